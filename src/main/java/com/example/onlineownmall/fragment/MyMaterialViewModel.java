/*
 * Fetches one page of the current box user's materials through Retrofit and RxJava and reports the
 * outcome through two LiveData fields that a fragment observes. initViewModel must run before
 * getMyMaterialList, because it sets both the service and the context that the error handler uses.
 * Each request runs on the io scheduler and passes through ResponsePreProcessor. Its handlers then
 * run on the main thread, and every subscription goes into one CompositeDisposable that onCleared
 * clears.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.material.Material;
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
 * Loads one page of the materials held by the current box user (the seller's "my materials"
 * screen) and posts the total count together with that page. initViewModel must be given the
 * CommonContainActivity, which a forced logout casts it to.
 */
public class MyMaterialViewModel extends ViewModel {

    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Taken once when the view model is built; each request reads the box user id from this
     * reference at call time.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();

    /**
     * first is the total the server reports across all pages, second is this page's items; a page
     * without rows posts an empty list, not null.
     */
    MutableLiveData<Pair<Integer, List<Material>>> mutPair = new MutableLiveData<>();
    /**
     * Gets every failure, forced logouts included, before the toast is shown.
     */
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    //获取我的物料
    void getMyMaterialList(String pageNum, String pageSize) {
        // boxUserId is read from the DynamicUser singleton at call time; Retrofit refuses a null
        // query value, so a missing one is sent empty.
        String boxUserId = dynamicUser.getBoxUserId();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("boxUserId", boxUserId == null ? "" : boxUserId);
        // Keeping the subscription here lets onCleared cancel a request still in flight, so no
        // result is posted after the view model is gone.
        disposables.add(retroService.getMaterialList(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // s must be a JSON object holding "rows" and "total"; if either is missing,
                    // the JSONException thrown here is routed by RxJava to the error consumer
                    // below.
                    JSONObject jsonObject = new JSONObject(s);
                    String rows = jsonObject.getString("rows");
                    int total = jsonObject.getInt("total");
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds Material objects rather than maps.
                    Type collectionType = new TypeToken<List<Material>>() {}.getType();
                    List<Material> materialList = new Gson().fromJson(rows, collectionType);
                    // A "rows" of JSON null reaches Gson as the text "null", which parses to null;
                    // the empty list keeps observers from receiving null.
                    if (materialList == null) {
                        materialList = new ArrayList<>();
                    }
                    mutPair.postValue(new Pair<>(total, materialList));
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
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
        disposables.clear();
        super.onCleared();
    }
}
