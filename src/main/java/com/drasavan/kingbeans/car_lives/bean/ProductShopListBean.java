/*
 * Holds a status code and message, a page object with a product list and page number, and the
 * product rows. A row mixes double prices with text prices and figures, plus an int id, stock,
 * price type and price status. Only the row type is Serializable, and since its fields are
 * primitives and Strings, a row serializes without further requirements. All members are unchecked
 * getters and setters.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getProductShopList: one page of a shop's products.
 */
public class ProductShopListBean {

    private int code;
    private String message;
    /**
     * data is one page object; the products sit at getData().getList().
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

    public static class DataBean {

        private List<ListBean> list;
        /**
         * This is a primitive page number, 0 when unset.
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
         * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
         * removing or retyping a field makes rows serialized by another build unreadable.
         */
        public static class ListBean implements Serializable {

            /**
             * This is a primitive int, so an unset stock reads 0, the same as a product with none
             * left.
             */
            private int stock;
            /**
             * priceCash, marketPrice, savingCardPrice and priceOil are doubles that default to 0.0
             * when unset, so a zero price cannot be told apart from a missing one.
             */
            private double priceCash;
            private double marketPrice;
            private double savingCardPrice;
            private double priceOil;
            /**
             * The product id is an int here, unlike the String ids in the category and order
             * beans, so convert it when matching across them.
             */
            private int id;
            /**
             * chackenPriceType and priceStatus are ints; this class gives them no meaning and does
             * no range check.
             */
            private int chackenPriceType;
            /**
             * The total prices are Strings while the unit prices above are doubles, so compare
             * them only after parsing; for example, "30.0" parses to 30.0.
             */
            private String priceAllCash;
            private String priceAllOil;
            private int priceStatus;
            private String imageUrl;
            private String name;
            private String summary;
            /**
             * Sales and praise figures are text, so sorting by them needs parsing first; in string
             * order, "9" comes after "10".
             */
            private String monthSale;
            private String praise;
            private String description;
            /**
             * This is another double price that defaults to 0.0; like the others, it is not
             * rounded or checked here.
             */
            private double priceBc;

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public double getPriceCash() {
                return priceCash;
            }

            public void setPriceCash(double priceCash) {
                this.priceCash = priceCash;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public double getPriceBc() {
                return priceBc;
            }

            public void setPriceBc(double priceBc) {
                this.priceBc = priceBc;
            }
        }
    }
}
