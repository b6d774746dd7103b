/*
 * Android service that runs AMap location updates while a client is bound and writes each
 * successful fix into the shared DynamicUser object. onCreate configures the location client and
 * leaves it stopped. onStartCommand turns the service into a foreground service with a
 * notification once, onBind starts updates and returns a MyLocateBind, and onUnbind stops them.
 * Through the binder, a client can hand over a MutableLiveData, and the listener then posts true
 * for each successful fix and false for each of the first three failures. Any failure after three
 * earlier ones stops the client instead.
 */
package com.example.onlineownmall.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.util.MyConstant;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyLocateService extends Service {
    public AMapLocationClient mLocationClient=null;
    public AMapLocationClientOption mLocationOption=null;
    public AMapLocationListener mLocationListener;
    /**
     * Counts failures over the service's whole life, up to 3; a successful fix does not reset it.
     */
    private int locateFailNumber=0;
    /**
     * Shared user object obtained once, when the service is constructed; fixes are written into it
     * rather than returned.
     */
    private DynamicUser dynamicUser=DynamicUser.getDynamicUser();
    /**
     * Set after the first startForeground call, so repeated start commands do not rebuild the
     * notification.
     */
    private boolean haveNotification=false;

    private NotificationManager notificationManager;
    private static final String CHANNEL_ID="song_play_channel";
    private Notification notification;
    public static final int FOREGROUND_ID=1;
    /**
     * Null until a bound client calls MyLocateBind.setMutIsLocateSuccess; the listener skips
     * posting while it is null.
     */
    private MutableLiveData<Boolean> mutIsLocateSuccess;

    private OkHttpClient okHttpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("tiktok", "onCreate: ------MyLocateService------");
        initLocate(this);
        okHttpClient=new OkHttpClient();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("tiktok", "onStartCommand: ------------");
      // Every start request reaches this call, but createNotification returns early after the
      // first one succeeds.
      createNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("tiktok", "onBind: -------------");
        // Binding starts the fixes; onUnbind stops them again.
        mLocationClient.startLocation();
        // The binder holds this service so the client can register its LiveData through it.
        return new MyLocateBind(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d("tiktok", "onUnbind: -------------");
        // Stopping updates here pairs with the start in onBind.
        mLocationClient.stopLocation();
        return super.onUnbind(intent);
    }

    //初始化定位
    private void initLocate(Context context){
        try {
        // If this constructor throws, the exception is only printed, yet the setup below and
        // onBind and onUnbind all need mLocationClient to be non-null.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
    }catch (Exception e){
        e.printStackTrace();
    }
        //设置定位回调监听
         mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 marks a valid fix; every other code is handled as a failure.
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(aMapLocation.getTime());
                        df.format(date);
                       // Only the latitude is compared, so a fix with the same latitude but a new
                       // longitude leaves all four DynamicUser fields unchanged.
                       if (dynamicUser.getLatitude()!=aMapLocation.getLatitude()){
                           dynamicUser.setLatitude(aMapLocation.getLatitude());
                           dynamicUser.setLongitude(aMapLocation.getLongitude());
                           dynamicUser.setCity(aMapLocation.getCity());
                           dynamicUser.setProvince(aMapLocation.getProvince());
                       }
                       // postValue can be called from any thread, and observers receive the value
                       // on the main thread.
                       if (mutIsLocateSuccess!=null) mutIsLocateSuccess.postValue(true);
                        Log.d("tiktok", "onLocationChanged: --MyLocateService-----getLocationType()" + aMapLocation.getLocationType()+ "getLatitude()" + aMapLocation.getLatitude()
                                +"getLongitude()" + aMapLocation.getLongitude()+"城市信息" + aMapLocation.getCity()+"省信息" + aMapLocation.getProvince());
                    } else {
                        //定位失败,超过三次将会注销定位
                        if (locateFailNumber<3){
                            // Failures one to three raise the count to 3 and post false each time;
                            // the fourth finds the count at 3 and stops the client, and every
                            // later failure does the same without posting.
                            locateFailNumber++;
                            if (mutIsLocateSuccess!=null) mutIsLocateSuccess.postValue(false);
                        }else {
                        mLocationClient.stopLocation();}
                        Log.e("tiktok", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        // The listener is registered before any start, so no fix is delivered without it.
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
       // Continuous mode follows, with a fix requested about every 10 s (10*1000 ms).
       mLocationOption.setInterval(10*1000);

        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否允许模拟位置
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);

        //设置定位超时时间，单位为毫秒
        mLocationOption.setHttpTimeOut(20000);
        // The options, including the 20000 ms (20 s) timeout set above, are applied to the client
        // here.
        mLocationClient.setLocationOption(mLocationOption);
        // The client is configured but left stopped; onBind starts it.
        mLocationClient.stopLocation();
    }


    private void postLocationInfo(){
        Request request=new Request.Builder().url(MyConstant.serverUrl+"captchaImage").build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("tiktok", "onResponse: -----request------"+response.body().string());
            }
        });
    }
    private void createNotification(){
        if (haveNotification)return;//只一次性创建通知
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; on older versions
        // NotificationCompat.Builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "音乐播放通知▶", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notification= new NotificationCompat.Builder(this,CHANNEL_ID)
                .setContentText("定位服务启用中")
                .setContentTitle("万盒生活")
                .setSmallIcon(R.mipmap.ic_logo_first)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_logo_first))
               .build();

        // Shows the notification under id 1 and keeps the service in the foreground; the flag is
        // set only after this returns, so if it throws, the next start tries again.
        startForeground(FOREGROUND_ID,notification);
        haveNotification=true;
    }

    //通过绑定设置变量
    public class MyLocateBind extends Binder{
        private MyLocateService myLocateService;

        public MyLocateBind(MyLocateService myLocateService){
            this.myLocateService=myLocateService;
        }

        /**
         * Lets the bound client pass its LiveData so the listener can report each fix outcome to
         * it.
         */
        public void setMutIsLocateSuccess(MutableLiveData<Boolean> isLocateSuccess){
            myLocateService.setMutIsLocateSuccess(isLocateSuccess);
        }
    }
    /**
     * Replaces any earlier LiveData; passing null stops the posts.
     */
    public void setMutIsLocateSuccess(MutableLiveData<Boolean> mutIsLocateSuccess){
        this.mutIsLocateSuccess=mutIsLocateSuccess;
    }

}
