// Stand-in for Aliyun real-identity's ALRealIdentityResult (SDK not served): a plain stand-in, only the members this app uses.
package com.alibaba.security.realidentity;

/**
 * Outcome of a face verification: passed, failed, or not verified (e.g. cancelled).
 */
public enum ALRealIdentityResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
