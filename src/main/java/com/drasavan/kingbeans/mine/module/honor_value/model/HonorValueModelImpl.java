/*
 * Fetches the honor value by posting a form request, decrypting the reply with AESManager and
 * turning its code field into a callback result. The constructor stores the context through
 * BaseModel's attachContext, and each request reads it back with obtainContext. If that returns
 * null, no request is sent and the callback never fires. The reply is parsed twice with fastjson.
 * The first parse reads it as BaseResponse to get the code and message; only for code 0 is it
 * parsed again as HonorValueBean, whose data goes to onSuccess.
 */
package com.drasavan.kingbeans.mine.module.honor_value.model;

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
import com.drasavan.kingbeans.mine.module.honor_value.bean.HonorValueBean;
import com.drasavan.kingbeans.mine.module.honor_value.model.base.IHonorValueModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 荣誉值 Model
 *
 */
public class HonorValueModelImpl extends BaseModel<Context> implements IHonorValueModel {

    private static final String TAG = "HonorValueModelImpl";

    /**
     * Set to the shared Okhttp3Manager instance on each request and read only inside honorValue.
     */
    private Okhttp3Manager okhttp3Manager;

    public HonorValueModelImpl(Context context) {
        attachContext(context);
    }

    @Override
    public void honorValue(String url, Map<String, String> map, final OnCommonSingleParamCallback<HonorValueBean.DataBean> callback) {
        // Kept final so the anonymous Callback can still load error strings from resources after
        // honorValue has returned.
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "honorValue onFailure data*****" + e.toString());
                    // A network failure reaches the caller as the service_over_time string; the
                    // exception text goes only to the log.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The whole body is read as one string, the encrypted payload, and logged
                    // before it is decrypted.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "honorValue onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "honorValue onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Code 0 delivers the data, and codes 1 and 2 pass the server message.
                        // Code -1 passes the text "-1". Code 666 hands the decrypted body to
                        // jumpUpService and calls neither callback method. Any other code gives
                        // service_over_time_two.
                        if (baseResponse.getCode() == 0) {
                            HonorValueBean honorValueBean = JSON.parseObject(data, HonorValueBean.class);
                            callback.onSuccess(honorValueBean.getData());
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
                        // A decrypt or parse exception is reported to callback as an error.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

}
