package com.drasavan.kingbeans.mine.module.chia.presenter;

import java.util.Map;

/**
 * Each method takes a URL and request map and returns nothing. Results reach the IHDToXCHView.
 */
public interface IHDToXCHPresenter {


    /**
     * 获得蝗豆兑Chia换规则
     *
     * @param gelHDAndXCHRuleUrl
     * @param requestMap
     */
    void getXCHDuihuanRule(String gelHDAndXCHRuleUrl, Map<String, String> requestMap);

    /**
     * 获得XCH收益列表
     *
     * @param getOilListUrl
     * @param requestMap
     */
    void getXCHList(String getOilListUrl, Map<String, String> requestMap);

    /**
     * 蝗豆兑换XCH
     *
     * @param hdToXCHurl
     * @param requestMap
     */
    void HDToXCH(String hdToXCHurl, Map<String, String> requestMap);


}
