/*
 * Tabbed container for delivery orders, with four DeliveryOrderListFragment pages shown in a pager
 * through HomePageAdapter. The pages get the filter arguments "", "1", "2" and "3".
 * TabLayoutMediator labels each tab by its position.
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

import com.example.onlineownmall.R;
import com.example.onlineownmall.adaptervp.HomePageAdapter;
import com.example.onlineownmall.databinding.FragmentDeliveryOrderContainBinding;
import com.example.onlineownmall.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOrderContainFragment extends Fragment {
    private FragmentDeliveryOrderContainBinding binding;
    /**
     * Page order follows list order and must match the position switch in onConfigureTab.
     */
    private List<Fragment> mFragmentList;
    private HomePageAdapter mHomePageAdapter;


    /**
     * Does nothing beyond the superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeliveryOrderContainBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        binding.ivBack.setOnClickListener(v -> getActivity().finish());

        // Fresh page instances are built every time the view is created. The empty filter sits at
        // position 0 under the tab 全部.
        DeliveryOrderListFragment deliveryOrderListFragmentA = new DeliveryOrderListFragment("");
        DeliveryOrderListFragment deliveryOrderListFragmentB= new DeliveryOrderListFragment("1");
        DeliveryOrderListFragment deliveryOrderListFragmentC= new DeliveryOrderListFragment("2");
        DeliveryOrderListFragment deliveryOrderListFragmentD= new DeliveryOrderListFragment("3");

        mFragmentList=new ArrayList<>();
        mFragmentList.add(deliveryOrderListFragmentA);
        mFragmentList.add(deliveryOrderListFragmentB);
        mFragmentList.add(deliveryOrderListFragmentC);
        mFragmentList.add(deliveryOrderListFragmentD);
        mHomePageAdapter = new HomePageAdapter(DeliveryOrderContainFragment.this, mFragmentList);
        binding.vpList.setAdapter(mHomePageAdapter);
        // Unselected tabs use light gray text and the selected tab uses red.
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.light_gray_700), ContextCompat.getColor(getActivity(), R.color.red_600));
        // attach comes after setAdapter because TabLayoutMediator needs the pager's adapter when
        // it attaches.
        new TabLayoutMediator(binding.tabLayout, binding.vpList, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Positions 0 to 3 match the list indices above; any other position is left
                // without text.
                switch (position) {
                    case 0:
                        tab.setText("全部");
                        break;
                    case 1:
                        tab.setText("待配送");
                        break;
                    case 2:
                        tab.setText("进行中");
                        break;
                    case 3:
                        tab.setText("已完成");
                        break;
                    default:
                        break;
                }
            }
        }).attach();
    }
}
