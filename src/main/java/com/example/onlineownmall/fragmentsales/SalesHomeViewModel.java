/*
 * Fetches the invite code for SalesHomeFragment. getInviteCodeInfo requests it, unwraps the data
 * field of the OutstTotal reply and posts it to mutInViteCodeInfo. Errors are only toasted and
 * nothing is posted for them; a forced logout also calls logOut on the host activity. onCleared
 * disposes any pending request.
 */
package com.example.onlineownmall.fragmentsales;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.UserMainActivity;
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

public class SalesHomeViewModel extends ViewModel {
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Context context;

    /**
     * Can hold null when the reply has no data field; the fragment ignores null values.
     */
    MutableLiveData<InViteCodeInfo> mutInViteCodeInfo = new MutableLiveData<>();

    public SalesHomeViewModel() {
    }


    /**
     * The context must be a UserMainActivity, because forced logout casts it to that type.
     */
    public void initViewModel(Context context) {
        this.context = context;
        this.retroService = RetrofitUtils.getService(RetroService.class);

    }

    void getInviteCodeInfo() {
        // subscribeOn applies to the source subscription, so the request and ResponsePreProcessor
        // run on an io thread even though compose comes first. The callbacks run on the main
        // thread.
        disposables.add(retroService.getInviteCode()
                .compose(new ResponsePreProcessor())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
            Log.d("tiktok", "accept: --getConfirmOrderInfo----res--"+s);

            Gson gson = new Gson();
            Type type = new TypeToken<OutstTotal<InViteCodeInfo>>() {}.getType();
            // Empty text makes Gson return null, so getData throws. RxJava passes that to the
            // error consumer, which toasts it.
            OutstTotal<InViteCodeInfo> outstInviteCode = gson.fromJson(s, type);
            InViteCodeInfo inviteCodeInfo = outstInviteCode.getData();
            mutInViteCodeInfo.postValue(inviteCodeInfo);


        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

                if(throwable instanceof ForceLogoutException){

                    ToastUtils.showShort(throwable.getMessage());
                    ((UserMainActivity)context).logOut();
                }else {
                    ToastUtils.showShort(throwable.getMessage());
                }
            }
        }
        ));
    }

    @Override
    protected void onCleared() {
        // Disposing here keeps a late reply from posting or casting the context after the
        // ViewModel is cleared.
        disposables.clear();
        super.onCleared();
    }



}
