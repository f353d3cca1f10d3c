/*
 * Presenter contract with one list request taking a URL and parameter map.
 */
package com.drasavan.kingbeans.pingtuan.presenter.list;

import java.util.Map;

public interface IPintuanListPresenter {

    void getPintuanList(String url, Map<String, String> map);

}
