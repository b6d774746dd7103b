/*
 * Drives the user main screen: initViewModel stores the context, builds the network service and
 * Room DAO, and configures a location client whose listener writes each successful fix into the
 * shared DynamicUser, posts the city and uploads the coordinates. initUser restores the most
 * recent stored user into DynamicUser and rebuilds the Retrofit service with that user's token.
 * getUserBalanceInfo zips the balance and VIP requests, saves the result to DynamicUser and Room,
 * and posts the user type, while getChangeRoleList posts a total/list pair. initViewModel must run
 * before the other calls, and the network methods cast the stored context to UserMainActivity. A
 * forced-logout error wipes local user data and restarts at MainActivity.
 */
package com.example.onlineownmall;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.change_role.ChangeRoleInfo;
import com.example.onlineownmall.bean_.vip.VipInfo;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.CombinedResult;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.room.UserDao;
import com.example.onlineownmall.room.bean.UserRoom;
import com.example.onlineownmall.service.MyLocateService;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.NumberUtil;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class UserMainViewModel extends ViewModel {
    /**
     * Set by initViewModel and used to start activities; the network methods cast it to
     * UserMainActivity to toggle the spinner, so it must be that activity when they run.
     */
    private Context context;
    private AppDataBase appDataBase;
    private UserDao userDao;
    private RetroService retroService;
    /**
     * Holds the balance and role subscriptions so onCleared can cut them off when the ViewModel
     * goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public AMapLocationListener mLocationListener;
    /**
     * Stays null if the AMap constructor throws; startLocation and onCleared both check for null,
     * so they do nothing in that case.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Shared user state that other screens also read; location, login and balance data are all
     * written here.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    /**
     * Counts consecutive failed fixes so that repeated errors can stop the periodic location
     * requests.
     */
    private int locateFailNumber = 0;
    private AlertDialog dialogSystemLocate;

    private boolean isLocateServiceRun = false;
    /**
     * Set to true when the user taps agree and is sent to the system location settings, so the
     * screen can check again when it returns; cleared through the setter.
     */
    private boolean isBackFromLocateServicePage = false;
    private MyLocateService.MyLocateBind mLocateBind;

    MutableLiveData<String> cityName = new MutableLiveData<>();
    /**
     * Passed to the bound locate service, which reports success through it for the screen to
     * observe.
     */
    MutableLiveData<Boolean> mutIsLocateSuccess = new MutableLiveData<>();
    MutableLiveData<String> mutUserType = new MutableLiveData<>();
    /**
     * Pairs the server's total count with the parsed role list.
     */
    MutableLiveData<Pair<Integer, List<ChangeRoleInfo>>> mutPairChangeRoleInfo = new MutableLiveData<>();

    // 绑定定位服务后，把定位结果的LiveData交给服务
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only if the bound service returns a MyLocateBind from onBind.
            mLocateBind = (MyLocateService.MyLocateBind) service;
            Log.d("tiktok", "onServiceConnected: -----------");
            mLocateBind.setMutIsLocateSuccess(mutIsLocateSuccess);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    public void initViewModel(Context context){
        this.context = context;
        // Service built before any user token is known; initUser replaces it once a stored user is
        // found.
        retroService = RetrofitUtils.getService(RetroService.class);

        // Room access; the DAO is used directly on the calling thread by initUser and inside the
        // subscribers.
        appDataBase = AppDataBase.getInstance(context);
        userDao = appDataBase.userDao();

        //初始化定位
        try {
            // The application context keeps the client from holding an Activity. A constructor
            // exception is printed and the rest of the location setup is skipped.
            mLocationClient = new AMapLocationClient(context.getApplicationContext());
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        //声明定位回调监听器

        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null fix is ignored, and it does not count as a failure.
                if (aMapLocation != null) {
                    // An AMap error code of 0 means success; any other code goes to the failure
                    // branch.
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。

                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(aMapLocation.getTime());
                        df.format(date);
                        // The four position fields are replaced only when the latitude has
                        // changed, but the city is posted and the coordinates are uploaded on
                        // every successful fix.
                        if (dynamicUser.getLatitude() != aMapLocation.getLatitude()) {
                            dynamicUser.setLatitude(aMapLocation.getLatitude());
                            dynamicUser.setLongitude(aMapLocation.getLongitude());
                            dynamicUser.setCity(aMapLocation.getCity());
                            dynamicUser.setProvince(aMapLocation.getProvince());
                        }
                        // postValue can be called from any thread, so this works whatever thread
                        // the AMap callback runs on.
                        cityName.postValue(aMapLocation.getCity());
                        // The coordinates are sent as text by string concatenation, so for example
                        // 30.25 becomes "30.25".
                        uploadDeliLocInfo(aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + "");

                        Log.d("tiktok", "onLocationChanged: ----UserMainViewModel---getLocationType()" + aMapLocation.getLocationType() + "getLatitude()" + aMapLocation.getLatitude() + "getLongitude()" + aMapLocation.getLongitude() + "城市信息" + aMapLocation.getCity() + "省信息" + aMapLocation.getProvince());

                    } else {
                        // The first three failures raise the counter from 0 to 3; the fourth
                        // failure sees 3 and stops the periodic location requests instead of
                        // counting.
                        if (locateFailNumber < 3) {
                            locateFailNumber++;
                        } else {
                            mLocationClient.stopLocation();
                        }
                        //定位失败,
                        Log.e("tiktok", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }

        };
        // The listener is registered before the options are set; neither produces fixes until
        // startLocation is called.
        mLocationClient.setLocationListener(mLocationListener);

        //初始化定位参数
        {
            //声明mLocationOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(1000 * 60);
            // Needed so that getCity and getProvince in the listener are filled in.
            mLocationOption.setNeedAddress(true);
            // Mock locations are accepted as well as real ones.
            mLocationOption.setMockEnable(true);

            // 20000 ms, so a network-assisted fix waits up to 20 seconds.
            mLocationOption.setHttpTimeOut(20000);//设置网络请求超时时间

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);


        }

    }

    /**
     * Sends the latest coordinates with the user's boxUserId as a JSON body; the reply is only
     * logged, and errors follow the logout/toast split below.
     */
    void uploadDeliLocInfo(String latitude,String longitude){
        Map<String,String> params = new HashMap<>();
        params.put("latitude",latitude);
        params.put("longitude",longitude);
        // boxUserId comes from DynamicUser, so it is null here until initUser or a login has
        // filled it in.
        params.put("boxUserId",dynamicUser.getBoxUserId());

        Gson gson = new Gson();
        String strJson = gson.toJson(params);
        // Gson turns the map into a flat JSON object such as
        // {"latitude":"30.25","longitude":"120.1","boxUserId":"..."}.
        RequestBody body = RequestBody.create(strJson, MediaType.get("application/json; charset=utf-8"));

        Observable<String> resDeliLocInfo = retroService.postDeliLocInfoNow(body)
                .compose(new ResponsePreProcessor());

        // Not kept in disposables, which would gain an entry per fix; onCleared stops the fixes.
        resDeliLocInfo.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    Log.d("tiktok", "accept: --uploadDeliLocInfo----res--" + res);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // 异步错误或强制登出回来的登出信息
                        if (throwable instanceof ForceLogoutException) {
                            // Stored and in-memory user data are cleared before MainActivity opens
                            // and the tracked activities are finished.
                            cleanUserInfo();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            AppManager.getAppManager().finishAllActivity();
                        // 正常传递message
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                });
    }


    /**
     * Returns false if there is no recent user row or its userId is null; otherwise it copies the
     * row into DynamicUser and switches the network layer to that user's token, returning true.
     */
    boolean initUser(){
        UserRoom userRoom = userDao.recentUser();
        if (userRoom == null || userRoom.getUserId()==null) {
            return false;
        } else {
            dynamicUser.setAccessToken(userRoom.getAccessToken());
            dynamicUser.setType(userRoom.getType());
            dynamicUser.setVipStatus(userRoom.getVipStatus());
            dynamicUser.setBalance(userRoom.getBalance());

            dynamicUser.setUserId(userRoom.getUserId());
            dynamicUser.setBoxUserId(userRoom.getBoxUserId());
            dynamicUser.setAvatar(userRoom.getAvatarPicUrl());
            dynamicUser.setNickName(userRoom.getNickName());


            // The order matters: Retrofit is rebuilt with the token first, and only then is the
            // service fetched again, so that later requests use the new instance.
            RetrofitUtils.createRetrofit(userRoom.getAccessToken());
            retroService = RetrofitUtils.getService(RetroService.class);
            return true;
        }
    }


    /**
     * Does nothing if client construction failed in initViewModel.
     */
    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onCleared() {
        // Clears the tracked requests; stopping the client also ends the per-fix uploads, which
        // are not tracked.
        disposables.clear();
        super.onCleared();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Only records that a provider is on or asks the user to turn one on; it does not start
     * locating.
     */
    public void checkLocateService(Context context) {
        boolean isLocationEnable = isLocationEnabled(context);

        if (isLocationEnable) {
            //如果isLocateServiceRun为false说明当前手机的定位服务已关闭
            Log.d("tiktok", "onCreate: -----定位服务已开启---");
            isLocateServiceRun = true;

        } else {
            startDialogSystemLocateService(context);
        }
    }

    private void startDialogSystemLocateService(Context context) {
        // show() is called first so that the dialog window exists before its content is replaced
        // with the custom layout.
        dialogSystemLocate = new AlertDialog.Builder(context).create();
        dialogSystemLocate.show();
        Window window = dialogSystemLocate.getWindow();
        // If there is no window, the dialog stays shown without the custom layout or buttons.
        if (window == null) return;
        window.setContentView(R.layout.dialog_start_system_locate_service);//定义layout布局，在window窗口中显示点击布局
        //设置dialog对象所在屏幕的位置
        window.setGravity(Gravity.CENTER);
        //设置window窗口内被weight或padding分配的背景色为透明（避免显示一个矩形框或边框）
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams windowLayout = window.getAttributes();
        // The custom layout is stretched to the full screen width.
        windowLayout.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽高底层layout为填满父容器

        // Assigning flags replaces any existing window flags with only FLAG_DIM_BEHIND.
        windowLayout.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;//设置对话框后方变暗
        // 0.5 dims the screen behind the dialog to half strength.
        windowLayout.dimAmount = 0.5F;//设置对话框底部灰暗度，1为灰暗或，0不灰暗
        window.setAttributes(windowLayout);//设置窗口窗口布局参数，把设置好的布局参数传递进dialog(自定义)

        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvAgree = window.findViewById(R.id.tv_agree);

        tvCancel.setOnClickListener(v -> {
            Log.d("tiktok", "startDialogSystemLocateService: -----------");
            dialogSystemLocate.cancel();
        });

        tvAgree.setOnClickListener(v -> {
            // The flag is set before leaving for the settings page so the returning screen can
            // tell why it resumed.
            isBackFromLocateServicePage = true;
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
            dialogSystemLocate.cancel();
        });
    }

    //判断定位服务是否开启
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True if either the GPS or the network provider is on; only when both are off does
        // checkLocateService show the dialog.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean isLocateServiceRun() {
        return isLocateServiceRun;
    }

    public boolean isBackFromLocateServicePage() {
        return isBackFromLocateServicePage;
    }

    public void setBackFromLocateServicePage(boolean backFromLocateServicePage) {
        isBackFromLocateServicePage = backFromLocateServicePage;
    }



    /**
     * Wipes both the Room user row and the in-memory DynamicUser fields; it is called on forced
     * logout before going back to MainActivity.
     */
    public void cleanUserInfo(){
        userDao.deleteUser();
        dynamicUser.deleteUserInfoWhenLogout();
    }



    /**
     * Shows the spinner, sends the balance and VIP requests together, and handles them as one
     * result; if either request fails, the error branch hides the spinner and shows a toast.
     */
    void getUserBalanceInfo(String userType) {
        ((UserMainActivity) context).setSpinKitVisible(true);

        Map<String, String> params = new HashMap<>();
        params.put("userType", userType);

        Observable<ResponseBody> resUserBalance = retroService.getUserBalanceInfo(params);
        Observable<ResponseBody> resUserVipInfo = retroService.getUserVipInfo();

        // zip waits for one reply from each request and combines them, so nothing is handled until
        // both have answered.
        Observable<CombinedResult> combinedObservable = Observable.zip(
                resUserBalance,
                resUserVipInfo,
                new BiFunction<ResponseBody, ResponseBody, CombinedResult>() {
                    @Override
                    public CombinedResult apply(ResponseBody responseBody1, ResponseBody responseBody2) throws Throwable {
                        return new CombinedResult(responseBody1, responseBody2);
                    }
                }
        );

        disposables.add(combinedObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        combinedResult -> {
                            ((UserMainActivity) context).setSpinKitVisible(false);

                            // Each body can be read only once, so the text is kept here and used
                            // for both logging and parsing.
                            String res1 = combinedResult.getResponseBody1().string();
                            String res2 = combinedResult.getResponseBody2().string();
                            Log.d("tiktok", "getUserBalanceInfo: --UserMainViewModel--res1-" + res1);
                            Log.d("tiktok", "getUserBalanceInfo: --UserMainViewModel--res2-" + res2);

                            Gson gson = new Gson();
                            // Balance falls back to "" when the body parses to null, when "data"
                            // is missing or null, or when there is no "balance" key; for example,
                            // {"data":{"balance":12.5}} gives "12.5".
                            JsonObject object = gson.fromJson(res1, JsonObject.class);
                            JsonElement jsonElement;
                            String balance;
                            if (object != null) {
                                jsonElement = object.get("data");
                                if (jsonElement != null && !jsonElement.isJsonNull()) {
                                    JsonObject data = jsonElement.getAsJsonObject();
                                    // 检查 JsonObject 是否包含 "balance" 键
                                    if (data.has("balance")) {
                                        balance = data.get("balance").getAsString();
                                    } else {
                                        balance = "";
                                    }
                                } else {
                                    balance = "";
                                }
                            } else {
                                balance = "";
                            }


                            // An anonymous TypeToken subclass keeps the generic type so Gson can
                            // build OutstTotal<List<VipInfo>>.
                            Type type = new TypeToken<OutstTotal<List<VipInfo>>>() {
                            }.getType();
                            OutstTotal<List<VipInfo>> outstTotal = gson.fromJson(res2, type);

                            List<VipInfo> vipList = outstTotal.getData();
                            String vipItemTop = MyConstant.VIP_TYPE.NOT_VIP;
                            // Only entries whose activation method is "1" and whose level is an
                            // integer count, and the highest level above the starting value wins;
                            // levels "2" and "5" with method "1" and "7" with method "2" give "5".
                            if (vipList != null && vipList.size() > 0) {
                                for (int i = 0; i < vipList.size(); i++) {
                                    String vipItem = vipList.get(i).getMemberLevel();
                                    String vipActivaWay = vipList.get(i).getActivationMethod();

                                    if ("1".equals(vipActivaWay)) {
                                        if (NumberUtil.isInteger(vipItem) && NumberUtil.isInteger(vipActivaWay)) {
                                            int vipItemInt = Integer.parseInt(vipItem);
                                            if (vipItemInt > Integer.parseInt(vipItemTop)) {
                                                vipItemTop = vipItemInt + "";
                                            }
                                        }
                                    }
                                }
                            }

                            // The new balance and VIP level go into memory first and are then
                            // saved with the rest of the current user.
                            dynamicUser.setBalance(balance);
                            dynamicUser.setVipStatus(vipItemTop);
                            // The saved row is built from DynamicUser, and a null boxUserId or
                            // avatar is stored as "".
                            UserRoom userRoom = new UserRoom();
                            userRoom.setUserId(dynamicUser.getUserId());
                            if (dynamicUser.getBoxUserId() != null) {
                                userRoom.setBoxUserId(dynamicUser.getBoxUserId());
                            } else {
                                userRoom.setBoxUserId("");
                            }
                            userRoom.setType(dynamicUser.getType());
                            userRoom.setAccessToken(dynamicUser.getAccessToken());
                            userRoom.setNickName(dynamicUser.getNickName());
                            if (dynamicUser.getAvatar() == null) {
                                userRoom.setAvatarPicUrl("");
                            } else {
                                userRoom.setAvatarPicUrl(dynamicUser.getAvatar());
                            }
                            userRoom.setBalance(balance);
                            userRoom.setVipStatus(vipItemTop);
                            userDao.insert(userRoom);

                            // Posting the type lets the activity update its role UI after the new
                            // state has been saved.
                            mutUserType.postValue(dynamicUser.getType());
                        },
                        throwable -> {
                            ((UserMainActivity) context).setSpinKitVisible(false);
                            ToastUtils.showShort(throwable.getMessage());
                        }
                ));
    }

    public MutableLiveData<String> getMutUserType() {
        return mutUserType;
    }

    /**
     * Fetches the switchable roles, shows the spinner while it waits, and posts the server's
     * "total" with the parsed "rows" list.
     */
    void getChangeRoleList(){
        ((UserMainActivity) context).setSpinKitVisible(true);
        Observable<String> resRoleList = retroService.getChangeRoleList().compose(new ResponsePreProcessor());
        disposables.add(resRoleList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ((UserMainActivity) context).setSpinKitVisible(false);
                    Log.d("tiktok", "getChangeRoleList: -------" + res);
                    // A missing "rows" or "total" key throws a JSONException inside the success
                    // lambda, which RxJava then passes to the error consumer below.
                    JSONObject jsonObject = new JSONObject(res);
                    // getString returns the array's JSON text, which Gson then parses into
                    // ChangeRoleInfo objects.
                    String rows = jsonObject.getString("rows");

                    int total = jsonObject.getInt("total");
                    Type changeRoleInfoListType = new TypeToken<List<ChangeRoleInfo>>() {
                    }.getType();
                    List<ChangeRoleInfo> changeRoleInfoList = new Gson().fromJson(rows, changeRoleInfoListType);
                    Pair<Integer, List<ChangeRoleInfo>> pairChangeRoleInfo = new Pair<>(total, changeRoleInfoList);
                    mutPairChangeRoleInfo.postValue(pairChangeRoleInfo);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((UserMainActivity) context).setSpinKitVisible(false);
                        // A forced logout shows its message, clears user data and returns to
                        // MainActivity; other errors only show their message.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            cleanUserInfo();

                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            AppManager.getAppManager().finishAllActivity();
                        }else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }
}
