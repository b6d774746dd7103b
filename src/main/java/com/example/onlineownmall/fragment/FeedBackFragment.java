/*
 * Collects a feedback text and a phone number, checks them locally and sends them through
 * FeedBackViewModel. A TextWatcher shows an "n/100" count and turns it red above 100 characters.
 * The submit button checks the phone format, a text length from 3 to 100, and a repeat of the last
 * submitted text before calling getSubmitFeedback with a map of "text" and "phone". The reply from
 * mutMessage is shown as a toast.
 */
package com.example.onlineownmall.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentFeedBackBinding;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedBackFragment extends Fragment {
    private FragmentFeedBackBinding binding;
    private FeedBackViewModel viewModel;
    /**
     * The last text sent. It is updated before the request goes out, so the same text is refused
     * even if the request failed or the phone number changed.
     */
    private String lastSuggestion = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFeedBackBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));

        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        // 绑定view model
        viewModel = new ViewModelProvider(this).get(FeedBackViewModel.class);
        // The ViewModel is bound to this fragment and is given the activity as its context each
        // time the view is created.
        viewModel.initViewModel(getActivity());

        // 监听吐槽内容
        binding.etSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A 105-character entry shows "105/100" in red, and submit then rejects it.
                binding.setWordCountSign(s.toString().length() + "/100");
                if (s.toString().length() > 100) {
                    binding.tvCountSign.setTextColor(getResources().getColor(R.color.red_600));
                } else {
                    binding.tvCountSign.setTextColor(getResources().getColor(R.color.light_gray_1000));
                }
            }
        });

        // 点击提交
        binding.btnSubmit.setOnClickListener(v -> {
            // 校验输入的手机号合不合规
            if (binding.etPhone.getText().toString() == null
                    || !isValidPhoneNumber(binding.etPhone.getText().toString())) {
                ToastUtils.showShort("请输入有效手机号");
                return;
            }
            if (binding.etSuggestion.getText().toString() == null
                    || binding.etSuggestion.getText().toString().length() < 3) {
                ToastUtils.showShort("意见过短~");
                return;
            }

            String text = binding.etSuggestion.getText().toString();
            String phone = binding.etPhone.getText().toString();
            // Exactly 100 characters is accepted; 101 is refused.
            if (text.length() > 100) {
                ToastUtils.showShort("意见过长~");
                return;
            }
            // The comparison is exact, so changing a single character lets the text through.
            if (lastSuggestion.equals(text)) {
                ToastUtils.showShort("请勿重复提交~");
                return;
            }
            lastSuggestion = text;

            // 意见提交网络请求
            Map<String, String> data = new HashMap<>();
            data.put("text", text);
            data.put("phone", phone);
            viewModel.getSubmitFeedback(data);
        });

        // 观察提交反馈请求的返回结果
        viewModel.mutMessage.observe(getViewLifecycleOwner(), s -> {
            ToastUtils.showShort(s);
        });
    }

    /**
     * Accepts exactly 11 digits, where the first is 1 and the second is 3 to 9. A number starting
     * "12" fails, as does any 10- or 12-digit string.
     */
    private boolean isValidPhoneNumber(String phoneNumber) {
        // 1开头的11位纯数字
        String regex = "^1[3-9]\\d{9}$";
        return phoneNumber.matches(regex);
    }
}
