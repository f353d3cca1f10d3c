/*
 * Implements request methods that each post a form map to a caller-given endpoint, decrypt the
 * reply with AESManager, read a numeric code from the JSON with fastjson and report the result
 * through an OnCommonSingleParamCallback. The constructor stores a Context through attachContext,
 * and every method reads it back with obtainContext and does nothing at all when that returns
 * null. Code 0 hands a parsed bean, its data part or its message text to onSuccess, and code 666
 * passes the decrypted text to jumpUpService with no callback. Most methods send codes 1, 2, -1
 * and unknown codes to onError, but a few treat 1, 2 or 3 as success. Two methods route reply
 * handling through MainThreadManager before the callback runs, and queryUserData reads the user
 * cached in the application instead of making a request.
 */
package com.drasavan.kingbeans.mine.module.sing_in.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnSubThreadToMainThreadCallback;
import com.drasavan.kingbeans.first_page.bean.ClockListBean;
import com.drasavan.kingbeans.first_page.bean.ConvertListBean;
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.HDUListBean;
import com.drasavan.kingbeans.first_page.bean.HDUStatisticsBean;
import com.drasavan.kingbeans.first_page.bean.MineMiningMachinesBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineExchangeBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineRenewalBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineShopBean;
import com.drasavan.kingbeans.first_page.bean.ReceiveOilBeansBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;
import com.drasavan.kingbeans.first_page.bean.RushHduBean;
import com.drasavan.kingbeans.first_page.bean.SenderBean;
import com.drasavan.kingbeans.first_page.bean.StartMiningBean;
import com.drasavan.kingbeans.first_page.bean.VideoAdvertisingListBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MainThreadManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.HDUGetJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInDataTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginListBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginOilBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.StartOilTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.model.base.ISinginModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Holds one Context and one Okhttp3Manager reference, which all request methods share. No method
 * returns a value, so every result reaches the caller only through the callback it passed in. On a
 * transport failure, most methods report the service_over_time string. When the reply can't be
 * decrypted or parsed, or a callback call throws, they report service_over_time_two.
 */
public class SinginModelImpl extends BaseModel<Context> implements ISinginModel {

    private static final String TAG = "SinginModelImpl";

    /**
     * Reassigned at the start of every network method from Okhttp3Manager.getInstance(context), so
     * it holds the instance from the latest call. The 666 branches call getInstance again instead
     * of reading this field, so they do not depend on which call last wrote it.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Only stores the context for later obtainContext calls; no request is made and no user data
     * is read here.
     */
    public SinginModelImpl(Context context) {
        attachContext(context);
    }

    /**
     * Answers on the caller's own thread, before it returns, from the user object cached in the
     * application; no network request is made. The application context is cast to MineApplication,
     * so a different application class would throw ClassCastException here. A null user is
     * reported to onError with a fixed Chinese failure text, and a present user is logged and
     * passed to onSuccess.
     */
    @Override
    public void queryUserData(OnCommonSingleParamCallback<UserBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            MineApplication application = (MineApplication) context.getApplicationContext();
            UserBean user = application.getUserInfoJson().getUser();
            // The early return after onError keeps onSuccess from ever receiving a null user, so
            // callers of onSuccess can dereference the argument directly.
            if(null==user){
                String err_tips = "查询数据失败";
                callback.onError(err_tips);
                return;
            }
            // Logging sits after the null check, so user.toString() is only called on a user that
            // exists.
            LogManager.i(TAG,"queryUserData*****"+user.toString());
            callback.onSuccess(user);
        }
    }

    /**
     * Posts the form map to api and, on code 0, hands only the data part of StartMiningBean to
     * onSuccess. Its onFailure reports service_over_time without logging the exception, unlike the
     * later request methods. The reply is parsed in two stages, so the StartMiningBean shape only
     * matters for a successful reply.
     */
    @Override
    public void startMining(String api,Map<String,String> map, OnCommonSingleParamCallback<StartMiningBean.DataBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            // context and callback are effectively final locals, so the anonymous Callback below
            // can capture them and still use them when the reply arrives after this method has
            // returned.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Reached when the request fails with an IOException, such as a timeout or an
                    // unreachable host; nothing is decrypted on this path and the caller gets the
                    // service_over_time resource string.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    String dataEncrypt = response.body().string();
                    // The body was already read by string(), which consumes it, so dataEncrypt is
                    // the only copy of the payload. That read sits before the try, which means
                    // only decryption, parsing and the callback calls are covered by the catch
                    // below.
                    LogManager.i(TAG,"startMining onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"startMining onResponse data*****"+data);
                        // The decrypted text is first parsed as the generic BaseResponse only to
                        // read code and message; the specific bean is built from the same text
                        // only for code 0, so an error reply never has to fit StartMiningBean.
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        // Code table shared by most methods, traced: code 0 gives
                        // StartMiningBean.getData() to onSuccess; code 1 or 2 gives the server
                        // message to onError; code -1 gives the text "-1"; code 666 calls
                        // jumpUpService; any other code, for example 5, gives
                        // service_over_time_two.
                        if(baseResponse.getCode()==0){
                            StartMiningBean jsonBean = JSON.parseObject(data,StartMiningBean.class);
                            callback.onSuccess(jsonBean.getData());
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            // String concatenation turns the code into text, so for this case the
                            // caller receives the literal "-1" rather than a server message and
                            // can compare against that string.
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            // jumpUpService receives the decrypted JSON, not the encrypted body,
                            // and neither onSuccess nor onError runs on this path, so a caller
                            // waiting on the callback hears nothing for code 666.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
                            // Any code outside 0, 1, 2, -1 and 666 lands here, such as 3 or 500,
                            // and the caller only learns that the reply was not understood.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // After the stack trace is printed, onError gets the
                        // service_over_time_two string for that reply.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Same post, decrypt and two-stage parse as startMining, returning
     * ReceiveOilBeansBean.getData() on code 0. The error side follows the shared table, with the
     * server message for 1 and 2, "-1" for -1, jumpUpService for 666 and service_over_time_two for
     * any other code.
     */
    @Override
    public void receiveOilBeans(String api,Map<String,String> map, OnCommonSingleParamCallback<ReceiveOilBeansBean.DataBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Unlike startMining, this failure path logs e.toString(), which gives the
                    // exception class name followed by its message, before the resource string
                    // goes to onError.
                    LogManager.i(TAG,"receiveOilBeans onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"receiveOilBeans onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"receiveOilBeans onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        // Example: a reply with code 2 and message m reaches onError(m) without
                        // ReceiveOilBeansBean ever being parsed, because that parse only runs
                        // inside this code 0 branch.
                        if(baseResponse.getCode()==0){
                            ReceiveOilBeansBean jsonBean = JSON.parseObject(data,ReceiveOilBeansBean.class);
                            callback.onSuccess(jsonBean.getData());
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // The try also wraps the onSuccess and onError calls above, so an
                        // exception thrown from inside the caller's onSuccess is caught here and
                        // followed by an onError with service_over_time_two for the same reply.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Fetches an InvitationCodeUrlBean and passes only its data part on code 0; error codes follow
     * the shared table. Like the other plain methods, the callback is called directly from inside
     * the Okhttp Callback methods, with no hand-off through MainThreadManager.
     */
    @Override
    public void invitationCodeUrl(String api,Map<String,String> map, OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"invitationCodeUrl onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"invitationCodeUrl onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"invitationCodeUrl onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // InvitationCodeUrlBean is built only for code 0, and once the branch
                            // is chosen only getData() is passed on, so the outer code and message
                            // of the reply do not reach the caller.
                            InvitationCodeUrlBean jsonBean = JSON.parseObject(data,InvitationCodeUrlBean.class);
                            callback.onSuccess(jsonBean.getData());
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Needs only the outcome of the call, so it never parses a specific bean: code 0 passes
     * BaseResponse.getMessage() to onSuccess and the other codes follow the shared table. The
     * callback is typed on String for that reason.
     */
    @Override
    public void logout(String api, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"logout onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"logout onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"logout onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // The success value is the server's message text rather than a bean,
                            // so the caller can only show or compare that string.
                            callback.onSuccess(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            // A 666 reply to this request also goes to jumpUpService and leaves
                            // the callback uncalled, just as in the methods that return data.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Returns MineMiningMachinesBean.getData() on code 0 like the plain methods, but both the
     * failure and the reply handling are wrapped in an OnSubThreadToMainThreadCallback on the
     * MainThreadManager singleton and started by subThreadToUIThread. The caller's callback
     * therefore runs wherever that manager dispatches the listener, not directly inside the Okhttp
     * Callback.
     */
    @Override
    public void mineMiningMachines(String api,Map<String,String> map, OnCommonSingleParamCallback<MineMiningMachinesBean.DataBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"mineMiningMachines onFailure data*****"+e.toString());
                    // The listener is set on the shared MainThreadManager before
                    // subThreadToUIThread is called, because that call is what runs it; reversing
                    // the two steps would start the dispatch before this method's listener is in
                    // place.
                    MainThreadManager mainThreadManager = MainThreadManager.getInstance();
                    mainThreadManager.setOnSubThreadToMainThreadCallback(new OnSubThreadToMainThreadCallback() {
                        @Override
                        public void onSuccess() {
                            // Runs only once subThreadToUIThread triggers it, and then reports
                            // service_over_time just as the undispatched methods do from onFailure
                            // directly.
                            callback.onError(context.getResources().getString(R.string.service_over_time));
                        }
                    });
                    mainThreadManager.subThreadToUIThread();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    final String dataEncrypt = response.body().string();
                    // dataEncrypt is final so the anonymous listener below can capture it; the
                    // body is consumed here, before the hand-off, and the listener only works on
                    // that ready string.
                    final MainThreadManager mainThreadManager = MainThreadManager.getInstance();
                    mainThreadManager.setOnSubThreadToMainThreadCallback(new OnSubThreadToMainThreadCallback() {
                        @Override
                        public void onSuccess() {
                            // An exception from decryption or parsing is printed inside the
                            // posted callback and reported to the caller through onError as
                            // service_over_time_two.
                            try {
                                // Here both log lines come after the hand-off, inside the
                                // listener, whereas the plain methods log the encrypted text as
                                // soon as the body has been read.
                                LogManager.i(TAG,"mineMiningMachines onResponse dataEncrypt*****"+dataEncrypt);
                                //解密
                                String data = AESManager.aesDecrypt(dataEncrypt);
                                LogManager.i(TAG,"mineMiningMachines onResponse data*****"+data);
                                BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                                // Same code table as startMining, now run inside the listener:
                                // code 0 gives MineMiningMachinesBean.getData(), and code 666
                                // still calls jumpUpService with the callback left uncalled.
                                if(baseResponse.getCode()==0){
                                    MineMiningMachinesBean jsonBean = JSON.parseObject(data,MineMiningMachinesBean.class);
                                    callback.onSuccess(jsonBean.getData());
                                }else if(baseResponse.getCode()==1){
                                    callback.onError(baseResponse.getMessage());
                                }else if(baseResponse.getCode()==2){
                                    callback.onError(baseResponse.getMessage());
                                }else if(baseResponse.getCode()==-1){
                                    callback.onError(""+baseResponse.getCode());
                                }else if(baseResponse.getCode()==666){
                                    Okhttp3Manager.getInstance(context).jumpUpService(data);
                                }else {
                                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onError(context.getResources().getString(R.string.service_over_time_two));
                            }
                        }
                    });
                    // Starts the dispatch of the listener set just above; without this call the
                    // body has been read but is never decrypted, parsed or reported to the caller.
                    mainThreadManager.subThreadToUIThread();
                }
            });
        }
    }

    /**
     * Plain, undispatched form of the request, returning MiningMachineShopBean.getData() on code
     * 0. Both Okhttp Callback methods call the caller's callback directly, and error codes follow
     * the shared table.
     */
    @Override
    public void miningMachinesShop(String api,Map<String,String> map, OnCommonSingleParamCallback<MiningMachineShopBean.DataBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"miningMachinesShop onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"miningMachinesShop onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"miningMachinesShop onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // Only a code 0 reply builds a MiningMachineShopBean, from the same
                            // decrypted text already parsed as BaseResponse, and only its
                            // getData() is passed on.
                            MiningMachineShopBean jsonBean = JSON.parseObject(data,MiningMachineShopBean.class);
                            callback.onSuccess(jsonBean.getData());
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Decryption errors, parse errors and exceptions from the callback calls
                        // all end here, with the stack trace printed and service_over_time_two
                        // sent to onError.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Mirrors mineMiningMachines: the failure and the reply are both handed to MainThreadManager
     * before the callback runs, and code 0 yields MiningMachineRenewalBean.getData(). The other
     * codes follow the shared table inside the dispatched listener.
     */
    @Override
    public void miningMachineRenewal(String api,Map<String,String> map, OnCommonSingleParamCallback<MiningMachineRenewalBean.DataBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"miningMachineRenewal onFailure data*****"+e.toString());
                    // The listener set here reports service_over_time once subThreadToUIThread,
                    // called right after, runs it; the exception text is only logged, not passed
                    // to the caller.
                    MainThreadManager mainThreadManager = MainThreadManager.getInstance();
                    mainThreadManager.setOnSubThreadToMainThreadCallback(new OnSubThreadToMainThreadCallback() {
                        @Override
                        public void onSuccess() {
                            callback.onError(context.getResources().getString(R.string.service_over_time));
                        }
                    });
                    mainThreadManager.subThreadToUIThread();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    final String dataEncrypt = response.body().string();
                    // The body has already been read into a final string, so the listener can
                    // decrypt it after the hand-off without touching the Response again.
                    final MainThreadManager mainThreadManager = MainThreadManager.getInstance();
                    mainThreadManager.setOnSubThreadToMainThreadCallback(new OnSubThreadToMainThreadCallback() {
                        @Override
                        public void onSuccess() {
                            // A decrypt or parse exception is printed here and reported to the
                            // caller through onError.
                            try {
                                LogManager.i(TAG,"miningMachineRenewal onResponse dataEncrypt*****"+dataEncrypt);
                                //解密
                                String data = AESManager.aesDecrypt(dataEncrypt);
                                LogManager.i(TAG,"miningMachineRenewal onResponse data*****"+data);
                                BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                                if(baseResponse.getCode()==0){
                                    MiningMachineRenewalBean jsonBean = JSON.parseObject(data,MiningMachineRenewalBean.class);
                                    callback.onSuccess(jsonBean.getData());
                                }else if(baseResponse.getCode()==1){
                                    callback.onError(baseResponse.getMessage());
                                }else if(baseResponse.getCode()==2){
                                    callback.onError(baseResponse.getMessage());
                                }else if(baseResponse.getCode()==-1){
                                    callback.onError(""+baseResponse.getCode());
                                }else if(baseResponse.getCode()==666){
                                    Okhttp3Manager.getInstance(context).jumpUpService(data);
                                }else {
                                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onError(context.getResources().getString(R.string.service_over_time_two));
                            }
                        }
                    });
                    // Without this trigger the renewal reply would be read but never decoded or
                    // reported.
                    mainThreadManager.subThreadToUIThread();
                }
            });
        }
    }

    /**
     * On code 0 the reply is parsed a second time as MiningMachineExchangeBean, yet only that
     * bean's getMessage() reaches onSuccess, so the caller gets a String and not the bean. Error
     * codes follow the shared table.
     */
    @Override
    public void miningMachineExchange(String api,Map<String,String> map, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"miningMachineExchange onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"miningMachineExchange onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"miningMachineExchange onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            MiningMachineExchangeBean jsonBean = JSON.parseObject(data,MiningMachineExchangeBean.class);
                            // The success value comes from the specific bean's message, while
                            // error messages on codes 1 and 2 come from the BaseResponse parse of
                            // the same text.
                            callback.onSuccess(jsonBean.getMessage());
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Returns the whole SinginBean on code 0 after the two-stage parse. It is the only method
     * whose transport failure reports face_detect_dialog_network_error instead of
     * service_over_time, so callers matching on the timeout text will not see it for this request.
     */
    @Override
    public void getDataFirstMessage(String api, Map<String, String> map, OnCommonSingleParamCallback<SinginBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getDataFirstMessage onFailure data*****"+e.toString());
                    // Transport failures here produce the network-error string from the
                    // face-detect dialog resources; the exception is logged but not passed on.
                    callback.onError(context.getResources().getString(R.string.face_detect_dialog_network_error));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getDataFirstMessage onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getDataFirstMessage onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // The whole parsed SinginBean goes to onSuccess rather than a data
                            // sub-object, so the caller reads any fields it needs from the full
                            // bean.
                            SinginBean jsonBean = JSON.parseObject(data,SinginBean.class);
                            callback.onSuccess(jsonBean);
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Reports the outcome as the message text on code 0, like logout. Its onFailure is the only
     * one that passes the raw exception text to onError instead of a resource string, so the
     * caller may see the exception class name followed by its message.
     */
    @Override
    public void upAppointmentStatue(String api, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"upAppointmentStatue onFailure data*****"+e.toString());
                    // e.toString() is passed as is, so the caller receives text such as the
                    // exception's class name and message rather than a localized resource string.
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"upAppointmentStatue onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"upAppointmentStatue onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // The success value is the server message, so on code 0 the caller
                            // learns only the text the server sent back.
                            callback.onSuccess(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Parses the decrypted text straight into MineCarBean and reads code and message from it, with
     * no BaseResponse step. Both 0 and 1 pass the whole bean to onSuccess, so callers must check
     * getCode() themselves, and only code 2 carries the server message to onError.
     */
    @Override
    public void getMineCar(String api, Map<String, String> map, OnCommonSingleParamCallback<MineCarBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getMineCar onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getMineCar onResponse response*****"+response.toString());
                    // string() reads and closes the body, so dataEncrypt is the only copy of the
                    // payload; the Response logged just before it shows protocol, status and URL
                    // but not this payload.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getMineCar onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getMineCar onResponse data*****"+data);
                        // Because the code is read from MineCarBean itself, the text must parse as
                        // that bean before any code is known; a code 2 reply only reaches onError
                        // with its message if it also fits MineCarBean.
                        MineCarBean jsonBean = JSON.parseObject(data,MineCarBean.class);
                        // Example: code 0 or 1 gives onSuccess(bean), and the caller sees
                        // getCode() as 0 or 1; code 2 gives onError(message); code -1 gives "-1";
                        // code 7 gives service_over_time_two.
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            // Code 1 reaches onSuccess with the same kind of object as code 0; the
                            // two cases differ only in the value getCode() returns.
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Same message-on-success shape as logout and upAppointmentStatue, but a transport failure
     * reports the service_over_time resource string. The Response object is logged before its body
     * is read.
     */
    @Override
    public void upAppointmentReward(String api, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"upAppointmentReward onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"upAppointmentReward onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"upAppointmentReward onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"upAppointmentReward onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // On code 0 the caller only gets the message string; any reward data
                            // in the reply is not parsed.
                            callback.onSuccess(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Returns the whole ConvertListBean on code 0. Code and message are read from that bean rather
     * than from a separate BaseResponse, so a single parse decides both the branch and the value
     * passed on.
     */
    @Override
    public void getConvertList(String api, Map<String, String> map, OnCommonSingleParamCallback<ConvertListBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getConvertList onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getConvertList onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getConvertList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getConvertList onResponse data*****"+data);
                        // If the reply shape does not fit ConvertListBean, this single parse
                        // throws. The catch below then reports the generic error, even for codes
                        // that would only have needed the message.
                        ConvertListBean jsonBean = JSON.parseObject(data,ConvertListBean.class);
                        // Example: code 0 gives onSuccess with the parsed ConvertListBean; code 1
                        // or 2 gives onError with that bean's message; code 666 gives
                        // jumpUpService with the decrypted text; code 9 gives
                        // service_over_time_two.
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Single-parse request returning the whole HDUListBean on code 0. Error codes follow the
     * shared table, with messages read from the same bean.
     */
    @Override
    public void getHDUList(String api, Map<String, String> map, OnCommonSingleParamCallback<HDUListBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getHDUList onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getHDUList onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getHDUList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getHDUList onResponse data*****"+data);
                        // The branch below calls getCode and getMessage on this bean, so
                        // HDUListBean has to carry both fields of the common reply envelope along
                        // with its list data.
                        HDUListBean jsonBean = JSON.parseObject(data,HDUListBean.class);
                        if(jsonBean.getCode()==0){
                            // The bean passed on is the same object the code was read from, so the
                            // caller can still read its code as well as its list.
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Single-parse request returning the whole DividendFormulaListBean on code 0; codes 1 and 2
     * pass that bean's message to onError.
     */
    @Override
    public void getDividendFormulaList(String api, Map<String, String> map, OnCommonSingleParamCallback<DividendFormulaListBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getDividendFormulaList onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getDividendFormulaList onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getDividendFormulaList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getDividendFormulaList onResponse data*****"+data);
                        // If fastjson returns null here, the getCode call on the next step throws,
                        // and the catch reports service_over_time_two.
                        DividendFormulaListBean jsonBean = JSON.parseObject(data,DividendFormulaListBean.class);
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            // As elsewhere, the caller receives the text "-1" here, not a server
                            // message.
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Single-parse request returning the whole SenderBean on code 0; the rest of the table matches
     * getHDUList.
     */
    @Override
    public void getSenderList(String api, Map<String, String> map, OnCommonSingleParamCallback<SenderBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getSenderList onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getSenderList onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getSenderList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getSenderList onResponse data*****"+data);
                        // Code, message and payload all come from this one SenderBean, so a reply
                        // that doesn't fit the bean skips every branch and goes straight to the
                        // catch.
                        SenderBean jsonBean = JSON.parseObject(data,SenderBean.class);
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Single-parse request returning the whole RushHduBean on code 0. Codes 1 and 2 go to onError
     * with the bean's message. Another method, searchRushHduResult, reads its own reply from the
     * api it is given.
     */
    @Override
    public void rushHdu(String api, Map<String, String> map, OnCommonSingleParamCallback<RushHduBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"rushHdu onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"rushHdu onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"rushHdu onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"rushHdu onResponse data*****"+data);
                        // RushHduBean supplies the code for the branch below as well as the value
                        // for onSuccess.
                        RushHduBean jsonBean = JSON.parseObject(data,RushHduBean.class);
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Works on BaseResponse alone and treats codes 0 and 1 both as success, handing the whole
     * response to onSuccess so the caller can tell them apart by getCode(). Code 2 becomes onError
     * with the message, and the other codes follow the shared table.
     */
    @Override
    public void searchRushHduResult(String api, Map<String, String> map, OnCommonSingleParamCallback<BaseResponse> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"searchRushHduResult onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"searchRushHduResult onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"searchRushHduResult onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"searchRushHduResult onResponse data*****"+data);
                        // Only one parse is needed, because BaseResponse is both the type the
                        // branch reads and the value passed to the caller.
                        BaseResponse jsonBean = JSON.parseObject(data,BaseResponse.class);
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            // Example: a reply with code 1 gives onSuccess(response) with
                            // getCode()==1, while the same reply with code 2 gives
                            // onError(message).
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Single-parse request returning the whole RedpageListBean on code 0; code and message come
     * from that bean.
     */
    @Override
    public void getRedPageList(String api, Map<String, String> map, OnCommonSingleParamCallback<RedpageListBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getRedPageList onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getRedPageList onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getRedPageList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getRedPageList onResponse data*****"+data);
                        // A reply that fails to parse as RedpageListBean ends in the catch,
                        // whatever code it carried.
                        RedpageListBean jsonBean = JSON.parseObject(data,RedpageListBean.class);
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Single-parse request that reads the reply as GetRedPageBean and passes the whole bean on
     * code 0; codes 1 and 2 give the bean's message to onError.
     */
    @Override
    public void getLuck(String api, Map<String, String> map, OnCommonSingleParamCallback<GetRedPageBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getLuck onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getLuck onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getLuck onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getLuck onResponse data*****"+data);
                        // GetRedPageBean is the parse target here even though the method and
                        // endpoint names differ; the branch reads code and message from it.
                        GetRedPageBean jsonBean = JSON.parseObject(data,GetRedPageBean.class);
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Single-parse request returning the whole HDUStatisticsBean on code 0; error codes follow the
     * shared table with messages read from the same bean.
     */
    @Override
    public void getHDUStatistics(String api, Map<String, String> map, OnCommonSingleParamCallback<HDUStatisticsBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getHDUStatistics onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getHDUStatistics onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getHDUStatistics onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getHDUStatistics onResponse data*****"+data);
                        // The statistics bean is parsed once and then reused both for the branch
                        // and as the success value.
                        HDUStatisticsBean jsonBean = JSON.parseObject(data,HDUStatisticsBean.class);
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Single-parse request returning the whole ClockListBean on code 0, with the same error table
     * as the other list requests.
     */
    @Override
    public void getClockList(String api, Map<String, String> map, OnCommonSingleParamCallback<ClockListBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getClockList onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getClockList onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getClockList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getClockList onResponse data*****"+data);
                        // Example: a code 666 reply is parsed as ClockListBean first, then
                        // forwarded as decrypted text to jumpUpService, and the callback is not
                        // called.
                        ClockListBean jsonBean = JSON.parseObject(data,ClockListBean.class);
                        if(jsonBean.getCode()==0){
                            callback.onSuccess(jsonBean);
                        }else if(jsonBean.getCode()==1){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==2){
                            callback.onError(jsonBean.getMessage());
                        }else if(jsonBean.getCode()==-1){
                            callback.onError(""+jsonBean.getCode());
                        }else if(jsonBean.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Two-stage request: the reply is checked as BaseResponse and only on code 0 parsed again as
     * VideoAdvertisingListBean, and that whole bean is passed to onSuccess.
     */
    @Override
    public void getVideoAdvertisingList(String api, Map<String, String> map, OnCommonSingleParamCallback<VideoAdvertisingListBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getVideoAdvertisingList onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getVideoAdvertisingList onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getVideoAdvertisingList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getVideoAdvertisingList onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // Parsing the list bean only for code 0 means error replies need only
                            // fit BaseResponse to carry their message to onError.
                            VideoAdvertisingListBean jsonBean = JSON.parseObject(data,VideoAdvertisingListBean.class);
                            callback.onSuccess(jsonBean);
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Outcome-only request like logout: code 0 passes BaseResponse.getMessage() to onSuccess, and
     * no reward bean is parsed.
     */
    @Override
    public void getVideoAdvertisingReward(String api, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getVideoAdvertisingReward onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getVideoAdvertisingReward onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getVideoAdvertisingReward onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getVideoAdvertisingReward onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // The success value is the message text, so any reward amount can only
                            // reach the caller as part of that string.
                            callback.onSuccess(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Two-stage request returning the whole SinginListBean on code 0; error codes follow the
     * shared table from the BaseResponse parse.
     */
    @Override
    public void getSinginList(String api, Map<String, String> map, OnCommonSingleParamCallback<SinginListBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getSinginList onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getSinginList onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getSinginList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getSinginList onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // SinginListBean is built from the same decrypted text already parsed
                            // as BaseResponse, so the text is parsed twice on success.
                            SinginListBean jsonBean = JSON.parseObject(data,SinginListBean.class);
                            callback.onSuccess(jsonBean);
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Uses BaseResponse only and has the widest success set: codes 0, 2 and 3 all pass the whole
     * response to onSuccess, and only code 1 carries the message to onError. It is the only method
     * with a branch for code 3.
     */
    @Override
    public void singIn(String api, Map<String, String> map, OnCommonSingleParamCallback<BaseResponse> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"singIn onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"singIn onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"singIn onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"singIn onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        // Example: code 0, 2 or 3 gives onSuccess(response), and the caller tells
                        // them apart by getCode(); code 1 gives onError(message); code -1 gives
                        // "-1"; code 4 gives service_over_time_two.
                        if(baseResponse.getCode()==0){
                            callback.onSuccess(baseResponse);
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            // Unlike most methods, code 2 is not an error here; it reaches
                            // onSuccess with its code intact.
                            callback.onSuccess(baseResponse);
                        }else if(baseResponse.getCode()==3){
                            // Code 3 also counts as success, so a caller that treats every
                            // onSuccess as a code 0 result will treat code 2 and code 3 replies as
                            // code 0 too.
                            callback.onSuccess(baseResponse);
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Two-stage request returning the whole SinginOilBean on code 0. Codes 1 and 2 are errors
     * here, unlike in singIn.
     */
    @Override
    public void singInOil(String api, Map<String, String> map, OnCommonSingleParamCallback<SinginOilBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"singInOil onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"singInOil onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"singInOil onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"singInOil onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // The oil bean is parsed only after the code check passes, from the
                            // same decrypted text.
                            SinginOilBean jsonBean = JSON.parseObject(data,SinginOilBean.class);
                            callback.onSuccess(jsonBean);
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Two-stage request returning the whole SingInDataTwoBean on code 0, with the shared error
     * table.
     */
    @Override
    public void getSingInDataTwo(String api, Map<String, String> map, OnCommonSingleParamCallback<SingInDataTwoBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getSingInDataTwo onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"getSingInDataTwo onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getSingInDataTwo onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getSingInDataTwo onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // Only this code 0 branch depends on the SingInDataTwoBean shape; the
                            // other branches use the BaseResponse fields.
                            SingInDataTwoBean jsonBean = JSON.parseObject(data,SingInDataTwoBean.class);
                            callback.onSuccess(jsonBean);
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Two-stage request returning the whole StartOilTwoBean on code 0. Unlike startMining, the
     * full bean is passed rather than a data part.
     */
    @Override
    public void startOilTwo(String api, Map<String, String> map, OnCommonSingleParamCallback<StartOilTwoBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"startOilTwo onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"startOilTwo onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"startOilTwo onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"startOilTwo onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // The second parse targets StartOilTwoBean, and the caller receives
                            // that object itself.
                            StartOilTwoBean jsonBean = JSON.parseObject(data,StartOilTwoBean.class);
                            callback.onSuccess(jsonBean);
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Two-stage request returning the whole HDUGetJlTwoBean on code 0; codes 1 and 2 give the
     * server message to onError.
     */
    @Override
    public void hduGetJlTwo(String api, Map<String, String> map, OnCommonSingleParamCallback<HDUGetJlTwoBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"hduGetJlTwo onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"hduGetJlTwo onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"hduGetJlTwo onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"hduGetJlTwo onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // HDUGetJlTwoBean is parsed only for code 0, so its shape has no
                            // effect on how error replies are reported.
                            HDUGetJlTwoBean jsonBean = JSON.parseObject(data,HDUGetJlTwoBean.class);
                            callback.onSuccess(jsonBean);
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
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
     * Two-stage request returning the whole SingInJlTwoBean on code 0; the other codes follow the
     * shared table from the BaseResponse parse.
     */
    @Override
    public void singInJlTwo(String api, Map<String, String> map, OnCommonSingleParamCallback<SingInJlTwoBean> callback) {
        Context context = obtainContext();
        if(context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(api, map, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"singInJlTwo onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                    //服务器返回的数据
                    LogManager.i(TAG,"singInJlTwo onResponse response*****"+response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"singInJlTwo onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        //解密
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"singInJlTwo onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data,BaseResponse.class);
                        if(baseResponse.getCode()==0){
                            // As in the other two-stage methods, the reply is parsed twice on
                            // success, first as BaseResponse for the code and then as
                            // SingInJlTwoBean for the value.
                            SingInJlTwoBean jsonBean = JSON.parseObject(data,SingInJlTwoBean.class);
                            callback.onSuccess(jsonBean);
                        }else if(baseResponse.getCode()==1){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==2){
                            callback.onError(baseResponse.getMessage());
                        }else if(baseResponse.getCode()==-1){
                            callback.onError(""+baseResponse.getCode());
                        }else if(baseResponse.getCode()==666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The last fallback for this request: decryption errors, parse errors and
                        // any exception thrown by the callback calls above all lead to
                        // service_over_time_two.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
}
