/*
 * Shows a form for one bank card (bank name, branch, card number, holder, phone and a default
 * switch) and hands it to BankCardAddViewModel, which adds it as a new card or updates an existing
 * one. Which of the two happens depends on a sticky EventBankCardInfo event: if one is delivered
 * when the fragment registers in onViewCreated, the fields are prefilled and isUpdate is set.
 * Otherwise the save button adds a card. The fragment registers with EventBus in onViewCreated and
 * unregisters in onDestroyView, so events reach it only while its binding exists.
 */
package com.example.onlineownmall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.bank_card.BankCardInfo;
import com.example.onlineownmall.bean_.event.EventBankCardInfo;
import com.example.onlineownmall.databinding.FragmentBankCardAddBinding;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardAddFragment extends Fragment {

    private FragmentBankCardAddBinding binding;
    private BankCardAddViewModel viewModel;
    /**
     * Stays false until getEventBus runs; addBankCardInfo reads it to choose between
     * updateBankCard and addBankCard.
     */
    private boolean isUpdate = false;

    public BankCardAddFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBankCardAddBinding.inflate(inflater);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        binding.ivBack.setOnClickListener(view1 -> {
            getActivity().finish();
        });
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        // Registering here, after onCreateView, means a sticky event delivered during registration
        // finds the binding ready.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewModel = new ViewModelProvider(this)
                .get(BankCardAddViewModel.class);
        // The activity itself is passed because the view model uses it for the loading spinner and
        // to finish the screen.
        viewModel.initViewModel(getActivity());
        binding.btnSave.setOnClickListener(view1 -> {
            addBankCardInfo();
        });
    }

    private void addBankCardInfo() {
        String bankName = binding.etBankName.getText().toString();
        String branch = binding.etBranch.getText().toString();
        String bankCard = binding.etBankCardNumber.getText().toString();
        String name = binding.etName.getText().toString();
        String phone = binding.etPhone.getText().toString();
        // The switch state is sent as the string "1" (on) or "0" (off), not as a boolean.
        String isDefault = "0";
        if (binding.sw.isChecked()) {
            isDefault = "1";
        }

        // Fields are checked in form order. The first empty one shows its toast and stops, so at
        // most one message appears per tap.
        if (bankName == null || bankName.length() <= 0){
            ToastUtils.showShort("请填写银行名称");
            return;
        }
        if (branch == null || branch.length() <= 0){
            ToastUtils.showShort("请填写开户支行");
            return;
        }
        if (bankCard == null || bankCard.length() <= 0){
            ToastUtils.showShort("请填写银行卡号");
            return;
        }
        if (name == null || name.length() <= 0){
            ToastUtils.showShort("请填写持卡人姓名");
            return;
        }
        if (phone == null || phone.length() <= 0){
            ToastUtils.showShort("请填写手机号");
            return;
        }

        // These keys become the JSON field names of the request body, for example "cardHolder"
        // comes from the etName field.
        Map<String,String> map = new HashMap<>();
        map.put("bankName",bankName);
        map.put("branch",branch);
        map.put("cardHolder",name);
        map.put("cardNumber",bankCard);
        map.put("isDefault",isDefault);
        map.put("phoneNumber",phone);

        if (isUpdate){
            viewModel.updateBankCard(map);
        }
        else
        {
            viewModel.addBankCard(map);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This balances the registration in onViewCreated, so sticky events no longer reach a
        // binding whose view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Because it is sticky, an event posted before this fragment existed is still delivered when
     * it registers. MAIN delivery is required because the handler writes to views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(EventBankCardInfo info) {
        BankCardInfo bankCardInfo = info.getBankCardInfo();
        // Update mode is set before the null check, so an event without card info still switches
        // to update, with the fields left as they were.
        isUpdate = true;
        if (bankCardInfo != null){
            binding.etBankName.setText(bankCardInfo.getBankName());
            binding.etBranch.setText(bankCardInfo.getBranch());
            binding.etName.setText(bankCardInfo.getCardHolder());
            binding.etBankCardNumber.setText(bankCardInfo.getCardNumber());
            binding.etPhone.setText(bankCardInfo.getPhoneNumber());
            // Only the exact string "1" turns the switch on; any other value, including null,
            // turns it off.
            if ("1".equals(bankCardInfo.getIsDefault())){
                binding.sw.setChecked(true);
            }else{
                binding.sw.setChecked(false);
            }
        }
    }
}
