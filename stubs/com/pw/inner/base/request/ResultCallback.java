// Stand-in for the ad SDK's missing ResultCallback: the answer of an asynchronous SDK request, on the main thread.
package com.pw.inner.base.request;

public interface ResultCallback<T> {

    void onResult(T result);
}
