package com.drasavan.kingbeans.car_lives.bean;

/**
 * A key / value pair of a scan result, built by CardScanActivity.
 */
public class ResultListInfo {

    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
