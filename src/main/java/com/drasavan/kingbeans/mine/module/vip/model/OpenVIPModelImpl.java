/*
 * Sends the VIP purchase, card, consumption-record and payment-result requests as asynchronous
 * form POSTs and turns each encrypted reply into a callback result. Each public method takes the
 * context from the base model and starts the request through Okhttp3Manager. In the OkHttp
 * callback it decrypts the body with AESManager and reads the code with fastjson. It then parses a
 * typed bean for onSuccess, reports a message through onError, or hands code 666 to jumpUpService.
 * If no context is attached, the method returns without sending anything and without calling the
 * callback.
 */
package com.drasavan.kingbeans.mine.module.vip.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.vip.bean.ConsumptionRecordBean;
import com.drasavan.kingbeans.mine.module.vip.bean.VipMessageBean;
import com.drasavan.kingbeans.mine.module.vip.model.base.IOpenVIPModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * All five request methods follow the same steps of decrypting, checking the code and dispatching.
 * They differ in the bean parsed for code 0 and, for the payment result, in what codes 0 and 1
 * carry.
 */
public class OpenVIPModelImpl extends BaseModel<Context> implements IOpenVIPModel {
    private static final String TAG = "OpenVIPModelImpl";

    /**
     * Holds the Okhttp3Manager from the most recent request. Each method reassigns it before
     * sending, and nothing else in the class reads it; the 666 branches call getInstance again.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Binds the context through the base class. Each request reads it back with obtainContext, and
     * the presenter's dettachView calls dettachContext on this model.
     */
    public OpenVIPModelImpl(Context context){
        attachContext(context);
    }

    /**
     * 购买VIP(买方)
     */
    @Override
    public void buyerMember(String url, Map<String,String> post, OnCommonSingleParamCallback<AlipayPaymentBean.DataBean> callback) {
        // The context is captured in this local and reused inside both callbacks for resource
        // strings and the 666 handler, so the callbacks use the context that was attached when the
        // call was made.
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The post map is sent as form fields to url. The presenter posts the view updates for
            // some of these results to the main handler.
            okhttp3Manager.postAsyncFormOkhttp3(url,post, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // A network failure never reaches the code switch. The exception text is only
                    // logged, and the caller gets the service_over_time string instead.
                    LogManager.i(TAG, "buyerMember onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read as one string before the try block, so the catch below
                    // covers only decryption, parsing and dispatch.
                    String dataEncrypt = response.body().string();
                    // The raw encrypted body and, after decryption, the plain text are both
                    // written to the info log.
                    LogManager.i(TAG, "buyerMember onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        //对结果进行解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "buyerMember onResponse data*****" + data);
                        //第一次返回，判断请求结果，给activity传输请求数据
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Each branch reads getCode from the same BaseResponse. Codes 0, 1, 2, -1
                        // and 666 have their own branches, and any other value falls to the final
                        // else.
                        if (baseResponse.getCode() == 0) {
                            // On success only the data part of the AlipayPaymentBean envelope
                            // reaches the caller, not the envelope itself.
                            AlipayPaymentBean alipayPaymentBean = JSON.parseObject(data, AlipayPaymentBean.class);
                            callback.onSuccess(alipayPaymentBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            //响应结果业务告知失败
                            callback.onError( baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            //服务器告知异常消息
                            callback.onError( baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // For -1 the caller receives the code itself as text, "-1", instead of
                            // the server's message.
                            callback.onError( "" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {//停服公告
                            // Code 666 passes the whole decrypted reply to jumpUpService and calls
                            // neither onSuccess nor onError.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Any other code, for example 3, is reported with the
                            // service_over_time_two string, the same text used when decryption or
                            // parsing throws.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // A failure in decryption or parsing is printed and reported through
                        // onError.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * 购买VIP(卖方)
     */
    @Override
    public void sellerMember(String url, Map<String,String> post, OnCommonSingleParamCallback<AlipayPaymentBean.DataBean> callback) {
        // Follows the same request steps and code mapping as buyerMember; only the log tag
        // differs.
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, post, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "sellerMember onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "sellerMember onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        //对结果进行解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "sellerMember onResponse data*****" + data);
                        //第一次返回，判断请求结果，给activity传输请求数据
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            AlipayPaymentBean alipayPaymentBean = JSON.parseObject(data, AlipayPaymentBean.class);
                            callback.onSuccess(alipayPaymentBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            //响应结果业务告知失败
                            callback.onError( baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            //服务器告知异常消息
                            callback.onError( baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError( "" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {//停服公告
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * VIP会员卡展示
     */
    @Override
    public void vipCardStyle(String url, Map<String,String> post, OnCommonSingleParamCallback<VipMessageBean> callback) {
        // Same flow as buyerMember, except for what code 0 delivers.
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url,post, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "vipCardStyle onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "vipCardStyle onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        //对结果进行解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "vipCardStyle onResponse data*****" + data);
                        //第一次返回，判断请求结果，给activity传输请求数据
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // Code 0 hands the whole VipMessageBean to onSuccess, not a data part
                            // of it.
                            VipMessageBean vipMessageBean = JSON.parseObject(data, VipMessageBean.class);
                            callback.onSuccess(vipMessageBean);
                        } else if (baseResponse.getCode() == 1) {
                            //响应结果业务告知失败
                            callback.onError( baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            //服务器告知异常消息
                            callback.onError( baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError( "" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {//停服公告
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * VIP会员查询消费记录
     */
    @Override
    public void vipSearchConsumptionRecord(String url, Map<String,String> post, OnCommonSingleParamCallback<ConsumptionRecordBean> callback) {
        // Same flow as vipCardStyle, reporting a ConsumptionRecordBean instead.
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, post, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "vipSearchConsumptionRecord onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "vipSearchConsumptionRecord onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        //对结果进行解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "vipSearchConsumptionRecord onResponse data*****" + data);
                        //第一次返回，判断请求结果，给activity传输请求数据
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The whole ConsumptionRecordBean, parsed again from the decrypted
                            // text, goes to onSuccess.
                            ConsumptionRecordBean consumptionRecordBean = JSON.parseObject(data, ConsumptionRecordBean.class);
                            callback.onSuccess(consumptionRecordBean);
                        } else if (baseResponse.getCode() == 1) {
                            //响应结果业务告知失败
                            callback.onError( baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            //服务器告知异常消息
                            callback.onError( baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError( "" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {//停服公告
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Asks the server for the payment result. Unlike the other requests, code 0 delivers a plain
     * message string, and code 1 is reported as onError("1"), which the presenter routes to
     * pamentLoading instead of paymentError.
     */
    @Override
    public void getVipPaymentEnd(String url, Map<String,String> post, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, post, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Log lines from this method carry the name getVipPaymentImg, not
                    // getVipPaymentEnd.
                    LogManager.i(TAG, "getVipPaymentImg onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getVipPaymentImg onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        //对结果进行解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getVipPaymentImg onResponse data*****" + data);
                        //第一次返回，判断请求结果，给activity传输请求数据
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The reply is parsed again as BaseResponse, and its message field,
                            // not a bean, is passed to onSuccess.
                            BaseResponse resModel = JSON.parseObject(data, BaseResponse.class);
                            callback.onSuccess(resModel.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            //支付中
                            callback.onError(baseResponse.getCode() +"");
                        } else if (baseResponse.getCode() == 2) {
                            //支付失败
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // Example: a reply with code -1 gives onError("-1"). The presenter
                            // compares that text with "1", finds no match and passes "-1" to
                            // paymentError.
                            callback.onError(baseResponse.getCode() +"");
                        } else if (baseResponse.getCode() == 666) {//停服公告
                            // As in the other requests, this branch leaves the callback uncalled.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
}
