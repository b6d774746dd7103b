/*
 * Holds the count being edited and sends it, with the delivery person's id, to one of two
 * endpoints. initViewModel must run before submitStockByCount because it supplies retroService and
 * the context, and that context must be a CommonContainWareActivity for the spinner and logout
 * calls. mutBackCount starts at "1", the step methods keep it between 1 and 1000, and a successful
 * submit sets it back to "1". Requests are held in a CompositeDisposable that onCleared clears.
 */
package com.example.onlineownmall.fragment_warehouse;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainWareActivity;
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

public class WareInViewModel extends ViewModel {

    private RetroService retroService;
    private Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The value is kept as text because the field can also be edited by the user.
     */
    public MutableLiveData<String> mutBackCount = new MutableLiveData<>("1");
    /**
     * Set to "" after each successful submit.
     */
    MutableLiveData<String> mutMessage = new MutableLiveData<>();


    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    @Override
    protected void onCleared() {
        // Disposing in-flight requests stops their callbacks from calling into the activity after
        // the owner is gone.
        disposables.clear();
        super.onCleared();
    }


    /**
     * The spinner is shown before the request and hidden in both the success and the error
     * callback.
     */
    void submitStockByCount(String backCount, String boxUserId, String wareType) {
        ((CommonContainWareActivity) context).setSpinKitVisible(true);
        Map<String, String> map = new HashMap<>();
        map.put("count", backCount);
        map.put("boxUserId", boxUserId);

        // wareType "1" (入库) books the courier's stock-in; any other value hands over to the courier.
        disposables.add(("1".equals(wareType) ? retroService.deliOrderMaterialInOutStorageByCount(map)
                : retroService.getWareOutByNum(map))
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    ((CommonContainWareActivity) context).setSpinKitVisible(false);
                    Log.d("tiktok", "uploadScanMaterialRes: ---"+res);
                    // RxJava routes an exception thrown here, such as a response without "msg", to
                    // the error consumer below, which then toasts that exception's message.
                    JSONObject object = new JSONObject(res);
                    String msg = object.getString("msg");
                    ToastUtils.showShort(msg);
                    // Resets the count for the next entry; the fragment's observer does not react
                    // to this, because "1" passes its integer check.
                    mutBackCount.postValue("1");
                    mutMessage.postValue("");
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainWareActivity) context).setSpinKitVisible(false);
                        // A ForceLogoutException also logs the user out through the activity; any
                        // other error only shows its message.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainWareActivity) context).logOut();
                        }else{
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }



    void addBackCont(){
        // Upper bound of 1000: "999" becomes "1000", while "1000" stays. The current value must be
        // an integer string, or parseInt throws.
        if(Integer.parseInt(mutBackCount.getValue()) <1000){
            int backCout = Integer.parseInt(mutBackCount.getValue())+1;
            mutBackCount.postValue(""+backCout);
        }

    }

    void minusBackCount(){
        // Lower bound of 1: "2" becomes "1", while "1" stays.
        if (Integer.parseInt(mutBackCount.getValue()) >1){
            int backCout = Integer.parseInt(mutBackCount.getValue()) -1;
            mutBackCount.postValue(""+backCout);
        }
    }




}
