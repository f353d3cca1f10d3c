/*
 * Holds a reply in three levels: a status code and message, a page object with a list of order
 * rows and a page number, and the order rows themselves. Each row carries shop, customer, timing
 * and money details, plus a list of goods lines of type MineOrderListListBean.DataBean. Only the
 * row and goods types are Serializable, so a row can be serialized together with its goods while
 * the page and reply objects cannot. All members are unchecked getters and setters.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getMineOrderList: one page of the user's package orders. An order row is passed
 * between the order screens in Intents, so ListBean is Serializable.
 */
public class MineOrderListBean {

    /**
     * data is a single page object; the orders sit in its list, not in data itself, so callers
     * read getData().getList().
     */
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {

        private List<ListBean> list;
        /**
         * This is a primitive page number, 0 when unset; nothing here computes the next page.
         */
        private int pageNum;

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
         * Serializing a row also serializes its orderGoods list, so that list and each of its
         * elements must be serializable; the elements are MineOrderListListBean.DataBean, which
         * is. No serialVersionUID is declared, so the JVM derives one from the fields, and adding
         * or removing a field makes rows serialized by another build fail to deserialize.
         */
        public static class ListBean implements Serializable {

            private String packageName;
            private String logo;
            private String shopId;
            private String id;
            /**
             * The List object passed to setOrderGoods must itself be serializable (ArrayList is),
             * or serializing the row throws NotSerializableException.
             */
            private List<MineOrderListListBean.DataBean> orderGoods;
            /**
             * Most money amounts here are Strings, while couponPrice below is a double, so convert
             * them before adding or comparing.
             */
            private String orderAmountCash;
            private String consumptionCode;
            /**
             * This is a primitive int status, 0 when never set; this class gives no meaning to its
             * values.
             */
            private int orderStatus;
            /**
             * This is a long; this class does no formatting or unit conversion on it.
             */
            private long addTime;
            /**
             * This int is paired by name with makeUpCash, but nothing here ties the two together,
             * so a caller must check makeUpCash for null itself.
             */
            private int needMakeUp;
            private String makeUpCash;
            private String orderMoney;
            /**
             * This is the only double among the money values; String.valueOf gives forms like 5.0,
             * so display code that wants 5.00 must format it itself.
             */
            private double couponPrice;
            /**
             * A row has both id and orderId; they are separate fields, and neither is derived from
             * the other.
             */
            private String orderId;
            private String appointment;
            private String address;
            /**
             * The customer and shop contact fields are plain Strings, with no format check.
             */
            private String cusName;
            private String cusPhone;
            private String shopName;
            private String shopPhone;
            private String technicianName;
            private String orderAmountOil;

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<MineOrderListListBean.DataBean> getOrderGoods() {
                return orderGoods;
            }

            public void setOrderGoods(List<MineOrderListListBean.DataBean> orderGoods) {
                this.orderGoods = orderGoods;
            }

            public String getOrderAmountCash() {
                return orderAmountCash;
            }

            public void setOrderAmountCash(String orderAmountCash) {
                this.orderAmountCash = orderAmountCash;
            }

            public String getConsumptionCode() {
                return consumptionCode;
            }

            public void setConsumptionCode(String consumptionCode) {
                this.consumptionCode = consumptionCode;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public long getAddTime() {
                return addTime;
            }

            public void setAddTime(long addTime) {
                this.addTime = addTime;
            }

            public int getNeedMakeUp() {
                return needMakeUp;
            }

            public void setNeedMakeUp(int needMakeUp) {
                this.needMakeUp = needMakeUp;
            }

            public String getMakeUpCash() {
                return makeUpCash;
            }

            public void setMakeUpCash(String makeUpCash) {
                this.makeUpCash = makeUpCash;
            }

            public String getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(String orderMoney) {
                this.orderMoney = orderMoney;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getAppointment() {
                return appointment;
            }

            public void setAppointment(String appointment) {
                this.appointment = appointment;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCusName() {
                return cusName;
            }

            public void setCusName(String cusName) {
                this.cusName = cusName;
            }

            public String getCusPhone() {
                return cusPhone;
            }

            public void setCusPhone(String cusPhone) {
                this.cusPhone = cusPhone;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopPhone() {
                return shopPhone;
            }

            public void setShopPhone(String shopPhone) {
                this.shopPhone = shopPhone;
            }

            public String getTechnicianName() {
                return technicianName;
            }

            public void setTechnicianName(String technicianName) {
                this.technicianName = technicianName;
            }

            public String getOrderAmountOil() {
                return orderAmountOil;
            }

            public void setOrderAmountOil(String orderAmountOil) {
                this.orderAmountOil = orderAmountOil;
            }
        }
    }
}
