/*
 * Holds the message one level down inside data, not at the top level as MiningMachineExchangeBean
 * does, so callers read getData().getMessage(), and data is null if unset.
 */
package com.drasavan.kingbeans.first_page.bean;

/**
 * Reply of miningMachineRenewal: the server message of the renewal.
 */
public class MiningMachineRenewalBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
