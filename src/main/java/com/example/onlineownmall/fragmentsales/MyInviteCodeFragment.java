/*
 * Shows the user's invite code as text and as a QR image, with a button that copies it.
 * onViewCreated wires the back and copy buttons, gets a fragment-scoped MyInviteCodeViewModel,
 * starts the fetch and observes mutInViteCodeInfo. The observer stores the displayed text in code,
 * which the copy button reads later.
 */
package com.example.onlineownmall.fragmentsales;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentMyInviteCodeBinding;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class MyInviteCodeFragment extends Fragment {

    private FragmentMyInviteCodeBinding binding;
    private MyInviteCodeViewModel viewModel;
    /**
     * Holds the text the observer last displayed: the invite code, or the failure text when no
     * code came back. It is null until the first value arrives.
     */
    private String code;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyInviteCodeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));

        binding.ivBack.setOnClickListener(v -> {


            getActivity().finish();
        });


        viewModel = new ViewModelProvider(this).get(MyInviteCodeViewModel.class);
        viewModel.initViewModel(getActivity());

        // Runs on every view creation. Because the ViewModel outlives the view, a recreated view
        // first gets the last posted value replayed and then the new one.
        viewModel.getInviteCode();

        binding.btnCopy.setOnClickListener(view1 -> {
            // 调用方法复制文本
            copyToClipboard(code);

        });


        // Only a successful reply posts here, so the else branch covers a reply with no data or no
        // code, not a network error. Even then the failure text is encoded into the 400 by 400 QR
        // image and becomes what the copy button copies.
        viewModel.mutInViteCodeInfo.observe(getViewLifecycleOwner(),inViteCodeInfo -> {
            if (inViteCodeInfo!=null && inViteCodeInfo.getInviteCode()!=null){
                code = inViteCodeInfo.getInviteCode();

                binding.tvInviteCode.setText("邀请码：    "+code);



                Bitmap qrImage = CodeCreator.createQRCode(code, 400, 400, null);
                binding.ivCode.setImageBitmap(qrImage);
            }else{
                code="获取邀请码失败";
                binding.tvInviteCode.setText("邀请码：    "+code);
                Bitmap qrImage = CodeCreator.createQRCode(code, 400, 400, null);
                binding.ivCode.setImageBitmap(qrImage);
            }

        });
    }

    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }

        // The label only names the clip; the copied content is the text argument.
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("已复制到剪贴板");



    }
}
