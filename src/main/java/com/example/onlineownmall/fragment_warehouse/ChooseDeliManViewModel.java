/*
 * Loads one page of delivery people for a warehouse screen hosted in CommonContainWareActivity and
 * publishes it through mutPair. Failures are published through mutError. initViewModel must be
 * called first, to store the host activity and to create the service; the activity is used only to
 * log out. Requests are tracked in disposables and cancelled in onCleared, and no spinner is shown
 * for this request.
 */
package com.example.onlineownmall.fragment_warehouse;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainWareActivity;
import com.example.onlineownmall.bean_.ware.DeliManInfo;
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

public class ChooseDeliManViewModel extends ViewModel {

    /**
     * Must be a CommonContainWareActivity; the error callback casts it to that type on a forced
     * logout.
     */
    private Context context;

    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The first value is 100 on every post in this code; the second is the page, never null.
     */
    MutableLiveData<Pair<Integer, List<DeliManInfo>>> mutPair = new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;

        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * All three arguments go into the body map as strings under currentPage, pageSize and type;
     * for example ("1", "10", type) sends currentPage=1 and pageSize=10.
     */
    void getDeliveryManList(String currentPage, String pageSize, String type) {

        Map<String, String> body = new HashMap<>();
        body.put("currentPage", currentPage);
        body.put("pageSize", pageSize);
        body.put("type", type);

        disposables.add(retroService.getDeliManList(body)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Only the data field of the response JSON is read. A response without data
                    // throws JSONException, which RxJava routes to the error consumer below.
                    JSONObject jsonObject = new JSONObject(s);
                    String data = jsonObject.getString("data");

                    Type listType = new TypeToken<List<DeliManInfo>>() {
                    }.getType();
                    // When data is JSON null, getString yields the text null and Gson parses that
                    // to null, which takes the empty-list branch.
                    List<DeliManInfo> listDeliManInfo = new Gson().fromJson(data, listType);

                    List<DeliManInfo> listDeliManInfo_ = null;
                    if (listDeliManInfo == null) {
                        listDeliManInfo_ = new ArrayList<>();
                        mutPair.postValue(new Pair<>(100, listDeliManInfo_));
                        return;
                    }
                    // Every parsed list reaches observers, always paired with 100. A
                    // null parse posts an empty list for this request.
                    mutPair.postValue(new Pair<>(100, listDeliManInfo));

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Errors go to mutError so the fragment can finish paging, then toast or log out.
                        mutError.postValue(throwable);
                        // A forced logout is toasted and ends the session through the host
                        // activity; other errors are only toasted.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainWareActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));

    }

    @Override
    protected void onCleared() {
        // Cancels any page request still in flight when the view model is destroyed.
        disposables.clear();
        super.onCleared();
    }


}
