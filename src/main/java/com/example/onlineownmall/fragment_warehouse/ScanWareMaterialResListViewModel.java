/*
 * Fetches one page of scan records for a material confirmation and publishes it through mutPair,
 * or the failure through mutError. The host may be either the warehouse or the courier container
 * activity; it is used only to log out on a forced logout. initViewModel must run first to store
 * that context and create the service. Pending requests are cancelled in onCleared.
 */
package com.example.onlineownmall.fragment_warehouse;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.CommonContainWareActivity;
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

public class ScanWareMaterialResListViewModel extends ViewModel {

    private Context context;

    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The first value is 100 on every post in this code; the list is never null.
     */
    MutableLiveData<Pair<Integer, List<ScanMaterialRes>>> mutPair = new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();


    public void initViewModel(Context context) {
        this.context = context;

        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * Page parameters go in the body as pageNum and pageSize, and confirmationId under
     * materialConfirmationId; for example ("1", "20", id) sends pageNum=1 and pageSize=20.
     */
    void getScanMaterialResList(String pageNum, String pageSize, String confirmationId) {
        Map<String, String> body = new HashMap<>();
        body.put("pageNum", pageNum);
        body.put("pageSize", pageSize);
        body.put("materialConfirmationId", confirmationId);


        disposables.add(retroService.getScanMaterialListByMaterialConfirmationId(body)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tiktok", "getScanMaterialList: ---" + s);
                    JSONObject jsonObject = new JSONObject(s);
                    // Only data is read; if it is missing, JSONException goes to the error
                    // consumer.
                    String data = jsonObject.getString("data");

                    Type type = new TypeToken<List<ScanMaterialRes>>() {
                    }.getType();
                    // A JSON null in data reaches Gson as the text null and parses to null, which
                    // becomes an empty list below, so observers always receive a list.
                    List<ScanMaterialRes> listScanMaterialRes = new Gson().fromJson(data, type);

                    List<ScanMaterialRes> listScanMaterialRes_ = null;
                    if (listScanMaterialRes == null) {
                        listScanMaterialRes_ = new ArrayList<>();
                    } else {
                        listScanMaterialRes_ = listScanMaterialRes;
                    }
                    mutPair.postValue(new Pair<>(100, listScanMaterialRes_));

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mutError.postValue(throwable);
                        // There is no spinner here: errors go to mutError, then toast or log out.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            // The list is shown by the warehouse's screens and by the courier's
                            // confirmation detail, so either container may host it.
                            if (context instanceof CommonContainWareActivity) {
                                ((CommonContainWareActivity) context).logOut();
                            } else {
                                ((CommonContainDeliActivity) context).logOut();
                            }
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));

    }

    @Override
    protected void onCleared() {
        // Cancels a page request still in flight when the view model is destroyed.
        disposables.clear();
        super.onCleared();
    }

}
