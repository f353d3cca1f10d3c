/*
 * Sends the approval requests through OkHttp and turns each encrypted reply into a callback. All
 * three methods follow the same path: get the attached context, post the form through
 * Okhttp3Manager, AES-decrypt the body, read its code from BaseResponse, then map that code to
 * onSuccess or onError. Code 0 is success, 1 and 2 pass on the server's message, -1 passes the
 * string -1 that the fragment reads as logout, 666 goes to jumpUpService without any callback, and
 * any other code gives a generic error string. When obtainContext returns null, nothing is sent
 * and the callback never runs.
 */
package com.drasavan.kingbeans.mine.module.approval.model;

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
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApprovalModelImpl extends BaseModel<Context> implements IApprovalModel {

    /**
     * Replaced by the shared instance on each request.
     */
    private Okhttp3Manager okhttp3Manager;
    private final static String TAG = "ApprovalModelImpl";

    /**
     * The context is attached once here, and each call checks obtainContext for null before it
     * sends anything.
     */
    public ApprovalModelImpl(Context context) {
        attachContext(context);
    }

    @Override
    public void getApprovalList(String url, Map<String, String> params, OnCommonSingleParamCallback<ApprovalListBean> callback) {

        // The callbacks below capture context to load their error strings.
        Context context = obtainContext();

        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);

            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {

                    LogManager.i(TAG, "getApprovalList onFailure data*****" + e.toString());

                    // A transport failure, such as no connection or a timeout, becomes the
                    // service_over_time string.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // The body is read once into a string, as OkHttp allows only one read, and
                    // that string serves both logging and decryption.
                    String dataEncrypt = response.body().string();

                    LogManager.i(TAG, "getApprovalList onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);

                        LogManager.i(TAG, "getApprovalList onResponse data*****" + data);

                        // The reply is parsed twice: first as BaseResponse to read the code, then,
                        // on code 0, as ApprovalListBean for the page data.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        if (baseResponse.getCode() == 0) {

                            ApprovalListBean approvalListBean = JSON.parseObject(data, ApprovalListBean.class);

                            callback.onSuccess(approvalListBean);

                        } else if (baseResponse.getCode() == 1) {

                            // Codes 1 and 2 are handled the same way, passing the server's message
                            // to onError.
                            callback.onError(baseResponse.getMessage());

                        } else if (baseResponse.getCode() == 2) {

                            callback.onError(baseResponse.getMessage());

                        } else if (baseResponse.getCode() == -1) {//处理退出

                            // The code itself is sent as the message, giving the string -1 that
                            // ApprovalOverFragment.getApprovalListError checks for.
                            callback.onError(baseResponse.getCode() + "");

                        } else if (baseResponse.getCode() == 666) {

                            // Code 666 hands the decrypted text to jumpUpService, and neither
                            // onSuccess nor onError runs.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);

                        } else {

                            // Codes other than 0, 1, 2, -1 and 666 fall through to the
                            // service_over_time_two string.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }

                    } catch (Exception e) {
                        // Any exception from decrypting, parsing or reading the code ends in the
                        // generic service_over_time_two string.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    @Override
    public void approvalAdopt(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback) {

        Context context = obtainContext();

        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);

            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {

                    LogManager.i(TAG, "approvalAdopt onFailure data*****" + e.toString());

                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    String dataEncrypt = response.body().string();

                    LogManager.i(TAG, "approvalAdopt onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);

                        LogManager.i(TAG, "approvalAdopt onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        if (baseResponse.getCode() == 0) {

                            callback.onSuccess(baseResponse.getMessage());

                        } else if (baseResponse.getCode() == 1) {

                            callback.onError(baseResponse.getMessage());

                        } else if (baseResponse.getCode() == 2) {

                            callback.onError(baseResponse.getMessage());

                        } else if (baseResponse.getCode() == -1) {//处理退出

                            // -1 again becomes the string -1, so the caller can tell logout apart
                            // from other errors.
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
    public void approvalReject(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback) {

        Context context = obtainContext();

        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);

            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {

                    LogManager.i(TAG, "approvalReject onFailure data*****" + e.toString());

                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    String dataEncrypt = response.body().string();

                    LogManager.i(TAG, "approvalReject onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);

                        LogManager.i(TAG, "approvalReject onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        if (baseResponse.getCode() == 0) {

                            callback.onSuccess(baseResponse.getMessage());

                        } else if (baseResponse.getCode() == 1) {

                            callback.onError(baseResponse.getMessage());

                        } else if (baseResponse.getCode() == 2) {

                            callback.onError(baseResponse.getMessage());

                        } else if (baseResponse.getCode() == -1) {//处理退出

                            callback.onError(baseResponse.getCode() + "");

                        } else if (baseResponse.getCode() == 666) {

                            // 666 again hands the decrypted reply to jumpUpService with no
                            // callback.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);

                        } else {

                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
