/*
 * View callbacks for the usable-coupon lookup, delivering a YhqsUserBean or an error message.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.YhqsUserBean;

public interface IOrderYhqView extends IBaseView {

    void searchRokieAwardUseSuccess(YhqsUserBean bean);

    void searchRokieAwardUseError(String errorMsg);

}
