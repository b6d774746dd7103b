/*
 * Hosts four coupon lists as swipeable pages under a tab strip. Each page is a CouponListFragment
 * built with a status string and "1". HomePageAdapter supplies the pages to the ViewPager, and
 * TabLayoutMediator labels each tab by its position. The back arrow finishes the host activity.
 */
package com.example.onlineownmall.fragment;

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
import com.example.onlineownmall.databinding.FragmentCouponListContainBinding;
import com.example.onlineownmall.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class CouponListContainFragment extends Fragment {
    private FragmentCouponListContainBinding binding;
    private List<Fragment> mFragmentList;
    private HomePageAdapter mHomePageAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCouponListContainBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tints the status bar white to match this page's header.
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));

        binding.ivBack.setOnClickListener((v) -> {
            getActivity().finish();
        });

        // The page order must match the labels in onConfigureTab: 0 all, 1 unused, 2 used, 3
        // expired. The "all" page sends an empty status, which lists every coupon.
        CouponListFragment fragment1 = new CouponListFragment("", "1");
        CouponListFragment fragment2 = new CouponListFragment("1", "1");
        CouponListFragment fragment3 = new CouponListFragment("2", "1");
        CouponListFragment fragment4 = new CouponListFragment("3", "1");
        mFragmentList = new ArrayList<>();
        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
        mFragmentList.add(fragment3);
        mFragmentList.add(fragment4);

        // The adapter is built on this fragment, so the pages live as its child fragments.
        mHomePageAdapter = new HomePageAdapter(this, mFragmentList);
        binding.vpList.setAdapter(mHomePageAdapter);
        // Unselected tabs use light_gray_700 and the selected tab uses red_600.
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.light_gray_700)//tab_text_unselect
                , ContextCompat.getColor(getActivity(), R.color.red_600));//tab_text_selected

        // The mediator calls onConfigureTab for each page the adapter reports; a position above 3
        // would get no label.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.vpList, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText("全部");
                        break;
                    case 1:
                        tab.setText("待使用");
                        break;
                    case 2:
                        tab.setText("已使用");
                        break;
                    case 3:
                        tab.setText("已过期");
                        break;
                }
            }
        });
        // Without attach the tabs are never created, and they do not follow page swipes.
        tabLayoutMediator.attach();
    }
}
