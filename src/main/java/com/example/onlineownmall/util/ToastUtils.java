package com.example.onlineownmall.util;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短提示，使用Utils保存的Application
 */
public class ToastUtils {

    /**
     * Null or empty text (e.g. an exception without message) shows nothing.
     */
    public static void showShort(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
