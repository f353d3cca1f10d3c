/*
 * Maps the ledger reply into three levels: a data object carrying two totals and a pageInfo
 * wrapper, whose list holds one ListBean per entry. Fastjson creates each level with its
 * no-argument constructor and fills it through the setters, matching JSON keys to property names,
 * so renaming a getter/setter pair detaches it from its key. A key missing from the reply leaves
 * its field at the Java default: null for data, pageInfo and list, and 0 for the numbers.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.bean;

import java.util.List;

/**
 * Reply of the group-buy points ledger, filled by fastjson.
 */
public class PintuanLiushuiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both totals are doubles with no separate presence flag, so a reply without total reads
         * back as 0.0, the same as a genuine zero total.
         */
        private double total;
        private double totalDay;
        private PageInfoBean pageInfo;

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getTotalDay() {
            return totalDay;
        }

        public void setTotalDay(double totalDay) {
            this.totalDay = totalDay;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public static class PageInfoBean {

            /**
             * Null when the reply has no list key, so callers going through
             * getData().getPageInfo().getList() must check each step for null.
             */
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
                private double amount;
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

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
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
