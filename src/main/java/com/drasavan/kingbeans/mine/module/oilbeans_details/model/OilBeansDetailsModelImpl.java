/*
 * Performs the oil-bean detail and lock-position requests declared by IOilBeansDetailsModel. Each
 * of the four methods posts a form through Okhttp3Manager, AES-decrypts the response body, and
 * routes it by the numeric code in the JSON envelope. The decrypted text is parsed first as
 * BaseResponse to read code and message, and on code 0 it is parsed again into the bean for that
 * request where one is needed. Results go back only through the OnCommonSingleParamCallback passed
 * in, as onSuccess or as onError with a display string. When obtainContext returns null, a method
 * sends nothing and calls neither callback method.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.model;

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
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangMessageBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.model.base.IOilBeansDetailsModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OilBeansDetailsModelImpl extends BaseModel<Context> implements IOilBeansDetailsModel {

    /**
     * Log tag shared by every LogManager line below; each message is also prefixed with the name
     * of the method that logged it.
     */
    private static final String TAG = "OilBeansDetailsModelImpl";

    /**
     * Shared by all four methods and reassigned from Okhttp3Manager.getInstance on every request,
     * so it only holds whatever instance the latest call fetched.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Hands the context to BaseModel; each request reads it back with obtainContext and uses it
     * for resource strings and the Okhttp3Manager instance.
     */
    public OilBeansDetailsModelImpl(Context context) {
        attachContext(context);
    }

    @Override
    public void oilBeansDetails(String url, Map<String, String> params, final OnCommonSingleParamCallback<OilBeansDetailsBean.DataBean> callback) {

        // Kept final so the anonymous Callback can still resolve resource strings when the
        // response arrives later.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The method returns as soon as the post is started; the outcome arrives later in
            // onFailure or onResponse, and each path makes at most one callback call.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "oilBeansDetails onFailure data*****" + e.toString());
                    // Transport failures map to the service_over_time string, while server-side or
                    // parse problems below use service_over_time_two, so the two cases show
                    // different text.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    // The body is read in full before the try block, so an IOException while
                    // reading is thrown out of onResponse rather than reported through callback.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "oilBeansDetails onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        // Decryption runs before any JSON parsing; if it throws, control jumps to
                        // the catch block and the caller gets service_over_time_two.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "oilBeansDetails onResponse data*****" + data);

                        //解析json数据
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // The envelope is parsed only to read code and message; if the text cannot
                        // be parsed into it, the exception is handled in the catch block.
                        int code = baseResponse.getCode();
                        // Code 0 re-parses the same decrypted text as OilBeansDetailsBean and
                        // passes on only its data part, so onSuccess receives
                        // OilBeansDetailsBean.DataBean, not the whole bean.
                        if (code == 0) {
                            //传递数据给PresentImpl层
                            OilBeansDetailsBean oilBeansDetailsBean = JSON.parseObject(data, OilBeansDetailsBean.class);
                            callback.onSuccess(oilBeansDetailsBean.getData());
                        } else if (code == 1) {
                            // Codes 1 and 2 are handled identically: the server's message text
                            // goes straight to onError.
                            callback.onError(baseResponse.getMessage());
                        } else if (code == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (code == -1) {
                            // For -1 the server message is not used; the code itself becomes the
                            // error text, so onError receives the string "-1".
                            callback.onError("" + baseResponse.getCode());
                        } else if (code == 666) {
                            // Code 666 hands the decrypted text to jumpUpService and calls neither
                            // onSuccess nor onError, so the caller gets no result for this
                            // request.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Any other code, for example 500, yields the generic
                            // service_over_time_two string.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Decrypt and parse failures, and exceptions thrown inside the callback,
                        // are printed and then reported through onError.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }


    }

    /**
     * Same request, decryption and code routing as oilBeansDetails, except that code 0 passes the
     * whole parsed SuocangBean to onSuccess instead of an inner data part.
     */
    @Override
    public void getSuocangList(String url, Map<String, String> params, final OnCommonSingleParamCallback<SuocangBean> callback) {

        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getSuocangList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getSuocangList onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getSuocangList onResponse data*****" + data);

                        //解析json数据
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        int code = baseResponse.getCode();
                        if (code == 0) {
                            //传递数据给PresentImpl层
                            SuocangBean suocangBean = JSON.parseObject(data, SuocangBean.class);
                            // The full bean, envelope fields included, is what the caller receives
                            // here.
                            callback.onSuccess(suocangBean);
                        } else if (code == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (code == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (code == -1) {
                            callback.onError("" + baseResponse.getCode());
                        } else if (code == 666) {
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
     * Same flow again, returning the whole SuocangMessageBean on code 0.
     */
    @Override
    public void getSuocangMessage(String url, Map<String, String> params, final OnCommonSingleParamCallback<SuocangMessageBean> callback) {

        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getSuocangMessage onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getSuocangMessage onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getSuocangMessage onResponse data*****" + data);

                        //解析json数据
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        int code = baseResponse.getCode();
                        if (code == 0) {
                            //传递数据给PresentImpl层
                            SuocangMessageBean suocangMessageBean = JSON.parseObject(data, SuocangMessageBean.class);
                            callback.onSuccess(suocangMessageBean);
                        } else if (code == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (code == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (code == -1) {
                            callback.onError("" + baseResponse.getCode());
                        } else if (code == 666) {
                            // As in the other methods, code 666 produces no callback for this
                            // request.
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
     * Same flow for submitting lock-position data; no second parse is done, and the envelope
     * already parsed is the success value.
     */
    @Override
    public void setSuocangMessage(String url, Map<String, String> params, final OnCommonSingleParamCallback<BaseResponse> callback) {

        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "setSuocangMessage onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "setSuocangMessage onResponse dataEncrypt*****" + dataEncrypt);

                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "setSuocangMessage onResponse data*****" + data);

                        //解析json数据
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        int code = baseResponse.getCode();
                        if (code == 0) {
                            //传递数据给PresentImpl层
                            callback.onSuccess(baseResponse);
                        } else if (code == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (code == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (code == -1) {
                            callback.onError("" + baseResponse.getCode());
                        } else if (code == 666) {
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Error codes behave exactly as in the three read methods above.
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
