/*
 * Eight asynchronous form POST requests, each ending in one typed callback. Each method reads the
 * context from BaseModel and posts the map through Okhttp3Manager. In the response handler it
 * decrypts the body with AESManager, reads the code through BaseResponse, and on code 0 parses the
 * same decrypted text into that method's bean. Codes 1 and 2 pass on the server message, -1 passes
 * the text "-1", 666 goes to jumpUpService with no callback, and any other code or exception gives
 * a generic error string. userInfo also copies user fields into MineApplication before reporting
 * success.
 */
package com.drasavan.kingbeans.mine.module.chia.model;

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
import com.drasavan.kingbeans.manager.CitySelect.bean.BaseBean;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia.bean.OilListBean;
import com.drasavan.kingbeans.mine.module.chia.bean.YingpanListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callbacks are called from inside the okhttp3 Callback methods; this class does not switch
 * threads before calling onSuccess or onError.
 */
public class ChiaDuihuanModelImpl extends BaseModel<Context> implements IChiaDuihuanModel {
    private static final String TAG = "ChiaDuihuanModelImpl";
    /**
     * Every request method overwrites this field. Only userInfo reads it back, in its code-666
     * branch, after the reply arrives. The other methods call Okhttp3Manager.getInstance again at
     * that point.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * The context is kept by BaseModel. Each request method fetches it through obtainContext and
     * skips the whole request when that returns null.
     */
    public ChiaDuihuanModelImpl(Context context) {
        attachContext(context);
    }

    /**
     * On code 0 the decrypted reply is parsed as ChiaRuleBean and handed to onSuccess. This method
     * sets the pattern the other seven methods repeat.
     */
    @Override
    public void getXCHDuihuanRule(String url, Map<String, String> map, final OnCommonSingleParamCallback<ChiaRuleBean> callback) {
        final Context context = obtainContext();
        // With a null context no request is sent and no callback is ever called, so a caller
        // waiting for onSuccess or onError hears nothing.
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getXCHDuihuanRule onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response)
                        throws IOException {
                    // The body is read before the try block. An IOException here therefore leaves
                    // onResponse without any callback. The HTTP status is not checked, so any
                    // body, even from an error status, goes on to be decrypted.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getXCHDuihuanRule onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Failed decryption, failed JSON parsing and a null parse result all end
                        // in the catch below, which reports service_over_time_two.
                        final String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getXCHDuihuanRule onResponse data*****" + data);
                        // The text is parsed twice. The first pass reads only code and message
                        // through BaseResponse, so the typed parse happens only when the code is
                        // 0.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Example: {"code":1,"message":"m"} gives onError("m"); code 2 does the
                        // same; code -1 gives onError("-1"); code 3 gives the generic
                        // service_over_time_two text.
                        if (baseResponse.getCode() == 0) {
                            ChiaRuleBean bean = JSON.parseObject(data, ChiaRuleBean.class);
                            callback.onSuccess(bean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // getCode() + "" turns the number into text, so the caller receives
                            // the string "-1", not a message.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 passes the decrypted data to jumpUpService and calls
                            // neither onSuccess nor onError.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // onSuccess is called inside the try, so an exception thrown by the
                        // caller's own onSuccess lands here too, and onError is then called for
                        // the same request.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Same flow as getXCHDuihuanRule; on code 0 the reply is parsed as XCHShouyiListBean.
     */
    @Override
    public void getXCHList(String url, Map<String, String> map, final OnCommonSingleParamCallback<XCHShouyiListBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getXCHList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response)
                        throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getXCHList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        final String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getXCHList onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            XCHShouyiListBean bean = JSON.parseObject(data, XCHShouyiListBean.class);
                            callback.onSuccess(bean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // As in every method here, code 666 ends without any callback.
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
     * On code 0 the reply is parsed as BaseBean. Everything else matches getXCHDuihuanRule,
     * including no callback on code 666 and onError on an exception.
     */
    @Override
    public void HDToXCH(String url, Map<String, String> map, final OnCommonSingleParamCallback<BaseBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // This method's log lines use the getXCHList label, so in the log its entries
                    // look like getXCHList entries.
                    LogManager.i(TAG, "getXCHList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response)
                        throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getXCHList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        final String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getXCHList onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            BaseBean bean = JSON.parseObject(data, BaseBean.class);
                            callback.onSuccess(bean);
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
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Same flow as getXCHDuihuanRule; on code 0 the reply is parsed as YingpanListBean.
     */
    @Override
    public void getYinpanList(String url, Map<String, String> map, final OnCommonSingleParamCallback<YingpanListBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getYinpanList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response)
                        throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getYinpanList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        final String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getYinpanList onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            YingpanListBean bean = JSON.parseObject(data, YingpanListBean.class);
                            callback.onSuccess(bean);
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
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Same flow and result type as HDToXCH (BaseBean on code 0), but with its own HDToYinpan log
     * label.
     */
    @Override
    public void HDToYinpan(String url, Map<String, String> map, final OnCommonSingleParamCallback<BaseBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "HDToYinpan onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response)
                        throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "HDToYinpan onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        final String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "HDToYinpan onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            BaseBean bean = JSON.parseObject(data, BaseBean.class);
                            callback.onSuccess(bean);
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
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * On code 0 the reply is parsed as UserInfoBean. Several user fields are then written into the
     * MineApplication instance before onSuccess, so app-wide state changes as a side effect of
     * this request.
     */
    @Override
    public void userInfo(String url, Map<String, String> map, final OnCommonSingleParamCallback<UserInfoBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "userInfo onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response)
                        throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "userInfo onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        final String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "userInfo onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // If data or user is null, the first dereference below throws before
                            // any MineApplication field is written, and the catch reports
                            // service_over_time_two.
                            UserInfoBean bean = JSON.parseObject(data, UserInfoBean.class);
                            // The cast holds only while the app's Application class is
                            // MineApplication. Otherwise the catch below takes it and the callback
                            // gets onError.
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // The numeric id is stored as text, so id 42 becomes "42".
                            mineApplication.setUserId(bean.getData().getUser().getId() + "");//用户ID
                            mineApplication.setRealNameAuthenticationType(bean.getData().getUser().getIsReal());
                            // keepershopTrem is written only when the reply's value is non-empty.
                            // A null or "" value leaves whatever was stored before.
                            if (!TextUtils.isEmpty(bean.getData().getUser().getKeepershopTrem())) {
                                mineApplication.setKeepershopTrem(bean.getData().getUser().getKeepershopTrem());
                            }
                            // isReal 1 gives true; any other value, such as 0 or 2, gives false.
                            // The raw number is also kept through setRealNameAuthenticationType
                            // above.
                            if (bean.getData().getUser().getIsReal() == 1) {
                                mineApplication.setRealNameAuthentication(true);
                            } else {
                                mineApplication.setRealNameAuthentication(false);
                            }
                            // A null or empty QR code value is stored as "", so after this step
                            // the stored value is a string, never null.
                            if (bean.getData().getUser().getAlipyQrcode() != null && !"".equals(bean.getData().getUser().getAlipyQrcode())) {
                                mineApplication.setAlipyQrcode(bean.getData().getUser().getAlipyQrcode());
                            } else {
                                mineApplication.setAlipyQrcode("");
                            }
                            // The whole data object is stored, alongside the separate fields set
                            // above.
                            mineApplication.setUserInfoJson(bean.getData());
                            if (bean.getData().getUser().getIsReal() == 1) {//是否实名认证1代表已认证
                                mineApplication.setRealNameAuthentication(true);
                            } else {
                                mineApplication.setRealNameAuthentication(false);
                            }
                            // onSuccess runs only after all the MineApplication writes, so code in
                            // the callback sees the updated values.
                            callback.onSuccess(bean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Unlike the other methods, this uses the okhttp3Manager field, which
                            // holds whatever instance the most recent request method stored.
                            okhttp3Manager.jumpUpService(data);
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
     * Same flow as getXCHDuihuanRule; on code 0 the reply is parsed as OilListBean.
     */
    @Override
    public void getOilList(String url, Map<String, String> map, final OnCommonSingleParamCallback<OilListBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getOilList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response)
                        throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getOilList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        final String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getOilList onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            OilListBean bean = JSON.parseObject(data, OilListBean.class);
                            callback.onSuccess(bean);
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
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * On code 0 the caller receives the reply as a BaseResponse, so only code and message reach
     * it.
     */
    @Override
    public void oilToSuanli(String url, Map<String, String> map, final OnCommonSingleParamCallback<BaseResponse> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "oilToSuanli onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response)
                        throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "oilToSuanli onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        final String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "oilToSuanli onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // This is a second parse of the same text into a new BaseResponse,
                            // equal in content to the one used for the code check.
                            BaseResponse bean = JSON.parseObject(data, BaseResponse.class);
                            callback.onSuccess(bean);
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
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

}
