package com.drasavan.kingbeans.mine.module.mine_teams.bean;

/**
 * Reply of giving a mining machine, filled by fastjson.
 */
public class GiveMiningMachineBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
