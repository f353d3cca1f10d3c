/*
 * Maps a paged withdrawal-list reply: a top-level code and message, and a data object pairing the
 * list of KeeperWithdrawalDtoListBean entries with a PageBean that carries only the current page
 * number. Fastjson instantiates each nested class through its implicit no-argument constructor and
 * fills it by setter, matching keys to property names. Absent keys leave references null and
 * numbers zero, so an empty data object yields a null list and a null page.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.bean;

import java.util.List;

/**
 * Reply of the withdrawal list, filled by fastjson.
 */
public class WithdrawalListBean {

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

        private List<KeeperWithdrawalDtoListBean> keeperWithdrawalDtoList;
        /**
         * Only currentPage is bound; any other paging keys the reply carries are skipped by
         * fastjson because no matching property exists.
         */
        private PageBean page;

        public List<KeeperWithdrawalDtoListBean> getKeeperWithdrawalDtoList() {
            return keeperWithdrawalDtoList;
        }

        public void setKeeperWithdrawalDtoList(List<KeeperWithdrawalDtoListBean> keeperWithdrawalDtoList) {
            this.keeperWithdrawalDtoList = keeperWithdrawalDtoList;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class KeeperWithdrawalDtoListBean {

            private String msg;
            private String withdrawalChannel;
            /**
             * Whatever numeric time the reply sends is stored unchanged as a long; a missing key
             * gives 0.
             */
            private long applyWithdrawalMoneyTime;
            /**
             * Stored as a double exactly as parsed, so a reply value of 100 reads back as 100.0.
             */
            private double applyWithdrawalMoney;
            /**
             * A plain int state code kept as sent; this class does no mapping of its values.
             */
            private int withdrawalState;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getWithdrawalChannel() {
                return withdrawalChannel;
            }

            public void setWithdrawalChannel(String withdrawalChannel) {
                this.withdrawalChannel = withdrawalChannel;
            }

            public long getApplyWithdrawalMoneyTime() {
                return applyWithdrawalMoneyTime;
            }

            public void setApplyWithdrawalMoneyTime(long applyWithdrawalMoneyTime) {
                this.applyWithdrawalMoneyTime = applyWithdrawalMoneyTime;
            }

            public double getApplyWithdrawalMoney() {
                return applyWithdrawalMoney;
            }

            public void setApplyWithdrawalMoney(double applyWithdrawalMoney) {
                this.applyWithdrawalMoney = applyWithdrawalMoney;
            }

            public int getWithdrawalState() {
                return withdrawalState;
            }

            public void setWithdrawalState(int withdrawalState) {
                this.withdrawalState = withdrawalState;
            }
        }

        public static class PageBean {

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
