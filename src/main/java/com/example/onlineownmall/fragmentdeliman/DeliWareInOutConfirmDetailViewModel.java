/*
 * Sends the confirmation for one material confirmation id and reports success to the detail screen
 * by emitting 已确认 on mutMessage. Both callbacks hide the host activity's spinner. Errors are shown
 * as toasts, and a ForceLogoutException also logs the user out. initViewModel must run before
 * confirm.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DeliWareInOutConfirmDetailViewModel extends ViewModel {
    /**
     * Cast to CommonContainDeliActivity in both callbacks, so it must be that activity.
     */
    private Context context;
    private RetroService retroService;
    /**
     * Disposed in onCleared so the reply cannot touch the screen after the view model is
     * destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Emits only 已确认, and only after a successful reply.
     */
    MutableLiveData<String> mutMessage=new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context=context;
        retroService= RetrofitUtils.getService(RetroService.class);
    }

    void confirm(String materialConfirmationId){
        Map<String,String> params=new HashMap<>();
        params.put("materialConfirmationId",materialConfirmationId);
        // The reply body is only logged; reaching the success consumer, after
        // ResponsePreProcessor, is what counts as confirmed.
        disposables.add(retroService.getToConfirmMaterialConfirmOrder(params)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    Log.d("tiktok", "confirm: -------"+s);
                    ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                    // The fragment compares against exactly this text, so both places must change
                    // together.
                    mutMessage.postValue("已确认");
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The spinner is hidden first. A forced logout shows the message and then
                        // logs out. Any other error only shows its message.
                        ((CommonContainDeliActivity)context).setSpinKitVisible(false);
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
        // Disposes every pending request added above.
        disposables.clear();
        super.onCleared();
    }


}
