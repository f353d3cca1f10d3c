/*
 * Holds one data object with two int counters and a double actualAmount, bound by fastjson from
 * keys named exactly like the properties.
 */
package com.drasavan.kingbeans.mine.module.vip.bean;

/**
 * Reply of /hdOil/getVIpCardList, filled by fastjson.
 */
public class VipMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * reSign and inviteCoupon are ints, so a missing key reads as 0, the same as a real count
         * of zero.
         */
        private int reSign;
        private int inviteCoupon;
        /**
         * actualAmount is a double; a reply value of 30 reads back as 30.0.
         */
        private double actualAmount;

        public int getReSign() {
            return reSign;
        }

        public void setReSign(int reSign) {
            this.reSign = reSign;
        }

        public int getInviteCoupon() {
            return inviteCoupon;
        }

        public void setInviteCoupon(int inviteCoupon) {
            this.inviteCoupon = inviteCoupon;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }
    }
}
