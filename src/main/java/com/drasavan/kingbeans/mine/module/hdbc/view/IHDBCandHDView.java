/*
 * Callbacks for the screen that both shows and performs exchanges. The presenter calls hideLoading
 * and then exactly one method of a success and error pair, on the main thread. Each pair belongs
 * to one request: the list, the exchange rules, the two exchange directions and the exchange
 * details.
 */
package com.drasavan.kingbeans.mine.module.hdbc.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCToHDBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;

public interface IHDBCandHDView extends IBaseView {
    void getHDBCListSuccess(HDBCListBean hdbcListBean);

    void getHDBCListError(String errMsg);

    /**
     * 获取兑换规则
     *
     * @param hdbcDuihuanRuleBean
     */
    void getHDBCDuihuanRuleSuccess(HDBCDuihuanRuleBean hdbcDuihuanRuleBean);

    /**
     * Gets the raw error text from the model for the rules request; the same holds for each Error
     * method below.
     */
    void getHDBCDuihuanRuleError(String errMsg);

    /**
     * 加油币兑换加油豆
     *
     * @param hdbcToHDBean
     */
    void HDBCToHDSuccess(HDBCToHDBean hdbcToHDBean);

    void HDBCToHDError(String errMsg);

    /**
     * 加油豆兑换加油币
     *
     * @param hdbcToHDBean
     */
    void HDToHDBCSuccess(HDBCToHDBean hdbcToHDBean);

    void HDToHDBCError(String errMsg);

    /**
     * 加油豆兑换加油币和加油币兑换加油豆详情
     *
     * @param data
     */
    void oilBeansDetailsSuccess(OilBeansDetailsBean.DataBean data);

    void oilBeansDetailsError(String errMsg);
}
