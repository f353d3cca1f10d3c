/*
 * Declares the callbacks a view implements to receive the contribution-value turnover result,
 * either as its data bean or as an error message.
 */
package com.drasavan.kingbeans.mine.module.member_level.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.member_level.bean.ContributionsValueTurnoverBean;

public interface IContributionsValueTurnoverView extends IBaseView{

    void contributionsValueTurnoverSuccess(ContributionsValueTurnoverBean.DataBean dataBean);

    void contributionsValueTurnoverError(String errorMsg);
}
