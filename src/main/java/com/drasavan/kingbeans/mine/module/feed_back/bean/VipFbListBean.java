/*
 * Holds one paged VIP feedback reply: data.list holds the rows and data.pageNum the page. Each row
 * has the same eight fields as the ordinary feedback row, yet travels between components by Java
 * serialization rather than a Parcel, so no read and write order has to be kept in step by hand.
 * The two row classes are distinct types, and a row from one reply cannot be given where the other
 * is expected.
 */
package com.drasavan.kingbeans.mine.module.feed_back.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the VIP feedback list, filled by fastjson. A row is passed to
 * VipFeedBackDetailsActivity as the Serializable extra "listBean".
 */
public class VipFbListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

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
         * Every field is a String or a primitive, so serializing a row needs nothing more; the
         * enclosing classes need not be Serializable because this class is static.
         */
        public static class ListBean implements Serializable {

            private String problem;
            private String typeName;
            private long createTime;
            /**
             * Kept as the raw int from the reply; this bean gives the values no names, so the
             * meaning of each status lives with whatever reads it.
             */
            private int status;
            private String img;
            private String backContent;
            private String backImg;
            private long backTime;

            public String getProblem() {
                return problem;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getBackContent() {
                return backContent;
            }

            public void setBackContent(String backContent) {
                this.backContent = backContent;
            }

            public String getBackImg() {
                return backImg;
            }

            public void setBackImg(String backImg) {
                this.backImg = backImg;
            }

            public long getBackTime() {
                return backTime;
            }

            public void setBackTime(long backTime) {
                this.backTime = backTime;
            }
        }
    }
}
