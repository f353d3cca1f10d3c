/*
 * A plain mutable holder of five String fields with a getter and setter each; nothing is checked,
 * converted or defaulted, so every field stays null until its setter runs and callers must handle
 * null.
 */
package com.drasavan.kingbeans.car_lives.bean;

/**
 * One row of the car-life shopping list, filled by the app itself.
 */
public class CarLifeShoppingBean {

    private String img;
    private String name;
    private String pictrue;
    private String pictrueTwo;
    /**
     * The count is kept as text, so any arithmetic on it needs the caller to parse it first.
     */
    private String buyNum;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictrue() {
        return pictrue;
    }

    public void setPictrue(String pictrue) {
        this.pictrue = pictrue;
    }

    public String getPictrueTwo() {
        return pictrueTwo;
    }

    public void setPictrueTwo(String pictrueTwo) {
        this.pictrueTwo = pictrueTwo;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }
}
