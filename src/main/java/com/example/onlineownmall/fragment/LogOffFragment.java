/*
 * Lets the user delete their account after confirming in a dialog. The delete button opens the
 * dialog; its agree button calls LogOffViewModel.getCancelAccount. The fragment observes
 * mutMessage, toasts every message, and when the text contains "成功" it dismisses the dialog and
 * logs out through CommonContainActivity.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentLogOffBinding;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

public class LogOffFragment extends Fragment {

    private FragmentLogOffBinding binding;

    private LogOffViewModel viewModel;

    /**
     * Kept so the message observer can close the dialog after a successful deletion; it is null
     * until the first dialog opens.
     */
    private AlertDialog dialogLogOff;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogOffBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Colors the status bar to match the screen's red header.
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));
        binding.ivBack.setOnClickListener(v -> getActivity().finish());

        viewModel = new ViewModelProvider(this).get(LogOffViewModel.class);
        // The activity is passed because the ViewModel casts it to CommonContainActivity for the
        // spinner and logout.
        viewModel.initViewModel(getActivity());

        binding.btnLogOff.setOnClickListener(v -> {
            startDialog(getActivity());
        });

        viewModel.mutMessage.observe(getViewLifecycleOwner(), message -> {
            ToastUtils.showShort(message);

            // Success is detected by a substring match on the server's message text, and only then
            // does logout run.
            if (message != null && message.contains("成功")) {
                if (dialogLogOff != null) dialogLogOff.dismiss();
                ((CommonContainActivity) getActivity()).logOut();
            }
        });
    }

    /**
     * 开启弹窗
     */
    private void startDialog(Context context) {
        // The dialog is shown before its content is set, so the custom layout replaces the content
        // AlertDialog installs when it is shown.
        dialogLogOff = new AlertDialog.Builder(context).create();
        dialogLogOff.show();

        Window window = dialogLogOff.getWindow();

        if (window != null) {
            window.setContentView(R.layout.dialog_start_system_locate_service);

            //设置对话框居中显示
            window.setGravity(Gravity.CENTER);
            //设置对话框背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度全屏
            // Assigning flags replaces every existing window flag, leaving only the dim-behind
            // flag.
            params.flags= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount=0.5f;//黑暗度
            window.setAttributes(params);

            TextView tvTitle = window.findViewById(R.id.tv_title);
            TextView tvExplain = window.findViewById(R.id.tv_explain);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);

            // The shared dialog layout is reused here, and these texts turn it into a deletion
            // confirmation.
            tvTitle.setText("确认注销");
            tvExplain.setText("再次登录需要重新注册账号");
            tvCancel.setText("再想想");
            tvAgree.setText("注销");

            //取消按钮关闭对话框
            tvCancel.setOnClickListener(v -> {
                dialogLogOff.cancel();
            });

            // Agreeing leaves the dialog open; it closes only when a success message arrives.
            tvAgree.setOnClickListener(v -> {
                viewModel.getCancelAccount();
            });
        }
    }

}
