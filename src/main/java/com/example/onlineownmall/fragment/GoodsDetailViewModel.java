/*
 * Loads a product's details and its material types for the detail screen. Both requests follow the
 * same path: spinner on, call on an IO thread, then on the main thread spinner off, Gson parse of
 * the OutstTotal wrapper, and its data posted to a LiveData. Errors show a toast and log out on
 * ForceLogoutException. The material type call also goes through ResponsePreProcessor, which turns
 * the response into a String before the subscriber sees it. initViewModel must run before either
 * request, and all subscriptions share one CompositeDisposable that is cleared with the ViewModel.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;
import com.example.onlineownmall.bean_.goods.MaterialTypeInfo;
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

import okhttp3.ResponseBody;

public class GoodsDetailViewModel extends ViewModel {

    /**
     * Cast to CommonContainActivity in every callback to drive the spinner and logout.
     */
    private Context context;

    private RetroService retroService;

    /**
     * Shared by both requests, so clearing it cancels whichever are still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /**
     * Emits the parsed product details, or null when the reply has no data field.
     */
    MutableLiveData<GoodsBriefIntro> mutGoodsBriefIntro = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context =  context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * Sends the id as the single "productId" parameter; a null id is still put into the map.
     */
    void getGoodsDetail(String productId) {
        ((CommonContainActivity) context).setSpinKitVisible(true);

        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);

        disposables.add(retroService.getGoodsDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Throwable {
                ((CommonContainActivity) context).setSpinKitVisible(false);

                // The body is read once into res, which is then used for logging and parsing.
                String res = responseBody.string();
                Log.d("tiktok", "accept: --getGoodsDetail----res--" + res);

                // The anonymous TypeToken keeps the GoodsBriefIntro type argument so Gson builds
                // the right data object.
                Type OutstTotalType = new TypeToken<OutstTotal<GoodsBriefIntro>>() {
                }.getType();
                OutstTotal<GoodsBriefIntro> outstTotal = new Gson().fromJson(res, OutstTotalType);
                GoodsBriefIntro data = outstTotal.getData();

                // postValue hands the value to the main thread, where the fragment's observer
                // fills the page.
                mutGoodsBriefIntro.postValue(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                ((CommonContainActivity) context).setSpinKitVisible(false);

                // In both branches the spinner has already been hidden; only a forced logout also
                // ends the session.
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
     * Emits the parsed material types; the fragment treats null as a failure.
     */
    MutableLiveData<MaterialTypeInfo> mutMaterialTypeInfo = new MutableLiveData<>();

    void getMaterialType(String productId) {
        ((CommonContainActivity) context).setSpinKitVisible(true);

        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);

        // compose runs the preprocessor on the service's stream before the thread switches, so the
        // subscriber gets a String instead of a ResponseBody.
        disposables.add(retroService.getProductMaterialType(map).compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String res) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);

                        Log.d("tiktok", "accept: --getMaterialType----res--" + res);

                        Type OutstTotalType = new TypeToken<OutstTotal<MaterialTypeInfo>>() {
                        }.getType();
                        OutstTotal<MaterialTypeInfo> outstTotal = new Gson().fromJson(res, OutstTotalType);
                        // A reply without a data field yields null here.
                        MaterialTypeInfo data = outstTotal.getData();

                        mutMaterialTypeInfo.postValue(data);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);

                        // Same error handling as the detail request: toast, plus logout when the
                        // session was forcibly ended.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

}
