/*
 * Callbacks reporting the result of an invitation-code existence check, as data or as an error
 * message.
 */
package com.drasavan.kingbeans.login.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IInvitationCodeView extends IBaseView{
    void invitationCodeIsExistSuccess(String data);

    void invitationCodeIsExistError(String msg);
}
