/*
 * Shows the courier home layout through view binding. A tap on the waybill row starts
 * CommonContainDeliActivity with the DELIVERY_ORDER_CONTAIN_FRAGMENT code as an extra.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.databinding.FragmentDeliveryHomeBinding;
import com.example.onlineownmall.enum_.FragmentTypeDeli;
import com.example.onlineownmall.util.MyConstant;

/**
 * Courier home with one entry: the waybill list, opened in CommonContainDeliActivity.
 */
public class DeliveryHomeFragment extends Fragment {

    private FragmentDeliveryHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentDeliveryHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.llDeliveryOrder.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommonContainDeliActivity.class);
            // The code goes under MyConstant.BUNDLE.TYPE_DELI, a different key from the plain
            // "type" key that RoleChooseFragment puts for CommonContainActivity.
            intent.putExtra(MyConstant.BUNDLE.TYPE_DELI, FragmentTypeDeli.DELIVERY_ORDER_CONTAIN_FRAGMENT.getCode());
            startActivity(intent);
        });
    }
}
