/*
 * Holds the scan result as an error code, a VIN string, a list of plate entries and a list of
 * result groups, each group holding key and value pairs. Members are plain getters and setters and
 * nothing here reads the pairs, so finding one value means scanning fieldList for the wanted key.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the licence / VIN scan (cardScan). errorCode 0 means success; the plate keys
 * are the Chinese names the scan service sends.
 */
public class CardScanBean {

    private int errorCode;
    private List<ResultListBean> resultList;
    /**
     * The field and its accessors keep the upper-case spelling, giving getVIN and setVIN, so any
     * mapping by field or property name depends on that exact spelling.
     */
    private String VIN;
    private List<PlateBean> plate;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public List<PlateBean> getPlate() {
        return plate;
    }

    public void setPlate(List<PlateBean> plate) {
        this.plate = plate;
    }

    public static class PlateBean {

        /**
         * Java accepts these non-ASCII identifiers and the accessors repeat them, so a rename must
         * change the field, the getter and the setter together.
         */
        private String 车牌号;
        private String 车牌颜色;

        public String get车牌号() {
            return 车牌号;
        }

        public void set车牌号(String 车牌号) {
            this.车牌号 = 车牌号;
        }

        public String get车牌颜色() {
            return 车牌颜色;
        }

        public void set车牌颜色(String 车牌颜色) {
            this.车牌颜色 = 车牌颜色;
        }
    }

    public static class ResultListBean {

        private List<FieldListBean> fieldList;

        public List<FieldListBean> getFieldList() {
            return fieldList;
        }

        public void setFieldList(List<FieldListBean> fieldList) {
            this.fieldList = fieldList;
        }

        /**
         * Only this nested type is Serializable; the result group and the reply are not, so a
         * single pair can be serialized on its own while a whole reply cannot.
         */
        public static class FieldListBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
