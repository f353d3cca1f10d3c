package com.drasavan.kingbeans.mine.module.sing_in.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginListBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginOilBean;

/**
 * 类名：签到消费项目-信息
 */
public interface ISinginMessageView extends IBaseView {

    /**
     * 请求签到信息成功回调
     * @param data
     */
    void getSinginListSuccess(SinginListBean data);
    /**
     * 请求签到信息失败回调
     * @param msg
     */
    void getSinginListError(String msg);

    /**
     * 签到成功回调
     * @param data
     */
    void singInSuccess(BaseResponse data);
    /**
     * 签到失败回调
     * @param msg
     */
    void singInError(String msg);

    /**
     * 去挖油获取到卡金成功回调
     * @param data
     */
    void singInOilSuccess(SinginOilBean data);
    /**
     * 去挖油获取到卡金失败回调
     * @param msg
     */
    void singInOilError(String msg);
}
