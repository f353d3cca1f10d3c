/*
 * Carries only a list of model rows, with no code or message, so success can be judged only from
 * data. Each row keeps mjsid, logo, salesname and brand as Strings exactly as set. The rows are
 * not Serializable, so they cannot be placed in an Intent extra as they stand.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * Reply of getCarListData: the car models matching a VIN.
 */
public class VinCarListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String mjsid;
        private String logo;
        private String salesname;
        private String brand;

        public String getMjsid() {
            return mjsid;
        }

        public void setMjsid(String mjsid) {
            this.mjsid = mjsid;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSalesname() {
            return salesname;
        }

        public void setSalesname(String salesname) {
            this.salesname = salesname;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }
    }
}
