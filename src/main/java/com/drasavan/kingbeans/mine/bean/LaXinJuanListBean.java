/*
 * Paged JSON reply nested three levels deep. data holds a count, num, and a page object, list;
 * that page object holds pageNum and the row list. Code reaches the rows through
 * getData().getList().getList(), and any level left out of the reply stays null.
 */
package com.drasavan.kingbeans.mine.bean;

import java.util.List;

/**
 * Reply of /hdFlow/userInviteCouponList (new-user coupons), filled by fastjson.
 */
public class LaXinJuanListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int, so a reply without this key gives 0, not null.
         */
        private int num;
        /**
         * This is the page wrapper; its own list field holds the rows.
         */
        private ListBeanX list;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        public static class ListBeanX {

            private int pageNum;
            /**
             * Null when the reply omits the key, and empty when the reply sends an empty array.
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
                 * A long, so values beyond the int range survive parsing.
                 */
                private long createTime;
                private int num;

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

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }
    }
}
