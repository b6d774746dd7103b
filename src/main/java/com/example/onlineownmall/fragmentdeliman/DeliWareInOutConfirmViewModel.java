/*
 * Both requests send the fixed type "1", pass through ResponsePreProcessor on the io thread, and
 * are handled on the main thread. getStockRecordList fills mutPair on success and mutError on
 * failure. confirmRecord posts a receipt confirmation and, when the reply's code is 200, reloads
 * page "1" with size "10", which reaches observers through mutPair again. Neither method touches
 * the activity's spinner. initViewModel must run before either call.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.bean_.ware.ConfirmationCountRecord;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Loads paged confirmation records and confirms receipts. The context here must be a
 * CommonContainDeliActivity. mutPair carries the server total and the rows of the requested page.
 */
public class DeliWareInOutConfirmViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the server total cast to int as first and the parsed page rows as second; the list is
     * never null.
     */
    MutableLiveData<Pair<Integer,List<ConfirmationCountRecord>>> mutPair=new MutableLiveData<>();
    /**
     * Receives every load error before the toast is shown, including a forced logout.
     */
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context=context;
        retroService= RetrofitUtils.getService(RetroService.class);
    }

    /**
     * Page number and page size are passed to the server as given, with no checks.
     */
    void getStockRecordList(String currentPage,String pageSize){
        Map<String,String> params=new HashMap<>();
        params.put("type","1");
        params.put("currentPage",currentPage);
        params.put("pageSize",pageSize);
        disposables.add(retroService.getScanMaterialListByMaterialConfirmationId(params)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    JSONObject jsonObject=new JSONObject(s);
                    // getLong throws JSONException if "total" is missing, and that exception goes
                    // to the error consumer.
                    long total = jsonObject.getLong("total");
                    String rows = jsonObject.getJSONArray("rows").toString();
                    // The anonymous subclass keeps the generic List type for Gson at run time.
                    Type type = new TypeToken<List<ConfirmationCountRecord>>() {

                    }.getType();
                    List<ConfirmationCountRecord> confirmationCountRecords = new Gson().fromJson(rows, type);
                    // Guards the null case so observers always get a list.
                    if (confirmationCountRecords==null)confirmationCountRecords=new ArrayList<>();
                    // For example, a total of 25 with three rows gives Pair(25, those three
                    // records).
                    mutPair.postValue(new Pair<>((int)total,confirmationCountRecords));
                },e->{
                    mutError.postValue(e);
                    if (e instanceof ForceLogoutException){
                        ToastUtils.showShort(e.getMessage());
                        ((CommonContainDeliActivity)context).logOut();
                    }else {
                        ToastUtils.showShort(e.getMessage());
                    }

                }));
    }

    public void confirmRecord(String materialConfirmationId) {
        Map<String,String> params=new HashMap<>();
        params.put("type","1");
        // The id is sent under the key materialQuantityConfirmationId, not materialConfirmationId.
        params.put("materialQuantityConfirmationId",materialConfirmationId);
        disposables.add(retroService.getConfirmationReceipt(params)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    JSONObject jsonObject=new JSONObject(s);
                    // Only a code of 200 counts as success; any other code shows the server's msg
                    // after the failure prefix.
                    if (jsonObject.getInt("code")==200){
                        // Reloads from the first page of 10, so any later pages a screen had
                        // loaded are not reloaded here.
                        getStockRecordList("1","10");
                    }else {
                        ToastUtils.showShort("确认失败: "+jsonObject.getString("msg"));
                    }
                },e->{
                    if (e instanceof ForceLogoutException){
                        ToastUtils.showShort(e.getMessage());
                        ((CommonContainDeliActivity)context).logOut();
                    }else {
                        // Unlike getStockRecordList, other errors show a fixed network failure
                        // text instead of the exception message.
                        ToastUtils.showShort("网络请求失败");
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposes all pending requests of both kinds.
        disposables.clear();
        super.onCleared();
    }
}
