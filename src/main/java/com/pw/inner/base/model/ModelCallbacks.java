package com.pw.inner.base.model;

/** Holds the ActionCallback that AdCache fires. */
public class ModelCallbacks {

    /** Fired once an action on an ad (e.g. its activation) has been reported. */
    public interface ActionCallback {
        void onAction();
    }

    private ModelCallbacks() {
    }
}
