/*
 * Download listener: progress as a long total, a typed result, or an error string.
 */
package com.drasavan.kingbeans.common.callback;

public interface OnDownloadCallback<T>{
    void onDownloading(long total);
    void onSuccess(T t);
    void onError(String error);
}
