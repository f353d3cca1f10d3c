/*
 * Message center requests; results go to the view instead of being returned.
 */
package com.drasavan.kingbeans.mine.module.message_center.presenter.base;

import java.util.Map;

public interface IMessageCenterPresenter {

    void systemMessage(String url, Map<String, String> map);
    void mineMessage(String url, Map<String, String> map);
}
