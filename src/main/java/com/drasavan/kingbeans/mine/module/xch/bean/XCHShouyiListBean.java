/*
 * Maps the earnings reply: a top-level code and message, and a data object pairing an XchUserBean
 * with a ListBeanX page. XchUserBean holds the user's xch and dist as doubles, while ListBeanX
 * carries pageNum and the list of ListBean records, each with a remark, a createTime, and xch and
 * balance kept as strings. The key list appears at two levels: data.list is the ListBeanX object
 * and data.list.list is its array of ListBean records.
 */
package com.drasavan.kingbeans.mine.module.xch.bean;

import java.util.List;

/**
 * Reply of /hdFlow/userXchList, filled by fastjson.
 */
public class XCHShouyiListBean {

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

        private XchUserBean xchUser;
        private ListBeanX list;

        public XchUserBean getXchUser() {
            return xchUser;
        }

        public void setXchUser(XchUserBean xchUser) {
            this.xchUser = xchUser;
        }

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        public static class XchUserBean {

            /**
             * Here xch and dist are doubles, so a missing key reads as 0.0; in ListBean below, xch
             * is a String, so the same key name is bound to different Java types at the two
             * levels.
             */
            private double xch;
            private double dist;

            public double getXch() {
                return xch;
            }

            public void setXch(double xch) {
                this.xch = xch;
            }

            public double getDist() {
                return dist;
            }

            public void setDist(double dist) {
                this.dist = dist;
            }
        }

        public static class ListBeanX {

            /**
             * pageNum is the page number as sent; this class keeps no paging state and does not
             * advance it.
             */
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

            public static class ListBean {

                private String remark;
                private long createTime;
                private String xch;
                /**
                 * balance is a String stored unparsed, so it is null rather than zero when the key
                 * is missing.
                 */
                private String balance;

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

                public String getXch() {
                    return xch;
                }

                public void setXch(String xch) {
                    this.xch = xch;
                }

                public String getBalance() {
                    return balance;
                }

                public void setBalance(String balance) {
                    this.balance = balance;
                }
            }
        }
    }
}
