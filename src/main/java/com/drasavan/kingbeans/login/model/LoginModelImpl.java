/*
 * Sends the account, verification, version, download, launch-image and appointment requests of the
 * login flow through the shared Okhttp3Manager, and turns each reply into a success or error call
 * on the caller's callback. Most replies go through one pipeline: read the body as text, pass it
 * through AESManager.aesDecrypt, read the common code and message as a BaseResponse, and parse the
 * full payload into a specific bean only when that code is 0. Login, register and personalInfo
 * write user data into the MineApplication object, while versionUpdate and downloadApp keep
 * version numbers, file name and length in the AppInfo row looked up with id 1 through
 * AppInfoDaoManager. appContentLength reports the size of a reply body, and downloadApp compares
 * the written file against an expected size that it reads from its own map as appContentLength.
 * Each method returns without sending a request or calling its callback when obtainContext yields
 * null.
 */
package com.drasavan.kingbeans.login.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.greendao.manager.AppInfoDaoManager;
import com.drasavan.kingbeans.login.bean.LaunchImgBean;
import com.drasavan.kingbeans.login.bean.LoginBean;
import com.drasavan.kingbeans.login.bean.PerfectPersonalInfoBean;
import com.drasavan.kingbeans.login.bean.RegisterBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.login.model.base.ILoginModel;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.IOManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Md5Manager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.VersionManager;
import com.drasavan.kingbeans.mine.bean.AppInfo;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements ILoginModel on top of BaseModel, which holds the Context given at construction; each
 * request method fetches that Context with obtainContext when it is called, not when the object is
 * built.
 */
public class LoginModelImpl extends BaseModel<Context> implements ILoginModel {

    private static final String TAG = "LoginModelImpl";

    /**
     * Reassigned to Okhttp3Manager.getInstance(context) at the start of each request; the reply
     * handlers call getInstance again for jumpUpService instead of reading this field.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Attaches the context that obtainContext returns in every method below; once it yields null,
     * later calls skip their request entirely.
     */
    public LoginModelImpl(Context context) {
        attachContext(context);
    }

    /**
     * Posts the form map to url and, when the reply code is 0, copies the returned user into
     * MineApplication (id, raw isReal value, QR code text, real-name flag, login flag and a new
     * UserInfoBean.DataBean) before reporting the server message as success.
     */
    @Override
    public void login(String url, Map<String, String> map, final OnCommonSingleParamCallback<String> callback) {
        // Kept final because the anonymous Callback below still needs it after this method
        // returns, for string resources and for the application object.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The map entries become form fields; the outcome reaches the caller only through the
            // two Callback methods below, never through a return value.
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "login onFailure data*****" + e.toString());
                    // A call that produced no reply at all is reported with the service_over_time
                    // string, not the exception text, which only goes to the log.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "login onResponse response*****" + response.toString());
                    // OkHttp lets a body be read only once, so the text is kept in dataEncrypt for
                    // both logging and decoding; this read sits outside the try, so an IOException
                    // here leaves onResponse without calling the callback.
                    String dataEncrypt = response.body().string();
                    try {
                        LogManager.i(TAG, "login onResponse dataEncrypt*****" + dataEncrypt);
                        // Any exception from decoding, parsing or the bean accessors from here to
                        // the end of the try lands in the catch and is reported as
                        // service_over_time_two.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "login onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // The payload is parsed twice: first as BaseResponse just for code and
                        // message, then, only for code 0, as LoginBean for the user. Dispatch by
                        // code: 0 gives onSuccess(message); 1 or 2 give onError(message); -1 gives
                        // onError("-1"); 666 goes to jumpUpService; anything else, e.g. 500, gives
                        // onError(service_over_time_two).
                        if (baseResponse.getCode() == 0) {
                            // 请求成功
                            LoginBean loginBean = JSON.parseObject(data, LoginBean.class);
                            // 将用户信息保存在本地
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // Concatenating with an empty string stores the numeric id as text,
                            // e.g. id 42 is saved as "42".
                            mineApplication.setUserId(loginBean.getData().getId()+"");
                            mineApplication.setRealNameAuthenticationType(loginBean.getData().getIsReal());
                            // A null and an empty QR code value are both stored as the empty
                            // string, so later readers of MineApplication see "" rather than null.
                            if(loginBean.getData().getAlipyQrcode() == null || "".equals(loginBean.getData().getAlipyQrcode())){
                                mineApplication.setAlipyQrcode("");
                            }else {
                                mineApplication.setAlipyQrcode(loginBean.getData().getAlipyQrcode());
                            }
                            // Only an isReal value of exactly 1 counts as authenticated; 0, 2 or
                            // any other value stores false, while the raw number is kept
                            // separately by setRealNameAuthenticationType above.
                            if (loginBean.getData().getIsReal() == 1){
                                mineApplication.setRealNameAuthentication(true);
                            }else{
                                mineApplication.setRealNameAuthentication(false);
                            }
                            mineApplication.setLogin(true);
                            if (loginBean.getData().getIsReal() == 1){
                                mineApplication.setRealNameAuthentication(true);
                            }else{
                                mineApplication.setRealNameAuthentication(false);
                            }
                            // Login always builds a fresh DataBean holding just the returned user,
                            // replacing whatever setUserInfoJson held before; register instead
                            // keeps an existing DataBean and swaps only its user.
                            UserInfoBean.DataBean dataBean = new UserInfoBean.DataBean();
                            dataBean.setUser(loginBean.getData());
                            mineApplication.setUserInfoJson(dataBean);
                            // The success value is the server's message text, not the user bean;
                            // the user data is available only through MineApplication after this
                            // point.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // Unlike codes 1 and 2, code -1 reports the code itself, so the
                            // callback receives the literal string "-1" instead of the server
                            // message.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 passes the whole decoded payload to jumpUpService and calls
                            // neither onSuccess nor onError, so the caller's callback gets no
                            // result for this request.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The stack trace goes only to standard error; the caller sees the same
                        // service_over_time_two text as for an unknown code.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Answers at once from MineApplication without any network call: a null UserBean becomes
     * onError with a fixed Chinese message meaning that querying the data failed, anything else is
     * passed to onSuccess.
     */
    @Override
    public void queryUserData(OnCommonSingleParamCallback<UserBean> callback) {
        Context context = obtainContext();
        if (context != null) {
            MineApplication application = (MineApplication) context.getApplicationContext();
            // This reads getUserJson, a different accessor from the getUserInfoJson that login,
            // register and personalInfo write.
            UserBean userBean = application.getUserJson();
            if (userBean == null) {
                callback.onError("查询数据失败");
            } else {
                LogManager.i(TAG, "queryUserData*****" + userBean.toString());
                callback.onSuccess(userBean);
            }
        }
    }

    /**
     * Same request path and code dispatch as login, except that code -1 forwards the server
     * message; on code 0 the returned user is merged into the stored UserInfoBean.DataBean.
     */
    @Override
    public void register(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "register onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "register onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "register onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // 请求成功
                            RegisterBean registerBean = JSON.parseObject(data, RegisterBean.class);
                            // 将用户信息保存在本地
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // Register stores the id, the login flag and the derived real-name
                            // flag, but not the raw isReal number or the QR code text that login
                            // also saves.
                            mineApplication.setUserId(registerBean.getData().getId()+"");
                            mineApplication.setLogin(true);
                            UserInfoBean.DataBean dataBean = null;
                            // Reusing a stored DataBean keeps its other fields and replaces only
                            // the user; with none stored a new one is created, so setUserInfoJson
                            // below always receives a DataBean.
                            if (mineApplication.getUserInfoJson() != null) {
                                dataBean = mineApplication.getUserInfoJson();
                                dataBean.setUser(registerBean.getData());
                            }else {
                                dataBean = new UserInfoBean.DataBean();
                                dataBean.setUser(registerBean.getData());
                            }
                            mineApplication.setUserInfoJson(dataBean);

                            if (registerBean.getData().getIsReal() == 1){
                                mineApplication.setRealNameAuthentication(true);
                            }else{
                                mineApplication.setRealNameAuthentication(false);
                            }
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getMessage());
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
     * Checks an invitation code using only the code and message of the reply and changes no local
     * state: 0 reports the message as success, 1, 2 and -1 report the message as an error, 666
     * goes to jumpUpService.
     */
    @Override
    public void invitationCodeIsExist(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // This failure path sends service_over_time without logging the exception
                    // first.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "invitationCodeIsExist onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "invitationCodeIsExist onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getMessage());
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
     * Requests a verification code with the same message-only dispatch as invitationCodeIsExist;
     * nothing is stored locally on any outcome.
     */
    @Override
    public void getVerificationCode(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getVerificationCode onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getVerificationCode onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getVerificationCode onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getMessage());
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
     * Posts the form fields together with the files in list through postAsyncFormAndFileOkhttp3;
     * on code 0 it records a password value from the request map in the stored user and reports
     * the message of the PerfectPersonalInfoBean.
     */
    @Override
    public void personalInfo(String url, Map<String, String> map, List<File> list, OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormAndFileOkhttp3(url, map, list, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "personalInfo onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "personalInfo onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "personalInfo onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            PerfectPersonalInfoBean bean = JSON.parseObject(data, PerfectPersonalInfoBean.class);
                            String password = null;
                            // The password comes from the request map, not from the reply: the
                            // loop finds the "password" key and keeps the Md5Manager.md5Decode
                            // result only when that value is non-empty; with no such key, or an
                            // empty value, password stays null.
                            if (map != null && map.size() > 0) {
                                for (String key : map.keySet()) {
                                    if ("password".equals(key)) {
                                        if (map.get(key) != null && !"".equals(map.get(key))) {
                                            password = Md5Manager.md5Decode(map.get(key));
                                        }
                                    }
                                }
                            }
                            MineApplication application = (MineApplication) context.getApplicationContext();
                            UserInfoBean.DataBean dataBean = null;
                            // With no stored DataBean a new one is made with an empty UserBean so
                            // getUser() below is not null; a stored DataBean must already hold a
                            // user, otherwise setPassword throws and the catch reports
                            // service_over_time_two.
                            if (application.getUserInfoJson() != null) {
                                dataBean = application.getUserInfoJson();
                            }else {
                                dataBean = new UserInfoBean.DataBean();
                                dataBean.setUser(new UserBean());
                            }
                            // A null password, e.g. when the map had no password entry, replaces
                            // any earlier stored value with null.
                            dataBean.getUser().setPassword(password);
                            application.setUserInfoJson(dataBean);

                            callback.onSuccess(bean.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1) {
                            // As in login, code -1 reaches the callback as the text "-1" rather
                            // than the server message.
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
     * Sends a password reset with message-only dispatch; unlike personalInfo, no password or other
     * user field is written to MineApplication.
     */
    @Override
    public void forgotPassword(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "forgotPassword onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "forgotPassword onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "forgotPassword onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getMessage());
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
     * Message-only request with the same dispatch as forgotPassword; a successful reply leaves
     * local state untouched.
     */
    @Override
    public void untyingMobilePhone(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "untyingMobilePhone onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "untyingMobilePhone onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "untyingMobilePhone onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getMessage());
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
     * Asks the server for the latest version and, on code 0, records it in the AppInfo row with id
     * 1 before handing the inner version data to the callback; code -1 reaches the callback as
     * "-1".
     */
    @Override
    public void versionUpdate(String url, Map<String, String> map, OnCommonSingleParamCallback<VersionUpdateBean.DataBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "versionUpdate onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "versionUpdate onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "versionUpdate onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // 请求成功
                            VersionUpdateBean versionUpdateBean = JSON.parseObject(data, VersionUpdateBean.class);
                            // 保存数据
                            AppInfo appInfo = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);
                            // Only the row with id 1 is looked up; when it exists it is updated in
                            // place, and when it is missing a new row is inserted instead.
                            if (appInfo != null) {
                                LogManager.i(TAG, "versionUpdate appInfo*****" + appInfo.toString());
                                appInfo.set_id(appInfo.get_id());
                                // versionCodeCurrent takes the server's number and versionCodeLast
                                // the installed app's code from VersionManager, e.g. server 12
                                // with installed 10 stores 12 and 10.
                                appInfo.setVersionCodeCurrent(versionUpdateBean.getData().getVersionCode());
                                appInfo.setVersionCodeLast(VersionManager.getVersionCode(context));// 上次版本
                                AppInfoDaoManager.getInstance(context).updateAppInfo(appInfo);
                            } else {
                                // 不存在
                                appInfo = new AppInfo();
                                // The new row gets the same two version fields; no id is set on it
                                // before insertAppInfo.
                                appInfo.setVersionCodeCurrent(versionUpdateBean.getData().getVersionCode());
                                appInfo.setVersionCodeLast(VersionManager.getVersionCode(context));// 上次版本
                                AppInfoDaoManager.getInstance(context).insertAppInfo(appInfo);
                            }

                            // Only the inner data object reaches the callback; the outer code and
                            // message are dropped on success.
                            callback.onSuccess(versionUpdateBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2) {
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
     * Reports the length of the reply body as given by ResponseBody.contentLength, without reading
     * the body and without any decoding or code check; OkHttp gives -1 when the length is unknown,
     * and that -1 is passed on as a success.
     */
    @Override
    public void appContentLength(String url, Map<String, String> map, OnCommonSingleParamCallback<Long> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.appContentLengthOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "appContentLength onFailure");
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "appContentLength onResponse");
                    // isSuccessful is true only for HTTP status 200 to 299; any other status, e.g.
                    // 404, becomes service_over_time_two.
                    if (response != null && response.isSuccessful()) {
                        long contentLength = response.body().contentLength();
                        LogManager.i(TAG, "appContentLength contentLength*****" + contentLength);
                        callback.onSuccess(contentLength);
                    } else {
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
    /**
     * Downloads the app into the folder FILEPATH under the name fileName, reporting byte counts
     * through onDownloading and ending with onSuccess("") or onError. The same map handed to
     * getDownloadAppOkhttp3 also supplies the local settings alreadyDownloadLength,
     * appContentLength, fileName and FILEPATH read below.
     */
    @Override
    public void downloadApp(String url, Map<String, String> map, OnDownloadCallback<String> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.getDownloadAppOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // 文件名
                    String fileName = null;
                    String path = null;
                    String appContentLength = null;
                    String alreadyDownloadLength = null;
                    // The map is scanned once after the reply arrives; each key is matched by
                    // exact, case-sensitive name, so "FILEPATH" must be upper case while the other
                    // three are camel case.
                    if (map != null && map.size() > 0) {
                        for (String key : map.keySet()) {
                            if ("alreadyDownloadLength".equals(key)) {
                                alreadyDownloadLength = map.get(key);
                                LogManager.i(TAG, "downloadApp alreadyDownloadLength*****" + alreadyDownloadLength);
                            } else if ("appContentLength".equals(key)) {
                                appContentLength = map.get(key);
                                LogManager.i(TAG, "downloadApp appContentLength*****" + appContentLength);
                            } else if ("fileName".equals(key)) {
                                fileName = map.get(key);

                                // 保存文件名
                                AppInfo appInfo = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);
                                // The file name is written to AppInfo as soon as it is seen,
                                // before any length check or download, so it stays stored even if
                                // the download later fails.
                                if (appInfo != null) {
                                    LogManager.i(TAG, "versionUpdate appInfoList*****" + appInfo.toString());
                                    appInfo.set_id(appInfo.get_id());
                                    appInfo.setFileName(fileName);
                                    AppInfoDaoManager.getInstance(context).updateAppInfo(appInfo);
                                } else {
                                    // 不存在
                                    appInfo = new AppInfo();
                                    appInfo.setFileName(fileName);
                                    AppInfoDaoManager.getInstance(context).insertAppInfo(appInfo);
                                }

                                LogManager.i(TAG, "downloadApp fileName*****" + fileName);
                            } else if ("FILEPATH".equals(key)) {
                                path = map.get(key);
                                LogManager.i(TAG, "downloadApp FILEPATH*****" + path);
                            }
                        }
                    }
                    // Only appContentLength, fileName and FILEPATH are checked here; if any is
                    // missing or empty no file is touched and the else branch reports an error.
                    if (appContentLength != null && !"".equals(appContentLength)
                            && fileName != null && !"".equals(fileName)
                            && path != null && !"".equals(path)) {
                        // alreadyDownloadLength is not in the check above, yet Long.valueOf needs
                        // it to be a decimal number; a missing or non-numeric value throws
                        // NumberFormatException and onResponse ends without calling the callback.
                        long alreadyDownloadLengthL = Long.valueOf(alreadyDownloadLength);
                        long appContentLengthL = Long.valueOf(appContentLength);
                        LogManager.i(TAG, "downloadApp appContentLengthL*****" + appContentLengthL);
                        // 创建目标父目录
                        File dirs = new File(path);
                        // mkdirs creates every missing folder on the path, e.g. FILEPATH
                        // "/sdcard/app/update" with fileName "a.apk" leads to the file
                        // /sdcard/app/update/a.apk.
                        if (!dirs.exists()) {
                            LogManager.i(TAG, "downloadApp*****" + "!dirs.exists()");
                            dirs.mkdirs();
                        }
                        // 创建目标文件
                        File file = new File(dirs, fileName);
                        // A missing file is created empty, so the length test below compares
                        // against 0 instead of meeting an absent file.
                        if (!file.exists()) {
                            file.createNewFile();
                            LogManager.i(TAG, "downloadApp*****" + "!file.exists()");
                        } else {
                            LogManager.i(TAG, "downloadApp file.getAbsolutePath()*****" + file.getAbsolutePath());
                        }
                        // 保存文件
                        BufferedInputStream bis = null;
                        BufferedOutputStream bos = null;

                        // If the file already has exactly the expected length, e.g. 20971520 bytes
                        // for appContentLength "20971520", the reply body is never read and the
                        // existing file is treated as the finished download.
                        if (file.exists() && appContentLengthL == file.length()) {
                            // 文件已经是最新了
                            AppInfo appInfo = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);
                            // This branch stores both the name and the expected length, the same
                            // pair the success branch of a real download stores.
                            if (appInfo != null) {
                                LogManager.i(TAG, "versionUpdate appInfoList*****" + appInfo.toString());
                                appInfo.set_id(appInfo.get_id());
                                appInfo.setFileName(fileName);
                                appInfo.setAppContentLength(appContentLengthL);
                                AppInfoDaoManager.getInstance(context).updateAppInfo(appInfo);
                            } else {
                                // 不存在
                                appInfo = new AppInfo();
                                appInfo.setFileName(fileName);
                                appInfo.setAppContentLength(appContentLengthL);
                                AppInfoDaoManager.getInstance(context).insertAppInfo(appInfo);
                            }
                            // onDownloading is called once with the full length so the last
                            // progress value equals the total before onSuccess("") follows.
                            callback.onDownloading(appContentLengthL);
                            callback.onSuccess("");
                        } else {

                            try {
                                // The FileOutputStream is opened with append set to false, which
                                // truncates the file, so it ends up holding only the bytes of this
                                // reply.
                                InputStream is = response.body().byteStream(); //获取下载输入流
                                bis = new BufferedInputStream(is);
                                FileOutputStream fos = new FileOutputStream(file, false);
                                bos = new BufferedOutputStream(fos);

                                // The buffer is 1024 * 6 * 1024 = 6291456 bytes; a read may fill
                                // less than that, and only the num bytes actually read are
                                // written.
                                byte[] buf = new byte[1024 * 6 * 1024];
                                int num = -1;
                                while ((num = bis.read(buf)) != -1) {
                                    bos.write(buf, 0, num);
                                    // The progress count starts from the map's
                                    // alreadyDownloadLength and grows by each chunk, e.g. 1000
                                    // plus a 4096-byte read reports 5096.
                                    alreadyDownloadLengthL += num;
                                    // Network availability is checked after every chunk; when it
                                    // is lost onError is called and the loop stops, but the flush
                                    // and length comparison below still run.
                                    if (Okhttp3Manager.isNetworkAvailable(context)) {
                                        // 网络连接正常, 则继续下载
                                        callback.onDownloading(alreadyDownloadLengthL);
                                        LogManager.i(TAG, "alreadyDownloadLengthDownloading=" + alreadyDownloadLengthL);
                                    } else {
                                        callback.onError(context.getResources().getString(R.string.please_check_the_network_connection));
                                        break;
                                    }
                                }
                                // Flushing first pushes the buffered bytes into the file, so
                                // file.length() below counts everything written so far.
                                bos.flush();

                                // The running count is replaced by the size on disk, so the result
                                // depends on the file alone, e.g. a 20971520-byte file matches
                                // appContentLength 20971520 whatever the start value was.
                                if (file.exists()) {
                                    alreadyDownloadLengthL = file.length();
                                }
                                // 判断是否下载完成
                                if (alreadyDownloadLengthL == appContentLengthL) {
                                    // 下载成功
                                    AppInfo appInfo = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);
                                    // On a match the file name and the measured length are saved
                                    // to the row with id 1, or to a newly inserted row when that
                                    // row is missing.
                                    if (appInfo != null) {
                                        LogManager.i(TAG, "versionUpdate appInfoList*****" + appInfo.toString());
                                        appInfo.set_id(appInfo.get_id());
                                        appInfo.setFileName(fileName);
                                        appInfo.setAppContentLength(alreadyDownloadLengthL);
                                        AppInfoDaoManager.getInstance(context).updateAppInfo(appInfo);
                                    } else {
                                        // 不存在
                                        appInfo = new AppInfo();
                                        appInfo.setFileName(fileName);
                                        appInfo.setAppContentLength(alreadyDownloadLengthL);
                                        AppInfoDaoManager.getInstance(context).insertAppInfo(appInfo);
                                    }
                                    // The success value is an empty string; the caller already
                                    // knows the location from its own FILEPATH and fileName.
                                    callback.onSuccess("");
                                } else {
                                    // 下载失败
                                    callback.onError("下载失败，请检查网络连接");
                                }
                            } finally {
                                // Both buffered streams are handed to IOManager.closeAll even when
                                // a read or write throws; either may still be null if opening the
                                // body or the file failed.
                                IOManager.closeAll(bis, bos);
                            }
                        }
                    } else {
                        LogManager.i(TAG, "downloadApp*****" + "找不到文件名");
                        // The fixed Chinese message means the file name could not be found, and it
                        // is used whichever of the three required settings was missing.
                        callback.onError("找不到文件名");
                    }

                }
            });
        }
    }

    /**
     * Fetches launch-image data and passes the whole LaunchImgBean on for code 0; unlike most
     * methods here, a failed call reports e.toString() rather than the service_over_time string,
     * and code -1 reports "-1".
     */
    @Override
    public void launchImv(String url, Map<String, String> map, OnCommonSingleParamCallback<LaunchImgBean> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "launchImv onFailure data*****" + e.toString());
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "launchImv onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "launchImv onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // 请求成功
                            LaunchImgBean launchImgBean = JSON.parseObject(data, LaunchImgBean.class);
                            callback.onSuccess(launchImgBean);
                        } else if (baseResponse.getCode() == 1){
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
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
     * Updates an appointment status with message-only handling on success; like launchImv, a
     * failed call reports the exception text and code -1 reaches the callback as "-1".
     */
    @Override
    public void upAppointmentStatue(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "upAppointmentStatue onFailure data*****" + e.toString());
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "upAppointmentStatue onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "upAppointmentStatue onResponse data*****" + data);
                        // 判断返回码
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1){
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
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
