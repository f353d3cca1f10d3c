package com.drasavan.kingbeans.mine.module.sing_in.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.sing_in.bean.HDUGetJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInDataTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.StartOilTwoBean;

/**
 * 类名：签到
 */
public interface ISinginTwoView extends IBaseView {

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
     * 请求开始挖矿两倍数据成功回调
     * @param data
     */
    void startOilTwoSuccess(StartOilTwoBean data);
    /**
     * 请求开始挖矿两倍数据失败回调
     * @param msg
     */
    void startOilTwoError(String msg);

    /**
     * 获取两倍奖励数据转化为卡金和幸运金球数据成功回调
     * @param data
     */
    void hduGetJlTwoSuccess(HDUGetJlTwoBean data);
    /**
     * 获取两倍奖励数据转化为卡金和幸运金球数据失败回调
     * @param msg
     */
    void hduGetJlTwoError(String msg);
}
