/*
 * Fetches one page of delivery orders filtered by status and publishes that page together with the
 * server's total count. The screen calls initViewModel with its host activity first. It then calls
 * getDeliveryOrderList once per page and observes mutPair for results and mutError for failures.
 * Each request is added to disposables so that onCleared can cancel whatever is still pending.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.bean_.deliman.DeliveryOrderInfo;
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

public class DeliveryOrderListViewModel extends ViewModel {

    /**
     * Used only in the forced-logout branch, where it is cast to CommonContainDeliActivity, so it
     * must be that activity for logout to work.
     */
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The first element is the server's total row count and the second holds the rows of the page
     * just loaded; this list is never null.
     */
    MutableLiveData<Pair<Integer, List<DeliveryOrderInfo>>> mutPair=new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public void initViewModel(Context context){
        this.context=context;
        retroService= RetrofitUtils.getService(RetroService.class);
    }

    /**
     * All three arguments are sent unchanged as string query values, so the caller decides how
     * paging and status are encoded.
     */
    void getDeliveryOrderList(String currentPage,String pageSize,String status){
        Map<String,String>map=new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        map.put("status",status);
        disposables.add(retroService.getDeliveryOrderList(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d("tiktok", "getDeliveryOrderList: --------"+response);
                    // A missing rows or total key throws here, and RxJava then hands the exception
                    // to the error consumer below, leaving mutPair at its old value.
                    JSONObject jsonObjectResponse=new JSONObject(response);
                    // getString gives the rows value back as JSON text, which Gson parses into
                    // typed objects; for example {"rows":[a,b],"total":17} posts a Pair of 17 and
                    // a two-item list.
                    String rows=jsonObjectResponse.getString("rows");
                    int total=jsonObjectResponse.getInt("total");
                    Type collectionType = new TypeToken<List<DeliveryOrderInfo>>(){}.getType();
                    List<DeliveryOrderInfo>list=new Gson().fromJson(rows,collectionType);
                    // Gson returns null when rows is JSON null, so an empty list is put in its
                    // place and observers need no null check.
                    if (list==null){
                        list=new ArrayList<>();
                    }
                    mutPair.postValue(new Pair<>(total,list));
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The error is posted before the toast and any logout, so observers see
                        // every failure, including forced logout.
                        mutError.postValue(throwable);
                        if (throwable instanceof ForceLogoutException){
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainDeliActivity)context).logOut();
                        }else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposing pending requests stops their callbacks from reaching the cast context after
        // the ViewModel is gone, and the container stays reusable.
        disposables.clear();
        super.onCleared();
    }
}
