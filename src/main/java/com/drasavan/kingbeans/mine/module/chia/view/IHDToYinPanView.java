/*
 * Callbacks a view implements for three requests: the yinpan earnings-right list, the exchange
 * rule, and the HD-to-yinpan exchange itself. Each request pairs a success method that takes the
 * parsed bean with an error method that takes a message string.
 */
package com.drasavan.kingbeans.mine.module.chia.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.manager.CitySelect.bean.BaseBean;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia.bean.YingpanListBean;

/**
 * 互生币 换 云盘币接口调用View回调
 */

public interface IHDToYinPanView extends IBaseView {

    //获取云盘收益权
    void getYinpanListSuccess(YingpanListBean obj);
    void getYinpanListError(String msg);

    //获取兑换规则
    void getXCHDuihuanRuleSuccess(ChiaRuleBean obj);
    void getXCHDuihuanRuleError(String msg);

    //互助换云盘币
    void HDToYinpanSuccess(BaseBean obj);
    void HDToYinpanError(String msg);

}
