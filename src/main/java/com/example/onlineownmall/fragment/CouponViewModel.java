/*
 * Loads one page of coupons for a given status, and optionally for a given product, then publishes
 * the reply's total together with that page's rows as a Pair. On failure it publishes the
 * Throwable and shows a toast. initViewModel must run first, since it creates the service and
 * stores the context that is cast to CommonContainActivity for logout. Requests pass through
 * ResponsePreProcessor on the io scheduler, and results arrive on the main thread.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.bean_.coupon.CouponInfo;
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

public class CouponViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * first is the total from the reply, and second is the rows of the page that was requested.
     */
    MutableLiveData<Pair<Integer, List<CouponInfo>>> mutPair = new MutableLiveData<>();
    /**
     * Every failure is posted here before the toast, so observers learn of errors as well as
     * successes.
     */
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    void getCouponList(String currentPage, String pageSize, String couponStatus, String productId) {//优惠券状态1待使用,2已使用,3已过期
        java.util.Map<String, String> postBody = new HashMap<>();
        postBody.put("couponStatus", couponStatus);
        // The productId key is omitted when null. The status key is always sent, even when it is
        // the empty string used by the "all" page.
        if (productId != null) {
            postBody.put("productId", productId);
        }
        postBody.put("currentPage", currentPage);
        postBody.put("pageSize", pageSize);
        disposables.add(retroService.getCouponList(postBody)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // The reply must be a JSON object with a rows field and an integer total.
                        // getString returns the rows value as text, which Gson then parses into a
                        // List of CouponInfo.
                        JSONObject jsonObject = new JSONObject(s);
                        String rows = jsonObject.getString("rows");
                        int total = jsonObject.getInt("total");
                        Type t = new TypeToken<List<CouponInfo>>() {
                        }.getType();
                        List<CouponInfo> list = new Gson().fromJson(rows, t);
                        mutPair.postValue(new Pair<>(total, list));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mutError.postValue(throwable);
                        // Here a forced logout also shows the message before logging out, and
                        // every other error only shows the message.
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
        // Disposes pending requests so their callbacks stop posting after the ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }
}
