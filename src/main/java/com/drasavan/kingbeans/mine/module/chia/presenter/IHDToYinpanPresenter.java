package com.drasavan.kingbeans.mine.module.chia.presenter;

import java.util.Map;

/**
 * Same shape as IHDToXCHPresenter, including the rule request. Results reach the IHDToYinPanView.
 */
public interface IHDToYinpanPresenter {


    /**
     * 获得蝗豆兑Chia换规则
     *
     * @param gelHDAndXCHRuleUrl
     * @param requestMap
     */
    void getXCHDuihuanRule(String gelHDAndXCHRuleUrl, Map<String, String> requestMap);

    /**
     * 获得硬盘列表
     *
     * @param getOilListUrl
     * @param requestMap
     */
    void getYinpanList(String getOilListUrl, Map<String, String> requestMap);

    /**
     * 蝗豆兑换硬盘
     *
     * @param hdToXCHurl
     * @param requestMap
     */
    void HDToYinpan(String hdToXCHurl, Map<String, String> requestMap);


}
