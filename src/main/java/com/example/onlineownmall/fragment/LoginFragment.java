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
import com.example.onlineownmall.databinding.FragmentLoginBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.util.StatusBarUtils;

/**
 * Login entry screen for MainActivity's fcv: it either swaps itself for the account login
 * (LoginAccountFragment) or opens the role choice that leads to sign-up.
 */
public class LoginFragment extends Fragment {

    private FragmentLoginBinding binding;

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.light_gray_200));

        // The account login takes this fragment's place in the same container; Back returns here.
        binding.btnLogin.setOnClickListener(v -> {
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.fcv, new LoginAccountFragment())
                    .addToBackStack(null)
                    .commit();
        });

        binding.btnSignUp.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.ROLE_CHOOSE_FRAGMENT.getCode());
            startActivity(intent);
        });
    }
}
