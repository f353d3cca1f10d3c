/*
 * Maps the withdrawal-list reply: data holds a list of ListBean records, each with a remark, a
 * long createTime, an xch string, an int status and a failCause string. Its record class matches
 * XCHHuigouListBean's ListBean key for key, yet the types are distinct and cannot be assigned to
 * each other.
 */
package com.drasavan.kingbeans.mine.module.xch.bean;

import java.util.List;

/**
 * Reply of /xchCurrencyConvert/getUserWithdrawalList, filled by fastjson.
 */
public class XCHTixianListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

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
             * xch arrives as a String and is stored unparsed; a missing key yields null, not zero.
             */
            private String xch;
            private int status;
            /**
             * failCause is a plain string with no link to status in this class; it is null
             * whenever the reply omits it.
             */
            private String failCause;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getFailCause() {
                return failCause;
            }

            public void setFailCause(String failCause) {
                this.failCause = failCause;
            }
        }
    }
}
