/*
 * Callbacks for a feedback submission's outcome: a status string on success, a message on failure.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IAuthenticationFeedbackView extends IBaseView {
    void submitFeedbackSuccess(String status);

    void submitFeedbackError(String error);
}
