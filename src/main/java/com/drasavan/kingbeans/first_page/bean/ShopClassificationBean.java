package com.drasavan.kingbeans.first_page.bean;

/**
 * One home-shop category tab, built by the app; clicke marks the chosen tab.
 */
public class ShopClassificationBean {

    private String name;
    private boolean clicke;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isClicke() {
        return clicke;
    }

    public void setClicke(boolean clicke) {
        this.clicke = clicke;
    }
}
