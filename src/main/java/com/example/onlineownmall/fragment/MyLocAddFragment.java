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

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.ContactPerson;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.event.EventChooseResLocation;
import com.example.onlineownmall.bean_.event.EventContactPerson;
import com.example.onlineownmall.bean_.event.EventLocInfoFromBack;
import com.example.onlineownmall.bean_.location.LocInfo;
import com.example.onlineownmall.databinding.FragmentMyLocAddBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form for adding a delivery address, or for editing one when the sticky EventLocInfoFromBack
 * carries an address with an id. The receiver can be picked from the phone book, and the place
 * from a keyword search in the current city or from the map; both places come back as an
 * EventChooseResLocation.
 */
public class MyLocAddFragment extends Fragment {

    private FragmentMyLocAddBinding binding;
    private MyLocAddViewModel viewModel;
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    /**
     * Set only by the EventLocInfoFromBack handler; decides whether Save inserts or updates.
     */
    private boolean isUpdate = false;
    private String addressId;
    private String province;
    private String city;
    /**
     * "longitude,latitude" of the chosen place, as the order tracking screen reads it.
     */
    private String geoHash;

    public MyLocAddFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyLocAddBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));
        binding.ivBack.setOnClickListener(v -> getActivity().finish());

        viewModel = new ViewModelProvider(this).get(MyLocAddViewModel.class);
        viewModel.initViewModel(getActivity());

        // A new address starts in the province and city where the user is now located.
        province = dynamicUser.getProvince();
        city = dynamicUser.getCity();
        showRegion();

        viewModel.mutLocInfo.observe(getViewLifecycleOwner(), this::fillForm);

        // Registered after the view model exists: the pending sticky events are delivered inside
        // register(), and the edit handler starts a request.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.tvContact.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.CONTACT_FRAGMENT.getCode());
            startActivity(intent);
        });

        binding.llRegion.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.DETAIL_LOCATION_SEARCH_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.CITY, city);
            startActivity(intent);
        });

        binding.tvMapDragSelect.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.MY_LOC_MAP_SELECT_FRAGMENT.getCode());
            startActivity(intent);
        });

        binding.btnSave.setOnClickListener(v -> saveLocation());
    }

    private void showRegion() {
        String region = (province == null ? "" : province) + (city == null ? "" : city);
        binding.tvRegion.setText(region);
    }

    private void fillForm(LocInfo locInfo) {
        binding.etReceiverName.setText(locInfo.getConsignee());
        binding.etReceiverPhone.setText(locInfo.getMobile());
        province = locInfo.getProvince();
        city = locInfo.getCity();
        showRegion();
        binding.etDistrict.setText(locInfo.getDistrict());
        binding.etDetailLoc.setText(locInfo.getDetail());
        binding.sw.setChecked("1".equals(locInfo.getIsDefault()));
        geoHash = locInfo.getGeoHash();
    }

    private void saveLocation() {
        String consignee = binding.etReceiverName.getText().toString();
        String mobile = binding.etReceiverPhone.getText().toString();
        String district = binding.etDistrict.getText().toString();
        String detail = binding.etDetailLoc.getText().toString();
        // "1" marks the default address, "0" any other.
        String isDefault = binding.sw.isChecked() ? "1" : "0";

        // Only the first missing field is reported, and nothing is sent.
        if (consignee.length() <= 0) {
            ToastUtils.showShort("请填写收货人");
            return;
        }
        if (mobile.length() <= 0) {
            ToastUtils.showShort("请填写手机号");
            return;
        }
        if (detail.length() <= 0) {
            ToastUtils.showShort("请填写详细地址");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("consignee", consignee);
        map.put("mobile", mobile);
        // No located region (the app locates couriers only) is stored as empty, not as "null".
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        map.put("district", district);
        map.put("detail", detail);
        map.put("isDefault", isDefault);
        map.put("geoHash", geoHash);

        if (isUpdate) {
            map.put("addressId", addressId);
            viewModel.updateLocation(map);
        } else {
            viewModel.addLocation(map);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posted by the address lists before opening this screen: an empty LocInfo for a new address,
     * the row's address for an edit. An edit reloads the address by its id before filling the
     * form.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(EventLocInfoFromBack event) {
        LocInfo locInfo = event.getLocInfo();
        if (locInfo != null && locInfo.getAddressId() != null && locInfo.getAddressId().length() > 0) {
            isUpdate = true;
            addressId = locInfo.getAddressId();
            viewModel.getLocationDetail(addressId);
        }
    }

    /**
     * The contact picked in the phone book fills the receiver's name and phone. The sticky event
     * is removed so that the next form opened does not get it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(EventContactPerson event) {
        EventBus.getDefault().removeStickyEvent(event);
        ContactPerson contactPerson = event.getContactPerson();
        if (contactPerson != null) {
            binding.etReceiverName.setText(contactPerson.getContactPersonName());
            binding.etReceiverPhone.setText(contactPerson.getPhone());
        }
    }

    /**
     * A place chosen in the keyword search results or on the map: its district fills the district
     * field, its address and name the detail field, and its coordinates are kept for saving.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(EventChooseResLocation event) {
        geoHash = event.getLongitude() + "," + event.getLatitude();
        binding.etDistrict.setText(event.getAdName());
        String snippet = event.getSnippet() == null ? "" : event.getSnippet();
        String title = event.getTitle() == null ? "" : event.getTitle();
        binding.etDetailLoc.setText(snippet + title);
    }
}
