package com.example.onlineownmall.util;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * 工具类初始化：保存Application，供SPUtils、ToastUtils使用
 */
public class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    /**
     * The application given to init. When the system restores a screen without the splash
     * screen having run, init was never called; the application is then taken from the running
     * process.
     */
    public static Application getApp() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return app;
    }
}
