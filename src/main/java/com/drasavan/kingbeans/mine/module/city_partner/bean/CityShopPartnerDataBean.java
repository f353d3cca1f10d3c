/*
 * Holds one paged reply whose DataBean carries two head counts, a list of partner rows and a
 * PageBean with the current page. Each row has a nick name, a phone, a long audit time and an int
 * shop count. The page number sits in a nested PageBean rather than in a pageNum field beside the
 * list, so code that pages through this reply reads data.page.currentPage. Absent keys leave
 * objects null and numbers at 0.
 */
package com.drasavan.kingbeans.mine.module.city_partner.bean;

import java.util.List;

/**
 * Reply of the city shop partner list, filled by fastjson.
 */
public class CityShopPartnerDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Spelled totlePeople to match the reply key; the mapper binds by this name, so correcting
         * the spelling would leave the count at 0.
         */
        private int totlePeople;
        private int todayPeople;
        private List<ListBean> list;
        /**
         * Null when the reply omits page, so getCurrentPage on it needs a guard.
         */
        private PageBean page;

        public int getTotlePeople() {
            return totlePeople;
        }

        public void setTotlePeople(int totlePeople) {
            this.totlePeople = totlePeople;
        }

        public int getTodayPeople() {
            return todayPeople;
        }

        public void setTodayPeople(int todayPeople) {
            this.todayPeople = todayPeople;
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
            private long auditTime;
            private int shopNum;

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

            public long getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(long auditTime) {
                this.auditTime = auditTime;
            }

            public int getShopNum() {
                return shopNum;
            }

            public void setShopNum(int shopNum) {
                this.shopNum = shopNum;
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
