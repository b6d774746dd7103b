/*
 * A ViewModel shared by the container activities. initViewModel builds a Retrofit service and the
 * Room user DAO from a context. cleanUserInfo then deletes the stored user and clears the
 * DynamicUser singleton. initViewModel must be called first, or userDao is still null when
 * cleanUserInfo runs.
 */
package com.example.onlineownmall;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.room.UserDao;

public class CommonContainViewModel extends ViewModel {

    private Context context;
    private RetroService retroService;
    private AppDataBase appDataBase;
    private UserDao userDao;

    /**
     * Fetched from the singleton once, when the ViewModel is constructed.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();

    public void initViewModel(Context context) {
        this.context = context;
        retroService = RetrofitUtils.getService(RetroService.class);
        appDataBase = AppDataBase.getInstance(context);
        userDao = appDataBase.userDao();
    }

    public void cleanUserInfo() {
        // Removes the persisted user row first, then the in-memory copy held by DynamicUser.
        userDao.deleteUser();
        dynamicUser.deleteUserInfoWhenLogout();
    }
}
