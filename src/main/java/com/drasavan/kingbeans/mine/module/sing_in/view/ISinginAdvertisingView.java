package com.drasavan.kingbeans.mine.module.sing_in.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInDataTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInJlTwoBean;

/**
 * 类名：签到
 */
public interface ISinginAdvertisingView extends IBaseView {

    /**
     * 获取三连抽成功回调
     * @param data
     */
    void getLuckSuccess(GetRedPageBean data);
    /**
     * 获取三连抽失败回调
     * @param msg
     */
    void getLuckError(String msg);

    /**
     * 签到两倍奖励成功回调
     * @param data
     */
    void singInJlTwoSuccess(SingInJlTwoBean data);
    /**
     * 签到两倍奖励失败回调
     * @param msg
     */
    void singInJlTwoError(String msg);

    /**
     * 请求两倍签到页面数据成功回调
     * @param data
     */
    void getSingInDataTwoSuccess(SingInDataTwoBean data);
    /**
     * 请求两倍签到页面数据失败回调
     * @param msg
     */
    void getSingInDataTwoError(String msg);

    /**
     * 更多红包获取成功回调
     * @param data
     */
    void getRedPageListSuccess(RedpageListBean data);
    /**
     * 更多红包获取失败回调
     * @param msg
     */
    void getRedPageListError(String msg);
}
