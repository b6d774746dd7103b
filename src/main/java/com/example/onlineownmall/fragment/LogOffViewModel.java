/*
 * Sends the account deletion request for the current user and posts the server's reply text to
 * mutMessage. initViewModel must run first to store the hosting activity and create the Retrofit
 * service. The request shows the activity's spinner, runs on an IO thread and hides the spinner on
 * the main thread in both outcomes. The reply is parsed into an OutstTotal wrapper and its data is
 * posted. Errors show a toast and log out on ForceLogoutException. Subscriptions are disposed in
 * onCleared.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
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
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class LogOffViewModel extends ViewModel {

    private Context context;

    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The user singleton is captured when the ViewModel is built; its box user id identifies the
     * account to delete.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();

    /**
     * Carries the reply text; the fragment checks it for a success word before logging out.
     */
    MutableLiveData<String> mutMessage = new MutableLiveData<>();


    public void initViewModel(Context context) {
        this.context =  context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * Requires initViewModel first; otherwise the context cast and the service call hit null.
     */
    void getCancelAccount() {
        ((CommonContainActivity) context).setSpinKitVisible(true);

        Map<String, String> map = new HashMap<>();
        // The id is sent under the "boxUserId" key; it is read at call time, so it reflects the
        // current user.
        map.put("boxUserId", dynamicUser.getBoxUserId());

        disposables.add(retroService.getCancelAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Throwable {
                ((CommonContainActivity) context).setSpinKitVisible(false);

                // The body can be read only once, so it is stored before logging and parsing.
                String res = responseBody.string();
                Log.d("tiktok", "accept: --getSubmitFeedback----res--" + res);

                Type OutstTotalType = new TypeToken<OutstTotal<String>>() {
                }.getType();
                OutstTotal<String> outstTotal = new Gson().fromJson(res, OutstTotalType);
                // Yields null when the reply has no data field; the fragment then only toasts.
                String data = outstTotal.getData();

                mutMessage.postValue(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                ((CommonContainActivity) context).setSpinKitVisible(false);

                // A forced logout toasts and ends the session; every other error only toasts.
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
        // Cancels a deletion request still in flight, so its callbacks never touch a finished
        // activity.
        disposables.clear();
        super.onCleared();
    }

}
