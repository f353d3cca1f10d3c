package com.drasavan.kingbeans.scan.bean;

/**
 * The JSON read from a shop QR code.
 */
public class ShopScanBean {

    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
