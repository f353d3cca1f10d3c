/*
 * Holds a cart entry as a list of package rows plus a count and an amount, both kept as Strings.
 * It has only setters, so nothing in this class reads the values back.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * One shop entry of the shopping cart, built by SetMealRecommendActivity.
 */
public class ShopOrderBean {

    private List<SetMealListBean.DataBean> changeShopSetMealBeans;
    private String shopNum;
    private String shopMoney;

    public void setChangeShopSetMealBeans(List<SetMealListBean.DataBean> changeShopSetMealBeans) {
        this.changeShopSetMealBeans = changeShopSetMealBeans;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }

    public void setShopMoney(String shopMoney) {
        this.shopMoney = shopMoney;
    }
}
