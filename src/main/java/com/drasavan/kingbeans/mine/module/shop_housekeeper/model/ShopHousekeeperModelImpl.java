/*
 * Implements the shop-housekeeper network calls. Each one posts a form map to a URL the caller
 * supplies, through the shared Okhttp3Manager. It then AES-decrypts the reply text, parses it with
 * fastjson and routes the result to the caller's single-parameter callback by the reply's numeric
 * code. Every method follows the same path: fetch the attached Context, stop quietly if it is
 * gone, post, then send code 0 to onSuccess, codes 1, 2 and -1 to onError, 666 to jumpUpService
 * and any other code to a generic error string. Transport failures report service_over_time, while
 * replies that cannot be decrypted or parsed, or that carry an unknown code, report
 * service_over_time_two. The only state touched across calls is the okhttp3Manager field and, in
 * one method, a flag on the application object.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyShopHousekeeperBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.AuthorizationBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.InviteShopQrcodeBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.MineWelletInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ToWithdrawalBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.TowithdrawalStrBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.model.base.IShopHousekeeperModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Model layer behind the IShopHousekeeperModel contract. It gets its Context through BaseModel's
 * attachContext and obtainContext pair, and every request reads resources, the application object
 * and the HTTP manager from that Context.
 */
public class ShopHousekeeperModelImpl extends BaseModel<Context> implements IShopHousekeeperModel {

    private static final String TAG = "ShopHousekeeperModelImpl";
    /**
     * Reassigned from Okhttp3Manager.getInstance(context) at the start of every request and used
     * only to start that same request, so it carries nothing from one call to the next.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Attaching here is what lets obtainContext in each request find a Context. If obtainContext
     * later returns null, that request is dropped before anything is posted.
     */
    public ShopHousekeeperModelImpl(Context context) {
        attachContext(context);
    }

    /**
     * Submits a housekeeper application and delivers ApplyShopHousekeeperBean on code 0. It is the
     * only method here that also changes application state, setting the keeper flag on
     * MineApplication when the server accepts the request.
     */
    @Override
    public void applyShopHousekeeper(String url, Map<String, String> map, final OnCommonSingleParamCallback<ApplyShopHousekeeperBean> callback) {
        // Captured as final so the anonymous Callback below, which runs after this method has
        // returned, can still read string resources and the application object.
        final Context context = obtainContext();
        // With no Context the method returns before posting and never calls the callback, so a
        // caller that shows a loading state gets neither onSuccess nor onError in this case.
        if (context == null) return;
        // getInstance is asked for the manager with the current Context on every call, and the
        // result replaces the field.
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        // The map is sent unchanged as form fields, so every request parameter must already be in
        // it. One of the two handlers below then reports the outcome.
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","applyShopHousekeeper onFailure data*****"+e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Read before the try block. If reading the body throws IOException, the exception
                // leaves onResponse and neither onSuccess nor onError is called. The body text is
                // then reused for both decryption and logging.
                String dataEncrypt = response.body().string();
                // Logs the raw reply before decryption under the class tag. The decrypted form is
                // logged after it, so both versions of one reply appear side by side.
                LogManager.i("ShopHousekeeperModelImpl","applyShopHousekeeper onResponse dataEncrypt*****"+dataEncrypt);
                // Decryption, parsing and the cast below all run inside this try. Any exception,
                // including one from a reply that does not decode into a bean, is printed and the
                // caller gets onError with service_over_time_two.
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","applyShopHousekeeper onResponse data*****"+data);
                    ApplyShopHousekeeperBean bean = JSON.parseObject(data, ApplyShopHousekeeperBean.class);
                    // Code routing, traced: code 0 sends the whole bean to onSuccess. Code 1 with
                    // message "busy" gives onError("busy"). Code 2 with a null message gives
                    // onError("null") because of the string concatenation. Code -1 gives
                    // onError("-1"), the code itself as text. Code 666 calls neither callback
                    // method. Code 3 gives service_over_time_two.
                    if (bean.getCode() == 0) {// 成功
                        ((MineApplication) context.getApplicationContext()).setIsKeepershop(1);
                        callback.onSuccess(bean);
                    } else if (bean.getCode() == 1) {
                        // The message is passed as received, so a null message reaches onError as
                        // null here, unlike the code 2 branch, which turns it into the text
                        // "null".
                        callback.onError(bean.getMessage());// 失败
                    } else if (bean.getCode() == 2) {
                        callback.onError(bean.getMessage()+"");
                    } else if (bean.getCode() == -1) {
                        callback.onError(bean.getCode()+"");
                    } else if(bean.getCode() == 666) {
                        // This branch calls neither callback method, so the caller's waiting state
                        // is left as it is. What happens next is decided inside jumpUpService,
                        // which receives the full decrypted JSON text.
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

    /**
     * Fetches authorization data into AuthorizationBean. It uses the same decrypt, parse and code
     * routing as applyShopHousekeeper but changes no application state on success.
     */
    @Override
    public void getAuthorization(String url, Map<String, String> map, final OnCommonSingleParamCallback<AuthorizationBean> callback) {
        final Context context = obtainContext();
        if (context == null) return;
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","getAuthorization onFailure data*****"+e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i("ShopHousekeeperModelImpl","getAuthorization onResponse dataEncrypt*****"+dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","getAuthorization onResponse data*****"+data);
                    // If parsing yields null, the getCode call below throws NullPointerException,
                    // which the catch turns into service_over_time_two.
                    AuthorizationBean bean = JSON.parseObject(data, AuthorizationBean.class);
                    if (bean.getCode() == 0) {// 成功
                        callback.onSuccess(bean);
                    } else if (bean.getCode() == 1) {
                        callback.onError(bean.getMessage());// 失败
                    } else if (bean.getCode() == 2) {
                        callback.onError(bean.getMessage()+"");
                    } else if (bean.getCode() == -1) {
                        // onError receives the text "-1" instead of a server message, so a caller
                        // that must react to this code has to compare the error string with "-1".
                        callback.onError(bean.getCode()+"");
                    } else if(bean.getCode() == 666) {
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

    /**
     * Requests the invite QR code data and hands InviteShopQrcodeBean to onSuccess when the reply
     * code is 0.
     */
    @Override
    public void getInviteShopQrcode(String url, Map<String, String> map, final OnCommonSingleParamCallback<InviteShopQrcodeBean> callback) {
        final Context context = obtainContext();
        if (context == null) return;
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","getInviteShopQrcode onFailure data*****"+e.toString());
                // Same transport-failure path as the other requests: only the string resource is
                // passed on, and the IOException itself goes only to the log.
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i("ShopHousekeeperModelImpl","getInviteShopQrcode onResponse dataEncrypt*****"+dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","getInviteShopQrcode onResponse data*****"+data);
                    InviteShopQrcodeBean bean = JSON.parseObject(data, InviteShopQrcodeBean.class);
                    if (bean.getCode() == 0) {// 成功
                        callback.onSuccess(bean);
                    } else if (bean.getCode() == 1) {
                        callback.onError(bean.getMessage());// 失败
                    } else if (bean.getCode() == 2) {
                        callback.onError(bean.getMessage()+"");
                    } else if (bean.getCode() == -1) {
                        callback.onError(bean.getCode()+"");
                    } else if(bean.getCode() == 666) {
                        // As in the other methods, this call creates no callback call, so a screen
                        // waiting for the QR code gets no reply through the callback for code 666.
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

    /**
     * Loads wallet information and parses it into MineWelletInfoBean. The flow is the shared
     * decrypt, parse and route sequence.
     */
    @Override
    public void getMineWelletInfo(String url, Map<String, String> map, final OnCommonSingleParamCallback<MineWelletInfoBean> callback) {
        final Context context = obtainContext();
        if (context == null) return;
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","getMineWelletInfo onFailure data*****"+e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                // The body string is consumed once here. A second string() call on the same
                // response would not return the text again under OkHttp's one-shot body rules.
                String dataEncrypt = response.body().string();
                LogManager.i("ShopHousekeeperModelImpl","getMineWelletInfo onResponse dataEncrypt*****"+dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","getMineWelletInfo onResponse data*****"+data);
                    // All fields of the wallet bean come from this single parse of the decrypted
                    // text. No later step modifies the bean before it reaches onSuccess.
                    MineWelletInfoBean bean = JSON.parseObject(data, MineWelletInfoBean.class);
                    if (bean.getCode() == 0) {// 成功
                        callback.onSuccess(bean);
                    } else if (bean.getCode() == 1) {
                        callback.onError(bean.getMessage());// 失败
                    } else if (bean.getCode() == 2) {
                        callback.onError(bean.getMessage()+"");
                    } else if (bean.getCode() == -1) {
                        callback.onError(bean.getCode()+"");
                    } else if(bean.getCode() == 666) {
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

    /**
     * Posts to the given URL and parses the reply with MineWelletInfoBean, the same type
     * getMineWelletInfo uses, so onSuccess hands the caller that bean type.
     */
    @Override
    public void getMineProfitList(String url, Map<String, String> map, final OnCommonSingleParamCallback<MineWelletInfoBean> callback) {
        final Context context = obtainContext();
        if (context == null) return;
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","getMineProfitList onFailure data*****"+e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                String dataEncrypt = response.body().string();
                LogManager.i("ShopHousekeeperModelImpl","getMineProfitList onResponse dataEncrypt*****"+dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","getMineProfitList onResponse data*****"+data);
                    // Decryption and parsing failures, as well as a null bean, all end in the
                    // catch below with service_over_time_two.
                    MineWelletInfoBean bean = JSON.parseObject(data, MineWelletInfoBean.class);
                    if (bean.getCode() == 0) {// 成功
                        callback.onSuccess(bean);
                    } else if (bean.getCode() == 1) {
                        callback.onError(bean.getMessage());// 失败
                    } else if (bean.getCode() == 2) {
                        callback.onError(bean.getMessage()+"");
                    } else if (bean.getCode() == -1) {
                        callback.onError(bean.getCode()+"");
                    } else if(bean.getCode() == 666) {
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

    /**
     * Loads the withdrawal list into WithdrawalListBean. Any paging or filter values must be
     * placed in the map by the caller, because this method adds nothing to it.
     */
    @Override
    public void getMineWithdrawalList(String url, Map<String, String> map, final OnCommonSingleParamCallback<WithdrawalListBean> callback) {
        final Context context = obtainContext();
        if (context == null) return;
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","getMineWithdrawalList onFailure data*****"+e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                String dataEncrypt = response.body().string();
                LogManager.i("ShopHousekeeperModelImpl","getMineWithdrawalList onResponse dataEncrypt*****"+dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","getMineWithdrawalList onResponse data*****"+data);
                    // A list reply that fails to parse reports the same service_over_time_two text
                    // as an unknown code, so the two cases cannot be told apart from the error
                    // string alone.
                    WithdrawalListBean bean = JSON.parseObject(data, WithdrawalListBean.class);
                    if (bean.getCode() == 0) {// 成功
                        callback.onSuccess(bean);
                    } else if (bean.getCode() == 1) {
                        callback.onError(bean.getMessage());// 失败
                    } else if (bean.getCode() == 2) {
                        callback.onError(bean.getMessage()+"");
                    } else if (bean.getCode() == -1) {
                        callback.onError(bean.getCode()+"");
                    } else if(bean.getCode() == 666) {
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

    /**
     * Fetches the application details into ApplyInfoBean, using the shared request and code
     * routing with no side effects beyond the callback.
     */
    @Override
    public void getApplyInfo(String url, Map<String, String> map, final OnCommonSingleParamCallback<ApplyInfoBean> callback) {
        final Context context = obtainContext();
        if (context == null) return;
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","getApplyInfo onFailure data*****"+e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                String dataEncrypt = response.body().string();
                LogManager.i("ShopHousekeeperModelImpl","getApplyInfo onResponse dataEncrypt*****"+dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","getApplyInfo onResponse data*****"+data);
                    ApplyInfoBean bean = JSON.parseObject(data, ApplyInfoBean.class);
                    if (bean.getCode() == 0) {// 成功
                        callback.onSuccess(bean);
                    } else if (bean.getCode() == 1) {
                        // Code 1 is the server's failure case, and its message is forwarded
                        // unchanged for display.
                        callback.onError(bean.getMessage());// 失败
                    } else if (bean.getCode() == 2) {
                        callback.onError(bean.getMessage()+"");
                    } else if (bean.getCode() == -1) {
                        callback.onError(bean.getCode()+"");
                    } else if(bean.getCode() == 666) {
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

    /**
     * Submits a withdrawal, and onSuccess receives the parsed ToWithdrawalBean. A reply that fails
     * to decrypt or parse produces the service_over_time_two error for this submission, because
     * the catch below reports the exception.
     */
    @Override
    public void toWithdrawal(String url, Map<String, String> map, final OnCommonSingleParamCallback<ToWithdrawalBean> callback) {
        // The Context check happens before anything is posted, so a withdrawal is never sent when
        // the model has lost its Context.
        final Context context = obtainContext();
        if (context == null) return;
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","toWithdrawal onFailure data*****"+e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                String dataEncrypt = response.body().string();
                LogManager.i("ShopHousekeeperModelImpl","toWithdrawal onResponse dataEncrypt*****"+dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","toWithdrawal onResponse data*****"+data);
                    ToWithdrawalBean bean = JSON.parseObject(data, ToWithdrawalBean.class);
                    if (bean.getCode() == 0) {// 成功
                        callback.onSuccess(bean);
                    } else if (bean.getCode() == 1) {
                        callback.onError(bean.getMessage());// 失败
                    } else if (bean.getCode() == 2) {
                        callback.onError(bean.getMessage()+"");
                    } else if (bean.getCode() == -1) {
                        // For a withdrawal submission, code -1 reaches the caller only as the text
                        // "-1". Any handling specific to that code has to key on this string.
                        callback.onError(bean.getCode()+"");
                    } else if(bean.getCode() == 666) {
                        // The full decrypted withdrawal reply, not just its code, is passed to
                        // jumpUpService.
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

    /**
     * Parses the reply in two steps. It first reads only the code and message through
     * BaseResponse, then, for code 0 only, parses the same text again into TowithdrawalStrBean for
     * onSuccess.
     */
    @Override
    public void toWithdrawalStr(String url, Map<String, String> map, final OnCommonSingleParamCallback<TowithdrawalStrBean> callback) {
        final Context context = obtainContext();
        if (context == null) return;
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","toWithdrawalStr onFailure data*****"+e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                String dataEncrypt = response.body().string();
                LogManager.i("ShopHousekeeperModelImpl","toWithdrawalStr onResponse dataEncrypt*****"+dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","toWithdrawalStr onResponse data*****"+data);
                    // The error branches need only the code and message, so reading BaseResponse
                    // first keeps them independent of the shape of the success payload.
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {// 成功
                        // Any parse failure here happens after the code check, so a code 0 reply
                        // with an unexpected payload ends in the catch, which reports onError.
                        TowithdrawalStrBean bean = JSON.parseObject(data, TowithdrawalStrBean.class);
                        callback.onSuccess(bean);
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());// 失败
                    } else if (baseResponse.getCode() == 2) {
                        // Uses the message from BaseResponse; a null message becomes the text
                        // "null" through the concatenation.
                        callback.onError(baseResponse.getMessage()+"");
                    } else if (baseResponse.getCode() == -1) {
                        callback.onError(baseResponse.getCode()+"");
                    } else if(baseResponse.getCode() == 666) {
                        // The decrypted text passed here is the same string parsed twice above, so
                        // jumpUpService sees exactly what the server sent after decryption.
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

    /**
     * Loads the group-order flow list with the same two-step parse as toWithdrawalStr, producing
     * PintuanLiushuiBean on code 0.
     */
    @Override
    public void getPintuanLiushuiList(String url, Map<String, String> map, final OnCommonSingleParamCallback<PintuanLiushuiBean> callback) {
        final Context context = obtainContext();
        if (context == null) return;
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i("ShopHousekeeperModelImpl","getPintuanLiushuiList onFailure data*****"+e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                String dataEncrypt = response.body().string();
                LogManager.i("ShopHousekeeperModelImpl","getPintuanLiushuiList onResponse dataEncrypt*****"+dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i("ShopHousekeeperModelImpl","getPintuanLiushuiList onResponse data*****"+data);
                    // Only the code and message are needed for the routing below, so this first
                    // parse does not depend on the list payload.
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {// 成功
                        // This second parse reads the same decrypted text again. Nothing from the
                        // BaseResponse object is carried into the bean, so all of the bean's
                        // fields come from this parse.
                        PintuanLiushuiBean bean = JSON.parseObject(data, PintuanLiushuiBean.class);
                        callback.onSuccess(bean);
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());// 失败
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage()+"");
                    } else if (baseResponse.getCode() == -1) {
                        callback.onError(baseResponse.getCode()+"");
                    } else if(baseResponse.getCode() == 666) {
                        Okhttp3Manager.getInstance(context).jumpUpService(data);
                    } else {
                        // Codes outside 0, 1, 2, -1 and 666 fall through to the generic
                        // service_over_time_two text, the same string the catch reports.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                } catch (Exception e) {
                    // printStackTrace writes to standard error rather than through LogManager, so
                    // the tagged log lines above end at the last step that ran before the
                    // exception.
                    e.printStackTrace();
                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                }
            }
        });
    }

}
