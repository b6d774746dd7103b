/*
 * Fills the sales personal page from the shared DynamicUser and sends its entries to other
 * screens. It needs a UserMainActivity host, which supplies the mutUserType LiveData, opens the
 * drawer and refreshes the balance. onResume asks that host for a balance refresh each time the
 * page comes back. Invite code, team and account detail open CommonContainSalesActivity under
 * TYPE_SALES, while withdraw opens CommonContainActivity under the "type" key.
 */
package com.example.onlineownmall.fragmentsales;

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
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.CommonContainSalesActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.databinding.FragmentSalesPersonalBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.enum_.FragmentTypeSales;
import com.example.onlineownmall.util.MyConstant;

/**
 * Personal page for a sales user. It shows balance, nickname and avatar, and links to invite code,
 * team, account detail and withdrawal screens.
 */
public class SalesPersonalFragment extends Fragment {

    private FragmentSalesPersonalBinding binding;
    /**
     * Captured when the fragment is created. The balance text is read again from this object
     * whenever mutUserType changes.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    MutableLiveData<String> mutUserType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSalesPersonalBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.tvBalance.setText( dynamicUser.getBalance());
        // A null or empty nickname falls back to a placeholder name.
        if (dynamicUser.getNickName()!=null&&dynamicUser.getNickName().length()>0){
            binding.tvNickName.setText(dynamicUser.getNickName());
        }else{
            binding.tvNickName.setText("未命名用户");
        }

        // The avatar path is appended to the server URL. If loading fails, Glide shows the
        // ic_pic_load_fail drawable instead.
        String imagePath = MyConstant.serverUrlNoSlash + dynamicUser.getAvatar();
        Glide.with(getActivity()).load(imagePath).error(R.drawable.ic_pic_load_fail).into(binding.civProfilePic);


        // A host other than UserMainActivity fails this cast with a ClassCastException.
        mutUserType = ((UserMainActivity)getActivity()).getMutUserType();


        binding.llMyInviteCode.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), CommonContainSalesActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_SALES,FragmentTypeSales.MY_INVITE_CODE_FRAGMENT.getCode());

            startActivity(intent);
        });

        binding.llMyTeam.setOnClickListener(view1 -> {

            Intent intent = new Intent(getActivity(), CommonContainSalesActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_SALES,FragmentTypeSales.MY_TEAM_FRAGMENT.getCode());

            startActivity(intent);

        });

        binding.llAccountDetails.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), CommonContainSalesActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_SALES,FragmentTypeSales.DETAIL_SALES_FRAGMENT.getCode());

            startActivity(intent);
        });

        binding.llWithdraw.setOnClickListener(v -> {

            // Withdrawal opens in the general container, so it uses the "type" key and
            // FragmentType instead of TYPE_SALES.
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.WITH_DRAW_FRAGMENT.getCode());

            startActivity(intent);
        });

        binding.ivOpenSideBar.setOnClickListener(v -> {
           ((UserMainActivity)getActivity()).openDrawer();
        });

        binding.llRefreshBalance.setOnClickListener(v -> {

            ((UserMainActivity)getActivity()).getUserBalanceInfoActivity();

        });

        // The emitted type is not used; any change only rereads dynamicUser's balance, so the text
        // shows whatever that object holds at that moment.
        mutUserType.observe(getViewLifecycleOwner(),type -> {

            binding.tvBalance.setText( dynamicUser.getBalance());

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        ((UserMainActivity)getActivity()).getUserBalanceInfoActivity();
    }
}
