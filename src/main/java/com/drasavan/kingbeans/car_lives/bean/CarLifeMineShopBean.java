/*
 * Plain getter/setter holder: code, message and a list of package rows under data. Each row has an
 * int id, several double prices, two text totals, a status and display text. No price is computed
 * or checked here; a row shows exactly what was set on it.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getMineShopList: the packages a shop sells. A row is passed to the package
 * screens in an Intent, so DataBean is Serializable.
 */
public class CarLifeMineShopBean {

    private int code;
    private String message;
    /**
     * getData returns the stored list itself, not a copy, and it is null until something sets it.
     */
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
     * Static nested and Serializable, so a row can be put into an Intent on its own. The outer
     * reply is not Serializable and is not needed for that.
     */
    public static class DataBean implements Serializable {

        /**
         * id is an int here, unlike the string ids of the shop and address rows, and it reads 0
         * when not set.
         */
        private int id;
        /**
         * The boolean getter is isChachen rather than getChachen, following the bean convention
         * for booleans. Tools that read properties through accessors therefore see the property as
         * chachen.
         */
        private boolean chachen;
        /**
         * The prices are doubles, so sums can carry binary rounding; for example, 0.1 + 0.2 is not
         * exactly 0.3. Round or format amounts before showing or comparing them.
         */
        private double priceCash;
        private double originalPrice;
        private double savingCardPrice;
        private double priceOil;
        /**
         * chackenPriceType and priceStatus are bare ints with no named values here. 0 is both the
         * default and a possible value, so a missing field cannot be told apart from 0.
         */
        private int chackenPriceType;
        /**
         * The two totals are text while the unit prices are numbers. They are not recomputed from
         * priceCash or priceOil, so both must be set when a row is built by hand.
         */
        private String priceAllCash;
        private String priceAllOil;
        private int priceStatus;
        private String imageUrl;
        private String name;
        private String summary;
        /**
         * monthSale and praise are kept as strings; any arithmetic on them needs parsing first.
         */
        private String monthSale;
        private String praise;
        private String content;
        /**
         * priceBc is a double like the other prices and reads 0.0 when not set.
         */
        private double priceBc;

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

        public double getPriceCash() {
            return priceCash;
        }

        public void setPriceCash(double priceCash) {
            this.priceCash = priceCash;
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

        public double getPriceOil() {
            return priceOil;
        }

        public void setPriceOil(double priceOil) {
            this.priceOil = priceOil;
        }

        public int getChackenPriceType() {
            return chackenPriceType;
        }

        public void setChackenPriceType(int chackenPriceType) {
            this.chackenPriceType = chackenPriceType;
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

        public int getPriceStatus() {
            return priceStatus;
        }

        public void setPriceStatus(int priceStatus) {
            this.priceStatus = priceStatus;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public double getPriceBc() {
            return priceBc;
        }

        public void setPriceBc(double priceBc) {
            this.priceBc = priceBc;
        }
    }
}
