/*
 * Success delivers one typed value; failure delivers an error string.
 */
package com.drasavan.kingbeans.common.callback;

public interface OnCommonSingleParamCallback<T> {
    void onSuccess(T t);
    void onError(String s);
}
