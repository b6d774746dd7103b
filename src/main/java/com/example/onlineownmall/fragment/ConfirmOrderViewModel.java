/*
 * Backs the order confirmation screen. It loads order details for one product, keeps a purchase
 * count between 1 and 1000, and submits orders. initViewModel must run before any request, because
 * each request uses the stored Retrofit service and casts the stored context to
 * CommonContainActivity to show or hide the loading spinner and to log out. Each request passes
 * through ResponsePreProcessor, runs on the io scheduler and delivers its result on the main
 * thread. Each subscription joins a CompositeDisposable that onCleared empties. Details are
 * published through LiveData. An order reply either publishes payment data or opens the order
 * list.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.confirm_order.ConfirmOrderInfo;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.exception.NotInOrderTimeException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmOrderViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    /**
     * Holds only the data part of the wrapped reply from getConfirmOrderInfo; the full OutstTotal
     * wrapper is dropped once the data is extracted.
     */
    MutableLiveData<ConfirmOrderInfo> mutConfirmOrderInfoOut = new MutableLiveData<>();
    /**
     * The count is kept as decimal text starting at "1". addBuyCont and minusBuyCount read it with
     * Integer.parseInt, so anything posted here must stay a plain integer string.
     */
    public MutableLiveData<String> mutBuyCount = new MutableLiveData<>("1");
    /**
     * Receives the reply's data string from insertOrder, and only when the reply's msg equals "2".
     */
    MutableLiveData<String> mutAliPayOrderInfo = new MutableLiveData<>();
    /**
     * Collects every request subscription so onCleared can end them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Must precede getConfirmOrderInfo and insertOrder. It stores the context that both cast to
     * CommonContainActivity, and creates the service they call; before this call retroService is
     * still null.
     */
    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * Shows the spinner, sends {"productId": productId} as a plain map and hides the spinner again
     * in both the success and the error callback.
     */
    void getConfirmOrderInfo(String productId) {
        ((CommonContainActivity) context).setSpinKitVisible(true);
        Map<String, String> postBody = new HashMap<>();
        postBody.put("productId", productId);
        disposables.add(retroService.getConfirmOrderInfo(postBody)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        Log.d("tiktok", "accept: --getConfirmOrderInfo----res--" + s);
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds an OutstTotal holding a ConfirmOrderInfo rather than a generic
                        // map.
                        Type t = new TypeToken<OutstTotal<ConfirmOrderInfo>>() {
                        }.getType();
                        OutstTotal<ConfirmOrderInfo> outstConfirmOrderInfo = new Gson().fromJson(s, t);
                        ConfirmOrderInfo confirmOrderInfo = outstConfirmOrderInfo.getData();
                        mutConfirmOrderInfoOut.postValue(confirmOrderInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        // A ForceLogoutException logs the user out with no toast; any other error
                        // only shows its message.
                        if (throwable instanceof ForceLogoutException) {
                            ((CommonContainActivity) context).logOut();
                        }else{
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Unlike getConfirmOrderInfo, the whole map is serialized by Gson into a JSON request body
     * with a UTF-8 charset. The caller decides which keys it holds.
     */
    void insertOrder(Map<String, String> postBody) {
        ((CommonContainActivity) context).setSpinKitVisible(true);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(postBody), MediaType.get("application/json; charset=utf-8"));
        disposables.add(retroService.postToInsertOrder(requestBody)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        Log.d("tiktok", "accept: --insertOrder----res--" + s);
                        // The data here is read as a plain string, because it is only forwarded to
                        // mutAliPayOrderInfo.
                        Type t = new TypeToken<OutstTotal<String>>() {
                        }.getType();
                        OutstTotal<String> outstInsertOrder = new Gson().fromJson(s, t);
                        String msg = outstInsertOrder.getMsg();
                        if ("2".equals(msg)) {//2备用支付宝下单
                            mutAliPayOrderInfo.postValue(outstInsertOrder.getData());
                            Log.d("tiktok", "accept: --mutAliPayOrderInfo----res--" + outstInsertOrder.getData());
                        } else {
                            // Any msg other than "2" counts as a placed order. The order list
                            // opens on 全部 (status ""), and all activities except one are closed.
                            ToastUtils.showShort("下单成功");
                            Intent intent = new Intent(context, CommonContainActivity.class);
                            intent.putExtra("type", FragmentType.ORDER_LIST_FRAGMENT.getCode());
                            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, "");
                            context.startActivity(intent);
                            AppManager.getAppManager().finishAllActivityButOne();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        // Three outcomes: forced logout, a not-in-order-time refusal, or a toast
                        // with the message for anything else.
                        if (throwable instanceof ForceLogoutException) {
                            ((CommonContainActivity) context).logOut();
                        } else if (throwable instanceof NotInOrderTimeException) {
                            // A not-in-order-time error opens the customer-service page instead of
                            // a toast. It passes the error message as that page's tooltip, which
                            // CustomerServFragment shows under a prompt label.
                            Intent intent = new Intent(context, CommonContainActivity.class);
                            intent.putExtra("type", FragmentType.CUSTOMER_SERV_FRAGMENT2.getCode());
                            intent.putExtra(MyConstant.BUNDLE.NOT_IN_ORDER_TIME_TOOLTIP, throwable.getMessage());
                            context.startActivity(intent);
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes pending requests, so their callbacks no longer run against the stored
        // context after the ViewModel is gone.
        disposables.clear();
    }

    /**
     * Adds one only while the count is below 1000, so the count tops out at 1000. For example,
     * "999" becomes "1000", and "1000" stays unchanged.
     */
    void addBuyCont() {
        if (Integer.parseInt(mutBuyCount.getValue()) < 1000) {
            int count = Integer.parseInt(mutBuyCount.getValue()) + 1;
            mutBuyCount.postValue(count + "");
        }
    }

    /**
     * Subtracts one only while the count is above 1, so the floor is 1. For example, "2" becomes
     * "1", and "1" stays unchanged.
     */
    void minusBuyCount() {
        if (Integer.parseInt(mutBuyCount.getValue()) > 1) {
            int count = Integer.parseInt(mutBuyCount.getValue()) - 1;
            mutBuyCount.postValue(count + "");
        }
    }
}
