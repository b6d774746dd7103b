/*
 * Shows a screen inflated from a generated view binding. Once the view exists, it colors the
 * status bar red and makes the back icon close the host activity.
 */
package com.example.onlineownmall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentChooseLocationBinding;
import com.example.onlineownmall.util.StatusBarUtils;

@Deprecated
public class ChooseLocationFragment extends Fragment {

    private FragmentChooseLocationBinding binding;

    public ChooseLocationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field so onViewCreated can reach the back icon. It is inflated
        // without the container, so no parent layout params are applied to the root.
        binding = FragmentChooseLocationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));
        binding.ivBack.setOnClickListener(view1 -> {
            getActivity().finish();
        });



    }
}
