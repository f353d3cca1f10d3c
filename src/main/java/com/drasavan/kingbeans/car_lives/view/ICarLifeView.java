/*
 * View callbacks for the car-life home screen. It fetches the user's car, the shop header data and
 * the shop industry list, each as a bean. A fourth request, named client, reports only a string,
 * and every request has a matching error method.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.CarShopListTableBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;

public interface ICarLifeView extends IBaseView {

    void getMineCarSuccess(MineCarBean bean);
    void getMineCarError(String errorMsg);

    void getCarLifeShopSuccess(CarLifeShopTitleBean bean);
    void getCarLifeShopError(String errorMsg);

    void getCarLifeShopIndustrySuccess(CarShopListTableBean bean);
    void getCarLifeShopIndustryError(String errorMsg);

    void clientSuccess(String bean);
    void clientError(String errorMsg);

}
