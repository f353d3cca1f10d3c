/*
 * Holds a balance pair and one page of balance-change records. The records sit two levels down:
 * getData().getList() returns a ListBeanX with the page number, and its getList() returns the
 * rows. This matches the reply's nesting of one "list" inside another.
 */
package com.drasavan.kingbeans.mine.module.bc.bean;

import java.util.List;

/**
 * Reply of /hdCurrencyConvert/getUserBcList, filled by fastjson.
 */
public class BCListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * bc and bcFrozen are doubles. Both default to 0.0 when absent, so a missing key reads as
         * a zero balance.
         */
        private double bc;
        private double bcFrozen;
        /**
         * Null if "list" is missing, which makes the second getList() call throw, so check each
         * level.
         */
        private ListBeanX list;

        public double getBc() {
            return bc;
        }

        public void setBc(double bc) {
            this.bc = bc;
        }

        public double getBcFrozen() {
            return bcFrozen;
        }

        public void setBcFrozen(double bcFrozen) {
            this.bcFrozen = bcFrozen;
        }

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        /**
         * Named ListBeanX so it does not clash with the row class ListBean nested inside it,
         * although both map to JSON keys named "list".
         */
        public static class ListBeanX {

            private int pageNum;
            private List<ListBean> list;

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row: balance and bc are doubles, status is an int code with no meanings fixed
             * here, createTime is a long and remark is free text.
             */
            public static class ListBean {

                private String remark;
                private long createTime;
                private double balance;
                private double bc;
                private int status;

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

                public double getBalance() {
                    return balance;
                }

                public void setBalance(double balance) {
                    this.balance = balance;
                }

                public double getBc() {
                    return bc;
                }

                public void setBc(double bc) {
                    this.bc = bc;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
