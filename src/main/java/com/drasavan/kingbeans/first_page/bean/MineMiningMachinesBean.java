/*
 * Describes a page of machine rows: DataBean holds the row list, an isStop text flag and a
 * PageBean that carries only currentPage. Each row mixes one double (exchage), three ints (id,
 * isRenew, isOver) and eight strings. The class only stores and returns values, nothing is parsed
 * or validated, and unset fields stay null, 0 or 0.0.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

/**
 * Reply of mineMiningMachines: one page of the user's mining machines.
 */
public class MineMiningMachinesBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * isStop is a String, so any check on it compares text, and null means it was never set.
         */
        private String isStop;
        /**
         * PageBean carries only currentPage, with no page size or total, so the number of
         * remaining pages cannot be worked out from this reply alone.
         */
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getIsStop() {
            return isStop;
        }

        public void setIsStop(String isStop) {
            this.isStop = isStop;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class ListBean {

            /**
             * exchage is a double: unset it reads 0.0, and a value like 0.1 is stored as the
             * nearest binary fraction rather than exactly.
             */
            private double exchage;
            private String name;
            private int id;
            private String oilMonth;
            /**
             * isRenew and isOver are ints, not booleans; the class puts no limit on their values,
             * and both read 0 when unset.
             */
            private int isRenew;
            private String cycle;
            private String restNum;
            /**
             * startTime and endTime are raw text with no parsing here, so comparing them or
             * working out a span is left to the caller.
             */
            private String endTime;
            private String durationDesc;
            private String img;
            private int isOver;
            private String startTime;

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

            public int getIsRenew() {
                return isRenew;
            }

            public void setIsRenew(int isRenew) {
                this.isRenew = isRenew;
            }

            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public String getRestNum() {
                return restNum;
            }

            public void setRestNum(String restNum) {
                this.restNum = restNum;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getDurationDesc() {
                return durationDesc;
            }

            public void setDurationDesc(String durationDesc) {
                this.durationDesc = durationDesc;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getIsOver() {
                return isOver;
            }

            public void setIsOver(int isOver) {
                this.isOver = isOver;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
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
