/*
 * Sends form POST requests through Okhttp3Manager and turns each encrypted reply into a callback.
 * All five methods follow one path. Each gets the attached context and posts the request. On reply
 * it decrypts the body with AESManager, reads the code as a BaseResponse, and on code 0 parses the
 * same text into the method's bean. Network failure, unknown codes and exceptions end in onError
 * with a localized string. Code 666 hands the plain text to jumpUpService and calls no callback,
 * and nothing is sent when no context is available.
 */
package com.drasavan.kingbeans.mine.module.hdbc.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCToHDBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HDBCModelImpl extends BaseModel<Context> implements IHDBCModel {
    private static final String TAG = "HDBCModelImpl";
    /**
     * Set from Okhttp3Manager.getInstance on every request and used right away to post it. The 666
     * branch fetches the instance again instead of reading this field.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * The context given here is what obtainContext returns later, and each request checks it
     * before sending.
     */
    public HDBCModelImpl(Context context) {
        attachContext(context);
    }

    /**
     * Unlike the other requests, a success here passes the callback only the parsed bean's data
     * object, not the whole reply.
     */
    @Override
    public void oilBeansDetails(String url, Map<String, String> params, OnCommonSingleParamCallback<OilBeansDetailsBean.DataBean> callback) {
        final Context context = obtainContext();
        // With no context the method returns without posting and without calling the callback, so
        // a caller waiting on it gets no answer.
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Results reach the caller only through the Callback below. This method itself returns
            // nothing.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "oilBeansDetails onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read in full before the try, so only decryption, parsing and
                    // dispatch fall under the catch.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "oilBeansDetails onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The body is decrypted first. If decryption or parsing throws, the
                        // exception is printed and the callback receives an error.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "oilBeansDetails onResponse data*****" + data);
                        // The text is parsed twice. The first parse fills BaseResponse only to
                        // read code and message, and on code 0 a second parse fills the full bean
                        // from the same string.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            OilBeansDetailsBean userMessageBean = JSON.parseObject(data, OilBeansDetailsBean.class);
                            // onSuccess runs inside the try. If the caller's own onSuccess throws,
                            // the catch below then calls onError as well, so one reply can reach
                            // both methods.
                            callback.onSuccess(userMessageBean.getData());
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
                        // The stack trace goes only to standard error. The caller gets the generic
                        // service_over_time_two string whichever step threw.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }

            });
        }
    }

    @Override
    public void getHDBCList(String url, Map<String, String> params, OnCommonSingleParamCallback<HDBCListBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getHDBCList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getHDBCList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getHDBCList onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            HDBCListBean userMessageBean = JSON.parseObject(data, HDBCListBean.class);
                            callback.onSuccess(userMessageBean);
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
    }

    @Override
    public void getHDBCDuihuanRule(String url, Map<String, String> params, OnCommonSingleParamCallback<HDBCDuihuanRuleBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getHDBCDuihuanRule onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getHDBCDuihuanRule onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getHDBCDuihuanRule onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            HDBCDuihuanRuleBean userMessageBean = JSON.parseObject(data, HDBCDuihuanRuleBean.class);
                            callback.onSuccess(userMessageBean);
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
    }

    @Override
    public void HDBCToHD(String url, Map<String, String> params, OnCommonSingleParamCallback<HDBCToHDBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "HDBCToHD onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "HDBCToHD onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "HDBCToHD onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            HDBCToHDBean userMessageBean = JSON.parseObject(data, HDBCToHDBean.class);
                            callback.onSuccess(userMessageBean);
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
    }

    @Override
    public void HDToHDBC(String url, Map<String, String> params, OnCommonSingleParamCallback<HDBCToHDBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "HDToHDBC onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "HDToHDBC onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "HDToHDBC onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            HDBCToHDBean userMessageBean = JSON.parseObject(data, HDBCToHDBean.class);
                            callback.onSuccess(userMessageBean);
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
    }

}
