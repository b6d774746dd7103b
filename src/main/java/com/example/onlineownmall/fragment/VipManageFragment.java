/*
 * Shows a member's VIP page and lets them renew or upgrade to gold, paying by Alipay or from their
 * balance. onViewCreated creates VipManageViewModel, starts the member-info and rights requests,
 * and observes its LiveData: member info fills the date range and the saved amount, the renewal
 * plan list can reveal the upgrade row, an Alipay order string starts the SDK payment, and
 * messages are toasted. Renew and upgrade both open one dialog whose pay-method list uses a shared
 * adapter that preselects balance. Alipay's payV2 blocks, so it runs on a new thread and returns
 * its result map through mHandler.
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
import com.example.onlineownmall.databinding.FragmentVipManageBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.example.onlineownmall.util.alipay.AuthResult;
import com.example.onlineownmall.util.alipay.PayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VipManageFragment extends Fragment {

    private FragmentVipManageBinding binding;

    private VipManageViewModel viewModel;
    private RecyPayMethodAdapter recyPayMethodAdapter;
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    /**
     * The most recently opened pay-method dialog, kept so that a success message can dismiss it
     * before the activity finishes.
     */
    private AlertDialog dialog;
    //支付标志
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Message.what values that handleMessage switches on to tell payment results from
     * authorization results.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentVipManageBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));

        binding.ivBack.setOnClickListener(v -> getActivity().finish());

        // Scoped to this fragment. Both requests are issued each time the view is created.
        viewModel = new ViewModelProvider(this).get(VipManageViewModel.class);
        viewModel.initViewModel(getActivity());
        viewModel.getUserVipInfo();
        viewModel.getVipRights();

        // Order matters: the confirm handler maps adapter positions 0, 1 and 2 to WeChat, Alipay
        // and balance. Position 2 (balance) is preselected below.
        List<PayMethod> payMethodList = new ArrayList<>();
        payMethodList.add(new PayMethod("微信支付", "", false, R.drawable.ic_weixin_icon));
        payMethodList.add(new PayMethod("支付宝支付", "", false, R.drawable.ic_alipay_icon));
        payMethodList.add(new PayMethod("余额支付", "", true, R.drawable.ic_balance));
        recyPayMethodAdapter = new RecyPayMethodAdapter(getActivity(), payMethodList);
        recyPayMethodAdapter.setLastCheckedPosition(2);

        //---获取会员信息
        viewModel.mutVipInfo.observe(getViewLifecycleOwner(), vipInfo -> {
            if (vipInfo!=null) {
                // Shown as the start and end strings joined by a hyphen.
                binding.tvTime.setText(vipInfo.getStartTime()+"-"+vipInfo.getEndTime());
                binding.tvSaveMoney.setText(vipInfo.getTotalSaved());
            }
        });

        //---获取会员权益列表
        viewModel.mutVipRightsList.observe(getViewLifecycleOwner(), vipRightsList -> {
            // Each emission creates a new adapter and layout manager for the rights list.
            RecyVipRightsAdapter recyVipRightsAdapter = new RecyVipRightsAdapter(getActivity(), vipRightsList);
            binding.rlvVipRights.setAdapter(recyVipRightsAdapter);
            binding.rlvVipRights.setLayoutManager(new LinearLayoutManager(getActivity()));
        });

        //---获取续费方案列表(判断升级至金卡)
        viewModel.mutVipInfoList.observe(getViewLifecycleOwner(), vipInfoList -> {
            // The upgrade row is shown if any plan has activation method "2" or "3" and the gold
            // level. Nothing here hides it again, so once shown it stays visible.
            if (vipInfoList!=null && vipInfoList.size() > 0) {
                for (int i = 0; i < vipInfoList.size(); i++) {
                    String memberLevel = vipInfoList.get(i).getMemberLevel();
                    String activationMethod = vipInfoList.get(i).getActivationMethod();
                    if ("3".equals(activationMethod) || "2".equals(activationMethod)) {
                        if (MyConstant.VIP_TYPE.GOLD_VIP.equals(memberLevel)) {
                            binding.llUpgradeGold.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        //---订阅支付宝订单信息
        viewModel.mutAliPayOrderInfo.observe(getViewLifecycleOwner(), this::payV2);

        // Every message is toasted. One containing the fixed success phrase also dismisses an open
        // dialog and finishes the activity.
        viewModel.mutMsg.observe(getViewLifecycleOwner(), s -> {
            ToastUtils.showShort(s);
            if (s != null && s.contains("开通成功")) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                getActivity().finish();
            }
        });




        //续费
        binding.llRenew.setOnClickListener(v -> {
            // Renewal uses the member's current level, so the dialog shows that level's name and
            // price.
            String vipStatus = dynamicUser.getVipStatus();
            startDialogChoosePayMethod(vipStatus);

        });

        //升级至金卡
        binding.llUpgradeGold.setOnClickListener(v -> {
            // Upgrading always asks for the gold level, whatever the current status is.
            String vipStatus = MyConstant.VIP_TYPE.GOLD_VIP;
            startDialogChoosePayMethod(vipStatus);
        });

    }

    //=================================================
    private Handler mHandler = new Handler() {
        // Created without a Looper, so the handler binds to the thread that constructs the
        // fragment. Messages sent from the pay thread are handled there, where UI calls are
        // allowed.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("续费成功");
                        // After a successful payment, member info is requested again so that the
                        // dates and saved amount refresh through mutVipInfo.
                        viewModel.getUserVipInfo();//---获取会员信息

                    } else {
                        ToastUtils.showShort("续费失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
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

    /**
     * Shows a plain message dialog with one confirm button and no dismiss callback.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确定", null).setOnDismissListener(onDismiss)
                .show();
    }


    /**
     * Receives the order string from mutAliPayOrderInfo. PayTask.payV2 blocks while the Alipay
     * flow runs, so it runs on a new thread, and its result map goes to mHandler as an
     * SDK_PAY_FLAG message.
     */
    public void payV2(String orderInfoFromBack) {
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
     * Builds a new dialog on each call. The custom layout is set after show(), so it replaces the
     * default alert content in a window that already exists.
     */
    private void startDialogChoosePayMethod(String vipStatus) {
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {

            window.setContentView(R.layout.dialog_choose_pay_method);
            //---设置在哪里
            window.setGravity(Gravity.CENTER);
            //---先设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            //---设置宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces the window's existing flags with FLAG_DIM_BEHIND alone; a
            // dimAmount of 0.5 darkens the content behind by half.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;//背景变暗
            params.dimAmount = 0.5f;//dialog后面为半暗
            window.setAttributes(params);//---设置参数
            TextView tvVipName = window.findViewById(R.id.tv_vip_name);
            TextView tvPrice = window.findViewById(R.id.tv_price);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);
            RecyclerView rlvPayMethodType = window.findViewById(R.id.rlv_pay_method_type);
            // The same adapter instance is reused by every dialog, so the last chosen method is
            // still selected when the dialog reopens.
            rlvPayMethodType.setAdapter(recyPayMethodAdapter);
            rlvPayMethodType.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Any other status leaves the layout's own name and price texts unchanged.
            if (MyConstant.VIP_TYPE.SILVER_VIP.equals(vipStatus)) {
                tvVipName.setText("白银会员");
                tvPrice.setText("￥ 99");
            } else if (MyConstant.VIP_TYPE.GOLD_VIP.equals(vipStatus)) {
                tvVipName.setText("黄金会员");
                tvPrice.setText("￥ 199");
            }

            tvAgree.setOnClickListener(v -> {
                // Adapter positions start at 0, and adding 1 gives 1 for WeChat, 2 for Alipay and
                // 3 for balance; for example, the default position 2 becomes 3, which pays from
                // balance. Choosing WeChat only shows a toast and leaves the dialog open, and any
                // other position does nothing.
                int checkedPosition = recyPayMethodAdapter.getLastCheckedPosition();
                int iRealPosition = checkedPosition + 1;
                if (iRealPosition == 1) {//微信支付
                    ToastUtils.showShort("尚未开通微信支付");
                } else if (iRealPosition == 2) {//支付宝支付
                    viewModel.getVipOpenByAliPay(vipStatus);
                } else if (iRealPosition == 3) {//余额支付
                    viewModel.getVipOpenUseBalance(vipStatus);
                }
            });
            //---关闭弹框
            tvCancel.setText("取消");
            // Cancelling closes the dialog without sending a request.
            tvCancel.setOnClickListener(v -> dialog.cancel());
        }
    }
}
