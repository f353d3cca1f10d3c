package com.drasavan.kingbeans.login.bean;

/**
 * A VIP card of the user (UserInfoBean.DataBean.vipCardInfo / vipInfo): card type and
 * end time.
 */
public class VipInfoBean {

    private int type;
    private long term;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTerm() {
        return term;
    }

    public void setTerm(long term) {
        this.term = term;
    }
}
