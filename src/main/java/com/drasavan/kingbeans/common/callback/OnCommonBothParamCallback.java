/*
 * Success delivers a string plus a typed value; failure delivers only a string.
 */
package com.drasavan.kingbeans.common.callback;

public interface OnCommonBothParamCallback<T> {
    void onSuccess(String s,T t);
    void onError(String s);
}
