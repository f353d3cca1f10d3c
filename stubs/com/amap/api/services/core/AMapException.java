// Stand-in for AMap search's AMapException (AMap SDK not served): a plain stand-in, only the members this app uses.
package com.amap.api.services.core;

/**
 * An AMap search error. The codes are the result codes AMap searches report; 1000 is success.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;

    public AMapException(String message) {
        super(message);
    }
}
