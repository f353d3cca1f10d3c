package com.pw.inner.appwall;

/**
 * actionType: 1 app-wall app, 2 install task, 3 task ad. The task counts as done when it was
 * started, downloaded and installed within two minutes (AppWallManager.isReady).
 */
public class WallState {
    public AdWrapper ad;
    public int actionType;
    public boolean started;
    public boolean downloaded;
    public boolean installed;
    public long timestamp;
}
