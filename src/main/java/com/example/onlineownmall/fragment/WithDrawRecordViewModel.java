/*
 * Loads one page of the user's withdrawal records and publishes the total count together with that
 * page's rows. The call runs on the io scheduler, passes through ResponsePreProcessor and is
 * parsed on the main thread. Errors are both posted to mutError and shown as a toast.
 * initViewModel must be called first with a CommonContainActivity, because the error path casts
 * the context to it to log out.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.withdraw.WithDrawDetail;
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

public class WithDrawRecordViewModel extends ViewModel{
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * first holds the total record count from the response, and second holds the rows of the
     * requested page, never null.
     */
    MutableLiveData<Pair<Integer, List<WithDrawDetail>>> mutPair = new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();

    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    //获取提现记录
    void getWithDrawDetailInfoList(String pageNum_, String pageSize_) {
        // The page number and page size are sent as given; nothing checks them here.
        Map map = new HashMap<>();
        map.put("pageNum", pageNum_);
        map.put("pageSize", pageSize_);
        // A missing user id is still sent, as an empty boxUserId value, rather than leaving the
        // key out.
        if (dynamicUser.getBoxUserId() != null) {
            map.put("boxUserId", dynamicUser.getBoxUserId());
        } else {
            map.put("boxUserId", "");
        }
        disposables.add(retroService.getWithDrawDetailList(map)
                .subscribeOn(Schedulers.io())
                .compose(new ResponsePreProcessor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String res) throws Throwable {

                        Log.d("tiktok", "accept: ---getWithDrawDetailInfoList---" + res);

                        // getString on the rows array returns its JSON text, which Gson then
                        // parses. getString and getInt throw JSONException when rows or total is
                        // absent, and that exception reaches the error callback.
                        JSONObject jsonObject = new JSONObject(res);
                        String rowsStr = jsonObject.getString("rows");
                        int total = jsonObject.getInt("total");

                        Type type = new TypeToken<List<WithDrawDetail>>(){}.getType();
                        List<WithDrawDetail> rows = new Gson().fromJson(rowsStr, type);
                        // Gson returns null for a JSON null, so this check guarantees observers a
                        // list, which may be empty.
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        mutPair.postValue(new Pair<>(total, rows));
                    }
                }, new Consumer<Throwable>() {
                    // This flow shows no spinner, so errors go to mutError for the fragment to end
                    // paging, toast, and log out on ForceLogoutException.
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
                }));
    }

    @Override
    protected void onCleared() {
        // Cancels an in-flight page request when the ViewModel is cleared.
        disposables.clear();
        super.onCleared();
    }

}
