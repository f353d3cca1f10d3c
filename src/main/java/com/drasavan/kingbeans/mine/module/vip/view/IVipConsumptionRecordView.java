/*
 * Declares one callback for loaded consumption records, which carries a ConsumptionRecordBean, and
 * one for failure, which carries a message string.
 */
package com.drasavan.kingbeans.mine.module.vip.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.vip.bean.ConsumptionRecordBean;

public interface IVipConsumptionRecordView extends IBaseView {
    void vipCConsumptionRecordSuccess(ConsumptionRecordBean recordBean);

    void vipConsumptionRecordError(String msg);
}
