/*
 * Implements IZHBDModel by posting form parameters to a caller-supplied URL through Okhttp3Manager
 * and turning each reply into a callback result. Every reply body is AES-decrypted, then parsed
 * once as BaseResponse to read its code. Only on code 0 is the same text parsed again into the
 * concrete bean. The Context is stored through attachContext in the constructor and fetched with
 * obtainContext for each call. userInfo also copies user fields into MineApplication before it
 * reports success.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.bean.ZHBDBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ZHBDModelImpl extends BaseModel<Context> implements IZHBDModel {

    private final static String TAG = "ZHBDModelImpl";
    /**
     * Reassigned from Okhttp3Manager.getInstance at the start of every request; the code-666
     * branch of userInfo reads this field back when its reply arrives.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Stores the context in BaseModel; if obtainContext later returns null, a request method sends
     * nothing.
     */
    public ZHBDModelImpl(Context context) {
        attachContext(context);
    }

    /**
     * Posts maps as a form to url and reports a ZHBDBean or an error string through callback. When
     * there is no context, no request is made and callback is never called.
     */
    @Override
    public void zhuanzhagnMuZhanghao(String url, Map<String, String> maps, final OnCommonSingleParamCallback<ZHBDBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, maps, new Callback() {

                // Network-level failure, where no reply code exists. The exception is only logged,
                // and callers get the fixed service_over_time text.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "zhuanzhagnMuZhanghao onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read into a string before the try block, so an IOException while
                    // reading it leaves onResponse without reaching the catch below.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "zhuanzhagnMuZhanghao onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Decryption and both JSON parses sit inside the try, so bad cipher text
                        // or malformed JSON ends in the catch with the service_over_time_two text.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "zhuanzhagnMuZhanghao onResponse data*****" + data);
                        // Parsed as BaseResponse only to read the code and message; the full bean
                        // comes from a second parse of the same text once the code is 0.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        // Code routing: 0 gives onSuccess, 1 or 2 pass the server message through,
                        // and -1 becomes the string "-1". An unlisted code such as 3 falls to the
                        // service_over_time_two text.
                        if (baseResponse.getCode() == 0) {
                            ZHBDBean resultBean = JSON.parseObject(data, ZHBDBean.class);
                            callback.onSuccess(resultBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // Passes the code itself, so callers receive the literal "-1" and have
                            // to compare against that string.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // For 666 the decrypted text goes to jumpUpService, and neither
                            // onSuccess nor onError is called here.
                            okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Any parse or decrypt exception is printed and reported as the generic
                        // service_over_time_two text, not as its own message.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Same request and reply handling as zhuanzhagnMuZhanghao, differing only in the log label.
     * The callback receives a ZHBDBean on code 0.
     */
    @Override
    public void getZhuanghaoMessage(String url, Map<String, String> maps, final OnCommonSingleParamCallback<ZHBDBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, maps, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getZhuanghaoMessage onFailure data*****" + e.toString());
                    // The IOException text goes only to the log; the caller sees the localized
                    // service_over_time string.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getZhuanghaoMessage onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getZhuanghaoMessage onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        // Only code 0 yields onSuccess. Every other path below ends in onError,
                        // except 666, which calls no callback.
                        if (baseResponse.getCode() == 0) {
                            ZHBDBean resultBean = JSON.parseObject(data, ZHBDBean.class);
                            callback.onSuccess(resultBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // As in the other methods, the 666 reply is handed on in its decrypted
                            // form, not the encrypted body.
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

    /**
     * Same request and reply handling as the two methods above; only the log label differs. A
     * ZHBDBean is delivered on code 0.
     */
    @Override
    public void putMuZhanghao(String url, Map<String, String> maps, final OnCommonSingleParamCallback<ZHBDBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, maps, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "putMuZhanghao onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "putMuZhanghao onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "putMuZhanghao onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        // The bean is parsed from the decrypted text, so its fields match what the
                        // log line above printed.
                        if (baseResponse.getCode() == 0) {
                            ZHBDBean resultBean = JSON.parseObject(data, ZHBDBean.class);
                            callback.onSuccess(resultBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // No callback fires on this path, so a caller waiting on callback gets
                            // no result for a 666 reply.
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

    /**
     * Fetches the user record and, on code 0, caches its fields in MineApplication before calling
     * onSuccess, so the application state is already updated when the caller reacts.
     */
    @Override
    public void userInfo(String url, Map<String, String> maps, final OnCommonSingleParamCallback<UserInfoBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, maps, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "userInfo onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "userInfo onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "userInfo onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);

                        if (baseResponse.getCode() == 0) {
                            // On code 0, getData().getUser() must be non-null. If the user is
                            // missing, the first access throws before any field is stored, and the
                            // catch reports service_over_time_two.
                            UserInfoBean userInfoBean = JSON.parseObject(data, UserInfoBean.class);

                            // The cast requires the application context to be a MineApplication;
                            // otherwise the ClassCastException ends in the catch below.
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // The numeric id is stored as text, e.g. id 42 becomes "42".
                            mineApplication.setUserId(userInfoBean.getData().getUser().getId() + "");
                            mineApplication.setRealNameAuthenticationType(userInfoBean.getData().getUser().getIsReal());
                            // A null or empty term leaves the previously stored KeepershopTrem in
                            // place instead of clearing it.
                            if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getKeepershopTrem())) {
                                mineApplication.setKeepershopTrem(userInfoBean.getData().getUser().getKeepershopTrem());
                            }

                            // Only isReal equal to 1 counts as authenticated; 0, 2 or any other
                            // value sets false.
                            if (userInfoBean.getData().getUser().getIsReal() == 1) {
                                mineApplication.setRealNameAuthentication(true);
                            } else {
                                mineApplication.setRealNameAuthentication(false);
                            }

                            // A null or empty QR code is stored as "", so this setter never
                            // receives null.
                            if (userInfoBean.getData().getUser().getAlipyQrcode() != null && !"".equals(userInfoBean.getData().getUser().getAlipyQrcode())) {
                                mineApplication.setAlipyQrcode(userInfoBean.getData().getUser().getAlipyQrcode());
                            } else {
                                mineApplication.setAlipyQrcode("");
                            }
                            // Stores the whole data object, not only the user, after the single
                            // fields above.
                            mineApplication.setUserInfoJson(userInfoBean.getData());
                            // Repeats the authentication flag with the same isReal value, so the
                            // stored result matches the one set earlier.
                            if (userInfoBean.getData().getUser().getIsReal() == 1) {
                                mineApplication.setRealNameAuthentication(true);
                            } else {
                                mineApplication.setRealNameAuthentication(false);
                            }
                            // Called only after all MineApplication fields are set, so the caller
                            // can read them back at once.
                            callback.onSuccess(userInfoBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Uses the stored okhttp3Manager field rather than calling getInstance
                            // again as the other three methods do.
                            okhttp3Manager.jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Errors from the MineApplication updates above also end here, and the
                        // caller then receives service_over_time_two instead of onSuccess.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
}
