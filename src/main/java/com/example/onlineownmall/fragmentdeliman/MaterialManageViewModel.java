/*
 * Drives the stock screen. getMaterialList loads pages of stock items for the current box user and
 * publishes them with a total, and stockInByCount submits a stock-in by quantity while the host's
 * loading spinner is shown. Both requests go through ResponsePreProcessor, run on the io
 * scheduler, deliver on the main thread and are tracked in disposables so onCleared can cancel
 * them. List results go to mutPair and list failures to mutError, and a finished stock-in is
 * announced on mutMessage.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.material.Material;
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

/**
 * Loads stock items for the current box user and books a stock-in by count. initViewModel must run
 * first, and stockInByCount needs the context to be a CommonContainDeliActivity.
 */
public class MaterialManageViewModel extends ViewModel {

    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the server total and the current page's items, and the list is never null.
     */
    MutableLiveData<Pair<Integer,List<Material>>>mutPair=new MutableLiveData<>();
    /**
     * Only getMaterialList posts here, so a failed stock-in is shown only as a toast.
     */
    MutableLiveData<Throwable> mutError = new MutableLiveData<>();
    /**
     * The box user id is read from this object on each list request, so changes made to it take
     * effect from the next page on.
     */
    private DynamicUser dynamicUser=DynamicUser.getDynamicUser();
    /**
     * Receives an empty string after a stock-in succeeds. The value is only a signal, because the
     * server's own text is shown as a toast.
     */
    MutableLiveData<String> mutMessage=new MutableLiveData<>();

    public void initViewModel(Context context){
        this.context=context;
        retroService= RetrofitUtils.getService(RetroService.class);
    }

    //获取库存信息
     void getMaterialList(String pageNum,String pageSize){
        Map<String,String> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("boxUserId",dynamicUser.getBoxUserId());
        disposables.add(retroService.getMaterialList(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    //对返回的Json字符串进行处理
                    JSONObject jsonObject=new JSONObject(s);
                    // rows comes back as JSON text and Gson parses it again; for example
                    // {"rows":[x,y,z],"total":42} posts a Pair of 42 and a three-item list.
                    String rows=jsonObject.getString("rows");
                    int total=jsonObject.getInt("total");
                    Gson gson=new Gson();
                    Type collectionType = new TypeToken<List<Material>>(){}.getType();
                    List<Material>materialList=gson.fromJson(rows,collectionType);
                    // A JSON null rows value parses to null and is replaced by an empty list.
                    if (materialList==null){
                        materialList=new ArrayList<>();
                    }
                    mutPair.postValue(new Pair<>(total,materialList));
                }, new Consumer<Throwable>() {
                    // Failures, including a missing key in the response, go to mutError and are
                    // toasted; mutPair keeps its previous value.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mutError.postValue(throwable);
                        if (throwable instanceof ForceLogoutException){
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainDeliActivity)context).logOut();
                        }else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    //按数量入库
    void stockInByCount(String count){
        //显示加载动画
        ((CommonContainDeliActivity)context).setSpinKitVisible(true);
        // The count string is passed on as given, with no parsing or range check here.
        Map<String,String> map=new HashMap<>();
        map.put("count", count);
        // The spinner is shown before this call is built, so both the success path and the error
        // path below hide it again.
        disposables.add(retroService.deliOrderMaterialInOutStorageByCount(map)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                    Log.d("tiktok", "uploadScanMaterialRes: ---"+response);
                    JSONObject jsonObject=new JSONObject(response);
                    // The toast shows the server's msg field. If msg is missing this line throws
                    // and control goes to the error consumer, which still hides the spinner.
                    ToastUtils.showShort(jsonObject.getString("msg"));
                    mutMessage.postValue("");
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainDeliActivity)context).setSpinKitVisible(false);
                        // A forced logout shows a toast and then logs out through the host
                        // activity, while any other failure is only shown as a toast.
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
        // Disposing pending calls stops their callbacks from touching the spinner or the context
        // after the screen is gone.
        disposables.clear();
        super.onCleared();
    }
}
