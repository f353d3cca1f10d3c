/*
 * Presenter contract for teamsList, given a request URL and parameter map.
 */
package com.drasavan.kingbeans.pingtuan.presenter.messagelist;

import java.util.Map;

public interface IPintuanMessagListPresenter {

    void teamsList(String url, Map<String, String> map);

}
