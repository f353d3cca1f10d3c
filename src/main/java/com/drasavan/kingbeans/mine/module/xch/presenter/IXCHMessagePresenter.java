/*
 * Declares the eight requests a presenter for these screens offers; each takes an endpoint url and
 * a map of string parameters and returns nothing, so results reach the view only through
 * callbacks.
 */
package com.drasavan.kingbeans.mine.module.xch.presenter;

import java.util.Map;

public interface IXCHMessagePresenter {
    void getMineProfitList(String url, Map<String, String> map);
    void getMineWithdrawalList(String url, Map<String, String> map);
    void getXCHDuihuanRule(String url, Map<String, String> map);
    void getXCHHuigou(String url, Map<String, String> map);
    void getXCHTixian(String url, Map<String, String> map);
    void getXCHTixianAddress(String url, Map<String, String> map);
    void getXCHTixianLIst(String url, Map<String, String> map);
    void getXCHHuigouList(String url, Map<String, String> map);
}
