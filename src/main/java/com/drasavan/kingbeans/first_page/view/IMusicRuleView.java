package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.MusiceRuleBean;

/**
 * Callbacks of the rule page. Errors arrive as a message string.
 */
public interface IMusicRuleView extends IBaseView {
    void getMusicRuleUrlSuccess(MusiceRuleBean musiceRuleBean);

    void getMusicRuleUrlError(String errorMessage);
}
