/*
 * Callbacks a view implements for three requests: the XCH earnings-right list, the exchange rule,
 * and the HD-to-XCH exchange itself. Each request has a success method taking the parsed bean and
 * an error method taking a message string.
 */
package com.drasavan.kingbeans.mine.module.chia.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.manager.CitySelect.bean.BaseBean;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;

/**
 * 互生币 换 奇亚币接口调用View回调
 */

public interface IHDToXCHView extends IBaseView {

    //获取挖矿收益权
    void getXCHListSuccess(XCHShouyiListBean obj);
    void getXCHListError(String msg);

    //获取兑换规则
    void getXCHDuihuanRuleSuccess(ChiaRuleBean obj);
    void getXCHDuihuanRuleError(String msg);

    //互助换奇亚币
    void HDToXCHSuccess(BaseBean obj);
    void HDToXCHError(String msg);

}
