/*
 * Models the shop keeper's wallet reply: code and message beside data, which holds a summary
 * record, one page of commission rows and a page marker. The summary amounts are Strings while
 * each commission row's money is a double, so the two cannot be added without parsing the summary
 * text first. A caller reads keeperInfo for the header and commissionDtoList for the rows.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.bean;

import java.util.List;

/**
 * Reply of the shop keeper's wallet and commission list, filled by fastjson.
 */
public class MineWelletInfoBean {

    /**
     * Top-level status number, 0 when the key is absent.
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
         * Holds only oil, oilDay, money and bonus; it shares its name with the KeeperInfoBean in
         * ApplyInfoBean but is a separate class with different fields.
         */
        private KeeperInfoBean keeperInfo;
        /**
         * Null when the reply omits the key; an empty array gives an empty list, which a caller
         * can show as no rows.
         */
        private List<CommissionDtoListBean> commissionDtoList;
        private PageBean page;

        public KeeperInfoBean getKeeperInfo() {
            return keeperInfo;
        }

        public void setKeeperInfo(KeeperInfoBean keeperInfo) {
            this.keeperInfo = keeperInfo;
        }

        public List<CommissionDtoListBean> getCommissionDtoList() {
            return commissionDtoList;
        }

        public void setCommissionDtoList(List<CommissionDtoListBean> commissionDtoList) {
            this.commissionDtoList = commissionDtoList;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class KeeperInfoBean {

            private String oil;
            private String oilDay;
            private String money;
            private String bonus;

            public String getOil() {
                return oil;
            }

            public void setOil(String oil) {
                this.oil = oil;
            }

            public String getOilDay() {
                return oilDay;
            }

            public void setOilDay(String oilDay) {
                this.oilDay = oilDay;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getBonus() {
                return bonus;
            }

            public void setBonus(String bonus) {
                this.bonus = bonus;
            }
        }

        public static class CommissionDtoListBean {

            private String commissionRemark;
            /**
             * A long, wide enough for time values beyond the int range.
             */
            private long commissionObtainTime;
            /**
             * A double, so summing rows such as 0.1 and 0.2 gives 0.30000000000000004; format the
             * result before showing it.
             */
            private double commissionMoney;
            /**
             * An int left at 0 when absent; the class gives its values no meaning.
             */
            private int commissionObtainState;

            public String getCommissionRemark() {
                return commissionRemark;
            }

            public void setCommissionRemark(String commissionRemark) {
                this.commissionRemark = commissionRemark;
            }

            public long getCommissionObtainTime() {
                return commissionObtainTime;
            }

            public void setCommissionObtainTime(long commissionObtainTime) {
                this.commissionObtainTime = commissionObtainTime;
            }

            public double getCommissionMoney() {
                return commissionMoney;
            }

            public void setCommissionMoney(double commissionMoney) {
                this.commissionMoney = commissionMoney;
            }

            public int getCommissionObtainState() {
                return commissionObtainState;
            }

            public void setCommissionObtainState(int commissionObtainState) {
                this.commissionObtainState = commissionObtainState;
            }
        }

        public static class PageBean {

            /**
             * Only the current page is mapped, so the caller tracks whether to ask for more.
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
