/*
 * Holds the bound addresses as a list. Here "data" is a JSON array, so getData() returns
 * List<DataBean> rather than one object, and it is null when absent.
 */
package com.drasavan.kingbeans.mine.module.chia_address.bean;

import java.util.List;

/**
 * Reply of /xchCurrencyConvert/getTokend (bound Chia addresses), filled by fastjson.
 */
public class ChiaAddreessListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry pairs an int id, which is 0 if missing, with the token string, which is null if
     * missing.
     */
    public static class DataBean {

        private int id;
        private String token;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
