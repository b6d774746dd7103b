/*
 * Detail screen for one material confirmation, showing its scanned materials in a child
 * ScanWareMaterialResListFragment and a confirm button. logisticsConfirmed equal to "1" means the
 * confirmation is already done. In that state the button is gray with the text 已确认 and ignores
 * clicks. Otherwise a click calls viewModel.confirm. When mutMessage then emits 已确认, the button
 * switches to the confirmed look and the local flag becomes "1".
 */
package com.example.onlineownmall.fragmentdeliman;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentDeliWareInOutConfirmDetailBinding;
import com.example.onlineownmall.fragment_warehouse.ScanWareMaterialResListFragment;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

public class DeliWareInOutConfirmDetailFragment extends Fragment {
    private FragmentDeliWareInOutConfirmDetailBinding binding;
    private FragmentManager fragmentManager;
    private DeliWareInOutConfirmDetailViewModel viewModel;
    /**
     * Read from the arguments and passed unchanged to both the child list and the confirm request.
     */
    private String materialConfirmationId;
    /**
     * Starts from the arguments but is set to "1" locally once confirmation succeeds.
     */
    private String logisticsConfirmed;

    /**
     * Needed by the framework on recreation; the values then come from the saved arguments.
     */
    public DeliWareInOutConfirmDetailFragment() {
    }

    public DeliWareInOutConfirmDetailFragment(String materialConfirmationId,String logisticsConfirmed) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID, materialConfirmationId);
        args.putString(MyConstant.BUNDLE.LOGISTICS_CONFIRMED, logisticsConfirmed);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were ever set.
        materialConfirmationId = requireArguments().getString(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID);
        logisticsConfirmed = requireArguments().getString(MyConstant.BUNDLE.LOGISTICS_CONFIRMED);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeliWareInOutConfirmDetailBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
        viewModel = new ViewModelProvider(this).get(DeliWareInOutConfirmDetailViewModel.class);
        // Must run before confirm, because it supplies the activity and the service the request
        // uses.
        viewModel.initViewModel(getActivity());

        fragmentManager = getChildFragmentManager();
        if (fragmentManager.findFragmentById(R.id.fcv) == null) {// 重建时由子管理器恢复列表
            // Created only when the container is empty; a restored list is left in place.
            ScanWareMaterialResListFragment scanWareMaterialResListFragment = new ScanWareMaterialResListFragment(materialConfirmationId);
            fragmentManager.beginTransaction().add(R.id.fcv, scanWareMaterialResListFragment).commit();
        }

        // A null or any other value counts as not yet confirmed, because "1".equals handles null.
        if ("1".equals(logisticsConfirmed)){
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
            binding.btnConfirm.setText("已确认");
        }else {
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk));
            binding.btnConfirm.setText("确认");
        }
        binding.btnConfirm.setOnClickListener(v->{
            // This guard stops a second confirm request once the screen already shows a confirmed
            // state.
            if (!"1".equals(logisticsConfirmed)){
                viewModel.confirm(materialConfirmationId);
            }

        });
        viewModel.mutMessage.observe(getViewLifecycleOwner(),message->{
            // Other messages are ignored. Because LiveData replays its latest value, a recreated
            // view whose arguments still say unconfirmed switches back to the confirmed state
            // here.
            if ("已确认".equals(message)){
                ToastUtils.showShort(message);
                binding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
                binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
                binding.btnConfirm.setText("已确认");
                logisticsConfirmed="1";
            }
        });
    }
}
