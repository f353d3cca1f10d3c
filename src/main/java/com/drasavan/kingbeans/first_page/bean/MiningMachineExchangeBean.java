package com.drasavan.kingbeans.first_page.bean;

/**
 * Reply of miningMachineExchange: only the server message is read.
 */
public class MiningMachineExchangeBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
