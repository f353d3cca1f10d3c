/*
 * Declares one presenter call that takes a URL and a string-to-string parameter map to fetch
 * details.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.presenter.base;

import java.util.Map;

public interface IOilBeansDetailsPresenter {

    /**
     * 获取油豆明细
     *
     * @param url
     * @param map
     */
    void oilBeansDetails(String url, Map<String, String> map);

}
