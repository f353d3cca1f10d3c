/*
 * Callbacks that a view receives for the XCH withdrawal list: a success callback with the list
 * bean and an error callback with a message.
 */
package com.drasavan.kingbeans.mine.module.xch.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHTixianListBean;

/**
 * xch提现接口
 */
public interface IXCHTixianView extends IBaseView {
    //xch提现列表
    void getXCHTixianLIstSuccess(XCHTixianListBean xchTixianListBean);

    void getXCHTixianLIstError(String errorMessage);
}
