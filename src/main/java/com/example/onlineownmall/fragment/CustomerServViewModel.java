/*
 * Fetches one system configuration entry by key and publishes its data object. initViewModel must
 * run first, because it creates the service and stores the context that is cast to
 * CommonContainActivity for the spinner and for logout. The request sends a configKey map through
 * ResponsePreProcessor on the io scheduler and handles the result on the main thread. Each
 * subscription is kept in a CompositeDisposable that onCleared empties.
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

public class CustomerServViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds only the data part of the reply; CustomerServFragment reads its config value as the
     * phone number.
     */
    MutableLiveData<SysTemConfigInfo> mutSysTemConfigInfo = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * 查询系统配置值
     * 客服 CUSTOMER_NUMBER
     * 紧急补货 URGENT_REPLENISHMENT
     */
    void getSystemConfigValue(String key) {
        ((CommonContainActivity) context).setSpinKitVisible(true);
        // The key is sent under configKey, for example {"configKey": "CUSTOMER_NUMBER"}. The
        // spinner shown just before this is hidden again in both callbacks.
        Map<String, String> postBody = new HashMap<>();
        postBody.put("configKey", key);
        disposables.add(retroService.getSystemConfigValue(postBody)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        Log.d("tiktok", "accept: --getMaterialType----res--" + s);
                        // The TypeToken subclass keeps the generic type, so Gson builds an
                        // OutstTotal holding a SysTemConfigInfo.
                        Type t = new TypeToken<OutstTotal<SysTemConfigInfo>>() {
                        }.getType();
                        OutstTotal<SysTemConfigInfo> outstSysTemConfigInfo = new Gson().fromJson(s, t);
                        SysTemConfigInfo sysTemConfigInfo = outstSysTemConfigInfo.getData();
                        mutSysTemConfigInfo.postValue(sysTemConfigInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        // A forced logout shows the message and then logs out; any other error
                        // only shows the message.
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
        // Disposes a pending request so its callbacks no longer touch the stored context once the
        // ViewModel is cleared.
        disposables.clear();
        super.onCleared();
    }
}
