/*
 * Callbacks for a rule request that deliver either a PintuanRuleBean or an error message string.
 */
package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.PintuanRuleBean;

public interface IPintuanRuleView extends IBaseView {
    void getPintuanRuleSuccess(PintuanRuleBean resultBean);

    void getPintuanRuleError(String message);
}
