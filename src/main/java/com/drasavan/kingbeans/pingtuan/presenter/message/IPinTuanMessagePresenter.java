/*
 * Presenter contract for getShopMessage, given a request URL and parameter map.
 */
package com.drasavan.kingbeans.pingtuan.presenter.message;

import java.util.Map;

public interface IPinTuanMessagePresenter {

    void getShopMessage(String url, Map<String, String> map);

}
