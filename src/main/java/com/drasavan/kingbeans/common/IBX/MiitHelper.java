/*
 * Requests the OAID from the MDID SDK and hands it to the caller asynchronously. getDeviceIds
 * starts the SDK with a listener. Whatever thread the SDK answers on, the result is re-posted to
 * the main looper before AppIdsUpdater sees it.
 */
package com.drasavan.kingbeans.common.IBX;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

/**
 * 读取移动安全联盟（MSA）的匿名设备标识 OAID（Android 10 起代替 IMEI 作小程序的设备标识）。
 * OAID 由 MSA 的 MDID SDK（MdidSdkHelper）从手机厂商的系统服务取得。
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
        // Without a listener the result could not be delivered, so the SDK is not started at all.
        if (appIdsUpdater == null) {
            return;
        }
        MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void OnSupport(final boolean isSupport, final IdSupplier supplier) {
                // Posting to the main looper makes OnIdsAvailed run on the main thread whichever
                // thread the SDK uses for OnSupport.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A support flag with a null supplier still counts as unsupported, so the
                        // caller gets false with null and no dereference of the supplier happens.
                        boolean supported = isSupport && supplier != null;
                        appIdsUpdater.OnIdsAvailed(supported, supported ? supplier.getOAID() : null);
                    }
                });
            }
        });
    }
}
