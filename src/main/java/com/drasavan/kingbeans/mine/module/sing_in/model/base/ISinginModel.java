/*
 * Declares the data operations behind a sign-in and rewards screen: logout, sign-in, user lookup,
 * machine shop and exchange, bean collection, red packets, rankings, video ad rewards,
 * appointments and a two-stage check-in flow. Every method returns void and hands its outcome to
 * an OnCommonSingleParamCallback typed with the expected result. All methods except queryUserData
 * take a request url and a map of string parameters. Callers therefore choose the endpoint and its
 * arguments, and the implementation turns the reply into the callback's type.
 */
package com.drasavan.kingbeans.mine.module.sing_in.model.base;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.first_page.bean.ClockListBean;
import com.drasavan.kingbeans.first_page.bean.ConvertListBean;
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.HDUListBean;
import com.drasavan.kingbeans.first_page.bean.HDUStatisticsBean;
import com.drasavan.kingbeans.first_page.bean.MineMiningMachinesBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineRenewalBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineShopBean;
import com.drasavan.kingbeans.first_page.bean.ReceiveOilBeansBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;
import com.drasavan.kingbeans.first_page.bean.RushHduBean;
import com.drasavan.kingbeans.first_page.bean.SenderBean;
import com.drasavan.kingbeans.first_page.bean.StartMiningBean;
import com.drasavan.kingbeans.first_page.bean.VideoAdvertisingListBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.HDUGetJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInDataTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginListBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginOilBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.StartOilTwoBean;

import java.util.Map;

/**
 * The callback's generic type is the real return contract of each method, and it takes one of
 * three forms. Some methods deliver a plain String, as logout, miningMachineExchange and the
 * appointment calls do. Some deliver a BaseResponse, as singIn and searchRushHduResult do. Others
 * deliver a typed bean, and miningMachinesShop, mineMiningMachines, receiveOilBeans,
 * miningMachineRenewal, invitationCodeUrl and startMining receive the nested DataBean rather than
 * the outer bean. An implementation must hand over exactly that nested type for these methods.
 * Changing a callback type here changes what every caller's handler receives.
 */
public interface ISinginModel {
    //退出登录
    void logout(String url, Map<String, String> params, OnCommonSingleParamCallback<String> iCallBack);
    //签到
    void  singIn(String url,Map<String, String> params,OnCommonSingleParamCallback<BaseResponse> iCallBack);
    //获取用户信息
    void queryUserData(OnCommonSingleParamCallback<UserBean> iCallBack);
    //商城
    void miningMachinesShop(String url,Map<String, String> params,OnCommonSingleParamCallback<MiningMachineShopBean.DataBean> iCallBack);
    //我的矿机
    void mineMiningMachines(String url,Map<String, String> params,OnCommonSingleParamCallback<MineMiningMachinesBean.DataBean> iCallBack);
    //矿机兑换
    void miningMachineExchange(String url,Map<String, String> params,OnCommonSingleParamCallback<String> iCallBack);
    //收取劳动豆
    void receiveOilBeans(String url,Map<String, String> params,OnCommonSingleParamCallback<ReceiveOilBeansBean.DataBean> iCallBack);
    //矿机更新
    void miningMachineRenewal(String url,Map<String, String> params,OnCommonSingleParamCallback<MiningMachineRenewalBean.DataBean> iCallBack);
    //我的邀请码
    void invitationCodeUrl(String url,Map<String, String> params,OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean> iCallBack);
    //我的借车
    void getMineCar(String url,Map<String, String> params,OnCommonSingleParamCallback<MineCarBean> iCallBack);
    //红包列表
    void getRedPageList(String url,Map<String, String> params,OnCommonSingleParamCallback<RedpageListBean> iCallBack);
    //幸运榜
    void getLuck(String url,Map<String, String> params,OnCommonSingleParamCallback<GetRedPageBean> iCallBack);
    //幸运榜
    void getHDUList(String url,Map<String, String> params,OnCommonSingleParamCallback<HDUListBean> iCallBack);
    //总
    void getHDUStatistics(String url,Map<String, String> params,OnCommonSingleParamCallback<HDUStatisticsBean> iCallBack);
    //分配比例
    void getDividendFormulaList(String url,Map<String, String> params,OnCommonSingleParamCallback<DividendFormulaListBean> iCallBack);

    //榜一用户名、头像等信息
    void getSenderList(String url,Map<String, String> params,OnCommonSingleParamCallback<SenderBean> iCallBack);

    //部落论坛
    void getConvertList(String url,Map<String, String> params,OnCommonSingleParamCallback<ConvertListBean> iCallBack);

    //开始挖矿
    void startMining(String url,Map<String, String> params,OnCommonSingleParamCallback<StartMiningBean.DataBean> iCallBack);

    //抢幸运数字
    void rushHdu(String url,Map<String, String> params,OnCommonSingleParamCallback<RushHduBean> iCallBack);

    //抢幸运数字结果查询
    void searchRushHduResult(String url,Map<String, String> params,OnCommonSingleParamCallback<BaseResponse> iCallBack);

    //广告视频领取次数
    void getVideoAdvertisingList(String url,Map<String, String> params,OnCommonSingleParamCallback<VideoAdvertisingListBean> iCallBack);

    //广告视频领取完成
    void getVideoAdvertisingReward(String url,Map<String, String> params,OnCommonSingleParamCallback<String> iCallBack);

    //幸运值奖励领取
    void hduGetJlTwo (String url,Map<String, String> params,OnCommonSingleParamCallback<HDUGetJlTwoBean> iCallBack);
    //签到塔二签到数据
    void getSingInDataTwo (String url,Map<String, String> params,OnCommonSingleParamCallback<SingInDataTwoBean> iCallBack);
    //发起预约或直播
    void upAppointmentStatue(String url,Map<String, String> params,OnCommonSingleParamCallback<String> iCallBack);
   //参与预约或直播
    void upAppointmentReward(String url,Map<String, String> params,OnCommonSingleParamCallback<String> iCallBack);

    /**
     * Like the other url-and-map methods, this one sends its outcome to the callback instead of
     * returning it. Unlike singIn, which yields only a BaseResponse, this call delivers a whole
     * SinginOilBean, so its handler gets that bean's payload rather than a bare response. It needs
     * a SinginOilBean-typed callback, which is distinct from the SinginBean used by
     * getDataFirstMessage and the SinginListBean used by getSinginList.
     */
    void singInOil(String url,Map<String, String> params,OnCommonSingleParamCallback<SinginOilBean> iCallBack);
   //提交第一个签到数据
    void getDataFirstMessage(String url,Map<String, String> params,OnCommonSingleParamCallback<SinginBean> iCallBack);
    //签到列表
    void getSinginList(String url,Map<String, String> params,OnCommonSingleParamCallback<SinginListBean> iCallBack);
    //签到打卡
    void getClockList(String url,Map<String, String> params,OnCommonSingleParamCallback<ClockListBean> iCallBack);
    //进入打卡塔第二阶段
    void startOilTwo(String url,Map<String, String> params,OnCommonSingleParamCallback<StartOilTwoBean> iCallBack);
    //签到塔二数据提交
    void singInJlTwo(String url,Map<String, String> params,OnCommonSingleParamCallback<SingInJlTwoBean> iCallBack);
}
