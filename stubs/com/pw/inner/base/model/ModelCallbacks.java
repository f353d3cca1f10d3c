// Stand-in for the ad SDK's missing ModelCallbacks: holds the ActionCallback that AdCache fires.
package com.pw.inner.base.model;

public class ModelCallbacks {

    /** Fired once an action on an ad (e.g. its activation) has been reported. */
    public interface ActionCallback {
        void onAction();
    }

    private ModelCallbacks() {
    }
}
