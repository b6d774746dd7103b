/*
 * Loads one page of orders for a status and publishes the total count together with the page's
 * rows. initViewModel must run first to set the context and Retrofit service. Failures go to
 * mutError and a toast, and a forced logout also logs the user out through the host activity.
 * Subscriptions are disposed when the ViewModel is cleared.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.order.OrderInfo;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderListKolViewModel extends ViewModel {

    private RetroService retroService;
    private Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Must be called before getOrderList; the error path casts this context to
     * CommonContainActivity.
     */
    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * first is the total number of matching orders reported by the server, second the rows of the
     * requested page only.
     */
    MutableLiveData<Pair<Integer,List<OrderInfo>>> mutPair = new MutableLiveData<>();
    /**
     * Every failure is posted here before the toast, so an observer sees errors from the request
     * and from parsing alike.
     */
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    /**
     * @param pageNum       当前页码
     * @param pageSize      每页显示记录数
     * @param orderStatus   订单状态 1:待支付 2:待发货 3:配送中 4:已完成 5:已关闭 6:已退款
     */
    void getOrderList(String pageNum, String pageSize, String orderStatus) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", pageSize);
        paramMap.put("orderStatus", orderStatus);
        // Where subscribeOn sits in the chain does not matter here; the request still runs on the
        // io scheduler, and the results arrive on the main thread.
        disposables.add(retroService.getOrderList(paramMap)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            Log.d("tiktok", "getOrderList: ---" + s);
                            // total count and rows as the order list
                            JSONObject jsonObject = new JSONObject(s);
                            String subData = jsonObject.getString("rows");
                            int total = jsonObject.getInt("total");

                            Type type = new TypeToken<List<OrderInfo>>(){}.getType();
                            // A JSON null rows field becomes the text "null", which Gson turns
                            // into a null list; then nothing is posted and observers keep their
                            // last value.
                            List<OrderInfo>  orderList = new Gson().fromJson(subData,type);

                            if (orderList == null) {
                                return;
                            }

                            mutPair.postValue(new Pair<>(total,orderList));

                        },new Consumer<Throwable>(){
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                               mutError.postValue(throwable);
                               if (throwable instanceof ForceLogoutException) {
                                   ToastUtils.showShort(throwable.getMessage());
                                   ((CommonContainActivity) context).logOut();
                               } else {
                                   ToastUtils.showShort(throwable.getMessage());
                               }
                            }
                        }
                ));
    }

    @Override
    protected void onCleared() {
        // Disposes any pending list request when the ViewModel is cleared.
        disposables.clear();
        super.onCleared();
    }
}
