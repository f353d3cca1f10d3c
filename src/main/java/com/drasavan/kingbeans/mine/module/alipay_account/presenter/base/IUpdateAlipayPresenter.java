/*
 * Lists the requests a screen can make of the Alipay presenter; results come back through the
 * attached view rather than as return values.
 */
package com.drasavan.kingbeans.mine.module.alipay_account.presenter.base;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IUpdateAlipayPresenter {
    void queryUserData();
    void updateAlipayAccount(String url,Map<String, String> map, List<File> file);
    void payment(String url,Map<String, String> map);
}
