package com.pw.inner.style;

/** How PackageAddedWatcher treats the install of one promoted app. */
public class AppConfig {

    private final boolean trackDuringAppWall;

    /**
     * @param trackDuringAppWall true: the install counts even while the app wall is shown (for
     *                           apps installed from the wall itself).
     */
    public AppConfig(boolean trackDuringAppWall) {
        this.trackDuringAppWall = trackDuringAppWall;
    }

    public boolean canTrackDuringAppWall() {
        return trackDuringAppWall;
    }
}
