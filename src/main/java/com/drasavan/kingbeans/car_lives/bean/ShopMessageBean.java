/*
 * Assembles a shop detail reply from types defined elsewhere: the shop reuses
 * CarLifeShopTitleBean.DataBean.ListBean, technicians reuse TechnicianBean.DataBean, and packages
 * reuse SetMealListBean.DataBean. A screen can therefore hand these parts straight to code that
 * already takes those types. Only ShopImageBean and MyCarBean are defined here. DataBean itself is
 * not Serializable, so it cannot go into an Intent whole, though its shop, technician and package
 * parts can.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * Reply of getShopMessage: a shop's details, images, technicians, packages and the
 * user's car.
 */
public class ShopMessageBean {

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

        /**
         * Each list is null until set, so check it before iterating.
         */
        private CarLifeShopTitleBean.DataBean.ListBean shop;
        private List<ShopImageBean> shopImage;
        private List<TechnicianBean.DataBean> technicianList;
        private List<SetMealListBean.DataBean> packageList;
        private MyCarBean myCar;

        public CarLifeShopTitleBean.DataBean.ListBean getShop() {
            return shop;
        }

        public void setShop(CarLifeShopTitleBean.DataBean.ListBean shop) {
            this.shop = shop;
        }

        public List<ShopImageBean> getShopImage() {
            return shopImage;
        }

        public void setShopImage(List<ShopImageBean> shopImage) {
            this.shopImage = shopImage;
        }

        public List<TechnicianBean.DataBean> getTechnicianList() {
            return technicianList;
        }

        public void setTechnicianList(List<TechnicianBean.DataBean> technicianList) {
            this.technicianList = technicianList;
        }

        public List<SetMealListBean.DataBean> getPackageList() {
            return packageList;
        }

        public void setPackageList(List<SetMealListBean.DataBean> packageList) {
            this.packageList = packageList;
        }

        public MyCarBean getMyCar() {
            return myCar;
        }

        public void setMyCar(MyCarBean myCar) {
            this.myCar = myCar;
        }

        /**
         * A row holding one imageUrl String and nothing else.
         */
        public static class ShopImageBean {

            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }

        /**
         * Holds a brand name and an id, both Strings. myCar is null until set, so a caller must
         * handle the case of no car separately.
         */
        public static class MyCarBean {

            private String brandName;
            private String id;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
