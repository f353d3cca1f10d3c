/*
 * Carries a list of points, each a date kept as a raw string and a double value; the bean parses
 * neither, so any date format or ordering comes straight from the reply.
 */
package com.drasavan.kingbeans.mine.module.city_partner.bean;

import java.util.List;

/**
 * Reply of the city trend chart data, filled by fastjson.
 */
public class CityQushiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String date;
        private double num;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
        }
    }
}
