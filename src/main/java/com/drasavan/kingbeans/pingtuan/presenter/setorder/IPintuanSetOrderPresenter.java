/*
 * Contract for paying for an order and loading the user's address list.
 */
package com.drasavan.kingbeans.pingtuan.presenter.setorder;

import java.util.Map;

public interface IPintuanSetOrderPresenter {
    void paymentPintuan(String url, Map<String, String> map);

    void getMineAddressList(String url, Map<String, String> map);
}
