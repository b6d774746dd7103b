package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.location.LocInfo;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Loads one page of the user's saved addresses for the address management screen and publishes
 * it together with the total count. initViewModel must be given the CommonContainActivity, which
 * a forced logout casts it to.
 */
public class MyLocManageKolViewModel extends ViewModel {
    /**
     * Kept for the forced-logout branch of the error handler, which casts it to the hosting
     * activity.
     */
    private Context context;
    /**
     * Null until initViewModel runs, so initViewModel must be called before getMyLocationList.
     */
    private RetroService retroService;
    /**
     * Holds each request's subscription so that onCleared can cancel requests still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * First is the server's total count across all pages, second is this page's rows; one value is
     * posted per successful request.
     */
    MutableLiveData<Pair<Integer, List<LocInfo>>> mutPair = new MutableLiveData<Pair<Integer, List<LocInfo>>>();
    /**
     * Gets every failure, a forced logout included, so the screen can stop its loading state.
     */
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;
        // Taken from whichever Retrofit is current now, so it keeps that instance's token even if
        // the Retrofit is rebuilt later.
        this.retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * 获取我的收货地址列表
     */
    void getMyLocationList(String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        // Sent as a query map, e.g. pageNum "1" and pageSize "10" ask for the first ten addresses.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // The request runs on an io thread, and both handlers run on the main thread.
        disposables.add(retroService.getLocationList(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // For {"total":12,"rows":[...]} this posts (12, list). A missing key throws
                    // JSONException, which RxJava routes to the error handler below.
                    JSONObject jsonObject = new JSONObject(s);
                    String rows = jsonObject.getString("rows");
                    int total = jsonObject.getInt("total");

                    // The anonymous subclass keeps the generic element type so that Gson builds
                    // LocInfo objects.
                    Type listType = new TypeToken<List<LocInfo>>() {}.getType();
                    List<LocInfo> locInfos = new Gson().fromJson(rows, listType);
                    // Gson gives null for a "null" rows value; the list screen casts the list, so
                    // an empty one is posted instead.
                    if (locInfos == null) {
                        locInfos = new ArrayList<>();
                    }
                    mutPair.postValue(new Pair<Integer, List<LocInfo>>(total, locInfos));
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Posted before the toast and logout, so observers see the failure in both
                        // branches.
                        mutError.postValue(throwable);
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
        // Clearing disposes pending requests, so no result is posted after the ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }
}
