/*
 * Fetches one page of scan results for a single order and publishes them with the server's total
 * count on mutPair, or the failure on mutError. The screen first calls initViewModel with its
 * CommonContainDeliActivity, then calls getScanMaterialResList once per page. onCleared cancels
 * any request that is still pending.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.bean_.deliman.ScanMaterialRes;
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

public class ScanMaterialResListViewModel extends ViewModel {

    private Context context;
    private RetroService retroService;
    /**
     * The total count comes first and the page items second, and the list is never null.
     */
    MutableLiveData<Pair<Integer, List<ScanMaterialRes>>> mutPair = new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * orderId limits the results to one order, and all three values are sent as string query
     * parameters.
     */
    void getScanMaterialResList(String pageNum, String pageSize, String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("orderId", orderId);
        disposables.add(retroService.getScanMaterialList(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d("tiktok", "getScanMaterialList: ---" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing rows or total key throws JSONException, which RxJava hands to the
                    // error consumer, so mutPair is left unchanged.
                    String rows = jsonObject.getString("rows");
                    int total = jsonObject.getInt("total");
                    Gson gson = new Gson();
                    Type collectionType = new TypeToken<List<ScanMaterialRes>>() {
                    }.getType();
                    // For example, rows holding four entries with a total of 9 posts a Pair of 9
                    // and a four-item list.
                    List<ScanMaterialRes> scanResList = gson.fromJson(rows, collectionType);
                    // A JSON null rows value parses to null and is replaced by an empty list.
                    if (scanResList == null) {
                        scanResList = new ArrayList<>();
                    }
                    mutPair.postValue(new Pair<>(total, scanResList));
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Posted first so that observers see every failure, including a forced
                        // logout.
                        mutError.postValue(throwable);
                        // A forced logout also ends the session through the host activity, which
                        // requires context to be a CommonContainDeliActivity.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainDeliActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));


    }

    @Override
    protected void onCleared() {
        // Disposing pending requests stops their callbacks from reaching mutPair or the context
        // after the ViewModel is cleared.
        disposables.clear();
        super.onCleared();
    }
}
