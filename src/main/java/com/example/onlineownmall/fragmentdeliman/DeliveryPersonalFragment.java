/*
 * Shows the delivery user's balance, nickname and avatar. Each menu row opens a screen inside a
 * container activity, and a fragment-type code in the intent extras selects that screen. The data
 * comes from the DynamicUser object taken when the fragment is constructed. The host must be
 * UserMainActivity, because the fragment casts to it to get the user-type LiveData, open the
 * drawer and ask for a balance refresh. The balance text is written when the view is created and
 * again whenever mutUserType emits, and a refresh is requested on every resume and from a button.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.CommonContainSalesActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.databinding.FragmentDeliveryPersonalBinding;
import com.example.onlineownmall.enum_.FragmentTypeDeli;
import com.example.onlineownmall.enum_.FragmentTypeSales;
import com.example.onlineownmall.util.MyConstant;

public class DeliveryPersonalFragment extends Fragment {

    private FragmentDeliveryPersonalBinding binding;
    /**
     * Captured once per fragment instance, and every later read, including the observer below,
     * goes through this same reference.
     */
    private DynamicUser dynamicUser=DynamicUser.getDynamicUser();
    MutableLiveData<String> mutUserType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=FragmentDeliveryPersonalBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvBalance.setText(dynamicUser.getBalance());
        // A null nickname and an empty nickname both fall back to the fixed placeholder text.
        if (dynamicUser.getNickName()!=null&&dynamicUser.getNickName().length()>0) {
            binding.tvNickName.setText(dynamicUser.getNickName());
        }else {
            binding.tvNickName.setText("未命名用户");
        }
        // The avatar value is appended directly to the base URL, and if the load fails Glide shows
        // ic_pic_load_fail instead.
        String url=MyConstant.serverUrlNoSlash+dynamicUser.getAvatar();
        Glide.with(getActivity())
                .load(url)
                .error(R.drawable.ic_pic_load_fail)
                .into(binding.civProfilePic);
        // This cast ties the fragment to UserMainActivity, and hosting it in any other activity
        // throws ClassCastException here.
        mutUserType=((UserMainActivity)getActivity()).getMutUserType();

        // The TYPE_DELI extra carries a FragmentTypeDeli code that tells CommonContainDeliActivity
        // which screen to show, and the other deli entries below use the same scheme with
        // different codes.
        binding.llMaterialManage.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(), CommonContainDeliActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_DELI, FragmentTypeDeli.MATERIAL_MANAGE_FRAGMENT.getCode());
            getActivity().startActivity(intent);
        });


        binding.llMyCars.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(), CommonContainDeliActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_DELI,FragmentTypeDeli.MY_CARS_FRAGMENT.getCode());
            getActivity().startActivity(intent);
        });

        //消费明细跳转
        binding.llAccountDetails.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(), CommonContainSalesActivity.class);
            // This entry goes to the sales container, so it is keyed by TYPE_SALES and a
            // FragmentTypeSales code instead of TYPE_DELI.
            intent.putExtra(MyConstant.BUNDLE.TYPE_SALES,FragmentTypeSales.DETAIL_SALES_FRAGMENT.getCode());
            startActivity(intent);
        });

        binding.ivOpenSideBar.setOnClickListener(v -> {
            ((UserMainActivity)getActivity()).openDrawer();
        });

        // Hands the refresh to the activity and changes no text in this fragment directly.
        binding.llRefreshBalance.setOnClickListener(v-> ((UserMainActivity)getActivity()).getUserBalanceInfoActivity());

        binding.llWareInOutConfirm.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(), CommonContainDeliActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_DELI,FragmentTypeDeli.DELI_WARE_IN_OUT_CONFIRM_FRAGMENT.getCode());
            startActivity(intent);
        });

        // Bound to the view lifecycle so that it stops with the view. The emitted string is
        // ignored and the balance is read again from DynamicUser.
        mutUserType.observe(getViewLifecycleOwner(), s -> {
            binding.tvBalance.setText(dynamicUser.getBalance());
        });

    }

    /**
     * Asks for a fresh balance each time the fragment comes back to the foreground, for example
     * after returning from one of the screens opened above.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((UserMainActivity)getActivity()).getUserBalanceInfoActivity();
    }
}
