/*
 * Runs two requests for a screen hosted in CommonContainActivity. One posts a withdrawal as a JSON
 * body; the other looks up one system config value and publishes its data through
 * mutSysTemConfigInfo. initViewModel must run first, because both requests need the service it
 * creates. They also use the stored context as the host activity to show and hide the spinner and
 * to log out. Every pending request is held in disposables and cancelled when the view model is
 * cleared.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.system_.SysTemConfigInfo;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class WithDrawViewModel extends ViewModel {

    /**
     * Must be a CommonContainActivity, since every callback casts it to that type; any other host
     * throws ClassCastException at the first request.
     */
    private Context context;

    private RetroService retroService;
    /**
     * Collects each subscription so onCleared can cancel requests that are still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    MutableLiveData<String> mutMsg = new MutableLiveData<>();
    /**
     * Receives the data of the config lookup as it was parsed, so observers can be handed null
     * when the response carries no data.
     */
    MutableLiveData<SysTemConfigInfo> mutSysTemConfigInfo = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;

        retroService = RetrofitUtils.getService(RetroService.class);
    }


    /**
     * Serializes the map with Gson into a UTF-8 JSON body; a map with one entry k to v becomes
     * {"k":"v"}. The spinner is shown before subscribing and hidden in both callbacks, so it stays
     * up until the request ends either way.
     */
    void withDraw(Map<String, String> map) {

        String param = new Gson().toJson(map);
        RequestBody rb = RequestBody.create(param, MediaType.get("application/json; charset=utf-8"));

        ((CommonContainActivity) context).setSpinKitVisible(true);
        // Network work runs on the IO scheduler and both callbacks on the main thread, which the
        // spinner and toast calls need. This subscription takes the raw ResponseBody with no
        // ResponsePreProcessor step, so parsing happens in the callback.
        disposables.add(retroService.postToWithDraw(rb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        // string() reads the whole body once. The envelope is parsed as
                        // OutstTotal<String>, and only its msg is used; no other field is checked
                        // before the toast.
                        String res = responseBody.string();
                        Log.d("tiktok", "accept: --getVipOpen----res--" + res);
                        Type t = new TypeToken<OutstTotal<String>>() {
                        }.getType();
                        OutstTotal<String> outstTotal = new Gson().fromJson(res, t);

                        ToastUtils.showShort(outstTotal.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        // A ForceLogoutException also ends the session through the host activity;
                        // any other error is only toasted with its message.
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
     * Sends the key as the single configKey entry of the request map. The response goes through
     * ResponsePreProcessor, and the resulting value s is what the success callback parses.
     */
    void getSystemConfigValue(String configKey) {

        ((CommonContainActivity) context).setSpinKitVisible(true);
        Map<String, String> map = new HashMap<>();
        map.put("configKey", configKey);
        disposables.add(retroService.getSystemConfigValue(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ((CommonContainActivity) context).setSpinKitVisible(false);
                    Log.d("tiktok", "accept: --getSystemConfigValue----res--" + s);
                    Type t = new TypeToken<OutstTotal<SysTemConfigInfo>>() {
                    }.getType();
                    // Parsed as OutstTotal<SysTemConfigInfo>; its data is posted unchanged,
                    // including null.
                    OutstTotal<SysTemConfigInfo> outstTotal = new Gson().fromJson(s, t);

                    SysTemConfigInfo sysTemConfigInfo = outstTotal.getData();

                    mutSysTemConfigInfo.postValue(sysTemConfigInfo);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Cancels pending requests so that no callback reaches the host activity after the view
        // model is gone; clear leaves the container usable.
        disposables.clear();
        super.onCleared();
    }


}
