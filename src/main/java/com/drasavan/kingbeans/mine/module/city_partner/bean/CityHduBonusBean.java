/*
 * Holds one paged reply: a single DataBean with the page number and a list of rows, each with a
 * double money amount, a long creation time and a channel string. A bean-style JSON mapper fills
 * it through the setters, so each setter's property name must match the reply's key. A key missing
 * from the reply leaves an object field null and a number field at 0.
 */
package com.drasavan.kingbeans.mine.module.city_partner.bean;

import java.util.List;

/**
 * Reply of the city HDU bonus list, filled by fastjson.
 */
public class CityHduBonusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int pageNum;
        /**
         * Stays null, not empty, when the reply omits the key, so readers must check it before
         * looping.
         */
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

        public static class ListBean {

            private double money;
            private long createTime;
            private String channel;

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }
    }
}
