package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaAListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaCListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaPListBean;

/**
 * 页面描述：套餐详情界面
 *
 **/
public interface ISetMealPcaView extends IBaseView{
    /**
     * 获取大类的Id的套餐列表
     * @param setMealPcaAListBean
     */
    void getPcaAListSuccess(SetMealPcaAListBean setMealPcaAListBean);

    /**
     * 获取大类的Id的套餐列表失败
     * @param strMsg
     */
    void getPcaAListError(String strMsg);

    /**
     * 获取中类的Id的项目列表
     * @param setMealPcaCListBean
     */
    void getPcaCListSuccess(SetMealPcaCListBean setMealPcaCListBean);

    /**
     * 获取中类的Id的项目列表失败
     * @param strMsg
     */
    void getPcaCListError(String strMsg);

    /**
     * 通过配件Id获取配件
     * @param setMealPcaPListBean
     */
    void getPcaPListSuccess(SetMealPcaPListBean setMealPcaPListBean);

    /**
     * 通过配件Id获取配件失败
     * @param strMsg
     */
    void getPcaPListError(String strMsg);
}
