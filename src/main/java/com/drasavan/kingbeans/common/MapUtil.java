/*
 * Builds driving-route URIs for three map apps and one web URL from a start and destination pair.
 * openGaoDeNavi, openBaiDuNavi and openTencentMap each build their own scheme, add the start only
 * when hasStart says there is one, and percent-encode names with encode. Each then hands the URI
 * to startMap bound to that app's package. openBrowserMap builds the same route as a web URL and
 * returns it instead of starting anything. The is...Installed checks use the application context,
 * so callers can test before choosing an app.
 */
package com.drasavan.kingbeans.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.manager.toast.ToastManager;

/**
 * 调起第三方地图导航（高德、百度、腾讯）或生成高德网页版导航地址。
 * 坐标一律为国测局坐标（GCJ-02，高德/腾讯使用的坐标）；起点经纬度为 0 时由地图用当前位置作起点。
 */
public class MapUtil {

    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * Sent as the source or referer parameter in every URI built here.
     */
    private static final String SOURCE_APPLICATION = "kingbeans";

    private MapUtil() {
    }

    /**
     * 是否安装了高德地图
     */
    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    /**
     * 是否安装了百度地图
     */
    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    /**
     * 是否安装了腾讯地图
     */
    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * 高德地图驾车导航
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(SOURCE_APPLICATION);
        if (hasStart(slat, slon)) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon)
                    .append("&sname=").append(encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(encode(dname))
                .append("&dev=0&t=0");
        startMap(context, uri.toString(), PN_GAODE_MAP);
    }

    /**
     * 百度地图驾车导航（坐标类型声明为 gcj02，由百度地图自己转换）
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (hasStart(slat, slon)) {
            // The origin block ends with "&" so the destination parameter that follows is joined
            // correctly; with no start the URI goes straight from "?" to destination.
            uri.append("origin=name:").append(encode(sname)).append("|latlng:").append(slat).append(",").append(slon).append("&");
        }
        uri.append("destination=name:").append(encode(dname)).append("|latlng:").append(dlat).append(",").append(dlon)
                .append("&coord_type=gcj02&mode=driving&src=").append(SOURCE_APPLICATION);
        startMap(context, uri.toString(), PN_BAIDU_MAP);
    }

    /**
     * 腾讯地图驾车路线
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (hasStart(slat, slon)) {
            uri.append("&from=").append(encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // Unlike the other builders, this one names the start explicitly when none is given,
            // using the CurrentLocation keyword instead of leaving fromcoord out.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(SOURCE_APPLICATION);
        startMap(context, uri.toString(), PN_TENCENT_MAP);
    }

    /**
     * 高德网页版驾车导航地址（给页面内的 WebView 加载）
     */
    public static String openBrowserMap(Context context, double slat, double slon, String sname,
                                        double dlat, double dlon, String dname) {
        StringBuilder url = new StringBuilder("https://uri.amap.com/navigation?");
        if (hasStart(slat, slon)) {
            // The web URL puts longitude before latitude, the reverse of the lat,lon order used in
            // the app URIs above.
            url.append("from=").append(slon).append(",").append(slat).append(",").append(encode(sname)).append("&");
        }
        url.append("to=").append(dlon).append(",").append(dlat).append(",").append(encode(dname))
                .append("&mode=car&policy=1&coordinate=gaode&callnative=0&src=").append(SOURCE_APPLICATION);
        return url.toString();
    }

    private static boolean hasStart(double lat, double lon) {
        // Only the exact pair (0, 0) means no start; a point such as (0, 116.4) is still sent as a
        // start.
        return lat != 0 || lon != 0;
    }

    private static String encode(String text) {
        // Null or empty names become "", so a missing name adds an empty value instead of the text
        // "null"; other text is percent-encoded so characters like "&" or "|" cannot break the
        // URI.
        return TextUtils.isEmpty(text) ? "" : Uri.encode(text);
    }

    private static void startMap(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Binding the intent to one package keeps another app from handling the URI; if that app
        // is not installed, startActivity throws.
        intent.setPackage(packageName);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastManager.show("未找到可用的地图应用");
        }
    }

    private static boolean isInstalled(String packageName) {
        Context context = MineApplication.getAppContext();
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
