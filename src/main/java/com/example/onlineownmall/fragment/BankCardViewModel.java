/*
 * Fetches one page of the user's bank cards and publishes the result through LiveData. The total
 * count and the parsed list go to mutPair, and any failure goes to mutError. The response string
 * is expected to be a JSON object with a "rows" array and a "total" number. initViewModel must be
 * called before getBankCardList, since it supplies the service and the activity used for logout.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.bean_.bank_card.BankCardInfo;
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

public class BankCardViewModel extends ViewModel  {
    private RetroService retroService;
    private Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void initViewModel(Context context){
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }
    /**
     * first is the total number of cards across all pages; second holds only the cards of the
     * requested page.
     */
    MutableLiveData<Pair<Integer, List<BankCardInfo>>> mutPair = new MutableLiveData<>();
    /**
     * Every failure is posted here before the toast, so an observer can end its loading or refresh
     * state even on error.
     */
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();
    /**
     * The paging values travel as strings in the query map, for example pageNum "1" with pageSize
     * "10".
     */
    void getBankCardList(String pageNum,String pageSize){
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);

        disposables.add(retroService.getBankCardList(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String res) throws Throwable {

                        // If "rows" or "total" is missing, a JSONException is thrown inside this
                        // consumer, and RxJava passes it on to the error consumer below.
                        JSONObject jsonObject = new JSONObject(res);
                        // rows is read as raw JSON text and parsed a second time by Gson into
                        // typed objects.
                        String rows = jsonObject.getString("rows");
                        int total = jsonObject.getInt("total");
                        // The TypeToken keeps the generic element type, so Gson builds
                        // BankCardInfo objects instead of generic maps.
                        Type type = new TypeToken<List<BankCardInfo>>() {}.getType();
                        Gson gson = new Gson();
                        List<BankCardInfo> bankCardList = gson.fromJson(rows, type);
                        mutPair.postValue(new Pair<>(total, bankCardList));
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mutError.postValue(throwable);
                        // Both branches show the message; a forced logout also calls logOut on the
                        // host activity.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainActivity) context).logOut();
                        }else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
