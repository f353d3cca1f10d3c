/*
 * Holds one paged reply whose DataBean carries a total count, a list of rows and a PageBean with
 * the current page. Each row is three strings: nick name, phone and starName. The shape follows
 * the partner list reply, but there is no today count and rows carry a name string instead of an
 * audit time and shop count. The nested classes are separate types, so the two cannot be swapped.
 */
package com.drasavan.kingbeans.mine.module.city_partner.bean;

import java.util.List;

/**
 * Reply of the city star-friend list, filled by fastjson.
 */
public class CityShopStartsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Same key spelling as in the partner list reply; renaming the field or its accessors
         * breaks the binding and leaves the count at 0.
         */
        private int totlePeople;
        private List<ListBean> list;
        private PageBean page;

        public int getTotlePeople() {
            return totlePeople;
        }

        public void setTotlePeople(int totlePeople) {
            this.totlePeople = totlePeople;
        }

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

            private String nickName;
            private String phone;
            private String starName;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getStarName() {
                return starName;
            }

            public void setStarName(String starName) {
                this.starName = starName;
            }
        }

        public static class PageBean {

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
