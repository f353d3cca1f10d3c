package com.drasavan.kingbeans.main.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.main.bean.YouhuiBean;

/**
 * Callbacks of the rookie award screen: coupon list and claim. Errors arrive as a message string.
 */
public interface IReceiveRookieAwardView extends IBaseView {
    void receiveRookieAwardSuccess(String msg);

    void receiveRookieAwardError(String msg);

    void getYouhuiListSuccess(YouhuiBean bean);

    void getYouhuiListError(String msg);
}
