/*
 * Holds a list of category entries directly as data, each DataBean giving an int id, a title and a
 * boolean change flag, all through plain getters and setters.
 */
package com.drasavan.kingbeans.pingtuan.bean;

import java.util.List;

/**
 * Reply of getSpellCates: the group-buy categories; change marks the chosen one.
 */
public class SpellCatesBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * False by default and mutable; nothing here keeps only one entry flagged, so keeping a
         * single choice is up to the caller.
         */
        private boolean change;
        private int id;
        private String cateTitle;

        public boolean isChange() {
            return change;
        }

        public void setChange(boolean change) {
            this.change = change;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCateTitle() {
            return cateTitle;
        }

        public void setCateTitle(String cateTitle) {
            this.cateTitle = cateTitle;
        }
    }
}
