/*
 * Mirrors the model's operations as fire-and-forget calls. Each takes an endpoint URL and request
 * data and returns nothing, so results must reach the caller by some channel other than a return
 * value or callback parameter. The method set follows the model's names closely, with
 * refrenshCarListData added and no photo-upload entry.
 */
package com.drasavan.kingbeans.car_lives.presenter.base;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public interface ICarLifePresenter {
    void getCarLifeShopList(String url, Map<String, String> data);
    void getCarsStayle(String url, Map<String, String> data);
    /**
     * refrenshCarListData and getCarListData take identical parameters, so any difference between
     * them lies in the implementation, not the signature.
     */
    void refrenshCarListData(String url, Map<String, String> data);
    void getCarListData(String url, Map<String, String> data);
    void getCarsBreand(String url, Map<String, String> data);
    void getCarsSeries(String url, Map<String, String> data);
    void getOrderMessage(String url, Map<String, String> data);
    void getCarLifeShopIndustryList(String url, Map<String, String> data);
    void getMineShopList(String url, Map<String, String> data);
    void getShopMessage(String url, Map<String, String> data);
    void getMineCarsStayle(String url, Map<String, String> data);
    void saveCarsStyleBrand(String url, Map<String, String> data);
    /**
     * Takes a FormBody rather than a Map, matching the model's cardScan; callers must build the
     * form fields themselves.
     */
    void  cardScan(String url, FormBody fromBuddy);
    void deletMineCar(String url, Map<String, String> data);
    void getMineCar(String url, Map<String, String> data);
    void setMineCar(String url, Map<String, String> data);
    void getAppointmentData(String url, Map<String, String> data);
    void getEvaluateData(String url, Map<String, String> data);
    /*获取检测列表 getJianceList*/
    void getJianceList(String url, Map<String, String> data);
    void getMessageTechnicianList(String url, Map<String, String> data);
    /**
     * Files travel alongside the map here; this is the only presenter method with a third
     * argument.
     */
    void sendEvaluate(String url, Map<String, String> data, List<File> files);
    void cancelOrderList(String url, Map<String, String> data);
    void orderIsOver(String url, Map<String, String> data);
    void getMineOrderList(String url, Map<String, String> data);
    void upAppointmentStatue(String url, Map<String, String> data);
    void upAppointmentStatueTwo(String url, Map<String, String> data);
    void getRecommendSetmeal(String url, Map<String, String> data);
    void setMealOrder(String url, Map<String, String> data);
    /**
     * changePcaA, changePcaC and changePcaP share one signature, so only the method name selects
     * which lookup runs.
     */
    void changePcaA(String url, Map<String, String> data);
    void changePcaC(String url, Map<String, String> data);
    void changePcaP(String url, Map<String, String> data);
    void vinToCar(String url, Map<String, String> data);
    void  payMent(String  url,Map<String, String>data);
    void userInfo(String  url,Map<String, String>data);
    void jumpPassport(String url, Map<String, String> data);
    void jumpRegistPassport(String url, Map<String, String> data);
    void goBuJiao(String url, Map<String, String> data);
    void webClien(String url, Map<String, String> data);
    void getOrderNum(String url, Map<String, String> data);
    void getSetMealList(String url, Map<String, String> data);
    void getProductCategoryList(String url, Map<String, String> data);
    void getProductShopList(String url, Map<String, String> data);
    void appointmentTime(String url, Map<String, String> data);
    void getMineAddressList(String url, Map<String, String> data);
    void addUserAddress(String url, Map<String, String> data);
    void deleteUserAddress(String url, Map<String, String> data);
    void searchRokieAwardUse(String url, Map<String, String> data);
}
