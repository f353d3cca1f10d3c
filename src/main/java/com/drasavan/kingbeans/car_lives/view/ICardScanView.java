/*
 * View callbacks for a card scan, delivering the recognised result as a CardScanBean or an error
 * message.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.CardScanBean;

public interface ICardScanView extends IBaseView {

    void cardScanSuccess(CardScanBean bean);

    void cardScanError(String errorMsg);

}
