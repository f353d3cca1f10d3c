/*
 * Wraps a list of order rows two levels deep: the outer bean holds a DataBean whose only field is
 * a List of ListBean. Only ListBean implements Serializable, so a single row can go into a Bundle
 * or Intent on its own, while the outer beans cannot. Every member is a plain field with a getter
 * and setter and no logic.
 */
package com.drasavan.kingbeans.pingtuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getPintuanOrderList: the user's group-buy orders. A row is passed to the
 * order screen in an Intent, so ListBean is Serializable.
 */
public class PintuanOrderListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned and replaced as is, with no copy; null until set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding
         * or removing a field changes it. Every field is a String or a primitive, so the row
         * serializes without extra work.
         */
        public static class ListBean implements Serializable {

            /**
             * An end time kept as text, while drawTime below is a long, so the two need different
             * parsing.
             */
            private String groupsEndTime;
            /**
             * An int used as a flag; its values are not interpreted here, and 0 is also what an
             * unset field reads as.
             */
            private int isDraw;
            private String goodImg;
            private String goodName;
            private double goodPrice;
            private String orderSn;
            private String drawType;
            /**
             * groups and groupNow are separate counts; nothing here keeps groupNow at or below
             * groups.
             */
            private int groups;
            private int goodsNum;
            /**
             * A long, so it holds values beyond int range; its unit is set by whatever fills it.
             */
            private long drawTime;
            private int groupNow;

            public String getGroupsEndTime() {
                return groupsEndTime;
            }

            public void setGroupsEndTime(String groupsEndTime) {
                this.groupsEndTime = groupsEndTime;
            }

            public int getIsDraw() {
                return isDraw;
            }

            public void setIsDraw(int isDraw) {
                this.isDraw = isDraw;
            }

            public String getGoodImg() {
                return goodImg;
            }

            public void setGoodImg(String goodImg) {
                this.goodImg = goodImg;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public double getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(double goodPrice) {
                this.goodPrice = goodPrice;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public String getDrawType() {
                return drawType;
            }

            public void setDrawType(String drawType) {
                this.drawType = drawType;
            }

            public int getGroups() {
                return groups;
            }

            public void setGroups(int groups) {
                this.groups = groups;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public long getDrawTime() {
                return drawTime;
            }

            public void setDrawTime(long drawTime) {
                this.drawTime = drawTime;
            }

            public int getGroupNow() {
                return groupNow;
            }

            public void setGroupNow(int groupNow) {
                this.groupNow = groupNow;
            }
        }
    }
}
