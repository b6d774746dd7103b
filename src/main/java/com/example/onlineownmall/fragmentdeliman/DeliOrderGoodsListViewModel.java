/*
 * Loads one page of a courier's delivery orders and publishes it together with the server's total
 * count. getDeliOrderGoodsList sends the paging, delivery id and status values as a query map and
 * reads "rows" and "total" from the response JSON. It posts them as a Pair on mutPair, while any
 * failure is posted on mutError and shown in a toast. initViewModel must run before a request
 * because it creates the service, and the stored context must be a CommonContainDeliActivity for
 * the forced logout path.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.bean_.deliman.DeliOrderGoods;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.AppManager;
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

public class DeliOrderGoodsListViewModel extends ViewModel {
    private RetroService retroService;
    private Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    
    /**
     * first is the total row count reported by the server; second holds only this page's rows and
     * is never null.
     */
    MutableLiveData<Pair<Integer, List<DeliOrderGoods>>> mutPair = new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();
    
    
    public void initViewModel(Context mContext) {
        this.context = mContext;
        retroService = RetrofitUtils.getService(RetroService.class);
    }
    
    
    /**
     * All four arguments are sent as strings exactly as given; no paging arithmetic happens here.
     */
    void getDeliOrderGoodsList(String currentPage, String pageSize, String deliveryId, String status) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("currentPage", currentPage);
        stringMap.put("pageSize", pageSize);
        stringMap.put("deliveryId", deliveryId);
        stringMap.put("status", status);
        disposables.add(retroService.getDeliDetailedList(stringMap)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A missing "rows" or "total" key makes JSONObject throw here, and RxJava
                    // passes an exception thrown in this consumer to the error consumer below.
                    JSONObject jsonObject = new JSONObject(res);
                    String rows = jsonObject.getString("rows");
                    Log.d("tiktok", "getDeliOrderGoodsList: -------" + rows);
                    int total = jsonObject.getInt("total");
    
                    //解析并传值
                    Type t = new TypeToken<List<DeliOrderGoods>>() {
                    }.getType();
                    // getString turns the rows array into its JSON text so that Gson can parse it
                    // into the typed list. A JSON null becomes the text "null", which gives a null
                    // list, and that is replaced by an empty one.
                    List<DeliOrderGoods> list = new Gson().fromJson(rows, t);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    mutPair.postValue(new Pair<>(total, list));
    
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The error is posted before the toast, whatever its type, so an observer
                        // of mutError sees every failure.
                        mutError.postValue(throwable);
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainDeliActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposes pending list requests so that their callbacks do not run after the view model
        // is gone.
        disposables.clear();
        super.onCleared();
    }
}
