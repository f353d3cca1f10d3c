/*
 * Callbacks that a view receives for the Chia withdrawal screen, covering three requests: the
 * price-matching rule, the withdrawal itself and the user's withdrawal address details. Each
 * request pairs a success callback that carries the result object with an error callback.
 */
package com.drasavan.kingbeans.mine.module.xch.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;

/**
 * chia提现接口
 */
public interface IChiaTixianView extends IBaseView {
    //获取用户xch提现填写价格匹配规则
    void getXCHDuihuanRuleSuccess(ChiaRuleBean chiaRuleBean);

    void getXCHDuihuanRuleError(String errorMessage);

    //xch提现
    void getXCHTixianSuccess(BaseResponse baseResponse);

    /**
     * A failed withdrawal arrives here as a message string, not as a BaseResponse.
     */
    void getXCHTixianError(String errorMessage);

    //获取用户的xch提现地址详情
    void getXCHTixianAddressSuccess(ChiaAddreessListBean mChiaAddreessListBean);

    /**
     * This is the error counterpart of the address-details callback above.
     */
    void getXCHTixianAddressError(String errorMessage);
}
