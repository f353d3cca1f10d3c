/*
 * Single no-argument callback that is run when an action fires.
 */
package com.pw.inner.style;

public interface ActionCallback {

    void onTrigger();
}
