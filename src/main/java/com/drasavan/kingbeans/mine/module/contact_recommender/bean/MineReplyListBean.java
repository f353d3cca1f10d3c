/*
 * Holds one page of messages: data.content is the list of messages and data.pageable.pageNumber
 * the page, key names that differ from the pageNum and page.currentPage forms the other replies
 * use. Each message carries its text, a long send date and a FromBean holding only the sender's
 * int id. The bean keeps the order of the reply and does not sort by send date.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.bean;

import java.util.List;

/**
 * Reply of the chat messages with one contact, filled by fastjson.
 */
public class MineReplyListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ContentBean> content;
        private PageableBean pageable;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public PageableBean getPageable() {
            return pageable;
        }

        public void setPageable(PageableBean pageable) {
            this.pageable = pageable;
        }

        public static class PageableBean {

            private int pageNumber;

            public int getPageNumber() {
                return pageNumber;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }
        }

        public static class ContentBean {

            /**
             * Null when the message has no from key, so getFrom().getId() needs a guard; an id of
             * 0 may also mean the from object was present without an id.
             */
            private FromBean from;
            private String msg;
            private long sendDate;

            public FromBean getFrom() {
                return from;
            }

            public void setFrom(FromBean from) {
                this.from = from;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public long getSendDate() {
                return sendDate;
            }

            public void setSendDate(long sendDate) {
                this.sendDate = sendDate;
            }

            public static class FromBean {

                private int id;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
