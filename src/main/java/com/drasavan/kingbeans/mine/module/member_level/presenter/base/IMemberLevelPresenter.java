/*
 * Lists the actions a member-level screen can start. Results come back through the attached view,
 * not as return values.
 */
package com.drasavan.kingbeans.mine.module.member_level.presenter.base;

import java.util.Map;

public interface IMemberLevelPresenter {
    void queryUserData();
    void memberLevel(String url, Map<String, String> params);
    void contributionsValueTurnover(String url, Map<String, String> params);
}
