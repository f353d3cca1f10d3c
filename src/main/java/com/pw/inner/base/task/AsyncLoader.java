package com.pw.inner.base.task;

import com.pw.inner.base.request.ResultCallback;
import com.pw.inner.base.util.ThreadUtils;

/** Runs load() on the SDK's background pool and hands the result to the main thread. */
public abstract class AsyncLoader {

    /** Runs in the background; may block. */
    protected abstract String load();

    /**
     * Runs load() in the background and passes its result (null on failure) to the callback on
     * the main thread. A null callback only runs load().
     */
    public void execute(final ResultCallback<String> callback) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    result = load();
                } catch (Throwable ignore) {
                }
                final String value = result;
                if (callback != null) {
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(value);
                        }
                    });
                }
            }
        });
    }
}
