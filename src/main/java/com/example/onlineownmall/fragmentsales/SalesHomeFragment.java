/*
 * Home page for a sales user whose invite-user entry opens the seller sign-up screen. A tap sets
 * inviteRequested and asks SalesHomeViewModel for the invite code. The mutInViteCodeInfo observer
 * then opens CommonContainActivity with the sign-up fragment type, the seller user type and the
 * code, and clears the flag.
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
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.databinding.FragmentSalesHomeBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.util.MyConstant;

public class SalesHomeFragment extends Fragment {

    private SalesHomeViewModel viewModel;
    private FragmentSalesHomeBinding binding;
    /**
     * Guards against LiveData replay: a recreated view gets the last code delivered again, and
     * without this flag it would reopen sign-up with no tap.
     */
    private boolean inviteRequested;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSalesHomeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the ViewModel and its last posted code survive view
        // recreation.
        viewModel = new ViewModelProvider(this).get(SalesHomeViewModel.class);
        // On forced logout SalesHomeViewModel casts this activity to UserMainActivity.
        viewModel.initViewModel(getActivity());
        binding.llInviteUser.setOnClickListener(view1 -> {
            // Each tap sends a new request, and the first successful response after a tap opens
            // the sign-up screen.
            inviteRequested = true;
            viewModel.getInviteCodeInfo();
        });

        viewModel.mutInViteCodeInfo.observe(getViewLifecycleOwner(),inviteCodeInfo -> {
            // A null reply neither opens the screen nor clears the flag.
            if(inviteCodeInfo !=null && inviteRequested){
                inviteRequested = false;
                String inviteCode = inviteCodeInfo.getInviteCode();
                Intent intent = new Intent(getActivity(),CommonContainActivity.class);
                intent.putExtra("type", FragmentType.SIGN_UP_FRAGMENT.getCode());

                intent.putExtra(MyConstant.BUNDLE.SIGN_UP_TYPE,MyConstant.USER_TYPE.SELLER);

                // When the reply has no code, a fixed literal code is sent instead, so the
                // INVITE_CODE extra is always present.
                if (inviteCode!=null){
                    intent.putExtra(MyConstant.BUNDLE.INVITE_CODE,inviteCode);
                }else {
                    intent.putExtra(MyConstant.BUNDLE.INVITE_CODE,"112233");
                }

                startActivity(intent);

            }
        });
    }
}
