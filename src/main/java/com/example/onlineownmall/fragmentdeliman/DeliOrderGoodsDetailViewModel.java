/*
 * Holds the network calls behind the delivery detail screen: loading an order's goods rows and
 * sending the start and finish delivery requests. initViewModel must run first because it supplies
 * the service, and it stores the context that every call casts to CommonContainDeliActivity to
 * show or hide the loading spinner and to log out. Each request runs off the main thread, passes
 * through ResponsePreProcessor and reports back on the main thread through
 * mutDeliOrderGoodsDetailList or mutMessage. Failures only produce a toast, and a
 * ForceLogoutException also logs the user out. All subscriptions share one CompositeDisposable,
 * which is cleared when the view model is cleared.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.deliman.DeliOrderGoodsDetail;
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

import okhttp3.MultipartBody;

public class DeliOrderGoodsDetailViewModel extends ViewModel {
    private RetroService retroService;
    private Context context;
    private DynamicUser dynamicUser;
    /**
     * Collects every request's subscription so that onCleared can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    MutableLiveData<List<DeliOrderGoodsDetail>> mutDeliOrderGoodsDetailList = new MutableLiveData<>();
    /**
     * Carries fixed success texts that the fragment compares by exact value, so a text changed
     * here must also change in the fragment's observer.
     */
    MutableLiveData<String> mutMessage = new MutableLiveData<>();
    
    public DeliOrderGoodsDetailViewModel() {
        dynamicUser = DynamicUser.getDynamicUser();
    }
    
    /**
     * Must be called before any request method; the context must be a CommonContainDeliActivity,
     * or the casts in every callback fail.
     */
    public void initViewModel(Context mContext) {
        context = mContext;
        retroService = RetrofitUtils.getService(RetroService.class);
    }
    
    /**
     * Shows the spinner and sends the start request for one order-detail id. On success it hides
     * the spinner and posts the start message; on failure it hides the spinner and shows the error
     * in a toast.
     */
    public void startDelivery(String orderDetailedId){
        ((CommonContainDeliActivity)context).setSpinKitVisible(true);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("orderDetailedId", orderDetailedId)
                .build();
        disposables.add(retroService.postToStartDelivery(orderDetailedId)
                .subscribeOn(Schedulers.io())
                .compose(new ResponsePreProcessor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                    Log.d("tiktok", "startDelivery: -------" + res);
                    // The fragment's observer receives this text and advances its status to "2".
                    mutMessage.postValue("已开始配送");
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                        // A forced logout shows a toast and then asks the activity to log out;
                        // every other error only shows its message.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainDeliActivity)context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }
    
    /**
     * Follows the same flow as startDelivery against the finish endpoint; success posts the
     * message that moves the fragment's status to "3".
     */
    public void finishDelivery(String orderDetailedId){
        ((CommonContainDeliActivity)context).setSpinKitVisible(true);
        disposables.add(retroService .postToOverDelivery (orderDetailedId)
                .subscribeOn(Schedulers.io())
                .compose(new ResponsePreProcessor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                    Log.d("tiktok", "finishDelivery: -------" + res);
                    mutMessage.postValue("已配送完成");
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainDeliActivity)context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }
    
    /**
     * Loads all goods rows for one order-detail id, sent as a query map keyed orderDetailedId.
     */
    void getDeliOrderGoodsDetail(String orderDetailedId) {
        ((CommonContainDeliActivity)context).setSpinKitVisible(true);
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("orderDetailedId", orderDetailedId);
        disposables.add(retroService.getDeliDetailedSellerDetailList(stringMap)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                    Log.d("tiktok", "getDeliOrderGoodsDetail: res--" + res);
                    // The response text is parsed with Gson into an OutstTotal envelope; the list
                    // from getData is posted unchanged, and the fragment treats a null or empty
                    // list as no goods.
                    Type t = new TypeToken<OutstTotal<List<DeliOrderGoodsDetail>>>() {
                    }.getType();
                    OutstTotal<List<DeliOrderGoodsDetail>> outstTotal = new Gson().fromJson(res, t);
                    List<DeliOrderGoodsDetail> data = outstTotal.getData();
                    mutDeliOrderGoodsDetailList.postValue(data);
                }, (e) -> {
                    ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                    if (e instanceof ForceLogoutException) {
                        ToastUtils.showShort(e.getMessage());
                        ((CommonContainDeliActivity)context).logOut();
                    } else {
                        ToastUtils.showShort(e.getMessage());
                    }
                    
                }));
    }
    
    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops pending callbacks from reaching the activity or the LiveData after
        // the view model is gone.
        disposables.clear();
    }
}
