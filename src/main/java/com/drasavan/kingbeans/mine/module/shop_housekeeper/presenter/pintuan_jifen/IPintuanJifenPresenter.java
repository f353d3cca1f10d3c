/*
 * Narrow presenter contract holding only getPintuanLiushuiList, taking an endpoint url and a
 * parameter map.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.pintuan_jifen;

import java.util.Map;

public interface IPintuanJifenPresenter {
    void getPintuanLiushuiList(String url, Map<String, String> params);
}
