package com.drasavan.kingbeans.common;

import java.math.BigDecimal;

/*
 * <p> Description: 求两点距离，单位：km
 */
public class DistanceOfTowPointsUtil {
    private static final double EARTH_RADIUS = 6378.137;

    // 只能通过静态方法调用
    private DistanceOfTowPointsUtil() {
    }

    private static double rad(double d) {
        return Math.PI * d / 180.0;
    }

    /**
     * 根据两点经纬坐标计算两点的距离，单位：km
     *
     * @param lat1 第一点纬度
     * @param lng1 第一点经度
     * @param lat2 第二点纬度
     * @param lng2 第二点经度
     * @return 距离，保留两位小数（舍去多余位）
     */
    public static double DistanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine great-circle formula on a sphere. Multiplying by the radius in km gives km.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // 保留两位小数
        s = new BigDecimal(s).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        return s;
    }

}
