/*
 * Shows the signed-in user's nickname and avatar, taken from the DynamicUser fetched when the
 * fragment is constructed, and offers two navigation actions. The record entry opens
 * CommonContainWareActivity with the ware-record fragment code. The side-bar button asks the host
 * UserMainActivity to open its drawer.
 */
package com.example.onlineownmall.fragment_warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.example.onlineownmall.CommonContainWareActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.databinding.FragmentWarePersonalBinding;
import com.example.onlineownmall.enum_.FragmentTypeWare;
import com.example.onlineownmall.util.MyConstant;

public class WarePersonalFragment extends Fragment {

    private FragmentWarePersonalBinding binding;
    private DynamicUser dynamicUser;

    public WarePersonalFragment() {
        // Captured once per instance, including when the framework re-creates the fragment through
        // this constructor, so views show the user as of construction.
        dynamicUser = DynamicUser.getDynamicUser();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWarePersonalBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty nickname falls back to the label "unnamed user".
        if (dynamicUser.getNickName()!=null && dynamicUser.getNickName().length()>0){
            binding.tvNickName.setText(dynamicUser.getNickName());
        }else{
            binding.tvNickName.setText("未命名用户");
        }

        // The avatar path is appended to the server base URL; if Glide fails to load it, the fail
        // drawable is shown instead.
        String profileUrl = MyConstant.serverUrlNoSlash+dynamicUser.getAvatar();
        Glide.with(getActivity())
                .load(profileUrl)
                .error(R.drawable.ic_pic_load_fail)
                .into(binding.civProfilePic);

        binding.llWareInOutRecord.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), CommonContainWareActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_WARE, FragmentTypeWare.WARE_RECORD_FRAGMENT.getCode());
            startActivity(intent);
        });

        binding.ivOpenSideBar.setOnClickListener(v->{
            // The host must be a UserMainActivity, or this cast throws when the button is tapped.
            UserMainActivity activity = (UserMainActivity) getActivity();
            activity.openDrawer();
        });
    }


}
