/*
 * Backs a sign-up screen with three server calls: it submits the form as JSON, uploads a picked
 * bitmap as a JPEG, and loads the seller types. initViewModel must run first, with a context that
 * is a CommonContainActivity, because every call casts it to show and hide the loading spinner,
 * and a successful sign-up finishes it. Results reach the screen through LiveData: mutImgUrl
 * receives the uploaded image URL and mutTypeNames the type names, while sellerTypeList keeps the
 * parsed rows. Every subscription is added to one CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.example.onlineownmall.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.seller.SellerType;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SignUpViewModel extends ViewModel {

    private RetroService retroService;
    /**
     * Activity context, held from initViewModel for the rest of the ViewModel's life.
     */
    private Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Posted only when an upload succeeds with a non-empty URL.
     */
    MutableLiveData<String> mutImgUrl = new MutableLiveData<>();
    MutableLiveData<List<String>> mutTypeNames = new MutableLiveData<>();
    // The rows behind mutTypeNames, in the same order, so a chosen name gives its typeId.
    List<SellerType> sellerTypeList;

    /**
     * Must be called before any request method; until then retroService and context are null and
     * every request fails at its first cast or call.
     */
    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }


    @SuppressLint("CheckResult")
    public void postToSignUp(Map<String, String> hashMap) {

        ((CommonContainActivity) context).setSpinKitVisible(true);

        Gson gson = new Gson();
        String data = gson.toJson(hashMap);

        RequestBody body = RequestBody.create(data, MediaType.get("application/json; charset=utf-8"));

        // The network call runs on the io scheduler and the callbacks run on the main thread,
        // since they toast, change the spinner and may finish the activity.
        disposables.add(retroService.postToSignUp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Throwable {
                                   ((CommonContainActivity) context).setSpinKitVisible(false);

                                   // string() reads the whole body; the body can be consumed only
                                   // once.
                                   String string = responseBody.string();
                                   Log.d("tiktok", "accept: ---------" + string);
                                   // JSONObject and getString throw if the body is not JSON or
                                   // lacks "code" or "msg". RxJava then sends that exception to
                                   // the error consumer below.
                                   JSONObject jsonObject = new JSONObject(string);
                                   String code = jsonObject.getString("code");
                                   String msg = jsonObject.getString("msg");

                                   // A message containing that fixed phrase is replaced by a
                                   // generic toast; any other message is shown exactly as sent.
                                   if (msg != null && msg.contains("邀请码必填")) {
                                       ToastUtils.showShort("未知错误，请联系官方客服");
                                   } else {
                                       ToastUtils.showShort(msg);
                                   }

                                   // Only code "200" closes the screen. getString turns a numeric
                                   // 200 into "200", so both a number and a string match.
                                   if ("200".equals(code)) {
                                       ((Activity) context).finish();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);

                        // A null throwable, a null message, or a message containing the fixed
                        // phrase all fall through to the generic toast.
                        if (throwable != null && throwable.getMessage() != null
                                && !throwable.getMessage().contains("邀请码必填")) {
                            ToastUtils.showShort(throwable.getMessage());
                        } else {
                            ToastUtils.showShort("未知错误，请联系官方客服");
                        }
                    }
                }));

    }

    /**
     * Compresses the bitmap in memory, on the calling thread, at JPEG quality 90. It is then sent
     * as the multipart part "file" with a fixed file name, and the spinner stays up until a
     * callback runs.
     */
    void uploadBitmap(Bitmap bitmap) {

        ((CommonContainActivity) context).setSpinKitVisible(true);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        byte[] bytes = bos.toByteArray();

        // Upload the image as multipart form data
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", "rotated_image.jpg", requestBody);

        // Composing with ResponsePreProcessor produces the Observable<String> that the subscriber
        // below parses as JSON.
        @SuppressLint("CheckResult") Observable<String> stringObservable =
                retroService.uploadFile(filePart)
                        .compose(new ResponsePreProcessor())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());


        // retrieve response from backstage
        disposables.add(stringObservable.subscribe(
                s -> {

                    ((CommonContainActivity) context).setSpinKitVisible(false);

                    Log.d("tiktok", "uploadPic: ----" + s);
                    // The string must be a JSON object with a "url" field. If the field is
                    // missing, get returns null and getAsString throws, so the error consumer
                    // shows the toast.
                    JsonObject jsonElement = new Gson().fromJson(s, JsonObject.class);
                    // 将拿到的图片url发布给mutImgUrl
                    String imgUrl = jsonElement.get("url").getAsString();
                    if (imgUrl != null && imgUrl.length() > 0) {
                        // An empty URL posts nothing, so observers keep the image they already
                        // had.
                        mutImgUrl.postValue(imgUrl);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);

                        ToastUtils.showShort(throwable.getMessage());
                    }
                }
        ));

    }

    @SuppressLint("CheckResult")
    void getSellerTypeList() {

        ((CommonContainActivity) context).setSpinKitVisible(true);

        Observable<String> responseObservable =
                retroService.getSellerTypeList()
                        .subscribeOn(Schedulers.io())
                        .compose(new ResponsePreProcessor())
                        .observeOn(AndroidSchedulers.mainThread());

        disposables.add(responseObservable.subscribe(
                s -> {
                    ((CommonContainActivity) context).setSpinKitVisible(false);
                    Log.d("tiktok", "accept: ---getTeamInfoList---" + s);
                    JSONObject jsonObjectNew = new JSONObject(s);
                    // getString on an array returns the array's JSON text, which Gson then parses
                    // with the List<SellerType> TypeToken.
                    String rows = jsonObjectNew.getString("rows");
                    int total = jsonObjectNew.getInt("total");

                    Type listType = new TypeToken<List<SellerType>>() {
                    }.getType();
                    sellerTypeList = new Gson().fromJson(rows, listType);

                    List<String> strings = new ArrayList<>();
                    // If the parse returns null, nothing is posted and any earlier names stay. An
                    // empty array posts an empty list.
                    if (sellerTypeList != null) {
                        for (int i = 0; i < sellerTypeList.size(); i++) {
                            strings.add(sellerTypeList.get(i).getTypeName());
                        }
                        mutTypeNames.postValue(strings);
                    }

                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }
        ));
    }

    @Override
    protected void onCleared() {
        // Disposes pending requests, so no callback touches the spinner or the activity after the
        // ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }
}
