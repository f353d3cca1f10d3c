/*
 * Declares one presenter call that sends a URL and a parameter map to set a value.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.presenter.suocangpopup;

import java.util.Map;

public interface ISuocangPopupPresenter {

    /**
     * 设置锁仓
     *
     * @param url
     * @param map
     */
    void setSuocangMessage(String url, Map<String, String> map);

}
