package com.pw.inner.appwall;

/** The title and description of the wall or of one of its groups. */
public class AppWallHeader {

    private final String title;
    private final String desc;

    public AppWallHeader(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
