/*
 * Models one page of the contribution ledger: data holds the rows and a page marker, with no
 * balance fields, unlike the honor and oil ledgers. Each row pairs a remark with a time and an
 * integer amount.
 */
package com.drasavan.kingbeans.mine.module.member_level.bean;

import java.util.List;

/**
 * Reply of the contribution ledger, filled by fastjson.
 */
public class ContributionsValueTurnoverBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Null if the reply omits page, in which case currentPage cannot be read at all.
         */
        private PageBean page;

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
            /**
             * A long, wide enough for time values beyond the int range.
             */
            private long createTime;
            /**
             * Whole numbers only, unlike the double amounts in the honor and oil ledger rows.
             */
            private int contribute;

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

            public int getContribute() {
                return contribute;
            }

            public void setContribute(int contribute) {
                this.contribute = contribute;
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
