/*
 * Contract for sending a tuihuo request with a URL and parameters.
 */
package com.drasavan.kingbeans.pingtuan.presenter.tuihuo;

import java.util.Map;

public interface IPintuanTuihuoPresenter {
    void pintuanTuihuo(String url, Map<String, String> map);
}
