/*
 * Maps a reply whose data is a list of shops, each described by six strings: name, trade,
 * latitude, longitude, address and phone. Every field is a string filled by the JSON mapper
 * through a matching setter, so nothing here checks or converts the values.
 */
package com.drasavan.kingbeans.mine.module.city_partner.bean;

import java.util.List;

/**
 * Reply of the city shop list, filled by fastjson.
 */
public class CityShopMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String shopName;
        private String shopTrade;
        /**
         * Latitude and longitude stay as strings; a caller that needs numbers must parse them and
         * handle null or a malformed value, for which this bean gives no default.
         */
        private String latitude;
        private String longitude;
        private String address;
        private String shopPhone;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopTrade() {
            return shopTrade;
        }

        public void setShopTrade(String shopTrade) {
            this.shopTrade = shopTrade;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }
    }
}
