/*
 * Carries one page of rows under the usual code and message. DataBean holds the page number, page
 * size and list, and each row keeps six values as strings. Nothing is summed or checked here, so
 * any total a screen shows comes from the moneyTotle and oilTotle text exactly as stored.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

/**
 * Reply of getDividendFormulaList: one page of dividend rows.
 */
public class DividendFormulaListBean {

    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both paging ints default to 0 when unset, which reads the same as a real page 0 or size
         * 0.
         */
        private int pageNum;
        /**
         * setList stores the given list itself, not a copy, so the bean and the caller share one
         * list.
         */
        private List<ListBean> list;
        private int pageSize;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public static class ListBean {

            /**
             * userId is text, so an id such as "007" keeps its leading zeros.
             */
            private String userId;
            /**
             * money, oil and their Totle counterparts are all strings, so a sum or comparison must
             * parse them first; adding "1.5" and "2" as strings gives "1.52", not 3.5.
             */
            private String money;
            private String oil;
            private String userName;
            private String moneyTotle;
            private String oilTotle;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOil() {
                return oil;
            }

            public void setOil(String oil) {
                this.oil = oil;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getMoneyTotle() {
                return moneyTotle;
            }

            public void setMoneyTotle(String moneyTotle) {
                this.moneyTotle = moneyTotle;
            }

            public String getOilTotle() {
                return oilTotle;
            }

            public void setOilTotle(String oilTotle) {
                this.oilTotle = oilTotle;
            }
        }
    }
}
