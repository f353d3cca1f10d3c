/*
 * Declares the data-access contract for the car-life screens. Each operation takes an endpoint URL
 * plus request parameters and reports its outcome asynchronously through a single-parameter
 * callback. That callback is typed with the bean the response should parse into. No method returns
 * a value, so callers must act inside the callback rather than after the call returns. Most
 * operations share the same url-plus-Map shape, and a few swap or add inputs such as files or a
 * prebuilt form body. The interface holds no state, so any ordering between calls is left to
 * implementers and callers.
 */
package com.drasavan.kingbeans.car_lives.model.base;

import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.bean.AddUserPhoneBean;
import com.drasavan.kingbeans.car_lives.bean.AppointmentTimeListBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeMineShopBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.CarListBean;
import com.drasavan.kingbeans.car_lives.bean.CarListBrandBean;
import com.drasavan.kingbeans.car_lives.bean.CarSeriesListBean;
import com.drasavan.kingbeans.car_lives.bean.CarShopListTableBean;
import com.drasavan.kingbeans.car_lives.bean.CardScanBean;
import com.drasavan.kingbeans.car_lives.bean.EvaluateItemBean;
import com.drasavan.kingbeans.car_lives.bean.JianceListBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarListBean;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.ProductCategoryListBean;
import com.drasavan.kingbeans.car_lives.bean.ProductShopListBean;
import com.drasavan.kingbeans.car_lives.bean.SaveCarBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaAListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaCListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaPListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMeanRecommendBean;
import com.drasavan.kingbeans.car_lives.bean.SetOrderBean;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;
import com.drasavan.kingbeans.car_lives.bean.VinCarListBean;
import com.drasavan.kingbeans.car_lives.bean.VinToCarBean;
import com.drasavan.kingbeans.car_lives.bean.YhqsUserBean;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

/**
 * Implementations receive the url from the caller rather than building it. The same method can
 * therefore target different endpoints, as long as the response matches the callback's bean type.
 */
public interface ICarLifeModel {
    /**
     * The shop-list, car style, brand and series lookups each bind a distinct bean type. Changing
     * a callback's type parameter changes what the response must be parsed into.
     */
    void getCarLifeShopList(String url, Map<String, String> data, OnCommonSingleParamCallback<CarLifeShopTitleBean> callback);
    void getCarsStayle(String url, Map<String, String> data, OnCommonSingleParamCallback<CarListBean>callback);
    void getCarsBreand(String url, Map<String, String> data, OnCommonSingleParamCallback<CarListBrandBean>callback);
    void getCarsSeries(String url, Map<String, String> data, OnCommonSingleParamCallback<CarSeriesListBean>callback);
    void getOrderMessage(String url, Map<String, String> data, OnCommonSingleParamCallback<OrderBean>callback);
    /**
     * Unlike the Map-based methods, this takes a list of files and a single URL string and reports
     * a plain String. There is no parameter map, so it cannot carry extra form fields.
     */
    void initUploadPhotos(List<File> files,String avatarUrl, OnCommonSingleParamCallback<String> callback);
    void getCarLifeShopIndustryList(String url, Map<String, String> data, OnCommonSingleParamCallback<CarShopListTableBean> callback);
    void getMineShopList(String url, Map<String, String> data, OnCommonSingleParamCallback<CarLifeMineShopBean>callback);
    void getShopMessage(String url, Map<String, String> data, OnCommonSingleParamCallback<ShopMessageBean>callback);
    void getMessageTechnicianList(String url, Map<String, String> data, OnCommonSingleParamCallback<TechnicianBean>callback);
    /**
     * Takes a prebuilt okhttp3 FormBody instead of a Map, so the caller must encode every field
     * before calling.
     */
    void cardScan(String url, FormBody formBody, OnCommonSingleParamCallback<CardScanBean>callback);
    void saveCarsStyleBrand(String url, Map<String, String> data, OnCommonSingleParamCallback<SaveCarBean>callback);
    void getMineCarsStayle(String url, Map<String, String> data, OnCommonSingleParamCallback<MineCarListBean>callback);
    /**
     * The delete, set, cancel, finish and status-update operations report a plain String rather
     * than a bean. Any parsing of that text is left to the callback.
     */
    void deletMineCar(String url, Map<String, String> data, OnCommonSingleParamCallback<String>callback);
    void getMineCar(String url, Map<String, String> data, OnCommonSingleParamCallback<MineCarBean>callback);
    void setMineCar(String url, Map<String, String> data, OnCommonSingleParamCallback<String>callback);
    void getAppointmentData(String url, Map<String, String> data, OnCommonSingleParamCallback<AppointmentTimeListBean>callback);
    void getEvaluateData(String url, Map<String, String> data, OnCommonSingleParamCallback<EvaluateItemBean>callback);
    /**
     * Combines a parameter map with a list of files; it is the only method here that sends both.
     */
    void sendEvaluate(String url, Map<String, String> data,List<File>files, OnCommonSingleParamCallback<String>callback);
    void getJianceList(String url, Map<String, String> data, OnCommonSingleParamCallback<JianceListBean>callback);
    void cancelOrderList(String url, Map<String, String> data, OnCommonSingleParamCallback<String>callback);
    void orderIsOver(String url, Map<String, String> data, OnCommonSingleParamCallback<String>callback);
    void getMineOrderList(String url, Map<String, String> data, OnCommonSingleParamCallback<MineOrderListBean>callback);
    /**
     * The callback parameter is named get here, but it plays the same String-typed role as
     * callback in the neighbouring methods.
     */
    void upAppointmentStatue(String url, Map<String, String> data, OnCommonSingleParamCallback<String> get);
    void upAppointmentStatueTwo(String url, Map<String, String> data, OnCommonSingleParamCallback<String>callback);
    void  getRecommendSetmeal(String url, Map<String, String> data, OnCommonSingleParamCallback<SetMeanRecommendBean>callback);
    /**
     * setMealOrder, payMent and goBuJiao all report a SetOrderBean, so one callback implementation
     * can handle any of the three.
     */
    void  setMealOrder(String url, Map<String, String> data, OnCommonSingleParamCallback<SetOrderBean>callback);
    /**
     * The three Pca lookups share one signature and differ only in their result bean.
     */
    void  changePcaA(String url, Map<String, String> data, OnCommonSingleParamCallback<SetMealPcaAListBean>callback);
    void  changePcaP(String url, Map<String, String> data, OnCommonSingleParamCallback<SetMealPcaPListBean>callback);
    void  changePcaC(String url, Map<String, String> data, OnCommonSingleParamCallback<SetMealPcaCListBean>callback);
    void vinToCar(String url, Map<String, String> data, OnCommonSingleParamCallback<VinToCarBean>callback);
    /**
     * payMent and userInfo name their parameter map map rather than data; the role is the same.
     */
    void  payMent(String  url,Map<String, String>map, OnCommonSingleParamCallback<SetOrderBean>callback);
    void userInfo(String  url,Map<String, String>map, OnCommonSingleParamCallback<UserInfoBean>callback);
    void  jumpPassport(String url, Map<String, String> data, OnCommonSingleParamCallback<String> callback);
    void  getCarListData(String url, Map<String, String> data, OnCommonSingleParamCallback<VinCarListBean> callback);
    void  goBuJiao(String url, Map<String, String> data, OnCommonSingleParamCallback<SetOrderBean> callback);
    void webClien(String url, Map<String, String> data, OnCommonSingleParamCallback<String> callback);
    void getOrderNum(String url, Map<String, String> data, OnCommonSingleParamCallback<OrderNumBean> callback);
    void getSetMealList(String url, Map<String, String> data, OnCommonSingleParamCallback<SetMealListBean> callback);
    void getProductCategoryList(String url, Map<String, String> data, OnCommonSingleParamCallback<ProductCategoryListBean> callback);
    void getProductShopList(String url, Map<String, String> data, OnCommonSingleParamCallback<ProductShopListBean> callback);
    void appointmentTime(String url, Map<String, String> data, OnCommonSingleParamCallback<String> callback);
    void getMineAddressList(String url, Map<String, String> data, OnCommonSingleParamCallback<AddUserAddressBean> callback);
    /**
     * addUserAddress reports an AddUserPhoneBean, not the AddUserAddressBean that
     * getMineAddressList returns. Implementers must parse the two responses into different types.
     */
    void addUserAddress(String url, Map<String, String> data, OnCommonSingleParamCallback<AddUserPhoneBean> callback);
    void deleteUserAddress(String url, Map<String, String> data, OnCommonSingleParamCallback<String> callback);

    void searchRokieAwardUse(String url, Map<String, String> data, OnCommonSingleParamCallback<YhqsUserBean> callback);


    /**
     * Has the same shape and String result as jumpPassport.
     */
    void jumpRegistPassport(String url, Map<String, String> data, OnCommonSingleParamCallback<String> callback);
}
