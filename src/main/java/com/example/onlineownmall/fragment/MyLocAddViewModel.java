/*
 * Runs the address screen's requests on an IO thread and handles their results on the main thread.
 * getLocationDetail parses the response envelope with Gson and publishes the address through
 * mutLocInfo. addLocation and updateLocation turn the form map into a JSON body and share save,
 * which toasts and closes the screen. Each request shows the activity's spinner first, and either
 * callback hides it; failures from any request go through handleError.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.location.LocInfo;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Loads an address for editing and saves the address form, as a new address or as an edit.
 * initViewModel must be given the CommonContainActivity, which every callback casts it to for the
 * spinner, closing the screen and the forced logout.
 */
public class MyLocAddViewModel extends ViewModel {

    private Context context;
    /**
     * Null until initViewModel, and every request method dereferences it, so initViewModel must
     * run first.
     */
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Package-private so the fragment can observe it; only a non-null address is ever posted to
     * it.
     */
    MutableLiveData<LocInfo> mutLocInfo = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    //获取地址详情
    void getLocationDetail(String addressId) {
        ((CommonContainActivity) context).setSpinKitVisible(true);
        disposables.add(retroService.getLocationDetail(addressId)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ((CommonContainActivity) context).setSpinKitVisible(false);
                    // The anonymous subclass keeps the generic argument, so Gson builds LocInfo
                    // for data rather than a plain map.
                    Type type = new TypeToken<OutstTotal<LocInfo>>() {
                    }.getType();
                    OutstTotal<LocInfo> outstTotal = new Gson().fromJson(s, type);
                    // A response without data ends with a toast and posts nothing, so the form
                    // keeps what it already shows.
                    if (outstTotal.getData() == null) {
                        ToastUtils.showShort("获取地址信息失败");
                        return;
                    }
                    // postValue delivers on the main thread later, so the observer fills the form
                    // after this callback returns.
                    mutLocInfo.postValue(outstTotal.getData());
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        handleError(throwable);
                    }
                }));
    }

    //新增地址
    void addLocation(Map<String, String> map) {
        // Insert and update differ only in the endpoint and the toast text.
        save(retroService.postToInsertAddress(toBody(map)), "新增地址成功");
    }

    //修改地址
    void updateLocation(Map<String, String> map) {
        save(retroService.putToUpdateAddress(toBody(map)), "修改地址成功");
    }

    /**
     * The map becomes one flat JSON object; keys whose value is null are left out.
     */
    private RequestBody toBody(Map<String, String> map) {
        String jsonStr = new Gson().toJson(map);
        // The text is encoded with the charset named in the media type, UTF-8.
        return RequestBody.create(jsonStr, MediaType.get("application/json; charset=utf-8"));
    }

    /**
     * On success the toast is shown and the screen closes, so the list below reloads on resume.
     */
    private void save(Observable<ResponseBody> request, String successMsg) {
        ((CommonContainActivity) context).setSpinKitVisible(true);
        // subscribeOn runs the call on the IO pool, and observeOn moves both callbacks to the main
        // thread, where the spinner, toast and finish run.
        disposables.add(request.compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ((CommonContainActivity) context).setSpinKitVisible(false);
                    Log.d("tiktok", "accept: --saveLocation----res--" + res);
                    ToastUtils.showShort(successMsg);
                    ((CommonContainActivity) context).finish();
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        handleError(throwable);
                    }
                }));
    }

    private void handleError(Throwable throwable) {
        ((CommonContainActivity) context).setSpinKitVisible(false);
        // Any failure shows its message as the toast, a forced logout included.
        ToastUtils.showShort(throwable.getMessage());
        // A forced logout also ends the session through the activity, after the spinner is hidden.
        if (throwable instanceof ForceLogoutException) {
            ((CommonContainActivity) context).logOut();
        }
    }

    @Override
    protected void onCleared() {
        // Disposes every request still pending, so their callbacks no longer run once the view
        // model is cleared.
        disposables.clear();
        super.onCleared();
    }
}
