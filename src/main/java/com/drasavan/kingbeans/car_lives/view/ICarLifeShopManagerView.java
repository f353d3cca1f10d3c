/*
 * View callbacks for the shop manager screen. It loads six kinds of data: appointment times,
 * evaluations, the user's shops, the shop's products, the product categories and the shop details.
 * Each load has a success method with its bean and an error method that receives only a message
 * string.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.AppointmentTimeListBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeMineShopBean;
import com.drasavan.kingbeans.car_lives.bean.EvaluateItemBean;
import com.drasavan.kingbeans.car_lives.bean.ProductCategoryListBean;
import com.drasavan.kingbeans.car_lives.bean.ProductShopListBean;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;

public interface ICarLifeShopManagerView extends IBaseView {

    void getAppointmentDataSuccess(AppointmentTimeListBean bean);

    void getAppointmentDataError(String errorMsg);

    void getEvaluateDataSuccess(EvaluateItemBean bean);

    void getEvaluateDataError(String errorMsg);

    void getMineShopListSuccess(CarLifeMineShopBean bean);

    void getMineShopListError(String errorMsg);


    void getProductShopListSuccess(ProductShopListBean bean);

    void getProductShopListError(String errorMsg);

    void getProductCategoryListSuccess(ProductCategoryListBean bean);

    void getProductCategoryListError(String errorMsg);


    void getShopMessageSuccess(ShopMessageBean bean);

    void getShopMessageError(String errorMsg);

}
