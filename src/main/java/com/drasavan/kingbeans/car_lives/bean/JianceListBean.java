/*
 * Holds a list of groups, each with an int id, a name, a selection flag and a list of named items;
 * it has no status code or message, and its members are plain getters and setters.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * Reply of getJianceList: the free check items, grouped; select is set by the app.
 */
public class JianceListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is a primitive, so every group starts unselected; nothing here clears the other
         * groups when one is picked.
         */
        private boolean select;
        private int id;
        private String name;
        /**
         * Items carry only a name and no id, so an item can be identified only by its position or
         * its name.
         */
        private List<ItemsBean> items;

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
