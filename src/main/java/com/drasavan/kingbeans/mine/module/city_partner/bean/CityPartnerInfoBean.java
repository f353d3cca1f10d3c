/*
 * Maps a reply whose data is a list of cities, one DataBean each, rather than a single object.
 * Each entry carries two name strings, a long time value, an int count and six double amounts, all
 * filled by a JSON mapper through setters matched by property name. Absent keys leave the strings
 * null and the numbers at 0, so a zero amount cannot be told apart from a missing one.
 */
package com.drasavan.kingbeans.mine.module.city_partner.bean;

import java.util.List;

/**
 * Reply of the city partner's cities, filled by fastjson.
 */
public class CityPartnerInfoBean {

    /**
     * Null if the reply has no data key; an empty array gives an empty list instead.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String cityName;
        private String name;
        private long termTime;
        private int cityPeoples;
        /**
         * The six amounts from here on are doubles, so sums or equality checks on them carry
         * binary rounding, and this bean does no rounding of its own.
         */
        private double profit;
        private double returns;
        private double oils;
        private double tranBonus;
        private double addBonus;
        private double hduBonus;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getTermTime() {
            return termTime;
        }

        public void setTermTime(long termTime) {
            this.termTime = termTime;
        }

        public int getCityPeoples() {
            return cityPeoples;
        }

        public void setCityPeoples(int cityPeoples) {
            this.cityPeoples = cityPeoples;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getReturns() {
            return returns;
        }

        public void setReturns(double returns) {
            this.returns = returns;
        }

        public double getOils() {
            return oils;
        }

        public void setOils(double oils) {
            this.oils = oils;
        }

        public double getTranBonus() {
            return tranBonus;
        }

        public void setTranBonus(double tranBonus) {
            this.tranBonus = tranBonus;
        }

        public double getAddBonus() {
            return addBonus;
        }

        public void setAddBonus(double addBonus) {
            this.addBonus = addBonus;
        }

        public double getHduBonus() {
            return hduBonus;
        }

        public void setHduBonus(double hduBonus) {
            this.hduBonus = hduBonus;
        }
    }
}
