/*
 * Sends the real-name authentication requests (feedback upload, user info, submission, token
 * check, submitted-info lookup, fee payment and the AI check) and turns each encrypted reply into
 * a callback result. Every method follows one path: read the context attached in the constructor,
 * get the Okhttp3Manager instance, post a form (with files for the upload variants), then decrypt
 * the reply with AESManager, read its status code through BaseResponse and parse the full reply
 * into a method-specific bean only when that code is 0. userInfo copies user fields into
 * MineApplication, and realNameAuthentication sets the flag and type there on success. With no
 * context attached, nothing is sent and the callback is never called.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.model;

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
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.bean.VerifyTokenBean;
import com.drasavan.kingbeans.mine.module.feed_back.bean.SubmitFeedbackBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AiReanlNameInfoBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.RealNameInfoBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.model.base.IRealNameAuthenticationModel;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 实名认证详情
 */

public class RealNameAuthenticationModelImpl extends BaseModel<Context> implements IRealNameAuthenticationModel {

    /**
     * Log tag used as the first argument of every LogManager call in this class.
     */
    private static final String TAG = "RealNameAuthenticationModelImpl";
    /**
     * Reassigned from Okhttp3Manager.getInstance at the start of every request and read only right
     * after that, so it carries no state from one call to the next.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Stores the context in BaseModel; each request reads it back through obtainContext, so the
     * context must stay attached for as long as requests are made.
     */
    public RealNameAuthenticationModelImpl(Context context) {
        attachContext(context);
    }

    /***************************上传照片反馈*************************/
    @Override
    public void submitFeedback(String url, Map<String, String> params, List<File> files, final OnCommonSingleParamCallback<String> callback) {
        // When obtainContext returns null the method ends without sending anything and without
        // calling the callback, so a caller waiting on onSuccess or onError gets neither.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Posts the params together with the file list; the reply comes back through the
            // anonymous Callback, not as a return value.
            okhttp3Manager.postAsyncFormAndFileOkhttp3(url, params, files, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "submitFeedback onFailure data*****" + e.toString());
                    // A request that got no reply maps to service_over_time, while a reply that
                    // arrived but could not be handled maps to service_over_time_two, so the two
                    // messages let the user interface tell transport failures from bad replies.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read outside the try, so an IOException while reading it leaves
                    // onResponse through its throws clause and this code reports nothing to the
                    // callback.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "submitFeedback onResponse dataEncrypt*****" + dataEncrypt);
                    // If decryption or either JSON parse throws, the exception is printed and
                    // reported to the caller through onError.
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "submitFeedback onResponse data*****" + data);
                        // BaseResponse is parsed only to read the code and message; the same
                        // plaintext is parsed a second time into the full bean only when the code
                        // is 0. If parseObject yields null, getCode throws and the catch turns it
                        // into onError.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Code dispatch used by every method here: 0 is success, 1 and 2 pass the
                        // server message, -1 passes the text "-1", 666 goes to jumpUpService, and
                        // any other code gives service_over_time_two. For example a reply with
                        // code 5 reaches the final else.
                        if (baseResponse.getCode() == 0) {
                            SubmitFeedbackBean submitFeedbackBean = JSON.parseObject(data, SubmitFeedbackBean.class);
                            // The success value is the message field of the feedback reply, not a
                            // data object.
                            callback.onSuccess(submitFeedbackBean.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//报错原因
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // getCode() + "" turns -1 into the string "-1", so the caller receives
                            // a code to compare against rather than a readable message.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {//服务器升级
                            // This branch hands the decrypted reply to jumpUpService and calls
                            // neither onSuccess nor onError, so the caller's callback never fires
                            // for code 666.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//其它错误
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

    /***************************获取用户信息*************************/
    @Override
    public void userInfo(String url, Map<String, String> params, final OnCommonSingleParamCallback<UserBean> callback) {
        // Same request path as submitFeedback but form-only; on success it also copies the user's
        // fields into MineApplication before handing the user bean to the callback.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Form-only post; the reply is handled by the Callback below with the same code
            // dispatch as the other methods.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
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
                            // If data or user is missing from the reply, the chained getters below
                            // throw. The catch prints the exception and reports onError.
                            UserInfoBean userInfoBean = JSON.parseObject(data, UserInfoBean.class);
                            // The cast requires the application context to be a MineApplication; a
                            // different class would throw ClassCastException, which the catch
                            // below reports through onError.
                            MineApplication app = (MineApplication) context.getApplicationContext();
                            // Concatenating with "" stores the id as a string, so an id of 42 is
                            // kept as "42".
                            app.setUserId(userInfoBean.getData().getUser().getId() + "");
                            // The raw isReal value is stored as the type, while the boolean flag
                            // set next is true only for 1. For example isReal 2 gives type 2 and
                            // flag false, and isReal 0 gives type 0 and flag false.
                            app.setRealNameAuthenticationType(userInfoBean.getData().getUser().getIsReal());
                            app.setIsKeepershop(userInfoBean.getData().getUser().getIsKeepershop());
                            if (userInfoBean.getData().getUser().getIsReal() == 1) {
                                app.setRealNameAuthentication(true);
                            } else {
                                app.setRealNameAuthentication(false);
                            }
                            // A null or empty code both end up stored as "", so MineApplication
                            // holds an empty string rather than null when the user has none.
                            if (userInfoBean.getData().getUser().getAlipyQrcode() != null && !"".equals(userInfoBean.getData().getUser().getAlipyQrcode())) {//收款码
                                app.setAlipyQrcode(userInfoBean.getData().getUser().getAlipyQrcode());
                            } else {
                                app.setAlipyQrcode("");
                            }
                            if (userInfoBean.getData().getUser().getIsReal() == 1) {
                                app.setRealNameAuthentication(true);
                            } else {
                                app.setRealNameAuthentication(false);
                            }
                            // onSuccess runs only after every MineApplication field above has been
                            // written, so code in the callback reads the updated values.
                            callback.onSuccess(userInfoBean.getData().getUser());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//报错原因
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {//服务器升级
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//其它错误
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

    /***************************提交实名认证*************************/
    @Override
    public void realNameAuthentication(String url, Map<String, String> params, final OnCommonSingleParamCallback<RealNameInfoBean> callback) {
        // Submits the authentication form; on code 0 it records the result in MineApplication and
        // passes the whole parsed reply to the callback.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Form-only post of the submitted authentication details.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "realNameAuthentication onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "realNameAuthentication onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "realNameAuthentication onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // On success the flag is set false and the type to 2, the same pair
                            // userInfo stores for a user whose isReal is 2, and both are written
                            // before the bean is parsed.
                            MineApplication app = (MineApplication) context.getApplicationContext();
                            app.setRealNameAuthentication(false);
                            app.setRealNameAuthenticationType(2);
                            // The whole RealNameInfoBean goes to the callback, not its data part
                            // as realNameInfo does.
                            RealNameInfoBean realNameInfoBean = JSON.parseObject(data, RealNameInfoBean.class);
                            callback.onSuccess(realNameInfoBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            // Unlike the other methods, code 2 here reports the text "2" instead
                            // of the server message, so the caller sees "2" or "-1" as code
                            // strings from this request.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {//服务器升级
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//其它错误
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

    /***************************获取token*************************/
    @Override
    public void verifyToken(String url, Map<String, String> params, final OnCommonSingleParamCallback<VerifyTokenBean.DataBean> callback) {
        // Form-only token request; it forwards only the data part of VerifyTokenBean on code 0,
        // with the same dispatch for all other codes.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Posts params without files; the overload below adds a file list to the same kind of
            // request.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "verifyToken onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "verifyToken onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "verifyToken onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            VerifyTokenBean verifyTokenBean = JSON.parseObject(data, VerifyTokenBean.class);
                            // Only getData() is passed on, so the caller receives the DataBean
                            // rather than the wrapper with code and message.
                            callback.onSuccess(verifyTokenBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//报错原因
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {//服务器升级
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//其它错误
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

    /***************************带文件获取token*************************/
    @Override
    public void verifyToken(String url, Map<String, String> params, List<File> files, final OnCommonSingleParamCallback<VerifyTokenBean.DataBean> callback) {
        // Overload that posts a file list with the params; reply handling matches the form-only
        // verifyToken, and both log under the same "verifyToken" labels, so their log lines look
        // alike.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Uses the List<File> form of postAsyncFormAndFileOkhttp3, as submitFeedback does.
            okhttp3Manager.postAsyncFormAndFileOkhttp3(url, params, files, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "verifyToken onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "verifyToken onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "verifyToken onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            VerifyTokenBean verifyTokenBean = JSON.parseObject(data, VerifyTokenBean.class);
                            // Forwards only the data part, matching the form-only overload so
                            // callers can share one callback type.
                            callback.onSuccess(verifyTokenBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//报错原因
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {//服务器升级
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//其它错误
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

    /***************************实名认证时提交的信息*************************/
    @Override
    public void realNameInfo(String url, Map<String, String> params, final OnCommonSingleParamCallback<RealNameInfoBean.DataBean> callback) {
        // Fetches the details sent during authentication and forwards only the data part of
        // RealNameInfoBean on code 0.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Form-only post; the reply goes through the same decrypt-then-dispatch path.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "realNameInfo onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "realNameInfo onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "realNameInfo onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            RealNameInfoBean realNameInfoBean = JSON.parseObject(data, RealNameInfoBean.class);
                            // The callback gets RealNameInfoBean.DataBean, the inner part, whereas
                            // realNameAuthentication passes the whole bean.
                            callback.onSuccess(realNameInfoBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//报错原因
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {//服务器升级
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//其它错误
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

    /***************************支付宝支付认证费用*************************/
    @Override
    public void realAuthenticationPayment(String url, Map<String, String>
            params, final OnCommonSingleParamCallback<AlipayPaymentBean.DataBean> callback) {
        // Requests the payment for the authentication fee and forwards the data part of
        // AlipayPaymentBean on code 0.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Log lines for this request carry the "honorValue" label, so that is the text
                    // to search for when tracing it in logs.
                    LogManager.i(TAG, "honorValue onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "honorValue onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "honorValue onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            AlipayPaymentBean realNameInfoBean = JSON.parseObject(data, AlipayPaymentBean.class);
                            // The reply is parsed into AlipayPaymentBean and only its data part
                            // reaches the callback.
                            callback.onSuccess(realNameInfoBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//报错原因
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {//服务器升级
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//其它错误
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

    /***************************ai实名认证*************************/
    @Override
    public void aiAuthentication(String url, Map<String, String> params, Map<String, File> fileMap, final OnCommonSingleParamCallback<AlipayPaymentBean.DataBean> callback) {
        // Sends the params with files keyed by name and parses a successful reply into the same
        // AlipayPaymentBean shape that realAuthenticationPayment uses.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Uses the Map<String, File> form of postAsyncFormAndFileOkhttp3, so each file is sent
            // under the key it has in fileMap, unlike the List<File> uploads above.
            okhttp3Manager.postAsyncFormAndFileOkhttp3(url, params, fileMap, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "aiAuthentication onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "aiAuthentication onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "aiAuthentication onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            AlipayPaymentBean realNameInfoBean = JSON.parseObject(data, AlipayPaymentBean.class);
                            // Only the data part is forwarded, so callers of aiAuthentication and
                            // realAuthenticationPayment receive the same DataBean type.
                            callback.onSuccess(realNameInfoBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//报错原因
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {//服务器升级
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//其它错误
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

    /***************************ai实名认证信息*************************/
    @Override
    public void aiAuthenticationInfo(String url, Map<String, String> params, final OnCommonSingleParamCallback<AiReanlNameInfoBean> callback) {
        // Reads the AI authentication result and passes the whole parsed AiReanlNameInfoBean to
        // the callback on code 0.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Log lines for this request use the "aiAuthenticationMessage" label.
                    LogManager.i(TAG, "aiAuthenticationMessage onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "aiAuthenticationMessage onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "aiAuthenticationMessage onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            AiReanlNameInfoBean aiReanlNameInfoBean = JSON.parseObject(data, AiReanlNameInfoBean.class);
                            // The whole bean is passed on, not a data part, so the callback must
                            // unwrap the fields it needs itself.
                            callback.onSuccess(aiReanlNameInfoBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//报错原因
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {//服务器升级
                            // As in the other methods, code 666 hands the decrypted reply to
                            // jumpUpService and calls neither onSuccess nor onError.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//其它错误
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
