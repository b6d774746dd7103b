/*
 * Fetches a member's VIP records and the VIP rights list, and starts VIP activation either through
 * an Alipay order or from the account balance. Each result is published to a LiveData field that
 * the screen observes. Each request runs on the io scheduler, is observed on the main thread, and
 * is added to one CompositeDisposable that onCleared clears. initViewModel must run first with a
 * CommonContainActivity, because every request uses the service it creates and casts the stored
 * context to that activity to toggle its loading spinner and to log out. Failures show a toast,
 * and a ForceLogoutException also logs the user out.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.OutstTotalSecond;
import com.example.onlineownmall.bean_.vip.ResponseSimple;
import com.example.onlineownmall.bean_.vip.VipInfo;
import com.example.onlineownmall.bean_.vip.VipRights;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.NumberUtil;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class VipManageViewModel extends ViewModel {

    /**
     * Used for the activity's spinner and logOut calls; every request casts it to
     * CommonContainActivity.
     */
    private Context context;
    private RetroService retroService;
    /**
     * Collects every request's subscription so that onCleared can drop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the highest-level VIP record that was activated with method "1"; it is left unset when
     * no record qualifies.
     */
    MutableLiveData<VipInfo> mutVipInfo = new MutableLiveData<>();
    MutableLiveData<String> mutAliPayOrderInfo = new MutableLiveData<>();
    MutableLiveData<String> mutMsg = new MutableLiveData<>();
    MutableLiveData<List<VipInfo>> mutVipInfoList = new MutableLiveData<>();
    MutableLiveData<List<VipRights>> mutVipRightsList = new MutableLiveData<>();

    /**
     * Shared user object; a successful balance activation writes the new level into it.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();

    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }

    /**
     * Shows the spinner before the call and hides it in both the success and the error callback,
     * so every outcome ends with it hidden.
     */
    void getUserVipInfo() {
        ((CommonContainActivity) context).setSpinKitVisible(true);
        disposables.add(retroService.getUserVipInfo()
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String res) {
                        ((CommonContainActivity) context).setSpinKitVisible(false);

                        Log.d("tiktok", "accept: --getUserVipInfo----res--" + res);
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds VipInfo objects inside the list rather than plain maps.
                        Type type = new TypeToken<OutstTotal<List<VipInfo>>>() {
                        }.getType();
                        OutstTotal<List<VipInfo>> data_ = new Gson().fromJson(res, type);
                        List<VipInfo> responseData = data_.getData();
                        // A null or empty list posts nothing, so neither mutVipInfo nor
                        // mutVipInfoList changes.
                        if (responseData != null && responseData.size() > 0) {
                            // Starts at "0", so only records whose level parses above zero can
                            // become the highest.
                            String lastMaxLevel = "0";
                            for (int i = 0; i < responseData.size(); i++) {
                                String level = responseData.get(i).getMemberLevel();
                                String activationMethod = responseData.get(i).getActivationMethod();
                                //判断当前最高级别VIP用户
                                if ("1".equals(activationMethod) && NumberUtil.isInteger(level) && NumberUtil.isInteger(activationMethod)) {
                                    int currentLevel = Integer.parseInt(level);
                                    // The test is strictly greater, so among equal levels the
                                    // first record wins. Example: records (level "2", method "1"),
                                    // (level "3", method "1") and (level "5", method "0") yield
                                    // the level 3 record, because the level 5 record has a
                                    // different method.
                                    if (currentLevel > Integer.parseInt(lastMaxLevel)) {
                                        lastMaxLevel = "" + currentLevel;
                                        VipInfo vipInfo = responseData.get(i);
                                        // Posted each time a new maximum is found. postValue
                                        // dispatches only the latest pending value when several
                                        // posts arrive before the main thread runs them, so
                                        // observers normally see only the final maximum.
                                        mutVipInfo.postValue(vipInfo);
                                    }
                                }
                            }
                            // Posts the full list, including the records that were skipped when
                            // picking the highest level.
                            mutVipInfoList.postValue(responseData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        // A forced logout shows the server message and then ends the session
                        // through the activity; any other error only shows its message.
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    void getVipRights() {
        ((CommonContainActivity) context).setSpinKitVisible(true);
        disposables.add(retroService.getVipRights()
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String res) {
                        ((CommonContainActivity) context).setSpinKitVisible(false);

                        Log.d("tiktok", "accept: --getVipRights----res--" + res);
                        Type type = new TypeToken<OutstTotalSecond<List<VipRights>>>() {
                        }.getType();
                        OutstTotalSecond<List<VipRights>> data_ = new Gson().fromJson(res, type);

                        // The rows field is posted as parsed, so observers get null when the
                        // response has no rows.
                        mutVipRightsList.postValue(data_.getRows());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * 开通Vip接口，通过支付宝开通Vip
     *
     * @param level vip级别
     */
    void getVipOpenByAliPay(String level) {
        // The request body is JSON with orderType fixed at "2" and the chosen level sent as
        // memberLevel.
        Map map = new HashMap<>();
        map.put("orderType", "2");
        map.put("memberLevel", level);
        String json = new Gson().toJson(map);
        RequestBody body_ = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));

        ((CommonContainActivity) context).setSpinKitVisible(true);

        // This call skips ResponsePreProcessor, so the raw body is read and parsed in the callback
        // below.
        disposables.add(retroService.postToGetAliPayOrderinfo(body_)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody res) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);

                        // string() consumes the body, so it is read once here and the text is
                        // reused for logging and parsing.
                        String s = res.string();
                        Log.d("tiktok", "accept: --getVipOpen----res--" + s);

                        Type type = new TypeToken<OutstTotal<String>>() {
                        }.getType();
                        OutstTotal<String> data_ = new Gson().fromJson(s, type);

                        Log.d("tiktok", "accept: --mutAliPayOrderInfo----res--" + data_.getData());

                        // The data field is posted as it is, as the Alipay order info for the
                        // observer.
                        mutAliPayOrderInfo.postValue(data_.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainActivity) context).logOut();
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * 开通Vip接口，用余额开通Vip
     *
     * @param level vip级别
     */
    void getVipOpenUseBalance(String level) {
        ((CommonContainActivity) context).setSpinKitVisible(true);

        // Unlike the Alipay path, the level is passed as a map of parameters rather than as a JSON
        // body.
        Map<String, String> map = new HashMap<>();
        map.put("memberLevel", level);
        disposables.add(retroService.getVip(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody res) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);

                        String s = res.string();
                        Log.d("tiktok", "accept: --getVipOpen----res--" + s);

                        Type type = new TypeToken<OutstTotal<ResponseSimple>>() {
                        }.getType();
                        OutstTotal<ResponseSimple> data_ = new Gson().fromJson(s, type);
                        // data holds the success text and msg holds the server's message. If data_
                        // or its inner object is missing, the NullPointerException thrown here
                        // goes to the error callback and shows as a toast.
                        String msg = data_.getData().getData();
                        String msg_ = data_.getData().getMsg();
                        // Success is detected only by the data text containing this exact marker,
                        // and the level is then saved to the shared user. Any other outcome posts
                        // the msg field instead.
                        if (msg != null && msg.contains("开通成功")) {
                            mutMsg.postValue(msg);
                            //开通成功，记录开通的级别
                            dynamicUser.setVipStatus(level);
                        } else {
                            mutMsg.postValue(msg_);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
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
        // Disposes pending requests so that no callback touches the activity after the ViewModel
        // is gone. clear() leaves the container usable, unlike dispose().
        disposables.clear();
        super.onCleared();
    }
}
