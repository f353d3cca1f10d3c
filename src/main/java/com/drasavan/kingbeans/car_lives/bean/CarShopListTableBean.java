/*
 * Holds a status code, a message and a list of tab entries, each with a name, a String id and an
 * int type; all members are plain getters and setters with no checks.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * Reply of getCarLifeShopIndustryList: the shop filter tabs; type 1 marks the car-type tab.
 */
public class CarShopListTableBean {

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

        private String name;
        private String id;
        /**
         * This is a primitive int, so an entry whose type was never set reads 0 rather than null,
         * and code that tests for 1 treats such an entry like any other non-1 type.
         */
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
