/*
 * Holds a message and a data object with the binding state, the superPhone string and a list of
 * ListBean entries, each carrying one phone string. Any field a given reply omits stays at its
 * default: null for the strings and the list, and 0 for state. A reply without state therefore
 * reads as 0, the same value the class comment gives for not bound.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.bean;

import java.util.List;

/**
 * Reply of the sub-account calls (/xchCurrencyConvert/getUserBind, setUserBind, transfer),
 * filled by fastjson. state: 0 = not bound, 1 = bound to a parent, 2 = has sub-accounts.
 */
public class ZHBDBean {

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

        private int state;
        private String superPhone;
        /**
         * Null when the reply has no list key; an empty JSON array instead gives an empty list.
         */
        private List<ListBean> list;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getSuperPhone() {
            return superPhone;
        }

        public void setSuperPhone(String superPhone) {
            this.superPhone = superPhone;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String phone;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
