// Stand-in for Aliyun real-identity's RPSDK (SDK not served): a plain stand-in, only the members this app calls.
package com.alibaba.security.rp;

import android.content.Context;

/**
 * Init of the older real-person SDK; there is nothing to prepare here.
 */
public class RPSDK {

    private RPSDK() {
    }

    public static void initialize(Context context) {
    }
}
