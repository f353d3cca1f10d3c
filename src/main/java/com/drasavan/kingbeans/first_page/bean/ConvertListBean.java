/*
 * Carries one page of records: a status code and message, then a DataBean with the page number,
 * the page size and the rows, each row being three strings. Values only pass through set and get,
 * no field is validated, and unset fields stay null or 0.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

/**
 * Reply of getConvertList: one page of HDU exchange records.
 */
public class ConvertListBean {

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

        /**
         * pageNum and pageSize are plain ints that default to 0, so a missing value cannot be told
         * apart from an explicit 0.
         */
        private int pageNum;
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

            /**
             * createTime is kept as raw text and no date parsing happens here, so any formatting
             * or sorting by time is left to the caller.
             */
            private String createTime;
            private String userName;
            private String msg;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
