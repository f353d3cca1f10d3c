/*
 * Runs as a foreground service that gets the device's position once and stores it in
 * MineApplication. On the first start command after creation it posts an ongoing notification,
 * builds an AMap listener and asks GouldMapLocationManager for a location. A fix that includes a
 * city stores the latitude, longitude, city and a "lon,lat" string, then tears down. A fix without
 * a city is sent to the platform Geocoder on a background AsyncTask, which stores the locality
 * when a result comes back. An error clears the stored address and, for some codes, shows a toast
 * and tears down. The isRemove flag ties these steps together: it blocks a repeat setup and
 * decides whether the foreground state is removed.
 */
package com.drasavan.kingbeans.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.login.ui.LoginActivity;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.GouldMapLocationManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;

import java.util.List;
import java.util.Locale;

/**
 * 定位服务
 */

public class LocationService extends Service{
    /**
     * Set to true by the first start command and back to false by the teardown in onDestroy.
     */
    private boolean  isRemove = false;
    /**
     * Holds the locality from the Geocoder; it is set to "" whenever an error callback arrives.
     */
    private String address=null;
    /**
     * The toast message chosen by the error switch; it is only filled when the field is empty.
     */
    private String jurisdictionStr="";
    private MineApplication mineApplication;
    private MineAsyncTask mineAsyncTask;
    private static final String TAG = "LocationService";
    private static final String CHANNEL_NAME = "LocationServiceIdName";
    private static final String CHANNEL_ID = "LocationServiceId";
    protected static final int NOTIFICATION_ID = 111123;
    public AMapLocationListener mLocationListener;
    private GouldMapLocationManager gouldMapLocationManager;

    public LocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any attempt to bind throws, so this service can only be started.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        LogManager.i(TAG,"onCreate");
        mineApplication=(MineApplication) getApplication();
        // onCreate clears the flag so the next start command performs the setup.
        isRemove = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The notification, listener and location request are set up only on the first start;
        // later start commands skip straight to the default return.
        if (!isRemove) {
            createNotification();
            initLocation();
            startLocation();
        }
        isRemove = true;
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * 使前台service
     */
    public void createNotification() {
        // This builder is made without a channel; on Android O and later the channel is added
        // below, before the notification is built.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        builder.setSmallIcon(R.mipmap.icon_logo_app);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.icon_logo_app));//设置通知图标
        builder.setAutoCancel(false);//设置点击后是否取消
        builder.setOngoing(true);//不可移除
        builder.setShowWhen(true);
        builder.setContentTitle(getResources().getString(R.string.locating));//设置标题
        builder.setContentText(getResources().getString(R.string.positioning_in_progress));//设置描述内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With IMPORTANCE_MIN, the ongoing notification stays as unobtrusive as the system
            // allows.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_SECRET);
            // This later call overrides the setShowBadge(false) above, so the channel ends up with
            // badges enabled.
            notificationChannel.setShowBadge(true);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId(CHANNEL_ID);
        }
        Intent intent;
        // Tapping the notification opens the main screen when the user is logged in, with an extra
        // naming the first-page fragment, and opens the login screen otherwise.
        if (mineApplication.isLogin()) {
            intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("fromToWhichFragment","FirstPageFragment");
            intent.putExtras(bundle);
        }else {
            intent = new Intent(this, LoginActivity.class);
        }
        // Request code 9001 with FLAG_UPDATE_CURRENT means a matching pending intent that already
        // exists gets its extras replaced instead of a second one being made.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,9001,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        //开启后台service并设置弹出前台service
        startForeground(NOTIFICATION_ID, builder.build());
    }

    private void initLocation(){
        // The listener must exist before startLocation, because startLocation passes it to the
        // manager.
        mLocationListener =  new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //定位回调结果
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //定位成功
                        if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                            double lat = aMapLocation.getLatitude();//获取纬度
                            double lon = aMapLocation.getLongitude();//获取经度
                            mineApplication.setLatitude("" + lat);
                            mineApplication.setLongitude("" + lon);
                            LogManager.i(TAG, "onLocationChanged address*****" + address + "," + lat + "," + lon);
                            mineApplication.setAddress(aMapLocation.getCity());
                            // Longitude comes first in this string. For example, lat 31.2 and lon
                            // 121.5 give "121.5,31.2".
                            mineApplication.setLongLat(lon + "," + lat);
                            // One good fix is enough, so tracking is torn down straight away.
                            stopLocation();
                        } else {
                            mineAsyncTask = new MineAsyncTask(aMapLocation);
                            mineAsyncTask.execute();
                        }
                    } else {
                        LogManager.i(TAG, "onLocationChanged location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        // Codes 1, 2, 9 and 10 tear down without a message. Codes 12 to 19 fall
                        // through to case 19, which shows one toast and tears down.
                        switch (aMapLocation.getErrorCode()) {
                            case 1:
                            case 2:
                                stopLocation();
                                break;
                            case 9:
                            case 10:
                                stopLocation();
                                break;
                            case 12:
                                // Case 12 sets its message unconditionally. Cases 13 and 18 set
                                // theirs only when no message is set yet, so the first case
                                // reached while the field is empty picks the text.
                                jurisdictionStr = "请打开定位权限！";
                            case 13:
                                if (TextUtils.isEmpty(jurisdictionStr)){
                                    jurisdictionStr = "定位失败，GPS关闭或失效！";
                                }
                            case 18:
                                if (TextUtils.isEmpty(jurisdictionStr)){
                                    jurisdictionStr = "定位失败，请关闭飞行模式！";
                                }
                            case 19:
                                if (TextUtils.isEmpty(jurisdictionStr)){
                                    jurisdictionStr = "定位失败，请检查手机卡是否有效并打开WiFi！";
                                }
                                ToastManager.show(jurisdictionStr);
                                stopLocation();
                                break;
                            default:
                                break;
                        }
                        // This runs for every error code, including ones the switch ignores, so
                        // the stored address and long/lat string are emptied on any failure.
                        address="";
                        mineApplication.setAddress(address);
                        mineApplication.setLongLat("");
                    }

                }
            }
        };
        // The manager is fetched here, so startLocation depends on initLocation having run first.
        gouldMapLocationManager=GouldMapLocationManager.getInstance(this);
    }

    /**
     * Returns at most one Address for the given coordinates. It returns null when the location is
     * null or the Geocoder throws; an AMapLocation can be passed because it is a Location.
     */
    private List<Address> getAddress(Location aMapLocation){
        List<Address> addList=null;
        if (null != aMapLocation) {
            try {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                // 取得地址相关的一些信息\经度、纬度
                addList = geocoder.getFromLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addList;
    }

    protected void showToast(String message) {
        Toast.makeText(this, jurisdictionStr, Toast.LENGTH_LONG).show();
    }

    private void startLocation(){
        // Starts a location request through the shared manager; results arrive through
        // mLocationListener.
        gouldMapLocationManager.getCurrentLocation(mLocationListener);
    }

    private void stopLocation(){
        // Runs the same teardown as onDestroy: it cancels the geocoding task, drops the foreground
        // notification and stops the location manager.
        onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a task that is still running is cancelled; cancel(true) also interrupts its
        // background thread.
        if (mineAsyncTask!=null&&mineAsyncTask.getStatus()== AsyncTask.Status.RUNNING){
            mineAsyncTask.cancel(true);
        }
        // The notification is removed only if setup ran since the last teardown.
        if(isRemove){
            stopForeground(true);
        }
        isRemove = false;
        // isRemove was just cleared, so this runs whenever a manager exists, stopping and
        // destroying it.
        if (!isRemove&&gouldMapLocationManager!=null){
            gouldMapLocationManager.onStop();
            gouldMapLocationManager.onDestroy();
        }
    }

    /**
     * Does the blocking Geocoder lookup off the main thread, then writes the result to
     * MineApplication on the UI thread.
     */
    protected class MineAsyncTask extends AsyncTask<String,Integer, List<Address>> {
        private AMapLocation aMapLocation;

        public MineAsyncTask(AMapLocation aMapLocation) {
            this.aMapLocation = aMapLocation;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected List<Address> doInBackground(String... strings) {
            //线程异步任务
            if (isCancelled()) {
                return null;
            }
            return getAddress(aMapLocation);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            //取消任务

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (isCancelled()) {
                return;
            }

        }

        @Override
        protected void onPostExecute(List<Address> addressList) {
            super.onPostExecute(addressList);
            // execute()执行完之后返回list给到onPostExecute处理，在UI线程处理逻辑
            if (addressList != null && addressList.size() > 0) {
                LogManager.i(TAG,"onPostExecute*****addressList=" + addressList);
                // Only the first match is ever requested, so index 0 is the only result.
                address = addressList.get(0).getLocality();
                double lat = aMapLocation.getLatitude();//获取纬度
                double lon = aMapLocation.getLongitude();//获取经度

                mineApplication.setLatitude(""+lat);
                mineApplication.setLongitude(""+lon);
                LogManager.i(TAG,"onLocationChanged address*****"+address+","+lat+","+lon);
                mineApplication.setAddress(address);
                mineApplication.setLongLat(lon+","+lat);
                // A successful geocode ends tracking the same way as a fix that already had a
                // city.
                stopLocation();
            }

        }
    }

}
