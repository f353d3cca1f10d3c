/*
 * Declares the actions a first-page screen can ask of its presenter, one for each IFirstPageModel
 * request except getMusicRuleUrl, which IMusicRulePresenter holds instead. None of these methods
 * takes a callback or returns a value. Results therefore reach the screen only through what the
 * implementation does with its view, as MusicRulePresenterImpl shows for its single method.
 */
package com.drasavan.kingbeans.first_page.presenter.base;

import java.util.Map;

/**
 * Methods keep the model's names and argument order, minus the callback. The string argument is
 * called a tag here where the model calls it url, and MusicRulePresenterImpl passes its tag
 * straight into the model's url parameter.
 */
public interface IFirstPagePresenter {
    //获取时钟
    void getClockList(String tag, Map<String, String> params);

    //获取HDU列表
    void getHDUList(String tag, Map<String, String> params);

    //抢
    void rushHdu(String tag, Map<String, String> params);

    /**
     * This is the one method here without a comment of its own. It asks for the result of a
     * purchase after a successful rushHdu. Its arguments are named url and parameter instead of
     * tag and params, but they have the same types and order.
     */
    void searchRushHduResult(String url, Map<String, String> parameter);

    //获取验证码
    void getVerificationCode(String tag, Map<String, String> params);

    //修改登录密码
    void changeLoginPassword(String tag, Map<String, String> params);

    //修改交易密码
    void changeTransactionPassword(String tag, Map<String, String> params);

    //queryUserData 接口访问
    void queryUserData();

    //logout 接口访问
    void logout(String url, Map<String, String> params);

    //运行抢红包
    void getLuck(String url, Map<String, String> params);

    //上报抢红包中奖信息
    void upAppointmentReward(String tag, Map<String, String> params);

    //获取首页Tab数据
    void getDataFirstMessage(String tag, Map<String, String> params);

    //获取红包列表
    void getRedPageList(String tag, Map<String, String> params);

    //获取接单员列表（老板发单）
    void getSenderList(String tag, Map<String, String> params);

    //回收燃油
    void huishouOil(String tag, Map<String, String> params);

    //查询燃油状态
    void huishouOilMessage(String tag, Map<String, String> params);

    //获取商城数据
    void getShopMessageUrl(String tag, Map<String, String> params);

    //获取拼团分类
    void getSpellCates(String tag, Map<String, String> params);

    //获取兑换码列表
    void getConvertList(String tag, Map<String, String> params);

    //更新预约状态
    void upAppointmentStatue(String tag, Map<String, String> params);

    //查询车
    void getMineCar(String tag, Map<String, String> params);

    //矿机续费
    void miningMachineRenewal(String tag, Map<String, String> params);

    //矿机兑换
    void miningMachineExchange(String tag, Map<String, String> params);

    //矿机商城
    void miningMachinesShop(String tag, Map<String, String> params);

    //我的矿机
    void mineMiningMachines(String tag, Map<String, String> params);

    //分红明细
    void getDividendFormulaList(String tag, Map<String, String> params);

    //拼团获取商品列表
    void getSpellShopList(String tag, Map<String, String> params);

    //抢HDU工作列表
    void getHDUWorkList(String tag, Map<String, String> params);

    //获取HDU统计
    void getHDUStatistics(String tag, Map<String, String> params);

    //查看HDU工作
    void HDUWorkLook(String tag, Map<String, String> params);

    //视频广告列表
    void getVideoAdvertisingList(String tag, Map<String, String> params);

    //观看视频广告奖励
    void getVideoAdvertisingReward(String tag, Map<String, String> params);

    //获取最新app版本
    void versionUpdate(String tag, Map<String, String> params);

    //获取APK文件的长度
    void appContentLength(String tag, Map<String, String> params);

    //下载App
    void downloadApp(String tag, Map<String, String> params);

    //邀请码二维码
    void invitationCodeUrl(String tag, Map<String, String> params);
}
