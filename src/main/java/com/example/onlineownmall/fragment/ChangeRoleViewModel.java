/*
 * Loads the roles the user can switch to and rewrites the locally stored user when a switch
 * happens. getChangeRoleList shows the host activity's spinner, calls the service through
 * ResponsePreProcessor and parses "rows" and "total" from the JSON reply. It then posts them to
 * mutPair; on error it hides the spinner and toasts, and a forced logout also logs the user out.
 * changeRoomType reads the most recent stored user, deletes it, applies the new type and any
 * non-empty role fields, and inserts the changed record. initViewModel must run before either
 * method, because it sets the context, the service and the Room DAO.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.change_role.ChangeRoleInfo;
import com.example.onlineownmall.http.ResponsePreProcessor;
import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.room.UserDao;
import com.example.onlineownmall.room.bean.UserRoom;
import com.example.onlineownmall.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class ChangeRoleViewModel extends ViewModel {

    private AppDataBase appDataBase;
    private UserDao userDao;
    private Context context;
    private RetroService retroService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();

    /**
     * The context must be a CommonContainActivity, because the request callbacks cast it to one.
     */
    public void initViewModel(Context context){
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
        appDataBase = AppDataBase.getInstance(context);
        userDao = appDataBase.userDao();
    }

    /**
     * first is the total count reported by the server; second is the parsed role list.
     */
    MutableLiveData<Pair<Integer, List<ChangeRoleInfo>>> mutPair = new MutableLiveData<>();

    void getChangeRoleList(){
        ((CommonContainActivity) context).setSpinKitVisible(true);
        // The network call runs on an IO thread; both callbacks run on the main thread, where the
        // spinner and toasts are updated.
        disposables.add(retroService.getChangeRoleList()
                .compose(new ResponsePreProcessor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String res) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        Log.d("tiktok","getChangeRoleList: -------"+res);
                        // A missing "rows" or "total" throws here, and RxJava routes that
                        // exception to the error consumer, which hides the spinner and shows the
                        // message.
                        JSONObject jsonObject = new JSONObject(res);
                        String rows = jsonObject.getString("rows");
                        int total = jsonObject.getInt("total");
                        // The TypeToken keeps the element type, so the list holds ChangeRoleInfo
                        // objects rather than maps.
                        Type type = new TypeToken<List<ChangeRoleInfo>>() {}.getType();
                        Gson gson = new Gson();
                        List<ChangeRoleInfo> changeRoleInfoList = gson.fromJson(rows, type);
                        mutPair.postValue(new Pair<>(total, changeRoleInfoList));
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ((CommonContainActivity) context).setSpinKitVisible(false);
                        // Both branches show the message; only a forced logout also calls logOut.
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

    // 用所选角色的信息替换本地保存的当前用户
    void changeRoomType(String type,ChangeRoleInfo changeRoleInfo){
        // The record is read before deleteUser runs, so the copy changed below is the old user. It
        // is then written back with insert.
        UserRoom userRoom = userDao.recentUser();
        userDao.deleteUser();
        userRoom.setType(type);
        // A null role info, for example a card tapped before the list loaded, changes only the
        // type.
        if (changeRoleInfo != null) {
            // Each field is copied only when it is non-empty, so a blank value from the server
            // keeps the old local one. For example, an empty nickName leaves the stored nickname
            // unchanged.
            if (changeRoleInfo.getBoxUserId() != null && changeRoleInfo.getBoxUserId().length() > 0){
                userRoom.setBoxUserId(changeRoleInfo.getBoxUserId());
            }
            if (changeRoleInfo.getNickName() != null && changeRoleInfo.getNickName().length() > 0){
                userRoom.setNickName(changeRoleInfo.getNickName());
            }
            if (changeRoleInfo.getBalance() != null && changeRoleInfo.getBalance().length() > 0){
                userRoom.setBalance(changeRoleInfo.getBalance());
            }
            if (changeRoleInfo.getAvatar() != null && changeRoleInfo.getAvatar().length() > 0){
                userRoom.setAvatarPicUrl(changeRoleInfo.getAvatar());
            }
        }
        // Inserting the edited copy after the delete leaves the updated user as the stored record.
        userDao.insert(userRoom);
    }
}
