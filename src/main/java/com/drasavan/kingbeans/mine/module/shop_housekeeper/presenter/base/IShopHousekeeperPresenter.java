/*
 * Declares the network operations the shop-housekeeper screens ask their presenter for. Each takes
 * an endpoint url and a parameter map and returns nothing, so any result has to reach the caller
 * another way, such as through the attached view.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.base;

import java.util.Map;

public interface IShopHousekeeperPresenter {
    void applyShopHousekeeper(String url, Map<String, String> params);

    void getApplyInfo(String url, Map<String, String> params);

    void getAuthorization(String url, Map<String, String> params);

    void getMineWelletInfo(String url, Map<String, String> params);

    void getPintuanLiushuiList(String url, Map<String, String> params);

    void getMineWithdrawalList(String url, Map<String, String> params);

    void getInviteShopQrcode(String url, Map<String, String> params);

    void toWithdrawalStr(String url, Map<String, String> params);

    void toWithdrawal(String url, Map<String, String> params);

    void getMineProfitList(String url, Map<String, String> params);
}
