/*
 * Holds one no-argument onSuccess method; the caller picks the thread it runs on.
 */
package com.drasavan.kingbeans.common.callback;

public interface OnSubThreadToMainThreadCallback {
    void onSuccess();
}
