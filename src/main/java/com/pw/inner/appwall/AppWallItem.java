package com.pw.inner.appwall;

/**
 * type: -1 wall header, 0 hot, 1 install, 2 sign. subType: 0 wall header, 1 group title, 2 app,
 * 3 sign title, 4 sign (task) item. Exactly one of ad and header is set.
 */
public class AppWallItem {

    private final int priority;
    private final int type;
    private final int subType;
    private final AdWrapper ad;
    private final AppWallHeader header;
    /** True for the last row of a group, which closes the group's card. */
    private boolean groupEnd;

    public AppWallItem(int priority, int type, int subType, AdWrapper ad, AppWallHeader header) {
        this.priority = priority;
        this.type = type;
        this.subType = subType;
        this.ad = ad;
        this.header = header;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public AdWrapper getAd() {
        return ad;
    }

    public AppWallHeader getHeader() {
        return header;
    }

    public boolean isGroupEnd() {
        return groupEnd;
    }

    public void setGroupEnd(boolean groupEnd) {
        this.groupEnd = groupEnd;
    }
}
