/*
 * Carries the detail of one order as a flat DataBean under the outer bean, with one nested list of
 * OrderGoodsBean lines. The amounts are split over four doubles (cashMoney, hdbc, bc,
 * integralMoney), while goodsPrice is a String, so totals mix types and callers must parse before
 * adding. The status fields are ints whose meanings the class does not define. All members are
 * plain getters and setters with no validation; unset objects are null and unset numbers 0.
 */
package com.drasavan.kingbeans.pingtuan.bean;

import java.util.List;

/**
 * Reply of getOrderMessage: one group-buy order.
 */
public class PintuanOrderMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String consignee;
        private String mobile;
        private String address;
        /**
         * Each of these four amounts is an independent double; nothing here sums them or checks
         * them against goodsPrice.
         */
        private double cashMoney;
        private double hdbc;
        private double bc;
        private double integralMoney;
        private String userNote;
        /**
         * The stored list is returned and replaced as is, with no copy, and stays null until set.
         */
        private List<OrderGoodsBean> orderGoods;
        private String orderId;
        /**
         * Text, unlike the double amounts above; parse it before arithmetic, and expect a parse
         * failure if it is empty or null.
         */
        private String goodsPrice;
        private String orderSn;
        private String payName;
        private String addTime;
        /**
         * payStatus and shippingStatus are raw int codes; 0 is also what an unset field reads as,
         * so a 0 may be either a real code or a value never set.
         */
        private int payStatus;
        private int shippingStatus;
        /**
         * Stays null until set; check it before showing or using it.
         */
        private String shippingCode;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(double cashMoney) {
            this.cashMoney = cashMoney;
        }

        public double getHdbc() {
            return hdbc;
        }

        public void setHdbc(double hdbc) {
            this.hdbc = hdbc;
        }

        public double getBc() {
            return bc;
        }

        public void setBc(double bc) {
            this.bc = bc;
        }

        public double getIntegralMoney() {
            return integralMoney;
        }

        public void setIntegralMoney(double integralMoney) {
            this.integralMoney = integralMoney;
        }

        public String getUserNote() {
            return userNote;
        }

        public void setUserNote(String userNote) {
            this.userNote = userNote;
        }

        public List<OrderGoodsBean> getOrderGoods() {
            return orderGoods;
        }

        public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
            this.orderGoods = orderGoods;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getShippingStatus() {
            return shippingStatus;
        }

        public void setShippingStatus(int shippingStatus) {
            this.shippingStatus = shippingStatus;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public void setShippingCode(String shippingCode) {
            this.shippingCode = shippingCode;
        }

        /**
         * One line of the order: a quantity and the chosen spec text. It carries no price, so
         * per-line amounts cannot be read from this bean.
         */
        public static class OrderGoodsBean {

            /**
             * Reads as 0 when unset.
             */
            private int goodsNum;
            private String specKeyName;

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getSpecKeyName() {
                return specKeyName;
            }

            public void setSpecKeyName(String specKeyName) {
                this.specKeyName = specKeyName;
            }
        }
    }
}
