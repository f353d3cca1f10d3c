/*
 * View callbacks for list, fetch, set and delete on the user's cars, with the same method names
 * and types as ICarLifeMineCarListView.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarListBean;

public interface ISetMealCarListView extends IBaseView {

    void getMineCarListSuccess(MineCarListBean bean);
    void getMineCarListError(String errorMsg);

    void getMineCarSuccess(MineCarBean bean);
    void getMineCarError(String errorMsg);

    void setMineCarSuccess(String bean);
    void setMineCarError(String errorMsg);

    void deleteMineCarSuccess(String bean);
    void deleteMineCarError(String errorMsg);

}
