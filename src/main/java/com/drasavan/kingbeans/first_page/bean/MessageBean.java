/*
 * Holds one notice, as a title, content and an int id, inside a data layer with no code or message
 * field.
 */
package com.drasavan.kingbeans.first_page.bean;

/**
 * Reply of getMessage (/hdNotice/index): the latest system notice.
 */
public class MessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String content;
        /**
         * id is an int, so a missing id reads as 0 rather than null and cannot be told from a real
         * 0.
         */
        private int id;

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
