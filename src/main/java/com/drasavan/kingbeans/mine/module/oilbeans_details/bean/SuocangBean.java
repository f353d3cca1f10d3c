/*
 * Models the locked-HD reply with two branches under data: wallet carries the locked total and
 * pageInfo carries the rows. Unlike the other ledgers the rows sit one level deeper, so a caller
 * walks data, then pageInfo, then list, and each step can be null if the reply omits that key.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.bean;

import java.util.List;

/**
 * Reply of the locked-HD list, filled by fastjson.
 */
public class SuocangBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * No page marker is mapped inside it, so this reply exposes no current page number.
         */
        private PageInfoBean pageInfo;
        private WalletBean wallet;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public WalletBean getWallet() {
            return wallet;
        }

        public void setWallet(WalletBean wallet) {
            this.wallet = wallet;
        }

        /**
         * Only hdLock is mapped; any other wallet keys in the reply are skipped by the parser.
         */
        public static class WalletBean {

            private double hdLock;

            public double getHdLock() {
                return hdLock;
            }

            public void setHdLock(double hdLock) {
                this.hdLock = hdLock;
            }
        }

        public static class PageInfoBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private String remark;
                private long createTime;
                /**
                 * Paired with createTime, both longs, giving the span of each lock; this class
                 * does not check that endTime comes after createTime.
                 */
                private long endTime;
                /**
                 * Named state here, not status as in the HD ledger rows, so the reply key must use
                 * this name to bind.
                 */
                private int state;
                private double amount;

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public long getEndTime() {
                    return endTime;
                }

                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
