/*
 * Request methods a BC presenter offers. Each takes a URL and a parameter map and returns void, so
 * results must come back through a view.
 */
package com.drasavan.kingbeans.mine.module.bc.presenter;

import java.util.Map;

public interface IBCPresenter {

    void getHDBCList(String url, Map<String, String> paseMapParame);


    void getBCList(String url, Map<String, String> paseMapParame);


    void getHDBCDuihuanRule(String url, Map<String, String> params);


    void HDBCToBC(String url, Map<String, String> paseMapParame);

    void BCToHDBC(String url, Map<String, String> paseMapParame);
}
