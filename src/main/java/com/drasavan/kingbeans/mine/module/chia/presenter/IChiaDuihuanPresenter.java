package com.drasavan.kingbeans.mine.module.chia.presenter;

import java.util.Map;

/**
 * Contract for ChiDuihuanPresenterImpl. Each method takes the request URL and its parameters and
 * returns nothing. Results come back through the attached view.
 */
public interface IChiaDuihuanPresenter {


    /**
     * 获得个人信息
     *
     * @param userInfoUrl
     * @param requestMap
     */
    void userInfo(String userInfoUrl, Map<String, String> requestMap);

    /**
     * 获得蝗豆兑换Chia规则
     *
     * @param xchDuihuanRuleUrl
     * @param requestMap
     */
    void getXCHDuihuanRule(String xchDuihuanRuleUrl, Map<String, String> requestMap);


    /**
     * 获得用户芯片列表
     *
     * @param oilListUrl
     * @param requestMap
     */
    void getOilList(String oilListUrl, Map<String, String> requestMap);


    /**
     * 芯片转算力
     *
     * @param oilToSuanliUrl
     * @param requestMap
     */
    void oilToSuanli(String oilToSuanliUrl, Map<String, String> requestMap);
}
