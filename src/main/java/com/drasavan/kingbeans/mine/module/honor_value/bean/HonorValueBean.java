/*
 * Models one page of the honor ledger as two balances, a list of entries and a page marker, all
 * under data. A caller reads data first, then shows the two totals in a header and the list rows
 * below, and uses page.currentPage to track paging. The nested classes are static, so the parser
 * can build each one without an outer instance.
 */
package com.drasavan.kingbeans.mine.module.honor_value.bean;

import java.util.List;

/**
 * Reply of the honor ledger, filled by fastjson.
 */
public class HonorValueBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double honor;
        /**
         * Kept apart from honor, and nothing here adds or subtracts the two, so any combined total
         * shown must be worked out by the caller.
         */
        private double honorFrozen;
        /**
         * Null when the reply has no list key, so check it before iterating; an empty array in the
         * reply gives an empty list instead.
         */
        private List<ListBean> list;
        private PageBean page;

        public double getHonor() {
            return honor;
        }

        public void setHonor(double honor) {
            this.honor = honor;
        }

        public double getHonorFrozen() {
            return honorFrozen;
        }

        public void setHonorFrozen(double honorFrozen) {
            this.honorFrozen = honorFrozen;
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
            private double honor;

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

            public double getHonor() {
                return honor;
            }

            public void setHonor(double honor) {
                this.honor = honor;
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
