package com.example.onlineownmall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.event.EventChooseResLocation;
import com.example.onlineownmall.databinding.FragmentMyLocMapDragSelectBinding;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Map pick for the address form: the user drags the map under the fixed centre marker, the places
 * around the centre are listed below, and the chosen one (a tapped row, or the nearest one with
 * the confirm button) goes back as an EventChooseResLocation, the same event the keyword search
 * posts.
 */
public class MyLocMapDragSelectFragment extends Fragment {

    private FragmentMyLocMapDragSelectBinding binding;
    private AMap aMap = null;
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    private MyLocMapSerchResFragment searchResFragment;
    /**
     * The places around the current map centre, nearest first.
     */
    private List<PoiItem> poiItems = new ArrayList<>();

    public MyLocMapDragSelectFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyLocMapDragSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        binding.ivBack.setOnClickListener(v -> getActivity().finish());

        binding.map.onCreate(savedInstanceState);

        // The result list lives in fcv, restored with this screen or added once; a tapped row is
        // the chosen place.
        searchResFragment = (MyLocMapSerchResFragment) getChildFragmentManager().findFragmentById(R.id.fcv);
        if (searchResFragment == null) {
            searchResFragment = new MyLocMapSerchResFragment();
            getChildFragmentManager().beginTransaction().add(R.id.fcv, searchResFragment).commit();
        }
        searchResFragment.setOnItemClickListener(new MyLocMapSerchResFragment.OnItemClickListener() {
            @Override
            public void onClick(@NonNull PoiItem poiItem) {
                chooseLocation(poiItem);
            }
        });

        // The confirm button takes the place nearest to the centre marker.
        binding.btnConfirmLocation.setOnClickListener(v -> {
            if (poiItems.isEmpty()) {
                ToastUtils.showShort("请拖动地图选择位置");
                return;
            }
            chooseLocation(poiItems.get(0));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        // Set up once, here rather than in onViewCreated, so that the result list already has
        // its view when the first search comes back.
        if (aMap == null) {
            aMap = binding.map.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            // The map starts at the user's last located position, when there is one.
            if (dynamicUser.getLatitude() != 0 || dynamicUser.getLongitude() != 0) {
                LatLng myLatLng = new LatLng(dynamicUser.getLatitude(), dynamicUser.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 16));
            } else {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
            searchNearby(aMap.getCameraPosition().target);
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Each stop of the map searches again around the point under the marker.
                    searchNearby(cameraPosition.target);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.map.onDestroy();
    }

    /**
     * Searches the places within 1000 m of the given point, nearest first, and shows them in the
     * list.
     */
    private void searchNearby(LatLng latLng) {
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(getActivity(), query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                poiItems.clear();
                if (poiResult != null && poiResult.getPois() != null) {
                    poiItems.addAll(poiResult.getPois());
                }
                // The list fragment gets its own copy, so later searches cannot change it under
                // its adapter.
                if (searchResFragment.getView() != null) {
                    searchResFragment.setList(new ArrayList<>(poiItems));
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Hands the place to the address form, which is still registered below this screen, and
     * closes the map.
     */
    private void chooseLocation(PoiItem poiItem) {
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        EventBus.getDefault().post(
                new EventChooseResLocation(
                        latLonPoint.getLatitude(), latLonPoint.getLongitude(),
                        poiItem.getSnippet(),
                        poiItem.getTitle(),
                        poiItem.getAdName()));
        getActivity().finish();
    }
}
