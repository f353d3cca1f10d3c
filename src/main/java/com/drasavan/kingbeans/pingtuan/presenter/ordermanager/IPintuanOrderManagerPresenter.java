/*
 * Contract for fetching order message data: a URL plus string request parameters.
 */
package com.drasavan.kingbeans.pingtuan.presenter.ordermanager;

import java.util.Map;

public interface IPintuanOrderManagerPresenter {
    void getOrderMessage(String url, Map<String, String> map);
}
