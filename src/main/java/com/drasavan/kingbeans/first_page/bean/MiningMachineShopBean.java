/*
 * Describes a page of machines: DataBean carries a row list, a PageBean with only currentPage, and
 * an isStop text flag. Rows share exchage, name, id, oilMonth, durationDesc, cycle and img with
 * MineMiningMachinesBean's rows. They add active and lack isRenew, restNum, isOver and the start
 * and end times, so the two row types cannot be swapped. Values pass through unchecked.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

/**
 * Reply of miningMachinesShop: one page of mining machines on sale.
 */
public class MiningMachineShopBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * setList stores the given list itself, not a copy, so the bean and the caller share it.
         */
        private List<ListBean> list;
        private PageBean page;
        /**
         * isStop is text here too, so callers compare strings, and an unset flag is null.
         */
        private String isStop;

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

        public String getIsStop() {
            return isStop;
        }

        public void setIsStop(String isStop) {
            this.isStop = isStop;
        }

        public static class ListBean {

            private double exchage;
            private String name;
            /**
             * id is an int, so an unset id reads as 0.
             */
            private int id;
            private String oilMonth;
            private String durationDesc;
            private String cycle;
            /**
             * active is a String rather than a boolean, so checking it is a text comparison, and
             * null means unset.
             */
            private String active;
            private String img;

            public double getExchage() {
                return exchage;
            }

            public void setExchage(double exchage) {
                this.exchage = exchage;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOilMonth() {
                return oilMonth;
            }

            public void setOilMonth(String oilMonth) {
                this.oilMonth = oilMonth;
            }

            public String getDurationDesc() {
                return durationDesc;
            }

            public void setDurationDesc(String durationDesc) {
                this.durationDesc = durationDesc;
            }

            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public String getActive() {
                return active;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        public static class PageBean {

            /**
             * currentPage defaults to 0 when unset, so a reply without it looks like page 0.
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
