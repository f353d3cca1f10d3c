/*
 * Callbacks for an invitation code URL request, delivering the bean's data part on success or an
 * error message.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;

public interface IInviteFriendsView extends IBaseView {
    void invitationCodeUrlSuccess(InvitationCodeUrlBean.DataBean dataBean);
    void invitationCodeUrlError(String message);
}
