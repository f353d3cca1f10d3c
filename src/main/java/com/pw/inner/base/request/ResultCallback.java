package com.pw.inner.base.request;

/** The answer of an asynchronous SDK request, on the main thread. */
public interface ResultCallback<T> {

    void onResult(T result);
}
