/*
 * Holds one appointment entry: a time string, a haveNum count and a boolean flag; the adapter
 * shown reads only time and haveNum.
 */
package com.drasavan.kingbeans.car_lives.bean;

public class AppointmentListBean {

    private String time;
    /**
     * Defaulting to 0 means an entry whose count is never set shows the max label and ignores
     * clicks.
     */
    private int haveNum = 0;
    private boolean isAppointment;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHaveNum() {
        return haveNum;
    }

    public void setHaveNum(int haveNum) {
        this.haveNum = haveNum;
    }

    public boolean isAppointment() {
        return isAppointment;
    }

    public void setAppointment(boolean appointment) {
        isAppointment = appointment;
    }
}
