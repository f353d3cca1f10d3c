/*
 * Posts a form request asynchronously and turns the AES-encrypted reply into either a data bean or
 * an error message for the caller's callback. The model keeps its context through BaseModel: the
 * constructor attaches it, each request fetches it with obtainContext, and dettachContext clears
 * and drops it. If the context is gone, no request is sent and the callback never fires. The
 * decrypted reply is parsed once as BaseResponse to choose a branch by code, and parsed again as
 * ActivityLevelBean only for code 0.
 */
package com.drasavan.kingbeans.mine.module.activity_level.model;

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
import com.drasavan.kingbeans.mine.module.activity_level.bean.ActivityLevelBean;
import com.drasavan.kingbeans.mine.module.activity_level.model.base.IActivityLevelModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 活跃等级
 *
 */

public class ActivityLevelModelImpl extends BaseModel<Context> implements IActivityLevelModel {

    private static final String TAG = "ActivityLevelModelImpl";

    /**
     * Assigned on each call to activityLevel and read again inside the response handler for code
     * 666.
     */
    private Okhttp3Manager okhttp3Manager;

    public ActivityLevelModelImpl(Context context) {
        this.attachContext(context);
    }

    @Override
    public void activityLevel(String url, Map<String, String> params, final OnCommonSingleParamCallback<ActivityLevelBean.DataBean> callback) {
        // Null here, for example after dettachContext, means nothing is posted and the callback is
        // never called.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "activityLevel onFailure data*****" + e.toString());
                    // Every transport failure maps to the same service_over_time string, and the
                    // exception text is only logged.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // A response body can be read only once, so the raw text is kept for both
                    // logging and decryption.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "activityLevel onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The body arrives AES-encrypted. Any exception from decrypting or parsing
                        // is printed and reported through onError.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "activityLevel onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Codes 1 and 2 pass the server message on, and -1 passes the code itself
                        // as the text "-1". Code 666 hands the decrypted payload to jumpUpService
                        // and calls neither callback method. Any other code yields
                        // service_over_time_two.
                        if (baseResponse.getCode() == 0) {
                            // Parses the same decrypted text a second time into the typed bean,
                            // and only its data part reaches onSuccess.
                            ActivityLevelBean bean = JSON.parseObject(data, ActivityLevelBean.class);
                            callback.onSuccess(bean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            okhttp3Manager.getInstance(context).jumpUpService(data);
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
    public void dettachContext() {
        // The field is set to null after clearing, so a second call does nothing.
        if (modelContext != null) {
            modelContext.clear();
            modelContext = null;
        }
    }
}
