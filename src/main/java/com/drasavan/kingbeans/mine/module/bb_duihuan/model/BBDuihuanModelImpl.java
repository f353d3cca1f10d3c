/*
 * Posts form requests through Okhttp3Manager and turns each encrypted reply into a callback
 * result. Every response body is AES-decrypted and parsed once as BaseResponse to read its code.
 * On code 0 the same text is parsed again into the request's bean: BCDuihuanRuleBean,
 * HDBCDuihuanRuleBean or UserInfoBean. Codes 1 and 2 report the server message, -1 reports the
 * text "-1", and 666 hands the decrypted text to jumpUpService without calling the callback. Any
 * other code or thrown exception reports a generic string resource, and userInfo also copies the
 * user's fields into MineApplication before reporting success.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Holds its context through BaseModel and re-reads it per request; when obtainContext returns
 * null, a method sends nothing and never calls its callback.
 */
public class BBDuihuanModelImpl extends BaseModel<Context> implements IBBDuihuanModel {
    /**
     * Overwritten by every request; only userInfo's code-666 branch reads it back, while the other
     * two methods call getInstance again.
     */
    private Okhttp3Manager okhttp3Manager;
    private static final String TAG = "BBDuihuanModelImpl";

    /**
     * Only stores the context; no network object is obtained until a request runs.
     */
    public BBDuihuanModelImpl(Context context) {
        attachContext(context);
    }
    @Override
    public void getHDBCAndBCRule(String url, Map<String, String> params, final OnCommonSingleParamCallback<BCDuihuanRuleBean> onCommonSingleParamCallback) {
        // Captured as final so both OkHttp callbacks can reach its string resources.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getHDBCAndBCRule onFailure data*****" + e.toString());
                    // A transport failure reports service_over_time, distinct from
                    // service_over_time_two, which marks a reply that arrived but could not be
                    // used.
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read before the try, so an IOException here leaves onResponse
                    // through its throws clause and is not reported through the callback.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getHDBCAndBCRule onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getHDBCAndBCRule onResponse data*****" + data);
                        // Only code and message are read from this first parse; the full bean
                        // comes from a second parse of the same decrypted text on code 0.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Example: code 2 with message m reports m; code -1 reports the
                        // two-character string "-1"; code 3 reaches the last else and reports
                        // service_over_time_two.
                        if (baseResponse.getCode() == 0) {
                            BCDuihuanRuleBean mBBDuihuanBean = JSON.parseObject(data, BCDuihuanRuleBean.class);
                            onCommonSingleParamCallback.onSuccess(mBBDuihuanBean);
                        } else if (baseResponse.getCode() == 1) {
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            onCommonSingleParamCallback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // On 666 the callback is never called, so the caller gets neither
                            // success nor error from this request.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // A decrypt or parse failure is printed and reported as a generic error.
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    @Override
    public void getHDAndHDBCRule(String url, Map<String, String> params, final OnCommonSingleParamCallback<HDBCDuihuanRuleBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getHDAndHDBCRule onFailure data*****" + e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getHDAndHDBCRule onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getHDAndHDBCRule onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            HDBCDuihuanRuleBean mHDBCDuihuanRuleBean = JSON.parseObject(data, HDBCDuihuanRuleBean.class);
                            onCommonSingleParamCallback.onSuccess(mHDBCDuihuanRuleBean);
                        } else if (baseResponse.getCode() == 1) {
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            onCommonSingleParamCallback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // As in the method above, code 666 ends the request without any
                            // callback.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    @Override
    public void userInfo(String url, Map<String, String> params, final OnCommonSingleParamCallback<UserInfoBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "userInfo onFailure data*****" + e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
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
                            // The application context is cast to MineApplication; a
                            // ClassCastException here is caught below and reported as the generic
                            // error.
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // Stored as a string, e.g. id 42 becomes "42". A null data or user
                            // throws here and ends in the catch below, which reports an error.
                            mineApplication.setUserId("" + userInfoBean.getData().getUser().getId());
                            // isReal is stored raw and also mapped to a boolean below: 1 means
                            // true, any other value false.
                            mineApplication.setRealNameAuthenticationType(userInfoBean.getData().getUser().getIsReal());
                            // Only a non-empty term overwrites the stored value, so an empty or
                            // null one leaves the previous term in place.
                            if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getKeepershopTrem())) {
                                mineApplication.setKeepershopTrem(userInfoBean.getData().getUser().getKeepershopTrem());
                            }
                            if (userInfoBean.getData().getUser().getIsReal() == 1) {
                                mineApplication.setRealNameAuthentication(true);
                            } else {
                                mineApplication.setRealNameAuthentication(false);
                            }
                            // A null or empty QR code is stored as "", so this path never passes
                            // null to setAlipyQrcode.
                            if (userInfoBean.getData().getUser().getAlipyQrcode() != null && !"".equals(userInfoBean.getData().getUser().getAlipyQrcode())) {
                                mineApplication.setAlipyQrcode(userInfoBean.getData().getUser().getAlipyQrcode());
                            } else {
                                mineApplication.setAlipyQrcode("");
                            }
                            // Stores the whole data object after the individual fields above have
                            // been set from it.
                            mineApplication.setUserInfoJson(userInfoBean.getData());
                            if (userInfoBean.getData().getUser().getIsReal() == 1) {
                                mineApplication.setRealNameAuthentication(true);
                            } else {
                                mineApplication.setRealNameAuthentication(false);
                            }
                            // Reported only after every MineApplication setter has run, so the
                            // callback can read the updated values.
                            onCommonSingleParamCallback.onSuccess(userInfoBean);
                        } else if (baseResponse.getCode() == 1) {
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            onCommonSingleParamCallback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Unlike the rule methods, this reads the okhttp3Manager field
                            // assigned when the request started.
                            okhttp3Manager.jumpUpService(data);
                        } else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
}
