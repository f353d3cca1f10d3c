/*
 * Only the nested ContentBean carries fields, and the outer class does nothing but scope that
 * type. ContentBean keeps five strings, read and written through plain accessors.
 */
package com.drasavan.kingbeans.first_page.bean;

/**
 * A home-shop goods item; ContentBean holds the fields the list shows.
 */
public class GoodsBean {

    public static class ContentBean {

        /**
         * The accessor names mirror these underscore field names, such as getPict_url, so renaming
         * a field means renaming its getter and setter with it.
         */
        private String pict_url;
        private String jianjie;
        private String quanhou_jiage;
        private String size;
        private String coupon_info_money;

        public String getPict_url() {
            return pict_url;
        }

        public void setPict_url(String pict_url) {
            this.pict_url = pict_url;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getQuanhou_jiage() {
            return quanhou_jiage;
        }

        public void setQuanhou_jiage(String quanhou_jiage) {
            this.quanhou_jiage = quanhou_jiage;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getCoupon_info_money() {
            return coupon_info_money;
        }

        public void setCoupon_info_money(String coupon_info_money) {
            this.coupon_info_money = coupon_info_money;
        }
    }
}
