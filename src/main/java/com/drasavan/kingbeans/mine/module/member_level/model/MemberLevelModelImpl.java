/*
 * Supplies the member-level screens with the signed-in user and two server lists. queryUserData
 * reads the user held by the application object. memberLevel and contributionsValueTurnover each
 * send a form POST through Okhttp3Manager, decrypt the response body with AESManager, and parse it
 * first as BaseResponse to read the status code. Only on code 0 is it parsed again into the
 * specific bean. Results go back only through the OnCommonSingleParamCallback, and the network
 * results arrive on the thread OkHttp uses for callbacks. When obtainContext returns null, no
 * method sends a request or calls either callback.
 */
package com.drasavan.kingbeans.mine.module.member_level.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.member_level.bean.ContributionsValueTurnoverBean;
import com.drasavan.kingbeans.mine.module.member_level.bean.MemberLevelBean;
import com.drasavan.kingbeans.mine.module.member_level.model.base.IMemberLevelModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MemberLevelModelImpl extends BaseModel<Context> implements IMemberLevelModel {

    private static final String TAG = "MemberLevelModelImpl";

    /**
     * Reassigned on every request and used only inside that request.
     */
    private Okhttp3Manager okhttp3Manager;

    public MemberLevelModelImpl(Context context) {
        attachContext(context);
    }

    @Override
    public void queryUserData(OnCommonSingleParamCallback<UserBean> onCommonSingleParamCallback) {
        // The lookup runs at once on the caller's thread and makes no network call. With no
        // context, the callback is never called, so the caller gets no answer at all.
        Context context = obtainContext();
        if (context != null) {
            // A missing user is reported through onError with a fixed message. Nothing is thrown.
            UserBean user = ((MineApplication) context.getApplicationContext()).getUserInfoJson().getUser();
            if (user == null) {
                onCommonSingleParamCallback.onError("查询数据失败");
            } else {
                LogManager.i(TAG, "queryUserData*****" + user.toString());
                onCommonSingleParamCallback.onSuccess(user);
            }
        }
    }

    @Override
    public void memberLevel(String url, Map<String, String> params, OnCommonSingleParamCallback<List<MemberLevelBean.DataBean>> onCommonSingleParamCallback) {
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "memberLevel onFailure data*****" + e.toString());
                    // Reached on transport failures such as timeouts or no connection. The message
                    // comes from a string resource, not from the exception.
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body arrives as encrypted text and is read whole into memory. Decryption
                    // and parsing below work on that string.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "memberLevel onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "memberLevel onResponse data*****" + data);

                        // Reading only the status code first lets error responses be handled even
                        // when their data does not fit the MemberLevelBean shape.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        // Code 0 hands back only the bean's data list.
                        if (baseResponse.getCode() == 0) {
                            MemberLevelBean memberLevelBean = JSON.parseObject(data, MemberLevelBean.class);
                            onCommonSingleParamCallback.onSuccess(memberLevelBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            // Codes 1 and 2 pass on the server's own message.
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // The code itself goes back as text. For example, -1 becomes the
                            // string "-1", so the caller can tell this case apart from a message.
                            onCommonSingleParamCallback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 hands the decrypted payload to jumpUpService and calls
                            // neither onSuccess nor onError. Any other code gets the second
                            // timeout resource message.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }

                    } catch (Exception e) {
                        // Any failure in decryption or parsing ends up here, including a null
                        // parse result whose getCode throws. It is reported with the same generic
                        // message as an unknown code.
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }

                }
            });
        }
    }

    /**
     * Follows the same decrypt, status-check and code-branch steps as memberLevel. On success it
     * delivers a single DataBean instead of a list.
     */
    @Override
    public void contributionsValueTurnover(String url, Map<String, String> params, OnCommonSingleParamCallback<ContributionsValueTurnoverBean.DataBean> onCommonSingleParamCallback) {
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "contributionsValueTurnover onFailure data*****" + e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "contributionsValueTurnover onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "contributionsValueTurnover onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        if (baseResponse.getCode() == 0) {
                            ContributionsValueTurnoverBean contributionsValueTurnoverBean = JSON.parseObject(data, ContributionsValueTurnoverBean.class);
                            onCommonSingleParamCallback.onSuccess(contributionsValueTurnoverBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            onCommonSingleParamCallback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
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
}
