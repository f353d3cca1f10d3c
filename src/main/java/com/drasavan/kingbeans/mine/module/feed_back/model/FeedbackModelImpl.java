/*
 * Sends the feedback screens' network requests through the shared Okhttp3Manager and turns each
 * reply into an onSuccess or onError call on the caller's callback. Every form request follows one
 * path: post the form, read the body, AES-decrypt it, parse it once as BaseResponse to read the
 * code, and on code 0 parse it again as that endpoint's bean. Each method first takes the context
 * held by BaseModel; if obtainContext returns null, nothing is sent and the callback is never
 * called. Image uploads differ: they are handed whole to Okhttp3Manager.
 */
package com.drasavan.kingbeans.mine.module.feed_back.model;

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
import com.drasavan.kingbeans.mine.module.feed_back.bean.FeedbackListBean;
import com.drasavan.kingbeans.mine.module.feed_back.bean.SubmitFeedbackBean;
import com.drasavan.kingbeans.mine.module.feed_back.bean.VipFbListBean;
import com.drasavan.kingbeans.mine.module.feed_back.bean.VipSubmitFeedbackBean;
import com.drasavan.kingbeans.mine.module.feed_back.model.base.IFeedbackModel;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FeedbackModelImpl extends BaseModel<Context> implements IFeedbackModel {
    private static final String TAG = "FeedbackModelImpl";
    /**
     * Reassigned from Okhttp3Manager.getInstance at the start of each request; no method reads it
     * before assigning it.
     */
    private Okhttp3Manager okhttp3Manager;

    public FeedbackModelImpl(Context context) {
        // Stored in BaseModel; each request method reads it back through obtainContext and sends
        // nothing if that returns null.
        attachContext(context);
    }

    @Override
    public void submitFeedback(String requestUrl, Map<String, String> requestParams, List<File> fileList, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Form fields and files travel in one request; exactly one of the two methods below
            // runs when it completes or fails.
            okhttp3Manager.postAsyncFormAndFileOkhttp3(requestUrl, requestParams, fileList, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "submitFeedback onFailure data*****" + e.toString());
                    // A failure to get any reply maps to the service_over_time message, kept apart
                    // from the service_over_time_two message used when a reply arrives but cannot
                    // be used.
                    String error = context.getResources().getString(R.string.service_over_time);
                    callback.onError(error);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // This read sits outside the try, so an IOException while reading the body
                    // leaves onResponse instead of reaching callback.onError.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "submitFeedback onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "submitFeedback onResponse data*****" + data);

                        // Parsed first only for its code and message; the reply is parsed again
                        // into the typed bean only when the code is 0.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Code handling: 0 sends the bean's message to onSuccess; 1 and 2 pass the
                        // server's message to onError; -1 passes the text "-1"; 666 hands the
                        // decrypted reply to jumpUpService; any other code gets the
                        // service_over_time_two message.
                        if (baseResponse.getCode() == 0) {
                            SubmitFeedbackBean submitFeedbackBean = JSON.parseObject(data, SubmitFeedbackBean.class);
                            callback.onSuccess(submitFeedbackBean.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // Concatenating with an empty string turns the int into its text, so
                            // the caller receives "-1", not a server message.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // On this path neither onSuccess nor onError is called, so a caller
                            // waiting on the callback gets no result.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Decrypt or JSON failures end here, as does a null BaseResponse when the
                        // decrypted text parses to nothing, and all report service_over_time_two.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }

    }

    /**
     * Same decrypt-and-dispatch path as submitFeedback, but a plain form post with no files, and
     * on code 0 it delivers the list's data object instead of a message.
     */
    @Override
    public void mineFeedbackList(String requestUrl, Map<String, String> params, OnCommonSingleParamCallback<FeedbackListBean.DataBean> callback) {
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "mineFeedbackList onFailure data*****" + e.toString());
                    String error = context.getResources().getString(R.string.service_over_time);
                    callback.onError(error);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "mineFeedbackList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "mineFeedbackList onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            FeedbackListBean feedbackListBean = JSON.parseObject(data, FeedbackListBean.class);
                            // Whatever getData returns, null included, is passed on unchanged.
                            callback.onSuccess(feedbackListBean.getData());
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
     * Same path as mineFeedbackList, but the reply is parsed as VipFbListBean and its DataBean is
     * what onSuccess receives on code 0.
     */
    @Override
    public void vipFeedbackList(String requestUrl, Map<String, String> params, OnCommonSingleParamCallback<VipFbListBean.DataBean> callback) {
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "vipFeedbackList onFailure data*****" + e.toString());
                    String error = context.getResources().getString(R.string.service_over_time);
                    callback.onError(error);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "vipFeedbackList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "vipFeedbackList onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            VipFbListBean vipFbListBean = JSON.parseObject(data, VipFbListBean.class);
                            // The DataBean's list entries are the ListBean type that
                            // VipFbListAdapter.addAllData accepts.
                            callback.onSuccess(vipFbListBean.getData());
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
     * Only delegates: the upload itself and every callback call for it are done by
     * Okhttp3Manager.initUploadPhotos, not by the decrypt-and-code logic in this class.
     */
    @Override
    public void putImgToOss(List<File> imgLocationList, String ossDirection, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.initUploadPhotos(imgLocationList, ossDirection, callback);
        }
    }

    /**
     * Like submitFeedback but sends form fields only, with no files; on code 0 the reply's message
     * goes to onSuccess.
     */
    @Override
    public void vipSubmitFeedback(String requestUrl, Map<String, String> requestParams, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(requestUrl, requestParams, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "vipSubmitFeedback onFailure data*****" + e.toString());
                    String error = context.getResources().getString(R.string.service_over_time);
                    callback.onError(error);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "vipSubmitFeedback onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "vipSubmitFeedback onResponse data*****" + data);

                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            VipSubmitFeedbackBean vipSubmitFeedbackBean = JSON.parseObject(data, VipSubmitFeedbackBean.class);
                            callback.onSuccess(vipSubmitFeedbackBean.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // As in the other methods, code 666 leaves the callback uncalled after
                            // handing the reply to jumpUpService.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Same fallback as the other methods: any failure while handling the reply
                        // reports service_over_time_two.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }
}
