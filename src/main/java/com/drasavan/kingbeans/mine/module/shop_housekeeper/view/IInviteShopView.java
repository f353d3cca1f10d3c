/*
 * Declares the two callbacks a view receives after an invite QR code request: the bean on success,
 * or a message string on failure.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.InviteShopQrcodeBean;

public interface IInviteShopView extends IBaseView {
    /*请求邀请码二维码成功的回调*/
    void inviteShopQrcodeSuccess(InviteShopQrcodeBean qrcodeBean);

    /*请求邀请码二维码失败的回调*/
    void inviteShopQrcodeError(String str);
}
