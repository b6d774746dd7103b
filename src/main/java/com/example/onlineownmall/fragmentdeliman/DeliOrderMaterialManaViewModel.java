/*
 * Sends material uploads for a delivery order line and holds the editable return count. Each
 * upload method first shows the host activity's spinner, then calls a RetroService endpoint
 * through ResponsePreProcessor on the io thread and handles the reply on the main thread. On
 * success it shows the server's "msg" and emits mutMessage; on error it hides the spinner, shows
 * the message, and logs out when a ForceLogoutException arrives. initViewModel must run before any
 * upload, because it sets both context and retroService.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeliOrderMaterialManaViewModel extends ViewModel {
    /**
     * Every callback casts this to CommonContainDeliActivity, so the view model works only inside
     * that activity.
     */
    private Context context;
    private RetroService retroService;
    /**
     * Receives "" after each successful upload; observers use it only as a refresh signal.
     */
    MutableLiveData<String> mutMessage=new MutableLiveData<>();
    /**
     * Kept as a string so it can be bound to a text field. It starts at "1", and a successful
     * count upload resets it to "1".
     */
    public MutableLiveData<String> mutBackCount=new MutableLiveData<>("1");
    /**
     * Subscriptions added here are disposed in onCleared, so their callbacks stop once the view
     * model is destroyed.
     */
    private final CompositeDisposable disposables=new CompositeDisposable();

    public void initViewModel(Context context) {
        this.context=context;
        retroService= RetrofitUtils.getService(RetroService.class);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /*修改物料数量*/
    void uploadMaterialCount(String backCount,String orderDetailedId){
        ((CommonContainDeliActivity)context).setSpinKitVisible(true);
        Map<String,String> params=new HashMap<>();
        params.put("orderDetailedId",orderDetailedId);
        params.put("count",backCount);
        // ResponsePreProcessor turns the raw reply into the string handled below. Errors it
        // raises, such as ForceLogoutException, reach the error consumer.
        disposables.add(retroService.deliOrderMaterialInOutByCount(params)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                    Log.d("tiktok", "uploadScanMaterialRes: ---"+s);
                    // If the body is not JSON or lacks "msg", the thrown JSONException is passed
                    // by RxJava to the error consumer, so the spinner is still hidden.
                    JSONObject jsonObject=new JSONObject(s);
                    ToastUtils.showShort(jsonObject.getString("msg"));
                    // Refresh signal first, then the count goes back to its starting value of "1".
                    mutMessage.postValue("");
                    mutBackCount.postValue("1");
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                        if(throwable instanceof ForceLogoutException){
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainDeliActivity)context).logOut();
                        }else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }


    /*扫码出入物料: type "1" 入, "2" 出*/
    void uploadScanMaterial(String materialId,String type,String orderId,String orderDetailedId){
        ((CommonContainDeliActivity)context).setSpinKitVisible(true);
        Map<String,String> params=new HashMap<>();
        // The type value is "1" or "2" as set by the fragment's buttons, and orderId is the
        // delivery order id taken from the arguments.
        params.put("materialId",materialId);
        params.put("type",type);
        params.put("orderId",orderId);
        params.put("orderDetailedId",orderDetailedId);
        retroService.deliOrderMaterialScan(params)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                    // The "msg" of the reply is shown the same way as in uploadMaterialCount.
                    ToastUtils.showShort(new JSONObject(s).getString("msg"));
                    mutMessage.postValue("");
                }, throwable -> {
                    ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                    ToastUtils.showShort(throwable.getMessage());
                    // The message is shown for every error, but only a forced logout also logs the
                    // user out.
                    if(throwable instanceof ForceLogoutException){
                        ((CommonContainDeliActivity)context).logOut();
                    }
                });
    }

    void addBackCont(){
        // The counter stops at 1000: "999" becomes "1000", and "1000" stays unchanged. postValue
        // means the new text arrives on the main thread a little later.
        if (Integer.parseInt(mutBackCount.getValue())<1000){
            int addValue = Integer.parseInt(mutBackCount.getValue()) + 1;
            mutBackCount.postValue(""+addValue);
        }
    }

    void minusBackCount(){
        // The counter never drops below 1: "2" becomes "1", and "1" stays unchanged.
        if (Integer.parseInt(mutBackCount.getValue())>1){
            int minusValue= Integer.parseInt(mutBackCount.getValue())-1;
            mutBackCount.postValue(""+minusValue);
        }
    }

}
