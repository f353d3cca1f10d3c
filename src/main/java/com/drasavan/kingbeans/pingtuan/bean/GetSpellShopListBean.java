/*
 * Maps one page of goods into a data object holding the item list and navigateFirstPage, the only
 * paging value bound here. Each ListBean carries identifiers and texts as Strings, group counts
 * and redRate as ints, and a boolean useMonye. Fastjson fills them by setter name; the boolean
 * property is read through isUseMonye, so its JSON key is useMonye. Keys absent from the reply
 * leave Strings null, ints 0 and the boolean false.
 */
package com.drasavan.kingbeans.pingtuan.bean;

import java.util.List;

/**
 * Reply of getSpellShopList: one page of group-buy goods.
 */
public class GetSpellShopListBean {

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
         * navigateFirstPage defaults to 0 when absent; this class holds no other page index to
         * tell whether more pages follow.
         */
        private int navigateFirstPage;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public void setNavigateFirstPage(int navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public static class ListBean {

            /**
             * goodsId is a String, so ids that look numeric are kept as text.
             */
            private String goodsId;
            private boolean useMonye;
            private String goodsLogo;
            /**
             * groups, groupsNow and groupsReal are three separate ints taken from the reply; none
             * is derived from another here, so groupsNow being at most groups is not guaranteed by
             * this class.
             */
            private int groupsReal;
            private String goodsName;
            private int groupsNow;
            /**
             * The price and sales fields are Strings, so they are shown or compared as text unless
             * parsed; compared as text, "10" sorts before "9.9".
             */
            private String showPrice;
            private int groups;
            private String marketPrice;
            private String salesSum;
            private String hdbc;
            private int redRate;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public boolean isUseMonye() {
                return useMonye;
            }

            public void setUseMonye(boolean useMonye) {
                this.useMonye = useMonye;
            }

            public String getGoodsLogo() {
                return goodsLogo;
            }

            public void setGoodsLogo(String goodsLogo) {
                this.goodsLogo = goodsLogo;
            }

            public int getGroupsReal() {
                return groupsReal;
            }

            public void setGroupsReal(int groupsReal) {
                this.groupsReal = groupsReal;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGroupsNow() {
                return groupsNow;
            }

            public void setGroupsNow(int groupsNow) {
                this.groupsNow = groupsNow;
            }

            public String getShowPrice() {
                return showPrice;
            }

            public void setShowPrice(String showPrice) {
                this.showPrice = showPrice;
            }

            public int getGroups() {
                return groups;
            }

            public void setGroups(int groups) {
                this.groups = groups;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getSalesSum() {
                return salesSum;
            }

            public void setSalesSum(String salesSum) {
                this.salesSum = salesSum;
            }

            public String getHdbc() {
                return hdbc;
            }

            public void setHdbc(String hdbc) {
                this.hdbc = hdbc;
            }

            public int getRedRate() {
                return redRate;
            }

            public void setRedRate(int redRate) {
                this.redRate = redRate;
            }
        }
    }
}
