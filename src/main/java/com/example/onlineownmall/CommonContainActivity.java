/*
 * Hosts a single screen whose fragment is picked by the integer "type" extra of the launching
 * Intent and placed in the R.id.fcv container. onCreate first sets up the view model, binding and
 * AppManager registration, then reads every extra up front, whether or not the chosen fragment
 * needs it, and hands the relevant ones to that fragment's constructor. A full-screen mask view
 * swallows touches, and setSpinKitVisible shows or hides it together with a spinner so the screen
 * takes no input while work is in progress. logOut clears the stored user info, starts
 * MainActivity and then asks AppManager to finish all activities.
 */
package com.example.onlineownmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.databinding.ActivityCommonContainBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.fragment.BankCardAddFragment;
import com.example.onlineownmall.fragment.BankCardFragment;
import com.example.onlineownmall.fragment.BankCardFragmentCanBeChoosed;
import com.example.onlineownmall.fragment.ChangeRoleFragment;
import com.example.onlineownmall.fragment.ChooseLocationKolFragment;
import com.example.onlineownmall.fragment.ConfirmOrderFragment;
import com.example.onlineownmall.fragment.ContactFragment;
import com.example.onlineownmall.fragment.CouponFragment;
import com.example.onlineownmall.fragment.CouponListContainFragment;
import com.example.onlineownmall.fragment.CustomerServFragment;
import com.example.onlineownmall.fragment.DetailLocSearchResFragment;
import com.example.onlineownmall.fragment.DetailLocationSearchFragment;
import com.example.onlineownmall.fragment.FeedBackFragment;
import com.example.onlineownmall.fragment.GoodsDetailFragment;
import com.example.onlineownmall.fragment.LogOffFragment;
import com.example.onlineownmall.fragment.MyLocAddFragment;
import com.example.onlineownmall.fragment.MyLocManageKolFragment;
import com.example.onlineownmall.fragment.MyLocMapDragSelectFragment;
import com.example.onlineownmall.fragment.MyMaterialFragment;
import com.example.onlineownmall.fragment.OrderDetailWaitDispatchFragment;
import com.example.onlineownmall.fragment.OrderDetailWaitReceiveFragment;
import com.example.onlineownmall.fragment.OrderListContainFragment;
import com.example.onlineownmall.fragment.RechargeFragment;
import com.example.onlineownmall.fragment.RoleChooseFragment;
import com.example.onlineownmall.fragment.SignUpFragment;
import com.example.onlineownmall.fragment.VipManageFragment;
import com.example.onlineownmall.fragment.VipManageNoVipFragment;
import com.example.onlineownmall.fragment.WebViewFragment;
import com.example.onlineownmall.fragment.WithDrawFragment;
import com.example.onlineownmall.fragment.WithDrawRecordFragment;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.MyConstant;

public class CommonContainActivity extends AppCompatActivity {
    /**
     * Activity-scoped view model, used here only for initialisation and for clearing user info in
     * logOut.
     */
    private CommonContainViewModel viewModel;
    /**
     * Set in onCreate before the mask listener is attached; setSpinKitVisible depends on it, so it
     * must not be called before onCreate has run.
     */
    private ActivityCommonContainBinding binding;
    private FragmentManager fragmentManager;
    private AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, but initViewModel is called again with the new activity each time onCreate
        // runs.
        viewModel = new ViewModelProvider(this).get(CommonContainViewModel.class);
        viewModel.initViewModel(this);

        // Inflates the layout and returns the binding whose vMask and spinKit views the rest of
        // the class uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_contain);
        Intent intent = getIntent();

        appManager = AppManager.getAppManager();
        // Registering here lets a later AppManager.getAppManager().finishAllActivity() call, as in
        // logOut, reach this activity.
        appManager.addActivity(this);

        // With no "type" extra the value falls back to the code of FragmentType.ERROR; if match
        // gives a value with no case below, the default branch adds nothing and the container
        // stays empty.
        int type = intent.getIntExtra("type", FragmentType.ERROR.getCode());
        // Defaults to 1 when the caller sends no count, so the order screen starts from one item.
        int buyCount = intent.getIntExtra(MyConstant.BUNDLE.BUY_COUNT, 1);
        String signUpType = intent.getStringExtra(MyConstant.BUNDLE.SIGN_UP_TYPE);
        String selectedProductId = intent.getStringExtra(MyConstant.BUNDLE.SELECTED_PRODUCT_ID);
        // getStringExtra returns null for any key the caller did not put, so these strings may
        // reach fragment constructors as null.
        String notesInstantBuy = intent.getStringExtra(MyConstant.BUNDLE.NOTES_INSTANT_BUY);
        String chooseSpecification = intent.getStringExtra(MyConstant.BUNDLE.CHOOSE_SPECIFICATION);
        String couponStatus = intent.getStringExtra(MyConstant.BUNDLE.COUPON_STATUS);
        String city = intent.getStringExtra((MyConstant.BUNDLE.CITY));
        String searchContent = intent.getStringExtra(MyConstant.BUNDLE.SEARCH_CONTENT);
        String orderStatus = intent.getStringExtra(MyConstant.BUNDLE.ORDER_STATUS);
        String orderId = intent.getStringExtra(MyConstant.BUNDLE.ORDER_ID);
        String notInOrderTimeToolTip = intent.getStringExtra(MyConstant.BUNDLE.NOT_IN_ORDER_TIME_TOOLTIP);
        String localUrl = intent.getStringExtra(MyConstant.BUNDLE.LOCAL_URL);
        String webViewTitle= intent.getStringExtra(MyConstant.BUNDLE.WEB_VIEW_TITLE);
        String inviteCode = intent.getStringExtra(MyConstant.BUNDLE.INVITE_CODE);


        fragmentManager = getSupportFragmentManager();
        // The transaction is started on every create, but it is only committed inside the branch
        // below, so after a restore it is simply dropped.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // 根据type动态选择展示的Fragment
        if (savedInstanceState == null) {
        // Skipped when savedInstanceState is non-null because the FragmentManager restores the
        // previously added fragment itself; adding again would stack a second copy in R.id.fcv.
        switch (FragmentType.match(type)) {
            case ROLE_CHOOSE_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new RoleChooseFragment()).commit();
                break;
            case SIGN_UP_FRAGMENT:
                // The sign-up type and invite code from the caller decide how the sign-up screen
                // behaves.
                fragmentTransaction.add(R.id.fcv, new SignUpFragment(signUpType, inviteCode)).commit();
                break;
            case GOODS_DETAIL_FRAGMENT:
                // The same selectedProductId extra is reused by the goods detail, order
                // confirmation and coupon screens.
                fragmentTransaction.add(R.id.fcv, new GoodsDetailFragment(selectedProductId)).commit();
                break;
            case CONFIRM_ORDER_FRAGMENT:
                // Instant purchase passes count, product, notes and chosen specification straight
                // through; a missing count arrives as 1.
                fragmentTransaction.add(R.id.fcv, new ConfirmOrderFragment(buyCount, selectedProductId, notesInstantBuy, chooseSpecification)).commit();
                break;
            case CHOOSE_LOCATION_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new ChooseLocationKolFragment()).commit();
                break;
            case ORDER_LIST_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new OrderListContainFragment(orderStatus)).commit();
                break;
            case ORDER_DETAIL_WAIT_RECEIVE_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new OrderDetailWaitReceiveFragment(orderId)).commit();
                break;
            case MY_LOC_MANAGE_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new MyLocManageKolFragment()).commit();
                break;
            case MY_LOC_ADD_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new MyLocAddFragment()).commit();
                break;
            case CONTACT_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new ContactFragment()).commit();
                break;
            case DETAIL_LOCATION_SEARCH_FRAGMENT:
                // The search screen is limited to the city passed in; the result screen below also
                // receives the search text.
                fragmentTransaction.add(R.id.fcv, new DetailLocationSearchFragment(city)).commit();
                break;
            case DETAIL_LOC_SEARCH_RES_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new DetailLocSearchResFragment(city, searchContent)).commit();
                break;
            case MY_MATERIAL_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new MyMaterialFragment()).commit();
                break;
            case CUSTOMER_SERV_FRAGMENT:
                // Customer service opened normally gets its title and a null tooltip.
                fragmentTransaction.add(R.id.fcv, new CustomerServFragment("客服中心", null)).commit();
                break;
            case CUSTOMER_SERV_FRAGMENT2:
                // Reuses CustomerServFragment with a different title and the tooltip sent by the
                // caller, so one class serves both entries.
                fragmentTransaction.add(R.id.fcv, new CustomerServFragment("紧急补货", notInOrderTimeToolTip)).commit();
                break;
            case VIP_MANAGE_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new VipManageFragment()).commit();
                break;
            case WITH_DRAW_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new WithDrawFragment()).commit();
                break;
            case COUPON_FRAGMENT:
                // Coupon list filtered by the given status and, when present, tied to the product
                // being bought.
                fragmentTransaction.add(R.id.fcv, new CouponFragment(couponStatus, selectedProductId)).commit();
                break;
            case BANK_CARD_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new BankCardFragment()).commit();
                break;
            case BANK_CARD_ADD_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new BankCardAddFragment()).commit();
                break;
            case ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT:
                // Unlike the wait-receive detail, this detail screen also needs the order status,
                // not just the id.
                fragmentTransaction.add(R.id.fcv, new OrderDetailWaitDispatchFragment(orderId, orderStatus)).commit();
                break;
            case COUPON_LIST_CONTAIN_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new CouponListContainFragment()).commit();
                break;
            case CHANGE_ROLE_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new ChangeRoleFragment()).commit();
                break;
            case VIP_MANAGE_NO_VIP_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new VipManageNoVipFragment()).commit();
                break;
            case MY_LOC_MAP_SELECT_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new MyLocMapDragSelectFragment()).commit();
                break;
            case WEB_VIEW_FRAGMENT:
                // Shows the page at localUrl under the given title; both may be null if the caller
                // omitted them.
                fragmentTransaction.add(R.id.fcv, new WebViewFragment(localUrl, webViewTitle)).commit();
                break;
            case RECHARGE_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new RechargeFragment()).commit();
                break;
            case BANKCARD_FRAGMENT_CAN_BE_CHOOSED:
                fragmentTransaction.add(R.id.fcv, new BankCardFragmentCanBeChoosed()).commit();
                break;
            case WITHDRAW_RECORD_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new WithDrawRecordFragment()).commit();
                break;
            case FEED_BACK_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new FeedBackFragment()).commit();
                break;
            case LOG_OFF_FRAGMENT:
                fragmentTransaction.add(R.id.fcv, new LogOffFragment()).commit();
                break;
            // Unknown or error types leave the container empty, so the activity shows only its own
            // layout.
            default:
                break;
        }
        }

        // 事件拦截，使其他控件无法接受事件
        binding.vMask.setOnTouchListener((view, event) -> true);
    }

    /**
     * Spinner and mask always change together; GONE removes them from layout entirely rather than
     * leaving invisible space. While the mask is visible its touch listener, which returns true,
     * consumes every touch that lands on it. Example: setSpinKitVisible(true) before a request and
     * setSpinKitVisible(false) in its callback blocks taps for the duration of the call.
     */
    public void setSpinKitVisible(boolean isVisible) {
        if (isVisible) {
            binding.spinKit.setVisibility(View.VISIBLE);
            binding.vMask.setVisibility(View.VISIBLE);
        } else {
            binding.spinKit.setVisibility(View.GONE);
            binding.vMask.setVisibility(View.GONE);
        }
    }

    /**
     * The order matters: user info is cleared before MainActivity starts, and the finish-all call
     * comes last so this activity, registered in onCreate, is closed along with the rest.
     */
    public void logOut() {
        // 清除userInfo
        viewModel.cleanUserInfo();
        // 跳转到主控
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // 结束所有的activity
        AppManager.getAppManager().finishAllActivity();
    }
}
