/*
 * Presenter-to-view contract for a shop goods message request: a ShopGoodsMessageBean on success,
 * or a message string on failure.
 */
package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;

public interface IPinTuanMessageView extends IBaseView {
    void getShopMessageSuccess(ShopGoodsMessageBean resultBean);

    void getShopMessageError(String message);
}
