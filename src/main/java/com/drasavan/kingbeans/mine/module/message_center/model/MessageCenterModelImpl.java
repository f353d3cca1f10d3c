/*
 * Sends the message-list requests asynchronously and turns each encrypted reply into a typed
 * result or an error string for the callback. systemMessage and mineMessage follow the same path.
 * Each gets the attached context, POSTs the form parameters through Okhttp3Manager and decrypts
 * the response body. It then reads the response code with BaseResponse, and only for code 0 parses
 * the same text again into the page bean. If there is no context, no request is made and the
 * callback is never called.
 */
package com.drasavan.kingbeans.mine.module.message_center.model;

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
import com.drasavan.kingbeans.mine.bean.MineMessageBean;
import com.drasavan.kingbeans.mine.bean.SystemMessageBean;
import com.drasavan.kingbeans.mine.module.message_center.model.base.IMessageCenterModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MessageCenterModelImpl extends BaseModel<Context> implements IMessageCenterModel {

    private static final String TAG = "MessageCenterModelImpl";
    private Okhttp3Manager okhttp3Manager;

    public MessageCenterModelImpl(Context context) {
        attachContext(context);
    }

    //系统消息列表
    @Override
    public void systemMessage(String url, Map<String, String> bodyParams, final OnCommonSingleParamCallback<SystemMessageBean.DataBean> callback) {
        // When obtainContext gives null, nothing is sent and callback is never called.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, bodyParams, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "systemMessage onFailure data*****" + e.toString());
                    // Transport failures map to the service_over_time string; the exception text
                    // only goes to the log.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "systemMessage onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "systemMessage onResponse data*****" + data);

                        // Parsed first as BaseResponse only to read code and message; the full
                        // bean is parsed only when the code is 0.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {//0接口调用成功
                            SystemMessageBean systemMessageBean = JSON.parseObject(data, SystemMessageBean.class);
                            callback.onSuccess(systemMessageBean.getData());

                        } else if (baseResponse.getCode() == 1) {
                            // Codes 1 and 2 pass the server's own message through unchanged.
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//-1登录信息异常
                            // Sends the code itself as the text "-1", so the fragment can tell a
                            // login problem from an ordinary error message.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 hands the decrypted text to jumpUpService and calls neither
                            // callback method.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Any other code gets the generic service_over_time_two string.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A reply that cannot be decrypted or parsed ends here with the same
                        // generic string as an unknown code.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    //我的消息列表
    @Override
    public void mineMessage(String url, Map<String, String> bodyParams, final OnCommonSingleParamCallback<MineMessageBean.DataBean> callback) {
        // Follows the same flow as systemMessage, but success parses MineMessageBean and passes
        // its data.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, bodyParams, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "mineMessage onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "mineMessage onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "mineMessage onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {//0接口调用成功
                            MineMessageBean systemMessageBean = JSON.parseObject(data, MineMessageBean.class);
                            callback.onSuccess(systemMessageBean.getData());

                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//-1登录信息异常
                            // Uses the same "-1" convention as systemMessage so callers can
                            // recognise a login problem.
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
