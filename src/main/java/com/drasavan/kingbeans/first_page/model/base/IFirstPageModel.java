/*
 * Declares the data-access contract for the first page. Each method sends a request described by a
 * url or tag string and a parameter map, and reports its outcome through the callback it is given
 * instead of a return value. IFirstPagePresenter mirrors most of these methods without the
 * callbacks. MusicRulePresenterImpl shows the usual path: a presenter calls the model with its tag
 * and params, then forwards the callback's success or error to its view.
 */
package com.drasavan.kingbeans.first_page.model.base;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.first_page.bean.ClockListBean;
import com.drasavan.kingbeans.first_page.bean.ConvertListBean;
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;
import com.drasavan.kingbeans.first_page.bean.FirstMessageDataBean;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.HDUListBean;
import com.drasavan.kingbeans.first_page.bean.HDUStatisticsBean;
import com.drasavan.kingbeans.first_page.bean.HDUZGWorkListBean;
import com.drasavan.kingbeans.first_page.bean.HomeShopMessageBean;
import com.drasavan.kingbeans.first_page.bean.MineMiningMachinesBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineRenewalBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineShopBean;
import com.drasavan.kingbeans.first_page.bean.MusiceRuleBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;
import com.drasavan.kingbeans.first_page.bean.RushHduBean;
import com.drasavan.kingbeans.first_page.bean.SenderBean;
import com.drasavan.kingbeans.first_page.bean.VideoAdvertisingListBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;

import java.util.Map;

/**
 * The callback's type argument fixes what a caller receives: a whole response bean, only an inner
 * DataBean, a String, a Long or a BaseResponse. queryUserData is the only method that takes
 * neither url nor params. downloadApp is the only one that reports through OnDownloadCallback
 * instead of OnCommonSingleParamCallback. Every method returns void, so a caller learns of success
 * or failure only through its callback.
 */
public interface IFirstPageModel {
    //获取时钟列表
    void getClockList(String tag, Map<String, String> params, OnCommonSingleParamCallback<ClockListBean> callback);

    //获取抢HDU的数据
    void getHDUList(String url, Map<String, String> params, OnCommonSingleParamCallback<HDUListBean> callback);

    //抢
    void rushHdu(String url, Map<String, String> params, OnCommonSingleParamCallback<RushHduBean> callback);

    //抢购成功后查询抢购结果
    void searchRushHduResult(String url, Map<String, String> params, OnCommonSingleParamCallback<BaseResponse> callback);

    //获取手机验证码
    void getVerificationCode(String tag, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    //修改登录密码
    void changeLoginPassword(String tag, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    //修改交易密码
    void changeTransactionPassword(String tag, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    //queryUserData 接口访问
    void queryUserData(OnCommonSingleParamCallback<UserBean> callback);

    //logout 接口访问
    void logout(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    //获取红包数据
    void getLuck(String url, Map<String, String> params, OnCommonSingleParamCallback<GetRedPageBean> callback);

    //上报抢红包中奖信息
    void upAppointmentReward(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    //获取首页Tab数据
    void getDataFirstMessage(String url, Map<String, String> params, OnCommonSingleParamCallback<FirstMessageDataBean> callback);

    //获取红包列表
    void getRedPageList(String url, Map<String, String> params, OnCommonSingleParamCallback<RedpageListBean> callback);

    //获取接单员列表（老板发单）
    void getSenderList(String url, Map<String, String> params, OnCommonSingleParamCallback<SenderBean> callback);

    //回收燃油
    void huishouOil(String url, Map<String, String> params, OnCommonSingleParamCallback<BaseResponse> callback);

    //查询燃油状态
    void huishouOilMessage(String url, Map<String, String> params, OnCommonSingleParamCallback<BaseResponse> callback);

    //获取商城数据
    void getShopMessageUrl(String url, Map<String, String> params, OnCommonSingleParamCallback<HomeShopMessageBean> callback);

    //获取拼团分类
    void getSpellCates(String url, Map<String, String> params, OnCommonSingleParamCallback<SpellCatesBean> callback);

    //获取兑换码列表
    void getConvertList(String url, Map<String, String> params, OnCommonSingleParamCallback<ConvertListBean> callback);

    //更新预约状态
    void upAppointmentStatue(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    //查询车
    void getMineCar(String url, Map<String, String> params, OnCommonSingleParamCallback<MineCarBean> callback);

    //矿机续费
    void miningMachineRenewal(String url, Map<String, String> params, OnCommonSingleParamCallback<MiningMachineRenewalBean.DataBean> callback);

    //矿机兑换
    void miningMachineExchange(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    //矿机商城
    void miningMachinesShop(String url, Map<String, String> params, OnCommonSingleParamCallback<MiningMachineShopBean.DataBean> callback);

    //我的矿机
    void mineMiningMachines(String url, Map<String, String> params, OnCommonSingleParamCallback<MineMiningMachinesBean.DataBean> callback);

    //分红明细
    void getDividendFormulaList(String url, Map<String, String> params, OnCommonSingleParamCallback<DividendFormulaListBean> callback);

    //拼团获取商品列表
    void getSpellShopList(String url, Map<String, String> params, OnCommonSingleParamCallback<GetSpellShopListBean> callback);

    //抢HDU工作列表
    void getHDUWorkList(String url, Map<String, String> params, OnCommonSingleParamCallback<HDUZGWorkListBean> callback);

    //获取HDU统计
    void getHDUStatistics(String url, Map<String, String> params, OnCommonSingleParamCallback<HDUStatisticsBean> callback);

    //查看HDU工作
    void HDUWorkLook(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    //视频广告列表
    void getVideoAdvertisingList(String url, Map<String, String> params, OnCommonSingleParamCallback<VideoAdvertisingListBean> callback);

    //视频广告奖励
    void getVideoAdvertisingReward(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    //获取最新app版本
    void versionUpdate(String url, Map<String, String> params, OnCommonSingleParamCallback<VersionUpdateBean.DataBean> callback);

    //获取APK文件的长度
    void appContentLength(String url, Map<String, String> params, OnCommonSingleParamCallback<Long> callback);

    //下载App
    void downloadApp(String url, Map<String, String> params, OnDownloadCallback<String> callback);

    //邀请码二维码
    void invitationCodeUrl(String url, Map<String, String> params, OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean> callback);

    //获取音乐规则链接
    void getMusicRuleUrl(String url, Map<String, String> params, OnCommonSingleParamCallback<MusiceRuleBean> callback);
}
