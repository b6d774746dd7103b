/*
 * Shows the account login screen and turns the results published by LoginAccountViewModel into
 * screen changes. The login button passes the typed username and password to the view model. When
 * the view model publishes the user's role list, a single role loads that role's user info at
 * once, and several roles open a dialog to pick one. After the user's info and balance are stored,
 * the view model publishes the role word, and the fragment opens UserMainActivity and finishes its
 * host. On view creation it also requests the customer service number and shows it when it
 * arrives. The eye icon toggles whether the password is readable.
 */
package com.example.onlineownmall.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.change_role.ChangeRoleInfo;
import com.example.onlineownmall.bean_.system_.SysTemConfigInfo;
import com.example.onlineownmall.databinding.FragmentLoginAccountBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.enum_.UserType;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

import java.util.List;

public class LoginAccountFragment extends Fragment {

    /**
     * True while the password is shown as plain text. It starts false, so the first tap on the eye
     * icon reveals the password.
     */
    private boolean isCanSee = false;
    private FragmentLoginAccountBinding binding;
    private LoginAccountViewModel viewModel;
    /**
     * The role picker shown by startDialogChooseLoginRole. It is kept in a field so the click
     * handlers inside the dialog can cancel it, and each call replaces it with a new dialog.
     */
    private AlertDialog dialog;
    /**
     * Filled by the system config observer; it stays empty until that response arrives.
     */
    private String phoneNumberCustomServ = "";

    public LoginAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field so the observers and click listeners set up in onViewCreated can reach
        // the views.
        binding = FragmentLoginAccountBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.light_gray_200));
        // Scoped to this fragment, so the same view model survives configuration changes.
        // initViewModel must run before any request, because it sets the context, service and DAO
        // that every request uses.
        viewModel = new ViewModelProvider(this).get(LoginAccountViewModel.class);
        viewModel.initViewModel(getActivity());

        // The request starts before the observers are registered. LiveData keeps the last posted
        // value and delivers it once the observer is active, so a fast response is not lost.
        viewModel.getSystemConfig("CUSTOMER_NUMBER");//获取全国客服电话
        //观察viewModel中的数据
        viewModel.mutImage.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshVerifyCode(s);
            }
        });

        viewModel.mutPair.observe(getViewLifecycleOwner(), new Observer<Pair<Integer, List<ChangeRoleInfo>>>() {
            @Override
            public void onChanged(Pair<Integer, List<ChangeRoleInfo>> pair) {
                // Only the list is used here; the total carried in pair.first is ignored.
                List<ChangeRoleInfo> changeRoleInfoList = pair.second;
                if (changeRoleInfoList == null) {
                    return;
                }
                // For example, a list with one entry of user type "3" calls getUserInfo("3",
                // "市场"), while two or more entries open the picker. A single entry whose type is
                // not 1 to 4 matches no case and nothing happens. The view model never posts an
                // empty list, so the else branch always has at least two roles.
                if (changeRoleInfoList.size() == 1) {
                    String userType = changeRoleInfoList.get(0).getUserType();
                    switch (userType) {
                        case "1" ://商家
                            // The second argument becomes the dynamic user's type word, and the
                            // mutUserType observer compares it against the role words. The words here and in
                            // the dialog handlers must stay identical.
                            viewModel.getUserInfo("1", "商家");
                            break;
                        case "2" ://配送员
                            viewModel.getUserInfo("2", "配送");
                            break;
                        case "3" ://营销员
                            viewModel.getUserInfo("3", "市场");
                            break;
                        case "4" ://仓库
                            viewModel.getUserInfo("4", "仓库");
                            break;
                    }
                } else {
                    startDialogChooseLoginRole(changeRoleInfoList);
                }
            }
        });

        viewModel.mutUserType.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent = new Intent(getActivity(), UserMainActivity.class);
                // s is the type word given to getUserInfo. Each role's word opens its home, which
                // UserMainActivity sets up from the stored user; any other word only shows the toast.
                if ("商家".equals(s) || "配送".equals(s) || "市场".equals(s) || "仓库".equals(s)) {
                    intent.putExtra(MyConstant.BUNDLE.USER_TYPE, UserType.SELLER.getCode());
                    startActivity(intent);
                    // Finishing the host removes the login screen, so Back from the home screen
                    // does not return to it.
                    getActivity().finish();
                } else {
                    ToastUtils.showShort("该用户不存在");
                }
            }
        });

        //获取系统配置
        viewModel.mutSysTemConfigInfo.observe(getViewLifecycleOwner(), new Observer<SysTemConfigInfo>() {
            @Override
            public void onChanged(SysTemConfigInfo sysTemConfigInfo) {
                // The config value is kept and shown after the label, for example "全国客服:" followed
                // by the number.
                phoneNumberCustomServ = sysTemConfigInfo.getConfigValue();
                binding.tvCustomServPhone.setText("全国客服:" + phoneNumberCustomServ);
            }
        });


        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed, with no trimming and no empty check. The view
                // model adds the captcha uuid it holds.
                viewModel.loginGetToken(binding.etUsername.getText().toString(), binding.etPassword.getText().toString());
            }
        });

        binding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the shared container activity. The "type" extra picks the sign-up
                // fragment, and the second extra marks the sign-up as a seller one.
                Intent intent = new Intent(getActivity(), CommonContainActivity.class);
                intent.putExtra("type", FragmentType.SIGN_UP_FRAGMENT.getCode());
                intent.putExtra(MyConstant.BUNDLE.SIGN_UP_TYPE, MyConstant.USER_TYPE.SELLER);

                startActivity(intent);
            }
        });

        binding.ivHideCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen by the state before the tap, and the flag is flipped only
                // afterwards, so the flag always matches what is on screen.
                if (isCanSee) {//密码可见
                    // 切换到密码类型
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //切换到小眼睛
                    binding.ivHideCode.setImageResource(R.drawable.ic_eye_fill);
                } else {//密码不可见
                    // 切换到可见密码类型
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    //切换到闭合小眼睛
                    binding.ivHideCode.setImageResource(R.drawable.ic_eye_close);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text and the user can keep typing.
                binding.etPassword.setSelection(binding.etPassword.getText().length());

                isCanSee = !isCanSee;
            }
        });

    }

    /**
     * 刷新验证码
     */
    private void refreshVerifyCode(String s) {
    }

    /**
     * 展示弹窗
     */
    private void startDialogChooseLoginRole(List<ChangeRoleInfo> changeRoleInfoList) {

        // The dialog is shown before its window is changed, because AlertDialog installs its own
        // content when it is shown. A layout set earlier would be replaced.
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {

            window.setContentView(R.layout.dialog_choose_login_role);
            //设置弹出框显示的位置 居中
            window.setGravity(Gravity.CENTER);
            //设置背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置 window 属性
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置宽度  填充屏幕
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置其他属性
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // The flags assignment replaces all window flags with dim-behind alone, and 0.5
            // darkens the screen behind the dialog by half.
            layoutParams.dimAmount = 0.5f;//背景蒙层
            window.setAttributes(layoutParams);

            //视图监听
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            LinearLayout llSeller = window.findViewById(R.id.ll_seller);
            LinearLayout llDeliMan = window.findViewById(R.id.ll_deli_man);
            LinearLayout llSalesPerson = window.findViewById(R.id.ll_sales_person);
            LinearLayout llWareHouse = window.findViewById(R.id.ll_warehouse);

            // Each role in the list makes its row visible. Duplicate roles set the same row again,
            // and types outside 1 to 4 add no row. Rows for roles that are not in the list keep
            // the visibility the layout gives them.
            for (int i = 0; i < changeRoleInfoList.size(); i++) {
                ChangeRoleInfo changeRoleInfo = changeRoleInfoList.get(i);
                if ("1".equals(changeRoleInfo.getUserType())) {
                    llSeller.setVisibility(View.VISIBLE);
                }
                if ("2".equals(changeRoleInfo.getUserType())) {
                    llDeliMan.setVisibility(View.VISIBLE);
                }
                if ("3".equals(changeRoleInfo.getUserType())) {
                    llSalesPerson.setVisibility(View.VISIBLE);
                }
                if ("4".equals(changeRoleInfo.getUserType())) {
                    llWareHouse.setVisibility(View.VISIBLE);
                }
            }
            tvCancel.setText("取消");
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog. No role is loaded, and the user can press
                    // login again to get the list back.
                    dialog.cancel();
                }
            });

            llSeller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes right away while the user info request continues in the
                    // view model. Its result arrives through the mutUserType observer.
                    viewModel.getUserInfo("1", "商家");
                    dialog.cancel();
                }
            });

            llDeliMan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.getUserInfo("2", "配送");
                    dialog.cancel();
                }
            });

            llSalesPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.getUserInfo("3", "市场");
                    dialog.cancel();
                }
            });

            llWareHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.getUserInfo("4", "仓库");
                    dialog.cancel();
                }
            });
        }
    }

}
