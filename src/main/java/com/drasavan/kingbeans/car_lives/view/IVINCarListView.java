package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.SaveCarBean;
import com.drasavan.kingbeans.car_lives.bean.VinCarListBean;
import com.drasavan.kingbeans.car_lives.bean.VinToCarBean;

/**
 * 页面描述：VIN码车辆列表页面
 *
 **/
public interface IVINCarListView extends IBaseView{
    /**
     * 获取到VIN码下的车列表
     * @param vinCarListBean
     */
    void getCarListDataSuccess( VinCarListBean vinCarListBean );

    /**
     * 获取VIN码下的车列表失败
     * @param strError
     */
    void getCarListDataError( String strError );

    /**
     * 保存车信息
     * @param saveCarBean
     */
    void saveCarSuccess( SaveCarBean saveCarBean );

    /**
     * 保存车信息失败
     * @param strError
     */
    void saveCarError( String strError );

    /**
     * 通过VIN码获取车信息
     * @param vinToCarBean
     */
    void vinToCarSuccess( VinToCarBean vinToCarBean );

    /**
     * 通过VIN码获取车信息失败
     * @param strError
     */
    void vinToCarError( String strError );
}
