/*
 * Callbacks for an invitation code URL request: the bean's data part on success, an error message
 * on failure, in the same shape as IInviteFriendsView.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;

public interface InviteCarLifeView extends IBaseView {
    void invitationCodeUrlSuccess(InvitationCodeUrlBean.DataBean dataBean);
    void invitationCodeUrlError(String message);
}
