package com.example.onlineownmall.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理：打开的界面在onCreate中加入，退出登录时一起关闭
 */
public class AppManager {

    private static AppManager appManager;
    //按打开顺序保存，最早打开的在最前
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (appManager == null) {
            appManager = new AppManager();
        }
        return appManager;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every added activity and empties the stack.
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Keeps the earliest added activity that is still open (the main screen) and finishes all
     * others, so a screen started just before sits directly on the main screen. Activities that
     * finished without removing themselves are dropped from the stack.
     */
    public void finishAllActivityButOne() {
        Activity kept = null;
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.isFinishing()) {
                continue;
            }
            if (kept == null) {
                kept = activity;
            } else {
                activity.finish();
            }
        }
        activityStack.clear();
        if (kept != null) {
            activityStack.add(kept);
        }
    }
}
