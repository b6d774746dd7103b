/*
 * Lets the user withdraw part of the account balance to a chosen bank card. The balance comes from
 * the shared user object, and a remark text is loaded through WithDrawViewModel. The card chooser
 * and the withdrawal history both open in CommonContainActivity, and the chosen card arrives as a
 * sticky EventBus event. The confirm button checks the amount against the balance and requires a
 * chosen card before it hands the request fields to the view model.
 */
package com.example.onlineownmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.bank_card.BankCardInfo;
import com.example.onlineownmall.bean_.event.EventBankCardChooseInfo;
import com.example.onlineownmall.bean_.system_.SysTemConfigInfo;
import com.example.onlineownmall.databinding.FragmentWithDrawBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.util.NumberUtil;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawFragment extends Fragment {

    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    private FragmentWithDrawBinding binding;
    private WithDrawViewModel viewModel;
    /**
     * Set only by the EventBus handler; it stays null until a card has been chosen, and withdrawal
     * is blocked while it is null.
     */
    private BankCardInfo bankCardInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWithDrawBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtils.setTransparent(getActivity());
        binding.ivBack.setOnClickListener(v -> {
            //返回
            getActivity().finish();
        });
        viewModel = new ViewModelProvider(this).get(WithDrawViewModel.class);
        // Passes the hosting activity as the context the view model works with.
        viewModel.initViewModel(getActivity());

        //提现备注提示
        viewModel.getSystemConfigValue("PAYOUTS_REMARK");

        // fragment中接收eventBus发送的黏性事件需要注册绑定
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registering delivers any pending sticky card event at once, so this must come after
            // binding exists. The isRegistered check avoids the exception EventBus throws when the
            // same subscriber registers twice.
            EventBus.getDefault().register(this);
        }

        // The balance is shown only when it parses as a number; otherwise the field keeps its
        // layout text.
        if (NumberUtil.isParsableToDouble(dynamicUser.getBalance())) {
            binding.tvCanWithdraw.setText(dynamicUser.getBalance());
        }
        binding.tvWithdrawTotal.setOnClickListener( v -> {
            // Copies the balance text without checking it; the confirm handler validates it later.
            binding.etWithdrawNum.setText(dynamicUser.getBalance());
        });

        //提现方式选择
        binding.llWithdrawMethod.setOnClickListener( v -> {
            // This row and the card row below open the same selectable bank card list in
            // CommonContainActivity.
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.BANKCARD_FRAGMENT_CAN_BE_CHOOSED.getCode());
            startActivity(intent);
        });
        binding.llChooseBankCard.setOnClickListener( v -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.BANKCARD_FRAGMENT_CAN_BE_CHOOSED.getCode());
            startActivity(intent);
        });

        //提现记录
        binding.tvWithdrawRecord.setOnClickListener( v -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.WITHDRAW_RECORD_FRAGMENT.getCode());
            startActivity(intent);
        });

        //提现执行
        binding.btnConfirmWithdraw.setOnClickListener( v -> {
            // Checks run in order: amount entered, amount numeric and above 0, balance known,
            // amount not above balance, card chosen. The first failure shows a toast and stops.
            if (binding.etWithdrawNum.getText() != null && binding.etWithdrawNum.getText().toString().length() > 0) {
                String withDrawNum = binding.etWithdrawNum.getText().toString();
                if (!NumberUtil.isParsableToDouble(withDrawNum)) {
                    ToastUtils.showShort("请输入正确格式的提现金额");
                    return;
                }

                double withDrawNumDouble = Double.parseDouble(withDrawNum);
                // The negated greater-than rejects NaN as well as zero and negative amounts.
                if (!(withDrawNumDouble > 0)) {
                    ToastUtils.showShort("请输入正确格式的提现金额");
                    return;
                }
                if (!NumberUtil.isParsableToDouble(dynamicUser.getBalance())) {
                    ToastUtils.showShort("余额获取失败");
                    return;
                }
                double canWithdrawMoney = Double.parseDouble(dynamicUser.getBalance());
                // Example: a balance of "100.50" with an input of "120" stops here, while an input
                // of "100.50" passes, because an amount equal to the balance is allowed.
                if (canWithdrawMoney < withDrawNumDouble) {
                    ToastUtils.showShort("提现金额不得大于余额");
                    return;
                }
                if (bankCardInfo == null) {
                    ToastUtils.showShort("请选择银行卡信息");
                    return;
                }

                // The amount is sent exactly as typed, and the status is fixed at "0".
                Map<String, String> map = new HashMap<>();
                map.put("boxUserId", dynamicUser.getBoxUserId());
                map.put("withdrawalAmount", withDrawNum);
                map.put("withdrawalStatus", "0");
                map.put("withdrawalBankCard", bankCardInfo.getCardNumber());
                map.put("withdrawalAccountName", bankCardInfo.getBankName());
                viewModel.withDraw(map);
            } else {
                ToastUtils.showShort("请输入提现金额");
            }

        });

        //提现提示
        viewModel.mutSysTemConfigInfo.observe(getViewLifecycleOwner(), new Observer<SysTemConfigInfo>() {
            @Override
            public void onChanged(SysTemConfigInfo sysTemConfigInfo) {
                // The observer is bound to the view's lifecycle, so it is removed with the view
                // and cannot write to a stale binding.
                String remark = sysTemConfigInfo.getConfigValue();
                binding.tvWithdrawTips.setText(remark);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Replaces the sticky event with one that holds no card, so the next visit to this screen
        // does not pick up the previous card; getEventBus ignores the null card.
        EventBus.getDefault().postSticky(new EventBankCardChooseInfo(null));
        // 注意取消绑定
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //接收eventBus发送来的粘性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(EventBankCardChooseInfo event) {
        // Runs on the main thread because it updates views. A null card leaves the current choice
        // and its labels unchanged.
        BankCardInfo bankCardInfo = event.getBankCardInfo();
        if (bankCardInfo != null) {
            this.bankCardInfo = bankCardInfo;
            binding.tvBankName.setText(this.bankCardInfo.getBankName());
            binding.tvBankCardNumber.setText(this.bankCardInfo.getCardNumber());
        }
    }
}
