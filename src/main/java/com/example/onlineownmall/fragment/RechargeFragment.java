/*
 * Recharge screen: tapping a fixed amount fills the amount field, and a list of two payment
 * methods starts with Alipay selected. The recharge button checks the amount and the method, then
 * asks RechargeViewModel for an Alipay order string. When that string arrives through
 * mutAliPayOrderInfo, payV2 runs the Alipay PayTask on its own thread. The Handler brings the
 * result back to the thread that created it, where a success or failure toast is shown.
 */
package com.example.onlineownmall.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.example.onlineownmall.R;
import com.example.onlineownmall.adapterrlv.RecyPayMethodAdapter;
import com.example.onlineownmall.adapterrlv.RecyRechargeOptionAdapter;
import com.example.onlineownmall.bean_.pay.PayMethod;
import com.example.onlineownmall.databinding.FragmentRechargeBinding;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.example.onlineownmall.util.alipay.AuthResult;
import com.example.onlineownmall.util.alipay.PayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeFragment extends Fragment {
    private RechargeViewModel viewModel;
    private FragmentRechargeBinding binding;
    private RecyPayMethodAdapter recyPayMethodAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentRechargeBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setTransparent(getActivity());

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // ViewModelProvider(this) scopes the ViewModel to this fragment, and initViewModel
        // receives the hosting activity as its context.
        viewModel = new ViewModelProvider(this).get(RechargeViewModel.class);
        viewModel.initViewModel(getActivity());

        // Amounts are kept as text, so a tapped option is copied into the amount field unchanged.
        List<String> rechargeOptionList = new ArrayList<>();
        rechargeOptionList.add("10");
        rechargeOptionList.add("50");
        rechargeOptionList.add("100");
        rechargeOptionList.add("200");
        rechargeOptionList.add("300");
        rechargeOptionList.add("500");
        rechargeOptionList.add("1000");
        rechargeOptionList.add("2000");
        rechargeOptionList.add("5000");

        RecyRechargeOptionAdapter recyRechargeOptionAdapter = new RecyRechargeOptionAdapter(rechargeOptionList, getActivity());
        binding.rlvRechargeOption.setAdapter(recyRechargeOptionAdapter);
        // Three columns lay the nine amounts out as three rows.
        binding.rlvRechargeOption.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyRechargeOptionAdapter.setOnItemClickListener(new RecyRechargeOptionAdapter.OnItemClickListener() {
            @Override
            public void click(int position, String orderNum) {
                // 点击输入框信息填充 Option Content in Textbox
                binding.etRechargeNum.setText(orderNum);
            }
        });

        List<PayMethod> payMethodTypeList = new ArrayList<>();
        payMethodTypeList.add(new PayMethod("微信支付", "", false, R.drawable.ic_weixin_icon));
        // Alipay is index 1 and carries the true flag; setLastCheckedPosition(1) below marks the
        // same entry as selected.
        payMethodTypeList.add(new PayMethod("支付宝支付", "", true, R.drawable.ic_alipay_icon));
        recyPayMethodAdapter = new RecyPayMethodAdapter(getActivity(), payMethodTypeList);
        // 设置默认支付方式
        recyPayMethodAdapter.setLastCheckedPosition(1);
        binding.rlvPayMethodType.setAdapter(recyPayMethodAdapter);
        binding.rlvPayMethodType.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks for null text here; an empty string is caught by the length test below.
                if (binding.etRechargeNum.getText() == null) {

                    ToastUtils.showShort("请输入充值金额");
                    return;
                } else {
                    String rechargeNum = binding.etRechargeNum.getText().toString();
                    if (rechargeNum != null && rechargeNum.length() > 0) {
                        // Adds one to the selected index, so index 0, WeChat, gives 1 and stops
                        // with a message; index 1, Alipay, gives 2 and goes on to the recharge
                        // request.
                        if (recyPayMethodAdapter.getLastCheckedPosition() + 1 == 1) {
                            ToastUtils.showShort("尚未开通微信支付");
                            return;
                        } else {
                            // The amount goes to the ViewModel as typed; the order string it
                            // produces arrives through the observer below.
                            viewModel.getToRecharge(rechargeNum);
                        }
                    } else {

                        ToastUtils.showShort("请输入充值金额");
                        return;
                    }
                }
            }
        });

        // Tied to the view lifecycle, so each order string posted while the view exists starts one
        // payment.
        viewModel.mutAliPayOrderInfo.observe(getViewLifecycleOwner(), orderInfoFromBack -> {

            payV2(orderInfoFromBack);

        });

    }

//---------------------支付宝---------------------------------------

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The what codes that handleMessage uses to tell the message kinds apart.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * fragment, so the payment result is handled there and not on the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The return value of getResult is discarded; only resultStatus decides the
                    // toast.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("充值成功");
                    } else {
                        // Every status other than 9000 ends up here, so cancelling the payment
                        // also shows the failure toast.
                        ToastUtils.showShort("充值失败");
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
     * Same as the three-argument form, with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // The positive button has no listener and only closes the dialog.
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread and its
     * result map reaches the UI only through mHandler.
     */
    public void payV2(String orderInfoFromBack) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // The true argument asks the SDK to show its own loading indicator while the
                // payment runs.
                Map<String, String> result = alipay.payV2(orderInfoFromBack, true);
                // The message carries the result map as obj under SDK_PAY_FLAG, which is the form
                // handleMessage casts and reads.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // Each call starts its own thread, so two order strings posted in a row run two payments
        // side by side.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
