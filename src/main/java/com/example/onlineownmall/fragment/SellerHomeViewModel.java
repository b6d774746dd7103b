/*
 * Runs two independent requests on the io scheduler, each through ResponsePreProcessor, and parses
 * the JSON text on the main thread. Each result is posted to its own LiveData. initViewModel must
 * run before either load, because it sets the service and the context that handleError casts for a
 * forced logout. Both requests share one CompositeDisposable, which onCleared clears. Both send
 * every failure to handleError, including JSON exceptions thrown inside the success lambdas.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.carousel.Carousel;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads what the seller home shows: the banner list and the product types that become the goods
 * tabs.
 */
public class SellerHomeViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Always posted as a list, empty rather than null when the server gives no rows.
     */
    MutableLiveData<List<Carousel>> mutCarouselList = new MutableLiveData<>();
    /**
     * One pair per product type: first is its productTypeId, second its name (typeName).
     */
    MutableLiveData<List<Pair<String, String>>> mutProductTypeList = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;
        this.retroService = RetrofitUtils.getService(RetroService.class);
    }

    //获取轮播图
    void getCarouselList() {
        disposables.add(retroService.getCarouselList(1, 10)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // "rows" is read as text and handed to Gson; if it is JSON null, the text
                    // "null" parses to null, which is replaced by an empty list below.
                    String rows = jsonObject.getString("rows");
                    Type type = new TypeToken<List<Carousel>>() {
                    }.getType();
                    List<Carousel> carouselList = new Gson().fromJson(rows, type);
                    if (carouselList == null) {
                        carouselList = new ArrayList<>();
                    }
                    // An empty list still posts, so the observer clears any old indicator dots.
                    mutCarouselList.postValue(carouselList);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        handleError(throwable);
                    }
                }));
    }

    //获取商品分类
    void getProductTypeList() {
        // All types fit on one page; each one becomes a tab.
        Map<String, String> map = new HashMap<>();
        // Only this one page is requested, so types beyond the first hundred get no tab.
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        disposables.add(retroService.getProductTypeList(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // getJSONArray throws when "rows" is missing or not an array; handleError then
                    // receives it and no list is posted.
                    JSONArray rows = new JSONObject(s).getJSONArray("rows");
                    List<Pair<String, String>> productTypeList = new ArrayList<>();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject productType = rows.getJSONObject(i);
                        // getString fails the whole list if any type lacks an id, while optString
                        // gives an empty name, so a type without typeName still gets a tab with a
                        // blank title.
                        productTypeList.add(new Pair<>(productType.getString("productTypeId"), productType.optString("typeName")));
                    }
                    // A list with zero types is still posted, which leaves the pager with no
                    // pages.
                    mutProductTypeList.postValue(productTypeList);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * A forced logout starts the login screen before every tracked activity is finished; other
     * errors only show their message.
     */
    private void handleError(Throwable throwable) {
        // The message is shown for every error, before any logout.
        ToastUtils.showShort(throwable.getMessage());
        if (throwable instanceof ForceLogoutException) {
            ((UserMainActivity) context).logOut();
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
