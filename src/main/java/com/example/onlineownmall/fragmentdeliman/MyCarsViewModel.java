/*
 * Loads one page of car records and publishes them with the server's total row count on mutPair,
 * or the failure on mutError. Unlike the other list ViewModels here, it subscribes to the raw
 * ResponseBody and parses its text directly, with no ResponsePreProcessor step. initViewModel must
 * run first, because it sets the service and the context used for the logout cast.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.bean_.car.CarInfo;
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

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MyCarsViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables=new CompositeDisposable();
    /**
     * The total comes first and the parsed page second. The list is whatever Gson returns, so it
     * is null when rows is JSON null.
     */
    MutableLiveData<Pair<Integer, List<CarInfo>>>mutPair=new MutableLiveData<>();
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();

    public void initViewModel(Context context){
        this.context=context;
        retroService= RetrofitUtils.getService(RetroService.class);
    }


    /**
     * Only the page number and page size are sent, and no owner or filter parameter is added.
     */
    void getCarInfoList(String pageNum,String pageSize){
        Map<String,String>map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);

        disposables.add(retroService.getCarInfoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Throwable {
                        // string() reads the whole body into memory and can be called only once.
                        // Because of observeOn above, it runs on the main thread.
                        String s=responseBody.string();
                        //对返回的Json字符串进行处理
                        JSONObject jsonObject=new JSONObject(s);
                        // getString turns the rows array into JSON text for Gson; for example
                        // {"rows":[a],"total":5} posts a Pair of 5 and a one-element list.
                        String rows=jsonObject.getString("rows");
                        int total=jsonObject.getInt("total");
                        Gson gson=new Gson();
                        Type collectionType = new TypeToken<List<CarInfo>>(){}.getType();
                        List<CarInfo>carInfoList=gson.fromJson(rows,collectionType);
                        mutPair.postValue(new Pair<>(total,carInfoList));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Network failures arrive here, and so does any exception thrown while
                        // parsing in the consumer above.
                        mutError.postValue(throwable);
                        // A forced logout ends the session by casting context to
                        // CommonContainDeliActivity, so initViewModel must have been given that
                        // activity.
                        if (throwable instanceof ForceLogoutException){
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainDeliActivity)context).logOut();
                        }else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));


    }

    @Override
    protected void onCleared() {
        // Cancels any pending request so that no callback posts or reaches the context after the
        // ViewModel is cleared.
        disposables.clear();
        super.onCleared();
    }

}
