/*
 * Callbacks for a login password change: result content on success, an error message on failure.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IChangeLoginPasswordView extends IBaseView {
    void changeLoginPasswordSuccess(String content);
    void changeLoginPasswordError(String message);
}
