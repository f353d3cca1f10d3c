/*
 * Sends each XCH request as an asynchronous form POST through Okhttp3Manager and turns the reply
 * into a callback. The reply body is AES-decrypted with AESManager, parsed as JSON with fastjson,
 * and routed by its numeric code. Code 0 goes to onSuccess; 1, 2 and -1 go to onError with the
 * message or the code; 666 goes to the manager's jumpUpService. Any other code, and any exception
 * while decrypting or parsing, goes to onError with one string resource, while a transport failure
 * gives another. All eight methods need a Context from the base model; when there is none they
 * send nothing.
 */
package com.drasavan.kingbeans.mine.module.xch.model;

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
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHHuigouListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHTixianListBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The Context is kept by BaseModel rather than by a field here. Each request method reads it again
 * with obtainContext at call time, so whenever that returns null the request is skipped and its
 * callback never fires.
 */
public class XCHMessageModelImpl extends BaseModel<Context> implements IXCHMessageModel{

    private static final String TAG = "XCHMessageModelImpl";
    /**
     * Overwritten with the manager instance at the start of every request and read only there, so
     * it holds the instance from the most recent call. The response handlers fetch the manager
     * again through getInstance instead of reading this field.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Attaches the Context once; every request made later reads it back through obtainContext.
     */
    public XCHMessageModelImpl(Context context) {
        attachContext(context);
    }

    /**
     * Fetches the profit list as XCHShouyiListBean. Unlike most later methods, it parses the
     * decrypted text straight into the list bean in one pass, so that bean's own getCode and
     * getMessage decide the branch.
     */
    @Override
    public void getMineProfitList(String url, Map<String, String> params, final OnCommonSingleParamCallback<XCHShouyiListBean> callback) {
        // Made final so both anonymous handlers can read string resources from it after this
        // method has already returned.
        final Context context = obtainContext();
        if (context!=null){
            // getInstance is called with the Context on every request, and the instance it returns
            // is stored in the shared field before use.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The handlers below run when the call completes, not inside this method, so the
            // caller learns the outcome only through the callback.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getMineProfitList onFailure data*****"+e.toString());
                    // Any transport IOException, such as a timeout or a refused connection, maps
                    // to service_over_time. The exception detail goes only to the log.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read before the try block, so an IOException while reading it
                    // leaves onResponse instead of reaching the catch below. It is read once and
                    // kept in a variable, since an OkHttp body can be consumed only a single time.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getMineProfitList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        // A decryption failure, like a parse failure below, lands in the catch and
                        // produces service_over_time_two.
                        String data= AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getMineProfitList onResponse data*****"+data);
                        XCHShouyiListBean xchShouyiListBean = JSON.parseObject(data, XCHShouyiListBean.class);
                        // Traced: code 0 calls onSuccess with the bean. Code 1 passes the server
                        // message as is. Code 2 passes it through string concatenation, so a null
                        // message arrives as the text "null". Code -1 passes the string "-1". Code
                        // 666 hands the decrypted text to jumpUpService. Any other code, say 5,
                        // gives service_over_time_two.
                        if (xchShouyiListBean.getCode() == 0){
                            callback.onSuccess(xchShouyiListBean);
                        }else if (xchShouyiListBean.getCode() == 1){
                            callback.onError(xchShouyiListBean.getMessage());
                        }else if (xchShouyiListBean.getCode() == 2){
                            callback.onError(""+xchShouyiListBean.getMessage());
                        }else if (xchShouyiListBean.getCode() == -1){
                            callback.onError(""+xchShouyiListBean.getCode());
                        }
                        else if (xchShouyiListBean.getCode() == 666){
                            // Neither onSuccess nor onError is called on this branch, so the
                            // callback sees no completion for this request. Only the decrypted
                            // text is passed on, not the parsed bean.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
                            // Codes outside 0, 1, 2, -1 and 666 are treated as a failed request
                            // and get the generic text rather than the server message.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // onSuccess and onError are called inside the try, so an exception thrown
                        // by the callback itself is also caught here and is followed by an onError
                        // call.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Same flow as getMineWithdrawalList's sibling above: the withdrawal list is parsed in one
     * pass into WithdrawalListBean, and its code drives the branches.
     */
    @Override
    public void getMineWithdrawalList(String url, Map<String, String> params, final OnCommonSingleParamCallback<WithdrawalListBean> callback) {
        final Context context = obtainContext();
        if (context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getMineWithdrawalList onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getMineWithdrawalList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data= AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getMineWithdrawalList onResponse data*****"+data);
                        // Because there is only one parse, WithdrawalListBean itself must expose
                        // getCode and getMessage for the routing below to compile and work.
                        WithdrawalListBean key = JSON.parseObject(data, WithdrawalListBean.class);
                        if (key.getCode() == 0){
                            callback.onSuccess(key);
                        }else if (key.getCode() == 1){
                            callback.onError(key.getMessage());
                        }else if (key.getCode() == 2){
                            callback.onError(""+key.getMessage());
                        }else if (key.getCode() == -1){
                            // Here the server message is dropped, and onError receives only the
                            // string "-1".
                            callback.onError(""+key.getCode());
                        }
                        else if (key.getCode() == 666){
                            // As in the other methods, a 666 reply ends here with no callback
                            // call.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The same fallback text as an unknown code, so a bad body and an
                        // unexpected code look alike to the caller.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Uses a two-pass parse. The decrypted text is first read as BaseResponse only to get the code
     * and message. Only on code 0 is the same text parsed again into ChiaRuleBean for onSuccess,
     * so the rule bean is never built for other codes.
     */
    @Override
    public void getXCHDuihuanRule(String url, Map<String, String> params, final OnCommonSingleParamCallback<ChiaRuleBean> callback) {
        final Context context = obtainContext();
        if (context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getXCHDuihuanRule onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getXCHDuihuanRule onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data= AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getXCHDuihuanRule onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            // This is a second parse of the same string. A failure here still
                            // falls into the catch, so a code-0 reply with a malformed body ends
                            // as service_over_time_two.
                            ChiaRuleBean chiaRuleBean = JSON.parseObject(data, ChiaRuleBean.class);
                            callback.onSuccess(chiaRuleBean);
                        }else if (baseResponse.getCode() == 1){
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            // Unlike the other methods, code 2 passes the message here without
                            // string concatenation, so a null message stays null.
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            callback.onError(""+baseResponse.getCode());
                        }
                        else if (baseResponse.getCode() == 666){
                            // The full decrypted text is passed on, so jumpUpService gets every
                            // field of the reply, not only code and message.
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
     * Submits a buyback request. Success carries no payload, so the callback receives a
     * BaseResponse.
     */
    @Override
    public void getXCHHuigou(String url, Map<String, String> params, final OnCommonSingleParamCallback<BaseResponse> callback) {
        final Context context = obtainContext();
        if (context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getXCHHuigou onFailure data*****"+e.toString());
                    // The same transport-failure text is used as for the list requests, so the
                    // caller cannot tell from the message which request failed.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getXCHHuigou onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data= AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getXCHHuigou onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            // On code 0 the text is parsed a second time into a new BaseResponse
                            // with the same code and message as the one used for routing.
                            // onSuccess receives this second object, not the first.
                            BaseResponse response1 = JSON.parseObject(data, BaseResponse.class);
                            callback.onSuccess(response1);
                        }else if (baseResponse.getCode() == 1){
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            callback.onError(""+baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            // The caller sees the string "-1" here, not a server message.
                            callback.onError(""+baseResponse.getCode());
                        }
                        else if (baseResponse.getCode() == 666){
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
     * Submits a withdrawal with the same flow and result type as getXCHHuigou. Only the log labels
     * differ, so a change to the routing here should be matched there.
     */
    @Override
    public void getXCHTixian(String url, Map<String, String> params, final OnCommonSingleParamCallback<BaseResponse> callback) {
        final Context context = obtainContext();
        if (context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getXCHTixian onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getXCHTixian onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data= AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getXCHTixian onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            // Like the buyback action, success hands over a freshly parsed
                            // BaseResponse rather than the routing object.
                            BaseResponse response1 = JSON.parseObject(data, BaseResponse.class);
                            callback.onSuccess(response1);
                        }else if (baseResponse.getCode() == 1){
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            callback.onError(""+baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            callback.onError(""+baseResponse.getCode());
                        }
                        else if (baseResponse.getCode() == 666){
                            // A 666 reply to this action calls no callback, so the caller gets
                            // neither onSuccess nor onError for it.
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
     * Loads the wallet addresses offered for a withdrawal. It uses the two-pass parse and builds
     * ChiaAddreessListBean only on code 0.
     */
    @Override
    public void getXCHTixianAddress(String url, Map<String, String> params, final OnCommonSingleParamCallback<ChiaAddreessListBean> callback) {
        final Context context = obtainContext();
        if (context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getXCHTixianAddress onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getXCHTixianAddress onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data= AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getXCHTixianAddress onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            // Only this branch depends on the address bean's fields. Every other
                            // branch reads code and message from BaseResponse alone.
                            ChiaAddreessListBean chiaAddreessListBean = JSON.parseObject(data, ChiaAddreessListBean.class);
                            callback.onSuccess(chiaAddreessListBean);
                        }else if (baseResponse.getCode() == 1){
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            // Concatenation with an empty string turns a null message into the
                            // text "null" instead of passing null.
                            callback.onError(""+baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            callback.onError(""+baseResponse.getCode());
                        }
                        else if (baseResponse.getCode() == 666){
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The catch also covers a failure of the second parse above, giving
                        // service_over_time_two.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Fetches the withdrawal history as XCHTixianListBean with the two-pass parse. This differs
     * from getMineWithdrawalList, which parses WithdrawalListBean in one pass.
     */
    @Override
    public void getXCHTixianLIst(String url, Map<String, String> params, final OnCommonSingleParamCallback<XCHTixianListBean> callback) {
        final Context context = obtainContext();
        if (context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getXCHTixianLIst onFailure data*****"+e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getXCHTixianLIst onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data= AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getXCHTixianLIst onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            // The list bean is built only after code 0 is confirmed, so a list
                            // bean whose fields do not fit an error reply never affects the error
                            // branches.
                            XCHTixianListBean xchTixianListBean = JSON.parseObject(data, XCHTixianListBean.class);
                            callback.onSuccess(xchTixianListBean);
                        }else if (baseResponse.getCode() == 1){
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            callback.onError(""+baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            // onError gets the code text "-1" here, matching the other methods.
                            callback.onError(""+baseResponse.getCode());
                        }
                        else if (baseResponse.getCode() == 666){
                            // The manager is fetched again with the captured Context rather than
                            // through the shared field.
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
     * Fetches the buyback history as XCHHuigouListBean. Code 0 triggers the second parse; every
     * other code uses only the BaseResponse fields.
     */
    @Override
    public void getXCHHuigouList(String url, Map<String, String> params, final OnCommonSingleParamCallback<XCHHuigouListBean> callback) {
        final Context context = obtainContext();
        if (context!=null){
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG,"getXCHHuigouList onFailure data*****"+e.toString());
                    // The Context captured at call time is used here after the request has
                    // completed, so resources are read from that same Context.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG,"getXCHHuigouList onResponse dataEncrypt*****"+dataEncrypt);
                    try {
                        String data= AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG,"getXCHHuigouList onResponse data*****"+data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0){
                            // A parse failure at this step lands in the catch below, not in
                            // onSuccess.
                            XCHHuigouListBean xchHuigouListBean = JSON.parseObject(data, XCHHuigouListBean.class);
                            callback.onSuccess(xchHuigouListBean);
                        }else if (baseResponse.getCode() == 1){
                            callback.onError(baseResponse.getMessage());
                        }else if (baseResponse.getCode() == 2){
                            callback.onError(""+baseResponse.getMessage());
                        }else if (baseResponse.getCode() == -1){
                            callback.onError(""+baseResponse.getCode());
                        }
                        else if (baseResponse.getCode() == 666){
                            // As everywhere in this class, this branch calls no callback method.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        }else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The last fallback. A decrypt, parse or callback exception all surface as
                        // service_over_time_two, so the message alone does not show which step
                        // failed.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

}
