/*
 * Loads one page of balance detail records for the current sales user. Once initViewModel has set
 * the context and Retrofit service, getBalanceDetailInfoList sends page number, page size and the
 * box id, reads total and rows from the reply, and posts them as one pair to mutPair. Failures go
 * to mutError and a toast. onCleared disposes any pending request, so no callback runs after the
 * ViewModel is cleared.
 */
package com.example.onlineownmall.fragmentsales;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainSalesActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.balance_detail.BalanceDetail;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DetailSalesViewModel extends ViewModel {
    private RetroService retroService;

    private Context context;
    private DynamicUser dynamicUser;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The Integer is the server's total record count, not the size of this page. postValue
     * delivers the pair on the main thread, and if several posts land before delivery only the
     * latest one reaches observers.
     */
    MutableLiveData<Pair<Integer,List<BalanceDetail>>>  mutPair = new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public DetailSalesViewModel() {
        this.dynamicUser = DynamicUser.getDynamicUser();;
    }


    /**
     * Must run before getBalanceDetailInfoList, which otherwise dereferences a null retroService.
     * The context is cast to CommonContainSalesActivity only when a forced logout arrives.
     */
    public void initViewModel(Context context) {
        this.context = context;
        this.retroService = RetrofitUtils.getService(RetroService.class);

    }

    void getBalanceDetailInfoList(String pageNum,String pageSize ) {
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // A missing box id is sent as an empty string, so the request always carries the boxUserId
        // key.
        if (dynamicUser.getBoxUserId()!=null){
            map.put("boxUserId",dynamicUser.getBoxUserId());
        }else{
            map.put("boxUserId","");
        }
        // The request and ResponsePreProcessor run on an io thread; the parsing lambda and the
        // error consumer run on the main thread.
        disposables.add(retroService.getBalanceDetailList(map)
                .subscribeOn(Schedulers.io())
                .compose(new ResponsePreProcessor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tiktok", "accept: ---getTeamInfoList---"+s);
                    // A missing rows or total key throws JSONException here. RxJava passes an
                    // exception thrown in this callback to the error consumer, so it reaches
                    // mutError and a toast just like a network failure.
                    JSONObject jsonObject = new JSONObject(s);
                    String rows = jsonObject.getString("rows");

                    int total = jsonObject.getInt("total");

                    Type type = new TypeToken<List<BalanceDetail>>() {}.getType();

                    List<BalanceDetail> balanceDetailList = new Gson().fromJson(rows, type);;

                    // Gson returns null for empty JSON text, and swapping in an empty list means
                    // observers never get a null list. For example, total 0 with rows given as
                    // empty text posts (0, []).
                    if(balanceDetailList==null){
                        balanceDetailList = new ArrayList<>();

                    }

                    mutPair.postValue(new Pair<>(total,balanceDetailList));


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Each error goes to mutError, so the fragment ends its refresh or load-more.
                        // Only ForceLogoutException also logs the user out; every other error just
                        // shows its message.
                        mutError.postValue(throwable);
                        if(throwable instanceof ForceLogoutException){
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainSalesActivity)context).logOut();
                        }else {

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
