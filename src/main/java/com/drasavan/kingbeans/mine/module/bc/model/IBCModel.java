/*
 * Declares five asynchronous form requests. Each takes an endpoint url, form parameters and a
 * callback typed to the bean its reply is parsed into.
 */
package com.drasavan.kingbeans.mine.module.bc.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;
import com.drasavan.kingbeans.mine.module.bc.bean.HDBCToBCBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;

import java.util.Map;

public interface IBCModel {

    /**
     * Returns nothing; every result, success or error, arrives only through the callback.
     */
    void getHDBCList(String url, Map<String, String> params, OnCommonSingleParamCallback<HDBCListBean> callback);

    void getBCList(String url, Map<String, String> params, OnCommonSingleParamCallback<BCListBean> callback);

    void getHDBCDuihuanRule(String url, Map<String, String> params, OnCommonSingleParamCallback<BCDuihuanRuleBean> callback);

    /**
     * HDBCToBC and BCToHDBC share the HDBCToBCBean result type.
     */
    void HDBCToBC(String url, Map<String, String> params, OnCommonSingleParamCallback<HDBCToBCBean> callback);

    void BCToHDBC(String url, Map<String, String> params, OnCommonSingleParamCallback<HDBCToBCBean> callback);
}
