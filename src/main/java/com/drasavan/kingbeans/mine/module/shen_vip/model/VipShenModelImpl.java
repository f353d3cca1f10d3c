/*
 * Implements IVipShenModel: each of its four requests posts form params to the given URL through
 * Okhttp3Manager, AES-decrypts the reply, reads the code with fastjson into BaseResponse, and
 * reports to the caller's OnCommonSingleParamCallback. Every method follows one order: get the
 * context and stop if it is null, send, then in onResponse decrypt, parse the envelope and branch
 * on the code. Code 0 builds a typed bean for onSuccess; 1 and 2 pass the server message to
 * onError; -1 passes "-1"; 666 goes to jumpUpService; any other code or any exception reports a
 * string resource. Each request reassigns the okhttp3Manager field.
 */
package com.drasavan.kingbeans.mine.module.shen_vip.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.VipInfoBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.VipShenInfoBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 身份会员相关接口
 */
public class VipShenModelImpl extends BaseModel<Context> implements IVipShenModel {


    /**
     * Passes the context to BaseModel through attachContext; each request later calls
     * obtainContext and, if that gives null, returns without sending anything and without calling
     * the callback.
     */
    public VipShenModelImpl(Context context) {
        attachContext(context);
    }


    /**
     * Log tag for every LogManager line here; each message also names its method, so the four
     * requests can be told apart in the log.
     */
    private static final String TAG = "VipShenModelImpl";



    /**
     * Each request sets this again from Okhttp3Manager.getInstance; the userInfo response handler
     * reads this field instead of calling getInstance again.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * 获取身份会员信息
     *
     * @param params   接口所需参数
     * @param callback OnCommonSingleParamCallback接口实现类对象
     */
    @Override
    public void initVipShenInfo(String url,Map<String, String> params, OnCommonSingleParamCallback<VipShenInfoBean> callback) {
        // Captured once here; the response handlers below use this same context to load error
        // strings and, in userInfo, to reach the application object.
        Context context = obtainContext();
        if (context == null) {
            return;
        }
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        // Under the okhttp3 Callback contract, transport failures such as timeouts or a lost
        // connection arrive in onFailure, while any HTTP reply, whatever its status code, arrives
        // in onResponse.
        okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "initVipShenInfo onFailure data*****" + e.toString());
                // Transport failures map to the service_over_time string, which is distinct from
                // the service_over_time_two string used for unreadable or unexpected replies.
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // This read sits outside the try, so an IOException while reading the body
                // propagates out of onResponse and no callback method is called for it.
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "initVipShenInfo onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    // The whole body goes through AESManager.aesDecrypt before any JSON parsing; a
                    // decrypt or parse failure anywhere in this block falls to the catch below.
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "initVipShenInfo onResponse data*****" + data);
                    // The first parse reads only the shared envelope for code and message; where a
                    // typed bean is needed, it is parsed again from the same text.
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {
                        // For code 0, the full decrypted text, envelope included, is mapped into
                        // VipShenInfoBean, not just its data field.
                        VipShenInfoBean vipShenInfoBean = JSON.parseObject(data, VipShenInfoBean.class);
                        callback.onSuccess(vipShenInfoBean);
                    } else if (baseResponse.getCode() == 1) {
                        // Codes 1 and 2 are handled identically, forwarding the server's message
                        // text.
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1) {
                        // For -1 the caller receives the code itself as text, "-1", rather than
                        // the server's message.
                        callback.onError(baseResponse.getCode() + "");
                    } else if (baseResponse.getCode() == 666) {
                        // For code 666 the decrypted body goes to jumpUpService, and neither
                        // onSuccess nor onError is called for this request.
                        Okhttp3Manager.getInstance(context).jumpUpService(data);
                    } else {
                        // Any other code, for example 3 or 500, reports service_over_time_two.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                } catch (Exception e) {
                    // Any exception raised in the try ends up here, including one thrown by the
                    // caller's own onSuccess or onError handler, and it triggers a further onError
                    // call with service_over_time_two.
                    e.printStackTrace();
                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                }
            }
        });

    }

    /**
     * 支付开通身份会员
     *
     * @param params   接口所需参数
     * @param callback OnCommonSingleParamCallback接口实现类对象
     */
    @Override
    public void paymentVipShenOrder(String url,Map<String, String> params, OnCommonSingleParamCallback<AlipayPaymentBean> callback) {
        Context context = obtainContext();
        if (context == null) {
            return;
        }
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "paymentVipShenOrder onFailure data*****" + e.toString());
                // This is the same failure path as in the other requests; only the log label
                // differs.
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "paymentVipShenOrder onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "paymentVipShenOrder onResponse data*****" + data);
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {
                        // For code 0, the whole decrypted reply is mapped into AlipayPaymentBean,
                        // which is handed to onSuccess as the payment payload.
                        AlipayPaymentBean alipayPaymentBean = JSON.parseObject(data, AlipayPaymentBean.class);
                        callback.onSuccess(alipayPaymentBean);
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1) {
                        callback.onError(baseResponse.getCode() + "");
                    } else if (baseResponse.getCode() == 666) {
                        // Here too, code 666 leaves the payment callback without any call.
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

    /**
     * 获取当前用户的会员信息
     *
     * @param params   接口所需参数
     * @param callback OnCommonSingleParamCallback接口实现类对象
     */
    @Override
    public void getMineVipShenInfo(String url,Map<String, String> params, OnCommonSingleParamCallback<VipInfoBean> callback) {
        Context context = obtainContext();
        if (context == null) {
            return;
        }
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "getMineVipShenInfo onFailure data*****" + e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "getMineVipShenInfo onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "getMineVipShenInfo onResponse data*****" + data);
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {
                        // Unlike the other three requests, this one parses only the envelope's
                        // data value, turned into text with String.valueOf and parsed on its own,
                        // so VipInfoBean maps the inner object rather than the whole reply.
                        VipInfoBean vipInfoBean = JSON.parseObject(String.valueOf(baseResponse.getData()), VipInfoBean.class);
                        callback.onSuccess(vipInfoBean);
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1) {
                        callback.onError(baseResponse.getCode() + "");
                    } else if (baseResponse.getCode() == 666) {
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


    /**
     * 获取用户信息
     *
     * @param params   接口所需参数
     * @param callback OnCommonSingleParamCallback接口实现类对象
     */
    @Override
    public void userInfo(String url,Map<String, String> params, OnCommonSingleParamCallback<UserInfoBean> callback) {
        Context context = obtainContext();
        if (context == null) {
            return;
        }
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "userInfo onFailure data*****" + e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "userInfo onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "userInfo onResponse data*****" + data);
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {
                        UserInfoBean userInfoBean = JSON.parseObject(data, UserInfoBean.class);
                        ((MineApplication) context.getApplicationContext()).setUserInfoJson(userInfoBean.getData());
                        callback.onSuccess(userInfoBean);
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1) {
                        callback.onError(baseResponse.getCode() + "");
                    } else if (baseResponse.getCode() == 666) {
                        // This uses the shared okhttp3Manager field rather than a fresh
                        // getInstance call, so it acts on whichever manager the most recent
                        // request on this object stored.
                        okhttp3Manager.jumpUpService(data);
                    } else {
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                } catch (Exception e) {
                    // This is reached for decrypt or parse errors, for a failed cast or
                    // setUserInfoJson call, and for exceptions from the caller's own handlers; all
                    // of them are reported as service_over_time_two.
                    e.printStackTrace();
                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                }
            }
        });

    }
}
