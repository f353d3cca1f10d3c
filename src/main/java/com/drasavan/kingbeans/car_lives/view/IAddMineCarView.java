/*
 * View callbacks for adding a car, with a success and an error method for each of four requests.
 * The car-list fetch and the car-list refresh both deliver a MineCarListBean, while adding a car
 * reports only a string.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarListBean;
import com.drasavan.kingbeans.car_lives.bean.SaveCarBean;

public interface IAddMineCarView extends IBaseView {

    void saveCarSuccess(SaveCarBean bean);
    void saveCarError(String errorMsg);

    void addMineCarSuccess(String bean);
    void addMineCarError(String errorMsg);

    void getMineCarListSuccess(MineCarListBean bean);
    void getMineCarListError(String errorMsg);

    void refrenshCarListDataSuccess(MineCarListBean bean);
    void refrenshCarListDataError(String errorMsg);

}
