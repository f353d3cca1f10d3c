package com.drasavan.kingbeans.mine.module.hdbc.presenter;

import java.util.Map;

public interface IHDBCPresenter {
    void getHDBCList(String url, Map<String, String> params);

    /**
     * 获取兑换规则
     *
     * @param url
     * @param params
     */
    void getHDBCDuihuanRule(String url, Map<String, String> params);

    /**
     * 加油币兑换加油豆
     *
     * @param url
     * @param params
     */
    void HDBCToHD(String url, Map<String, String> params);

    /**
     * 加油豆兑换加油币
     *
     * @param url
     * @param params
     */
    void HDToHDBC(String url, Map<String, String> params);

    /**
     * 加油豆兑换加油币和加油币兑换加油豆详情
     *
     * @param url
     * @param params
     */
    void oilBeansDetails(String url, Map<String, String> params);
}
