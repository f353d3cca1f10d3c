/*
 * Nests a reply four levels deep: a code and message, then a DataBean that splits into a
 * PageInfoBean (page number, page size and a list of rows) and a UserInfoBean with two balance
 * strings. Reaching a row takes getData().getPageInfo().getList(), and any level may be null when
 * unset. No values are converted or checked on the way.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

/**
 * Reply of getHDUList: one page of the user's HDU records and the HDU balance.
 */
public class HDUListBean {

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

        private PageInfoBean pageInfo;
        private UserInfoBean userInfo;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class PageInfoBean {

            private int pageNum;
            /**
             * setList keeps the caller's list object, so rows added to it later also appear here.
             */
            private List<ListBean> list;
            private int pageSize;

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

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public static class ListBean {

                private String createTime;
                /**
                 * hdu is a double on each row, while UserInfoBean.hdu below is a String, so the
                 * same name holds different types at the two levels.
                 */
                private double hdu;
                /**
                 * status is a bare int whose meanings are not defined in this class, and an unset
                 * status reads as 0.
                 */
                private int status;
                private String remark;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public double getHdu() {
                    return hdu;
                }

                public void setHdu(double hdu) {
                    this.hdu = hdu;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }

        public static class UserInfoBean {

            /**
             * Both balances stay as text, so comparing hdu with hduFrozen needs parsing; as
             * strings, "20" ranks above "100".
             */
            private String hdu;
            private String hduFrozen;

            public String getHdu() {
                return hdu;
            }

            public void setHdu(String hdu) {
                this.hdu = hdu;
            }

            public String getHduFrozen() {
                return hduFrozen;
            }

            public void setHduFrozen(String hduFrozen) {
                this.hduFrozen = hduFrozen;
            }
        }
    }
}
