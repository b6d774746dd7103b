/*
 * Lets the user book a count of items into or out of stock for a chosen delivery person. The
 * wareType argument is read in onCreate, picks the labels, goes to the chooser activity and
 * decides which request WareInViewModel sends. The chosen person comes back as a sticky
 * EventDeliManInfo on EventBus, and that event is the only thing that sets boxUserId. The start
 * button submits only when the count is non-empty and boxUserId is set. When the view is
 * destroyed, a sticky event with null info replaces the last choice, so the next instance starts
 * with no person selected.
 */
package com.example.onlineownmall.fragment_warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.CommonContainWareActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.event.EventDeliManInfo;
import com.example.onlineownmall.bean_.ware.DeliManInfo;
import com.example.onlineownmall.databinding.FragmentWareInBinding;
import com.example.onlineownmall.enum_.FragmentTypeWare;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.NumberUtil;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WareInFragment extends Fragment {

    private FragmentWareInBinding binding;
    private WareInViewModel viewModel;

    private String wareType; //1-表示入库 其他-表示出库
    private DeliManInfo deliManInfo;
    /**
     * Null until an EventDeliManInfo with non-null info arrives; while it is null or empty, the
     * start button only shows a toast.
     */
    private String boxUserId;

    /**
     * The framework re-creates fragments through this constructor, and the Bundle set by the other
     * constructor is restored with the fragment state, so wareType survives a re-creation.
     */
    public WareInFragment() {
    }

    /**
     * wareType sets the title and button labels and the upload's direction, and is passed on to the
     * delivery-person chooser.
     */
    public WareInFragment(String wareType) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.WARE_TYPE, wareType);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no Bundle was ever set. A missing key yields null, and null
        // takes the stock-out branch everywhere wareType is compared with "1".
        wareType = requireArguments().getString(MyConstant.BUNDLE.WARE_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the container attaches the returned root itself.
        binding = FragmentWareInBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtils.setColor(getActivity(),getResources().getColor(R.color.light_gray_200));

        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        // The ViewModel is scoped to this fragment, but initViewModel runs on every view creation
        // and hands it the current activity. The ViewModel later casts that activity to
        // CommonContainWareActivity.
        viewModel = new ViewModelProvider(this).get(WareInViewModel.class);
        viewModel.initViewModel(getActivity());
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the data-bound views would not follow changes to
        // mutBackCount.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Registering a sticky subscriber delivers the latest EventDeliManInfo at once, so this
        // must come after binding is set. The guard matters because EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if("1".equals(wareType)){
            binding.tvTitle.setText("入库");
            binding.btnStartWare.setText("开始入库");
        }else{
            binding.tvTitle.setText("出库");
            binding.btnStartWare.setText("开始出库");
        }

        // The chooser reports its choice through EventBus, not as an activity result, so nothing
        // is read back here.
        binding.llChooseDeliMan.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), CommonContainWareActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_WARE, FragmentTypeWare.CHOOSE_DELI_MAN_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.WARE_TYPE, wareType);
            startActivity(intent);
        });

        binding.btnStartWare.setOnClickListener(v->{
            String backCountStr = viewModel.mutBackCount.getValue();
            // A null or empty count does nothing, with no message. A count with no delivery person
            // only shows "please select a delivery person".
            if (backCountStr != null && backCountStr.length()>0){
                if (boxUserId!= null && boxUserId.length()>0){
                    viewModel.submitStockByCount(backCountStr, boxUserId, wareType);
                }else{
                    ToastUtils.showShort("请选择配送人员");
                    return;
                }
            }
        });
        binding.tvMinus.setOnClickListener(v->{
            viewModel.minusBackCount();
        });

        binding.tvAdd.setOnClickListener(v->{
            viewModel.addBackCont();
        });

        // Any value NumberUtil.isInteger rejects is replaced by "1" through postValue, which
        // applies after the current dispatch.
        viewModel.mutBackCount.observe(getViewLifecycleOwner(), backCount->{
            if (!NumberUtil.isInteger(backCount)){
                viewModel.mutBackCount.postValue("1");
            }
        });

        viewModel.mutMessage.observe(getViewLifecycleOwner(), message->{
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().postSticky(new EventDeliManInfo(null));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivers on the UI thread, so the handler can write to views directly. sticky lets a
     * choice posted before registration still arrive.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(EventDeliManInfo event) {
        DeliManInfo info = event.getDeliManInfo();
        // A null info is the reset posted in onDestroyView; it is ignored, so the labels keep
        // their last values.
        if (info != null) {
            deliManInfo = info;
            if (deliManInfo!=null){
                boxUserId = deliManInfo.getBoxUserId();
            }

            binding.tvDeliMan.setText(deliManInfo.getRealName());
            binding.tvNeedNum.setText("需要数量："+deliManInfo.getTotalQuantity());
        }
    }
}
