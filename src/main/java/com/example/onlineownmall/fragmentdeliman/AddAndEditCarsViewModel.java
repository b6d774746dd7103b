/*
 * Holds the network calls for the add-car screen: uploading a picked image as multipart form data
 * and posting the new car as JSON. Both requests go through RetroService and ResponsePreProcessor,
 * run on the IO scheduler and deliver on the main thread. Their subscriptions are kept in one
 * CompositeDisposable that is cleared with the view model. initViewModel must run first, because
 * it sets both the service and the context that the callbacks cast to CommonContainDeliActivity.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.AppManager;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description 新增配送车辆 view model
 */
public class AddAndEditCarsViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Carries the uploaded image URL to the fragment; it is written with postValue only when the
     * response has a non-empty url.
     */
    MutableLiveData<String> mutImgUrl = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;

        retroService = RetrofitUtils.getService(RetroService.class);

    }

    void uploadPic(File file) {

        // The whole file becomes the body of a single part named file, sent under its own file
        // name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        disposables.add(retroService.uploadFile(filePart)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    Log.d("tiktok", "addCars: ----" + res);
                    // The preprocessed response string is parsed as a JSON object and its url
                    // field read as a string.
                    String url = new Gson().fromJson(res, JsonObject.class).get("url").getAsString();
                    if (url != null && url.length() > 0) {
                        mutImgUrl.postValue(url);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A forced logout shows the message and then logs out through the host
                        // activity; any other error only shows its message.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainDeliActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }


    void addCar(Map<String, String> params) {
        // Gson turns the map into a flat JSON object such as
        // {"driverName":"A","licensePlate":"B","remark":"<url>"}, sent as UTF-8 JSON.
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(json,
                MediaType.get("application/json; charset=utf-8"));
        disposables.add(retroService.postToInsertCar(body)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    Log.d("tiktok", "accept: --getConfirmOrderInfo----res--" + res);
                    // On success a toast is shown and the host activity is finished, which closes
                    // the add-car screen.
                    ToastUtils.showShort("新增汽车成功");
                    ((CommonContainDeliActivity) context).finish();
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Unlike uploadPic, a forced logout here logs out without showing a toast.
                        if (throwable instanceof ForceLogoutException) {
                            ((CommonContainDeliActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Clearing disposes any pending request, so no callback touches the context after the view
        // model is gone.
        disposables.clear();
        super.onCleared();
    }

}
