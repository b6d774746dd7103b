/*
 * Hosts one warehouse-side fragment in fcv, chosen by mapping the TYPE_WARE int extra through
 * FragmentTypeWare.match. The WARE_TYPE and MATERIAL_CONFIRMATION_ID strings from the same Intent
 * are handed to the fragment constructors. The activity registers itself with AppManager and
 * initialises the shared CommonContainViewModel. It also offers setSpinKitVisible and logOut, as
 * the delivery and sales containers do.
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

import com.example.onlineownmall.databinding.ActivityCommonContainWareBinding;
import com.example.onlineownmall.enum_.FragmentTypeWare;
import com.example.onlineownmall.fragment_warehouse.ChooseDeliManFragment;
import com.example.onlineownmall.fragment_warehouse.ScanWareInAndOutFragment;
import com.example.onlineownmall.fragment_warehouse.WareInFragment;
import com.example.onlineownmall.fragment_warehouse.WareRecordDetailListFragment;
import com.example.onlineownmall.fragment_warehouse.WareRecordFragment;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.MyConstant;

/**
 * 仓库Common容纳Activity
 */
public class CommonContainWareActivity extends AppCompatActivity {

    private ActivityCommonContainWareBinding binding;
    private CommonContainViewModel viewModel;
    private FragmentManager fragmentManager;
    private AppManager appManager;

    /**
     * Chooses one fragment for fcv from the TYPE_WARE extra. A missing type falls back to
     * FragmentTypeWare.ERROR's code, and any type without a case below adds no fragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_contain_ware);
        viewModel = new ViewModelProvider(this).get(CommonContainViewModel.class);
        viewModel.initViewModel(this);
        Intent intent = getIntent();
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);

        int type = intent.getIntExtra(MyConstant.BUNDLE.TYPE_WARE , FragmentTypeWare.ERROR.getCode());
        // warehouse_type feeds the first three cases. material_confirmation_id feeds only the scan
        // and record-detail cases. Either is null when its extra is absent.
        String warehouse_type = intent.getStringExtra(MyConstant.BUNDLE.WARE_TYPE);
        String material_confirmation_id = intent.getStringExtra(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID);
        fragmentManager = getSupportFragmentManager();
        // Returns before beginTransaction, so no transaction is opened on a restored state; the
        // manager brings back the fragment already in fcv.
        if (savedInstanceState != null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (FragmentTypeWare.match(type)) {
            case WARE_IN_FRAGMENT:
                transaction.add(R.id.fcv , new WareInFragment(warehouse_type)).commit();
                break;
            case CHOOSE_DELI_MAN_FRAGMENT:
                transaction.add(R.id.fcv , new ChooseDeliManFragment(warehouse_type)).commit();
                break;
            case SCAN_WARE_IN_AND_OUT_FRAGMENT:
                // The scan fragment receives both strings, warehouse type first, then confirmation
                // id.
                transaction.add(R.id.fcv , new ScanWareInAndOutFragment(warehouse_type , material_confirmation_id)).commit();
                break;
            case WARE_RECORD_FRAGMENT:
                transaction.add(R.id.fcv , new WareRecordFragment()).commit();
                break;
            case WARE_RECORD_DETAIL_LIST_FRAGMENT:
                // The record detail list needs only the confirmation id; warehouse_type is not
                // passed here.
                transaction.add(R.id.fcv , new WareRecordDetailListFragment(material_confirmation_id)).commit();
                break;
        }
    }

    /**
     * Toggles the spinner and its mask as a pair; GONE removes them from layout.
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
        // Clears the stored user before starting MainActivity and finishing the tracked
        // activities.
        viewModel.cleanUserInfo();
        startActivity(new Intent(this, MainActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }
}
