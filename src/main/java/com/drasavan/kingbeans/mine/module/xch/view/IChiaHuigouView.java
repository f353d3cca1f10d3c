/*
 * Callbacks that a view receives for the Chia buyback screen: each of the two requests, the
 * price-matching rule and the buyback itself, has a success and an error callback.
 */
package com.drasavan.kingbeans.mine.module.xch.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;

/**
 * Chia提现回购接口
 */
public interface IChiaHuigouView extends IBaseView {
    //获取用户xch提现填写价格匹配规则
    void getXCHDuihuanRuleSuccess(ChiaRuleBean chiaRuleBean);

    void getXCHDuihuanRuleError(String errorMessage);

    //xch提现回购
    void getXCHHuigouSuccess(BaseResponse baseResponse);

    /**
     * An error callback gets only a message string, not a response object.
     */
    void getXCHHuigouError(String errorMessage);
}
