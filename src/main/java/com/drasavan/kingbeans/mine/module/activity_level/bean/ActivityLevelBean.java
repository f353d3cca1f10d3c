/*
 * Holds one page of activity records plus three running totals. DataBean carries the totals and a
 * list of ListBean rows, and PageBean reports which page the server returned. A caller can read
 * both the rows and their page position from one reply.
 */
package com.drasavan.kingbeans.mine.module.activity_level.bean;

import java.util.List;

/**
 * Reply of /hdFlow/userActiveList, filled by fastjson.
 */
public class ActivityLevelBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three totals are doubles and default to 0.0 when absent, so a missing figure reads
         * as zero rather than failing.
         */
        private double activeBase;
        private double activeMarket;
        private double activeBurn;
        private List<ListBean> list;
        /**
         * Null when the reply omits "page", so getPage().getCurrentPage() throws a
         * NullPointerException in that case.
         */
        private PageBean page;

        public double getActiveBase() {
            return activeBase;
        }

        public void setActiveBase(double activeBase) {
            this.activeBase = activeBase;
        }

        public double getActiveMarket() {
            return activeMarket;
        }

        public void setActiveMarket(double activeMarket) {
            this.activeMarket = activeMarket;
        }

        public double getActiveBurn() {
            return activeBurn;
        }

        public void setActiveBurn(double activeBurn) {
            this.activeBurn = activeBurn;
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

        /**
         * One record: active is a double that may carry a fraction, status is an int code whose
         * meanings are not fixed here, and createTime is a long.
         */
        public static class ListBean {

            private String remark;
            private long createTime;
            private double active;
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

            public double getActive() {
                return active;
            }

            public void setActive(double active) {
                this.active = active;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Only the current page number is kept. Any other paging keys in the reply are ignored
         * because no setter matches them.
         */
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
