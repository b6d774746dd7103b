/*
 * Starts delivery of a waybill for DeliOrderGoodsContainFragment and reports the server message
 * through mutMessage. The request passes through ResponsePreProcessor, runs on the IO scheduler
 * and is observed on the main thread. Its subscription is held in a CompositeDisposable that is
 * cleared with the view model. initViewModel must be called before startDelivery, because both the
 * service and the host context are set there.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;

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
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MultipartBody;

import org.json.JSONObject;

public class DeliOrderGoodsContainViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    /**
     * Posted with the msg field of a successful response; the fragment observes it to mark the
     * button as started.
     */
    MutableLiveData<String> mutMessage = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void initViewModel(Context context) {
        this.context = context;

        retroService = RetrofitUtils.getService(RetroService.class);

    }

    /**
     * Shows the host's loading indicator and starts the whole waybill; the server takes the
     * waybill id in the same form field as one item's id. Both paths hide the indicator again.
     */
    public void startDelivery(String deliveryId) {

        ((CommonContainDeliActivity) context).setSpinKitVisible(true);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("deliveryId", deliveryId);
        MultipartBody multipartBody = builder.build();
        // The id goes to postToStartDelivery as its direct argument.
        disposables.add(retroService.postToStartDelivery(deliveryId)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ((CommonContainDeliActivity) context).setSpinKitVisible(false);
                    // The response string is parsed with org.json and its msg field taken, so that
                    // field has to be present for the button to change.
                    mutMessage.postValue(new JSONObject(res).getString("msg"));
                }, throwable -> {
                    ((CommonContainDeliActivity) context).setSpinKitVisible(false);
                    // Every error shows its message; a forced logout also logs out through the
                    // host activity.
                    ToastUtils.showShort(throwable.getMessage());
                    if (throwable instanceof ForceLogoutException) {
                        ((CommonContainDeliActivity) context).logOut();
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposing pending requests here keeps callbacks from casting a context that is no longer
        // in use.
        disposables.clear();
        super.onCleared();
    }


}
