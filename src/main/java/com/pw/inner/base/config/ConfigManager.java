package com.pw.inner.base.config;

import com.pw.inner.appwall.AppWallConfig;
import com.pw.inner.base.request.ApiClient;

import org.json.JSONObject;

/**
 * getAppWallConfig() never returns null: it holds the defaults until refresh() has read
 * POST {ad server}/api/v1/config (answer data = the AppWallConfig keys).
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private volatile AppWallConfig appWallConfig = new AppWallConfig();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public AppWallConfig getAppWallConfig() {
        return appWallConfig;
    }

    /** Blocking; keeps the current config when the server gives none. */
    public void refresh() {
        JSONObject data = ApiClient.post(ApiClient.AD_SERVER + "/api/v1/config", new JSONObject());
        if (data != null) {
            appWallConfig = AppWallConfig.fromJson(data);
        }
    }
}
