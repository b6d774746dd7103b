/*
 * Runs the login requests for the account screen and reports results through LiveData fields that
 * the fragment observes. loginGetToken sends the credentials with the captcha uuid; on code "200"
 * it stores the token in the DynamicUser, rebuilds the Retrofit service with that token, and
 * fetches the role list, which is posted to mutPair. For the chosen role, getUserInfo fills the
 * DynamicUser. If the user has roles, getUserBalanceInfo loads the balance and VIP info together,
 * saves a UserRoom row and posts the role word to mutUserType. initViewModel must be called first.
 * Every request shows the host's loading indicator and hides it in both handlers, so the context
 * must be a MainActivity.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.OutstTotal;
import com.example.onlineownmall.bean_.change_role.ChangeRoleInfo;
import com.example.onlineownmall.bean_.system_.SysTemConfigInfo;
import com.example.onlineownmall.bean_.user.LoginUser;
import com.example.onlineownmall.bean_.user.LoginUserOut;
import com.example.onlineownmall.bean_.vip.VipInfo;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.CombinedResult;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.room.UserDao;
import com.example.onlineownmall.room.bean.UserRoom;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.NumberUtil;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class LoginAccountViewModel extends ViewModel {

    /**
     * Starts as the service from initViewModel. After a successful login it is replaced by one
     * built with the token, and every later request goes through that one.
     */
    private RetroService retroService;
    /**
     * The activity passed to initViewModel. It is cast to MainActivity to toggle the loading
     * indicator.
     */
    private Context context;
    /**
     * Holds every subscription made here so onCleared can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    //本地数据库
    private AppDataBase appDataBase;
    /**
     * Used only to insert the logged-in user's row after balance and VIP info arrive.
     */
    private UserDao userDao;
    /**
     * Set from the captcha response and sent with the login request. It stays null until
     * getCaptchaImage has succeeded.
     */
    private String uuid;
    /**
     * Receives the captcha image string from getCaptchaImage.
     */
    MutableLiveData<String> mutImage = new MutableLiveData<>();
    /**
     * Receives the role word once the user row is saved; the fragment navigates on it.
     */
    MutableLiveData<String> mutUserType = new MutableLiveData<>();
    //动态用户
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    //多个角色选取
    MutableLiveData<Pair<Integer, List<ChangeRoleInfo>>> mutPair = new MutableLiveData<>();
    //系统配置
    MutableLiveData<SysTemConfigInfo> mutSysTemConfigInfo = new MutableLiveData<>();

    /**
     * Must run before any request method, because each one uses the context, retroService or
     * userDao set here.
     */
    public void initViewModel(Context context) {
        this.context = context;
        // 创建Retrofit实例
        retroService = RetrofitUtils.getService(RetroService.class);
        //AppDataBase实例化  运用dao层实现数据库操作
        appDataBase = AppDataBase.getInstance(context);
        userDao = appDataBase.userDao();
    }

    /**
     * 获取验证码
     */
    public void getCaptchaImage() {

        ((MainActivity) context).setSpinKitVisible(true);
        //针对没有参数的情况
        disposables.add(retroService.getCaptchaImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//线程调度器 不可丢
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        // The body is read once as text. A response without "img" or "uuid" makes
                        // getString throw, and RxJava passes that to the error consumer.
                        String res = responseBody.string();
                        JSONObject jsonObject = new JSONObject(res);
                        String img = jsonObject.getString("img");
                        uuid = jsonObject.getString("uuid");
                        mutImage.postValue(img);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        //这边进行接口错误的全局异常处理，一般返回的错误数据中在消息体中有msg标识
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            //	这里的errorBody是异常返回的json数据，没有定义 JavaBean 来与之对应
                            String errorBody = httpException.response().errorBody().string();
                            Type type = new TypeToken<OutstTotal<String>>() {
                            }.getType();
                            Gson gson = new Gson();
                            OutstTotal<String> errorOut = gson.fromJson(errorBody, type);
                            String msg = errorOut.getMsg();
                            if (msg.contains("Bad credentials")) {
                                ToastUtils.showShort("用户名不存在或者密码错误");
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }
                }));

    }


    /**
     * 获取token
     */
    public void loginGetToken(String userNameStr, String passWordStr) {
        ((MainActivity) context).setSpinKitVisible(true);

        Map<String, Object> params = new HashMap<>();
        params.put("username", userNameStr);
        params.put("password", passWordStr);
        // The uuid from the latest captcha response ties the login to that captcha.
        params.put("uuid", uuid);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(jsonStr, MediaType.get("application/json; charset=utf-8"));

        disposables.add(retroService.postToLogin(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//线程调度器 不可丢
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        String res = responseBody.string();

                        //解析返回值，取出token
                        JSONObject jsonObject = new JSONObject(res);
                        // The code is read as a string. JSONObject.getString turns a numeric 200
                        // into "200", so both forms pass this check. Any other code shows the
                        // server's msg and stops the chain.
                        String code = jsonObject.getString("code");
                        if (!"200".equals(code)) {
                            String msg = jsonObject.getString("msg");
                            ToastUtils.showShort(msg);
                            return;
                        }

                        // The order matters: the token is stored and the service is rebuilt before
                        // getChangeRoleList runs, so the role list request uses the new
                        // token-carrying service.
                        String token = jsonObject.getString("token");
                        dynamicUser.setAccessToken(token);

                        //创建Retrofit实例  这里和上面初始化retrofit是不同的地方
                        //每次登录以后，由于携带了token，所以需要重新设置retrofitservice的实例
                        RetrofitUtils.createRetrofit(token);
                        retroService = RetrofitUtils.getService(RetroService.class);
                        getChangeRoleList();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            //	这里的errorBody是异常返回的json数据，没有定义 JavaBean 来与之对应
                            String errorBody = httpException.response().errorBody().string();
                            Type type = new TypeToken<OutstTotal<String>>() {
                            }.getType();
                            Gson gson = new Gson();
                            OutstTotal<String> errorOut = gson.fromJson(errorBody, type);
                            String msg = errorOut.getMsg();
                            if (msg.contains("Bad credentials")) {
                                ToastUtils.showShort("用户名不存在或者密码错误");
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }
                }));
    }

    /**
     * 获取角色列表
     */
    void getChangeRoleList() {
        ((MainActivity) context).setSpinKitVisible(true);

        disposables.add(retroService.getChangeRoleList()
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//线程调度器 不可丢
                .subscribe(s -> {

                    ((MainActivity) context).setSpinKitVisible(false);
                    JSONObject jsonObject = new JSONObject(s);
                    // getString on a JSON array returns its JSON text, which Gson then parses. For
                    // example, a "rows" value of [{"userType":"2"}] becomes a one-element list.
                    String rows = jsonObject.getString("rows");
                    int total = jsonObject.getInt("total");

                    Type type = new TypeToken<List<ChangeRoleInfo>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<ChangeRoleInfo> changeRoleInfoList = gson.fromJson(rows, type);
                    // A missing or empty list ends the login with a toast, and nothing is posted
                    // to mutPair.
                    if (changeRoleInfoList == null || changeRoleInfoList.size() < 1) {
                        ToastUtils.showShort("用户不存在/密码错误");
                        return;
                    }

                    mutPair.postValue(new Pair<>(total, changeRoleInfoList));
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        // Any failure here, including one from the preprocessor, is shown as its
                        // message.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取用户信息
     */
    void getUserInfo(String userTypeStr, String userTypeWordChinese) {
        ((MainActivity) context).setSpinKitVisible(true);

        Map<String, String> params = new HashMap<>();
        // The chosen role code, "1" to "4", is sent so the server answers for that role.
        params.put("userType", userTypeStr);

        disposables.add(retroService.getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//线程调度器 不可丢
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        String res = responseBody.string();
                        Log.d("tiktok", "accept: ---------" + res);

                        Gson gson = new Gson();
                        JsonObject resJsonObject = gson.fromJson(res, JsonObject.class);
                        JsonElement userJsonElement = resJsonObject.get("user");
                        // Kept only when "user" is a JSON object. It is used later to read the raw
                        // userType array.
                        JsonObject userJsonObject = userJsonElement != null && userJsonElement.isJsonObject() ? userJsonElement.getAsJsonObject() : null;
                        //动态用户数据
                        LoginUserOut loginUserOut = gson.fromJson(res, new TypeToken<LoginUserOut>() {
                        }.getType());
                        LoginUser loginUser = null;
                        String userId = "";
                        String nickName = "";
                        String avatar = "";
                        String boxUserId = "";//仓库等id
                        // Without a user, the id, name and avatar stay empty, but the role word is
                        // still stored below.
                        if (loginUserOut == null || loginUserOut.getUser() == null) {
                            dynamicUser.setBoxUserId("");
                        } else {
                            loginUser = loginUserOut.getUser();
                            userId = loginUser.getUserId();
                            nickName = loginUser.getNickName();
                            avatar = loginUser.getAvatar();
                            boxUserId = loginUser.getBoxUserId();
                        }

                        // Nulls from the server are stored as empty strings, so later reads and
                        // the UserRoom copy never see null here.
                        dynamicUser.setUserId(userId == null ? "" : userId);
                        dynamicUser.setType(userTypeWordChinese);
                        dynamicUser.setNickName(nickName == null ? "" : nickName);
                        dynamicUser.setAvatar(avatar == null ? "" : avatar);
                        dynamicUser.setBoxUserId(boxUserId == null ? "" : boxUserId);

                        //动态用户数据 有个特殊的解析列表"userType":["1","2","3","4"]
                        List<String> userTypeList = userJsonObject == null ? null : gson.fromJson(userJsonObject.get("userType"), new TypeToken<List<String>>() {
                        }.getType());

                        // Any non-empty list lets the login continue; the chosen role is not
                        // checked against it. An empty or missing list stops the chain with a
                        // toast, so nothing is saved.
                        if (userTypeList != null && userTypeList.size() > 0) {
                            getUserBalanceInfo(userTypeStr);
                        } else {
                            ToastUtils.showShort("该用户缺少用户类型");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            //	这里的errorBody是异常返回的json数据，没有定义 JavaBean 来与之对应
                            String errorBody = httpException.response().errorBody().string();
                            Type type = new TypeToken<OutstTotal<String>>() {
                            }.getType();
                            Gson gson = new Gson();
                            OutstTotal<String> errorOut = gson.fromJson(errorBody, type);
                            String msg = errorOut.getMsg();
                            if (msg.contains("Bad credentials")) {
                                ToastUtils.showShort("用户名不存在或者密码错误");
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }
                }));
    }

    /**
     * 获取余额信息
     */
    private void getUserBalanceInfo(String userTypeStr) {
        ((MainActivity) context).setSpinKitVisible(true);
        Map<String, String> params = new HashMap<>();
        params.put("userType", userTypeStr);
        // 两个请求的 Observable zip
        Observable<CombinedResult> combinedObservable = Observable.zip(
                retroService.getUserBalanceInfo(params), // 第一个请求
                retroService.getUserVipInfo(), // 第二个请求
                new BiFunction<ResponseBody, ResponseBody, CombinedResult>() {
                    @Override
                    public CombinedResult apply(ResponseBody responseBody1, ResponseBody responseBody2) throws Throwable {
                        return new CombinedResult(responseBody1, responseBody2);
                    }
                }
        );
        disposables.add(combinedObservable.subscribeOn(Schedulers.io()) // 线程调度
                .observeOn(AndroidSchedulers.mainThread()) // 将结果切换到主线程处理
                .subscribe(new Consumer<CombinedResult>() {
                    @Override
                    public void accept(CombinedResult combinedResult) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        String res1 = combinedResult.getResponseBody1().string();
                        String res2 = combinedResult.getResponseBody2().string();
                        Log.d("tiktok", "accept: ----res1-" + res1);
                        Log.d("tiktok", "accept: ----res2-" + res2);
                        Gson gson = new Gson();
                        JsonObject resJsonObject = gson.fromJson(res1, JsonObject.class);
                        String balance = "";
                        //逐层判断是否为null，再取出balance
                        if (resJsonObject != null) {
                            JsonElement dataJsonObject = resJsonObject.get("data");
                            if (dataJsonObject != null && !dataJsonObject.isJsonNull()) {
                                JsonObject balanceData = dataJsonObject.getAsJsonObject();
                                if (balanceData.has("balance")) {
                                    balance = balanceData.get("balance").getAsString();
                                }
                            }
                        }

                        List<VipInfo> vipInfoList = ((OutstTotal<List<VipInfo>>) gson.fromJson(res2, new TypeToken<OutstTotal<List<VipInfo>>>() {
                        }.getType())).getData();
                        // vipStatusReal is compared through Integer.parseInt, so NOT_VIP has to be
                        // an integer string.
                        String vipStatusReal = MyConstant.VIP_TYPE.NOT_VIP;
                        if (vipInfoList != null && vipInfoList.size() > 0) {
                            for (int i = 0; i < vipInfoList.size(); i++) {
                                VipInfo vipInfo = vipInfoList.get(i);
                                String vipStatus = vipInfo.getMemberLevel();//vip级别
                                String way = vipInfo.getActivationMethod();//激活方式
                                //取激活方式为1的最高级别
                                if ("1".equals(way) && NumberUtil.isInteger(vipStatus) && NumberUtil.isInteger(way)) {
                                    int vipStatusInt = Integer.parseInt(vipStatus);
                                    if (vipStatusInt > Integer.parseInt(vipStatusReal)) {
                                        vipStatusReal = vipStatusInt + "";
                                    }
                                }
                            }
                        }

                        dynamicUser.setBalance(balance);
                        dynamicUser.setVipStatus(vipStatusReal);
                        //insert
                        UserRoom userRoom = new UserRoom();
                        userRoom.setUserId(dynamicUser.getUserId());
                        if (dynamicUser.getBoxUserId() != null) {
                            userRoom.setBoxUserId(dynamicUser.getBoxUserId());
                        } else {
                            userRoom.setBoxUserId("");
                        }
                        userRoom.setType(dynamicUser.getType());
                        userRoom.setAccessToken(dynamicUser.getAccessToken());
                        userRoom.setNickName(dynamicUser.getNickName());
                        //avatar可能为null 所以做了判空
                        if (dynamicUser.getAvatar() == null) {
                            userRoom.setAvatarPicUrl("");
                        } else {
                            userRoom.setAvatarPicUrl(dynamicUser.getAvatar());
                        }
                        userRoom.setBalance(balance);
                        userRoom.setVipStatus(vipStatusReal);
                        userDao.insert(userRoom);
                        // Posted after the insert call, so the fragment navigates only once the
                        // row has been handed to the DAO.
                        mutUserType.postValue(dynamicUser.getType());//登录成功类型页面跳转
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取系统配置数据
     */
    void getSystemConfig(String configKey) {
        ((MainActivity) context).setSpinKitVisible(true);
        Map<String, String> params = new HashMap<>();
        params.put("configKey", configKey);

        // The response passes through ResponsePreProcessor first. Its string result is parsed as
        // an OutstTotal whose data is a SysTemConfigInfo.
        disposables.add(retroService.getSystemConfigValue(params)
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//线程调度器 不可丢
                .subscribe(s -> {
                    ((MainActivity) context).setSpinKitVisible(false);
                    Log.d("tiktok", "accept: --getSystemConfig----res--" + s);
                    Type type = new TypeToken<OutstTotal<SysTemConfigInfo>>() {
                    }.getType();
                    Gson gson = new Gson();
                    OutstTotal<SysTemConfigInfo> out = gson.fromJson(s, type);
                    SysTemConfigInfo sysTemConfigInfo = out.getData();
                    mutSysTemConfigInfo.postValue(sysTemConfigInfo);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((MainActivity) context).setSpinKitVisible(false);
                        //主要用于token过期以后的处理
                        if (throwable instanceof ForceLogoutException) {
                            ToastUtils.showShort(throwable.getMessage());
                            ((CommonContainActivity) context).logOut();//token过期后统一的处理
                        } else {
                            //其他的请求的正常业务报错
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposing every pending request means no callback reaches the activity after the view
        // model is cleared.
        disposables.clear();
        super.onCleared();
    }

}
