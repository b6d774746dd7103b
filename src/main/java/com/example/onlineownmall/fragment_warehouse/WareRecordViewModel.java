package com.example.onlineownmall.fragment_warehouse;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainWareActivity;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads a page of stock records and confirms one record against the server, publishing results
 * through LiveData. initViewModel must run first, because it supplies retroService and the
 * context, and the context must be a CommonContainWareActivity for the logout calls. Both requests
 * send type "2". getStockRecordList posts either a (total, rows) pair to mutPair or the failure to
 * mutError. confirmRecord reloads the first page of 10 when the server answers with code 200.
 * Pending requests are disposed in onCleared.
 */
public class WareRecordViewModel extends ViewModel {

    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * first is the server's total across all pages; second is only the rows of the requested page.
     */
    MutableLiveData<Pair<Integer, List<ConfirmationCountRecord>>> mutPair = new MutableLiveData<>();
    /**
     * Posted before any toast or logout, so observers learn of every failure of the list request.
     */
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();


    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * The page number and page size are sent as strings, unchanged, alongside type "2".
     */
    void getStockRecordList(String currentPage, String pageSize) {

        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        disposables.add(retroService.getScanMaterialListByMaterialConfirmationId(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseString -> {
                            JSONObject jsonObject = new JSONObject(responseString);
                            // total and rows come from the same response; total is narrowed to int
                            // when posted.
                            long total = jsonObject.getLong("total");
                            JSONArray recordArray = jsonObject.getJSONArray("rows");
                            // The rows are re-serialised and parsed by Gson. The TypeToken keeps
                            // the generic element type, so each entry becomes a
                            // ConfirmationCountRecord.
                            String data = recordArray.toString();
                            Type type = new TypeToken<List<ConfirmationCountRecord>>(){}.getType();
                            Gson gson = new Gson();
                            List<ConfirmationCountRecord> materialRecordList = gson.fromJson(data, type);
                            // Guarantees that observers always receive a non-null list.
                            if (materialRecordList == null) {
                                materialRecordList = new ArrayList<>();
                            }
                            mutPair.postValue(new Pair<>((int) total, materialRecordList));
                        },
                       throwable -> {
                            mutError.postValue(throwable);
                            if (throwable instanceof ForceLogoutException) {
                                ToastUtils.showShort(throwable.getMessage());
                                ((CommonContainWareActivity) context).logOut();
                            }else{
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }
                ));
    }


    /**
     * The record id is sent under the key materialQuantityConfirmationId.
     */
    public void confirmRecord(String materialConfirmationId) {

        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("materialQuantityConfirmationId", materialConfirmationId);
        disposables.add(retroService.getConfirmationReceipt(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseString -> {
                            JSONObject jsonObject = new JSONObject(responseString);
                            int code = jsonObject.getInt("code");
                            // Only code 200 counts as confirmed; observers then receive page "1"
                            // of size "10" again, not the page that was showing. Any other code
                            // shows a "confirmation failed" toast with the server's msg.
                            if (code == 200) {
                                getStockRecordList("1", "10");
                            } else {
                                ToastUtils.showShort("确认失败: " + jsonObject.getString("msg"));
                            }
                        },
                        throwable -> {
                            if (throwable instanceof ForceLogoutException) {
                                ToastUtils.showShort(throwable.getMessage());
                                ((CommonContainWareActivity) context).logOut();
                            } else {
                                // Unlike the list request, non-logout errors here show a fixed
                                // "network request failed" message instead of the exception's
                                // text, and nothing is posted to mutError.
                                ToastUtils.showShort("网络请求失败");
                            }
                        }
                ));
    }

    @Override
    protected void onCleared() {
        // Disposing pending requests stops their callbacks from calling into the activity after
        // the owner is gone.
        disposables.clear();
        super.onCleared();
    }

}
