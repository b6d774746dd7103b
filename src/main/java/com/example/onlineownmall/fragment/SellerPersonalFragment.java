/*
 * Shows a seller's personal page. Balance, nickname and avatar come from the DynamicUser instance,
 * and each row opens a screen in CommonContainActivity by putting a FragmentType code in the
 * "type" extra; account details open CommonContainSalesActivity instead. The host must be a
 * UserMainActivity, because the fragment casts getActivity() to it to get the user-type LiveData,
 * open the drawer and request a balance reload. A reload is requested in onResume and when the
 * refresh row is tapped. When the host changes mutUserType, the observer re-reads the balance from
 * DynamicUser, so the text follows that object rather than the posted string.
 */
package com.example.onlineownmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.CommonContainSalesActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.databinding.FragmentPersonalSellerBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.enum_.FragmentTypeSales;
import com.example.onlineownmall.util.MyConstant;

public class SellerPersonalFragment extends Fragment {


    /**
     * Set in onCreateView and read by onViewCreated and the click handlers, all of which run after
     * it.
     */
    private FragmentPersonalSellerBinding binding;
    /**
     * Taken from the host in onViewCreated. Only its change notifications are used here; the
     * string it carries is never read.
     */
    MutableLiveData<String> mutUserType;
    /**
     * Obtained once when the fragment is constructed. Fields are read from it at view creation and
     * again inside the click handlers and the observer, so those later reads see whatever it holds
     * at that moment.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the view is not attached here; the fragment manager
        // attaches the returned root.
        binding = FragmentPersonalSellerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initial balance text. The mutUserType observer below rewrites it after each reload.
        binding.tvBalance.setText(dynamicUser.getBalance());

        // Both a null and an empty nickname fall back to the fixed placeholder label.
        if (dynamicUser.getNickName() != null && dynamicUser.getNickName().length() > 0) {
            binding.tvNickName.setText(dynamicUser.getNickName());
        } else {
            binding.tvNickName.setText("未命名用户");
        }
        //头像
        String avatar = MyConstant.serverUrlNoSlash + dynamicUser.getAvatar();

        // The avatar path is appended directly to MyConstant.serverUrlNoSlash with nothing in
        // between. Glide loads the result asynchronously and shows ic_pic_load_fail if the load
        // fails.
        Glide.with(getActivity())
                .load(avatar)
                .error(R.drawable.ic_pic_load_fail)
                .into(binding.civProfilePic);


        // This cast needs the host to be UserMainActivity; any other host throws
        // ClassCastException here, before any listener is set.
        mutUserType = ((UserMainActivity) getActivity()).getMutUserType();

        // 我的地址
        binding.llMyLocManage.setOnClickListener(view1 -> {
            // Every row below follows this pattern: CommonContainActivity reads the "type" extra
            // to decide which fragment to show. Rows with no other arguments pass only that code.
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.MY_LOC_MANAGE_FRAGMENT.getCode());
            startActivity(intent);
        });


        //---我的订单
        binding.llOrderTotal.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.ORDER_LIST_FRAGMENT.getCode());
            // The ORDER_STATUS values "", "2", "3" and "4" match the four entries: all, waiting to
            // ship, waiting to receive, finished.
            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, "");
            startActivity(intent);
        });

        //---待发货
        binding.llWaitSent.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.ORDER_LIST_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, "2");
            startActivity(intent);
        });

        //---待收货
        binding.llWaitReceive.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.ORDER_LIST_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, "3");
            startActivity(intent);
        });

        //---已完成
        binding.llFinish.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.ORDER_LIST_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, "4");
            startActivity(intent);
        });

        //==========我的素材
        binding.llMyMaterial.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.MY_MATERIAL_FRAGMENT.getCode());
            startActivity(intent);
        });

        //==========官方客服
        binding.llCustomerServ.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.CUSTOMER_SERV_FRAGMENT.getCode());
            startActivity(intent);
        });

        //==========立即补充
        binding.llNowReplenish.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.CUSTOMER_SERV_FRAGMENT2.getCode());
            startActivity(intent);
        });

        //==========我的信用卡
        binding.llCreditCard.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.BANK_CARD_FRAGMENT.getCode());
            startActivity(intent);
        });

        //==========我的优惠卷
        binding.llCoupon.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.COUPON_LIST_CONTAIN_FRAGMENT.getCode());
            startActivity(intent);
        });

        //==========会员中心
        binding.llVip.setOnClickListener(view1 -> {
            // The branch is chosen when the row is tapped, from the current vipStatus. Equal to
            // NOT_VIP opens the purchase screen; any other value opens the management screen. A
            // null status also takes the else branch, because equals(null) is false.
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            // A member ("1" silver, "2" gold) manages the membership; a non-member is offered one.
            if (MyConstant.VIP_TYPE.NOT_VIP.equals(dynamicUser.getVipStatus())) {
                intent.putExtra("type", FragmentType.VIP_MANAGE_NO_VIP_FRAGMENT.getCode());
            } else {
                intent.putExtra("type", FragmentType.VIP_MANAGE_FRAGMENT.getCode());
            }
            startActivity(intent);
        });

        //==========充值
        binding.llRecharge.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.RECHARGE_FRAGMENT.getCode());
            startActivity(intent);
        });

        //==========提现
        binding.llWithdraw.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.WITH_DRAW_FRAGMENT.getCode());
            startActivity(intent);
        });

        //==========(售货员)账户明细
        binding.llAccountDetails.setOnClickListener(view1 -> {
            // Account details use the sales container, keyed by MyConstant.BUNDLE.TYPE_SALES
            // instead of "type".
            Intent intent = new Intent(getActivity(), CommonContainSalesActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_SALES, FragmentTypeSales.DETAIL_SALES_FRAGMENT.getCode());

            startActivity(intent);
        });

        //==========(售货员)操作侧滑栏
        binding.ivOpenSideBar.setOnClickListener(v -> {
            ((UserMainActivity) getActivity()).openDrawer();
        });


        //===========刷新动态用户（余额）
        binding.llRefreshBalance.setOnClickListener(v -> {
            ((UserMainActivity) getActivity()).getUserBalanceInfoActivity();
        });

        //===========动态用户余额改变监听
        mutUserType.observe(getViewLifecycleOwner(), s -> {
            // The observed value s is ignored. The text is re-read from DynamicUser when the
            // change arrives, and the view lifecycle owner stops these updates once the view is
            // destroyed.
            binding.tvBalance.setText(dynamicUser.getBalance());

        });

    }

    @Override
    public void onResume() {
        // Requests a balance reload each time the fragment resumes, for example after coming back
        // from the recharge or withdraw screens it opens. The resulting mutUserType change then
        // redraws the balance.
        super.onResume();
        ((UserMainActivity) getActivity()).getUserBalanceInfoActivity();
    }

}
