/*
 * Hosts the login flow. On first creation it places a LoginFragment in fcv. setSpinKitVisible
 * shows a spinner over a mask that swallows touches. Both login fragment objects are built on
 * every onCreate, but this method adds only the first.
 */
package com.example.onlineownmall;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.onlineownmall.databinding.ActivityMainBinding;
import com.example.onlineownmall.fragment.LoginAccountFragment;
import com.example.onlineownmall.fragment.LoginFragment;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private FragmentManager fragmentManager;
    private LoginFragment loginFragment;
    /**
     * Created alongside loginFragment on every onCreate; it is not added to any transaction in
     * this method.
     */
    private LoginAccountFragment loginAccountFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The listener returns true, so vMask consumes every touch. While setSpinKitVisible(true)
        // shows the mask, taps do not reach the views beneath it.
        binding.vMask.setOnTouchListener((v, event) -> true);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        loginFragment = new LoginFragment();
        loginAccountFragment = new LoginAccountFragment();
        // The login entry is the first screen placed in fcv; its 登录 swaps in the account login.
        if (savedInstanceState == null) {
            transaction.add(R.id.fcv, loginFragment).commit();
        }
    }

    /**
     * Passing false sets the mask to GONE, so touches reach the login views again.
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
}
