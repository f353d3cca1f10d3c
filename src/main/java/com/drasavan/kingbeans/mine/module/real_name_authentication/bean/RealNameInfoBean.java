/*
 * Models the real-name record: a top-level message beside data, which holds a charge flag and
 * three text fields. Unlike most replies here, message sits next to data, so a caller can show it
 * even when data is null.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.bean;

/**
 * Reply of the real-name record, filled by fastjson.
 */
public class RealNameInfoBean {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int flag left at 0 when absent; this class gives no meaning to its values.
         */
        private int isCharge;
        private String name;
        /**
         * A String, so leading zeros or letters in the value are kept as sent.
         */
        private String number;
        private String phone;

        public int getIsCharge() {
            return isCharge;
        }

        public void setIsCharge(int isCharge) {
            this.isCharge = isCharge;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
