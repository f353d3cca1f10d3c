// Stand-in for the ADSuyi ad SDK's ADSuyiSdk (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi;

import android.content.Context;

import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;

/**
 * Entry point of the ad SDK. The stand-in only keeps the application context and the config;
 * the ads in cn.admobiletop.adsuyi.ad are served locally and need no network.
 */
public class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();

    private Context context;
    private ADSuyiInitConfig config;

    private ADSuyiSdk() {
    }

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADSuyiInitConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.config = config;
    }
}
