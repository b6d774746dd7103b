/*
 * Shows the VIP upgrade screen. When the view is created, it asks the ViewModel for the user's VIP
 * options and the list of VIP rights. LiveData updates then reveal the upgrade buttons and fill
 * the rights list. Tapping an upgrade button opens a payment dialog, and every opening of that
 * dialog uses the same payment-method adapter. Confirming the balance option asks the ViewModel to
 * open VIP, and a success message closes the dialog and the host activity. An Alipay order string
 * posted by the ViewModel is paid on a background thread, and mHandler carries the SDK result back
 * to the thread that built the fragment.
 */
package com.example.onlineownmall.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.example.onlineownmall.R;
import com.example.onlineownmall.adapterrlv.RecyPayMethodAdapter;
import com.example.onlineownmall.adapterrlv.RecyVipRightsAdapter;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.pay.PayMethod;
import com.example.onlineownmall.databinding.FragmentVipManageNoVipBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.example.onlineownmall.util.alipay.AuthResult;
import com.example.onlineownmall.util.alipay.PayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Upgrade screen for users without VIP. The host activity must be a CommonContainActivity, because
 * the ViewModel casts the activity to it.
 */
public class VipManageNoVipFragment extends Fragment {
    private FragmentVipManageNoVipBinding binding;

    /**
     * Scoped to this fragment by ViewModelProvider(this). Its LiveData fields are read directly
     * because both classes share this package.
     */
    private VipManageNoVipViewModel viewModel;
    /**
     * Shared user state; the Alipay success branch in mHandler writes the VIP status into it.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    /**
     * Built once in onViewCreated and reused by every payment dialog, so the chosen method carries
     * over from one opening to the next.
     */
    private RecyPayMethodAdapter recyPayMethodAdapter;

    /**
     * Holds the most recent payment dialog so the success observer can dismiss it; each call to
     * startDialogChoosePayMethod replaces it.
     */
    private AlertDialog dialog;
    /**
     * Values of Message.what that let mHandler tell a payment result from an authorisation result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    public VipManageNoVipFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentVipManageNoVipBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));

        binding.ivBack.setOnClickListener(v -> {getActivity().finish();});

        // initViewModel must come before any request, because every request casts the stored
        // context to CommonContainActivity and uses the service created there.
        viewModel = new ViewModelProvider(this).get(VipManageNoVipViewModel.class);
        viewModel.initViewModel(getActivity());
        // Both requests start at once, and each one toggles the same spinner on the host activity.
        viewModel.getUserVipInfo();
        viewModel.getVipRights();


        // Index 0 is WeChat and index 1 is balance. setLastCheckedPosition(1) preselects balance,
        // matching the true flag on that entry, and the confirm handler maps these indexes to 1
        // and 2.
        List<PayMethod> payMethods = new ArrayList<>();
        payMethods.add(new PayMethod("微信支付", "", false, R.drawable.ic_weixin_icon));
        payMethods.add(new PayMethod("余额支付", "", true, R.drawable.ic_balance));
        recyPayMethodAdapter = new RecyPayMethodAdapter(getActivity(), payMethods);
        recyPayMethodAdapter.setLastCheckedPosition(1);

        // The level constant chooses both the dialog's title and price and the memberLevel sent
        // with the balance request.
        binding.llUpgradeSilver.setOnClickListener(v -> {
            startDialogChoosePayMethod(MyConstant.VIP_TYPE.SILVER_VIP);
        });

        binding.llUpgradeGold.setOnClickListener(v -> {
            startDialogChoosePayMethod(MyConstant.VIP_TYPE.GOLD_VIP);
        });

        //监听viewModel中传过来的消息
        viewModel.mutMsg.observe(getViewLifecycleOwner(), msg->{
            // Every message is toasted. When a message contains the success text produced by
            // getVipOpenUseBalance, it also dismisses the dialog and closes the activity.
            ToastUtils.showShort(msg);
            //当开通VIP成功时，关闭本页
            if (msg != null && msg.contains("开通成功")) {
                if (dialog != null) dialog.dismiss();
                getActivity().finish();
            }
        });

        //监听viewModel中传过来的VIpInfo
        viewModel.mutVipInfoList.observe(getViewLifecycleOwner(), vipInfoList->{
            // A level whose activationMethod is "2" or "3" gets its upgrade button made visible;
            // other methods or unknown levels leave the buttons as the layout set them. Example:
            // [{memberLevel GOLD_VIP, activationMethod "3"}] reveals only the gold button.
            if (vipInfoList != null && vipInfoList.size() > 0) {
                for (int i = 0; i < vipInfoList.size(); i++) {
                    String memberLevel = vipInfoList.get(i).getMemberLevel();
                    String activationMethod = vipInfoList.get(i).getActivationMethod();
                    //开通方式为2或3时显示对应的开通按钮
                    if ("3".equals(activationMethod) || "2".equals(activationMethod)) {
                        if (MyConstant.VIP_TYPE.GOLD_VIP.equals(memberLevel)) {
                            binding.llUpgradeGold.setVisibility(View.VISIBLE);
                        } else if (MyConstant.VIP_TYPE.SILVER_VIP.equals(memberLevel)) {
                            binding.llUpgradeSilver.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        });

        //监听viewModel中传过来的vipRights
        viewModel.mutVipRightsList.observe(getViewLifecycleOwner(), vipRights-> {
            // A new adapter and layout manager are set on every emission, replacing the previous
            // list.
            RecyVipRightsAdapter recyVipRightsAdapter = new RecyVipRightsAdapter(getActivity(), vipRights);
            binding.rlvVipRights.setAdapter(recyVipRightsAdapter);
            binding.rlvVipRights.setLayoutManager(new LinearLayoutManager(getActivity()));
        });

        //监听viewModel中传过来的aliOrderInfo
        viewModel.mutAliPayOrderInfo.observe(getViewLifecycleOwner(), payOrderInfo->{
            // Each order string posted by the ViewModel starts a payment immediately.
            payV2(payOrderInfo);
        });

    }




    @SuppressWarnings("deprecation")
    private static void showAlert(Context ctx, String info) {
        // Delegates to the three-argument overload with no dismiss listener.
        showAlert(ctx, info, null);
    }

    @SuppressWarnings("deprecation")
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * 支付宝支付业务
     */
    public void payV2(String orderInfoFromBack) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread. The
        // result map travels back through mHandler with what set to SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfoFromBack, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 处理支付宝支付及授权的结果
     */
    private Handler mHandler = new Handler() {
        // Created by the no-argument Handler constructor while the fragment is constructed, so it
        // is bound to that thread's Looper, and handleMessage runs there and can touch the UI.
        @Override
        public void handleMessage(Message msg) {
            // 指定处理哪些消息
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // On the success status, DynamicUser is set to SILVER_VIP, a toast is shown
                    // and the activity closes. Any other status shows only a failure toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        dynamicUser.setVipStatus(MyConstant.VIP_TYPE.SILVER_VIP);
                        ToastUtils.showShort("开通成功");
                        getActivity().finish();
                    } else {
                        ToastUtils.showShort("开通失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Counts as success only when both the status and the result code match.
                    // Either way the full result text is shown in an alert.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(getActivity(), "授权成功:" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(getActivity(), "授权失败:" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void startDialogChoosePayMethod(String memberLevel) {
        // show() must run before setContentView: AlertDialog installs its own layout when it is
        // first shown, which would replace content set earlier.
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_choose_pay_method);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width with FLAG_DIM_BEHIND at 0.5 dims the screen behind by half. Assigning
            // flags outright replaces whatever flags the window already had.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND; // 遮罩层
            params.dimAmount = 0.5f;
            window.setAttributes(params);

            TextView tvVipName = window.findViewById(R.id.tv_vip_name);
            TextView tvPrice = window.findViewById(R.id.tv_price);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);
            RecyclerView rlvPayMethodType = window.findViewById(R.id.rlv_pay_method_type);

            // The shared adapter keeps its checked position, so a choice made in one dialog is
            // still selected the next time.
            rlvPayMethodType.setAdapter(recyPayMethodAdapter);
            rlvPayMethodType.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Title and price are fixed text chosen by level; an unknown level leaves the layout's
            // defaults in place.
            if (MyConstant.VIP_TYPE.SILVER_VIP.equals(memberLevel)) {
                tvVipName.setText("白银会员");
                tvPrice.setText("￥ 99");

            } else if (MyConstant.VIP_TYPE.GOLD_VIP.equals(memberLevel)) {
                tvVipName.setText("黄金会员");
                tvPrice.setText("￥ 199");
            }

            tvAgree.setOnClickListener(v -> {
                // Adapter index 0 (WeChat) becomes 1 and only shows a toast. Index 1 (balance)
                // becomes 2 and starts the balance request, and any other value does nothing. The
                // dialog stays open until the success message arrives through mutMsg.
                int lastCheckedPosition = recyPayMethodAdapter.getLastCheckedPosition() + 1;//位置从1开始计数
                if (lastCheckedPosition == 1) {
                    //暂未与微信交互，还无法开通微信支付
                    ToastUtils.showShort("尚未开通微信支付");
                } else if (lastCheckedPosition == 2) {
                    //余额支付
                    viewModel.getVipOpenUseBalance(memberLevel);
                }
            });

            tvCancel.setText("取消");
            // cancel() closes this dialog, but the field still refers to it until the next
            // opening.
            tvCancel.setOnClickListener(v -> dialog.cancel());
        }
    }


}
