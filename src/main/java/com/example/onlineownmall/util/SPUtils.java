/*
 * Keeps one private SharedPreferences file, "spUtils", behind a lazily built singleton. The
 * constructor reads Utils.getApp, so the first getInstance needs an application to be available.
 */
package com.example.onlineownmall.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取，Utils.init之后使用
 */
public class SPUtils {

    private static final String SP_NAME = "spUtils";
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /**
     * A key never put returns "".
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // following getString already sees the new value.
        sp.edit().putString(key, value).apply();
    }
}
