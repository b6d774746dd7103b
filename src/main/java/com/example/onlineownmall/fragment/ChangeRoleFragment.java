/*
 * Lets the user switch to another role linked to their account. When the view is created it
 * requests the role list. For each role type code "1" to "4", except the user's current type, the
 * observer shows the matching card and stores its ChangeRoleInfo under the role name. Tapping a
 * card rewrites the locally stored user through changeRoomType. It then starts UserMainActivity
 * and finishes every activity tracked by AppManager, as well as this one.
 */
package com.example.onlineownmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.change_role.ChangeRoleInfo;
import com.example.onlineownmall.databinding.FragmentChangeRoleBinding;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.StatusBarUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeRoleFragment extends Fragment {

    private FragmentChangeRoleBinding binding;
    private ChangeRoleViewModel viewModel;
    /**
     * The shared current-user object; its type decides which role is not offered.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    /**
     * The observer fills this map. A role with no entry here passes null to changeRoomType, which
     * then changes only the type.
     */
    private Map<String,ChangeRoleInfo> changeRoleInfoMap = new HashMap<>();
    public ChangeRoleFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChangeRoleBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        binding.ivBack.setOnClickListener(view1 -> {
            getActivity().finish();
        });

        viewModel = new ViewModelProvider(this)
                .get(ChangeRoleViewModel.class);
        // This must come before getChangeRoleList, which uses the activity to show and hide the
        // spinner.
        viewModel.initViewModel(getActivity());

        viewModel.getChangeRoleList();

        binding.cvGoSeller.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UserMainActivity.class);
            // The stored user is rewritten before the new activity starts, so UserMainActivity
            // sees the new role.
            viewModel.changeRoomType("商家",changeRoleInfoMap.get("商家"));
            startActivity(intent);
            // Finishing all tracked activities, and then this one, leaves only the newly started
            // main screen.
            AppManager.getAppManager().finishAllActivity();
            getActivity().finish();
        });

        binding.cvGoDeli.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UserMainActivity.class);
            viewModel.changeRoomType("配送",changeRoleInfoMap.get("配送"));
            startActivity(intent);
            AppManager.getAppManager().finishAllActivity();
            getActivity().finish();
        });

        binding.cvGoSales.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UserMainActivity.class);
            viewModel.changeRoomType("市场",changeRoleInfoMap.get("市场"));
            startActivity(intent);
            AppManager.getAppManager().finishAllActivity();
            getActivity().finish();
        });

        binding.cvGoWare.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UserMainActivity.class);
            viewModel.changeRoomType("仓库",changeRoleInfoMap.get("仓库"));
            startActivity(intent);
            AppManager.getAppManager().finishAllActivity();
            getActivity().finish();
        });

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.mutPair.observe(getViewLifecycleOwner(), pair -> {
           List<ChangeRoleInfo> changeRoleInfoList = pair.second;
           if (changeRoleInfoList == null){
               return;
           }
           // Codes map as "1" to 商家, "2" to 配送, "3" to 市场 and "4" to 仓库. For example, a current
           // user of type 配送 never gets cvGoDeli shown by this loop. If two entries share a code,
           // the later one replaces the earlier one in the map.
           for (int i = 0; i < changeRoleInfoList.size(); i++){
               if ("1".equals(changeRoleInfoList.get(i).getUserType()) && ! "商家".equals(dynamicUser.getType())){
                   binding.cvGoSeller.setVisibility(View.VISIBLE);
                   changeRoleInfoMap.put("商家",changeRoleInfoList.get(i));
               }
               if ("2".equals(changeRoleInfoList.get(i).getUserType()) && ! "配送".equals(dynamicUser.getType())){
                   binding.cvGoDeli.setVisibility(View.VISIBLE);
                   changeRoleInfoMap.put("配送",changeRoleInfoList.get(i));
               }
               if ("3".equals(changeRoleInfoList.get(i).getUserType()) && ! "市场".equals(dynamicUser.getType())){
                   binding.cvGoSales.setVisibility(View.VISIBLE);
                   changeRoleInfoMap.put("市场",changeRoleInfoList.get(i));
               }
               if ("4".equals(changeRoleInfoList.get(i).getUserType()) && ! "仓库".equals(dynamicUser.getType())){
                   binding.cvGoWare.setVisibility(View.VISIBLE);
                   changeRoleInfoMap.put("仓库",changeRoleInfoList.get(i));
               }
           }
        });
    }
}
