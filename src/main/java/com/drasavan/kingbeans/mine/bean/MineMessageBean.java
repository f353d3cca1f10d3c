/*
 * Holds a message list reply: data carries the rows and a page object whose only field is the
 * current page number. Rows sit directly under data, unlike the replies that nest a second page
 * wrapper.
 */
package com.drasavan.kingbeans.mine.bean;

import java.util.List;

/**
 * Reply of the personal message list, filled by fastjson.
 */
public class MineMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if the key is missing, so callers reading rows guard both data and this list.
         */
        private List<ListBean> list;
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class ListBean {

            /**
             * title, content and issueTime map to JSON keys of the same names through the setters.
             */
            private String title;
            private String content;
            /**
             * A long, so large numeric values fit without overflow.
             */
            private long issueTime;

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

            public long getIssueTime() {
                return issueTime;
            }

            public void setIssueTime(long issueTime) {
                this.issueTime = issueTime;
            }
        }

        public static class PageBean {

            /**
             * An int that stays 0 when the reply has no page number.
             */
            private int currentPage;

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }
        }
    }
}
