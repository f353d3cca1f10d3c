/*
 * Callbacks for setting a nickname: content text on success, an error message on failure.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface ISetupNicknameView extends IBaseView {
    void setNicknameSuccess(String content);
    void setNicknameError(String message);
}
