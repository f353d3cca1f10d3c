/*
 * Models the shop keeper reply as code and message beside data, where data holds the keeper's own
 * record, one page of shops and a page marker. A caller checks code, then reads keeperInfo for the
 * header and shopList for the rows. The keeper and shop amounts are all Strings, unlike the double
 * amounts in the ledger replies, so they arrive as text and need parsing before any math.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.bean;

import java.util.List;

/**
 * Reply of the shop keeper's application and shops, filled by fastjson.
 */
public class ApplyInfoBean {

    /**
     * Stays 0 if the reply has no code key, so a missing code reads the same as a reply whose code
     * is 0.
     */
    private int code;
    private String message;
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

        /**
         * Null when the reply has no keeper record; the shop list can still be present, so each
         * branch is checked on its own.
         */
        private KeeperInfoBean keeperInfo;
        private List<ShopListBean> shopList;
        private PageBean page;

        public KeeperInfoBean getKeeperInfo() {
            return keeperInfo;
        }

        public void setKeeperInfo(KeeperInfoBean keeperInfo) {
            this.keeperInfo = keeperInfo;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class KeeperInfoBean {

            private String name;
            private String phone;
            private String address;
            private String remark;
            /**
             * An int left at 0 when absent; this class attaches no meaning to its values, and
             * rejectCause beside it is only text.
             */
            private int status;
            private String rejectCause;
            /**
             * Money and oil are held as text, so "12.50" keeps its trailing zero, which a double
             * would drop to 12.5.
             */
            private String money;
            private String oil;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRejectCause() {
                return rejectCause;
            }

            public void setRejectCause(String rejectCause) {
                this.rejectCause = rejectCause;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOil() {
                return oil;
            }

            public void setOil(String oil) {
                this.oil = oil;
            }
        }

        public static class ShopListBean {

            private String shopName;
            /**
             * Same shape as the keeper's amounts: both oil and money are Strings for each shop.
             */
            private String oil;
            private String money;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getOil() {
                return oil;
            }

            public void setOil(String oil) {
                this.oil = oil;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        public static class PageBean {

            /**
             * Only the current page is mapped, with no total, so this class alone cannot say
             * whether more pages exist.
             */
            private int currentPage;

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }
        }
    }
}
