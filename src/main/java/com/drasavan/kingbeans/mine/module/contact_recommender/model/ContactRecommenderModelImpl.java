/*
 * Model layer for the contact-recommender screens: each of its five methods posts a form request
 * through Okhttp3Manager and turns the reply into at most one callback call. Each reply body is
 * read as text, decrypted with AESManager, parsed by fastjson as a BaseResponse and routed by its
 * code. The two list methods parse the same decrypted text again into a bean on success, while the
 * other three hand back the server message. The context comes from BaseModel and is looked up
 * again on each call, and a missing context stops the request before it is sent.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.model;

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
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineContactListBean;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineReplyListBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Extends BaseModel<Context>, which holds the context given to the constructor. When
 * obtainContext() returns null, every method returns before sending anything, so its callback is
 * not called at all.
 */
public class ContactRecommenderModelImpl extends BaseModel<Context> implements IContactRecommenderModel {
    private static final String TAG = "ContactRecommenderModelImpl";

    /**
     * Reassigned to the Okhttp3Manager instance for the current context at the start of every
     * request. No method reads it afterwards, and the 666 branches fetch the instance again
     * instead.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Only stores the context through attachContext; no request is made until a method is called.
     */
    public ContactRecommenderModelImpl(Context context) {
        attachContext(context);
    }

    @Override
    public void initContactList(String url, Map<String, String> params, OnCommonSingleParamCallback<MineContactListBean> callback) {
        // Looked up per call rather than kept in a field, and captured by the callback below so it
        // can read string resources when the reply arrives.
        Context context = obtainContext();
        if (context == null) {
            return;
        }
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
            // Transport failures (IOExceptions before any response) report the service_over_time
            // string, which differs from service_over_time_two used for bad or unrecognised
            // replies.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "initContactList onFailure data*****" + e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Read outside the try block: an IOException while reading the body leaves
                // onResponse through its throws clause, does not reach the catch below, and makes
                // no callback call from here.
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "initContactList onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    // Decryption and both parses sit inside the try, so any exception from them,
                    // including the NullPointerException from a null BaseResponse, ends in the
                    // catch.
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "initContactList onResponse data*****" + data);
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    // Routing by code: 0 is success; 1 and 2 both pass the server's message to
                    // onError; -1 passes the code itself; 666 goes to jumpUpService; any other
                    // code reports service_over_time_two. For example, a reply with code 2 and
                    // message m yields onError(m), while code 7 yields the resource string.
                    if (baseResponse.getCode() == 0) {
                        // The decrypted text is parsed a second time, now as the full list bean,
                        // and only after code 0 is confirmed.
                        MineContactListBean dataBean = JSON.parseObject(data, MineContactListBean.class);
                        callback.onSuccess(dataBean);
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1) {
                        // The concatenation turns -1 into the text "-1", so the caller receives
                        // the code instead of a message and can tell this case apart.
                        callback.onError("" + baseResponse.getCode());
                    } else if (baseResponse.getCode() == 666) {
                        // Code 666 hands the whole decrypted text to Okhttp3Manager.jumpUpService.
                        // This branch makes no callback call.
                        Okhttp3Manager.getInstance(context).jumpUpService(data);
                    } else {
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                } catch (Exception e) {
                    // The catch logs the stack trace and then reports the same
                    // service_over_time_two text as an unknown code, so a caller cannot tell a
                    // decryption or parse failure from an unrecognised code.
                    e.printStackTrace();
                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                }
            }
        });
    }

    /**
     * Same request and routing as initContactList, except that success carries the BaseResponse
     * message string instead of a parsed bean.
     */
    @Override
    public void commitContact(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (context == null) {
            return;
        }
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "commitContact onFailure data*****" + e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "commitContact onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "commitContact onResponse data*****" + data);
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {
                        callback.onSuccess(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1) {
                        callback.onError("" + baseResponse.getCode());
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

    /**
     * Same flow as initContactList, with MineReplyListBean parsed from the decrypted text on code
     * 0.
     */
    @Override
    public void initReplyList(String url, Map<String, String> params, OnCommonSingleParamCallback<MineReplyListBean> callback) {
        Context context = obtainContext();
        if (context == null) {
            return;
        }
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "initReplyList onFailure data*****" + e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "initReplyList onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "initReplyList onResponse data*****" + data);
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {
                        MineReplyListBean dataBean = JSON.parseObject(data, MineReplyListBean.class);
                        callback.onSuccess(dataBean);
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1) {
                        callback.onError("" + baseResponse.getCode());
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

    /**
     * Same flow as commitContact: code 0 gives the server message to onSuccess.
     */
    @Override
    public void repaly(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (context == null) {
            return;
        }
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "repaly onFailure data*****" + e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "repaly onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "repaly onResponse data*****" + data);
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {
                        callback.onSuccess(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1) {
                        callback.onError("" + baseResponse.getCode());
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

    /**
     * Same flow as commitContact: code 0 gives the server message to onSuccess, and the other
     * codes follow the shared routing.
     */
    @Override
    public void saveMineWX(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (context == null) {
            return;
        }
        okhttp3Manager = Okhttp3Manager.getInstance(context);
        okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "saveMineWX onFailure data*****" + e.toString());
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String dataEncrypt = response.body().string();
                LogManager.i(TAG, "saveMineWX onResponse dataEncrypt*****" + dataEncrypt);
                try {
                    String data = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "saveMineWX onResponse data*****" + data);
                    BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                    if (baseResponse.getCode() == 0) {
                        callback.onSuccess(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 1) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == 2) {
                        callback.onError(baseResponse.getMessage());
                    } else if (baseResponse.getCode() == -1) {
                        callback.onError("" + baseResponse.getCode());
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
