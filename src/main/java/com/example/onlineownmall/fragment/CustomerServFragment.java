/*
 * Shows a customer-service page with a title, an optional tooltip and a button that dials a phone
 * number. The title and tooltip travel in the fragment arguments. onViewCreated picks a
 * configuration key from the title, CustomerServViewModel fetches that entry, and the observer
 * stores and displays the returned number. Until a non-empty number arrives, the dial button does
 * nothing.
 */
package com.example.onlineownmall.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.system_.SysTemConfigInfo;
import com.example.onlineownmall.databinding.FragmentCustomerServBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;

public class CustomerServFragment extends Fragment {
    private String title;
    private String toolTip;
    /**
     * Starts empty, so taps on the dial button are ignored until the observer sets a number; the
     * observer may also set null.
     */
    private String phoneNumber = "";
    private FragmentCustomerServBinding binding;
    private CustomerServViewModel viewModel;

    /**
     * Needed so the framework can recreate the fragment, in which case the saved arguments are
     * restored.
     */
    public CustomerServFragment() {
    }

    /**
     * The values go into arguments rather than fields, so they survive recreation. onCreate reads
     * them back with requireArguments, which throws if no arguments were set.
     */
    public CustomerServFragment(String title, String toolTip) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString(MyConstant.BUNDLE.NOT_IN_ORDER_TIME_TOOLTIP, toolTip);
        setArguments(args);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = requireArguments().getString("title");
        toolTip = requireArguments().getString(MyConstant.BUNDLE.NOT_IN_ORDER_TIME_TOOLTIP);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCustomerServBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View viewC, Bundle savedInstanceState) {
        super.onViewCreated(viewC, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        binding.ivBack.setOnClickListener((v) -> {
            getActivity().finish();
        });
        viewModel = new ViewModelProvider(this).get(CustomerServViewModel.class);
        viewModel.initViewModel(getActivity());
        // Only these two titles fetch a number; any other title leaves phoneNumber empty and the
        // button inactive.
        if ("客服中心".equals(title)) {
            viewModel.getSystemConfigValue("CUSTOMER_NUMBER");//客服号码
        }
        if ("紧急补货".equals(title)) {
            viewModel.getSystemConfigValue("URGENT_REPLENISHMENT");//紧急补货号码
        }
        binding.tvTitle.setText(title);
        binding.btnPhone.setOnClickListener(view -> {
            if (phoneNumber != null && phoneNumber.length() > 0) {
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
            }
        });
        if (toolTip != null && toolTip.length() > 0) {
            binding.tvTooltip.setVisibility(View.VISIBLE);
            binding.tvTooltip.setText("提示信息:" + toolTip);
        } else {
            // INVISIBLE keeps the tooltip's layout space, so the rest of the page does not shift.
            binding.tvTooltip.setVisibility(View.INVISIBLE);
        }
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so binding is not touched after that.
        viewModel.mutSysTemConfigInfo.observe(getViewLifecycleOwner(), new Observer<SysTemConfigInfo>() {
            @Override
            public void onChanged(SysTemConfigInfo sysTemConfigInfo) {
                phoneNumber = sysTemConfigInfo.getConfigValue();
                binding.tvTel.setText("全国客服   " + phoneNumber);
            }
        });
    }
}
