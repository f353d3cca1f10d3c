/*
 * Declares the five requests the model offers. Each takes a url and form parameters and reports
 * its result through a single-parameter callback, and HDBCModelImpl implements all five.
 */
package com.drasavan.kingbeans.mine.module.hdbc.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCToHDBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;

import java.util.Map;

public interface IHDBCModel {
    /**
     * Only this method's callback carries the nested data type instead of a whole reply bean.
     */
    void oilBeansDetails(String url, Map<String, String> params, OnCommonSingleParamCallback<OilBeansDetailsBean.DataBean> callback);
    void getHDBCList(String url, Map<String, String> params,OnCommonSingleParamCallback<HDBCListBean> callback);
    void getHDBCDuihuanRule(String url, Map<String, String> params,OnCommonSingleParamCallback<HDBCDuihuanRuleBean> callback);

    /**
     * HDBCToHD and HDToHDBC share one signature and one result type, HDBCToHDBean.
     */
    void HDBCToHD(String url, Map<String, String> params,OnCommonSingleParamCallback<HDBCToHDBean> callback);
    void HDToHDBC(String url, Map<String, String> params,OnCommonSingleParamCallback<HDBCToHDBean> callback);
}
