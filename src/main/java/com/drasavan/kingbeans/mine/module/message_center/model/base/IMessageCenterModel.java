/*
 * Contract for loading system messages and the user's own messages from a URL with request
 * parameters; each reports a data bean or an error string to a callback.
 */
package com.drasavan.kingbeans.mine.module.message_center.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.bean.MineMessageBean;
import com.drasavan.kingbeans.mine.bean.SystemMessageBean;

import java.util.Map;

public interface IMessageCenterModel {

    void systemMessage(String url, Map<String, String> map, OnCommonSingleParamCallback<SystemMessageBean.DataBean> callback);
    void mineMessage(String url, Map<String, String> map, OnCommonSingleParamCallback<MineMessageBean.DataBean> callback);
}
