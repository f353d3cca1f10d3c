/*
 * Describes one product for group buying: DataBean holds the GoodsBean, a list of SpecListBean
 * groups whose ItemListBean entries are the selectable values, a list of SpellGroupBean rows, and
 * a list of SpecGoodsPriceListBean rows. ItemListBean and SpecGoodsPriceListBean each carry a key
 * and keyName, and SpecListBean carries a selectKey, but this class does no matching between them,
 * so any lookup of a price row from chosen items is up to the caller. Only GoodsBean and
 * SpecGoodsPriceListBean implement Serializable; the outer bean, DataBean and the other nested
 * types do not.
 */
package com.drasavan.kingbeans.pingtuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getShopMessage (group buy): goods, specs, prices and the open groups. The goods
 * and the chosen price row are passed on in Intents, so they are Serializable.
 */
public class ShopGoodsMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the lists below are independent of it and of one another.
         */
        private GoodsBean goods;
        private List<SpecListBean> specList;
        private List<SpellGroupBean> spellGroup;
        /**
         * Independent of specList; nothing here keeps one price row per spec combination or
         * guarantees that a row exists for a given key.
         */
        private List<SpecGoodsPriceListBean> specGoodsPriceList;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        public List<SpellGroupBean> getSpellGroup() {
            return spellGroup;
        }

        public void setSpellGroup(List<SpellGroupBean> spellGroup) {
            this.spellGroup = spellGroup;
        }

        public List<SpecGoodsPriceListBean> getSpecGoodsPriceList() {
            return specGoodsPriceList;
        }

        public void setSpecGoodsPriceList(List<SpecGoodsPriceListBean> specGoodsPriceList) {
            this.specGoodsPriceList = specGoodsPriceList;
        }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding
         * or removing a field changes it; every field is a String or a primitive.
         */
        public static class GoodsBean implements Serializable {

            private String goodsLogo;
            /**
             * marketPrice is a double while hdbc and showPrice below are Strings, so prices on one
             * goods object come in mixed types.
             */
            private double marketPrice;
            private String hdbc;
            private String showPrice;
            private String groupsCyle;
            private String goodsName;
            /**
             * groups and groupsReal are separate ints; neither is bounded by the other here.
             */
            private int groups;
            private int groupsReal;
            private String goodsContent;
            /**
             * An int code with no meaning defined in this class; 0 is also its unset value.
             */
            private int goodsType;
            private String goodsId;

            public String getGoodsLogo() {
                return goodsLogo;
            }

            public void setGoodsLogo(String goodsLogo) {
                this.goodsLogo = goodsLogo;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getHdbc() {
                return hdbc;
            }

            public void setHdbc(String hdbc) {
                this.hdbc = hdbc;
            }

            public String getShowPrice() {
                return showPrice;
            }

            public void setShowPrice(String showPrice) {
                this.showPrice = showPrice;
            }

            public String getGroupsCyle() {
                return groupsCyle;
            }

            public void setGroupsCyle(String groupsCyle) {
                this.groupsCyle = groupsCyle;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGroups() {
                return groups;
            }

            public void setGroups(int groups) {
                this.groups = groups;
            }

            public int getGroupsReal() {
                return groupsReal;
            }

            public void setGroupsReal(int groupsReal) {
                this.groupsReal = groupsReal;
            }

            public String getGoodsContent() {
                return goodsContent;
            }

            public void setGoodsContent(String goodsContent) {
                this.goodsContent = goodsContent;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }
        }

        /**
         * One price row, Serializable with no serialVersionUID; its marketPrice is a separate
         * double from GoodsBean's and is not kept equal to it.
         */
        public static class SpecGoodsPriceListBean implements Serializable {

            private String key;
            private double marketPrice;
            /**
             * Kept as text, not a number.
             */
            private String itemId;
            private String keyName;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getKeyName() {
                return keyName;
            }

            public void setKeyName(String keyName) {
                this.keyName = keyName;
            }
        }

        public static class SpecListBean {

            /**
             * The group holds selectKey while each item holds its own change flag; nothing here
             * keeps the two in agreement, so code that updates one must update the other.
             */
            private String selectKey;
            private String specName;
            private List<ItemListBean> itemList;

            public String getSelectKey() {
                return selectKey;
            }

            public void setSelectKey(String selectKey) {
                this.selectKey = selectKey;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListBean> itemList) {
                this.itemList = itemList;
            }

            public static class ItemListBean {

                /**
                 * A mutable selection flag, false by default; the class does not enforce that only
                 * one item per group is true.
                 */
                private boolean change;
                private String key;
                private String keyName;

                public boolean isChange() {
                    return change;
                }

                public void setChange(boolean change) {
                    this.change = change;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getKeyName() {
                    return keyName;
                }

                public void setKeyName(String keyName) {
                    this.keyName = keyName;
                }
            }
        }

        public static class SpellGroupBean {

            /**
             * False unless set.
             */
            private boolean join;
            private String userImg;
            private String phone;
            private String nickName;
            /**
             * A count held as text; parse it before comparing it with the int groups on GoodsBean.
             */
            private String spellNum;

            public boolean isJoin() {
                return join;
            }

            public void setJoin(boolean join) {
                this.join = join;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getSpellNum() {
                return spellNum;
            }

            public void setSpellNum(String spellNum) {
                this.spellNum = spellNum;
            }
        }
    }
}
