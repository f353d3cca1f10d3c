/*
 * Supplies the data for changing the Alipay account. It reads the current user from the
 * application object, and it sends two asynchronous POSTs through Okhttp3Manager. Each response
 * body is AES-decrypted and parsed with fastjson. A numeric code then picks success, error or a
 * service redirect. The context comes in through the constructor, and every method quietly returns
 * without calling its callback if the context is no longer available.
 */
package com.drasavan.kingbeans.mine.module.alipay_account.model;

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
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PaymentBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.UpdateAlipayAccountBean;
import com.drasavan.kingbeans.mine.module.alipay_account.model.base.IUpdateAlipayModel;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UpdateAlipayModelImpl extends BaseModel<Context> implements IUpdateAlipayModel {
    /**
     * Fetched again from getInstance on each request; it holds nothing between calls.
     */
    private Okhttp3Manager okhttp3Manager;

    private static final String TAG = "UpdateAlipayModelImpl";

    public UpdateAlipayModelImpl(Context context){
        this.attachContext(context);
    }

    @Override
    public void queryUserData(OnCommonSingleParamCallback<UserBean> callback) {
        Context context = obtainContext();

        // The method returns without calling the callback, so a caller waiting for a result gets
        // none.
        if (context == null) return;

        // 获取当前用户信息
        UserBean user = ((MineApplication) context.getApplicationContext()).getUserInfoJson().getUser();
        // The user comes from data already cached on the application, with no network call. A null
        // user produces a fixed error message, and any other user succeeds right away.
        if (user == null){
            callback.onError("查询数据失败");
        } else {
            LogManager.i(TAG, "queryUserData*****" + user.toString());
            callback.onSuccess(user);
        }
    }

    @Override
    public void updateAlipayAccount(String url, Map<String, String> paramsMap, List<File> files, final OnCommonSingleParamCallback<UpdateAlipayAccountBean.DataBean> callback) {
        final Context context = obtainContext();

        if (context == null) return;

        okhttp3Manager = Okhttp3Manager.getInstance(context);
        // The form fields and the file list go in the same asynchronous request, so this method
        // returns before any callback runs.
        okhttp3Manager.postAsyncFormAndFileOkhttp3(url, paramsMap, files, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "updateAlipayAccount onFailure data*****" + e.toString());
                // Transport failures report service_over_time. Bad or unknown responses report
                // service_over_time_two, which lets the caller tell the two cases apart.
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body can be read only once, so the raw text is kept for both logging and
                // decryption.
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "updateAlipayAccount onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "updateAlipayAccount onResponse data*****" + data);

                    // Parsing happens twice: first into BaseResponse to read the code, then into
                    // the specific bean only when the code is 0. For example, code 1 or 2 reports
                    // the server message, -1 reports the text "-1", 666 calls jumpUpService with
                    // the decrypted text and calls no callback, and 500 reports
                    // service_over_time_two.
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0){
                        UpdateAlipayAccountBean baseResponseData = JSON.parseObject(data, UpdateAlipayAccountBean.class);

                        // Only the inner data object reaches the caller, not the envelope around
                        // it.
                        callback.onSuccess(baseResponseData.getData());
                    } else if (baseResponse.getCode() == 1){
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2){
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1){
                        callback.onError(baseResponse.getCode() + "");
                    } else if (baseResponse.getCode() == 666) {
                        Okhttp3Manager.getInstance(context).jumpUpService(data);
                    } else {
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                }
            }
        });
    }

    @Override
    public void payment(String url, Map<String, String> paramsMap, final OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();

        if (context == null) return;

        okhttp3Manager = Okhttp3Manager.getInstance(context);
        // The flow matches updateAlipayAccount, but only form fields are sent and success returns
        // a string.
        okhttp3Manager.postAsyncFormOkhttp3(url, paramsMap, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "payment onFailure data*****" + e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "payment onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "payment onResponse data*****" + data);

                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0){
                        PaymentBean baseResponseData = JSON.parseObject(data, PaymentBean.class);

                        // The success value is the message text from PaymentBean, not a data
                        // object.
                        callback.onSuccess(baseResponseData.getMessage());
                    } else if (baseResponse.getCode() == 1){
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2){
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1){
                        callback.onError(baseResponse.getCode() + "");
                    } else if (baseResponse.getCode() == 666) {
                        // As above, code 666 hands the decrypted text to jumpUpService and calls
                        // no callback.
                        Okhttp3Manager.getInstance(context).jumpUpService(data);
                    } else {
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                } catch (Exception e){
                    // A failure while reading the code still produces an error callback, so the
                    // caller is not left waiting.
                    e.printStackTrace();
                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                }
            }
        });
    }
}
