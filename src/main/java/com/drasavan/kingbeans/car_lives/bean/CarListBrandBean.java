/*
 * Holds a reply in three levels: the top object carries a status code, a message and a list of
 * letter groups, and each group carries its letter and a list of brand entries with name, logo and
 * id. Fields change only through setters that do no checks, so any list may be null or empty, and
 * callers walk the outer list and then each group list.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * Reply of getCarsBreand: car brands grouped by first letter.
 */
public class CarListBrandBean {

    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String letter;
        /**
         * These are the brands under one letter; the list is null when never set, so guard it
         * before iterating.
         */
        private List<GroupBean> group;

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public static class GroupBean {

            private String name;
            private String logo;
            /**
             * The brand id is stored as text and returned unchanged, so compare it with equals
             * rather than ==.
             */
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
