/*
 * Submits a feedback form to the server and hands the server's reply text to observers through
 * mutMessage. initViewModel must run first, because it stores the hosting activity and creates the
 * Retrofit service; before that both fields are null. Each request shows the activity's loading
 * spinner, runs the network call on an IO thread and handles the result on the main thread. It
 * parses the JSON reply into an OutstTotal wrapper and posts its data field. Failures show a
 * toast, and a ForceLogoutException also logs the user out. Subscriptions are disposed when the
 * ViewModel is cleared.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.OutstTotal;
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
import java.util.Map;

import okhttp3.ResponseBody;

public class FeedBackViewModel extends ViewModel {

    /**
     * Every callback casts this to CommonContainActivity, so it must be that activity or the cast
     * throws ClassCastException.
     */
    private Context context;

    private RetroService retroService;

    /**
     * Holds each request's subscription so onCleared can cancel requests still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Carries the data string from the reply, which is null when the reply has no data field.
     */
    MutableLiveData<String> mutMessage = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context =  context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * The map is passed to the service unchanged as the request parameters; the spinner is turned
     * on here and off in both callbacks.
     */
    void getSubmitFeedback(Map<String, String> map) {
        ((CommonContainActivity) context).setSpinKitVisible(true);

        // subscribeOn moves the network call to an IO thread, and observeOn delivers both
        // callbacks on the main thread so they can touch the activity's views.
        disposables.add(retroService.getSubmitFeedback(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Throwable {
                ((CommonContainActivity) context).setSpinKitVisible(false);

                // A response body can only be read once, so the text is kept in res for both
                // logging and parsing.
                String res = responseBody.string();
                Log.d("tiktok", "accept: --getGoodsDetail----res--" + res);

                // The anonymous TypeToken subclass keeps the generic argument String, which Gson
                // needs to type the data field.
                Type OutstTotalType = new TypeToken<OutstTotal<String>>() {
                }.getType();
                OutstTotal<String> outstTotal = new Gson().fromJson(res, OutstTotalType);
                String data = outstTotal.getData();

                mutMessage.postValue(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                ((CommonContainActivity) context).setSpinKitVisible(false);

                // Both branches show the message; only a forced logout also ends the session.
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
        // clear() disposes every held subscription, so late replies no longer reach the spinner or
        // mutMessage.
        disposables.clear();
        super.onCleared();
    }

}
