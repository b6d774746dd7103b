/*
 * Warehouse home screen with two entries. Each opens CommonContainWareActivity with the same
 * fragment type code, WARE_IN_FRAGMENT, and only the WARE_TYPE extra differs: "1" for stock-in and
 * "2" for stock-out.
 */
package com.example.onlineownmall.fragment_warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.onlineownmall.CommonContainWareActivity;
import com.example.onlineownmall.databinding.FragmentWareHomeBinding;
import com.example.onlineownmall.enum_.FragmentTypeWare;
import com.example.onlineownmall.util.MyConstant;

public class WareHomeFragment extends Fragment {

    private FragmentWareHomeBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWareHomeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stock-in entry, sent with WARE_TYPE "1".
        binding.llWareIn.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommonContainWareActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_WARE, FragmentTypeWare.WARE_IN_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.WARE_TYPE, "1");
            startActivity(intent);
        });
        // Stock-out uses the same fragment code as stock-in; only WARE_TYPE "2" tells the two
        // apart.
        binding.llWareOut.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommonContainWareActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_WARE, FragmentTypeWare.WARE_IN_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.WARE_TYPE, "2");
            startActivity(intent);
        });


    }


}
