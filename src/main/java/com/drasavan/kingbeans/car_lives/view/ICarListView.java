/*
 * View callbacks for choosing a car by brand, series and style, and for saving the chosen car.
 * Brands arrive as CarListBrandBean, series as CarSeriesListBean, styles as CarListBean and the
 * saved car as SaveCarBean. Each of the four requests has an error method that receives a message
 * string.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.CarListBean;
import com.drasavan.kingbeans.car_lives.bean.CarListBrandBean;
import com.drasavan.kingbeans.car_lives.bean.CarSeriesListBean;
import com.drasavan.kingbeans.car_lives.bean.SaveCarBean;

public interface ICarListView extends IBaseView {

    void getCarListSuccess(CarListBrandBean bean);
    void getCarListError(String errorMsg);

    void getCarsSeriesSuccess(CarSeriesListBean bean);
    void getCarsSeriesError(String errorMsg);

    void getCarsStayleSuccess(CarListBean bean);
    void getCarsStayleError(String errorMsg);

    void saveCarSuccess(SaveCarBean bean);
    void saveCarError(String errorMsg);
}
