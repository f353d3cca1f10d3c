package com.drasavan.kingbeans.mine.module.chia_address.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;

/**
 * 类名称 :IChiaAddressBindView<br>
 */
public interface IChiaAddressBindView extends IBaseView {

    //绑定chia地址(返回)
    void bindChiaAddressSuccess(BaseResponse response);

    //绑定chia地址(错误返回)
    void bindChiaAddressError(String error);

}
