package com.drasavan.kingbeans.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：定位服务是否打开、打开系统定位设置、单次获取当前位置。
 */
public class GouldMapLocationManager {

    /**
     * 打开系统定位设置页的请求码，页面在 onActivityResult 里据此重新检查
     */
    private static final int OPEN_LOCATION_SERVICE_CODE = 210;

    private static volatile GouldMapLocationManager gouldMapLocationManager;

    private final Context context;

    private AMapLocationClient locationClient;

    private AMapLocationListener locationListener;

    private GouldMapLocationManager(Context context) {
        this.context = context;
    }

    /**
     * 同一个 Application 得到同一个实例（进程里换了 Application 时重新建）
     */
    public static GouldMapLocationManager getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        GouldMapLocationManager current = gouldMapLocationManager;
        if (current == null || current.context != appContext) {
            synchronized (GouldMapLocationManager.class) {
                current = gouldMapLocationManager;
                if (current == null || current.context != appContext) {
                    current = new GouldMapLocationManager(appContext);
                    gouldMapLocationManager = current;
                }
            }
        }
        return current;
    }

    /**
     * 系统定位服务（GPS 或网络定位）是否打开
     */
    public static boolean isOpenLocationService(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 打开系统定位设置页（请求码 210）
     */
    public void openLocationService(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, OPEN_LOCATION_SERVICE_CODE);
    }

    /**
     * 单次定位（高精度，需要地址），结果交给 listener
     */
    public void getCurrentLocation(AMapLocationListener listener) {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        if (locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
        locationListener = listener;
        locationClient.setLocationListener(listener);
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void onStop() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * 释放定位客户端
     */
    public void onDestroy() {
        if (locationClient != null) {
            if (locationListener != null) {
                locationClient.unRegisterLocationListener(locationListener);
                locationListener = null;
            }
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
