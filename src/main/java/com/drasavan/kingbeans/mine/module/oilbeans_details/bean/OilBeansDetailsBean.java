/*
 * Models one page of the HD ledger: data holds the available and frozen balances, the rows for
 * this page and a page marker. Each row adds an integer status to the remark, time and amount
 * fields seen in the honor ledger, so the screen can show a state per entry.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.bean;

import java.util.List;

/**
 * Reply of the HD (oil) ledger, filled by fastjson.
 */
public class OilBeansDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double oil;
        /**
         * A separate double from oil; the class never combines them, so a total such as 10.5 plus
         * 2.0 is summed by the caller.
         */
        private double frozen;
        private List<ListBean> list;
        private PageBean page;

        public double getOil() {
            return oil;
        }

        public void setOil(double oil) {
            this.oil = oil;
        }

        public double getFrozen() {
            return frozen;
        }

        public void setFrozen(double frozen) {
            this.frozen = frozen;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class ListBean {

            private String remark;
            private long createTime;
            /**
             * Left at 0 when the key is absent, which cannot be told apart from a real 0 status.
             */
            private int status;
            /**
             * Shares its name with the balance field on DataBean but holds the amount of this one
             * entry.
             */
            private double oil;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public double getOil() {
                return oil;
            }

            public void setOil(double oil) {
                this.oil = oil;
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
