/*
 * Holds code, message and a list of rows, each carrying a single beginTime string. The time stays
 * unparsed text, so callers compare or format it themselves, and a null list means nothing has set
 * data.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * Reply of getAppointmentData: the appointment times already taken at a shop.
 */
public class AppointmentTimeListBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored exactly as set; its format is not checked here.
         */
        private String beginTime;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }
    }
}
