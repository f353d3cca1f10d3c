/*
 * Holds a reply in three layers: a numeric code and message at the top, a DataBean with two lists,
 * and a row type for each list. Nothing is checked or computed. Each getter returns exactly what
 * its setter last stored, and every field stays null or 0 until set, so a caller reading
 * getData().getList() must handle null at each step.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

/**
 * Reply of getClockList: the clock-in ranking and the latest records.
 */
public class ClockListBean {

    /**
     * Starts at 0 when never set, so a reply with no code reads the same as one whose code is 0.
     */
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
         * The setter keeps the caller's list object itself rather than a copy, so later changes to
         * that list show through getList().
         */
        private List<ListBean> list;
        private List<RecordMsgBean> recordMsg;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<RecordMsgBean> getRecordMsg() {
            return recordMsg;
        }

        public void setRecordMsg(List<RecordMsgBean> recordMsg) {
            this.recordMsg = recordMsg;
        }

        public static class ListBean {

            private String id;
            /**
             * Held as text, not a number, so ordering rows by it needs parsing first; as strings,
             * "9" sorts after "10".
             */
            private String directNum;
            private String userName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDirectNum() {
                return directNum;
            }

            public void setDirectNum(String directNum) {
                this.directNum = directNum;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        public static class RecordMsgBean {

            private String msg;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
