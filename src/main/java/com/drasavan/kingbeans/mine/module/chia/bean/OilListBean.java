/*
 * Holds two totals, dist and oilAll, and a flat list of rows, each with a name, rest and hd value.
 * Unlike the paged beans, its list sits directly under "data" with no page number.
 */
package com.drasavan.kingbeans.mine.module.chia.bean;

import java.util.List;

/**
 * Reply of /xchCurrencyConvert/getRefinerToDist, filled by fastjson.
 */
public class OilListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Here dist is a double, while YingpanListBean's rows and UserInfoBean hold dist as a
         * String, so the values can't be used interchangeably without parsing.
         */
        private double dist;
        private double oilAll;
        private List<ListBean> list;

        public double getDist() {
            return dist;
        }

        public void setDist(double dist) {
            this.dist = dist;
        }

        public double getOilAll() {
            return oilAll;
        }

        public void setOilAll(double oilAll) {
            this.oilAll = oilAll;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * All three row fields are Strings, so any numeric use needs parsing and a plan for null
         * or bad text.
         */
        public static class ListBean {

            private String name;
            private String rest;
            private String hd;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRest() {
                return rest;
            }

            public void setRest(String rest) {
                this.rest = rest;
            }

            public String getHd() {
                return hd;
            }

            public void setHd(String hd) {
                this.hd = hd;
            }
        }
    }
}
