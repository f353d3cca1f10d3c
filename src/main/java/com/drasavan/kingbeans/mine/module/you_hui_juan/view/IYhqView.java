/*
 * View contract extending IBaseView that receives either a YouHuiJuansBean result or an error code
 * string from searchRokieAward.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.you_hui_juan.bean.YouHuiJuansBean;

public interface IYhqView extends IBaseView {
    void searchRokieAwardSuccess(YouHuiJuansBean bean);
    void searchRokieAwardError(String code);

}
