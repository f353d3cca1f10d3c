/*
 * Holds the wall's settings from the server: group priorities, three config numbers, titles and
 * descriptions for the wall and each group, and a download toast text. fromJson starts from a
 * fresh instance and overwrites only the keys present, so the field initializers double as
 * defaults.
 */
package com.pw.inner.appwall;

import org.json.JSONObject;

/**
 * Group priorities decide the order of the wall's groups (higher first). Empty texts fall back
 * to the defaults in AppWallManager.buildItems.
 */
public class AppWallConfig {

    /**
     * The three config numbers default to 0 and are passed on unchanged.
     */
    private int configFirst;
    private int configSecond;
    private int configThird;
    /**
     * Default priorities put sign first, then hot, then install.
     */
    private int signPriority = 3;
    private int hotPriority = 2;
    private int installPriority = 1;
    /**
     * Wall texts and all descriptions default to empty; group titles have built-in defaults.
     */
    private String wallTitle = "";
    private String wallDesc = "";
    private String signTitle = "签到任务";
    private String signDesc = "";
    private String hotTitle = "热门应用";
    private String hotDesc = "";
    private String installTitle = "安装试玩";
    private String installDesc = "";
    private String downloadToast = "";

    /** The server's "data" object of /api/v1/config; missing keys keep the defaults. */
    public static AppWallConfig fromJson(JSONObject o) {
        // o must not be null. Each key falls back to the field's own current value; for example, a
        // body without signPriority keeps 3, and a body with only "hotPriority": 5 puts hot ahead
        // of sign.
        AppWallConfig c = new AppWallConfig();
        c.configFirst = o.optInt("configFirst", c.configFirst);
        c.configSecond = o.optInt("configSecond", c.configSecond);
        c.configThird = o.optInt("configThird", c.configThird);
        c.signPriority = o.optInt("signPriority", c.signPriority);
        c.hotPriority = o.optInt("hotPriority", c.hotPriority);
        c.installPriority = o.optInt("installPriority", c.installPriority);
        c.wallTitle = o.optString("wallTitle", c.wallTitle);
        c.wallDesc = o.optString("wallDesc", c.wallDesc);
        // Values are taken as sent, so an empty string from the server replaces a non-empty
        // default such as this title.
        c.signTitle = o.optString("signTitle", c.signTitle);
        c.signDesc = o.optString("signDesc", c.signDesc);
        c.hotTitle = o.optString("hotTitle", c.hotTitle);
        c.hotDesc = o.optString("hotDesc", c.hotDesc);
        c.installTitle = o.optString("installTitle", c.installTitle);
        c.installDesc = o.optString("installDesc", c.installDesc);
        c.downloadToast = o.optString("downloadToast", c.downloadToast);
        return c;
    }

    public int getConfigFirst() {
        return configFirst;
    }

    public int getConfigSecond() {
        return configSecond;
    }

    public int getConfigThird() {
        return configThird;
    }

    public int getSignPriority() {
        return signPriority;
    }

    public int getHotPriority() {
        return hotPriority;
    }

    public int getInstallPriority() {
        return installPriority;
    }

    public String getWallTitle() {
        return wallTitle;
    }

    public String getWallDesc() {
        return wallDesc;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public String getHotTitle() {
        return hotTitle;
    }

    public String getHotDesc() {
        return hotDesc;
    }

    public String getInstallTitle() {
        return installTitle;
    }

    public String getInstallDesc() {
        return installDesc;
    }

    public String getDownloadToast() {
        return downloadToast;
    }
}
