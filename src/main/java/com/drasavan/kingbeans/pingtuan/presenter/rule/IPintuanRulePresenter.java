/*
 * Contract for fetching rule data from a URL with string parameters.
 */
package com.drasavan.kingbeans.pingtuan.presenter.rule;

import java.util.Map;

public interface IPintuanRulePresenter {
    void getPintuanRule(String url, Map<String, String> map);
}
