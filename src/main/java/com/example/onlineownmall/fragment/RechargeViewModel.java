/*
 * Builds a JSON body for a balance recharge, shows the activity's spinner, sends the request on
 * the io scheduler through ResponsePreProcessor and handles the reply on the main thread. The
 * spinner is hidden again in both the success and the error path. initViewModel must run first,
 * since it sets the service and the context every cast relies on. The request's subscription is
 * held in one CompositeDisposable that onCleared clears.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.OutstTotal;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Asks the server for an Alipay order for a balance recharge and posts the order info string to
 * mutAliPayOrderInfo. initViewModel must be given the CommonContainActivity, which every callback
 * casts it to for the spinner and the forced logout.
 */
public class RechargeViewModel extends ViewModel {

    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    MutableLiveData<String> mutAliPayOrderInfo = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * 余额充值，通过支付宝下单
     *
     * @param rechargeNum 充值金额(元)
     */
    void getToRecharge(String rechargeNum) {
        // orderType "1" is a balance recharge (a VIP purchase sends "2"); amount is in yuan as
        // typed.
        Map<String, String> map = new HashMap<>();
        map.put("orderType", "1");
        map.put("amount", rechargeNum);
        // Both values are JSON strings, so the amount reaches the server as the typed text, with
        // no number parsing here.
        String json = new Gson().toJson(map);
        // The body is encoded as UTF-8, the charset named in the media type.
        RequestBody body_ = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));

        ((CommonContainActivity) context).setSpinKitVisible(true);

        disposables.add(retroService.postToGetAliPayOrderinfo(body_)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ((CommonContainActivity) context).setSpinKitVisible(false);
                    // Logs the raw reply body at debug level.
                    Log.d("tiktok", "accept: --getToRecharge----res--" + s);

                    // The reply is parsed as an OutstTotal wrapper whose data is a String: the
                    // Alipay order info.
                    Type type = new TypeToken<OutstTotal<String>>() {
                    }.getType();
                    // A Gson parse failure thrown here goes to the error consumer, which only
                    // hides the spinner, already hidden, and shows the message.
                    OutstTotal<String> data_ = new Gson().fromJson(s, type);
                    // No order info means there is nothing to pay; the server's message says why.
                    if (data_.getData() == null) {
                        ToastUtils.showShort(data_.getMsg());
                        return;
                    }
                    // postValue keeps only the latest value, so two quick replies leave observers
                    // seeing the second one.
                    mutAliPayOrderInfo.postValue(data_.getData());
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        // Both branches show the message; only a forced logout also calls logOut
                        // on the activity.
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
