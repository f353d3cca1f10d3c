/*
 * Declares the three requests the exchange screen triggers: two rule lookups and one user-info
 * lookup, each taking a url and params.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.presenter;

import java.util.Map;

public interface IBBDuihuanPresenter {

    void getHDBCAndBCRule(String url, Map<String, String> params);
    void getHDAndHDBCRule(String url, Map<String, String> params);
    void userInfo(String url, Map<String, String> params);
}
