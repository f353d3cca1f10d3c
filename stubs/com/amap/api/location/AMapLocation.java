// Stand-in for AMap location's AMapLocation (AMap SDK not served): a plain stand-in, only the members this app uses.
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix (an android.location.Location) plus AMap's error code and info and the city.
 * Error code 0 means success.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No location permission granted. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No location source has a fix. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String city = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
