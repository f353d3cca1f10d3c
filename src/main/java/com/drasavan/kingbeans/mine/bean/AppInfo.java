/*
 * Plain data record for one app package download: an optional id, two version codes, a file name
 * and two lengths. It has an empty constructor and an all-fields constructor, plus a getter and
 * setter for each field. No method checks or relates the values, so alreadyDownloadLength can
 * exceed appContentLength unless callers prevent it.
 */
package com.drasavan.kingbeans.mine.bean;

public class AppInfo {
    /**
     * A boxed Long so it can be null, and unboxing a null from get_id into a long throws
     * NullPointerException.
     */
    private Long _id;
    private int versionCodeLast;   //上次下载的安装包版本
    private int versionCodeCurrent; //当前服务器版本
    private String fileName; //文件名称
    private long alreadyDownloadLength;   //已下载文件长度
    private long appContentLength;   //存储文件长度

    /**
     * Stores every argument as given, with no range or null checks.
     */
    public AppInfo(Long _id, int versionCodeLast, int versionCodeCurrent, String fileName, long alreadyDownloadLength, long appContentLength) {
        this._id = _id;
        this.versionCodeLast = versionCodeLast;

        this.versionCodeCurrent = versionCodeCurrent;
        this.fileName = fileName;
        this.alreadyDownloadLength = alreadyDownloadLength;
        this.appContentLength = appContentLength;
    }

    /**
     * Leaves _id and fileName null and every numeric field at 0.
     */
    public AppInfo() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getVersionCodeLast() {
        return versionCodeLast;
    }

    public void setVersionCodeLast(int versionCodeLast) {
        this.versionCodeLast = versionCodeLast;
    }


    public int getVersionCodeCurrent() {
        return versionCodeCurrent;
    }

    public void setVersionCodeCurrent(int versionCodeCurrent) {
        this.versionCodeCurrent = versionCodeCurrent;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getAlreadyDownloadLength() {
        return alreadyDownloadLength;
    }

    public void setAlreadyDownloadLength(long alreadyDownloadLength) {
        this.alreadyDownloadLength = alreadyDownloadLength;
    }

    public long getAppContentLength() {
        return appContentLength;
    }

    public void setAppContentLength(long appContentLength) {
        this.appContentLength = appContentLength;
    }
}
