/*
 * Posts group-buy requests as asynchronous form submissions and turns each encrypted reply into a
 * typed bean for a single-parameter callback. Every public method follows the same path: read back
 * the Context given to the constructor, get the Okhttp3Manager for it, post the caller's form map
 * to the caller's URL, then in the response handler AES-decrypt the body, read the status code
 * from a BaseResponse, and either parse the same text into that method's bean or report an error
 * string. The methods differ only in the bean class they parse and the method name in their log
 * text. The stored Context and the okhttp3Manager field are the only mutable state the methods
 * share, and no method needs another to have run first.
 */
package com.drasavan.kingbeans.pingtuan.model;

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
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.PaymentPintuanBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanListBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderContentBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderMessageBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanRuleBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTeamListBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTuihuoBean;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Each method returns at once and the result arrives later through the callback. Requests are
 * independent of one another, so two calls in a row may answer in either order.
 */
public class PinTuanModelImpl extends BaseModel<Context> implements IPinTuanModel {
    /**
     * Prefix for every log line here; each message also carries the method name and the stage,
     * which is onFailure, the raw encrypted body or the decrypted text.
     */
    private static final String TAG = "PinTuanModelImpl";
    /**
     * Holds whichever manager the most recent request fetched. Each method assigns it right before
     * it posts, so no method reads a value left by another.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * The Context is stored through the base class and read back with obtainContext at the start
     * of every request, not kept in a field of this class.
     */
    public PinTuanModelImpl(Context context) {
        this.attachContext(context);
    }
    /***
     * 获取拼团分类数据
     *
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void getSpellCates(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<SpellCatesBean> callback) {
        // When obtainContext gives null, the whole body is skipped. No request is sent and the
        // callback is never called.
        final Context context = obtainContext();


        if (context != null) {

            // The manager is looked up with the current Context each time rather than once in the
            // constructor.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The form map and URL are passed through unchanged. Exactly one of the two methods of
            // this anonymous Callback handles the outcome of the post.
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                // Reached when the post itself fails, before any reply body exists. The caller
                // gets the localized service_over_time text, not the exception message, which only
                // goes to the log.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getSpellCates onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                // Turns the encrypted body into a result. The status code inside the decrypted
                // JSON, not the HTTP status, decides between success and error.
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read before the try block, so an IOException while reading it
                    // leaves onResponse through its throws clause and does not reach the catch
                    // below or the callback from this code.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getSpellCates onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The whole body is treated as one AES-encrypted string. Everything after
                        // this works on the plain JSON text.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getSpellCates onResponse data*****" + data);
                        // Only the shared envelope fields are read first. This lets the status
                        // code be checked before the text is mapped onto the endpoint-specific
                        // bean.
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        // Code 0 is the only success path. The same decrypted text is parsed a
                        // second time into SpellCatesBean, so the bean sees the full reply,
                        // envelope fields included.
                        if (baseBean.getCode() == 0) {
                            SpellCatesBean bean = JSON.parseObject(data, SpellCatesBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            // Codes 1 and 2 both pass the server's own message through. The two
                            // branches are identical, so a change to one should usually be made to
                            // both.
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            // Here the caller gets the code as text rather than a message. For a
                            // reply with code -1 this is -1 + "", which is the string "-1", so a
                            // caller can tell this case apart by comparing the error text.
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
                            // Code 666 hands the decrypted text to jumpUpService and calls neither
                            // onSuccess nor onError, so the caller sees no result for this
                            // request.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Any code not matched above ends here. A reply with code 3, for
                            // example, gives the localized service_over_time_two text, the same
                            // text the catch block sends.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // A failed decryption, JSON that does not parse, a null from parseObject,
                        // or an exception thrown inside the callback itself all end here. They are
                        // printed and reported to the callback as an error.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
    /**
     * 获取拼团商店列表
     *
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void getSpellShopList(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<GetSpellShopListBean> callback) {
        // Same steps as getSpellCates. Success parses GetSpellShopListBean, and a null context
        // means no request and no callback.
        final Context context = obtainContext();
        if (context != null) {

            // Reassigns the shared field for this request only; the anonymous callback below does
            // not read the field.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Only the exception text is logged. The callback gets the fixed
                    // service_over_time string, so callers cannot see the network cause.
                    LogManager.i(TAG, "getSpellShopList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // As in getSpellCates, the body is read outside the try, so a read failure
                    // here does not go through onError.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getSpellShopList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getSpellShopList onResponse data*****" + data);
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        // On code 0 the decrypted text is parsed again, this time into
                        // GetSpellShopListBean. Fields the bean does not declare are ignored by
                        // the mapping, and fields missing from the reply stay at their defaults.
                        if (baseBean.getCode() == 0) {
                            GetSpellShopListBean bean = JSON.parseObject(data, GetSpellShopListBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
                            // Code 666 leaves the callback uncalled here too. Any loading state a
                            // caller shows for the shop list should allow for a request that never
                            // answers.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Unknown codes and exceptions both give service_over_time_two, so the
                            // caller cannot tell a failed parse from an unexpected code.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // As in getSpellCates, an exception here is reported to the callback as an
                        // error.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
    /***
     * 获取商品的内容
     *
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void getShopMessage(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<ShopGoodsMessageBean> callback) {
        // Fetches goods content with the same steps as getSpellCates. Success parses
        // ShopGoodsMessageBean.
        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // The transport error is logged with the getShopMessage tag before the caller
                    // is told of the timeout-style failure.
                    LogManager.i(TAG, "getShopMessage onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Read before the try, so only the decrypt, parse and dispatch steps below are
                    // covered by the catch.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getShopMessage onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getShopMessage onResponse data*****" + data);
                        // If the decrypted text is not a JSON object, parsing throws and the catch
                        // reports service_over_time_two.
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        if (baseBean.getCode() == 0) {
                            // This second parse only runs after the envelope has shown code 0, so
                            // ShopGoodsMessageBean is never built from an error reply.
                            ShopGoodsMessageBean bean = JSON.parseObject(data, ShopGoodsMessageBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            // For code -1 the caller gets the string "-1", not a server message.
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // A failure to decrypt, parse or deliver lands here and becomes a generic
                        // service_over_time_two error for the caller.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }

    }
    /***
     *  支付拼团订单
     *
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void paymentPintuan(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<PaymentPintuanBean> callback) {
        // Same flow and code handling as getSpellCates. Success parses PaymentPintuanBean. A null
        // context or code 666 gives the caller no result at all, so a screen waiting on this
        // payment reply gets no answer on those paths.
        final Context context = obtainContext();
        // Without a context, paymentPintuan returns at once, and the payment request is never
        // posted.
        if (context != null) {

            // Fetched fresh for this payment request, as in every other method here.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // A transport failure of the payment post is logged here and reported as
                    // service_over_time. Whether the server received the payment is not known from
                    // this path.
                    LogManager.i(TAG, "paymentPintuan onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "paymentPintuan onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "paymentPintuan onResponse data*****" + data);
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        // Only code 0 yields a PaymentPintuanBean. Every other code gives an error
                        // string or, for 666, no callback.
                        if (baseBean.getCode() == 0) {
                            PaymentPintuanBean bean = JSON.parseObject(data, PaymentPintuanBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
                            // The decrypted payment reply is passed to jumpUpService as-is;
                            // nothing in this method reads it further on this path.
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
    /***
     *   获取拼团订单列表
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void getPintuanOrderList(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<PintuanOrderListBean> callback) {
        // Loads the group-buy order list with the same steps as getSpellCates. Success parses
        // PintuanOrderListBean.
        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Logged with the getPintuanOrderList tag so list failures can be told apart
                    // from detail failures in the log.
                    LogManager.i(TAG, "getPintuanOrderList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getPintuanOrderList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getPintuanOrderList onResponse data*****" + data);
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        // The order list bean is filled from the same text that was just read as a
                        // BaseResponse.
                        if (baseBean.getCode() == 0) {
                            PintuanOrderListBean bean = JSON.parseObject(data, PintuanOrderListBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
                            // Code 666 ends the list request with no callback, so a
                            // pull-to-refresh waiting on this reply gets no answer here.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions from decrypting or parsing the list reply become
                        // service_over_time_two.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
    /***
     *  获取拼团订单详情
     *
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void getOrderMessage(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<PintuanOrderMessageBean> callback) {

        // Loads one group-buy order's details with the same steps as getSpellCates. Success parses
        // PintuanOrderMessageBean.
        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getOrderMessage onFailure data*****" + e.toString());
                    // A failed post for order details reports service_over_time, the same text as
                    // every other method's transport failure.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getOrderMessage onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getOrderMessage onResponse data*****" + data);
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        if (baseBean.getCode() == 0) {
                            // Filled only on code 0, from the full decrypted reply.
                            PintuanOrderMessageBean bean = JSON.parseObject(data, PintuanOrderMessageBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            // The server message is passed on as-is and may be empty or null if
                            // the reply carries none.
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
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

    /***
     * 拼团申请退货
     *
     * @param requestUrl
     * @param map
     * @param callback
     */

    @Override
    public void pintuanTuihuo(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<PintuanTuihuoBean> callback) {

        // Same flow and code handling as getSpellCates. Success parses PintuanTuihuoBean. A null
        // context or code 666 gives the caller no result for this request; an exception in the
        // block below is reported through onError.
        final Context context = obtainContext();
        // Without a context the return request is not sent.
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // A transport failure of the return request is logged here with the exception
                    // text.
                    LogManager.i(TAG, "pintuanTuihuo onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "pintuanTuihuo onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "pintuanTuihuo onResponse data*****" + data);
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        if (baseBean.getCode() == 0) {
                            // On code 0 the return reply becomes a PintuanTuihuoBean for the
                            // caller.
                            PintuanTuihuoBean bean = JSON.parseObject(data, PintuanTuihuoBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService with the decrypted return reply.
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

    /***
     *   获取拼团地址信息
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void getMineAddressList(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<PintuanOrderContentBean> callback) {
        // Fetches address data with the same steps as getSpellCates. Success parses
        // PintuanOrderContentBean, not a dedicated address bean.
        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Logged under the getMineAddressList tag, then reported as service_over_time.
                    LogManager.i(TAG, "getMineAddressList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getMineAddressList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getMineAddressList onResponse data*****" + data);
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        if (baseBean.getCode() == 0) {
                            // The address reply is mapped onto PintuanOrderContentBean, so any new
                            // address fields must be declared there to be read.
                            PintuanOrderContentBean bean = JSON.parseObject(data, PintuanOrderContentBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
                            // As elsewhere, code 666 calls jumpUpService and leaves the callback
                            // uncalled.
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

    /***
     * 获取拼团规则
     *
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void getPintuanRule(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<PintuanRuleBean> callback) {

        // Fetches group-buy rules with the same steps as getSpellCates. Success parses
        // PintuanRuleBean.
        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Transport failure for the rules request is logged, then reported as
                    // service_over_time.
                    LogManager.i(TAG, "getPintuanRule onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getPintuanRule onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getPintuanRule onResponse data*****" + data);
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        if (baseBean.getCode() == 0) {
                            // The rules bean is built from the full decrypted text on code 0 only.
                            PintuanRuleBean bean = JSON.parseObject(data, PintuanRuleBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Any unlisted code, such as 3 or 500, gives service_over_time_two.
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
    /***
     *   获取拼团商品的成团队伍信息
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void teamsList(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<PintuanTeamListBean> callback) {
        // Fetches the teams forming for a group-buy item with the same steps as getSpellCates.
        // Success parses PintuanTeamListBean.
        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Logged with the teamsList tag before the caller gets service_over_time.
                    LogManager.i(TAG, "teamsList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "teamsList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "teamsList onResponse data*****" + data);
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        if (baseBean.getCode() == 0) {
                            // The team list bean is filled from the same decrypted text that gave
                            // the status code.
                            PintuanTeamListBean bean = JSON.parseObject(data, PintuanTeamListBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            // For code -1 the caller gets "-1" as its error text, not a message.
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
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

    /***
     *   获取拼团列表
     *
     * @param requestUrl
     * @param map
     * @param callback
     */
    @Override
    public void getPintuanList(String requestUrl, Map<String, String> map, final OnCommonSingleParamCallback<PintuanListBean> callback) {

        // Fetches the group-buy list with the same steps as getSpellCates. Success parses
        // PintuanListBean.
        final Context context = obtainContext();
        if (context != null) {

            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // A failed post for the list is logged here and reported as service_over_time.
                    LogManager.i(TAG, "getPintuanList onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getPintuanList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getPintuanList onResponse data*****" + data);
                        BaseResponse baseBean = JSON.parseObject(data, BaseResponse.class);
                        if (baseBean.getCode() == 0) {
                            // On code 0 the list reply becomes a PintuanListBean, parsed from the
                            // same text as the envelope.
                            PintuanListBean bean = JSON.parseObject(data, PintuanListBean.class);
                            callback.onSuccess(bean);
                        } else if (baseBean.getCode() == 1) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == 2) {
                            callback.onError(baseBean.getMessage());
                        } else if (baseBean.getCode() == -1) {
                            callback.onError(baseBean.getCode() + "");
                        } else if (baseBean.getCode() == 666) {
                            // Code 666 hands the list reply to jumpUpService; the caller receives
                            // nothing for this request.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Like every other handler here, a decrypt, parse or callback exception
                        // ends as service_over_time_two for the caller.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

}
