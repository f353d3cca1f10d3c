/*
 * Implements the "mine" data model on top of form requests: each network method takes a URL and
 * form fields, fetches an Okhttp3Manager for the attached Context, sends the request
 * asynchronously and answers through a single callback. Most replies are decrypted with
 * AESManager.aesDecrypt, parsed once into BaseResponse to read a status code, and parsed again
 * into the endpoint's bean only when that code is 0. Several handlers write shared state into
 * MineApplication (user id, cached user data, real-name flags, login state), or into the AppInfo
 * row with id 1 that AppInfoDaoManager keeps. queryUserData reads the cached user data without a
 * request; within this class only userInfo fills that cache from the server. downloadApp writes a
 * package to disk and reports its progress.
 */
package com.drasavan.kingbeans.mine.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.greendao.manager.AppInfoDaoManager;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.IOManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.VersionManager;
import com.drasavan.kingbeans.mine.bean.AppInfo;
import com.drasavan.kingbeans.mine.bean.BuQianKaListBean;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.bean.LaXinJuanListBean;
import com.drasavan.kingbeans.mine.bean.TeamsListBean;
import com.drasavan.kingbeans.mine.bean.TeamsStatisticsBean;
import com.drasavan.kingbeans.mine.bean.UpdateHeadPortraitBean;
import com.drasavan.kingbeans.mine.bean.UpdateNicknameBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.bean.VerifyTokenBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.mine.model.base.IMineModel;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.RealNameInfoBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Extends BaseModel over a Context. The constructor attaches the context, and every method gets it
 * back through obtainContext and does nothing when that returns null. Results go only to the
 * callback passed in, since every method returns void. Nothing here moves a callback to another
 * thread, so each callback runs on whatever thread the Okhttp3Manager call delivers its OkHttp
 * Callback on.
 */
public class MineModelImpl extends BaseModel<Context> implements IMineModel {
    private static final String TAG = "MineModelImpl";
    /**
     * Each network method reassigns this field from Okhttp3Manager.getInstance. The response
     * handlers read the field, not a local, when code 666 arrives, so they use whichever instance
     * the most recent call on this object stored.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Stores the context through BaseModel.attachContext. Every method below depends on
     * obtainContext returning it, and no request is sent when it comes back null.
     */
    public MineModelImpl(Context context) {
        attachContext(context);
    }
    /**
     * Answers synchronously from memory: it reads the user data block that MineApplication holds
     * and sends no request. When the application holds none, the callback gets a fixed error text.
     * When the context is gone, the callback is not called at all.
     */
    @Override
    public void queryUserData(OnCommonSingleParamCallback<UserInfoBean.DataBean> onCommonSingleParamCallback) {
        Context context = obtainContext();
        UserInfoBean.DataBean dataBean;
        if (context != null){
            // The cast requires the application object to be a MineApplication. Any other
            // Application type throws ClassCastException here, and no catch surrounds it.
            dataBean = ((MineApplication) context.getApplicationContext()).getUserInfoJson();
            // A null here means no user data block has been stored yet. The message is a fixed
            // literal, unlike the network methods, which take their texts from string resources.
            if (dataBean == null){
                onCommonSingleParamCallback.onError("查询数据失败");
            }else {
                LogManager.i(TAG, "queryUserData*****" + dataBean.toString());
                onCommonSingleParamCallback.onSuccess(dataBean);
            }
        }
    }

    /**
     * Fetches the user's profile and, on code 0, copies it into MineApplication before telling the
     * caller. It stores the id as a string, the isReal type and the flag derived from it, the shop
     * term, the Alipay QR code, and the whole data block that queryUserData later returns. The
     * callback receives the full UserInfoBean, not just its data block.
     */
    @Override
    public void userInfo(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<UserInfoBean> onCommonSingleParamCallback) {
        // The context is final because the anonymous Callback below captures it to reach resources
        // and MineApplication after the reply arrives.
        final Context context = obtainContext();
        if (context != null){
            // The manager is fetched for each call and kept in the field so that the 666 branch
            // inside the callback can reach it.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                // Transport failures, meaning the IOExceptions OkHttp reports when no reply
                // arrives, map to service_over_time. The response path uses the separate
                // service_over_time_two for unexpected codes and parse errors, so callers can tell
                // the two apart.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "userInfo onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    UserInfoBean userInfoBean;
                    // OkHttp lets a response body be read only once, so the text goes into a local
                    // first. The read sits outside the try, so an IOException while reading leaves
                    // onResponse without reaching the catch below.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "userInfo onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        // The body arrives as encrypted text, which AESManager.aesDecrypt turns
                        // into the JSON string. A decryption failure throws into the catch, which
                        // reports service_over_time_two.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "userInfo onResponse data*****"+data);
                        // The JSON is parsed twice. The first pass, into BaseResponse, only reads
                        // code and message. The second pass, into the typed bean, happens only for
                        // code 0. Code and message are therefore read the same way whatever the
                        // data block holds.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // This code table is shared by the encrypted endpoints here: 0 succeeds, 1
                        // and 2 forward the server message, -1 forwards the text "-1", 666 hands
                        // the decrypted JSON to jumpUpService without any callback, and any other
                        // code reports service_over_time_two. For example, a reply with code 2 and
                        // a message ends in onError with that message.
                        if (baseResponse.getCode() == 0){
                            userInfoBean = JSON.parseObject(data, UserInfoBean.class);
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // The numeric id becomes a string by concatenation with an empty
                            // string, so id 42 is stored as "42". A null anywhere along
                            // getData().getUser() throws a NullPointerException, which the catch
                            // turns into service_over_time_two.
                            mineApplication.setUserId("" + userInfoBean.getData().getUser().getId());
                            mineApplication.setRealNameAuthenticationType(userInfoBean.getData().getUser().getIsReal());
                            // The shop term is written only when the reply carries a non-empty
                            // value. An empty or null value leaves whatever MineApplication
                            // already held.
                            if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getKeepershopTrem())){
                                mineApplication.setKeepershopTrem(userInfoBean.getData().getUser().getKeepershopTrem());
                            }

                            // The boolean follows the isReal number: 1 sets it true, and any other
                            // value, such as 0 or 2, sets it false. The raw number itself was
                            // stored just above as the authentication type.
                            if (userInfoBean.getData().getUser().getIsReal() == 1){
                                mineApplication.setRealNameAuthentication(true);
                            }else {
                                mineApplication.setRealNameAuthentication(false);
                            }

                            // Unlike the shop term, the QR code is written every time. A null or
                            // empty value is stored as an empty string, so a code stored earlier
                            // is cleared.
                            if (userInfoBean.getData().getUser().getAlipyQrcode() != null && !"".equals(userInfoBean.getData().getUser().getAlipyQrcode())){
                                mineApplication.setAlipyQrcode(userInfoBean.getData().getUser().getAlipyQrcode());
                            }else {
                                mineApplication.setAlipyQrcode("");
                            }

                            // Stores the data block that queryUserData returns and that
                            // updateHeadPortrait and updateNickname later patch.
                            mineApplication.setUserInfoJson(userInfoBean.getData());

                            if (userInfoBean.getData().getUser().getIsReal() == 1){
                                mineApplication.setRealNameAuthentication(true);
                            }else {
                                mineApplication.setRealNameAuthentication(false);
                            }

                            // Success is reported only after all the application state above is
                            // written. A caller that reads MineApplication inside onSuccess sees
                            // the new values.
                            onCommonSingleParamCallback.onSuccess(userInfoBean);
                        }else if (baseResponse.getCode() == 1){
                            // Codes 1 and 2 carry a readable server message, which is forwarded
                            // unchanged.
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            // For -1 the caller receives the code itself as text, "-1", rather
                            // than a message.
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            // Code 666 ends here without any callback, so whoever waits on
                            // onSuccess or onError gets neither from this method.
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            // Codes outside 0, 1, 2, -1 and 666, for example 500, report
                            // service_over_time_two.
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Any runtime failure after the body is read, such as malformed JSON or a
                        // missing nested object, lands here and is reported as
                        // service_over_time_two.
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Sends the given files together with the form fields through postAsyncFormAndFileOkhttp3. On
     * code 0 it copies the returned image address into the cached user data and stores that object
     * back. It then passes the server message, not the image address, to onSuccess.
     */
    @Override
    public void updateHeadPortrait(String requestUrl, final Map<String, String> params,final List<File> paths, final OnCommonSingleParamCallback<String> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormAndFileOkhttp3(requestUrl, params, paths, new Callback() {
                // This failure path writes no log line, unlike the others, and reports
                // service_over_time.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    UpdateHeadPortraitBean updateHeadPortraitBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "updateHeadPortrait onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "updateHeadPortrait onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            // The bean is parsed only to read the new image address. It is not
                            // passed to the caller.
                            updateHeadPortraitBean = JSON.parseObject(data, UpdateHeadPortraitBean.class);
                            
                            String userImage = updateHeadPortraitBean.getData().getUserImage();
                            
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // The cached data block must already exist; within this class only
                            // userInfo fills it from the server. If getUserInfoJson returns null,
                            // the dereference below throws and the catch reports
                            // service_over_time_two even though the reply had code 0.
                            UserInfoBean.DataBean dataBean = mineApplication.getUserInfoJson();
                            dataBean.getUser().setUserImage(userImage);
                            // The patched object goes back through setUserInfoJson. The change
                            // therefore passes through the same setter userInfo uses, instead of
                            // relying on the getter having returned the stored instance.
                            mineApplication.setUserInfoJson(dataBean);
                            
                            // The caller gets the server's message text. The new image address is
                            // available only through the cached user data.
                            onCommonSingleParamCallback.onSuccess(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Sends a nickname change. On code 0 it copies the nickname returned in the reply, not the one
     * sent in params, into the cached user data, the same way updateHeadPortrait patches the
     * image. The caller receives the server message.
     */
    @Override
    public void updateNickname(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<String> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // This is a form-only post, unlike the form-and-files call used by updateHeadPortrait.
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "updateNickname onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    UpdateNicknameBean updateNicknameBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "updateNickname onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "updateNickname onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            updateNicknameBean = JSON.parseObject(data, UpdateNicknameBean.class);
                            // The value comes from the reply's data block, so the cache holds what
                            // the server returned.
                            String nickName = updateNicknameBean.getData().getNickName();

                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // The image update has the same precondition: with no cached data
                            // block this line throws, and the catch reports service_over_time_two.
                            UserInfoBean.DataBean dataBean = mineApplication.getUserInfoJson();
                            dataBean.getUser().setNickName(nickName);
                            mineApplication.setUserInfoJson(dataBean);
                            
                            // As with the image, onSuccess gets only the message text. Callers
                            // read the new nickname from the cached user data.
                            onCommonSingleParamCallback.onSuccess(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Submits real-name details. On code 0 it sets the application's real-name flag to false and
     * its type to 2, then passes the whole RealNameInfoBean to the caller. Its code-2 branch
     * differs from the shared table: it passes the text "2" rather than the server message.
     */
    @Override
    public void realNameAuthentication(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<RealNameInfoBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                // A transport failure reports service_over_time and leaves the authentication
                // state in MineApplication unchanged.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "realNameAuthentication onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    RealNameInfoBean realNameInfoBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "realNameAuthentication onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "realNameAuthentication onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            // The state changes before the typed parse. If parsing
                            // RealNameInfoBean throws, the flag and type stay changed while the
                            // caller receives service_over_time_two.
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            mineApplication.setRealNameAuthentication(false);
                            mineApplication.setRealNameAuthenticationType(2);
                            realNameInfoBean = JSON.parseObject(data, RealNameInfoBean.class);
                            // The full bean, code and message included, goes to the caller.
                            // realNameInfo, by contrast, passes only the data block.
                            onCommonSingleParamCallback.onSuccess(realNameInfoBean);
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            // Here code 2 becomes the string "2", the same form the table uses for
                            // -1, so callers see "2" instead of a message.
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Checks a token with the server. On code 0 it passes only the data block of VerifyTokenBean
     * to the caller. It writes no shared state.
     */
    @Override
    public void verifyToken(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<VerifyTokenBean.DataBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "verifyToken onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    VerifyTokenBean verifyTokenBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "verifyToken onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "verifyToken onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            verifyTokenBean = JSON.parseObject(data, VerifyTokenBean.class);
                            onCommonSingleParamCallback.onSuccess(verifyTokenBean.getData());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
    /**
     * Reads the stored real-name details and gives the caller the data block of RealNameInfoBean.
     * Unlike realNameAuthentication, it leaves the flags in MineApplication alone and keeps the
     * shared handling of code 2.
     */
    @Override
    public void realNameInfo(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<RealNameInfoBean.DataBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "realNameInfo onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    RealNameInfoBean realNameInfoBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "realNameInfo onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "realNameInfo onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            realNameInfoBean = JSON.parseObject(data, RealNameInfoBean.class);
                            onCommonSingleParamCallback.onSuccess(realNameInfoBean.getData());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Asks the server for the latest version and records it locally before telling the caller. The
     * AppInfo row with id 1 is created if missing and updated otherwise. The server's version code
     * goes in as the current code and the installed app's code from VersionManager as the last
     * code. The caller then gets the data block.
     */
    @Override
    public void versionUpdate(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<VersionUpdateBean.DataBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "versionUpdate onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    VersionUpdateBean versionUpdateBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "versionUpdate onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "versionUpdate onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            versionUpdateBean = JSON.parseObject(data, VersionUpdateBean.class);
                            // This method and downloadApp both use only the AppInfo row with id 1,
                            // so they read and write one record. This method fills the version
                            // codes; downloadApp fills the file name and length.
                            AppInfo appInfo = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);
                            if (appInfo == null){
                                // A new row carries only the two version codes. The file name and
                                // length are added later by downloadApp.
                                appInfo = new AppInfo();
                                appInfo.setVersionCodeCurrent(versionUpdateBean.getData().getVersionCode());
                                // VersionManager reads the installed version code through the
                                // context, so the row pairs the server's newest code with the one
                                // now running.
                                appInfo.setVersionCodeLast(VersionManager.getVersionCode(context));
                                AppInfoDaoManager.getInstance(context).insertAppInfo(appInfo);
                            }else {
                                LogManager.i(TAG,"versionUpdate appInfo*****" + appInfo.toString());
                                appInfo.set_id(appInfo.get_id());
                                // An update keeps the row's other fields, so a file name stored by
                                // downloadApp survives a version check. For example, server code
                                // 12 with installed code 11 stores current 12 and last 11.
                                appInfo.setVersionCodeCurrent(versionUpdateBean.getData().getVersionCode());
                                appInfo.setVersionCodeLast(VersionManager.getVersionCode(context));
                                AppInfoDaoManager.getInstance(context).updateAppInfo(appInfo);
                            }
                            // The AppInfo write runs before onSuccess. A database exception here
                            // lands in the catch, and the caller gets service_over_time_two
                            // instead of the version data.
                            onCommonSingleParamCallback.onSuccess(versionUpdateBean.getData());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Asks for the size of the package at requestUrl through getAppContentLengthOkhttp3 and
     * reports the body's declared length. The reply is neither decrypted nor parsed; only the HTTP
     * status and the length matter.
     */
    @Override
    public void appContentLength(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<Long> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // This request goes through its own manager method. Its body is not read here, only
            // its declared length.
            okhttp3Manager.getAppContentLengthOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "appContentLength*****" + e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // A non-2xx status reports service_over_time_two. When the server sends no
                    // length, OkHttp's contentLength returns -1, and that value goes to onSuccess
                    // as is.
                    if (response != null && response.isSuccessful()){
                        long appContentLength = response.body().contentLength();
                        LogManager.i(TAG, "appContentLength*****" + appContentLength);
                        // For a package served with a length of 5242880 bytes, onSuccess receives
                        // 5242880L.
                        onCommonSingleParamCallback.onSuccess(appContentLength);
                    } else {
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Downloads a package into FILEPATH/fileName and reports progress. The expected size, file
     * name, folder and starting count come from entries of downloadParams, which are also sent
     * with the request. A file already on disk whose length equals the expected size counts as
     * complete and is reported without reading the body. Otherwise the body is written over the
     * file from its start, and the result depends on whether the file's final length equals the
     * expected size.
     */
    @Override
    public void downloadApp(String requestUrl, final Map<String, String> downloadParams, final OnDownloadCallback<String> downloadCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The download parameters travel with the request and also drive the local file
            // handling below.
            okhttp3Manager.getDownloadAppOkhttp3(requestUrl, downloadParams, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "downloadApp*****" + e.toString());
                    // A failure before any reply, such as no connection, reports service_over_time
                    // and leaves any existing file untouched.
                    downloadCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Both streams start null so that the finally block can pass them to
                    // IOManager.closeAll even when opening one of them failed.
                    BufferedInputStream bufferedInputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    // The four values below are filled from downloadParams by key; other keys are
                    // ignored.
                    String alreadyDownloadLength = null;
                    String appContentLength = null;
                    String fileName = null;
                    String FILEPATH = null;
                    long len;//长度
                    long alreadyDownloadLengthL = 0;//已下载的长度
                    // A null or empty map leaves every value null. The code then reaches the fixed
                    // file-name error in the else branch below, not an exception.
                    if (downloadParams != null && downloadParams.size() > 0){
                        Set<String> strings = downloadParams.keySet();
                        for (String paramsString : strings){
                            // Keys are matched exactly and case-sensitively: "FILEPATH" must be
                            // upper case, while the other three are camel case.
                            if ("alreadyDownloadLength".equals(paramsString)){
                                alreadyDownloadLength = downloadParams.get(paramsString);
                                LogManager.i(TAG, "downloadApp alreadyDownloadLength*****" + alreadyDownloadLength);
                            }else if ("appContentLength".equals(paramsString)){
                                appContentLength = downloadParams.get(paramsString);
                                LogManager.i(TAG, "downloadApp appContentLength*****" + appContentLength);
                            }else if ("fileName".equals(paramsString)){
                                // Meeting the fileName key records the name in the AppInfo row
                                // with id 1 at once, before the other checks. The name is stored
                                // even when the download later stops for a missing folder or
                                // length.
                                fileName = downloadParams.get(paramsString);

                                AppInfo appInfoList = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);

                                if (appInfoList == null){
                                    appInfoList = new AppInfo();
                                    appInfoList.setFileName(fileName);
                                    // insertAppInfo runs only when no row with id 1 exists yet;
                                    // otherwise the existing row is updated with the new name.
                                    AppInfoDaoManager.getInstance(context).insertAppInfo(appInfoList);
                                }else {
                                    LogManager.i(TAG,"versionUpdate appInfoList*****" + appInfoList.toString());
                                    appInfoList.set_id(appInfoList.get_id());
                                    appInfoList.setFileName(fileName);
                                    AppInfoDaoManager.getInstance(context).updateAppInfo(appInfoList);
                                }

                                LogManager.i(TAG, "downloadApp fileName*****" + fileName);
                            }else if ("FILEPATH".equals(paramsString)){
                                FILEPATH = downloadParams.get(paramsString);
                                LogManager.i(TAG, "downloadApp FILEPATH*****" + FILEPATH);
                            }
                        }
                    }
                    // appContentLength, fileName and FILEPATH must each be non-null and non-empty.
                    // For example, a fileName and FILEPATH with an empty appContentLength go to
                    // the else branch.
                    if (appContentLength != null && !"".equals(appContentLength) && fileName != null && !"".equals(fileName)  && FILEPATH != null && !"".equals(FILEPATH)){
                        // Long.valueOf parses decimal text, so "1024" becomes 1024. Text that is
                        // not a number throws NumberFormatException, and this line is not inside
                        // the try below.
                        alreadyDownloadLengthL = Long.valueOf(alreadyDownloadLength);//已下载的长度
                        len = Long.valueOf(appContentLength);
                        LogManager.i(TAG,  "downloadApp appContentLengthL*****" + len);

                        // mkdirs creates every missing parent folder of FILEPATH in one call.
                        File fileF = new File(FILEPATH);
                        if (!fileF.exists()) {
                            LogManager.i(TAG, "downloadApp*****!dirs.exists()");
                            fileF.mkdirs();//如果文件路径不存在，就先创建路径
                        }

                        //创建文件
                        File file = new File(fileF, fileName);
                        // createNewFile makes an empty file, so a first download starts at length
                        // 0. That file can pass the completeness check below only when the
                        // expected size is 0.
                        if (!file.exists()) {
                            file.createNewFile();

                            LogManager.i(TAG, "downloadApp*****!file.exists()");
                        } else {

                            LogManager.i(TAG, "downloadApp file.getAbsolutePath()*****" + file.getAbsolutePath());
                        }
                        // Completeness is judged by size alone. If the file on disk has exactly
                        // len bytes, the row with id 1 gets the name and length, progress jumps to
                        // len, and onSuccess("") ends the call without reading the body. For
                        // example, len 5242880 with a 5242880-byte file on disk takes this path.
                        if (file.exists() && len == file.length()){
                            // The row is read again here rather than reused, because the object
                            // fetched during key parsing was local to the loop.
                            AppInfo appInfoList = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);

                            if (appInfoList == null){
                                appInfoList = new AppInfo();
                                appInfoList.setFileName(fileName);
                                appInfoList.setAppContentLength(len);
                                AppInfoDaoManager.getInstance(context).insertAppInfo(appInfoList);
                            }else {
                                LogManager.i(TAG,"versionUpdate appInfoList*****" + appInfoList.toString());
                                appInfoList.set_id(appInfoList.get_id());
                                appInfoList.setFileName(fileName);
                                appInfoList.setAppContentLength(len);
                                AppInfoDaoManager.getInstance(context).updateAppInfo(appInfoList);
                            }

                            // The full length goes out as a single progress value before
                            // onSuccess, so listeners see the same final figure as after a real
                            // download.
                            downloadCallback.onDownloading(len);
                            downloadCallback.onSuccess("");
                            return ;//已经下载，直接返回
                        }
                        // The output is opened with append set to false, so the file is truncated
                        // and rewritten from byte 0 even when alreadyDownloadLength is above 0.
                        // That starting value only offsets the progress figures.
                        try {
                            //下载
                            InputStream is = response.body().byteStream();
                            // The body is read as a stream rather than as one string, so the whole
                            // package is not held in memory at once.
                            bufferedInputStream = new BufferedInputStream(is);
                            FileOutputStream fileOutputStream = new FileOutputStream(file,false);//是否追加方式 true追加，false表示从0开始
                            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                            // Reads use a 2048-byte buffer. Each read returns between 1 and 2048
                            // bytes, and -1 ends the loop at the end of the body.
                            byte buf[] = new byte[2048];
                            int l = 0;
                            while ((l = bufferedInputStream.read(buf)) != -1) {
                                // Only the l bytes just read are written; the rest of buf may
                                // still hold an earlier chunk.
                                bufferedOutputStream.write(buf, 0, l);
                                // The running total starts from alreadyDownloadLength. For
                                // example, starting at 0 with reads of 2048, 2048 and 904 bytes,
                                // onDownloading receives 2048, 4096 and 5000.
                                alreadyDownloadLengthL = alreadyDownloadLengthL + (long)l;

                                // Network availability is checked after each chunk is written.
                                // When it is lost, onError fires and the loop stops, and the
                                // length check after the loop then runs on the partial file.
                                if (!Okhttp3Manager.isNetworkAvailable(context)){
                                    downloadCallback.onError(context.getResources().getString(R.string.please_check_the_network_connection));
                                    break;
                                }

                                // Progress is reported once per chunk, after it is written, so the
                                // values passed to onDownloading only grow.
                                downloadCallback.onDownloading(alreadyDownloadLengthL);

                                LogManager.i(TAG, "alreadyDownloadLengthDownloading="+ alreadyDownloadLengthL);
                            }
                            //下载完成
                            bufferedOutputStream.flush();
                            // The flush above pushes buffered bytes into the file before its
                            // length is read. Without it, the last bytes held in the
                            // BufferedOutputStream could be missing from file.length().
                            if (file.exists()){
                                // From here the total is the real file length, not the running
                                // count, so the outcome does not depend on the starting offset. A
                                // 5000-byte body with len 5000 succeeds whatever
                                // alreadyDownloadLength was.
                                alreadyDownloadLengthL = file.length();
                            }
                            // Only an exact match succeeds: the row with id 1 records the name and
                            // length, then onSuccess("") follows. A shorter or longer file reports
                            // the fixed download-failed message.
                            if (alreadyDownloadLengthL == len){
                                AppInfo appInfoList = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);

                                if (appInfoList == null){
                                    appInfoList = new AppInfo();
                                    appInfoList.setFileName(fileName);
                                    appInfoList.setAppContentLength(alreadyDownloadLengthL);
                                    AppInfoDaoManager.getInstance(context).insertAppInfo(appInfoList);
                                }else {
                                    LogManager.i(TAG,"versionUpdate appInfoList*****" + appInfoList.toString());
                                    appInfoList.set_id(appInfoList.get_id());
                                    appInfoList.setFileName(fileName);
                                    appInfoList.setAppContentLength(alreadyDownloadLengthL);
                                    AppInfoDaoManager.getInstance(context).updateAppInfo(appInfoList);
                                }

                                // The success value is an empty string. The file is found through
                                // FILEPATH and fileName, and the name is also stored in the row
                                // with id 1.
                                downloadCallback.onSuccess("");
                            }
                            else {
                                downloadCallback.onError("下载失败，请检查网络连接");
                            }
                        } catch (IOException e) {
                            downloadCallback.onError("下载失败，请检查网络连接");
                        } finally {
                           // Runs on every exit from the try, including its error paths. The early
                           // return for an already complete file comes before this try, so this
                           // block does not run on that path.
                           IOManager.closeAll(bufferedInputStream,bufferedOutputStream);
                        }
                    }else {
                        // Reached when any of the three required values is missing or empty; it
                        // reports a fixed not-found message.
                        LogManager.i(TAG,  "downloadApp*****找不到文件名");
                        downloadCallback.onError("找不到文件名");
                    }
                }
            });
        }
    }

    /**
     * Fetches invitation-code data and passes its data block to the caller. It uses the shared
     * code table and stores nothing.
     */
    @Override
    public void invitationCodeUrl(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "invitationCodeUrl onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    InvitationCodeUrlBean invitationCodeUrlBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "invitationCodeUrl onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "invitationCodeUrl onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            invitationCodeUrlBean = JSON.parseObject(data, InvitationCodeUrlBean.class);
                            onCommonSingleParamCallback.onSuccess(invitationCodeUrlBean.getData());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
    /**
     * Logs the user out on the server. The local login state is cleared only on code 0, so a
     * failed or rejected request leaves it unchanged.
     */
    @Override
    public void logout(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<String> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "logout onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "logout onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "logout onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // Only the login flag is cleared; the cached user data and user id in
                            // MineApplication stay as they are.
                            mineApplication.setLogin(false);
                            onCommonSingleParamCallback.onSuccess(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Sends a login-password change and passes the server message on code 0. It needs no typed
     * bean beyond BaseResponse, and it changes no local state.
     */
    @Override
    public void changeLoginPassword(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<String> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "changeLoginPassword onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "changeLoginPassword onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "changeLoginPassword onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            onCommonSingleParamCallback.onSuccess(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Makes the same request and uses the same code table as changeLoginPassword, for the deals
     * password. Success likewise yields the server message.
     */
    @Override
    public void changeDealsPassword(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<String> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "changeDealsPassword onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "changeDealsPassword onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "changeDealsPassword onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            onCommonSingleParamCallback.onSuccess(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Requests a verification code. On code 0 only the server message is passed on; no other field
     * of the reply is read here.
     */
    @Override
    public void getVerificationCode(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<String> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getVerificationCode onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getVerificationCode onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getVerificationCode onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            onCommonSingleParamCallback.onSuccess(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Fetches team-list data for the given params and passes the data block of TeamsListBean to
     * the caller.
     */
    @Override
    public void teamsList(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<TeamsListBean.DataBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "teamsList onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    TeamsListBean teamsListBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "teamsList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "teamsList onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            teamsListBean = JSON.parseObject(data, TeamsListBean.class);
                            onCommonSingleParamCallback.onSuccess(teamsListBean.getData());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Fetches team statistics and passes the data block of TeamsStatisticsBean to the caller,
     * using the shared code table.
     */
    @Override
    public void teamsStatistics(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<TeamsStatisticsBean.DataBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "teamsStatistics onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    TeamsStatisticsBean teamsStatisticsBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "teamsStatistics onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "teamsStatistics onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            teamsStatisticsBean = JSON.parseObject(data, TeamsStatisticsBean.class);
                            onCommonSingleParamCallback.onSuccess(teamsStatisticsBean.getData());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Requests payment data for real-name authentication and passes the data block of
     * AlipayPaymentBean on code 0. Its log lines carry the label "honorValue", so search for that
     * label, not this method's name, when tracing it.
     */
    @Override
    public void realNameAuthenticationPayment(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<AlipayPaymentBean.DataBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "honorValue onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    AlipayPaymentBean alipayPaymentBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "honorValue onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "honorValue onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            alipayPaymentBean = JSON.parseObject(data, AlipayPaymentBean.class);
                            onCommonSingleParamCallback.onSuccess(alipayPaymentBean.getData());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Differs from the shared pattern in two ways. The decrypted JSON is parsed straight into
     * OrderNumBean, whose own code and message drive the dispatch, and the whole bean, not a data
     * block, goes to onSuccess. A transport failure passes the exception's text instead of a
     * string resource.
     */
    @Override
    public void getOrderNum(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<OrderNumBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getOrderNum onFailure data*****"+e.toString());
                    // e.toString() yields the exception's class name followed by its message, and
                    // that text goes to the caller in place of service_over_time.
                    onCommonSingleParamCallback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    OrderNumBean orderNumBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getOrderNum onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getOrderNum onResponse data*****"+data);
                        // A single parse is enough because OrderNumBean itself provides getCode
                        // and getMessage. If the JSON cannot be mapped onto the bean, the
                        // exception lands in the catch.
                        orderNumBean = JSON.parseObject(data, OrderNumBean.class);
                        // The same code table applies, read from OrderNumBean: 0 gives the bean, 1
                        // and 2 the message, -1 the text "-1", and 666 goes to jumpUpService.
                        if (orderNumBean.getCode() == 0){
                            onCommonSingleParamCallback.onSuccess(orderNumBean);
                        }else if (orderNumBean.getCode() == 1){
                            onCommonSingleParamCallback.onError(orderNumBean.getMessage());
                        }else if (orderNumBean.getCode() == 2){
                            onCommonSingleParamCallback.onError(orderNumBean.getMessage());
                        }else if (orderNumBean.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + orderNumBean.getCode());
                        }else if (orderNumBean.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Returns the whole LaXinJuanListBean, code and message included, on code 0. Like getOrderNum,
     * its failure path passes the exception text rather than a resource string.
     */
    @Override
    public void getLaxinList(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<LaXinJuanListBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getLaxinList onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LaXinJuanListBean laXinJuanListBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getLaxinList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getLaxinList onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            laXinJuanListBean = JSON.parseObject(data, LaXinJuanListBean.class);
                            onCommonSingleParamCallback.onSuccess(laXinJuanListBean);
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Works like getLaxinList but for BuQianKaListBean: the full bean on code 0, and the exception
     * text on a transport failure.
     */
    @Override
    public void getBuQianKaList(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<BuQianKaListBean> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getBuQianKaList onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    BuQianKaListBean buQianKaListBean;
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getBuQianKaList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getBuQianKaList onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            buQianKaListBean = JSON.parseObject(data, BuQianKaListBean.class);
                            onCommonSingleParamCallback.onSuccess(buQianKaListBean);
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Posts the fields in params and answers with the server message on code 0. Transport failures
     * pass the exception text, and no bean or local state is involved.
     */
    @Override
    public void saveCard(String requestUrl, final Map<String, String> params, final OnCommonSingleParamCallback<String> onCommonSingleParamCallback) {
        final Context context = obtainContext();
        if (context != null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "saveCard onFailure data*****"+e.toString());
                    onCommonSingleParamCallback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "saveCard onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "saveCard onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            onCommonSingleParamCallback.onSuccess(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 1){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            onCommonSingleParamCallback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            onCommonSingleParamCallback.onError("" + baseResponse.getCode());
                        }else if (baseResponse.getCode() == 666){
                            okhttp3Manager.jumpUpService(data);
                        }else {
                            onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCommonSingleParamCallback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
}
