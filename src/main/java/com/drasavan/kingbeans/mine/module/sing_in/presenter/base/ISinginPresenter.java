package com.drasavan.kingbeans.mine.module.sing_in.presenter.base;

import java.util.Map;

/**
 * 签到 Presenter 接口
 */
public interface ISinginPresenter {

    /**
     * 开启挖矿
     *
     * @param url 连接
     * @param map
     */
    void startMining(String url, Map<String, String> map);

    /**
     * 领取挖矿积分
     *
     * @param url 连接
     * @param map
     */
    void receiveOilBeans(String url, Map<String, String> map);

    /**
     * 获取连抽
     *
     * @param url 连接
     * @param map
     */
    void getLuck(String url, Map<String, String> map);

    /**
     * 获取签到数据
     *
     * @param url 连接
     * @param map
     */
    void getSingInDataTwo(String url, Map<String, String> map);

    /**
     * 开启加速
     *
     * @param url 连接
     * @param map
     */
    void startOilTwo(String url, Map<String, String> map);

    /**
     * 领取加速积分
     *
     * @param url 连接
     * @param map
     */
    void singInOil(String url, Map<String, String> map);

    /**
     * 领取积分
     *
     * @param url 连接
     * @param map
     */
    void singInJlTwo(String url, Map<String, String> map);

    /**
     * 签到
     *
     * @param url 连接
     * @param map
     */
    void singIn(String url, Map<String, String> map);

    /**
     * 签到列表
     *
     * @param url 连接
     * @param map
     */
    void getSinginList(String url, Map<String, String> map);

    /*
     *领取签到积分
     */
    void hduGetJlTwo(String url, Map<String, String> map);

    /**
     * 广告预约积分第一步
     *
     * @param url 连接
     * @param map
     */
    void getDataFirstMessage(String url, Map<String, String> map);

    /*
     *广告预约赠送积分
     */
    void upAppointmentReward(String url, Map<String, String> map);

    /*
     *广告积分预约后修改状态
     */
    void upAppointmentStatue(String url, Map<String, String> map);

    /**
     * 查询车位
     *
     * @param url 连接
     * @param map
     */
    void getMineCar(String url, Map<String, String> map);

    /*
     *领取播放视频积分
     */
    void getVideoAdvertisingReward(String url, Map<String, String> map);

    /*
     *红包列表
     */
    void getRedPageList(String url, Map<String, String> map);

    /**
     * 查询用户信息
     */
    void queryUserData();
}
