package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.ConvertListBean;
import com.drasavan.kingbeans.first_page.bean.RushHduBean;
import com.drasavan.kingbeans.first_page.bean.SenderBean;

/**
 * Callbacks of the HDU exchange screen: exchange list, sender list and rush. Errors arrive as a
 * message string.
 */
public interface IHDUView extends IBaseView {
    void getConvertListSuccess(ConvertListBean ConvertListBean);

    void getConvertListError(String errMsg);

    void getSenderListSuccess(SenderBean mSenderBean);

    void getSenderListError(String errMsg);

    void rushHduSuccess(RushHduBean searchBean);

    void rushHduError(String errMsg);

    void searchRushHduResultSuccess(BaseResponse mBaseResponse);

    void searchRushHduResultError(String errMsg);
}
