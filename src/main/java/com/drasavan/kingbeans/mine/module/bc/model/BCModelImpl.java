/*
 * Sends five form POST requests through Okhttp3Manager and turns each encrypted reply into a
 * callback. Every method follows the same path: get the attached Context, post asynchronously, and
 * in onResponse read the body and AES-decrypt it. It then reads the code and message into
 * BaseResponse with fastjson, and parses the full text into the method's bean when the code is 0.
 * Codes 1 and 2 report the server message, -1 reports the code as text, and 666 passes the
 * decrypted text to jumpUpService. Any other code or caught exception reports the
 * service_over_time_two string, and network failures report service_over_time.
 */
package com.drasavan.kingbeans.mine.module.bc.model;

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
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;
import com.drasavan.kingbeans.mine.module.bc.bean.HDBCToBCBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * BaseModel holds the Context given to attachContext and returns it from obtainContext. If that
 * returns null, a request method returns without sending anything or calling the callback.
 */
public class BCModelImpl extends BaseModel<Context> implements IBCModel {

    private static final String TAG = "BCModelImpl";
    /**
     * Reassigned from Okhttp3Manager.getInstance at the start of every request, so no method
     * depends on a value left by an earlier call.
     */
    private Okhttp3Manager okhttp3Manager;


    public BCModelImpl(Context context) {
        this.attachContext(context);
    }

    @Override
    public void getHDBCList(String url, Map<String, String> params, final OnCommonSingleParamCallback<HDBCListBean> callback) {

        // The Context is captured once as final so the anonymous Callback can still read string
        // resources after this method has returned.
        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                    LogManager.i(TAG, "getHDBCList onFailure data*****" + e.toString());

                    // Transport failures such as no connection or a timeout land here instead of
                    // in onResponse. They get the service_over_time string, not a server message.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // An IOException while reading the body is thrown before the try below, so it
                    // never reaches the onError handling there.
                    String dataEncrypt = response.body().string();

                    LogManager.i(TAG, "getHDBCList onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        // Only the decrypted text is JSON. Every parse below works on data, not on
                        // dataEncrypt.
                        String data = AESManager.aesDecrypt(dataEncrypt);

                        LogManager.i(TAG, "getHDBCList onResponse data*****" + data);

                        // This first parse reads only code and message. On success the same text
                        // is parsed again into the typed bean.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        // Worked cases: code 0 parses HDBCListBean and calls onSuccess. Code 1
                        // with message "x" calls onError("x"). Code -1 calls onError("-1"). Code 5
                        // falls to the last branch and calls onError with service_over_time_two.
                        if (baseResponse.getCode() == 0) {
                            HDBCListBean bean = JSON.parseObject(data, HDBCListBean.class);
                            callback.onSuccess(bean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            // For 666 the callback gets neither onSuccess nor onError for this
                            // request. The decrypted text goes to jumpUpService instead.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Decrypt or parse failures, and exceptions thrown inside the callback,
                        // are printed and reported to the callback as an error.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Same request and reply handling as getHDBCList, except that code 0 parses the reply into
     * BCListBean.
     */
    @Override
    public void getBCList(String url, Map<String, String> params, final OnCommonSingleParamCallback<BCListBean> callback) {

        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                    LogManager.i(TAG, "getBCList onFailure data*****" + e.toString());

                    // Same transport failure handling as in getHDBCList.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    String dataEncrypt = response.body().string();

                    LogManager.i(TAG, "getBCList onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);

                        LogManager.i(TAG, "getBCList onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        // Only code 0 parses the list. 666 calls no callback, and exceptions are
                        // printed and reported through onError.
                        if (baseResponse.getCode() == 0) {
                            BCListBean bean = JSON.parseObject(data, BCListBean.class);
                            callback.onSuccess(bean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError("" + baseResponse.getCode());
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

    /**
     * Same flow again, with code 0 parsed into BCDuihuanRuleBean. Its own code and message fields
     * get the same values BaseResponse read.
     */
    @Override
    public void getHDBCDuihuanRule(String url, Map<String, String> params, final OnCommonSingleParamCallback<BCDuihuanRuleBean> callback) {

        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull final IOException e) {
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
                            // BCDuihuanRuleBean's data stays null if the reply has no data key,
                            // and it is still passed to onSuccess.
                            BCDuihuanRuleBean bean = JSON.parseObject(data, BCDuihuanRuleBean.class);
                            callback.onSuccess(bean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError("" + baseResponse.getCode());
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

    /**
     * Same flow as the other requests, with code 0 parsed into HDBCToBCBean.
     */
    @Override
    public void HDBCToBC(String url, Map<String, String> params, final OnCommonSingleParamCallback<HDBCToBCBean> callback) {

        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                    LogManager.i(TAG, "HDBCToBC onFailure data*****" + e.toString());

                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    String dataEncrypt = response.body().string();

                    LogManager.i(TAG, "HDBCToBC onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);

                        LogManager.i(TAG, "HDBCToBC onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        if (baseResponse.getCode() == 0) {
                            HDBCToBCBean bean = JSON.parseObject(data, HDBCToBCBean.class);
                            // HDBCToBC and BCToHDBC deliver the same bean type, so a caller can
                            // tell the results apart only by which method it called.
                            callback.onSuccess(bean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError("" + baseResponse.getCode());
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

    /**
     * Same flow and the same result type as HDBCToBC. Only the log tag text and the url and params
     * passed in differ.
     */
    @Override
    public void BCToHDBC(String url, Map<String, String> params, final OnCommonSingleParamCallback<HDBCToBCBean> callback) {
        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                    LogManager.i(TAG, "BCToHDBC onFailure data*****" + e.toString());

                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    String dataEncrypt = response.body().string();

                    LogManager.i(TAG, "BCToHDBC onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);

                        LogManager.i(TAG, "BCToHDBC onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        if (baseResponse.getCode() == 0) {
                            HDBCToBCBean bean = JSON.parseObject(data, HDBCToBCBean.class);
                            callback.onSuccess(bean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            // As in every method here, code 666 ends the request without calling
                            // the callback.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Also reached when onSuccess itself throws, because the callback runs
                        // inside the try. In that case a request can get onSuccess followed by
                        // onError.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
}
