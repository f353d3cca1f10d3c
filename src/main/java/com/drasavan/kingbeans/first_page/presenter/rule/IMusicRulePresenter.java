/*
 * Declares the single presenter request for the music rule link, kept apart from
 * IFirstPagePresenter.
 */
package com.drasavan.kingbeans.first_page.presenter.rule;

import java.util.Map;

public interface IMusicRulePresenter {
    //获取音乐规则链接
    void getMusicRuleUrl(String tag, Map<String, String> params);
}
