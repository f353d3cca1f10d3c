/*
 * Callbacks reporting personal-info results: a status string on success, or a message on error.
 */
package com.drasavan.kingbeans.login.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IPersonalInfoView extends IBaseView{

    void personalInfoSuccess(String status);

    void personalInfoError(String msg);
}
