/*
 * View callbacks reporting the outcome of sending an evaluation, each carrying a message string.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface ICarLifeSendEvaluateView extends IBaseView {

    void sendEvaluateSuccess(String msg);

    void sendEvaluateError(String msg);

}
