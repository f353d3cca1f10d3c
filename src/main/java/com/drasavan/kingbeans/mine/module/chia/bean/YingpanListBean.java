/*
 * Holds a dist total and one page of records. getData().getList() returns the page wrapper with
 * pageNum, and its getList() returns the rows, following the reply's nested "list" keys.
 */
package com.drasavan.kingbeans.mine.module.chia.bean;

import java.util.List;

/**
 * Reply of /xchCurrencyConvert/getUserDistList, filled by fastjson.
 */
public class YingpanListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A double at this level, while each row's dist below is a String.
         */
        private double dist;
        private ListBeanX list;

        public double getDist() {
            return dist;
        }

        public void setDist(double dist) {
            this.dist = dist;
        }

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        /**
         * The X suffix keeps this page wrapper distinct from the ListBean row class nested inside
         * it.
         */
        public static class ListBeanX {

            private int pageNum;
            /**
             * Null when absent, not empty, so callers must check it before iterating or taking its
             * size.
             */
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

            public static class ListBean {

                private String remark;
                /**
                 * createTime and startTime are both long, so numbers above int's 2,147,483,647
                 * limit fit, and each defaults to 0 when missing.
                 */
                private long createTime;
                /**
                 * Kept as a String, so comparing or summing it with the double total above needs
                 * parsing first.
                 */
                private String dist;
                private long startTime;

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

                public String getDist() {
                    return dist;
                }

                public void setDist(String dist) {
                    this.dist = dist;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }
            }
        }
    }
}
