/*
 * Holds one day cell for SinginRiLiAdapter: a day string, an int isSingin that starts at 1 and is
 * written through setSingin, plus id and oil strings stored as given.
 */
package com.drasavan.kingbeans.mine.module.sing_in.bean;

public class SinginDateBean {
    private String day;

    // 签到状态，2 为补签
    private int isSingin = 1;
    private String id;
    private String oil;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsSingin() {
        return isSingin;
    }

    public void setSingin(int singin) {
        this.isSingin = singin;
    }

    public void setOil(String oil) {
        this.oil = oil;
    }

    public String getOil() {
        return oil;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
