/*
 * Holds the requests and the returned-quantity counter for the stock-in/out screen. Each of the
 * three requests shows the host spinner, sends a string body map, toasts the server's msg on
 * success and fires a LiveData that the fragment reacts to. Failures hide the spinner and are
 * toasted, and a ForceLogoutException also logs out. initViewModel must run before any request,
 * and the stored context must be a CommonContainWareActivity. mutBackCount is text that the
 * stepper methods keep between 1 and 1000.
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

public class ScanWareInAndOutViewModel extends ViewModel {

    private Context context;

    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Fired with an empty string after a successful scan or quantity upload; only the event
     * matters, not the value.
     */
    MutableLiveData<String> mutMessage = new MutableLiveData<>();
    /**
     * Fired with an empty string once the confirmation is completed.
     */
    MutableLiveData<String> mutMessageFinishWareInOrOut = new MutableLiveData<>();
    /**
     * Kept as text starting at "1"; the stepper methods parse it with Integer.parseInt.
     */
    public MutableLiveData<String> mutBackCount = new MutableLiveData<>("1");


    public void initViewModel(Context context) {
        this.context = context;

        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * Records a quantity by putting count, materialId, confirmation id and type in the body; the
     * fragment passes an empty materialId here. On success the msg is toasted, mutMessage fires so
     * the list reloads, and the counter returns to "1".
     */
    void uploadScanMaterialRes(String count, String materialId, String materialConfirmationId, String type) {

        ((CommonContainWareActivity) context).setSpinKitVisible(true);

        Map<String, String> body = new HashMap<>();
        body.put("count", count);
        body.put("materialId", materialId);
        body.put("materialConfirmationId", materialConfirmationId);
        body.put("type", type);

        disposables.add(retroService.getConfirmScanMaterialList(body)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ((CommonContainWareActivity) context).setSpinKitVisible(false);
                    Log.d("tiktok", "uploadScanMaterialRes: ---" + s);
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException if msg is missing; RxJava passes that to the
                    // error consumer, which hides the spinner and toasts the exception message.
                    String msg = jsonObject.getString("msg");
                    ToastUtils.showShort(msg);


                    mutMessage.postValue("");
                    mutBackCount.postValue("1");

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainWareActivity) context).setSpinKitVisible(false);
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainWareActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));

    }

    /**
     * Sends one scanned material code, type "1" in or "2" out. On success the server msg is
     * toasted and mutMessage fires so the list refreshes.
     */
    void scanMaterial(String materialId, String materialConfirmationId, String type) {

        ((CommonContainWareActivity) context).setSpinKitVisible(true);

        Map<String, String> body = new HashMap<>();
        body.put("materialId", materialId);
        body.put("type", type);
        body.put("materialConfirmationId", materialConfirmationId);

        disposables.add(retroService.wareOrderMaterialScan(body)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ((CommonContainWareActivity) context).setSpinKitVisible(false);
                    Log.d("tiktok", "scanMaterial: ---" + s);
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.getString("msg");
                    ToastUtils.showShort(msg);


                    // Unlike uploadScanMaterialRes, a scan leaves the counter unchanged.
                    mutMessage.postValue("");

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainWareActivity) context).setSpinKitVisible(false);
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainWareActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));

    }

    /**
     * Completes the confirmation with only its id in the body. Success fires
     * mutMessageFinishWareInOrOut rather than mutMessage, so the list is not reloaded.
     */
    void finishWareInOrOut(String materialConfirmationId) {

        ((CommonContainWareActivity) context).setSpinKitVisible(true);

        Map<String, String> body = new HashMap<>();
        body.put("materialConfirmationId", materialConfirmationId);

        disposables.add(retroService.finishConfirmation(body)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ((CommonContainWareActivity) context).setSpinKitVisible(false);
                    Log.d("tiktok", "finishWareInOrOut: ---" + s);
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.getString("msg");
                    ToastUtils.showShort(msg);


                    mutMessageFinishWareInOrOut.postValue("");

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainWareActivity) context).setSpinKitVisible(false);
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainWareActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));

    }

    void addBackCont() {
        // Steps up by one while the count is below 1000, so "999" becomes "1000" and "1000" stays.
        // postValue applies the new value on a later main-loop pass, not at once.
        if (Integer.parseInt(mutBackCount.getValue()) < 1000) {
            int currentAmount = Integer.parseInt(mutBackCount.getValue()) + 1;
            mutBackCount.postValue(currentAmount + "");
        }
    }

    void minusBackCount() {
        // Steps down while the count is above 1, so "2" becomes "1" and the count never drops
        // below 1.
        if (Integer.parseInt(mutBackCount.getValue()) > 1) {
            int currentAmount = Integer.parseInt(mutBackCount.getValue()) - 1;
            mutBackCount.postValue(currentAmount + "");
        }
    }

    @Override
    protected void onCleared() {
        // Cancels any request still running when the view model is destroyed.
        disposables.clear();
        super.onCleared();
    }

}
