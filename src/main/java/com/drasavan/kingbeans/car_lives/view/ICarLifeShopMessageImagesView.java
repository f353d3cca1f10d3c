/*
 * View callbacks for loading a shop's images, delivered inside a ShopMessageBean, or an error
 * message on failure.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;

public interface ICarLifeShopMessageImagesView extends IBaseView {

    void getImageListSuccess(ShopMessageBean bean);

    void getImageListError(String errorMsg);

}
