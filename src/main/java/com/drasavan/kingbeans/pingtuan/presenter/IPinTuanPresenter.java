/*
 * Presenter contract for two requests, getSpellCates and getSpellShopList, each given a URL and a
 * string parameter map.
 */
package com.drasavan.kingbeans.pingtuan.presenter;

import java.util.Map;

public interface IPinTuanPresenter {

    /**
     * 获取拼团分类
     */
    void getSpellCates(String url, Map<String, String> map);

    /**
     * 获取拼团商品列表
     */
    void getSpellShopList(String url, Map<String, String> map);

}
