/*
 * Hosts one sales-side fragment in fcv: invite code, team, team details or sales detail. The
 * TYPE_SALES int extra is passed through FragmentTypeSales.match to choose it. The activity
 * registers with AppManager in onCreate and unregisters in onDestroy, so finishAllActivity only
 * reaches it while it is alive. Like the other containers, it exposes setSpinKitVisible for a
 * loading overlay and logOut for clearing the session.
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

import com.example.onlineownmall.databinding.ActivityCommonContainSalesBinding;
import com.example.onlineownmall.enum_.FragmentTypeSales;
import com.example.onlineownmall.fragmentsales.DetailSalesFragment;
import com.example.onlineownmall.fragmentsales.MyInviteCodeFragment;
import com.example.onlineownmall.fragmentsales.MyTeamDetailsFragment;
import com.example.onlineownmall.fragmentsales.MyTeamFragment;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.MyConstant;

/**
 * 销售Common容纳Activity
 */
public class CommonContainSalesActivity extends AppCompatActivity {

    private ActivityCommonContainSalesBinding binding;
    private CommonContainViewModel viewModel;
    private FragmentManager fragmentManager;
    private AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_contain_sales);
        viewModel = new ViewModelProvider(this).get(CommonContainViewModel.class);
        viewModel.initViewModel(this);
        Intent intent = getIntent();
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);

        int type = intent.getIntExtra(MyConstant.BUNDLE.TYPE_SALES, FragmentTypeSales.ERROR.getCode());
        // boxUserId and merchantName are used only by MY_TEAM_DETAILS_FRAGMENT; the other cases
        // ignore them.
        String boxUserId = intent.getStringExtra(MyConstant.BUNDLE.BOX_USER_ID);
        final String merchantName = intent.getStringExtra(MyConstant.BUNDLE.MERCHANT_NAME);
        fragmentManager = getSupportFragmentManager();
        // Binding, view model and AppManager registration are already done above, so on a restored
        // state the spinner and logout still work with the fragment the manager re-created.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (FragmentTypeSales.match(type)) {
            case MY_INVITE_CODE_FRAGMENT:
                transaction.add(R.id.fcv, new MyInviteCodeFragment()).commit();
                break;
            case MY_TEAM_FRAGMENT:
                transaction.add(R.id.fcv, new MyTeamFragment()).commit();
                break;
            case MY_TEAM_DETAILS_FRAGMENT:
                // String concatenation turns a missing merchant name into the four-character text
                // "null" rather than passing null; for example, an absent extra gives "" + null =
                // "null".
                transaction.add(R.id.fcv, new MyTeamDetailsFragment(boxUserId , "" + merchantName)).commit();
                break;
            case DETAIL_SALES_FRAGMENT:
                transaction.add(R.id.fcv, new DetailSalesFragment()).commit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so AppManager stops listing this activity once it is
        // destroyed.
        appManager.removeActivity(this);
    }

    /**
     * Shows or hides the spinner and its mask together; GONE removes both from layout.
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
        // User data is cleared before MainActivity starts, and only then are the
        // AppManager-tracked activities finished.
        viewModel.cleanUserInfo();
        startActivity(new Intent(this, MainActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }
}
