/*
 * Hosts the order lists in a ViewPager2 with seven pages, each an OrderListKolFragment for one
 * status, and binds the pager to a TabLayout with a label per page. Page position equals the
 * status code: position 0 gets the empty code and positions 1 to 6 get "1" to "6". The status read
 * from the arguments picks the page shown first.
 */
package com.example.onlineownmall.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.onlineownmall.R;
import com.example.onlineownmall.adaptervp.HomePageAdapter;
import com.example.onlineownmall.databinding.FragmentOrderListContainBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class OrderListContainFragment extends Fragment {

    private FragmentOrderListContainBinding binding;
    private String orderStatus;

    /**
     * Stores the status in the arguments rather than only in a field, so the value survives when
     * the FragmentManager re-creates the fragment.
     */
    public OrderListContainFragment(String orderStatus) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.ORDER_STATUS, orderStatus);
        setArguments(args);
    }

    /**
     * The FragmentManager re-creates the fragment through this constructor; orderStatus comes back
     * from the arguments, and a null orderStatus opens the first tab.
     */
    public OrderListContainFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no Bundle was ever set; a Bundle
        // without the key yields null here.
        orderStatus = requireArguments().getString(MyConstant.BUNDLE.ORDER_STATUS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent; the binding is kept for the view setup in onViewCreated.
        binding = FragmentOrderListContainBinding.inflate(inflater);

        return binding.getRoot();
    }

    private HomePageAdapter mHomePageAdapter;
    private List<Fragment> mFragmentList;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the status bar to white while this screen is shown.
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // 1.实例化，进行数据的填充
        OrderListKolFragment statusAll = OrderListKolFragment.newInstance("");
        // Each page gets its status code as a string: "" for all orders and "1" to "6" for the
        // single statuses.
        OrderListKolFragment statuswaitPay = OrderListKolFragment.newInstance("1");
        OrderListKolFragment statusWaitDispatch = OrderListKolFragment.newInstance("2");
        OrderListKolFragment statuswaitReceive = OrderListKolFragment.newInstance("3");
        OrderListKolFragment statusReceived = OrderListKolFragment.newInstance("4");
        OrderListKolFragment statusClose = OrderListKolFragment.newInstance("5");
        OrderListKolFragment refund = OrderListKolFragment.newInstance("6");

        // Order in the list sets page position and must match both the labels in onConfigureTab
        // and the positions chosen from orderStatus.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(statusAll);
        mFragmentList.add(statuswaitPay);
        mFragmentList.add(statusWaitDispatch);
        mFragmentList.add(statuswaitReceive);
        mFragmentList.add(statusReceived);
        mFragmentList.add(statusClose);
        mFragmentList.add(refund);

        mHomePageAdapter = new HomePageAdapter(this, mFragmentList);
        // 2.设置适配器
        binding.vpOrderList.setAdapter(mHomePageAdapter);

        binding.tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.light_gray_700), ContextCompat.getColor(getActivity(), R.color.red_600));

        // Picks the first page from the status, for example "3" gives setCurrentItem(3, false),
        // the 配送中 tab, reached without scroll animation; null, "" or any other value leaves the
        // pager on page 0.
        if ("1".equals(orderStatus)) {
            binding.vpOrderList.setCurrentItem(1,false);
        }else if ("2".equals(orderStatus)) {
            binding.vpOrderList.setCurrentItem(2,false);
        }else if ("3".equals(orderStatus)) {
            binding.vpOrderList.setCurrentItem(3,false);
        }else if ("4".equals(orderStatus)) {
            binding.vpOrderList.setCurrentItem(4,false);
        }else if ("5".equals(orderStatus)) {
            binding.vpOrderList.setCurrentItem(5,false);
        }else if ("6".equals(orderStatus)) {
            binding.vpOrderList.setCurrentItem(6,false);
        }

        // 3.TabLayout和ViewPager2绑定
        new TabLayoutMediator(binding.tabLayout, binding.vpOrderList, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Labels follow the order of mFragmentList; with seven pages, positions stay
                // within 0 to 6, so the default case never runs.
                switch (position) {
                    case 0:
                        tab.setText("全部");
                        break;
                    case 1:
                        tab.setText("待支付");
                        break;
                    case 2:
                        tab.setText("待发货");
                        break;
                    case 3:
                        tab.setText("配送中");
                        break;
                    case 4:
                        tab.setText("已完成");
                        break;
                    case 5:
                        tab.setText("已关闭");
                        break;
                    case 6:
                        tab.setText("已退款");
                        break;
                    default:
                }
            }
        }).attach();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs that the fragment resumed.
        Log.d("mpda", "onResume: ---OrderListContainFragment-----");
    }
}
