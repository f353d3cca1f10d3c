/*
 * Reads the device IMEI with TelephonyManager and never returns null. Missing permission, a
 * missing telephony service, a null reading or a refused call each end in "".
 */
package com.drasavan.kingbeans.common.IBX;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 设备号（Android 10 以下用 IMEI 作为小程序的设备标识）
 */
public class PhoneIdUtil {

    private PhoneIdUtil() {
    }

    /**
     * 本机 IMEI；没有电话权限、没有电话模块或系统不再允许读取时为 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        // The permission is checked first so a missing grant returns "" without reaching
        // TelephonyManager.
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "";
        }
        try {
            String imei;
            // getImei exists from API 26; older systems only offer getDeviceId, which returns the
            // same identifier on GSM phones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
