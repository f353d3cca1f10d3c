/*
 * Holds one page of approval records. DataBean gives the page number and a list of ListBean rows,
 * and each row carries the request text, its state, who sent it and three values. Rows are
 * Serializable so one can be put in an Intent as an extra. The enclosing classes are not, and
 * because rows are static nested classes they hold no reference to them.
 */
package com.drasavan.kingbeans.mine.module.approval.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /hdActiviti/list, filled by fastjson. A row is passed to
 * ApprovalMessageActivity as the Serializable extra "approvalBean".
 */
public class ApprovalListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 if the reply omits it.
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

        /**
         * Every field is a primitive or a String, so Java serialization of a row succeeds. Adding
         * a field whose type is not Serializable makes writing the row throw
         * NotSerializableException. With no serialVersionUID declared, Java derives one from the
         * class shape, so changing the fields changes it.
         */
        public static class ListBean implements Serializable {

            private int id;
            private String title;
            private String content;
            private long createTime;
            /**
             * An int code whose values are not defined in this bean.
             */
            private int state;
            private int userId;
            private String realName;
            private String userName;
            private String nickName;
            /**
             * hdu is the only value here held as a String, while oil and honor are doubles that
             * default to 0.0 when absent.
             */
            private String hdu;
            private double oil;
            private double honor;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHdu() {
                return hdu;
            }

            public void setHdu(String hdu) {
                this.hdu = hdu;
            }

            public double getOil() {
                return oil;
            }

            public void setOil(double oil) {
                this.oil = oil;
            }

            public double getHonor() {
                return honor;
            }

            public void setHonor(double honor) {
                this.honor = honor;
            }
        }
    }
}
