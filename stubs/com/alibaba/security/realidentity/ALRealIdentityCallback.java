// Stand-in for Aliyun real-identity's ALRealIdentityCallback (SDK not served): a plain stand-in, only the members this app uses.
package com.alibaba.security.realidentity;

public interface ALRealIdentityCallback {

    void onAuditResult(ALRealIdentityResult result, String code);
}
