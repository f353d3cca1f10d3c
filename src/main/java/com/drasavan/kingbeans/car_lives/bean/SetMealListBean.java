/*
 * Models the package-list reply as a status code, a message and a list of package rows, and leaves
 * all logic to callers. The row type, DataBean, is also the element type of ShopMessageBean's
 * packageList and of ShopOrderBean's cart list, so adding or removing a field here changes all
 * three shapes. Rows are plain mutable holders: each getter returns what was last set, and unset
 * fields read as null, 0, 0.0 or false.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getSetMealList: packages. A package row is passed to the order screens in
 * Intents (also as a list), so DataBean is Serializable.
 */
public class SetMealListBean {

    /**
     * Nothing here checks code, so a caller must do that before trusting data, which stays null
     * until setData is called.
     */
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * There is no declared serialVersionUID, so Java computes one from the class shape, and any
     * field change alters it. Every field is a primitive or a String, which keeps a row, and an
     * ArrayList of rows, writable as an Intent extra.
     */
    public static class DataBean implements Serializable {

        private String logo;
        private String name;
        /**
         * Prices come in two forms: priceCash, priceOil, priceAllCash, priceAllOil and serviceFee
         * are Strings that must be parsed before arithmetic, while originalPrice, savingCardPrice
         * and priceBc are doubles.
         */
        private String priceCash;
        private int id;
        private boolean chachen;
        private double originalPrice;
        private double savingCardPrice;
        private String priceOil;
        /**
         * priceStatus and chackenPriceType are raw ints with no constants defined here, and a
         * missing value reads as 0, the same as a real 0.
         */
        private int priceStatus;
        private String priceAllCash;
        private String priceAllOil;
        private int chackenPriceType;
        /**
         * stock and capacity are ints that read as 0 when unset.
         */
        private int stock;
        private int capacity;
        private double priceBc;
        private String serviceFee;
        /**
         * summary, monthSale, praise and content are all Strings, so monthSale and praise need
         * parsing if they are used as numbers.
         */
        private String summary;
        private String monthSale;
        private String praise;
        private String content;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPriceCash() {
            return priceCash;
        }

        public void setPriceCash(String priceCash) {
            this.priceCash = priceCash;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isChachen() {
            return chachen;
        }

        public void setChachen(boolean chachen) {
            this.chachen = chachen;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getSavingCardPrice() {
            return savingCardPrice;
        }

        public void setSavingCardPrice(double savingCardPrice) {
            this.savingCardPrice = savingCardPrice;
        }

        public String getPriceOil() {
            return priceOil;
        }

        public void setPriceOil(String priceOil) {
            this.priceOil = priceOil;
        }

        public int getPriceStatus() {
            return priceStatus;
        }

        public void setPriceStatus(int priceStatus) {
            this.priceStatus = priceStatus;
        }

        public String getPriceAllCash() {
            return priceAllCash;
        }

        public void setPriceAllCash(String priceAllCash) {
            this.priceAllCash = priceAllCash;
        }

        public String getPriceAllOil() {
            return priceAllOil;
        }

        public void setPriceAllOil(String priceAllOil) {
            this.priceAllOil = priceAllOil;
        }

        public int getChackenPriceType() {
            return chackenPriceType;
        }

        public void setChackenPriceType(int chackenPriceType) {
            this.chackenPriceType = chackenPriceType;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public double getPriceBc() {
            return priceBc;
        }

        public void setPriceBc(double priceBc) {
            this.priceBc = priceBc;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getMonthSale() {
            return monthSale;
        }

        public void setMonthSale(String monthSale) {
            this.monthSale = monthSale;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
