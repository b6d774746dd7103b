/*
 * Backs the screen for an order awaiting receipt: it loads the order detail, loads the delivery
 * address and the courier's current position together, checks whether the device's location
 * providers are on, and hands a LiveData to a bound locate service. initViewModel must run before
 * any request, because it sets the context and the Retrofit service that both network methods use.
 * Those methods cast the context to CommonContainActivity to drive the loading spinner and to log
 * out. Results go to the LiveData fields the screen observes. Every subscription is held in one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.example.onlineownmall.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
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

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.deliman.DeliCurrentLoc;
import com.example.onlineownmall.bean_.location.LocInfo;
import com.example.onlineownmall.bean_.order.OrderInfo;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.CombinedResult;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.service.MyLocateService;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class OrderDetailWaitReceiveViewModel extends ViewModel {

    /**
     * Stays null until initViewModel runs, so calling getOrderDetail or getDeliLocNow first throws
     * a NullPointerException.
     */
    private RetroService retroService;
    /**
     * Every request callback casts this to CommonContainActivity, so it must be that activity or
     * the callbacks throw ClassCastException.
     */
    private Context context;
    /**
     * Holds every network subscription so onCleared can dispose them together, and no callback
     * then touches the stale context.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /* 动态用户 */
    private DynamicUser dynamicUser;
    /* 定位服务是否开启 */
    private boolean isLocateServiceRun = false;
    /* 是否从定位服务页面返回当前页面 */
    private boolean isBackFromLocateServicePage = false;

    /* 系统定位服务提示弹出框 */
    private AlertDialog dialogSystemLocate;
    /* 定位服务 */
    MutableLiveData<Boolean> mutIsLocateSuccess = new MutableLiveData<>();
    /**
     * Set only in onServiceConnected; it stays null until a service bound through conn connects.
     */
    private MyLocateService.MyLocateBind mLocateBind;

    public OrderDetailWaitReceiveViewModel() {
        // Takes the DynamicUser instance once, when the ViewModel is created.
        dynamicUser = DynamicUser.getDynamicUser();
    }

    /**
     * Posted by getOrderDetail with the data field of the parsed response.
     */
    MutableLiveData<OrderInfo> mutOrderInfo = new MutableLiveData<>();
    MutableLiveData<LocInfo> mutLocInfo = new MutableLiveData<>();
    /**
     * Posted by getDeliLocNow: first holds the receiving address location, second the courier's
     * current location.
     */
    MutableLiveData<Pair<LocInfo,DeliCurrentLoc>> mutPair = new MutableLiveData<>();

    /**
     * Must be called before the request methods; it also sets the context used for spinner, toast
     * and logout handling.
     */
    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * 查询订单详情
     * */
    void getOrderDetail(String orderId) {
        ((CommonContainActivity) context).setSpinKitVisible(true);
        // The detail request carries a single parameter, orderId.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("orderId", orderId);
        // The request runs on the io scheduler and ResponsePreProcessor turns the response into
        // the result passed on; observing on the main thread lets the spinner and toasts touch the
        // UI.
        disposables.add(retroService.getOrderDetail(paramMap).subscribeOn(Schedulers.io())
                .compose(new ResponsePreProcessor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            ((CommonContainActivity) context).setSpinKitVisible(false);
                            Log.d("tiktok", "accept: ---getOrderDetail---" + result);

                            // The anonymous TypeToken subclass keeps the full generic type
                            // OutstTotal<OrderInfo>, so Gson builds an OrderInfo for the data
                            // field instead of a generic map.
                            Type type = new TypeToken<OutstTotal<OrderInfo>>() {
                            }.getType();
                            OutstTotal<OrderInfo> outstTotal = new Gson().fromJson(result, type);
                            OrderInfo orderInfo = outstTotal.getData();
                            // Only the inner data object is published, not the OutstTotal wrapper.
                            mutOrderInfo.postValue(orderInfo);
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                ((CommonContainActivity) context).setSpinKitVisible(false);
                                // The spinner is already hidden at this point; a forced logout
                                // shows the message and then logs the user out, and any other
                                // error only shows its message.
                                if (throwable instanceof ForceLogoutException) {
                                    ToastUtils.showShort(throwable.getMessage());
                                    ((CommonContainActivity) context).logOut();
                                    return;
                                } else {
                                    ToastUtils.showShort(throwable.getMessage());
                                }
                            }
                        }));
    }

    /**
     * 同时获取订单的收货位置-LocInfo 和 配送员当前位置-DeliCurrentLoc
     * */
    void getDeliLocNow(String addressId, String boxUserId) {
        ((CommonContainActivity) context).setSpinKitVisible(true);

        // getReceiveLocInfo
        Observable<ResponseBody> observable1 = retroService.getLocationDetail(addressId);

        // getSendLocNow
        Map<String, String> map = new HashMap<>();
        map.put("boxUserId", boxUserId);
        // The courier-location request takes boxUserId as its only parameter.
        Observable<ResponseBody> observable2 = retroService.getDeliLocNow(map);

        // zip emits only once both requests have answered and pairs their raw bodies; if either
        // one fails, the error consumer runs instead and mutPair is not posted.
        disposables.add(Observable.zip(observable1, observable2, new BiFunction<ResponseBody, ResponseBody, CombinedResult>() {
            @Override
            public CombinedResult apply(ResponseBody responseBody1, ResponseBody responseBody2) throws Throwable {
                return new CombinedResult(responseBody1,responseBody2);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<CombinedResult>() {
            @Override
            public void accept(CombinedResult combinedResult) throws Throwable {
                ((CommonContainActivity) context).setSpinKitVisible(false);
                // string() reads each whole body, and a ResponseBody can be read only once, so
                // each body is read into a String first and then parsed.
                String result1 = combinedResult.getResponseBody1().string();
                String result2 = combinedResult.getResponseBody2().string();
                Log.d("tiktok", "accept: ----getReceiveLocInfo-" + result1);
                Log.d("tiktok", "accept: ----getDeliLocNow-" + result2);
                Type locInfoType = new TypeToken<OutstTotal<LocInfo>>() {}.getType();
                Gson gson = new Gson();

                // Each body gets its own TypeToken, so the first is parsed as OutstTotal<LocInfo>
                // and the second as OutstTotal<DeliCurrentLoc>; the casts only fix the generic
                // return type.
                LocInfo locInfo = ((OutstTotal<LocInfo>) gson.fromJson(result1, locInfoType)).getData();
                Type deliCurrentType = new TypeToken<OutstTotal<DeliCurrentLoc>>() {}.getType();
                DeliCurrentLoc deliCurrentLoc = ((OutstTotal<DeliCurrentLoc>) gson.fromJson(result2, deliCurrentType)).getData();

                mutPair.postValue(new Pair<>(locInfo,deliCurrentLoc));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                ((CommonContainActivity) context).setSpinKitVisible(false);
                // Same handling as in getOrderDetail: the spinner is hidden first, and only a
                // ForceLogoutException also logs the user out.
                if (throwable instanceof ForceLogoutException) {
                    ToastUtils.showShort(throwable.getMessage());
                    ((CommonContainActivity) context).logOut();
                } else {
                    ToastUtils.showShort(throwable.getMessage());
                }
            }
        }));
    }

    /**
     * When a service is bound with this connection, it receives mutIsLocateSuccess, so the service
     * itself posts the locate outcome into this ViewModel.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder must be a MyLocateService.MyLocateBind; binding any other service through
            // conn would throw ClassCastException here.
            mLocateBind = ((MyLocateService.MyLocateBind) iBinder);
            Log.d("tiktok", "onServiceConnected: -----------");
            mLocateBind.setMutIsLocateSuccess(mutIsLocateSuccess);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 查看位置服务是否开启
     */
    public boolean isLocationEnabled(Context context) {
        // Returns true when either provider is on. For example, GPS off and network location on
        // still gives true; only both off gives false.
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        // GPS定位开启 或 网络定位开启
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Sets isLocateServiceRun to true when location is on and never resets it to false; when
     * location is off it only shows the prompt dialog.
     */
    public void checkLocateService(Context context) {
        // 检查手机定位服务是否开启
        if (isLocationEnabled(context)) {
            // 已开启
            Log.d("tiktok", "onCreate: -----定位服务已开启---");
            isLocateServiceRun = true;
        } else {
            // 未开启，弹框提示
            startDialogSystemLocateService(context);
        }
    }

    public boolean isBackFromLocateServicePage() {
        return isBackFromLocateServicePage;
    }

    /**
     * The agree button sets this to true; the screen can reset it after handling its return from
     * the settings page.
     */
    public void setBackFromLocateServicePage(boolean backFromLocateServicePage) {
        isBackFromLocateServicePage = backFromLocateServicePage;
    }

    public boolean isLocateServiceRun() {
        return isLocateServiceRun;
    }

    /**
     * Builds a custom prompt that offers to open the system location settings.
     */
    private void startDialogSystemLocateService(Context context) {
        dialogSystemLocate = new AlertDialog.Builder(context).create();
        // show() comes before setContentView, because the dialog installs its own content when it
        // is first shown; the layout set afterwards replaces that content.
        dialogSystemLocate.show();
        Window window = dialogSystemLocate.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_start_system_locate_service);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone, and
            // dimAmount 0.5 dims the screen behind the dialog to half.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);
            tvCancel.setOnClickListener(view -> {

                Log.d("tiktok", "startDialogSystemLocateService: -----------");
                dialogSystemLocate.cancel();
            });
            tvAgree.setOnClickListener(view -> {
                // The flag is set before the settings activity starts, so the screen can tell on
                // its return that the user came back from location settings.
                isBackFromLocateServicePage = true;
                //打开系统定位服务设置页面
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                dialogSystemLocate.cancel();
            });
        }
    }

    @Override
    protected void onCleared() {
        // clear() disposes every pending request; the container can still take new subscriptions
        // afterwards.
        disposables.clear();
        super.onCleared();
    }


}
