package com.drasavan.kingbeans.common.IBX;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 读取移动安全联盟（MSA）的匿名设备标识 OAID（Android 10 起代替 IMEI 作小程序的设备标识）。
 * OAID 只能由 MSA 的 MDID SDK 从手机厂商的系统服务取得；本应用没有带 MDID SDK 的取号部分，
 * 所以结果总是“不支持”（supported 为 false、oaid 为 null），与在不支持 OAID 的手机上相同。
 */
public class MiitHelper {

    /**
     * 取号结果回调（主线程）
     */
    public interface AppIdsUpdater {
        /**
         * @param supported 设备是否支持并取到了 OAID
         * @param oaid      OAID，不支持时为 null
         */
        void OnIdsAvailed(boolean supported, String oaid);
    }

    /**
     * 异步取 OAID，结果在主线程回调
     */
    public void getDeviceIds(Context context, final AppIdsUpdater appIdsUpdater) {
        if (appIdsUpdater == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                appIdsUpdater.OnIdsAvailed(false, null);
            }
        });
    }
}
