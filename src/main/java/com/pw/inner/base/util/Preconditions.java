/*
 * Guards that throw PreconditionException with code 2 on a null or empty string, plus a null-safe
 * equality check.
 */
package com.pw.inner.base.util;

@SuppressWarnings("unused")
public class Preconditions {

    public static final void assertNotEmpty(String str) {
        if(StringUtils2.isEmpty(str)) {
            throw new com.pw.inner.base.exception.PreconditionException(2, "assertNotEmpty(string) fail.");
        }
    }

    public static boolean equal(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

}
