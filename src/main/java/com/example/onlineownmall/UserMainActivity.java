/*
 * Runs the main screen after login. The view model first confirms a stored user exists. The
 * account's type string is then mapped to a role, which decides the home and personal fragments
 * the pager shows, and the bottom navigation and pager are kept in step. For delivery accounts,
 * location permission is checked and location is started through the view model, both on create
 * and after returning from the location settings page. A right-side drawer of account actions
 * stays locked closed until openDrawer asks the view model for the role list and the list arrives.
 * Fragments call back into the public methods to show a loading overlay, request a balance, log
 * out or read the user type.
 */
package com.example.onlineownmall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapsInitializer;
import com.example.onlineownmall.adaptervp.MyTopFragmentStateVPAdapter;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.change_role.ChangeRoleInfo;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.enum_.UserType;
import com.example.onlineownmall.fragment.SellerHomeFragment;
import com.example.onlineownmall.fragment.SellerPersonalFragment;
import com.example.onlineownmall.fragment_warehouse.WareHomeFragment;
import com.example.onlineownmall.fragment_warehouse.WarePersonalFragment;
import com.example.onlineownmall.fragmentdeliman.DeliveryHomeFragment;
import com.example.onlineownmall.fragmentdeliman.DeliveryPersonalFragment;
import com.example.onlineownmall.fragmentsales.SalesHomeFragment;
import com.example.onlineownmall.fragmentsales.SalesPersonalFragment;
import com.example.onlineownmall.service.MyLocateService;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class UserMainActivity extends AppCompatActivity {
    /**
     * Shared user instance whose type string drives the fragment choice, the location checks and
     * the balance request code.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    private BottomNavigationView btmNavigationView;
    private ViewPager2 mViewPager;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ProgressBar spinKit;
    private View vMask;
    private AppManager appManager;
    private MyTopFragmentStateVPAdapter mStateVPAdapter;
    private List<Fragment> mFragmentList;
    private UserMainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_main);
        // Tells the map SDK that its privacy notice was shown and agreed to, before any location
        // work below is started.
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(this,true);
        // Scoped to this activity, so the view model outlives configuration changes and holds
        // state such as the back-from-settings flag.
        viewModel = new ViewModelProvider(this).get(UserMainViewModel.class);
        //设置状态栏颜色
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
        viewModel.initViewModel(this);
        appManager = AppManager.getAppManager();
        // Tracking this activity lets logOut finish it along with every other tracked activity;
        // onDestroy removes it again.
        appManager.addActivity(this);

        // When initUser reports no user, the app returns to MainActivity, and the return stops the
        // views from being looked up for a finishing activity.
        if (!viewModel.initUser()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // For example, the delivery type string gives UserType.DELIVERY_MAN's code. An
        // unrecognised type shows a toast and returns before the pager, navigation or drawer are
        // set up.
        int userTypeCode;
        String dbType = dynamicUser.getType();
        if ("商家".equals(dbType)) {
            userTypeCode = UserType.SELLER.getCode();
        } else if ("市场".equals(dbType)) {
            userTypeCode = UserType.SALES_PERSON.getCode();
        } else if ("配送".equals(dbType)) {
            userTypeCode = UserType.DELIVERY_MAN.getCode();
        } else if ("仓库".equals(dbType)) {
            userTypeCode = UserType.WARE_HOUSE.getCode();
        } else {
            ToastUtils.showShort("账号的用户类型识别失败");
            return;
        }
        // The location service check runs for every role, but the permission check and location
        // start happen only for delivery accounts.
        viewModel.checkLocateService(this);
        //如果是配送员检查是否有无定位权限
        if("配送".equals(dynamicUser.getType()))
            checkIsPermitLocate();

        mViewPager = findViewById(R.id.vp_top_level);
        btmNavigationView = findViewById(R.id.bottom_menu);
        drawerLayout = findViewById(R.id.dl);
        navigationView = findViewById(R.id.navigation_view);
        spinKit = findViewById(R.id.spin_kit);
        vMask = findViewById(R.id.v_mask);

        // Order matters: index 0 must be the home page and index 1 the personal page, because both
        // listeners below map menu items to positions 0 and 1.
        mFragmentList = new ArrayList<>();
        //根据角色创建不同的fragment
        switch (UserType.match(userTypeCode)) {
            case SELLER:
                SellerHomeFragment topLevelHomePageFragment = new SellerHomeFragment();
                SellerPersonalFragment topLevelPersonalFragment = new SellerPersonalFragment();
                mFragmentList.add(topLevelHomePageFragment);
                mFragmentList.add(topLevelPersonalFragment);
                break;
            case SALES_PERSON:
                SalesHomeFragment salesHomeFragment = new SalesHomeFragment();
                SalesPersonalFragment salesPersonalFragment = new SalesPersonalFragment();
                mFragmentList.add(salesHomeFragment);
                mFragmentList.add(salesPersonalFragment);
                break;
            case DELIVERY_MAN:
                DeliveryHomeFragment deliveryHomeFragment = new DeliveryHomeFragment();
                DeliveryPersonalFragment deliveryPersonalFragment = new DeliveryPersonalFragment();
                mFragmentList.add(deliveryHomeFragment);
                mFragmentList.add(deliveryPersonalFragment);
                break;
            case WARE_HOUSE:
                WareHomeFragment wareHomeFragment = new WareHomeFragment();
                WarePersonalFragment warePersonalFragment = new WarePersonalFragment();
                mFragmentList.add(wareHomeFragment);
                mFragmentList.add(warePersonalFragment);
                break;
        }
        SellerHomeFragment topLevelHomePageFragment2 = new SellerHomeFragment();
        SellerPersonalFragment topLevelPersonalFragment2 = new SellerPersonalFragment();
        mFragmentList.add(topLevelHomePageFragment2);
        mFragmentList.add(topLevelPersonalFragment2);

        mStateVPAdapter = new MyTopFragmentStateVPAdapter(this, mFragmentList);
        mViewPager.setAdapter(mStateVPAdapter);
        // Swiping is disabled, so pages change only through the bottom navigation.
        mViewPager.setUserInputEnabled(false);
        //绑定
        btmNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_home_page:
                        mViewPager.setCurrentItem(0, false);
                        StatusBarUtils.setColor(UserMainActivity.this, getResources().getColor(R.color.white));
                        break;
                    case R.id.menu_mine:
                        mViewPager.setCurrentItem(1, false);
                        StatusBarUtils.setColor(UserMainActivity.this, getResources().getColor(R.color.light_gray_200));
                        break;
                }
                return true;
            }
        });
        // Mirrors the menu listener, so the selected menu item and the status bar colour follow
        // the page however the page changed.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        btmNavigationView.setSelectedItemId(R.id.menu_home_page);
                        StatusBarUtils.setColor(UserMainActivity.this, getResources().getColor(R.color.white));
                        break;
                    case 1:
                        btmNavigationView.setSelectedItemId(R.id.menu_mine);
                        StatusBarUtils.setColor(UserMainActivity.this, getResources().getColor(R.color.light_gray_200));
                        break;
                }
            }
        });
        // Locked closed so the user cannot swipe the drawer open; it opens only through the
        // role-list observer below.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //  -------DrawerLayout---------------------------------------------------------
        // 创建一个 DrawerListener 对象
        DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // 在 DrawerLayout 滑动时被回调
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Relocks on close, so every later opening must again go through openDrawer and
                // the observer.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // 在 DrawerLayout 状态发生变化时被回调
            }
        };
        // 将监听器添加到 DrawerLayout
        drawerLayout.addDrawerListener(drawerListener);

        // Consuming every touch lets the mask block the screen underneath while the loading
        // spinner is shown.
        vMask.setOnTouchListener((v, event) -> {
            // 返回 true 表示事件被消费，不再传递给其他视图
            return true;
        });
        //给头部视图的添加的view设置监听
        View headerLayout = navigationView.inflateHeaderView(R.layout.drawer_header_layout);
        TextView logout = headerLayout.findViewById(R.id.tv_logout);
        TextView changePassword = headerLayout.findViewById(R.id.tv_change_password);
        TextView logOff = headerLayout.findViewById(R.id.tv_log_off);
        TextView feedBack = headerLayout.findViewById(R.id.tv_feed_back);
        TextView changeRole = headerLayout.findViewById(R.id.tv_change_role);
        logout.setOnClickListener(v -> logOut());
        // Each header entry opens CommonContainActivity with a "type" extra holding a FragmentType
        // code, which selects the page that activity hosts.
        changeRole.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommonContainActivity.class);
            intent.putExtra("type", FragmentType.CHANGE_ROLE_FRAGMENT.getCode());
            startActivity(intent);
        });
        changePassword.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommonContainActivity.class);
            intent.putExtra("type", FragmentType.CUSTOMER_SERV_FRAGMENT.getCode());
            startActivity(intent);
        });
        logOff.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommonContainActivity.class);
            intent.putExtra("type", FragmentType.LOG_OFF_FRAGMENT.getCode());
            startActivity(intent);
        });
        feedBack.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommonContainActivity.class);
            intent.putExtra("type", FragmentType.FEED_BACK_FRAGMENT.getCode());
            startActivity(intent);
        });
        //-----------切换角色列表接收--------------------------------------------------------------
        viewModel.mutPairChangeRoleInfo.observe(this, (pair) -> {
            List<ChangeRoleInfo> changeRoleInfoList = pair.second;
            // 切换身份 is offered only to an account that holds more than one role.
            changeRole.setVisibility(changeRoleInfoList.size() > 1 ? View.VISIBLE : View.GONE);
            //展示
            drawerLayout.openDrawer(GravityCompat.END);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("tiktok", "onResume: ------");
        // Back from the location settings page the prompt opened, the location state is checked
        // again as in onCreate, once.
        if (viewModel.isBackFromLocateServicePage()) {
            // The flag is cleared before the checks run, so later resumes do not repeat them until
            // the settings page is opened again.
            viewModel.setBackFromLocateServicePage(false);
            viewModel.checkLocateService(this);
            if ("配送".equals(dynamicUser.getType()))
                checkIsPermitLocate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appManager.removeActivity(this);
    }

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private ActivityResultLauncher<String> resultLauncherLocatePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    if (result) { //用户选择了同意授权
                        Log.d("tiktok", "onCreate: -----定位权限已拥有---");
                        // When permission is granted, location starts only if the view model
                        // reports its locate service running; otherwise a toast is shown.
                        if(viewModel.isLocateServiceRun()){
                            viewModel.startLocation();
                        }else {
                            Toast.makeText(UserMainActivity.this, "定位服务未开启", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        //失败选择了拒绝授权
                        Toast.makeText(UserMainActivity.this, "获取定位权限失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    private void checkIsPermitLocate() {
        // With permission already held, location starts if the view model finds location enabled,
        // otherwise a toast is shown. Without permission, the request is launched and
        // resultLauncherLocatePermission handles the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Log.d("tiktok", "onCreate: -----定位权限已拥有---");
            if(viewModel.isLocationEnabled(this)){
                viewModel.startLocation();
            }else {
                Toast.makeText(this, "定位服务未开启", Toast.LENGTH_SHORT).show();
            }
        } else {
            resultLauncherLocatePermission.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Binding with viewModel.conn and BIND_AUTO_CREATE creates the service. The separate
     * startService call makes it a started service, which keeps running after an unbind.
     */
    private void startLocateService() {
        Intent startIntent = new Intent(this, MyLocateService.class);
        bindService(startIntent, viewModel.conn, BIND_AUTO_CREATE);
        startService(startIntent);
    }

    /**
     * Clears the stored user, then starts MainActivity before finishing every tracked activity, so
     * the app still has a screen to land on.
     */
    public void logOut() {
        viewModel.cleanUserInfo();
        startActivity(new Intent(this, MainActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * Does not open the drawer itself: it requests the role list, and the drawer opens when
     * mutPairChangeRoleInfo emits.
     */
    public void openDrawer() {
        viewModel.getChangeRoleList();
    }

    /**
     * The spinner and the touch-blocking mask are always shown or hidden together.
     */
    public void setSpinKitVisible(boolean isShow) {
        if (isShow) {
            spinKit.setVisibility(View.VISIBLE);
            vMask.setVisibility(View.VISIBLE);
        } else {
            spinKit.setVisibility(View.GONE);
            vMask.setVisibility(View.GONE);
        }
    }
    /**
     * Request code by type: seller "1", delivery "2", market "3". Warehouse and unknown types send
     * no request.
     */
    public void getUserBalanceInfoActivity(){
        if("商家".equals(dynamicUser.getType())){
            viewModel.getUserBalanceInfo("1");
        }else if("配送".equals(dynamicUser.getType())){
            viewModel.getUserBalanceInfo("2");
        }else if("市场".equals(dynamicUser.getType())){
            viewModel.getUserBalanceInfo("3");
        }else if("仓库".equals(dynamicUser.getType())) {
            //当前仓库人员暂时用不到该方法
        }
    }

    /**
     * Exposes the view model's LiveData, so fragments can observe the user type through the
     * activity.
     */
    public MutableLiveData<String> getMutUserType() {
        return viewModel.getMutUserType();
    }
}
