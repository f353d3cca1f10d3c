// Stand-in for Aiyingli IBX's LifecycleCallback (IBX mini-program SDK not served): a plain stand-in, only the members this app uses.
package com.aiyingli.ibxmodule.callback;

/**
 * Lifecycle events of the mini-program page, as key and value.
 */
public interface LifecycleCallback {

    void onLifecycle(String key, String value);
}
