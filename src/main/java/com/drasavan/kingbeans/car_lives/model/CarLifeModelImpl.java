/*
 * Implements the car-life data layer as a set of request methods. Each posts form parameters
 * through Okhttp3Manager, reads the reply body, usually decrypts it with AESManager, parses it
 * with fastjson into a bean, and routes it to the caller's OnCommonSingleParamCallback by the
 * numeric code in the reply. Most methods treat code 0 as success, codes 1, 2 and -1 as errors,
 * and 666 as a hand-off to jumpUpService. A few read plain JSON with code 200, compare the raw
 * body to "1", or map scan error codes to fixed messages. initUploadPhotos instead builds storage
 * keys and hands files to OssManager one by one, using instance fields that every call overwrites.
 */
package com.drasavan.kingbeans.car_lives.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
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
import com.drasavan.kingbeans.car_lives.model.base.ICarLifeModel;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.oss_android.OssManager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

/**
 * <Pre>
 * 车生活模块的实现类
 * </Pre>
 */
public class CarLifeModelImpl extends BaseModel<Context> implements ICarLifeModel {

    /*TAG*/
    private static final String TAG = "CarLifeModelImpl";
    /*Okhttp3Manager*/
    private Okhttp3Manager okhttp3Manager;
    /*OssManager*/
    private OssManager ossManager;
    /**
     * Storage key for the file being handled in initUploadPhotos. It is rebuilt for each file, so
     * after the loop it holds only the last file's key.
     */
    private String objectKey;
    /**
     * Absolute path of the current file in initUploadPhotos. An empty value makes the loop skip
     * that file before any key is built.
     */
    private String uploadPath;
    /**
     * Copy of uploadPath that is passed to the uploader for the current file.
     */
    private String photosPath;
    /**
     * Name of the current file. The key appends it after the millisecond timestamp, so two files
     * with the same name get different keys unless they fall in the same millisecond.
     */
    private String photoName;
    /**
     * Public address of the current file, built from objectKey before the upload starts and then
     * added to uploadPhotosUrlsList.
     */
    private String uploadPhotoUrl;
    private String uploadPhotosUrl;
    /**
     * Counts the files handed to the uploader in the current initUploadPhotos call. Each call
     * resets it to 0, and the loop compares it with the list size to spot the last file.
     */
    private int uploadPhotosFlag;
    /**
     * Addresses of every file queued by the latest initUploadPhotos call, in list order. The
     * existing list is cleared rather than replaced, so the same object is reused across calls.
     */
    private List<String> uploadPhotosUrlsList;

    /**
     * 构造函数
     *
     * @param context Context
     */
    public CarLifeModelImpl(Context context) {
        // Stores the context this model works with. Every request method fetches it again through
        // obtainContext and sends nothing when that returns null.
        attachContext(context);
    }


    /**
     * 万能接口
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void webClien(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Shared contract for the request methods below. If obtainContext() returns null, nothing
        // is sent and the caller never hears back. Otherwise at most one caller callback fires:
        // none on code 666 or when reading throws, and service_over_time_two through onError when
        // decrypting or parsing throws. This method reports success with the server's message
        // string, not with a data bean.
        final Context context = obtainContext();
        // The request, the logging and every callback below only run when a context exists. The
        // anonymous callback captures this same context to look up error strings when the reply
        // arrives.
        if (null != context) {
            // The shared field is overwritten on every request, so it always holds the manager
            // from the latest call made on this model.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // params go out as form fields under routeName. Transport failures come back through
            // onFailure, and any HTTP reply, whatever its status, comes back through onResponse.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Only transport errors such as timeouts or refused connections arrive here.
                    // The exception text goes only to the log, and the caller gets the localized
                    // service_over_time string.
                    LogManager.i(TAG, "webClien onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Logs the status line and request summary before the body is consumed, so the
                    // log shows the reply even when decryption fails later.
                    LogManager.i(TAG, "webClien onResponse response*****" + response.toString());
                    // string() reads and closes the body, so it can be called only once and every
                    // later step works from this copy. The read sits outside the try block, so its
                    // IOException is not turned into a caller error.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "webClien onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        // The reply body is ciphertext. It becomes plain JSON here, and a
                        // decryption failure jumps straight to the catch below.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "webClien onResponse data*****" + data);
                        // Only the code and the message of the generic response are used, because
                        // a success returns the message text instead of a payload.
                        BaseResponse response1 = JSON.parseObject(data, BaseResponse.class);
                        // The codes are tested in a fixed chain. For example, code 1 with message
                        // "x" gives onError("x"), while code -1 gives onError("-1"), because that
                        // branch turns the code itself into text.
                        if (response1.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response1.getMessage());
                        } else if (response1.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response1.getMessage());
                        } else if (response1.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response1.getMessage());
                        } else if (response1.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response1.getCode());
                        } else if (response1.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Any code outside 0, 1, 2, -1 and 666, such as 3 or 500, ends here
                            // with the generic service_over_time_two text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Decryption and parsing errors end here, including a null parse result
                        // whose getCode() throws. They are printed and reported to the caller as
                        // service_over_time_two.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 获取车品牌
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getCarsBreand(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<CarListBrandBean> callback) {
        // Fetches the brand list. The reply is parsed straight into CarListBrandBean, so on
        // success the caller gets the whole bean, including its code and message fields.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The request is handed to the shared manager, and this method returns right away.
            // Results only ever reach the caller through the anonymous Callback.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network-level failure. The method tag keeps log lines from different
                    // requests apart, and the caller sees service_over_time rather than the text
                    // used for malformed replies.
                    LogManager.i(TAG, "getCarsBreand onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getCarsBreand onResponse response*****" + response.toString());
                    // The body is read once and logged raw before decryption. Reading it a second
                    // time would fail because string() closes the stream.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCarsBreand onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        // Decryption runs inside the try, so a corrupt or unexpected body becomes
                        // a service_over_time_two error instead of an uncaught exception.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCarsBreand onResponse data*****" + data);
                        // The typed bean carries the code itself. If fastjson returns null, for
                        // example for an empty decrypted string, getCode throws and the catch
                        // reports service_over_time_two.
                        CarListBrandBean response2 = JSON.parseObject(data, CarListBrandBean.class);
                        // Code 0 passes the bean through. Codes 1 and 2 pass only its message, and
                        // 666 calls the caller back with nothing.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unknown codes share this generic text with decrypt and parse
                            // failures, so the caller cannot tell them apart by message.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The stack trace goes to standard error. The caller still gets exactly
                        // one error callback for this reply.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 获取车系
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getCarsSeries(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<CarSeriesListBean> callback) {
        // Fetches the series list into CarSeriesListBean. It follows the same code table as
        // getCarsBreand, with only the bean type and log tag changed.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // No retry or cancellation handle is kept, so once sent the request can only be
            // observed through the callback below.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // The log tag names this method, which is how failures of this request can be
                    // told apart from the other look-ups sharing the same manager.
                    LogManager.i(TAG, "getCarsSeries onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getCarsSeries onResponse response*****" + response.toString());
                    // Raw ciphertext is logged first, so a failed decryption can still be
                    // diagnosed from the log.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCarsSeries onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCarsSeries onResponse data*****" + data);
                        // A failed parse or a null result reaches the catch. Only a successfully
                        // parsed bean reaches the code checks.
                        CarSeriesListBean response2 = JSON.parseObject(data, CarSeriesListBean.class);
                        // For example, code 2 with message "y" gives onError("y"), and code 0
                        // gives onSuccess with this series bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Reached for any code the chain does not name, with the localized
                            // service_over_time_two text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Decrypt and parse exceptions end here, after the stack trace is printed.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 获取车型
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getCarsStayle(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<CarListBean> callback) {
        // Fetches the model list into CarListBean. The flow matches the brand and series look-ups,
        // and only the bean type differs.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The callback runs whenever the manager delivers the reply. This method has already
            // returned by then, so nothing after the call may depend on the result.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failures are logged under this method's tag and reported with the
                    // timeout-style string.
                    LogManager.i(TAG, "getCarsStayle onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getCarsStayle onResponse response*****" + response.toString());
                    // The single read of the body. Everything after it uses dataEncrypt or its
                    // decrypted form.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCarsStayle onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCarsStayle onResponse data*****" + data);
                        // The decrypted JSON maps onto CarListBean, whose getCode and getMessage
                        // drive the branches below.
                        CarListBean response2 = JSON.parseObject(data, CarListBean.class);
                        // Code 0 returns the full bean. Codes 1, 2 and -1 return text, and 666
                        // returns nothing to the caller.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Fallback for codes outside the named set.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception from decryption or parsing is reported with the same
                        // fallback text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取 用户car车型
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getMineCarsStayle(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<MineCarListBean> callback) {
        // Loads the user's saved cars into MineCarListBean, using the same request-and-code flow
        // as the other look-ups.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Form parameters are sent as given. This method adds no fields of its own, so any
            // user identifiers must already be in params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Transport failure is logged and reported as service_over_time. The exception
                    // object is not passed on.
                    LogManager.i(TAG, "getMineCarsStayle onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getMineCarsStayle onResponse response*****" + response.toString());
                    // Body read exactly once. The raw text is logged before it is decrypted.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getMineCarsStayle onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getMineCarsStayle onResponse data*****" + data);
                        // Parsed into the list bean. A null result from an empty reply makes
                        // getCode throw and sends the flow to the catch.
                        MineCarListBean response2 = JSON.parseObject(data, MineCarListBean.class);
                        // Unlike getMineCar, code 1 here is an error, so an empty result reported
                        // with code 1 reaches the caller through onError.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Codes outside the named set end here.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures inside the try end here with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 保存用户车辆信息 这种
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void saveCarsStyleBrand(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<SaveCarBean> callback) {
        // Saves the chosen brand, series and model for the user. The server's reply is parsed into
        // SaveCarBean and handed back whole on code 0.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // This is a write, and it is not repeated on failure, so the caller decides whether to
            // resend.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure: the save may or may not have reached the server, and the
                    // caller only gets service_over_time.
                    LogManager.i(TAG, "saveCarsStyleBrand onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "saveCarsStyleBrand onResponse response*****" + response.toString());
                    // The body string is read once here. Later code does not touch response again.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "saveCarsStyleBrand onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "saveCarsStyleBrand onResponse data*****" + data);
                        // The save result is parsed into SaveCarBean, so the caller can read any
                        // fields the server returns alongside the code.
                        SaveCarBean response2 = JSON.parseObject(data, SaveCarBean.class);
                        // Code 0 gives the bean. Codes 1, 2 and -1 give text, and 666 gives no
                        // callback.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Decrypt or parse failures end with the same generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取 获取用户的默认车辆 这种
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getMineCar(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<MineCarBean> callback) {
        // Fetches the user's default car into MineCarBean. Unlike the other look-ups, it treats
        // code 1 as a success.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The same form post as the other methods. Only the reply handling below differs.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "getMineCar onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getMineCar onResponse response*****" + response.toString());
                    // The raw body is captured once before decryption.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getMineCar onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getMineCar onResponse data*****" + data);
                        // A parsed bean is required before any branch runs. A null parse result
                        // throws inside getCode and is caught.
                        MineCarBean response2 = JSON.parseObject(data, MineCarBean.class);
                        // Both code 0 and code 1 call onSuccess with the bean, so the caller must
                        // check getCode or the bean's data to tell an empty result from a found
                        // car.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //未查询到数据也返回成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Other unlisted codes still fail with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions in decrypt or parse end here.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 删除 用户车辆 这种
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void deletMineCar(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Deletes one of the user's cars. Success returns the server's message string, because the
        // reply is read only as a BaseResponse.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The car to delete is identified only by what the caller put in params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure: the caller cannot tell from this text whether the delete
                    // reached the server.
                    LogManager.i(TAG, "deletMineCar onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "deletMineCar onResponse response*****" + response.toString());
                    // The body is read once. The string is then logged and decrypted.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "deletMineCar onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "deletMineCar onResponse data*****" + data);
                        // Only the generic response is parsed, since the caller needs nothing
                        // beyond code and message.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // On code 0 the caller receives the message text, not a bean. For example,
                        // a reply of code 0 and message "ok" produces onSuccess("ok").
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2.getMessage());
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Decrypt and parse errors end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 设置 默认用户车辆信息 这种
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void setMineCar(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Marks a car as the user's default. Like deletMineCar, it hands back only the server's
        // message on success.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Which car becomes the default is decided only by params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "setMineCar onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "setMineCar onResponse response*****" + response.toString());
                    // Single read of the body, logged before decryption.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "setMineCar onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "setMineCar onResponse data*****" + data);
                        // Parsed as BaseResponse, because only code and message are needed.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // Code 0 sends the message string to onSuccess. The caller refreshes its
                        // own list if it needs the new default.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2.getMessage());
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text after the stack trace is printed.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取商品分类
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getCarLifeShopList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<CarLifeShopTitleBean> callback) {
        // Loads the product category titles into CarLifeShopTitleBean, with one difference in the
        // code table.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Sent as a plain form post. The reply handling below is where this method departs
            // from its neighbours.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "getCarLifeShopList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getCarLifeShopList onResponse response*****" + response.toString());
                    // The body is read and logged once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCarLifeShopList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCarLifeShopList onResponse data*****" + data);
                        // Parsed straight into the title bean. A null result throws inside getCode
                        // and is caught.
                        CarLifeShopTitleBean response2 = JSON.parseObject(data, CarLifeShopTitleBean.class);
                        // Here code -1 passes the server's message to onError instead of the code
                        // text, so for this request the caller sees the server's wording rather
                        // than "-1".
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Decrypt and parse errors end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取商品表
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getCarLifeShopIndustryList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<CarShopListTableBean> callback) {
        // Loads the product table into CarShopListTableBean, using the standard code table.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // A form post with the caller's params. Paging or filters, if any, must already be in
            // them.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is logged with this method's tag and reported as
                    // service_over_time.
                    LogManager.i(TAG, "getCarLifeShopIndustryList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getCarLifeShopIndustryList onResponse response*****" + response.toString());
                    // The body is read exactly once here.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCarLifeShopIndustryList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCarLifeShopIndustryList onResponse data*****" + data);
                        // The decrypted JSON maps onto the table bean, which also carries the code
                        // and message.
                        CarShopListTableBean response2 = JSON.parseObject(data, CarShopListTableBean.class);
                        // Code 0 returns the bean. Codes 1 and 2 return the message, code -1
                        // returns "-1", and 666 returns nothing.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取套餐列表
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getSetMealList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<SetMealListBean> callback) {
        // Loads the package list into SetMealListBean, using the standard decrypt-parse-branch
        // flow.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Sent through the shared manager. Results come back only through the callback.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "getSetMealList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getSetMealList onResponse response*****" + response.toString());
                    // Single read of the reply body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getSetMealList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getSetMealList onResponse data*****" + data);
                        // Parsing into SetMealListBean happens before any code check. A null
                        // result is caught below.
                        SetMealListBean response2 = JSON.parseObject(data, SetMealListBean.class);
                        // Code 0 hands the caller the list bean unchanged.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Decrypt and parse errors end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取 技师列表
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getMessageTechnicianList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<TechnicianBean> callback) {
        // Loads the technician list into TechnicianBean, using the standard code table.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // A form post with the caller's params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "getMessageTechnicianList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getMessageTechnicianList onResponse response*****" + response.toString());
                    // The body is read once and logged raw.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getMessageTechnicianList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getMessageTechnicianList onResponse data*****" + data);
                        // The decrypted text is parsed into TechnicianBean. Its code then chooses
                        // the branch.
                        TechnicianBean response2 = JSON.parseObject(data, TechnicianBean.class);
                        // Code 0 gives the bean. The error codes give text, and 666 gives no
                        // callback.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取预约时间列表
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getAppointmentData(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<AppointmentTimeListBean> callback) {
        // Loads the bookable time slots into AppointmentTimeListBean, using the standard code
        // table.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The slots requested are decided only by params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "getAppointmentData onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getAppointmentData onResponse response*****" + response.toString());
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getAppointmentData onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getAppointmentData onResponse data*****" + data);
                        // The decrypted JSON becomes the time-list bean.
                        AppointmentTimeListBean response2 = JSON.parseObject(data, AppointmentTimeListBean.class);
                        // Code 0 gives the bean to the caller. Codes 1 and 2 give the server's
                        // message.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 按照百分比获取评论内容
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getEvaluateData(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<EvaluateItemBean> callback) {
        // Loads review content into EvaluateItemBean, using the standard code table. Any
        // percentage or rating filter travels in params.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // A form post. No extra fields are added here.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "getEvaluateData onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getEvaluateData onResponse response*****" + response.toString());
                    // The body is read once here.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getEvaluateData onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getEvaluateData onResponse data*****" + data);
                        // Parsed into EvaluateItemBean before branching.
                        EvaluateItemBean response2 = JSON.parseObject(data, EvaluateItemBean.class);
                        // Code 0 gives the bean. Code -1 gives the text "-1".
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取用户地址列表
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getMineAddressList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<AddUserAddressBean> callback) {
        // Loads the user's address list into AddUserAddressBean, using the standard code table.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "getMineAddressList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getMineAddressList onResponse response*****" + response.toString());
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getMineAddressList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getMineAddressList onResponse data*****" + data);
                        // The decrypted JSON is parsed into the address bean.
                        AddUserAddressBean response2 = JSON.parseObject(data, AddUserAddressBean.class);
                        // Code 0 gives the bean. An empty list reported with code 1 reaches the
                        // caller as an error, not as an empty success.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 新增地址
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void addUserAddress(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<AddUserPhoneBean> callback) {

        // Adds an address. The reply is parsed into AddUserPhoneBean and returned whole on code 0.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // This write is sent once and never repeated here.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // On network failure the caller gets service_over_time and does not learn
                    // whether the address was saved.
                    LogManager.i(TAG, "addUserAddress onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "addUserAddress onResponse response*****" + response.toString());
                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "addUserAddress onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "addUserAddress onResponse data*****" + data);
                        // The reply maps onto AddUserPhoneBean, which carries the code and message
                        // used below.
                        AddUserPhoneBean response2 = JSON.parseObject(data, AddUserPhoneBean.class);
                        // Code 0 returns the bean, so the caller can read any saved record the
                        // server sends back.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 删除地址
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void deleteUserAddress(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Deletes an address and returns the server's message on success, like the other delete
        // calls.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Which address is removed is taken only from params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "deleteUserAddress onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "deleteUserAddress onResponse response*****" + response.toString());
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "deleteUserAddress onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "deleteUserAddress onResponse data*****" + data);
                        // Parsed as BaseResponse, because only code and message are used.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // On code 0 onSuccess receives the message text. Codes 1 and 2 send the
                        // same field to onError.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2.getMessage());
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 转换pca系列 p
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void changePcaP(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<SetMealPcaPListBean> callback) {
        // One of three parallel calls, changePcaP, changePcaC and changePcaA. Each sends the same
        // kind of form post and returns its own list bean, here SetMealPcaPListBean.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "changePcaP onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "changePcaP onResponse response*****" + response.toString());
                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "changePcaP onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "changePcaP onResponse data*****" + data);
                        // Parsed into SetMealPcaPListBean.
                        SetMealPcaPListBean response2 = JSON.parseObject(data, SetMealPcaPListBean.class);
                        // Code 0 gives the P bean. The other codes follow the standard table.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 转换pca系列 C
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void changePcaC(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<SetMealPcaCListBean> callback) {
        // Same flow as changePcaP, but the reply becomes SetMealPcaCListBean.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given. The caller's params choose which entries come back.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "changePcaC onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "changePcaC onResponse response*****" + response.toString());
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "changePcaC onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "changePcaC onResponse data*****" + data);
                        // Parsed into the C list bean.
                        SetMealPcaCListBean response2 = JSON.parseObject(data, SetMealPcaCListBean.class);
                        // Code 0 gives the C bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 转换pca系列 A
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void changePcaA(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<SetMealPcaAListBean> callback) {
        // Same flow as changePcaP and changePcaC, with SetMealPcaAListBean as the result type.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "changePcaA onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "changePcaA onResponse response*****" + response.toString());
                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "changePcaA onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "changePcaA onResponse data*****" + data);
                        // Parsed into the A list bean.
                        SetMealPcaAListBean response2 = JSON.parseObject(data, SetMealPcaAListBean.class);
                        // Code 0 gives the A bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 下单
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void setMealOrder(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<SetOrderBean> callback) {
        // Places an order. The reply is parsed into SetOrderBean, the same type payMent and
        // goBuJiao return.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Sent once. A failure here is not retried, so the caller decides whether to place the
            // order again.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // On network failure the order may or may not exist on the server. The caller
                    // only sees service_over_time.
                    LogManager.i(TAG, "setMealOrder onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "setMealOrder onResponse response*****" + response.toString());
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "setMealOrder onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "setMealOrder onResponse data*****" + data);
                        // The decrypted reply becomes SetOrderBean.
                        SetOrderBean response2 = JSON.parseObject(data, SetOrderBean.class);
                        // Code 0 gives the order bean. The error codes give text.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 支付
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void payMent(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<SetOrderBean> callback) {

        // Requests payment. It shares SetOrderBean and the full reply handling with setMealOrder
        // and differs only in the route and params the caller passes.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // On network failure the payment state is unknown to the caller, which only
                    // gets service_over_time.
                    LogManager.i(TAG, "payMent onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "payMent onResponse response*****" + response.toString());
                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "payMent onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "payMent onResponse data*****" + data);
                        // Parsed into SetOrderBean.
                        SetOrderBean response2 = JSON.parseObject(data, SetOrderBean.class);
                        // Code 0 hands the payment reply bean to the caller.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取订单列表
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getMineOrderList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<MineOrderListBean> callback) {

        // Loads the user's orders into MineOrderListBean. Its log lines use the tag text
        // getOrderList rather than the method name.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given. Paging or status filters travel in params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Logged under getOrderList, so a log search for this method's own name finds
                    // nothing.
                    LogManager.i(TAG, "getOrderList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getOrderList onResponse response*****" + response.toString());
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getOrderList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getOrderList onResponse data*****" + data);
                        // Parsed into the order list bean.
                        MineOrderListBean response2 = JSON.parseObject(data, MineOrderListBean.class);
                        // Code 0 gives the bean. An empty list with code 1 reaches onError.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 取消订单
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void cancelOrderList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Cancels an order and returns the server's message on success.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The order is identified only by params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "cancelOrderList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "cancelOrderList onResponse response*****" + response.toString());
                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "cancelOrderList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "cancelOrderList onResponse data*****" + data);
                        // Parsed as BaseResponse.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // On code 0 onSuccess receives the message string, not an order bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2.getMessage());
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 评论
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void sendEvaluate(String routeName, Map<String, String> params, List<File> fileList, final OnCommonSingleParamCallback<String> callback) {
        // Posts a review together with image files. Form fields and files go in one request, and
        // the reply is handled like the other message-only calls.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // postAsyncFormAndFileOkhttp3 takes fileList next to params, so the files travel
            // inside this same request and not through initUploadPhotos.
            okhttp3Manager.postAsyncFormAndFileOkhttp3(routeName, params, fileList, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "sendEvaluate onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "sendEvaluate onResponse response*****" + response.toString());
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "sendEvaluate onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "sendEvaluate onResponse data*****" + data);
                        // Parsed as BaseResponse, because only code and message are used.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // On code 0 the caller gets the message string.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2.getMessage());
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 预约
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void appointmentTime(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Books a time slot and returns the server's message on success.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The slot and order details travel in params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "appointmentTime onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "appointmentTime onResponse response*****" + response.toString());
                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "appointmentTime onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "appointmentTime onResponse data*****" + data);
                        // Parsed as BaseResponse.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // On code 0 onSuccess gets the message. A slot rejected with code 1 or 2
                        // gives its message to onError.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2.getMessage());
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 完成
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void orderIsOver(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Marks an order as finished and returns the server's message on success.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "orderIsOver onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "orderIsOver onResponse response*****" + response.toString());
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "orderIsOver onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "orderIsOver onResponse data*****" + data);
                        // Parsed as BaseResponse.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // Code 0 gives the message string to onSuccess.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2.getMessage());
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 上传评论图片
     *
     * @param fileList                     图片文件
     * @param folderPath                   文件夹
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void initUploadPhotos(List<File> fileList, String folderPath, OnCommonSingleParamCallback<String> callback) {
        // Fetches the uploader and keeps it in the shared field. No network form post is made
        // here, and each file goes to OssManager by its key and local path.
        ossManager = OssManager.getInstance(obtainContext());
        // The address list is reused when present, so entries from an earlier call are gone once
        // this runs.
        if (null != uploadPhotosUrlsList) {
            uploadPhotosUrlsList.clear();
        } else {
            uploadPhotosUrlsList = new ArrayList<>();
        }
        // The per-call counter starts at 0, so it can only match fileList.size() after every file
        // in this call has been handed over.
        uploadPhotosFlag = 0;

        // Files are processed in list order, with one key, one address and one upload call per
        // file. An empty fileList makes no upload call and sends nothing to the caller.
        for (int i = 0; i < fileList.size(); i++) {
            //取出绝对路径
            uploadPath = fileList.get(i).getAbsolutePath();
            //取出文件名称
            photoName = fileList.get(i).getName();
            //路径为空时跳过
            if (TextUtils.isEmpty(uploadPath)) {
                // continue also skips the counter increment at the end of the loop. With three
                // files and one empty path, the counter stops at 2 and the final address list is
                // never logged.
                continue;
            }
            //先生成要上传文件的object key
            objectKey = "hdex/voucher/" + folderPath + "/" + (System.currentTimeMillis() + photoName);
            //上传逻辑 首先获取objectKey 其次获取要上传文件的路径 最后添加回调以便识别是否成功
            photosPath = uploadPath;
            uploadPhotoUrl = "";
            uploadPhotoUrl = "https://photos.example/" + objectKey;
            // The address is recorded before the upload call is made, so it stays in the list even
            // if that upload later reports an error.
            uploadPhotosUrlsList.add(uploadPhotoUrl);
            //调用上传接口
            ossManager.asyncUploadPhoto(objectKey, photosPath, new OnCommonSingleParamCallback() {
                // The caller's callback is wrapped once per file. For three files it may receive
                // up to three onSuccess or onError calls, one from each upload.
                @Override
                public void onSuccess(Object o) {
                    // This call forwards to the caller's callback. The cast assumes the uploader
                    // reports a String. Any other result type throws ClassCastException at this point.
                    callback.onSuccess((String) o);
                }

                @Override
                public void onError(String msg) {
                    // The uploader's error text is passed through unchanged. Other files in the
                    // same call go on uploading.
                    callback.onError(msg);
                }
            });
            //自增
            uploadPhotosFlag++;
            //全部处理完时输出地址列表
            if (uploadPhotosFlag == fileList.size()) {
                //最终的 URL 地址输出
                LogManager.i(TAG, "uploadPhotosUrlsList*****" + uploadPhotosUrlsList.toString());
            }
        }
    }


    /**
     * 更新预约状态
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void upAppointmentStatue(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Updates a booking's status and returns the server's message on success. Unlike most
        // methods above, it hands the raw exception text to the caller on network failure.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "upAppointmentStatue onFailure data*****" + e.toString());
                    // The caller receives e.toString(), the exception class name followed by its
                    // message, for example a timeout exception's name and text, not a localized
                    // string.
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // The response summary is not logged here. Only the raw and decrypted bodies
                    // appear in the log.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "upAppointmentStatue onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "upAppointmentStatue onResponse data*****" + data);
                        // Parsed as BaseResponse.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // Code 0 gives the message string.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2.getMessage());
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 给服务器发送消息
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void upAppointmentStatueTwo(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Sends a message-style update to the server. The code is identical to upAppointmentStatue
        // except for its log tag.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "upAppointmentStatueTwo onFailure data*****" + e.toString());
                    // Network failure gives the caller the raw exception text.
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "upAppointmentStatueTwo onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "upAppointmentStatueTwo onResponse data*****" + data);
                        // Parsed as BaseResponse.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // Code 0 gives the message string.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2.getMessage());
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取店铺信息
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getShopMessage(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<ShopMessageBean> callback) {
        // Loads shop details into ShopMessageBean. On network failure the raw exception text
        // reaches the caller.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getShopMessage onFailure data*****" + e.toString());
                    // The caller gets e.toString(), not the localized timeout string.
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getShopMessage onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getShopMessage onResponse data*****" + data);
                        // Parsed into ShopMessageBean.
                        ShopMessageBean response2 = JSON.parseObject(data, ShopMessageBean.class);
                        // Code 0 gives the shop bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 补缴
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void goBuJiao(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<SetOrderBean> callback) {
        // Sends a supplementary payment and returns SetOrderBean, the same type as setMealOrder
        // and payMent.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "goBuJiao onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "goBuJiao onResponse response*****" + response.toString());
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "goBuJiao onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        // The decrypted body is logged under the setMealOrder tag, so this
                        // method's log lines use two different tags.
                        LogManager.i(TAG, "setMealOrder onResponse data*****" + data);
                        // Parsed into SetOrderBean.
                        SetOrderBean response2 = JSON.parseObject(data, SetOrderBean.class);
                        // Code 0 gives the order bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取订单信息
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getOrderMessage(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<OrderBean> callback) {
        // Loads one order's details into OrderBean. On network failure the raw exception text
        // reaches the caller.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getOrderMessage onFailure data*****" + e.toString());
                    // The caller gets e.toString().
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getOrderMessage onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getOrderMessage onResponse data*****" + data);
                        // Parsed into OrderBean.
                        OrderBean response2 = JSON.parseObject(data, OrderBean.class);
                        // Code 0 gives the order bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 获取订单条数
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getOrderNum(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<OrderNumBean> callback) {
        // Loads order counts into OrderNumBean. On network failure the raw exception text reaches
        // the caller.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getOrderNum onFailure data*****" + e.toString());
                    // The caller gets e.toString().
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getOrderNum onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getOrderNum onResponse data*****" + data);
                        // Parsed into OrderNumBean.
                        OrderNumBean response2 = JSON.parseObject(data, OrderNumBean.class);
                        // Code 0 gives the count bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取商品分类列表
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getProductCategoryList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<ProductCategoryListBean> callback) {
        // Loads product categories into ProductCategoryListBean. On network failure the raw
        // exception text reaches the caller.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getProductCategoryList onFailure data*****" + e.toString());
                    // The caller gets e.toString().
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getProductCategoryList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getProductCategoryList onResponse data*****" + data);
                        // Parsed into the category list bean.
                        ProductCategoryListBean response2 = JSON.parseObject(data, ProductCategoryListBean.class);
                        // Code 0 gives the bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取车生活产品
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getProductShopList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<ProductShopListBean> callback) {
        // Loads car-life products into ProductShopListBean. On network failure the raw exception
        // text reaches the caller.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getProductShopList onFailure data*****" + e.toString());
                    // The caller gets e.toString().
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getProductShopList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getProductShopList onResponse data*****" + data);
                        // Parsed into the product list bean.
                        ProductShopListBean response2 = JSON.parseObject(data, ProductShopListBean.class);
                        // Code 0 gives the bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 获取我收藏的商品列表
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getMineShopList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<CarLifeMineShopBean> callback) {
        // Loads the user's saved products into CarLifeMineShopBean. On network failure the raw
        // exception text reaches the caller.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getMineShopList onFailure data*****" + e.toString());
                    // The caller gets e.toString().
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getMineShopList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getMineShopList onResponse data*****" + data);
                        // Parsed into CarLifeMineShopBean.
                        CarLifeMineShopBean response2 = JSON.parseObject(data, CarLifeMineShopBean.class);
                        // Code 0 gives the bean. An empty collection reported with code 1 becomes
                        // an error.
                        if (response2.getCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 免密登录
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void jumpPassport(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Logs in without a password and returns the first Set-Cookie header value. The reply is
        // plain text, and neither decryption nor JSON parsing is used.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // postAsyncFormOkhttp3Cookie replaces the plain form post used elsewhere, and the
            // reply headers carry the value the caller needs.
            okhttp3Manager.postAsyncFormOkhttp3Cookie(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "jumpPassport onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // headers().values returns every Set-Cookie header in order. When the reply
                    // has none, the list is empty.
                    List<String> cookieList = response.headers().values("Set-Cookie");
                    // The body is read once and compared as plain text. No JSON code table applies
                    // here.
                    String dataEncrypt = response.body().string();
                    try {
                        // Success only when the body is exactly "1". For example, "1 " with a
                        // trailing space or "0" both take the error branch.
                        if (dataEncrypt.equals("1")) {
                            // Only the first cookie is handed on. If the list is empty, get(0)
                            // throws, the catch prints it, and the caller receives no callback at
                            // all.
                            callback.onSuccess(cookieList.get(0));
                        } else {
                            // Any body other than "1" gives the generic service_over_time_two
                            // text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // The catch only prints the stack trace and does not call the caller back.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 免密注册
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void jumpRegistPassport(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Registers without a password. It uses the same cookie-aware post and the same "1" check
        // as jumpPassport, but ignores headers and returns a fixed success text.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The same cookie-aware post as jumpPassport. The reply headers are not read.
            okhttp3Manager.postAsyncFormOkhttp3Cookie(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Logged under the jumpPassport tag, so failures of both calls share one log
                    // tag.
                    LogManager.i(TAG, "jumpPassport onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Single read of the plain-text body. It is not decrypted.
                    String dataEncrypt = response.body().string();
                    try {
                        // Exactly "1" counts as success. Any other body, including an empty one,
                        // takes the error branch.
                        if (dataEncrypt.equals("1")) {
                            // The caller gets a fixed text, not anything taken from the reply.
                            callback.onSuccess("注册成功!");
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Exceptions are only printed, and no callback follows.
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * 行驶证扫描
     *
     * @param routeName                    接口地址
     * @param formBody                     文件
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void cardScan(String routeName, FormBody formBody, final OnCommonSingleParamCallback<CardScanBean> callback) {
        // Sends a driving-licence image form for recognition and maps the service's errorCode
        // values to messages. The reply is plain JSON, not ciphertext.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // postAsyncFormOCROkhttp3 takes a prepared FormBody instead of a params map, so the
            // caller builds the form fields itself.
            okhttp3Manager.postAsyncFormOCROkhttp3(routeName, formBody, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "cardScan onFailure data*****" + e.toString());
                    // Network failure gives the caller the raw exception text.
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // Read once and then parsed directly, with no decryption step.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "cardScan onResponse dataEncrypt*****" + dataEncrypt);
                    //识别结果为明文 按错误码处理
                    try {
                        // Parsed into CardScanBean. A null result or non-JSON body throws and
                        // reaches the catch.
                        CardScanBean response2 = JSON.parseObject(dataEncrypt, CardScanBean.class);
                        // Only errorCode 0 is a success. Each named code below maps to a fixed
                        // message, and any other code gets the generic text.
                        if (response2.getErrorCode() == 0) {
                            //请求成功
                            callback.onSuccess(response2);
                        } else if (response2.getErrorCode() == 3) {
                            // Code 3 maps to its own fixed message.
                            callback.onError("非该类型证件");
                        } else if (response2.getErrorCode() == 16) {
                            callback.onError("不支持的图像文件");
                        } else if (response2.getErrorCode() == 17) {
                            callback.onError("未定义的产品类型");
                        } else if (response2.getErrorCode() == 19) {
                            callback.onError("识别失败");
                        } else if (
                                response2.getErrorCode() == -1 ||
                                        response2.getErrorCode() == -2 ||
                                        response2.getErrorCode() == -3 ||
                                        response2.getErrorCode() == -4 ||
                                        response2.getErrorCode() == -5 ||
                                        response2.getErrorCode() == -6 ||
                                        response2.getErrorCode() == -7
                        ) {
                            // Codes -1 to -7 share one message that embeds the code. For example,
                            // -4 gives a text starting with the code -4 and ending with the
                            // recognition-failed note.
                            callback.onError("错误码：" + response2.getErrorCode() + " 提示：识别失败");
                        } else if (response2.getErrorCode() == -49) {
                            // Code -49 gets the code plus a timeout note.
                            callback.onError("错误码：" + response2.getErrorCode() + " 提示：请求超时");
                        } else if (response2.getErrorCode() == -51) {
                            callback.onError("图片错误,请换一张再重试");
                        } else if (response2.getErrorCode() == -52 || response2.getErrorCode() == -8 || response2.getErrorCode() == -55) {
                            // Codes -52, -8 and -55 share one message that embeds the code, so the
                            // caller can still see which one occurred.
                            callback.onError("错误码：" + response2.getErrorCode() + " 提示：系统繁忙,请一会后访问");
                        } else {
                            // Codes not named above, for example 20 or -60, end with the generic
                            // text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse failures end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 根绝vin掉接口查询改车所有型号
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getCarListData(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<VinCarListBean> callback) {
        // Looks up every model matching a VIN. The reply is plain JSON, checked for code 200, and
        // parsed a second time into VinCarListBean on success.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failure is reported as service_over_time.
                    LogManager.i(TAG, "getCarListData onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getCarListData onResponse response*****" + response.toString());
                    // Read once. Both parses below use this same string.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCarListData onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The first parse reads only the code and message. No decryption is
                        // applied to this reply.
                        BaseResponse baseResponse = JSON.parseObject(dataEncrypt, BaseResponse.class);
                        // Success here is code 200, not the 0 used by the decrypting methods. A
                        // reply with code 0 therefore takes the error branch.
                        if (baseResponse.getCode() == 200) {
                            // The same text is parsed again into the full bean, so the caller gets
                            // the typed list.
                            VinCarListBean response1 = JSON.parseObject(dataEncrypt, VinCarListBean.class);
                            callback.onSuccess(response1);
                        } else {
                            // A non-empty server message is preferred. For example, code 404 with
                            // message "m" gives onError("m").
                            if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                                callback.onError(baseResponse.getMessage());
                            } else {
                                // A failing code with an empty or missing message gives the
                                // generic text.
                                callback.onError(context.getResources().getString(R.string.service_over_time_two));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse failures end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 根绝接口获得车辆详细型号
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void vinToCar(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<VinToCarBean> callback) {
        // Converts a VIN into detailed car data. It decrypts and checks the code like the standard
        // methods, then parses the typed bean only on code 0.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "vinToCar onFailure data*****" + e.toString());
                    // The caller gets e.toString() on network failure.
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "vinToCar onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "vinToCar onResponse data*****" + data);
                        // The first parse uses BaseResponse, so only code and message drive the
                        // branch.
                        BaseResponse response2 = JSON.parseObject(data, BaseResponse.class);
                        // Code 0 triggers a second parse of the same decrypted text into
                        // VinToCarBean. The other codes never build that bean.
                        if (response2.getCode() == 0) {
                            //请求成功
                            VinToCarBean response1 = JSON.parseObject(data, VinToCarBean.class);
                            // If the second parse returns null, the caller receives null here,
                            // since nothing checks it.
                            callback.onSuccess(response1);
                        } else if (response2.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response2.getMessage());
                        } else if (response2.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response2.getCode());
                        } else if (response2.getCode() == 666) {
                            //api不存在跳转API
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions, including a failure in either parse, end with the generic
                        // text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 获取推荐的套餐
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void getRecommendSetmeal(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<SetMeanRecommendBean> callback) {
        // Loads recommended packages. Like getCarListData, it reads plain JSON, treats code 200 as
        // success, and parses into SetMeanRecommendBean.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getRecommendSetmeal onFailure data*****" + e.toString());
                    // Network failure is reported as service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getRecommendSetmeal onResponse response*****" + response.toString());
                    // Read once. Both parses use this string.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getRecommendSetmeal onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Parsed twice, like getCarListData. A body that is not JSON throws here
                        // and reaches the catch, which reports service_over_time_two.
                        BaseResponse baseResponse = JSON.parseObject(dataEncrypt, BaseResponse.class);
                        // Code 200 is the only success. Any other code goes to the message check.
                        if (baseResponse.getCode() == 200) {
                            // The second parse builds the typed bean from the same text.
                            SetMeanRecommendBean response1 = JSON.parseObject(dataEncrypt, SetMeanRecommendBean.class);
                            callback.onSuccess(response1);
                        } else {
                            // The server's message is used when it is non-empty. Otherwise the
                            // generic text is used.
                            if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                                callback.onError(baseResponse.getMessage());
                            } else {
                                callback.onError(context.getResources().getString(R.string.service_over_time_two));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


    /**
     * 获取用户信息
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void userInfo(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<UserInfoBean> callback) {
        // Loads the user's profile. On code 0 it stores the data in MineApplication and then hands
        // UserInfoBean to the caller.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "userInfo onFailure data*****" + e.toString());
                    // Network failure is reported as service_over_time, and the stored profile is
                    // left untouched.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "userInfo onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        // Decrypted before any parsing. A failure here leaves the stored profile
                        // unchanged.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "userInfo onResponse data*****" + data);
                        // The first parse checks the code. The full UserInfoBean is only built on
                        // code 0.
                        BaseResponse response1 = JSON.parseObject(data, BaseResponse.class);
                        // Only code 0 updates the stored profile. Every error code leaves it as it
                        // was.
                        if (response1.getCode() == 0) {
                            //请求成功
                            UserInfoBean userResponse = JSON.parseObject(data, UserInfoBean.class);
                            ((MineApplication) context.getApplicationContext()).setUserInfoJson(userResponse.getData());
                            // By this point the profile data has already been written into
                            // MineApplication. Anything the caller reads from the application
                            // inside onSuccess therefore sees the new data. If the application
                            // context is not a MineApplication, the cast throws before this line.
                            // The stored data then stays unchanged and the caller gets
                            // service_over_time_two.
                            callback.onSuccess(userResponse);
                        } else if (response1.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response1.getMessage());
                        } else if (response1.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response1.getMessage());
                        } else if (response1.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response1.getCode());
                        } else if (response1.getCode() == 666) {
                            //api不存在跳转API
                            okhttp3Manager.jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Loads a list into JianceListBean. It decrypts, checks the code on a BaseResponse, parses the
     * typed bean only on code 0, and for 666 uses the shared okhttp3Manager field rather than
     * calling getInstance again.
     */
    @Override
    public void getJianceList(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<JianceListBean> callback) {
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form is posted as given.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getJianceList onFailure data*****" + e.toString());
                    // Network failure is reported as service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Single read of the body.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getJianceList onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getJianceList onResponse data*****" + data);
                        // The code check uses the generic response, so the typed parse is skipped
                        // for every error code.
                        BaseResponse response1 = JSON.parseObject(data, BaseResponse.class);
                        // On code 666 the field is read when the reply arrives. It then holds the
                        // manager stored by the most recent request on this model.
                        if (response1.getCode() == 0) {
                            //请求成功
                            JianceListBean response2 = JSON.parseObject(data, JianceListBean.class);
                            // The typed bean from the second parse goes to the caller as is.
                            callback.onSuccess(response2);
                        } else if (response1.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response1.getMessage());
                        } else if (response1.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response1.getMessage());
                        } else if (response1.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response1.getCode());
                        } else if (response1.getCode() == 666) {
                            //api不存在跳转API
                            okhttp3Manager.jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 查询优惠券是否适用于该用户
     *
     * @param routeName                    接口地址
     * @param params                       参数
     * @param callback OnCommonSingleParamCallback
     */
    @Override
    public void searchRokieAwardUse(String routeName, Map<String, String> params, final OnCommonSingleParamCallback<YhqsUserBean> callback) {
        // Asks whether a coupon applies to this user. It parses the code first and builds
        // YhqsUserBean only on code 0.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The coupon and user details travel in params.
            okhttp3Manager.postAsyncFormOkhttp3(routeName, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "searchRokieAwardUse onFailure data*****" + e.toString());
                    // Network failure is reported as service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read once.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "searchRokieAwardUse onResponse dataEncrypt*****" + dataEncrypt);
                    //走解密逻辑
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "searchRokieAwardUse onResponse data*****" + data);
                        // The generic response supplies the code and message for the branches.
                        BaseResponse response1 = JSON.parseObject(data, BaseResponse.class);
                        // Code 0 parses the same text again into YhqsUserBean. Code 1, for
                        // example, gives the server's message to onError instead.
                        if (response1.getCode() == 0) {
                            //请求成功
                            YhqsUserBean response2 = JSON.parseObject(data, YhqsUserBean.class);
                            // The typed bean goes to the caller. Whether the coupon applies must
                            // be read from its fields.
                            callback.onSuccess(response2);
                        } else if (response1.getCode() == 1) {
                            //业务逻辑有错
                            callback.onError(response1.getMessage());
                        } else if (response1.getCode() == 2) {
                            //逻辑小问题
                            callback.onError(response1.getMessage());
                        } else if (response1.getCode() == -1) {
                            //系统异常记录
                            callback.onError("" + response1.getCode());
                        } else if (response1.getCode() == 666) {
                            //api不存在跳转API
                            okhttp3Manager.jumpUpService(data);
                        } else {
                            // Unlisted codes end with the generic text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions end with the generic text.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }


}
