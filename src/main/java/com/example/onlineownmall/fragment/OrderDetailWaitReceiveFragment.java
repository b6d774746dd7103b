/*
 * Shows an order that is waiting to be received and draws a driving route on an AMap map between
 * the delivery address and the courier's current position. onCreate reads the order id from the
 * arguments, and onViewCreated asks the view model to load the order. The mutOrderInfo observer
 * fills the text fields and, when both ids are present, asks for the courier's location. The
 * mutPair observer parses both coordinate pairs and calls queryDriveLine, whose asynchronous
 * search result goes through copeDriveResult (markers, textured polyline) and then moveCamera2.
 * The MapView lifecycle is forwarded from onResume, onPause and onDestroyView, and onResume also
 * starts the permission and location-service binding flow after the user returns from the location
 * settings page.
 */
package com.example.onlineownmall.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.deliman.DeliCurrentLoc;
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;
import com.example.onlineownmall.bean_.location.LocInfo;
import com.example.onlineownmall.bean_.order.OrderInfo;
import com.example.onlineownmall.databinding.FragmentOrderDetailWaitReceiveBinding;
import com.example.onlineownmall.service.MyLocateService;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.NumberUtil;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.TimeUtil;
import com.example.onlineownmall.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

//订单详情页-待收货状态的订单
public class OrderDetailWaitReceiveFragment extends Fragment {
    /**
     * Fetched lazily in the first onResume and reused afterwards; copeDriveResult and the camera
     * methods draw on it, so it is null until the fragment has resumed once.
     */
    private AMap aMap = null;
    private FragmentOrderDetailWaitReceiveBinding binding;
    private OrderDetailWaitReceiveViewModel viewModel;
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    /**
     * Created in onViewCreated; its listener receives the result of every search that
     * queryDriveLine starts.
     */
    private RouteSearch routeSearch;
    /**
     * Reset to false by the camera animation callbacks.
     */
    private boolean isAnimating = false;
    /**
     * Read from the arguments bundle in onCreate and passed to the view model to load the order.
     */
    private String selectedOrderId;
    /**
     * Non-null once a route has been drawn; queryDriveLine then only makes this line visible
     * instead of searching again.
     */
    private Polyline polylineDrive;

    /**
     * Needed so the framework can recreate the fragment; onCreate then reads the id from the
     * arguments, and requireArguments throws IllegalStateException if no bundle was ever set.
     */
    public OrderDetailWaitReceiveFragment() {
    }

    /**
     * The id goes into the arguments bundle rather than a field so it survives recreation and is
     * read back in onCreate.
     */
    public OrderDetailWaitReceiveFragment(String selectedOrderId) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.ORDER_ID, selectedOrderId);
        setArguments(args);
    }

    /**
     * One texture entry per polyline segment, filled in copeDriveResult and recycled in
     * onDestroyView.
     */
    private List<BitmapDescriptor> textureList;

    //权限请求
    private ActivityResultLauncher<String> resultLauncherLocatePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        // Registered as a field initializer so registration happens before the fragment is
        // created, as the Activity Result API requires; result is true only when the user grants
        // fine location.
        @Override
        public void onActivityResult(Boolean result) {
            if (result) {
                //表示拥有用户授予的定位权限
                Log.d("tiktok", "onCreate: " + "-----定位权限已拥有---");
                if (viewModel.isLocateServiceRun()) {//定位服务开启
                    //开启后台定位服务
                    startLocateService();
                } else {
                    Toast.makeText(getActivity(), "定位服务未开启", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "获取定位权限失败", Toast.LENGTH_SHORT).show();
            }
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was built without arguments; a null id is passed on to the view
        // model unchanged.
        selectedOrderId = requireArguments().getString(MyConstant.BUNDLE.ORDER_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without the container; the fragment attaches the returned root itself.
        this.binding = FragmentOrderDetailWaitReceiveBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //此页面的遮罩暂时不变永远保持色值即可
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));
        // Finishes the whole hosting activity rather than popping this fragment.
        binding.ivBack.setOnClickListener((v) -> {
            getActivity().finish();
        });

        //获取viewModel
        viewModel = new ViewModelProvider(this).get(OrderDetailWaitReceiveViewModel.class);

        // initViewModel must run before getOrderDetail; the loaded order arrives later through
        // mutOrderInfo, and LiveData still delivers the latest value to observers registered below
        // once they become active.
        viewModel.initViewModel(getActivity());
        viewModel.getOrderDetail(selectedOrderId);

        //高德地图初始化
        binding.map.onCreate(savedInstanceState);

        //获取订单详情成功后的处理逻辑
        viewModel.mutOrderInfo.observe(getViewLifecycleOwner(), new Observer<OrderInfo>() {
            @Override
            public void onChanged(OrderInfo orderInfo) {
                //获取配送物品简单信息
                GoodsBriefIntro boxProductSpecListVo = orderInfo.getBoxProductSpecListVo();
                // When the product block is missing, name, original price and image keep their
                // layout defaults.
                if(boxProductSpecListVo != null){
                    //填充商品名称
                    binding.tvProductName.setText(boxProductSpecListVo.getProductName());
                    //填充原价
                    if (!orderInfo.getBoxProductSpecListVo().getNormalPrice().equals(orderInfo.getPrice())) {
                        // Shown struck through only when the string differs from the paid price;
                        // the comparison is on text, so "10" and "10.0" count as different.
                        binding.tvNormalPrice.setText("￥ " + boxProductSpecListVo.getNormalPrice());
                        binding.tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.tvNormalPrice.getPaint().setAntiAlias(true);
                    }
                    //填充商品图片
                    Glide.with(getActivity()).load(boxProductSpecListVo.getMainImage()).into(binding.ivGoods);
                }

                //传入addressId获取收货人详细收货地址所在区域的配送人员坐标定位信息
                String addressId = orderInfo.getAddressId();
                // The courier lookup needs both ids; its result is posted to mutPair and handled
                // by the observer further down.
                String logisticsStaffUserId = orderInfo.getLogisticsStaffUserId();
                if (addressId != null && logisticsStaffUserId != null) {
                    viewModel.getDeliLocNow(addressId, logisticsStaffUserId);
                } else {
                    ToastUtils.showShort("获取配送人员位置信息失败");
                }

                //填充要付款的总额显示
                String quantity = orderInfo.getQuantity();
                String price = orderInfo.getPrice();
                String freight = orderInfo.getFreight();
                // Defaults keep the sum computable: quantity 1, price and freight 0 when a field
                // does not parse.
                int quantity_num = 1;
                double price_num = 0.0;
                double freight_num = 0.0;
                if (NumberUtil.isInteger(quantity)) {
                    quantity_num = Integer.parseInt(quantity);
                }
                if (NumberUtil.isParsableToDouble(price)) {
                    price_num = Double.parseDouble(price);
                }
                if (NumberUtil.isParsableToDouble(freight)) {
                    freight_num = Double.parseDouble(freight);
                }
                // Rounds to two decimals, e.g. price 0.1, quantity 3, freight 0 gives
                // 0.30000000000000004, times 100 is 30.000000000000004, Math.round gives 30, and
                // dividing by 100.0 gives 0.3.
                double totalNormal = Math.round((price_num * quantity_num + freight_num) * 100) / 100.0;
                binding.tvRawTotalBalance.setText("￥ " + totalNormal);

                //填充运费价格显示
                binding.tvFreight.setText("￥ " + freight_num);

                //填充商品详情
                binding.tvPurchasingRemark.setText("选购商品信息： " + orderInfo.getPurchasingRemark());

                //填充实付
                binding.tvActualPrice.setText("￥" + orderInfo.getPrice());

                //填充优惠金额
                binding.tvDiscountAmount.setText("-￥ " + orderInfo.getDiscountAmount());

                //填充总额
                binding.tvTotalBalance.setText("￥ " + orderInfo.getTotalAmountBeforeOffer());

                //填充数量
                binding.tvQuantity.setText("x" + orderInfo.getQuantity());

                //填充配送人员名字
                binding.tvLogisticsStaffName.setText("配送人员： " + orderInfo.getLogisticsStaffName());

                //填充配送人员电话
                binding.tvLogisticsStaffMobile.setText(orderInfo.getLogisticsStaffMobile());

                //填充配送地址
                binding.tvLoc.setText("配送地址： " + orderInfo.getProvince() + orderInfo.getCity() + orderInfo.getDistrict() + orderInfo.getDetail());

                //填充下单时间
                String s = TimeUtil.formatIsoTime(orderInfo.getCreateTime());
                // The creation time is reformatted by TimeUtil before display.
                binding.tvStartTime.setText("下单时间： " + s);

                //填充订单编号
                binding.tvOrderId.setText("订单编号： " + orderInfo.getOrderId());

                // Codes 1 to 3 map to WeChat, Alipay and balance payment; any other code leaves
                // the field as laid out, and a null method throws NullPointerException because a
                // switch on String calls hashCode.
                switch (orderInfo.getPaymentMethod()) {
                    case "1":
                        //填充支付方式
                        binding.tvPaymentMethod.setText("支付方式： " + "微信支付");
                        break;
                    case "2":
                        //填充支付方式
                        binding.tvPaymentMethod.setText("支付方式： " + "支付宝支付");
                        break;
                    case "3":
                        //填充支付方式
                        binding.tvPaymentMethod.setText("支付方式： " + "余额支付");
                        break;
                    default:
                        break;
                }

                //复制订单编号
                binding.tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the shown text, which includes the "订单编号： " prefix as well as the
                        // id.
                        if (binding.tvOrderId.getText() != null) {
                            copyToClipboard(binding.tvOrderId.getText().toString());
                        }
                    }
                });

                //联系配送人员
                binding.btnCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the number from the order captured when the listener was set;
                        // ACTION_DIAL only opens the dialer, so no call permission is needed.
                        String courierMobile = orderInfo.getLogisticsStaffMobile();
                        if (courierMobile != null && courierMobile.length() > 0) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + courierMobile)));
                        } else {
                            ToastUtils.showShort("未获取到收件人手机号");
                        }
                    }
                });
            }
        });
        //此处逻辑就负责填充坐标点 画线
        viewModel.mutPair.observe(getViewLifecycleOwner(), new Observer<Pair<LocInfo, DeliCurrentLoc>>() {
            @Override
            public void onChanged(Pair<LocInfo, DeliCurrentLoc> geoHashAndLocation) {
                //在这里根据订单获取的地址的geoHash与实时位置点做画线逻辑
                String longitude_ = "";
                String latitude_ = "";
                LocInfo first = geoHashAndLocation.first;
                if (first != null) {
                    String geoHash = geoHashAndLocation.first.getGeoHash();
                    if (geoHash != null && geoHash.contains("-")) {
                        String[] s = geoHash.split("-");
                        if (s != null && s.length > 1) {
                            latitude_ = s[1];
                            longitude_ = s[0];
                        }
                    } else if (geoHash != null && geoHash.contains(",")) {
                        String[] s = geoHash.split(",");
                        if (s != null && s.length > 1) {
                            latitude_ = s[1];
                            longitude_ = s[0];
                        }
                    }
                }

                //获取配送人员当前位置
                String longitude = "";
                String latitude = "";
                // The courier position arrives as separate latitude and longitude strings; empty
                // strings remain when it is missing.
                DeliCurrentLoc second = geoHashAndLocation.second;
                if (second != null) {
                    latitude = second.getLatitude();
                    longitude = second.getLongitude();
                }

                //画线
                if (latitude_ != null && isParsableToDouble(latitude_) && longitude_ != null && isParsableToDouble(longitude_)) {
                    if (latitude != null && isParsableToDouble(latitude) && longitude != null && isParsableToDouble(longitude)) {
                        // Address first, courier second, so the route runs from the address
                        // (start) to the courier (end).
                        queryDriveLine(latitude_, longitude_, latitude, longitude);//传入的纬度在前经度在后
                    } else {
                        ToastUtils.showShort("获取配送人员位置信息失败");
                    }
                } else {
                    ToastUtils.showShort("获取收货地址信息失败");
                }
            }
        });

        // 初始化路线搜索并设置监听
        try {
            // The RouteSearch constructor can throw AMapException; it is caught and logged.
            routeSearch = new RouteSearch(getActivity());
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    //按照拿到的点串 调用高德的画线操作
                    Log.d("tiktok", "onDriveRouteSearched: " + "----i---" + i);
                    Log.d("tiktok", "onDriveRouteSearched: " + "----driveRouteResult---" + driveRouteResult);
                    // A non-success code, null result or empty path list ends the callback without
                    // drawing anything or showing a message.
                    if (i != AMapException.CODE_AMAP_SUCCESS || driveRouteResult == null
                            || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty()) {
                        return;
                    }
                    List<DrivePath> paths = driveRouteResult.getPaths();
                    int j = driveRouteResult.describeContents();
                    Log.d("tiktok", "onDriveRouteSearched: " + "----driveRouteResult.describeContents()---" + j);
                    // Only the first returned path is drawn; copeDriveResult flattens its steps
                    // into points.
                    DrivePath drivePath = paths.get(0);
                    List<DriveStep> steps = drivePath.getSteps();
                    copeDriveResult(steps);//传入由经纬度组成的路径点
                }

                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }

        //底部面板
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // 获取屏幕高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        // 设置折叠状态下显示的高度为屏幕高度的 1/3
        int peekHeight = screenHeight / 3;
        bottomSheetBehavior.setPeekHeight(peekHeight);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        // getMap is called only once; later resumes reuse the same map object.
        if (aMap == null) {
            aMap = binding.map.getMap();
        }

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        // The location update interval is in milliseconds, so 1000 * 60 is one minute.
        myLocationStyle.interval(1000 * 60);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        // Runs on every resume, so the camera goes back to this fixed center at zoom 12 each time
        // the page comes to the foreground.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        LatLng defaultCenter = new LatLng(35.41460000, 116.587200000);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultCenter, 12));

        // The flag is cleared before the checks so the permission flow runs once per return from
        // the location settings page.
        if (viewModel.isBackFromLocateServicePage()) {
            viewModel.setBackFromLocateServicePage(false);
            if (viewModel.isLocationEnabled(getActivity())) {
                checkIsPermitLocate();
            } else {
                Toast.makeText(getActivity(), "定位服务未开启", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("tiktok", "onPause: ----暂停地图的绘制-----");
        // MapView needs its lifecycle forwarded by hand to stop rendering while paused.
        binding.map.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("tiktok", "onDestroyView: ----销毁地图-----");
        // 销毁地图，并释放位图资源
        binding.map.onDestroy();

        // Every entry refers to the one texture descriptor created in copeDriveResult; the list is
        // cleared afterwards so it is not walked again.
        if (textureList != null) {
            for (BitmapDescriptor descriptor : textureList) {
                if (descriptor != null) {
                    descriptor.recycle();
                }
            }
            textureList.clear();
        }
    }


    /*
     * 处理路线规划结果，并在地图上使用纹理线显示
     * */
    private void copeDriveResult(List<DriveStep> driveSteps) {

        // Joins the polyline points of all steps in order; at least one point is required, because
        // points.get(0) below throws IndexOutOfBoundsException on an empty list.
        List<LatLng> points = new ArrayList<>();
        for (DriveStep step : driveSteps) {//遍历路线
            List<LatLonPoint> latLonPoints = step.getPolyline();
            for (LatLonPoint latLonPoint : latLonPoints) {//遍历获取每一个点位
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                points.add(latLng);//将所有的点塞进路线数组当中
            }
        }

        //添加marker
        LatLng latLng0 = points.get(0);
        MarkerOptions markerOption = new MarkerOptions().position(latLng0)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.loca_sign_p))//注意贴图与中心点的关系
                .anchor(0.5f, 0.5f);//贴图中心与地图上的绘制点重合
        LatLng latLng1 = points.get(points.size() - 1);
        MarkerOptions markerOptionStore = new MarkerOptions().position(latLng1)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.van))//注意贴图与中心点的关系
                .anchor(0.5f, 0.5f);//贴图中心与地图上的绘制点重合

        //做缩容列表操作
        List<LatLng> pointsLate = points;
        // Routes over 300 points are thinned to the first point, every 16th point from index 1,
        // and the last point; e.g. 500 points keep indexes 0, 1, 17, ..., 497 and 499, which is 34
        // points.
        if (points.size() > 300) {
            pointsLate = new ArrayList<>();
            //采样间隔，首末点直接保留
            int dNum = 1000 / 60;
            pointsLate.add(points.get(0));
            for (int i = 1; i < points.size() - 1; i += dNum) {
                pointsLate.add(points.get(i));
            }
            pointsLate.add(points.get(points.size() - 1));
        }

        aMap.addMarker(markerOption);
        aMap.addMarker(markerOptionStore);

        //画线逻辑
        //初始化 textureList
        textureList = new ArrayList<>();
        BitmapDescriptor mRedTexture = BitmapDescriptorFactory.fromResource(R.mipmap.route_texture2);
        // n points make n - 1 segments, so the list gets one texture per segment, all the same
        // descriptor.
        for (int i = 1; i < pointsLate.size(); i++) {
            textureList.add(mRedTexture);
        }

        //初始化 textureIndexs
        List<Integer> textureIndexs = new ArrayList<>();
        // Segment i uses texture i, giving the indexes 0 to n - 2 that match textureList one to
        // one.
        for (int i = 1; i < pointsLate.size(); i++) {
            textureIndexs.add(i - 1);
        }

        if (pointsLate.size() > 0) {
            //创建polylineDrive
            PolylineOptions polylineOptions = new PolylineOptions()
                    .setCustomTextureList(textureList)
                    .setCustomTextureIndex(textureIndexs)
                    .setUseTexture(true)
                    .addAll(pointsLate)
                    .width(25.0F)
                    .color(Color.argb(255, 3, 218, 197));
            // Stored so that later queryDriveLine calls reuse this line instead of searching
            // again.
            polylineDrive = aMap.addPolyline(polylineOptions);
        }

        //调用moveCamera方法在此处传入要操作边界到中心点与缩放系数的点
        moveCamera2(pointsLate);
    }

    /*
     * 根据路线点计算中心点与缩放级别并移动地图
     * */
    private void moveCamera2(List<LatLng> points) {
        // With no points there is nothing to frame, and the camera stays where it is.
        if (points == null || points.isEmpty()) {
            return;
        }

        // Scans every point for the latitude and longitude bounds, which give the center and the
        // span.
        double minLatitude = Double.MAX_VALUE;
        double maxLatitude = Double.MIN_VALUE;
        double minLongitude = Double.MAX_VALUE;
        double maxLongitude = Double.MIN_VALUE;

        for (LatLng point : points) {
            minLatitude = Math.min(minLatitude, point.latitude);
            maxLatitude = Math.max(maxLatitude, point.latitude);
            minLongitude = Math.min(minLongitude, point.longitude);
            maxLongitude = Math.max(maxLongitude, point.longitude);
        }

        // 计算多段线中心位置
        LatLng centerPoint = new LatLng((minLatitude + maxLatitude) / 2, (minLongitude + maxLongitude) / 2);

        // 计算适当的缩放级别
        double latSpan = maxLatitude - minLatitude;
        double lngSpan = maxLongitude - minLongitude;
        // The larger of the two spans, in degrees, picks the zoom.
        double maxSpan = Math.max(latSpan, lngSpan);

        float zoomLevel;
        // E.g. a span of 0.05 gives zoom 12, 0.3 gives 10, 2 gives 8, and 7 gives 6.
        if (maxSpan > 5.0) {
            zoomLevel = 6.0f; // Very large area
        } else if (maxSpan > 1.0) {
            zoomLevel = 8.0f; // Large area
        } else if (maxSpan > 0.1) {
            zoomLevel = 10.0f; // Medium area
        } else {
            zoomLevel = 12.0f; // Small area
        }

        // 设置适当的缩放级别不超过最大值
        float maxZoomLevel = 15;
        if (zoomLevel > maxZoomLevel) {
            zoomLevel = maxZoomLevel;
        }

        // 动态调整地图位置和缩放级别
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerPoint, zoomLevel), 1000, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // 动画结束时将isAnimating设置为false
                isAnimating = false;
            }

            @Override
            public void onCancel() {
                // 动画被取消时将isAnimating设置为false
                isAnimating = false;
            }
        });
    }

    /*
     * 根据路线点的边界移动地图，点过多时先缩容
     * */
    private void moveCamera(List<LatLng> points) {
        if (points == null || points.isEmpty()) {
            return;
        }

        int pointsNumNum = points.size();
        List<LatLng> pointsLate = points;
        if (pointsNumNum > 2000) {//缩容
            pointsLate = new ArrayList<>();
            //首末直接添加
            pointsLate.add(points.get(0));
            for (int i = 1; i < points.size() - 1; i += 2) {
                pointsLate.add(points.get(i));
            }
            pointsLate.add(points.get(points.size() - 1));
        }

        // 计算点的边界，并使其中心和缩放级别使所有点都可见
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : pointsLate) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();

        // Apply padding to ensure all points are visible
        int padding = 250;
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
// 动画被取消时将isAnimating设置为false
                isAnimating = false;
            }
        });

    }

    /*
     * 校验收货地址与配送人员坐标后进行驾车路线搜索，已画过线时仅显示路线
     */
    private void queryDriveLine(String latitude1, String longitude1, String latitude2, String longitude2) {

        // A null polyline means no route has been drawn yet; otherwise only the existing line is
        // shown again.
        if (polylineDrive == null) {
            // Bounds are exclusive: latitude must lie in (2, 55) and longitude in (70, 140), e.g.
            // latitude 60 is rejected. "NaN" passes isParsableToDouble but fails every comparison,
            // so it is rejected here too.
            if (!(2 < Double.parseDouble(latitude1) && Double.parseDouble(latitude1) < 55 && 70 < Double.parseDouble(longitude1) && Double.parseDouble(longitude1) < 140)) {
                ToastUtils.showShort("收货地址坐标信息无效");
                return;
            }
            if (!(2 < Double.parseDouble(latitude2) && Double.parseDouble(latitude2) < 55 && 70 < Double.parseDouble(longitude2) && Double.parseDouble(longitude2) < 140)) {
                ToastUtils.showShort("配送人员坐标信息无效");
                return;
            }
            // Parsing cannot throw here, because the caller checked each string with
            // isParsableToDouble and the range checks above have passed.
            LatLonPoint start = new LatLonPoint(Double.parseDouble(latitude1), Double.parseDouble(longitude1));
            LatLonPoint dest = new LatLonPoint(Double.parseDouble(latitude2), Double.parseDouble(longitude2));
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, dest);
            // A single default driving strategy with no pass-by points, no avoid areas and an
            // empty avoid-road name.
            RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");
            // Returns at once; the result arrives in onDriveRouteSearched on the listener set in
            // onViewCreated.
            routeSearch.calculateDriveRouteAsyn(driveRouteQuery);
        } else {
            polylineDrive.setVisible(true);
        }

    }

    private void checkIsPermitLocate() {
        // With fine location already granted, it binds only if location is enabled; otherwise it
        // launches the request, and the launcher's callback continues the flow.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //表示拥有用户授予的定位权限
            Log.d("tiktok", "onCreate: " + "-----定位权限已拥有---");
            if (viewModel.isLocationEnabled(getActivity())) {
                //开启后台定位服务
                startLocateService();
            } else {
                Toast.makeText(getActivity(), "定位服务未开启", Toast.LENGTH_SHORT).show();
            }
        } else {
            //不拥有定位权限
            resultLauncherLocatePermission.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private void startLocateService() {
        Intent intent = new Intent(getActivity(), MyLocateService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the connection object belongs
        // to the view model, and the binding is made on the activity.
        getActivity().bindService(intent, viewModel.conn, Context.BIND_AUTO_CREATE);//开启后台定位服务更新位置信息
    }

    private void copyToClipboard(String copyText) {
        // getSystemService can return null, in which case nothing is copied and no toast appears.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return;
        // The label is shown only by clipboard UIs; the copied content is the text alone.
        String label = "Copied Text";
        ClipData clipData = ClipData.newPlainText(label, copyText);
        clipboard.setPrimaryClip(clipData);
        ToastUtils.showShort("已复制到剪贴板");
    }

    /**
     * Null or empty input returns false; otherwise the whole string must match the pattern.
     */
    public static boolean isParsableToDouble(String input) {
        // 检查输入是否为空
        if (input != null && input.length() > 0) {
            // 使用正则表达式定义可解析到浮点数的模式
            String regex = "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.((\\p{Digit}+))([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*";

            // 使用正则表达式进行匹配
            return input.matches(regex);
        } else {
            // 输入为空，返回false
            return false;
        }
    }
}
