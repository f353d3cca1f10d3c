package com.drasavan.kingbeans.mine.module.mine_teams.bean;

/**
 * Reply of a team member remark change, filled by fastjson.
 */
public class EditNoteNicknameBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
