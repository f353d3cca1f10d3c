/*
 * Plain getter/setter holder with three levels: the reply (code, message, data), a page (list and
 * pageNum), and the shop rows in that list. Almost every row field is a string, including numbers
 * such as score, counts, coordinates and distance; only status and businessStatus are ints.
 * Nothing is parsed, checked or derived here, so callers convert values themselves.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getCarLifeShopList: one page of car-life shops. A shop row travels between the
 * shop screens in Intents, so ListBean is Serializable.
 */
public class CarLifeShopTitleBean {

    private int code;
    private String message;
    /**
     * data is null until something sets it, so getData().getList() needs two null checks.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Serializable itself, so single ListBean rows can go into an Intent but a whole page
     * cannot.
     */
    public static class DataBean {

        private List<ListBean> list;
        /**
         * pageNum is an int and reads 0 when not set. Nothing here ties it to the size of list.
         */
        private int pageNum;

        /**
         * Returns the stored list, not a copy; adding or removing rows through it changes this
         * bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * A static class nested in a static class, so serializing a row needs neither DataBean nor
         * the reply.
         */
        public static class ListBean implements Serializable {

            /**
             * id is text; compare it with equals.
             */
            private String id;
            /**
             * score is a string. Parse it, for example with Double.parseDouble, before ranking or
             * arithmetic; empty or non-numeric text then throws.
             */
            private String score;
            private String address;
            /**
             * businessBegin and businessEnd are separate strings alongside businesstime. Nothing
             * here keeps the three consistent.
             */
            private String businessBegin;
            private String businessEnd;
            private String operationStation;
            /**
             * status and businessStatus are the only int fields of a row. Both default to 0, so a
             * missing value reads the same as 0.
             */
            private int status;
            private String fullname;
            /**
             * orderCount, orderCancelCount and technicianNum are strings. Compare them as numbers
             * only after parsing, since as text "10" sorts before "9".
             */
            private String orderCount;
            private String orderCancelCount;
            private String freecheckitems;
            private String promotion;
            private String technicianNum;
            private String deviceDescription;
            private String shopDescription;
            private String businesstime;
            /**
             * latitude and longitude are strings and must both be parsed before use as
             * coordinates. Separate setters mean a row can hold one without the other.
             */
            private String latitude;
            private String longitude;
            private int businessStatus;
            /**
             * doorPhoto and businessLicense are single strings each, stored without checks.
             */
            private String doorPhoto;
            private String shopPhone;
            private String businessLicense;
            /**
             * distance is text as set; nothing here computes it from latitude and longitude.
             */
            private String distance;
            private String shopTrade;
            /**
             * tags is one string, not a list; any splitting into separate tags happens outside
             * this class.
             */
            private String tags;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBusinessBegin() {
                return businessBegin;
            }

            public void setBusinessBegin(String businessBegin) {
                this.businessBegin = businessBegin;
            }

            public String getBusinessEnd() {
                return businessEnd;
            }

            public void setBusinessEnd(String businessEnd) {
                this.businessEnd = businessEnd;
            }

            public String getOperationStation() {
                return operationStation;
            }

            public void setOperationStation(String operationStation) {
                this.operationStation = operationStation;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getOrderCancelCount() {
                return orderCancelCount;
            }

            public void setOrderCancelCount(String orderCancelCount) {
                this.orderCancelCount = orderCancelCount;
            }

            public String getFreecheckitems() {
                return freecheckitems;
            }

            public void setFreecheckitems(String freecheckitems) {
                this.freecheckitems = freecheckitems;
            }

            public String getPromotion() {
                return promotion;
            }

            public void setPromotion(String promotion) {
                this.promotion = promotion;
            }

            public String getTechnicianNum() {
                return technicianNum;
            }

            public void setTechnicianNum(String technicianNum) {
                this.technicianNum = technicianNum;
            }

            public String getDeviceDescription() {
                return deviceDescription;
            }

            public void setDeviceDescription(String deviceDescription) {
                this.deviceDescription = deviceDescription;
            }

            public String getShopDescription() {
                return shopDescription;
            }

            public void setShopDescription(String shopDescription) {
                this.shopDescription = shopDescription;
            }

            public String getBusinesstime() {
                return businesstime;
            }

            public void setBusinesstime(String businesstime) {
                this.businesstime = businesstime;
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

            public int getBusinessStatus() {
                return businessStatus;
            }

            public void setBusinessStatus(int businessStatus) {
                this.businessStatus = businessStatus;
            }

            public String getDoorPhoto() {
                return doorPhoto;
            }

            public void setDoorPhoto(String doorPhoto) {
                this.doorPhoto = doorPhoto;
            }

            public String getShopPhone() {
                return shopPhone;
            }

            public void setShopPhone(String shopPhone) {
                this.shopPhone = shopPhone;
            }

            public String getBusinessLicense() {
                return businessLicense;
            }

            public void setBusinessLicense(String businessLicense) {
                this.businessLicense = businessLicense;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getShopTrade() {
                return shopTrade;
            }

            public void setShopTrade(String shopTrade) {
                this.shopTrade = shopTrade;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }
        }
    }
}
