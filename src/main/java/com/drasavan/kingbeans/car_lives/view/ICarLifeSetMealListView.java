/*
 * View callbacks for fetching the user's car as a MineCarBean and the set-meal list as a
 * SetMealListBean, each with its own error method.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;

public interface ICarLifeSetMealListView extends IBaseView {

    void getMineCarSuccess(MineCarBean bean);
    void getMineCarError(String errorMsg);

    void getSetMealListSuccess(SetMealListBean bean);
    void getSetMealListError(String errorMsg);

}
