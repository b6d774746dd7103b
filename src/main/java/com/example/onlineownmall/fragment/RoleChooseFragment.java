package com.example.onlineownmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentRoleChooseBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;

/**
 * Role choice before sign-up: each row opens the sign-up screen for the seller, courier or sales
 * type, passed as the same words SignUpFragment compares against.
 */
public class RoleChooseFragment extends Fragment {

    private FragmentRoleChooseBinding binding;

    public RoleChooseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRoleChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));

        binding.ivBack.setOnClickListener(v -> getActivity().finish());

        binding.llSellerSignUp.setOnClickListener(v -> startSignUp(MyConstant.USER_TYPE.SELLER));
        binding.llDeliveryManSignUp.setOnClickListener(v -> startSignUp(MyConstant.USER_TYPE.DELIVERY_MAN));
        binding.llSalesPersonSignUp.setOnClickListener(v -> startSignUp(MyConstant.USER_TYPE.SALES_PERSON));
    }

    /**
     * No invite code is passed, so the seller types or scans one on the sign-up screen.
     */
    private void startSignUp(String signUpType) {
        Intent intent = new Intent(getActivity(), CommonContainActivity.class);
        intent.putExtra("type", FragmentType.SIGN_UP_FRAGMENT.getCode());
        intent.putExtra(MyConstant.BUNDLE.SIGN_UP_TYPE, signUpType);
        startActivity(intent);
    }
}
