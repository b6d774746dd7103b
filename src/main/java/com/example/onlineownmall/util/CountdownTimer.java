/*
 * Drives a repeating tick on an Android Handler: start notifies the listener and posts callback
 * while another interval still fits the total, and callback raises the shared count and calls
 * start again until it no longer fits.
 */
package com.example.onlineownmall.util;

import android.os.Handler;
import android.util.Log;

/**
 * 倒计时
 *
 */
public class CountdownTimer {

    private long millisInFuture; //绘制的总时间
    private long countDownInterval;  //每次递减的时间
    private Handler handler = new Handler();
    //计数
    private int count = 1;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    private Runnable callback = new Runnable() {
        @Override
        public void run() {
            Log.d("tiktok", "run: ------" + count);
            count++;
            start();
        }
    };

    //计时器开始
    public void start() {
        handler.removeCallbacks(callback);
        // With 3000 ms total and 1000 ms steps, counts 1 to 3 each notify (2000, 1000 and 0 are
        // all at least zero), count 4 gives -1000 and cancels; count is never reset.
        if (this.millisInFuture - count * countDownInterval >= 0) {
            if (listener != null) {
                listener.onFinish();
            }
            handler.postDelayed(callback, countDownInterval);
        } else {
            cancel();
        }
    }

    //计时器停止
    public void cancel() {
        handler.removeCallbacks(callback);
    }

    //接口回调
    private TimerListener listener;

    public interface TimerListener {
        void onFinish();
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

}
