/*
 * Loads one page of the user's addresses for a location-choosing screen. initViewModel must run
 * first because getMyLocationList uses the Retrofit service it stores. The request runs on the IO
 * scheduler, and the JSON reply is parsed on the main thread into the server's total count and a
 * list of LocInfo. The result is published through mutPair. A failure goes to mutError and a
 * toast. Subscriptions collect in a CompositeDisposable that onCleared empties.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.bean_.location.LocInfo;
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
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ChooseLocationKolViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * first holds the value of "total" from the reply and second holds the parsed "rows" list.
     * Observers read both from one emission.
     */
    MutableLiveData<Pair<Integer,List<LocInfo>>> mutPair=new MutableLiveData<Pair<Integer,List<LocInfo>>>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public void initViewModel(Context context){
        this.context = context;
        this.retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * 获取我的收货地址列表
     */
    void getMyLocationList(String pageNum, String pageSize) {

        // Both paging values are forwarded as the strings the caller passed, with no parsing or
        // range check.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);

        // Adding to disposables lets onCleared cancel a request still in flight, so no callback
        // runs after the view model is gone.
        disposables.add(retroService.getLocationList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Throwable {

                                // string() reads the whole body, and the body can be consumed only
                                // once.
                                String respJson = responseBody.string();

                                JSONObject jsonObject=new JSONObject(respJson);

                                // A missing key or malformed JSON throws here; Rx sends the
                                // throwable to the error consumer below, which toasts it and posts
                                // it to mutError, and mutPair keeps its last value.
                                String rows = jsonObject.getString("rows");
                                int size = jsonObject.getInt("total");

                                // The anonymous TypeToken subclass keeps the generic type
                                // List<LocInfo>, which Gson needs to build LocInfo elements and
                                // not generic maps.
                                Type listType = new TypeToken<List<LocInfo>>() {}.getType();
                                Gson gson = new Gson();
                                // rows holds the JSON text of the array because getString coerces
                                // the value to a string. Gson then parses that text a second time
                                // into objects.
                                List<LocInfo> locInfos= gson.fromJson(rows, listType);

                                // postValue is safe from any thread. If several posts happen
                                // before dispatch, observers see only the last one.
                                mutPair.postValue(new Pair<Integer, List<LocInfo>>(size,locInfos));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                mutError.postValue(throwable);
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }
                ));

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every pending subscription but leaves the container usable.
        disposables.clear();
    }

}
