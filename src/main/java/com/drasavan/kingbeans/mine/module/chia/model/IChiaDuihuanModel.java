/*
 * The eight requests of this module. Each takes a url, a form map of string pairs and a callback
 * typed to its result bean. The calls return at once, and the outcome arrives later through the
 * callback, if it arrives at all. ChiaDuihuanModelImpl is the implementation shown.
 */
package com.drasavan.kingbeans.mine.module.chia.model;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.CitySelect.bean.BaseBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia.bean.OilListBean;
import com.drasavan.kingbeans.mine.module.chia.bean.YingpanListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;

import java.util.Map;

/**
 * Every method returns void; the result comes only through onSuccess or onError of the given
 * callback.
 */
public interface IChiaDuihuanModel {
    void getXCHDuihuanRule(String url, Map<String, String> map, OnCommonSingleParamCallback<ChiaRuleBean> callback);
    void getXCHList(String url, Map<String, String> map, OnCommonSingleParamCallback<XCHShouyiListBean> callback);
    void HDToXCH(String url, Map<String, String> map, OnCommonSingleParamCallback<BaseBean> callback);
    void getYinpanList(String url, Map<String, String> map, OnCommonSingleParamCallback<YingpanListBean> callback);
    void HDToYinpan(String url, Map<String, String> map, OnCommonSingleParamCallback<BaseBean> callback);
    /**
     * Besides delivering the result, the implementation of userInfo stores user fields in the
     * application object.
     */
    void userInfo(String url, Map<String, String> map, OnCommonSingleParamCallback<UserInfoBean> callback);
    void getOilList(String url, Map<String, String> map, OnCommonSingleParamCallback<OilListBean> callback);
    void oilToSuanli(String url, Map<String, String> map, OnCommonSingleParamCallback<BaseResponse> callback);
}
