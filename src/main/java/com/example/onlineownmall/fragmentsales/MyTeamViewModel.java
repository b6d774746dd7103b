/*
 * Loads one page of the current user's team members. initViewModel must run first to set the
 * context and Retrofit service. getTeamInfoList then sends page number, page size and the box id
 * held by DynamicUser, parses total and rows, and posts them as one pair to mutPair, while
 * failures go to mutError and a toast. onCleared disposes whatever requests are still pending.
 */
package com.example.onlineownmall.fragmentsales;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainSalesActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.sales.team.TeamInfo;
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

public class MyTeamViewModel extends ViewModel {
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Context context;
    /**
     * Fetched once in the constructor. Its box id is read at each request, so later changes to
     * this object are picked up.
     */
    private DynamicUser dynamicUser;

    /**
     * Delivered through postValue, so the pair reaches observers on the main thread; if two posts
     * land before delivery, only the later one is seen.
     */
    MutableLiveData<Pair<Integer,List<TeamInfo>>>  mutPair = new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public MyTeamViewModel() {
        this.dynamicUser = DynamicUser.getDynamicUser();;
    }


    public void initViewModel(Context context) {
        // The context is cast to CommonContainSalesActivity only when a ForceLogoutException
        // arrives.
        this.context = context;
        this.retroService = RetrofitUtils.getService(RetroService.class);

    }

    void getTeamInfoList(String pageNum,String pageSize ) {
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The id is put as returned, even when it is null; HashMap accepts null values.
        map.put("boxUserId",dynamicUser.getBoxUserId());
        disposables.add(retroService.getTeamInfoList(map)
                .subscribeOn(Schedulers.io())
                .compose(new ResponsePreProcessor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tiktok", "accept: ---getTeamInfoList---"+s);
                    // rows is read as text and handed to Gson. A missing rows or total key throws
                    // JSONException, which RxJava routes to the error consumer.
                    JSONObject jsonObject = new JSONObject(s);
                    String rows = jsonObject.getString("rows");

                    int total = jsonObject.getInt("total");

                    Type type = new TypeToken<List<TeamInfo>>() {}.getType();

                    List<TeamInfo> teamInfoList = new Gson().fromJson(rows, type);;

                    // Gson returns null for empty text. An empty list stands in so that observers
                    // can always read the list, e.g. (0, []).
                    if(teamInfoList==null){
                        teamInfoList = new ArrayList<>();

                    }

                    mutPair.postValue(new Pair<>(total,teamInfoList));


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Each error goes to mutError, so the fragment ends its refresh or load-more.
                        // Only ForceLogoutException also logs out; other errors just show their
                        // message.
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
