/*
 * Builds the seller home from two view model streams. The banner list feeds a ViewPager2 carousel
 * with a dot indicator, and the product type list becomes one pager page and one tab per type.
 * onViewCreated registers both observers on the view lifecycle and only then starts both loads, so
 * each result lands in views that already exist. selectIndicator is shared by the page-change
 * callback and the banner observer, so the current page's dot is marked after either a swipe or a
 * reload.
 */
package com.example.onlineownmall.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.example.onlineownmall.R;
import com.example.onlineownmall.adaptervp.HomePageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * Seller home: a banner carousel on top, then one goods tab (EggKolFragment) per product type.
 */
public class SellerHomeFragment extends Fragment {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes but not the fragment itself.
     */
    private SellerHomeViewModel viewModel;
    private ViewPager2 carouselViewPager;
    private LinearLayout carouselIndicator;
    private TabLayout tabLayout;
    private ViewPager2 vpList;
    /**
     * Starts with an empty list; banners arrive later through updateData.
     */
    private CarouselAdapter carouselAdapter;
    private List<Fragment> mFragmentList;
    private HomePageAdapter mHomePageAdapter;
    /**
     * Kept so that a later type list can detach the previous mediator.
     */
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seller_home, container, false);
        carouselViewPager = view.findViewById(R.id.carousel_view_pager);
        carouselIndicator = view.findViewById(R.id.carousel_indicator);
        tabLayout = view.findViewById(R.id.tab_layout);
        vpList = view.findViewById(R.id.vp_list);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SellerHomeViewModel.class);
        // Receives the host activity; SellerHomeViewModel casts it to UserMainActivity when it
        // handles a forced logout.
        viewModel.initViewModel(getActivity());

        // The pager is as high as the adapter makes each banner: 9/16 of the screen width.
        ViewGroup.LayoutParams params = carouselViewPager.getLayoutParams();
        // Example: a 1080 px wide screen gives 1080 * 0.5625 = 607.5, truncated to a height of 607
        // px.
        params.height = (int) (getResources().getDisplayMetrics().widthPixels * 0.5625f);
        carouselViewPager.setLayoutParams(params);
        carouselAdapter = new CarouselAdapter(getActivity(), new ArrayList<>());
        carouselViewPager.setAdapter(carouselAdapter);
        carouselViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the dot selection in step with swipes.
                selectIndicator(position);
            }
        });

        viewModel.mutCarouselList.observe(getViewLifecycleOwner(), carouselList -> {
            carouselAdapter.updateData(carouselList);
            // One dot per banner; a single banner or none needs no indicator.
            carouselIndicator.removeAllViews();
            if (carouselList.size() > 1) {
                // 6 dp in pixels: at density 3.0 this makes 18 px dots with 9 px margins on each
                // side.
                int size = (int) (6 * getResources().getDisplayMetrics().density);
                for (int i = 0; i < carouselList.size(); i++) {
                    ImageView dot = new ImageView(getActivity());
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(size, size);
                    dotParams.setMargins(size / 2, 0, size / 2, 0);
                    dot.setLayoutParams(dotParams);
                    // A selector drawable, so setSelected on the view switches which image the dot
                    // shows.
                    dot.setImageResource(R.drawable.carousel_indicator_selector);
                    carouselIndicator.addView(dot);
                }
                // The pager may already sit on a non-zero page after a reload, so the current dot
                // is marked at once instead of waiting for the next swipe.
                selectIndicator(carouselViewPager.getCurrentItem());
            }
        });

        viewModel.mutProductTypeList.observe(getViewLifecycleOwner(), productTypeList -> {
            // Each tab is an EggKolFragment filtered by its type id, titled with the type name.
            mFragmentList = new ArrayList<>();
            for (Pair<String, String> productType : productTypeList) {
                // productType.first is the productTypeId the tab's list is filtered by.
                mFragmentList.add(new EggKolFragment(productType.first));
            }
            // Each emission builds new fragments and a new adapter, replacing all previous pages.
            mHomePageAdapter = new HomePageAdapter(SellerHomeFragment.this, mFragmentList);
            vpList.setAdapter(mHomePageAdapter);
            tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.light_gray_700)
                    , ContextCompat.getColor(getActivity(), R.color.red_600));
            // A later list replaces the pages, so the mediator of the previous ones is let go first.
            if (tabLayoutMediator != null) {
                // Without the detach, the old mediator would stay attached to the same TabLayout
                // and pager.
                tabLayoutMediator.detach();
            }
            tabLayoutMediator = new TabLayoutMediator(tabLayout, vpList, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    // The lambda captures this emission's list, so tab titles match the fragments
                    // just built.
                    tab.setText(productTypeList.get(position).second);
                }
            });
            tabLayoutMediator.attach();
        });

        viewModel.getCarouselList();
        viewModel.getProductTypeList();
    }

    /**
     * Matching by index means a position beyond the dot count, or an empty indicator, leaves every
     * dot unselected.
     */
    private void selectIndicator(int position) {
        for (int i = 0; i < carouselIndicator.getChildCount(); i++) {
            carouselIndicator.getChildAt(i).setSelected(i == position);
        }
    }
}
