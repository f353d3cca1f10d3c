package com.drasavan.kingbeans.mine.module.sing_in.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.first_page.bean.ReceiveOilBeansBean;
import com.drasavan.kingbeans.first_page.bean.StartMiningBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginBean;

/**
 * 类名：签到
 */
public interface ISinginView extends IBaseView {

    /**
     * 获取视频广告奖励成功返回
     * @param data
     */
    void getVideoAdvertisingRewardSuccess(String data);
    /**
     * 获取视频广告奖励失败返回
     * @param msg
     */
    void getVideoAdvertisingRewardError(String msg);

    /**
     * 请求首个消息页面数据成功返回
     * @param data
     */
    void getFirstMessageDataSuccess(SinginBean data);
    /**
     * 请求首个消息页面数据失败返回
     * @param msg
     */
    void getFirstMessageDataError(String msg);

    /**
     * 开始挖矿成功回调
     * @param data
     */
    void startMiningSuccess(StartMiningBean.DataBean data);
    /**
     * 开始挖矿失败回调
     * @param msg
     */
    void startMiningError(String msg);

    /**
     * 领取卡金成功回调
     * @param data
     */
    void receiveOilBeansSuccess(ReceiveOilBeansBean.DataBean data);
    /**
     * 领取卡金失败回调
     * @param msg
     */
    void receiveOilBeansError(String msg);

    /**
     * V3爱车成功回调
     * @param data
     */
    void getMineCarSuccess(MineCarBean data);
    /**
     * V3爱车失败回调
     * @param msg
     */
    void getMineCarError(String msg);

    /**
     * 领取预约奖励成功
     */
    void upAppointmentRewardSuccess(String data);
    /**
     * 领取预约奖励失败
     */
    void upAppointmentRewardError(String msg);

    /**
     * 修改预约状态成功
     */
    void upAppointmentStatueSuccess(String data);
    /**
     * 修改预约状态失败
     */
    void upAppointmentStatueError(String msg);

    /**
     * 获取用户信息成功返回
     * @param data
     */
    void queryUserDataSuccess(UserBean data);
    /**
     * 获取用户信息失败返回
     * @param msg
     */
    void queryUserDataError(String msg);
}
