/*
 * Holds app-wide strings; PINTUAN_ORDER_VALUE is the only one not final and can be reassigned.
 */
package com.drasavan.kingbeans.common;

public class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String VERSION_KEY = "VERSION_KEY";
    public static final String PINTUAN_ORDER = "PINTUAN_ORDER";
    public static String PINTUAN_ORDER_VALUE = "0.00";
}
