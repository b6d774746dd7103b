/*
 * Hosts one delivery-side fragment in the fcv container. The fragment is picked by mapping the
 * TYPE_DELI int extra through FragmentTypeDeli.match, and the ID and status strings from the same
 * Intent go into that fragment's constructor. onCreate initialises the activity-scoped
 * CommonContainViewModel and registers the activity with AppManager. Its public setSpinKitVisible
 * toggles a loading spinner with its mask. Its public logOut uses the view model to clear the
 * stored user, opens MainActivity and finishes the activities AppManager tracks.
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

import com.example.onlineownmall.databinding.ActivityCommonContainDeliBinding;
import com.example.onlineownmall.enum_.FragmentTypeDeli;
import com.example.onlineownmall.fragmentdeliman.AddAndEditCarsFragment;
import com.example.onlineownmall.fragmentdeliman.DeliOrderGoodsContainFragment;
import com.example.onlineownmall.fragmentdeliman.DeliOrderGoodsDetailFragment;
import com.example.onlineownmall.fragmentdeliman.DeliOrderMaterialManaFragment;
import com.example.onlineownmall.fragmentdeliman.DeliWareInOutConfirmDetailFragment;
import com.example.onlineownmall.fragmentdeliman.DeliWareInOutConfirmFragment;
import com.example.onlineownmall.fragmentdeliman.DeliveryOrderContainFragment;
import com.example.onlineownmall.fragmentdeliman.MaterialManageFragment;
import com.example.onlineownmall.fragmentdeliman.MycarsFragment;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.MyConstant;

/**
 * 配送Common容纳Activity
 */
public class CommonContainDeliActivity extends AppCompatActivity {

    /**
     * Assigned by setContentView in onCreate; setSpinKitVisible reads it, so that method only
     * works once onCreate has run.
     */
    private ActivityCommonContainDeliBinding binding;
    /**
     * Obtained through ViewModelProvider so it is scoped to this activity; initViewModel(this)
     * must run before logOut, because cleanUserInfo needs the DAO that call creates.
     */
    private CommonContainViewModel viewModel;
    private FragmentManager fragmentManager;
    private AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_contain_deli);
        viewModel = new ViewModelProvider(this).get(CommonContainViewModel.class);
        viewModel.initViewModel(this);
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);

        // When the Intent carries no TYPE_DELI, FragmentTypeDeli.ERROR's code is used, and ERROR
        // has no case in the switch below.
        int type = intent.getIntExtra(MyConstant.BUNDLE.TYPE_DELI, FragmentTypeDeli.ERROR.getCode());
        // Each string extra is null when absent. All are read for every type, but each fragment
        // takes only some: delivery_order_id reaches just DeliOrderGoodsContainFragment, and
        // order_detailed_id reaches the goods-detail and material-management fragments.
        String delivery_order_id = intent.getStringExtra(MyConstant.BUNDLE.DELIVERY_ID);
        String order_detailed_id = intent.getStringExtra(MyConstant.BUNDLE.ORDER_DETAILED_ID);
        String order_id = intent.getStringExtra(MyConstant.BUNDLE.ORDER_ID_DELI);
        String order_status = intent.getStringExtra(MyConstant.BUNDLE.ORDER_STATUS_DELI);
        String material_confirmation_id = intent.getStringExtra(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID);
        String logistics_confirmed = intent.getStringExtra(MyConstant.BUNDLE.LOGISTICS_CONFIRMED);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds only on first creation: after a configuration change the fragment manager restores
        // the fragment already in fcv, and adding again would put a second copy on top.
        if (savedInstanceState == null) switch (FragmentTypeDeli.match(type)) {
            case MATERIAL_MANAGE_FRAGMENT:
                transaction.add(R.id.fcv, new MaterialManageFragment()).commit();
                break;
            case MY_CARS_FRAGMENT:
                transaction.add(R.id.fcv, new MycarsFragment()).commit();
                break;
            case DELIVERY_ORDER_CONTAIN_FRAGMENT:
                transaction.add(R.id.fcv , new DeliveryOrderContainFragment()).commit();
                break;
            case DELI_ORDER_GOODS_CONTAIN_FRAGMENT:
                transaction.add(R.id.fcv , new DeliOrderGoodsContainFragment(delivery_order_id)).commit();
                break;
            case DELI_ORDER_GOODS_DETAIL_FRAGMENT:
                // Both arguments are Strings, so their order matters: the detail id comes first,
                // then the status.
                transaction.add(R.id.fcv , new DeliOrderGoodsDetailFragment(order_detailed_id ,  order_status)).commit();
                break;
            case DELI_ORDER_MATERIAL_MANA_FRAGMENT:
                // Order id first, then detail id; swapping them would still compile because both
                // are Strings.
                transaction.add(R.id.fcv , new DeliOrderMaterialManaFragment(order_id , order_detailed_id)).commit();
                break;
            case ADD_EDIT_CARSFRAGMENT:
                transaction.add(R.id.fcv , new AddAndEditCarsFragment()).commit();
                break;
            case DELI_WARE_IN_OUT_CONFIRM_FRAGMENT:
                transaction.add(R.id.fcv , new DeliWareInOutConfirmFragment()).commit();
                break;
            case DELI_WARE_IN_OUT_CONFIRM_DETAIL_FRAGMENT:
                // The confirmation id comes before the logistics flag; both are raw strings from
                // the Intent and may be null.
                transaction.add(R.id.fcv , new DeliWareInOutConfirmDetailFragment(material_confirmation_id , logistics_confirmed)).commit();
                break;
        }
    }

    /**
     * Switches spinKit and vMask to the same state, so the mask is never left showing without the
     * spinner. GONE also drops both views from layout rather than just hiding them.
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
     * 退出登录
     */
    public void logOut() {
        // The stored user is cleared in Room and in DynamicUser before the login screen is started
        // and the tracked activities are finished.
        viewModel.cleanUserInfo();
        startActivity(new Intent(this, MainActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }
}
