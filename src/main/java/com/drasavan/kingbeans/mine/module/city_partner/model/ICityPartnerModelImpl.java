/*
 * Fetches city-partner data from the server and hands each result to the caller through a single
 * OnCommonSingleParamCallback. Each public method posts the given params to a URL through
 * Okhttp3Manager and returns at once; the outcome arrives later in an okhttp3 Callback. Every
 * method except applyCityPartner decrypts the reply with AESManager and reads its code and message
 * as a BaseResponse. On code 0 it parses the same decrypted text again into the bean type for that
 * method; applyCityPartner skips decryption and uses its own codes. Codes 1 and 2 pass the server
 * message to onError, -1 passes the text "-1", 666 hands the text to jumpUpService without a
 * callback, and any other code or any exception caught while handling the reply gives a stock
 * error string. A request starts only when the context attached in the constructor can still be
 * obtained.
 */
package com.drasavan.kingbeans.mine.module.city_partner.model;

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
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBusinessBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityHduBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityPartnerInfoBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityProceduresBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityQushiBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopDataBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopLiuShuiBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopMessageBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopPartnerDataBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopStartsBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Keeps no per-request state of its own apart from okhttp3Manager. The context is stored through
 * BaseModel's attachContext and read back with obtainContext in every request method.
 */
public class ICityPartnerModelImpl extends BaseModel<Context> implements ICityPartnerModel {

    /**
     * Log tag for every LogManager.i call below. Each message also names the method and says
     * whether it carries the raw body, the decrypted text or the failure.
     */
    private static final String TAG = "ICityPartnerModelImpl";

    /**
     * Reassigned from Okhttp3Manager.getInstance at the start of every request. No response
     * callback reads this field, so a later call overwriting it does not change a request that is
     * already in flight.
     */
    private Okhttp3Manager okhttp3Manager;

    public ICityPartnerModelImpl(Context context) {
        // The context is attached once here. Each request method reads it back through
        // obtainContext, and when that returns null it sends nothing and never calls the callback.
        attachContext(context);
    }

    /**
     * Posts params to url and reports a CityPartnerInfoBean through callback. The code table used
     * here is repeated unchanged by every method below except applyCityPartner, so a change to the
     * table has to be made in each copy.
     */
    @Override
    public void getCtiyInfo(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityPartnerInfoBean> callback) {
        // Captured as a final local so that the anonymous Callback can still reach it after this
        // method has returned. The callback uses it for string resources and for jumpUpService.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The request goes through postAsyncFormOkhttp3 with params sent as the form body.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                // Transport failures such as no connection, a timeout or a cancelled call come
                // here. They always map to service_over_time, which is a different string from the
                // service_over_time_two used for unusable replies, so a caller can tell the two
                // kinds of failure apart.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getCtiyInfo onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    // The body is read once into a String, because an OkHttp body can be consumed
                    // only once. This read sits before the try, so an IOException while reading
                    // leaves onResponse through its throws clause instead of reaching the catch
                    // below.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCtiyInfo onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Every code branch below works on the decrypted text. If decryption
                        // throws, the catch at the end prints the stack trace and the callback
                        // receives onError with the service_over_time_two string.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCtiyInfo onResponse data*****" + data);
                        // Parsed as BaseResponse only to read the code and the message. On success
                        // the bean is built afterwards from the same text, so that text is
                        // deserialized twice.
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Example: a decrypted reply whose code is 0 goes to onSuccess with a
                        // CityPartnerInfoBean built from the whole text. A reply with code 1 or 2
                        // sends getMessage() to onError unchanged.
                        if (mBaseResponse.getCode() == 0) {
                            CityPartnerInfoBean city = JSON.parseObject(data, CityPartnerInfoBean.class);
                            callback.onSuccess(city);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            // Code -1 produces the two characters "-1" as the error text, built by
                            // string concatenation, rather than the server message. A caller can
                            // match on that string.
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
                            // Code 666 passes the decrypted text to jumpUpService and calls
                            // neither onSuccess nor onError, so anything waiting on this callback
                            // gets no answer for the request.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Any other code, for example 3 or 500, falls through to the generic
                            // service_over_time_two string.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Exceptions from decryption and parsing end here. So do exceptions thrown
                        // inside the caller's own onSuccess or onError, since those calls sit
                        // inside the try. Each of them is reported back through onError.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Same request and reply handling as getCtiyInfo, except that the code-0 text is parsed into
     * CityBonusBean.
     */
    @Override
    public void getBonusBonusList(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityBonusBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Only e.toString() is logged here, with no stack trace. The callback receives
                    // the localized text, not the exception message.
                    LogManager.i(TAG, "getBonusBonusList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getBonusBonusList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // If decryption throws, control skips every branch below and goes straight
                        // to the catch, which sends service_over_time_two.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getBonusBonusList onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (mBaseResponse.getCode() == 0) {
                            // The bean is parsed from the full decrypted text, not from a nested
                            // field, so CityBonusBean must map the top-level keys of the reply.
                            CityBonusBean bonus = JSON.parseObject(data, CityBonusBean.class);
                            callback.onSuccess(bonus);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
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
     * Posts params and delivers a CityBusinessBonusBean. Apart from the bean type and the log
     * prefix, it follows getCtiyInfo step for step.
     */
    @Override
    public void getBusinessBonus(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityBusinessBonusBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getBusinessBonus onFailure data*****" + e.toString());
                    // A network failure never reaches the code table. It always ends here with
                    // service_over_time, whatever the server would have answered.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getBusinessBonus onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getBusinessBonus onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Example: if the decrypted text carries code 2, the branch for 2 passes
                        // its message to onError and CityBusinessBonusBean is never parsed.
                        if (mBaseResponse.getCode() == 0) {
                            CityBusinessBonusBean bonus = JSON.parseObject(data, CityBusinessBonusBean.class);
                            callback.onSuccess(bonus);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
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
     * Fetches a CityHduBonusBean using the flow described at getCtiyInfo.
     */
    @Override
    public void getHDUBonus(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityHduBonusBean> callback) {
        final Context context = obtainContext();
        // With a null context no request is sent, no log line is written and the callback is never
        // invoked.
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getHDUBonus onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getHDUBonus onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getHDUBonus onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Success is decided only by code == 0 in the wrapper. The fields of
                        // CityHduBonusBean are not checked before onSuccess.
                        if (mBaseResponse.getCode() == 0) {
                            CityHduBonusBean mCityHduBonusBean = JSON.parseObject(data, CityHduBonusBean.class);
                            callback.onSuccess(mCityHduBonusBean);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
                            // This getInstance call resolves the manager again from the captured
                            // context rather than reading the okhttp3Manager field.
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
     * Posts params and delivers a CityProceduresBonusBean. The code table and the error strings
     * are the same as in getCtiyInfo.
     */
    @Override
    public void getProceduresBonus(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityProceduresBonusBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getProceduresBonus onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getProceduresBonus onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The plain text logged on the next line is the output of this decryption.
                        // The encrypted form was logged just before the try.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getProceduresBonus onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (mBaseResponse.getCode() == 0) {
                            // Reached only for code 0. A parse failure here is caught below and
                            // reported as service_over_time_two, not as the server message.
                            CityProceduresBonusBean mCityProceduresBonusBean = JSON.parseObject(data, CityProceduresBonusBean.class);
                            callback.onSuccess(mCityProceduresBonusBean);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // For this method too, an unlisted code and a caught exception end in
                            // the same error string, so the caller cannot tell them apart.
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
     * Submits an application and reports the server message as a plain String. Unlike the other
     * methods, it does not decrypt the reply, and it uses 200 for success and 500 for a
     * server-side error message.
     */
    @Override
    public void applyCityPartner(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "applyCityPartner onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "applyCityPartner onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The raw body is parsed as it arrives. An AES-encrypted reply here would
                        // fail to parse and end in the catch, which reports it through onError.
                        String data = dataEncrypt;
                        // The text is logged twice under different labels because data and
                        // dataEncrypt hold the same string here.
                        LogManager.i(TAG, "applyCityPartner onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Example: a reply with code 200 gives onSuccess the message text itself,
                        // since this call has no bean. Codes 0 and 1, which the other methods
                        // treat as success and error, fall to the else branch here and yield
                        // service_over_time_two.
                        if (mBaseResponse.getCode() == 200) {
                            callback.onSuccess(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 500) {
                            // Code 500 reports the server message through onError, the role that
                            // code 1 plays in the other methods.
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
                            // Here jumpUpService receives the undecrypted body, whereas every
                            // other method passes it decrypted text.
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
     * Posts params and delivers a CityShopDataBean through the same decrypt, check-code, reparse
     * sequence as getCtiyInfo.
     */
    @Override
    public void getCityShopData(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityShopDataBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            // Each call fetches the manager anew, so the field always holds the instance for the
            // most recent request's context.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getCityShopData onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCityShopData onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCityShopData onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (mBaseResponse.getCode() == 0) {
                            // Built only after code 0 has been confirmed from the BaseResponse
                            // view of the same text.
                            CityShopDataBean mCityShopDataBean = JSON.parseObject(data, CityShopDataBean.class);
                            callback.onSuccess(mCityShopDataBean);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Codes outside 0, 1, 2, -1 and 666 land here with the generic string.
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
     * Loads CityShopLiuShuiBean. The flow and code table match getCtiyInfo, and a decryption or
     * parse error again produces onError with service_over_time_two.
     */
    @Override
    public void getCityShopLiuShui(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityShopLiuShuiBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getCityShopLiuShui onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    // Read outside the try like the others, so a read error skips onError and
                    // leaves onResponse through its throws clause.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCityShopLiuShui onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCityShopLiuShui onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (mBaseResponse.getCode() == 0) {
                            // Example: a code-0 reply becomes a CityShopLiuShuiBean. If that reply
                            // cannot be mapped onto the bean, the catch sends
                            // service_over_time_two instead.
                            CityShopLiuShuiBean mCityShopLiuShuiBean = JSON.parseObject(data, CityShopLiuShuiBean.class);
                            callback.onSuccess(mCityShopLiuShuiBean);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            // As elsewhere, the caller receives "-1" rather than a message for
                            // this code.
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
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
     * Delivers a CityShopMessageBean. The request, the logging and the code handling match
     * getCtiyInfo.
     */
    @Override
    public void getCityShopMessage(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityShopMessageBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getCityShopMessage onFailure data*****" + e.toString());
                    // This string differs from the one used for bad replies, which keeps timeouts
                    // distinct from server errors for the caller.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCityShopMessage onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCityShopMessage onResponse data*****" + data);
                        // Gives access to code and message without knowing the shape of
                        // CityShopMessageBean.
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (mBaseResponse.getCode() == 0) {
                            CityShopMessageBean mCityShopMessageBean = JSON.parseObject(data, CityShopMessageBean.class);
                            callback.onSuccess(mCityShopMessageBean);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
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
     * Delivers a CityShopPartnerDataBean through the shared flow described at getCtiyInfo.
     */
    @Override
    public void getCityShopPartnerData(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityShopPartnerDataBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getCityShopPartnerData onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCityShopPartnerData onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Decryption comes before any JSON parsing. A body the server sent as
                        // plain JSON would fail here and reach the catch.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCityShopPartnerData onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (mBaseResponse.getCode() == 0) {
                            CityShopPartnerDataBean mCityShopPartnerDataBean = JSON.parseObject(data, CityShopPartnerDataBean.class);
                            callback.onSuccess(mCityShopPartnerDataBean);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
                            // No callback follows on this branch. The request ends in
                            // jumpUpService with the decrypted text.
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
     * Delivers its result as a CityShopStartsBean, using the flow described at getCtiyInfo.
     */
    @Override
    public void getCityStartFriendData(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityShopStartsBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getCityStartFriendData onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    // Logs the body in its encrypted form. The decrypted form is logged after
                    // aesDecrypt succeeds.
                    LogManager.i(TAG, "getCityStartFriendData onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCityStartFriendData onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (mBaseResponse.getCode() == 0) {
                            CityShopStartsBean mCityShopStartsBean = JSON.parseObject(data, CityShopStartsBean.class);
                            // Called inside the try, so an exception thrown by the caller's
                            // onSuccess is also reported back through onError.
                            callback.onSuccess(mCityShopStartsBean);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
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
     * Loads CityQushiBean. The flow and code table match getCtiyInfo, with no callback on 666 or
     * on a null context, and onError on a decryption or parse error.
     */
    @Override
    public void getCityQushi(String url, Map<String, String> params, final OnCommonSingleParamCallback<CityQushiBean> callback) {
        // The context is obtained once per call. Every later use, including the resource lookups
        // in both callback methods, relies on this captured value.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getCityQushi onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getCityQushi onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Output from aesDecrypt is used both for the code check and for building
                        // CityQushiBean, so both parses see identical text.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getCityQushi onResponse data*****" + data);
                        BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (mBaseResponse.getCode() == 0) {
                            CityQushiBean mCityQushiBean = JSON.parseObject(data, CityQushiBean.class);
                            callback.onSuccess(mCityQushiBean);
                        } else if (mBaseResponse.getCode() == 1) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == 2) {
                            callback.onError(mBaseResponse.getMessage());
                        } else if (mBaseResponse.getCode() == -1) {
                            callback.onError(mBaseResponse.getCode() + "");
                        } else if (mBaseResponse.getCode() == 666) {
                            // Same as the other decrypting methods: the decrypted text goes to
                            // jumpUpService and the callback gets no result.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The last error path of the class. A decryption failure, a JSON parse
                        // failure and an exception thrown from the caller's own callback all end
                        // with service_over_time_two.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
}
