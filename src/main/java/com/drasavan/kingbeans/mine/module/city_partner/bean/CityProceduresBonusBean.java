/*
 * Holds one paged reply: a single DataBean with the page number and a list of rows, each carrying
 * a double oil amount, a long creation time and a message string. The JSON mapper fills it through
 * setters matched by property name. Missing keys leave the list and strings null and the numbers
 * at 0.
 */
package com.drasavan.kingbeans.mine.module.city_partner.bean;

import java.util.List;

/**
 * Reply of the city fee bonus list, filled by fastjson.
 */
public class CityProceduresBonusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int pageNum;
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

            /**
             * Named oil here, unlike the money field of the HDU bonus row, so the two list replies
             * cannot share one row class.
             */
            private double oil;
            private long createTime;
            private String msg;

            public double getOil() {
                return oil;
            }

            public void setOil(double oil) {
                this.oil = oil;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
