/*
 * Declares a callback for location results and turns coordinates into a readable address via the
 * platform Geocoder. Lookup failures of any kind are flattened into an empty string instead of an
 * exception.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;
import java.util.Locale;

/**
 * 系统定位的结果回调与地址解析
 */
public class CustomLocationManager {

    private static final String TAG = "CustomLocationManager";

    /**
     * 定位结果回调
     */
    public interface LocationCallBack {
        /**
         * Receives the fix itself; getLocationAddress can turn it into text.
         */
        void onSuccess(Location location);

        void onFail(String msg);
    }

    private CustomLocationManager() {
    }

    /**
     * 经纬度反查地址：省 + 市 + 区 + 街道（有哪部分拼哪部分），查不到时为 ""
     */
    public static String getLocationAddress(Context context, Location location) {
        if (context == null || location == null) {
            return "";
        }
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // A synchronous lookup that may use the network, so calling it on the main thread can
            // block; only the first result is requested.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            // A full first address line is preferred over assembling parts.
            if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
                return address.getAddressLine(0);
            }
            StringBuilder builder = new StringBuilder();
            append(builder, address.getAdminArea());
            append(builder, address.getLocality());
            append(builder, address.getSubLocality());
            append(builder, address.getThoroughfare());
            return builder.toString();
        } catch (Exception e) {
            LogManager.i(TAG, "getLocationAddress*****" + e.toString());
            return "";
        }
    }

    private static void append(StringBuilder builder, String part) {
        // Skips a part already contained in the text, e.g. a province "北京市" followed by a city
        // "北京市" is appended only once.
        if (part != null && builder.indexOf(part) < 0) {
            builder.append(part);
        }
    }
}
