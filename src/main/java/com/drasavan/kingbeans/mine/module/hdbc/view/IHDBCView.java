/*
 * View contract for the list-only screen: after loading is hidden, it receives either the list or
 * an error message.
 */
package com.drasavan.kingbeans.mine.module.hdbc.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;

public interface IHDBCView extends IBaseView {
    void getHDBCListSuccess(HDBCListBean hdbcListBean);

    void getHDBCListError(String errMsg);
}
