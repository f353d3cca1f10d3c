/*
 * Posts a form request for the user's coupons, decrypts the AES response and turns it into a
 * YouHuiJuansBean or an error string for the callback. The context held by BaseModel supplies the
 * shared Okhttp3Manager and the error strings; if it is gone, the request is never sent and the
 * callback is never called. The response is parsed twice: first as BaseResponse to read the status
 * code, then, only for code 0, as the full coupon bean.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.model;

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
import com.drasavan.kingbeans.mine.module.you_hui_juan.bean.YouHuiJuansBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class YhqModelImpl extends BaseModel<Context>  implements IYhqModel {
    private static final String TAG = "YhqModelImpl";
    private Okhttp3Manager okhttp3Manager;

    public YhqModelImpl(Context context) {
        attachContext(context);
    }

    @Override
    public void searchRokieAward(String url, Map<String, String> bodyParams, final OnCommonSingleParamCallback<YouHuiJuansBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            // The manager is kept in a field, but each call fetches it again from the current
            // context.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, bodyParams, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "searchRokieAward onFailure data*****" + e.toString());
                    // Network failures are reported with the timeout string, not the exception
                    // text, which only goes to the log.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                /**
                 * 解密AES响应串并转为优惠券实体
                 */
                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {

                    final String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "searchRokieAward onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        final String data = AESManager.aesDecrypt(dataEncrypt);

                        LogManager.i(TAG, "searchRokieAward onResponse data*****" + data);
                        BaseResponse dataErroCode = JSON.parseObject(data, BaseResponse.class);
                        // Code dispatch: 0 parses the coupon list, 1 and 2 forward the server
                        // message, -1 is sent as the text "-1" so the activity can show its logout
                        // dialog, 666 hands the decrypted body to jumpUpService without calling
                        // the callback, and any other code yields the generic error string.
                        if (dataErroCode.getCode() == 0) {
                            YouHuiJuansBean response1 = JSON.parseObject(data, YouHuiJuansBean.class);
                            callback.onSuccess(response1);
                        }else if (dataErroCode.getCode() == 1) {
                            callback.onError(dataErroCode.getMessage());
                        }else if (dataErroCode.getCode() == 2) {
                            callback.onError(dataErroCode.getMessage());
                        }else if (dataErroCode.getCode() == -1) {
                            callback.onError("" + dataErroCode.getCode());
                        } else if (dataErroCode.getCode() == 666) {
                            Okhttp3Manager okhttp3Manager = Okhttp3Manager.getInstance(context);
                            okhttp3Manager.jumpUpService(data);
                        }else{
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
