/*
 * Holds three LiveData fields that the fragment observes, each filled by one Retrofit request.
 * Every request runs on the IO scheduler, passes through ResponsePreProcessor and is delivered on
 * the main thread. initViewModel must be called first: it stores the context, which is cast to
 * CommonContainActivity for the loading spinner and logout, and obtains the service. Every
 * subscription goes into one CompositeDisposable that is cleared in onCleared. On failure the
 * throwable message is shown as a toast, and a ForceLogoutException also calls logOut on the
 * activity.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.OutstTotal;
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
import java.util.Map;

public class OrderDetailWaitDispatchViewModel extends ViewModel {
    private RetroService retroService;
    /**
     * Must be a CommonContainActivity, because the spinner and logout code casts it and would
     * throw ClassCastException otherwise.
     */
    private Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    //module
    MutableLiveData<OrderInfo> mutOrderInfo=new MutableLiveData<>();
    MutableLiveData<String> mutConfirmArriveResult=new MutableLiveData<>();
    MutableLiveData<String> mutRefundResult=new MutableLiveData<>();

    public void initViewModel(Context context){
        this.context = context;
        retroService= RetrofitUtils.getService(RetroService.class);
    }
    //获取订单详情
    void getOrderDetail(String detailId){

        // The detail request sends one parameter, orderId.
        Map<String,String> paramMap= new HashMap<>();
        paramMap.put("orderId", detailId);


        // 运行耗时操作
        disposables.add(retroService.getOrderDetail(paramMap)
                .subscribeOn(Schedulers.io()) // 指定在 I/O 调度器上进行网络请求
                .compose(new ResponsePreProcessor())
                .observeOn(AndroidSchedulers.mainThread()) // 指定在主线程上观察结果
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        Log.d("tiktok", "accept: ---getOrderDetail---" + s);
                        //在主线程中更新 UI 或进行后续操作s
                        Type type=new TypeToken<OutstTotal<OrderInfo>>(){}.getType();
                        // The response string is parsed as an OutstTotal wrapper, and only its
                        // data field is forwarded.
                        OutstTotal<OrderInfo> outstTotal=new Gson().fromJson(s,type);
                        OrderInfo orderInfo=outstTotal.getData();
                        // postValue queues the value for the main thread. Observers receive it
                        // only while their lifecycle is active.
                        mutOrderInfo.postValue(orderInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A forced logout shows the message and then calls logOut on the activity.
                        // Every other error only shows the message.
                        if(throwable instanceof ForceLogoutException){
                            ToastUtils.showShort(throwable.getMessage());
                            CommonContainActivity activity= (CommonContainActivity) context;
                            activity.logOut();
                        }else{
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    //获取确认送达
    void getConfirmArrive(String orderId){
        ((CommonContainActivity)context).setSpinKitVisible(true);
        // The spinner turned on just above is turned off again in both the success and error
        // consumers.
        Map<String,String> paramMap= new HashMap<>();
        paramMap.put("orderId",orderId);

        // 运行耗时操作
        disposables.add(retroService.getConfirmArrive(paramMap)
                .subscribeOn(Schedulers.io()) // 指定在 I/O 调度器上进行网络请求
                .compose(new ResponsePreProcessor())
                .observeOn(AndroidSchedulers.mainThread()) // 指定在主线程上观察结果
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        ((CommonContainActivity)context).setSpinKitVisible(false);
                        Log.d("tiktok", "accept: ---getConfirmArrive---" + s);
                        //在主线程中更新 UI 或进行后续操作s
                        Type type = new TypeToken<OutstTotal<String>>() {}.getType();
                        OutstTotal<String> outstTotal = new Gson().fromJson(s, type);
                        String strResult = outstTotal.getData();
                        // The data string is posted as is. The fragment treats it as success only
                        // if it contains the success text.
                        mutConfirmArriveResult.postValue(strResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity)context).setSpinKitVisible(false);
                        if(throwable instanceof ForceLogoutException){
                            ToastUtils.showShort(throwable.getMessage());
                            CommonContainActivity activity= (CommonContainActivity) context;
                            activity.logOut();
                        }else{
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }


    //获取退款
    void getRefund(String orderId,String refundReason){
        ((CommonContainActivity)context).setSpinKitVisible(true);
        Map<String,String> paramMap= new HashMap<>();
        paramMap.put("orderId",orderId);
        // The refund reason is sent exactly as typed or picked, under refundRemark.
        paramMap.put("refundRemark",refundReason);

        // 运行耗时操作
        disposables.add(retroService.getRefund(paramMap)
                .subscribeOn(Schedulers.io()) // 指定在 I/O 调度器上进行网络请求
                .compose(new ResponsePreProcessor())
                .observeOn(AndroidSchedulers.mainThread()) // 指定在主线程上观察结果
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        ((CommonContainActivity)context).setSpinKitVisible(false);
                        Log.d("tiktok", "accept: ---getConfirmArrive---" + s);
                        //在主线程中更新 UI 或进行后续操作s
                        Type type = new TypeToken<OutstTotal<String>>() {}.getType();
                        OutstTotal<String> outstTotal = new Gson().fromJson(s, type);
                        String strResult = outstTotal.getData();
                        mutRefundResult.postValue(strResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity)context).setSpinKitVisible(false);
                        if(throwable instanceof ForceLogoutException){
                            ToastUtils.showShort(throwable.getMessage());
                            CommonContainActivity activity= (CommonContainActivity) context;
                            activity.logOut();
                        }else{
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Clearing disposes every pending request, so no callback runs against the context after
        // this view model is discarded.
        disposables.clear();
        super.onCleared();
    }
}
