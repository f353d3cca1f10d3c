/*
 * Wraps a single nested Serializable type that describes one goods line: int markers for package
 * and make-up, a logo, a name, a remark, an int quantity and a cash price as text. The outer class
 * holds no state of its own.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;

/**
 * One goods line of a package order (MineOrderListBean.DataBean.ListBean.orderGoods).
 */
public class MineOrderListListBean {

    /**
     * This type is Serializable so it can travel inside a serialized order row; its fields are
     * primitives and Strings, which serialize directly.
     */
    public static class DataBean implements Serializable {

        private int isPackage;
        private int isMakeUp;
        private String goodsLogo;
        private String goodsName;
        private String remark;
        /**
         * The quantity is an int while the price is text, so a line total needs goodsPriceCash
         * parsed first; for example, "12.50" times 2 gives 25.0.
         */
        private int goodsNum;
        private String goodsPriceCash;

        public int getIsPackage() {
            return isPackage;
        }

        public void setIsPackage(int isPackage) {
            this.isPackage = isPackage;
        }

        public int getIsMakeUp() {
            return isMakeUp;
        }

        public void setIsMakeUp(int isMakeUp) {
            this.isMakeUp = isMakeUp;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsPriceCash() {
            return goodsPriceCash;
        }

        public void setGoodsPriceCash(String goodsPriceCash) {
            this.goodsPriceCash = goodsPriceCash;
        }
    }
}
