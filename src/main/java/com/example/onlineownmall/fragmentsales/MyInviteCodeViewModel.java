/*
 * Fetches the current user's invite code for MyInviteCodeFragment. getInviteCode shows the host
 * activity's spinner, requests the code, unwraps the data field of the OutstTotal reply and posts
 * it to mutInViteCodeInfo. The spinner is hidden on both success and error. Errors are only
 * toasted, a forced logout also calls the activity's logOut, and nothing is posted for them.
 */
package com.example.onlineownmall.fragmentsales;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainSalesActivity;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.sales.InViteCodeInfo;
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

public class MyInviteCodeViewModel extends ViewModel {
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Context context;


    /**
     * Receives the unwrapped data, which is null when the reply has no data field; the fragment
     * then shows its failure text.
     */
    MutableLiveData<InViteCodeInfo> mutInViteCodeInfo = new MutableLiveData<>();


    public MyInviteCodeViewModel() {
    }


    /**
     * The context must be a CommonContainSalesActivity, because getInviteCode casts it for the
     * spinner and for logout.
     */
    public void initViewModel(Context context) {
        this.context = context;
        this.retroService = RetrofitUtils.getService(RetroService.class);

    }

    void getInviteCode() {
        ((CommonContainSalesActivity)context).setSpinKitVisible(true);
        // subscribeOn affects the source subscription, so the request and ResponsePreProcessor run
        // on an io thread even though compose comes first. Both callbacks run on the main thread.
        disposables.add(retroService.getInviteCode()
        .compose(new ResponsePreProcessor())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
            ((CommonContainSalesActivity)context).setSpinKitVisible(false);
            Log.d("tiktok", "accept: --getConfirmOrderInfo----res--"+s);

            Gson gson = new Gson();
            Type type = new TypeToken<OutstTotal<InViteCodeInfo>>() {}.getType();
            // If the text is empty, Gson returns null and getData throws a NullPointerException.
            // RxJava sends that to the error consumer, which toasts it; the spinner has already
            // been hidden.
            OutstTotal<InViteCodeInfo> outstInviteCode = gson.fromJson(s, type);
            InViteCodeInfo data = outstInviteCode.getData();
            mutInViteCodeInfo.postValue(data);


        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                ((CommonContainSalesActivity)context).setSpinKitVisible(false);
                if(throwable instanceof ForceLogoutException){
                    ToastUtils.showShort(throwable.getMessage());
                    ((CommonContainSalesActivity)context).logOut();
                }else {
                    ToastUtils.showShort(throwable.getMessage());
                }
            }
        }
        ));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }



}
