/*
 * Callbacks a view implements for loading the oil list and for the oil-to-suanli conversion. Each
 * success method receives the parsed reply, and each error method receives a message string.
 */
package com.drasavan.kingbeans.mine.module.chia.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.chia.bean.OilListBean;

/**
 * 获取算力接口调用View回调
 */

public interface IOilToSuanliView extends IBaseView {
    void getOilListSuccess(OilListBean obj);
    void getOilListError(String msg);

    void oilToSuanliSuccess(BaseResponse obj);
    void oilToSuanliError(String msg);

}
