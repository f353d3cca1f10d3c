/*
 * Maps a reply whose data is a list of shops, each with a name and two double amounts, flowing and
 * commission. The bean keeps the two amounts apart and derives neither from the other; a missing
 * key leaves an amount at 0 and the name null.
 */
package com.drasavan.kingbeans.mine.module.city_partner.bean;

import java.util.List;

/**
 * Reply of the city shop turnover list, filled by fastjson.
 */
public class CityShopLiuShuiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String shopName;
        private double flowing;
        private double commission;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public double getFlowing() {
            return flowing;
        }

        public void setFlowing(double flowing) {
            this.flowing = flowing;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }
    }
}
