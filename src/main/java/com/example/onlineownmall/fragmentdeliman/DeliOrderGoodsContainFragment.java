/*
 * Shows one waybill's goods in four tabs (all, to deliver, in delivery, done) and lets the courier
 * start the whole delivery. The waybill id is read from the fragment arguments, shown as the title
 * and passed to each tab's list fragment together with a status filter. Tapping the start button
 * asks the view model to start delivery. When the view model's message LiveData fires, the button
 * is restyled as already started.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.adaptervp.HomePageAdapter;
import com.example.onlineownmall.databinding.FragmentDeliOrderGoodsContainBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 配送员单个配送订单明细
 */
public class DeliOrderGoodsContainFragment extends Fragment {
    private FragmentDeliOrderGoodsContainBinding binding;
    private DeliOrderGoodsContainViewModel viewModel;
    private String deliveryId;

    private List<Fragment> mFragmentList;
    private HomePageAdapter mHomePageAdapter;

    /**
     * No-argument constructor that the framework uses to recreate the fragment; the arguments are
     * restored with it, so onCreate can still read the id.
     */
    public DeliOrderGoodsContainFragment() {
    }

    /**
     * Stores the id in the arguments bundle rather than a field, so it survives the fragment being
     * recreated.
     */
    public DeliOrderGoodsContainFragment(String id) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.DELIVERY_ID, id);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment has no arguments; the id read here is null if
        // the key is absent.
        deliveryId = requireArguments().getString(MyConstant.BUNDLE.DELIVERY_ID);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDeliOrderGoodsContainBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));

        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        viewModel = new ViewModelProvider(this).get(DeliOrderGoodsContainViewModel.class);
        viewModel.initViewModel(getActivity());

        // Tab order matches the positions in onConfigureTab: an empty status for all, then 1, 2
        // and 3 for the three stages.
        DeliOrderGoodsListFragment fragment0 = new DeliOrderGoodsListFragment(deliveryId, "");
        DeliOrderGoodsListFragment fragment1 = new DeliOrderGoodsListFragment(deliveryId, "1");
        DeliOrderGoodsListFragment fragment2 = new DeliOrderGoodsListFragment(deliveryId, "2");
        DeliOrderGoodsListFragment fragment3 = new DeliOrderGoodsListFragment(deliveryId, "3");

        mFragmentList = new ArrayList<>();
        mFragmentList.add(fragment0);
        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
        mFragmentList.add(fragment3);

        mHomePageAdapter = new HomePageAdapter(this, mFragmentList);

        binding.tvTitle.setText(deliveryId);

        binding.btnStartDeli.setOnClickListener(v->{
            viewModel.startDelivery(deliveryId);
        });


        binding.vpList.setAdapter(mHomePageAdapter);
        // Unselected tabs use the gray colour and the selected tab uses the red one.
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.light_gray_700),
                ContextCompat.getColor(getActivity(), R.color.red_600));
        // The mediator creates one tab per adapter page and names it by position; attach needs the
        // adapter already set on the pager, which is why setAdapter comes first.
        new TabLayoutMediator(binding.tabLayout, binding.vpList, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText("全部");
                        break;
                    case 1:
                        tab.setText("待配送");
                        break;
                    case 2:
                        tab.setText("配送中");
                        break;
                    case 3:
                        tab.setText("已完成");
                        break;
                }
            }
        }).attach();
       // The message text itself is not used; any value switches the button to the gray background
       // with the started label.
       viewModel.mutMessage.observe(getViewLifecycleOwner(), message -> {
            binding.btnStartDeli.setTextColor(getResources().getColor(R.color.white));
            binding.btnStartDeli.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
            binding.btnStartDeli.setText("已开始配送");
        });
    }
}
