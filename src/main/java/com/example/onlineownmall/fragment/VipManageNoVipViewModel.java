/*
 * Fetches VIP data for the upgrade screen and sends VIP purchase requests, exposing the results
 * through LiveData that the fragment observes. Every request follows the same path: show the host
 * spinner, run the Retrofit call on the io scheduler, return to the main thread, parse the JSON
 * with Gson, hide the spinner and post a value. On error, each request hides the spinner and
 * toasts the message, and a ForceLogoutException also logs the user out. initViewModel must be
 * called first, because every request uses its stored service and casts its stored context to
 * CommonContainActivity. All subscriptions live in one CompositeDisposable that is cleared along
 * with the ViewModel.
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

public class VipManageNoVipViewModel extends ViewModel {
    /**
     * The activity passed to initViewModel, cast to CommonContainActivity for the spinner and for
     * logout.
     */
    private Context context;
    private RetroService retroService;
    /**
     * Collects every request subscription so that onCleared can stop pending callbacks.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Package-private so the fragment in this package can observe them. LiveData keeps its last
     * value and hands it to each new observer, so a recreated view receives the latest message or
     * order string again.
     */
    MutableLiveData<String> mutMsg = new MutableLiveData<>();
    /**
     * Order string filled by getVipOpenByAliPay; the fragment passes it to payV2.
     */
    MutableLiveData<String> mutAliPayOrderInfo = new MutableLiveData<>();
    MutableLiveData<List<VipInfo>> mutVipInfoList = new MutableLiveData<>();
    MutableLiveData<List<VipRights>> mutVipRightsList = new MutableLiveData<>();

    /**
     * Updated with the requested level when the balance purchase succeeds.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();

    public VipManageNoVipViewModel() {

    }

    /**
     * Must run before any request method. Calling it again, as the fragment does whenever its view
     * is created, swaps in the new activity and fetches a fresh service from RetrofitUtils.
     */
    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
    }




    /**
     * 【获取vip情况】
     */
    //【只要返回中含3和2，都视为可以开通】
    void getUserVipInfo(){
        ((CommonContainActivity) context).setSpinKitVisible(true);
        // Unlike the two purchase calls, this one goes through ResponsePreProcessor before
        // subscribing. The result is parsed as OutstTotal with a list of VipInfo in data.
        disposables.add(retroService.getUserVipInfo()
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                            ((CommonContainActivity)context).setSpinKitVisible(false);
                            Log.d("tiktok", "accept: --getUserVipInfo----res--" + res);
                            Type type = new TypeToken<OutstTotal<List<VipInfo>>>() {}.getType();
                            OutstTotal<List<VipInfo>> outstTotal = new Gson().fromJson(res, type);

                            List<VipInfo> vipInfoList = outstTotal.getData();
                            // A null or empty list posts nothing, so the observer does not run and
                            // no upgrade button is revealed.
                            if (vipInfoList != null && vipInfoList.size() > 0) {
                                mutVipInfoList.postValue(vipInfoList);
                            }

                        }
                        ,new Consumer<Throwable>() {
                            // Both branches toast the error message; only the forced-logout case
                            // also calls logOut on the host.
                            @Override
                            public void accept(Throwable e) throws Throwable {
                                ((CommonContainActivity) context).setSpinKitVisible(false);
                                //直接显示错误信息，强制下线时退出登录
                                if (e instanceof ForceLogoutException) {
                                    ToastUtils.showShort(e.getMessage());
                                    ((CommonContainActivity) context).logOut();
                                } else {
                                    ToastUtils.showShort(e.getMessage());
                                }
                            }
                        }));
    }


    /**
     * 【获取vip优势】
     */
    void getVipRights() {
        ((CommonContainActivity)context).setSpinKitVisible(true);
        // Shares the single host spinner with getUserVipInfo, so whichever request finishes first
        // hides it while the other may still be running.
        disposables.add(retroService.getVipRights()
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                            ((CommonContainActivity)context).setSpinKitVisible(false);
                            Log.d("tiktok", "accept: --getVipRights----res--" + res);
                            //传给页面的vipRights
                            Type type = new TypeToken<OutstTotalSecond<List<VipRights>>>() {
                            }.getType();
                            OutstTotalSecond<List<VipRights>> outstTotalSecond = new Gson().fromJson(res, type);
                            // The rights arrive in the rows field of OutstTotalSecond, and the
                            // list is posted even when it is null or empty.
                            List<VipRights> vipRightsList = outstTotalSecond.getRows();
                            mutVipRightsList.postValue(vipRightsList);
                        }
                        ,new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Throwable {
                                ((CommonContainActivity) context).setSpinKitVisible(false);
                                //直接显示错误信息，强制下线时退出登录
                                if (e instanceof ForceLogoutException) {
                                    ToastUtils.showShort(e.getMessage());
                                    ((CommonContainActivity) context).logOut();
                                } else {
                                    ToastUtils.showShort(e.getMessage());
                                }
                            }
                        }));
    }


    /**
     * 【支付宝开通-只是用来获取aliPayOrderInfo】
     */
    void getVipOpenByAliPay(String memberLevel) {
        // Builds a JSON body such as {"orderType":"2","memberLevel":<level>}. Gson serialises the
        // HashMap, so the key order is not fixed.
        String orderType = "2";
        //组装参数
        Map<String, String> params = new HashMap<>();
        params.put("orderType", orderType);
        params.put("memberLevel", memberLevel);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));

        ((CommonContainActivity)context).setSpinKitVisible(true);
        // This call skips ResponsePreProcessor and reads the raw ResponseBody. string() consumes
        // the body, so it can be read only once.
        disposables.add(retroService.postToGetAliPayOrderinfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer <ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Throwable {
                                   ((CommonContainActivity)context).setSpinKitVisible(false);
                                   String res = responseBody.string();
                                   Log.d("tiktok", "accept: --getVipOpen----res--" + res);
                                   Type type = new TypeToken<OutstTotal<String>>() {}.getType();
                                   OutstTotal<String> outstTotal = new Gson().fromJson(res, type);

                                   // The data field carries the order string; once posted, the
                                   // fragment hands it to payV2.
                                   String data = outstTotal.getData();

                                   Log.d("tiktok", "accept: --mutAliPayOrderInfo----res--" + data);
                                   mutAliPayOrderInfo.postValue(data);
                               }


                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Throwable {
                                ((CommonContainActivity) context).setSpinKitVisible(false);
                                //直接显示错误信息，强制下线时退出登录
                                if (e instanceof ForceLogoutException) {
                                    ToastUtils.showShort(e.getMessage());
                                    ((CommonContainActivity) context).logOut();
                                } else {
                                    ToastUtils.showShort(e.getMessage());
                                }
                            }
                        }));
    }


    /**
     * 【余额开通】，根据返回的data来判断开通是否成功
     */
    void getVipOpenUseBalance(String memberLevel) {
        ((CommonContainActivity)context).setSpinKitVisible(true);
        // Only the level is sent; the price shown in the dialog is not part of the request.
        Map<String, String> params = new HashMap<>();
        params.put("memberLevel", memberLevel);
        // Like the Alipay call, this reads the raw ResponseBody without ResponsePreProcessor, so
        // forced-logout handling depends on the error path alone.
        disposables.add(retroService.getVip(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Throwable {
                                   ((CommonContainActivity)context).setSpinKitVisible(false);
                                   String res = responseBody.string();
                                   Log.d("tiktok", "accept: --getVipOpen----res--" + res);
                                   Type type = new TypeToken<OutstTotal<ResponseSimple>>() {}.getType();
                                   OutstTotal<ResponseSimple> outstTotal = new Gson().fromJson(res, type);

                                   //根据返回的data来判断开通是否成功
                                   String data = outstTotal.getData().getData();
                                   String msg = outstTotal.getData().getMsg();
                                   // Success is judged by the same substring the fragment checks.
                                   // On a match, the local VIP status becomes the requested level
                                   // and the fragment closes; otherwise msg is posted and toasted
                                   // while the dialog stays open. Example: a reply containing the
                                   // success text with memberLevel GOLD_VIP sets the status to
                                   // GOLD_VIP.
                                   if (data != null && data.contains("开通成功")) {
                                       dynamicUser.setVipStatus(memberLevel);
                                       mutMsg.postValue(data);
                                   } else {
                                       mutMsg.postValue(msg);
                                   }

                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Throwable {
                                ((CommonContainActivity) context).setSpinKitVisible(false);
                                //直接显示错误信息，强制下线时退出登录
                                if (e instanceof ForceLogoutException) {
                                    ToastUtils.showShort(e.getMessage());
                                    ((CommonContainActivity) context).logOut();
                                } else {
                                    ToastUtils.showShort(e.getMessage());
                                }
                            }
                        }));


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every pending request so no callback reaches the activity once the
        // ViewModel is gone, and it leaves the container itself reusable.
        disposables.clear();
    }


}
