/*
 * Loads one page of goods for a product type and exposes the total and the list through LiveData.
 * initViewModel must run first to set the context and the Retrofit service. getGoodsList sends the
 * paging and type values as a map, runs the call through ResponsePreProcessor on the io scheduler,
 * and parses the JSON "rows" and "total" on the main thread. Successes go to mutPair. Errors go to
 * mutError and show a toast, and a ForceLogoutException also logs the user out through the
 * context. Subscriptions are collected in a CompositeDisposable and cleared in onCleared.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;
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
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EggKolViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * first holds the server's total count and second holds this page's items.
     */
    MutableLiveData<Pair<Integer, List<GoodsBriefIntro>>> mutPair = new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;
        this.retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * All three values are passed as strings, exactly as given, into the request map.
     */
    void getGoodsList(String pageNum, String pageSize, String productTypeId) {
        Map<String, String> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("productTypeId", productTypeId);

        disposables.add(retroService.getGoodsList(data)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    // An exception thrown in this success lambda, such as a missing "rows" or
                    // "total" key, goes to the error consumer below, which posts it to mutError
                    // and shows a toast.
                    JSONObject jsStr = new JSONObject(str);
                    // getString returns the rows JSON array as text, and Gson then parses that
                    // text into GoodsBriefIntro objects.
                    String rows = jsStr.getString("rows");//当数据和json格式正确就能获得正确解析 否则 在返回时会出现no value
                    int total = jsStr.getInt("total");
                    Type type = new TypeToken<List<GoodsBriefIntro>>() {
                    }.getType();
                    List<GoodsBriefIntro> goodsBriefIntros = new Gson().fromJson(rows, type);
                    // If Gson returns null, nothing is posted.
                    if (goodsBriefIntros == null) return;

                    mutPair.postValue(new Pair<>(total, goodsBriefIntros));
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The error is posted before the toast, and both branches show the
                        // exception message.
                        mutError.postValue(throwable);
                        // The cast requires context to be a UserMainActivity; any other Context
                        // throws ClassCastException here.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((UserMainActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // clear() disposes pending requests so their callbacks don't run after the ViewModel is
        // gone, while leaving the container usable.
        disposables.clear();
        super.onCleared();
    }


}
