/*
 * Sends the team-related form requests to the server and hands the decoded results back through
 * OnCommonSingleParamCallback. Each of the six request methods follows the same path: read the
 * context, post the form map through Okhttp3Manager, AES-decrypt the reply text, parse it once as
 * BaseResponse to read the status code, then parse it again into the endpoint's own bean on
 * success. Connection failures report service_over_time. Decrypt or parse errors and unlisted
 * status codes report service_over_time_two. Code 666 is handed to jumpUpService and the callback
 * is left uncalled.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.model;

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
import com.drasavan.kingbeans.mine.bean.TeamsListBean;
import com.drasavan.kingbeans.mine.bean.TeamsStatisticsBean;
import com.drasavan.kingbeans.mine.module.mine_teams.bean.EditNoteNicknameBean;
import com.drasavan.kingbeans.mine.module.mine_teams.bean.GiveMiningMachineBean;
import com.drasavan.kingbeans.mine.module.mine_teams.bean.StarRuleBean;
import com.drasavan.kingbeans.mine.module.mine_teams.model.base.IMineTeamsModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Description：我的团队额的M层实现
 */
public class MineTeamsModelImpl extends BaseModel<Context> implements IMineTeamsModel {
    /**
     * Log tag for every LogManager line below; each message also starts with the request method's
     * name so the six flows can be told apart in the log.
     */
    private static final String TAG = "MineTeamsModelImpl";
    /**
     * Reassigned from Okhttp3Manager.getInstance by each request method before posting, so it
     * holds whichever instance the latest call fetched; the code-666 branches fetch their own
     * instance instead of reading this field.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * Hands the context to BaseModel; every request method reads it back through obtainContext and
     * sends nothing when that returns null.
     */
    public MineTeamsModelImpl(Context context) {
        attachContext(context);
    }

    /**
     * Loads the team list: the result passed to onSuccess is the data part of TeamsListBean, taken
     * from the decrypted reply when its code is 0.
     */
    @Override
    public void teamsList(String netUrl, Map<String, String> map, OnCommonSingleParamCallback<TeamsListBean.DataBean> callback) {
        final Context context = obtainContext();
        // With no context there is no request and no callback at all, so a caller waiting on
        // onSuccess or onError gets neither.
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(netUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "teamsList onFailure data*****" + e.toString());
                    // Only transport-level failures, such as timeouts or no connection, reach
                    // here; they use service_over_time, while server-side and parse problems use
                    // service_over_time_two.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read as one string holding the whole ciphertext; this read sits
                    // outside the try, so an IOException here leaves onResponse instead of going
                    // to callback.onError.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "teamsList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "teamsList onResponse data*****" + data);
                        // This first parse only reads the shared code and message fields; the same
                        // decrypted text is parsed a second time into the concrete bean once the
                        // code is known to be 0.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Example: a decrypted reply with code 0 is parsed into TeamsListBean, and
                        // getData of that bean is what the caller receives.
                        if (baseResponse.getCode() == 0) {
                            TeamsListBean teamsListBean = JSON.parseObject(data, TeamsListBean.class);
                            callback.onSuccess(teamsListBean.getData());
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
                    } catch (Exception ex) {
                        // A failed decrypt or JSON parse is printed and reported to the callback
                        // through onError with the generic service_over_time_two text.
                        ex.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Loads team statistics by the same post, decrypt and code dispatch as teamsList; on code 0
     * the caller receives the data part of TeamsStatisticsBean.
     */
    @Override
    public void teamsStatistics(String netUrl, Map<String, String> map, OnCommonSingleParamCallback<TeamsStatisticsBean.DataBean> callback) {
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(netUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "teamsStatistics onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The ciphertext is logged before decryption and the plain text after it, so a
                    // failed decrypt still leaves the raw reply in the log.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "teamsStatistics onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "teamsStatistics onResponse data*****" + data);
                        // Codes are checked in the order 0, 1, 2, -1 and 666, then the else
                        // branch; only one branch runs per reply.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            TeamsStatisticsBean teamsStatisticsBean = JSON.parseObject(data, TeamsStatisticsBean.class);
                            callback.onSuccess(teamsStatisticsBean.getData());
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
                    } catch (Exception ex) {
                        // A failed decrypt, a JSON parse error, or an exception thrown inside the
                        // callback itself lands here and is reported as service_over_time_two.
                        ex.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Loads the star rules; on code 0 the caller receives the list from StarRuleBean's data, so
     * the callback is typed as a list of StarRuleBean.DataBean.
     */
    @Override
    public void starRule(String netUrl, Map<String, String> map, OnCommonSingleParamCallback<List<StarRuleBean.DataBean>> callback) {
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(netUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "starRule onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "starRule onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "starRule onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The list is whatever getData returns after the second parse; an
                            // empty list from the server goes to onSuccess unchanged.
                            StarRuleBean starRuleBean = JSON.parseObject(data, StarRuleBean.class);
                            callback.onSuccess(starRuleBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // As in the other flows, code 666 ends the request without notifying
                            // the caller.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Loads the team details and decodes a code-0 reply with StarRuleBean, the same bean starRule
     * uses, so both methods deliver the same list type.
     */
    @Override
    public void mineTeamsDetails(String netUrl, Map<String, String> map, OnCommonSingleParamCallback<List<StarRuleBean.DataBean>> callback) {
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(netUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "mineTeamsDetails onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "mineTeamsDetails onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "mineTeamsDetails onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The reply is read through StarRuleBean's data field; a reply whose
                            // list sits under another key would not fill it.
                            StarRuleBean starRuleBean = JSON.parseObject(data, StarRuleBean.class);
                            callback.onSuccess(starRuleBean.getData());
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
                    } catch (Exception ex) {
                        // Decrypt or parse errors for this request are printed and turned into the
                        // service_over_time_two text, like every other flow in this class.
                        ex.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Sends the give-mining-machine request; unlike the list and statistics calls, success carries
     * only a text, the message field of GiveMiningMachineBean, not a data object.
     */
    @Override
    public void giveMiningMachine(String netUrl, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(netUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "giveMiningMachine onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "giveMiningMachine onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "giveMiningMachine onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            GiveMiningMachineBean giveMiningMachineBean = JSON.parseObject(data, GiveMiningMachineBean.class);
                            // The message comes from the second parse into GiveMiningMachineBean,
                            // not from the BaseResponse parsed above.
                            callback.onSuccess(giveMiningMachineBean.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // The caller sees "-1" here just as in the other flows, so any
                            // handling keyed on that string works the same way for every request
                            // in this class.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception ex) {
                        // A decrypt or parse error reaches the caller as the same generic text as
                        // an unknown status code, so the two cannot be told apart from the
                        // callback alone.
                        ex.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Sends the note-nickname edit; success is reported by passing the message field of
     * EditNoteNicknameBean to onSuccess, in the same way as giveMiningMachine.
     */
    @Override
    public void editNoteNickname(String netUrl, Map<String, String> map, OnCommonSingleParamCallback<String> callback) {
        final Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(netUrl, map, new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "editNoteNickname onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // As in each flow, the body is read once, since an OkHttp response body can
                    // only be consumed a single time.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "editNoteNickname onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "editNoteNickname onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            EditNoteNicknameBean editNoteNicknameBean = JSON.parseObject(data, EditNoteNicknameBean.class);
                            // The success text is the server's message for this edit, parsed a
                            // second time from the same decrypted reply.
                            callback.onSuccess(editNoteNicknameBean.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 again goes to jumpUpService with the decrypted text, and
                            // the edit's callback is not called.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception ex) {
                        // Errors from decryption, parsing or the callback are printed, then sent
                        // to onError with service_over_time_two, which ends the edit request for
                        // the caller.
                        ex.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

}
