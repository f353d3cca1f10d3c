/*
 * Sends three form POST requests for address data through Okhttp3Manager and turns each reply into
 * a callback call. Every reply body is AES-decrypted with AESManager, parsed once as BaseResponse
 * to read its code, and on code 0 parsed again into the result type; other codes become onError
 * messages, and code 666 goes to jumpUpService instead. The three methods differ only in log
 * labels and in the success type: ChiaAddreessListBean for the list, BaseResponse for binding and
 * unbinding. Each needs a context from obtainContext; if it is null the request is not sent and no
 * callback fires.
 */
package com.drasavan.kingbeans.mine.module.chia_address.model;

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
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ChiaAddressModelImpl extends BaseModel<Context> implements IChiaAddressModel {

    private static final String TAG = "ChiaAddressModelImpl";
    /**
     * Reassigned on each request from Okhttp3Manager.getInstance and used again in the 666 branch,
     * so all three methods share this one field.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Stores the context through BaseModel's attachContext; every request later reads it back with
     * obtainContext.
     */
    public ChiaAddressModelImpl(Context context) { attachContext(context);}

    @Override
    public void getChiaAddressList(final String url, final Map<String, String> map, final OnCommonSingleParamCallback<ChiaAddreessListBean> callback) {
        // Kept final so the callbacks can build error strings from resources after this method has
        // returned.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            //开始请求数据数据线程
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    //请求失败回调
                    LogManager.i(TAG, "getChiaAddressList onFailure data*****" + e.toString());
                    // Failures before any reply get the service_over_time text; every failure
                    // after a reply arrives gets service_over_time_two instead.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    //请求成功返回数据，此处是加密返回数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getChiaAddressList onResponse dataEncrypt*****" + dataEncrypt);
                    // Reading the body above sits outside this try, so an IOException while
                    // reading it leaves onResponse through its throws clause and never reaches
                    // callback.onError.
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getChiaAddressList onResponse data*****" + data);
                        // Parsing into BaseResponse first gives access to the code and message, so
                        // the branch is chosen before the full parse into ChiaAddreessListBean.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Code mapping, for example: 0 gives onSuccess with the full bean; 1
                        // passes getMessage as is, so a null message arrives as null; 2 appends an
                        // empty string, so the same case arrives as the text "null"; -1 reports
                        // the code itself, the text "-1"; any other code except 666 gives
                        // service_over_time_two.
                        if (baseResponse.getCode() == 0) {
                            //接口返回成功
                            ChiaAddreessListBean bean = JSON.parseObject(data, ChiaAddreessListBean.class);
                            callback.onSuccess(bean);
                        }else if (baseResponse.getCode() == 1) {
                            //接口返回错误code 错误信息输出
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2) {
                            //接口返回错误code 错误信息输出
                            callback.onError(baseResponse.getMessage() + "");
                        }else if (baseResponse.getCode() == -1) {
                            //接口返回错误code 错误信息输出
                            callback.onError(baseResponse.getCode() + "");
                        }else if (baseResponse.getCode() == 666) {
                            // This branch calls neither onSuccess nor onError; the decrypted reply
                            // goes to jumpUpService and the callback gets no result for this
                            // request.
                            okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {

                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // A decrypt or parse failure is printed and reported through onError.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Same request and reply handling as getChiaAddressList, except that code 0 yields a
     * BaseResponse parsed from the same text, so onSuccess receives an object with the same code
     * and message as baseResponse.
     */
    @Override
    public void bindChiaAddress(final String url, final Map<String, String> map, final OnCommonSingleParamCallback<BaseResponse> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            //开始请求数据数据线程
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    //请求失败回调
                    LogManager.i(TAG, "bindChiaAddress onFailure data*****" + e.toString());
                    // As in getChiaAddressList, only transport failures use service_over_time;
                    // decrypt, parse and unknown-code cases below use service_over_time_two.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    //请求成功返回数据，此处是加密返回数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "bindChiaAddress onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "bindChiaAddress onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            //接口返回成功
                            BaseResponse bean = JSON.parseObject(data, BaseResponse.class);
                            callback.onSuccess(bean);
                        }else if (baseResponse.getCode() == 1) {
                            //接口返回错误code 错误信息输出
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2) {
                            //接口返回错误code 错误信息输出
                            callback.onError(baseResponse.getMessage() + "");
                        }else if (baseResponse.getCode() == -1) {
                            //接口返回错误code 错误信息输出
                            callback.onError(baseResponse.getCode() + "");
                        }else if (baseResponse.getCode() == 666) {
                            // As in getChiaAddressList, code 666 ends the request without calling
                            // the callback.
                            okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {

                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // A decrypt or parse failure is printed and reported through onError.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Identical flow to bindChiaAddress apart from its log labels; the url and map decide what the
     * server does, and this method only posts them.
     */
    @Override
    public void jiebangChiaAddress(final String url, final Map<String, String> map, final OnCommonSingleParamCallback<BaseResponse> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            //开始请求数据数据线程
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    //请求失败回调
                    LogManager.i(TAG, "jiebangChiaAddress onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    //请求成功返回数据，此处是加密返回数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "jiebangChiaAddress onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "jiebangChiaAddress onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            //接口返回成功
                            BaseResponse bean = JSON.parseObject(data, BaseResponse.class);
                            // The success object is a second BaseResponse parse of data, so it
                            // carries code 0 and the same message as baseResponse.
                            callback.onSuccess(bean);
                        }else if (baseResponse.getCode() == 1) {
                            //接口返回错误code 错误信息输出
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2) {
                            //接口返回错误code 错误信息输出
                            callback.onError(baseResponse.getMessage() + "");
                        }else if (baseResponse.getCode() == -1) {
                            //接口返回错误code 错误信息输出
                            callback.onError(baseResponse.getCode() + "");
                        }else if (baseResponse.getCode() == 666) {
                            okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {

                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // A decrypt or parse failure is printed and reported through onError.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
}
