package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMeanRecommendBean;

/**
 * 页面描述：套餐推荐页面
 *
 */
public interface ISetMealRecommendView extends IBaseView{
    /**
     * 获取车列表成功
     * @param mineCarBean
     */
    void getMineCarSuccess(MineCarBean mineCarBean);

    /**
     * 获取车列表失败
     * @param strCarList
     */
    void getMineCarError(String strCarList);

    /**
     * 获取指定车的套餐信息成功
     * @param setMeanRecommendBean
     */
    void getRecommendSetmealSuccess(SetMeanRecommendBean setMeanRecommendBean);

    /**
     * 获取指定车的套餐信息失败
     * @param strList
     */
    void getRecommendSetmealError(String strList);

    /**
     * 获取套餐列表成功
     * @param setMealListBean
     */
    void getSetMealListSuccess(SetMealListBean setMealListBean);

    /**
     * 获取套餐列表失败
     * @param strList
     */
    void getSetMealListError(String strList);
}
