/*
 * Sends the bank card form to the server, through postToInsertBankCard for a new card or
 * putToUpdateBankCard for an edit. Both methods follow the same path. They show the host
 * activity's spinner, serialize the field map to a JSON body and pass the call through
 * ResponsePreProcessor. The request runs on an IO thread and the result arrives on the main
 * thread. On success they hide the spinner, toast and finish the activity; on failure they either
 * log out on ForceLogoutException or toast the error message. initViewModel must be called first,
 * and its context must be a CommonContainActivity because every callback casts to it.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.room.UserDao;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BankCardAddViewModel extends ViewModel {

    private AppDataBase appDataBase;
    private UserDao userDao;
    private Context context;
    private RetroService retroService;
    /**
     * Holds every request subscription so onCleared can cancel any still running when the view
     * model goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();

    /**
     * This must run before addBankCard or updateBankCard, because both use context and
     * retroService. A context that is not a CommonContainActivity makes their casts throw
     * ClassCastException.
     */
    public void initViewModel(Context context){
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
        appDataBase = AppDataBase.getInstance(context);
        userDao = appDataBase.userDao();
    }

    void addBankCard(Map<String,String> map){
        ((CommonContainActivity) context).setSpinKitVisible(true);
        // The flat map becomes a flat JSON object, for example
        // {"bankName":"A","isDefault":"1",...}. Key order follows HashMap iteration, which is not
        // defined.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        // The body is sent with an application/json content type, and the string is encoded as
        // UTF-8.
        RequestBody requestBody = RequestBody.create(jsonStr, MediaType.get("application/json; charset=utf-8"));

        // subscribeOn keeps the network call off the main thread, and observeOn brings both
        // callbacks back to it, where the toast and finish can touch the UI. Errors raised by
        // ResponsePreProcessor reach the second consumer.
        disposables.add(retroService.postToInsertBankCard(requestBody)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                               // On success the spinner is hidden before the activity finishes,
                               // and closing the host activity closes the form.
                               @Override
                               public void accept(Object res) {
                                   ((CommonContainActivity) context).setSpinKitVisible(false);
                                   Log.d("tiktok", "accept: --getConfirmOrderInfo----res--" + res);
                                   ToastUtils.showShort("新增银行卡成功");
                                   ((CommonContainActivity) context).finish();
                               }
                           }, new Consumer<Throwable>() {
                               // The spinner is hidden first on every failure path, so it never
                               // stays visible after an error.
                               @Override
                               public void accept(Throwable throwable) throws Throwable {
                                   ((CommonContainActivity) context).setSpinKitVisible(false);
                                   // A forced logout is handled by logOut on the host activity
                                   // instead of a toast; every other error shows its message.
                                   if (throwable instanceof ForceLogoutException) {
                                       ((CommonContainActivity) context).logOut();
                                   }else {
                                       ToastUtils.showShort(throwable.getMessage());
                                   }
                               }
                           }
                ));
    }

    /**
     * Works the same way as addBankCard, with the same body format, but calls putToUpdateBankCard
     * and shows a different success message.
     */
    void updateBankCard(Map<String,String> map){
        ((CommonContainActivity) context).setSpinKitVisible(true);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(jsonStr, MediaType.get("application/json; charset=utf-8"));

        disposables.add(retroService.putToUpdateBankCard(requestBody)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object res) {
                                   ((CommonContainActivity) context).setSpinKitVisible(false);
                                   Log.d("tiktok", "accept: --getConfirmOrderInfo----res--" + res);
                                   ToastUtils.showShort("修改银行卡信息成功");
                                   ((CommonContainActivity) context).finish();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Throwable {
                                   ((CommonContainActivity) context).setSpinKitVisible(false);
                                   if (throwable instanceof ForceLogoutException) {
                                       ((CommonContainActivity) context).logOut();
                                   }else {
                                       ToastUtils.showShort(throwable.getMessage());
                                   }
                               }
                           }
                ));
    }

    @Override
    protected void onCleared() {
        // clear disposes all pending requests, so their callbacks no longer run against an
        // activity that may already be gone.
        disposables.clear();
        super.onCleared();
    }

}
