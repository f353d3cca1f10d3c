/*
 * Sends requests for the home page, mining-machine, reward, task and group-buy screens, and
 * downloads an app update, handing every result to a caller-supplied callback instead of returning
 * it. Each network method reads the Context that BaseModel holds, gets the Okhttp3Manager
 * singleton and posts the form parameters. In the okhttp3 Callback it reads the body, decrypts it
 * with AESManager, parses it with fastjson and turns the numeric code into onSuccess, onError or a
 * jumpUpService hand-off. When obtainContext yields null, every method returns at once and no
 * callback method runs. mineMiningMachines and miningMachineRenewal move that work onto the UI
 * thread through the shared MainThreadManager, while the other methods call back from inside the
 * okhttp3 Callback. downloadApp instead streams the body to a file named in its header map and
 * reports progress as a running byte count.
 */
package com.drasavan.kingbeans.first_page.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.common.callback.OnSubThreadToMainThreadCallback;
import com.drasavan.kingbeans.first_page.bean.ClockListBean;
import com.drasavan.kingbeans.first_page.bean.ConvertListBean;
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;
import com.drasavan.kingbeans.first_page.bean.FirstMessageDataBean;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.HDUListBean;
import com.drasavan.kingbeans.first_page.bean.HDUStatisticsBean;
import com.drasavan.kingbeans.first_page.bean.HDUZGWorkListBean;
import com.drasavan.kingbeans.first_page.bean.HomeShopMessageBean;
import com.drasavan.kingbeans.first_page.bean.MineMiningMachinesBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineExchangeBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineRenewalBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineShopBean;
import com.drasavan.kingbeans.first_page.bean.MusiceRuleBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;
import com.drasavan.kingbeans.first_page.bean.RushHduBean;
import com.drasavan.kingbeans.first_page.bean.SenderBean;
import com.drasavan.kingbeans.first_page.bean.VideoAdvertisingListBean;
import com.drasavan.kingbeans.first_page.model.base.IFirstPageModel;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.IOManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MainThreadManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements IFirstPageModel on top of BaseModel<Context>. The constructor attaches the Context,
 * and each method reads it back through obtainContext. The anonymous callbacks also capture it,
 * because they load string resources and look up Okhttp3Manager when the response arrives, which
 * is after the method has returned.
 */
public class FirstPageModelImpl extends BaseModel<Context> implements IFirstPageModel {

    /**
     * Reassigned to Okhttp3Manager.getInstance(context) at the start of every network method and
     * then used to send that one request. The response handlers do not read this field; they call
     * getInstance again when they need jumpUpService.
     */
    private Okhttp3Manager okhttp3Manager;
    /**
     * Log tag for every LogManager.i call here. Each message begins with the method name and a
     * marker word such as onFailure, onResponse, dataEncrypt or data, so one request can be
     * followed through the log.
     */
    private final static String TAG = "FirstPageModelImpl";

    /**
     * 有参的构造器
     * @param context
     */
    public FirstPageModelImpl(Context context) {
        // Stores the Context in BaseModel. Every method reads it back through obtainContext and
        // checks it for null, so a model with no Context accepts calls but never calls back.
        attachContext(context);
    }

    /**
     * 查询用户信息
     * @param callback
     */
    @Override
    public void queryUserData(OnCommonSingleParamCallback<UserBean> callback) {
        // Reads the user from the Application object instead of the network, so the result comes
        // back synchronously on the caller's thread, before this method returns.
        Context context = obtainContext();
        if (context != null) {
            // The application Context is cast to MineApplication. This only works when the
            // manifest names MineApplication as the Application class; any other class throws
            // ClassCastException here.
            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
            // getUserInfoJson() is dereferenced without a null check, so this method relies on the
            // application already holding user info. Only the UserBean inside that object is
            // tested for null on the next step.
            UserBean userBean = mineApplication.getUserInfoJson().getUser();
            // A missing user reaches the caller as onError with a fixed message; onSuccess is
            // called only with a non-null UserBean.
            if (userBean == null) {
                callback.onError("查询数据失败");
            } else {
                // Logs the whole UserBean through its toString before handing it to the caller.
                LogManager.i(TAG, "queryUserData*****" + userBean.toString());
                callback.onSuccess(userBean);
            }
        }
    }

    /**
     * 版本更新
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void versionUpdate(String url, Map<String, String> params, final OnCommonSingleParamCallback<VersionUpdateBean.DataBean> callback) {
        // Declared final so the anonymous Callback can capture it. It is used to load string
        // resources after the response arrives and to call jumpUpService.
        final Context context = obtainContext();
        if (context != null) {
            // The singleton is fetched once per call and stored in the field; the request is sent
            // through this instance.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Posts the parameter map as a form. The request runs asynchronously, so this method
            // returns before either handler below runs.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "versionUpdate onFailure data*****" + e.toString());
                    // A transport failure, such as no connection or a timeout raised as
                    // IOException, is reported with the service_over_time string. Server-side
                    // errors use service_over_time_two instead, so the caller sees different text
                    // for the two cases.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // string() reads the whole body into memory and can be called only once per
                    // response. The encrypted text is therefore kept in a local and used for both
                    // the log and the decryption.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "versionUpdate onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The server body is ciphertext. AESManager.aesDecrypt turns it into JSON,
                        // and any exception it throws goes to the catch below.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "versionUpdate onResponse data*****" + data);
                        // The first pass parses only into BaseResponse to read code and message.
                        // The full bean is parsed only for code 0, so an error reply whose data
                        // does not fit VersionUpdateBean never reaches the bean parser.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Dispatch by code: 0 is success; 1 and 2 both forward the server's
                        // message; -1 forwards the text "-1"; 666 calls jumpUpService and no
                        // callback method; any other code, for example 500, becomes
                        // service_over_time_two.
                        if (baseResponse.getCode() == 0) {
                            // The decrypted text is parsed a second time into VersionUpdateBean,
                            // and only its data part reaches the caller.
                            VersionUpdateBean versionUpdateBean = JSON.parseObject(data, VersionUpdateBean.class);
                            callback.onSuccess(versionUpdateBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // The code is turned into text, so code -1 reaches onError as the
                            // string "-1" rather than as a message. Callers can compare the error
                            // text with "-1" to tell this case apart.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // For code 666 the decrypted JSON goes to
                            // Okhttp3Manager.jumpUpService, and neither onSuccess nor onError is
                            // called. A caller that waits for the callback, for instance to hide a
                            // spinner, gets no call on this path.
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {
                            // Any code outside 0, 1, 2, -1 and 666 ends here with the generic
                            // service_over_time_two string.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }

                    } catch (Exception e) {
                        // A decrypt or JSON failure is printed and reported to the caller as
                        // service_over_time_two.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * App的大小
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void appContentLength(String url, Map<String, String> params, final OnCommonSingleParamCallback<Long> callback) {
        // Measures the size of the update package before the download starts; its result is a byte
        // count, not a parsed server reply.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Uses appContentLengthOkhttp3 rather than the form post. The body is not decrypted,
            // because only its length is read.
            okhttp3Manager.appContentLengthOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure reports service_over_time, the same text the form-post
                    // methods use.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                // The HTTP status is checked rather than a JSON code, because this response is the
                // raw package, not an encrypted reply.
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx response reaches onError.
                    if (response != null && response.isSuccessful()) {
                        //文件大小
                        long fileSize = response.body().contentLength();
                        // ResponseBody.contentLength() is -1 when the server sends no length, so a
                        // success value of -1 means the size is unknown, not an empty package.
                        callback.onSuccess(fileSize);
                    } else {
                        // A non-success HTTP status reports service_over_time_two.
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Dowload最新的版本
     * @param url
     * @param headers
     * @param callback
     */
    @Override
    public void downloadApp(String url, final Map<String, String> headers, final OnDownloadCallback<String> callback) {
        // Streams a package to disk. The headers map carries the expected byte count, the file
        // name and the target directory under the keys appContentLength, fileName and FILEPATH.
        // Progress goes to onDownloading, the result to onSuccess or onError.
        final Context context = obtainContext();
        if (context != null) {
            // Same singleton as the form requests; downloadAppOkhttp3 receives the headers map
            // together with the URL.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.downloadAppOkhttp3(url, headers, new Callback() {
                // A transport failure reaches onError.
                @Override
                public void onFailure(Call call, IOException e) {
                    // The exception text is logged, while the caller gets only the
                    // service_over_time string.
                    LogManager.i(TAG, "downloadApp onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The three values start as null and stay null unless their exact key appears
                    // in the map; a missing key makes the check below fail.
                    String appContentLength = null;
                    String fileName = null;
                    String path = null;
                    // A null or empty headers map skips the loop and leads straight to the
                    // "找不到文件名" error branch.
                    if (headers != null && headers.size() > 0) {
                        // Keys are matched with equals, so they are case-sensitive: "filepath"
                        // would not match "FILEPATH". Keys other than the three named ones are
                        // ignored.
                        for (String mapKey : headers.keySet()) {
                            if ("appContentLength".equals(mapKey)) {
                                //文件大小
                                appContentLength = headers.get(mapKey);
                                LogManager.i(TAG, "downloadApp appContentLength*****" + appContentLength);

                            } else if ("fileName".equals(mapKey)) {
                                //文件名
                                fileName = headers.get(mapKey);
                                LogManager.i(TAG, "downloadApp fileName*****" + fileName);
                            } else if ("FILEPATH".equals(mapKey)) {
                                //路径
                                path = headers.get(mapKey);
                                LogManager.i(TAG, "downloadApp FILEPATH*****" + path);
                            }
                        }
                    }

                    // All three values must be non-null and non-empty; if any one is missing or
                    // empty, nothing is written and the else branch reports an error.
                    if (appContentLength != null && !"".equals(appContentLength) && fileName != null && !"".equals(fileName) && path != null && !"".equals(path)) {

                        // Long.valueOf runs before the try block, so a value such as "12MB" throws
                        // NumberFormatException out of onResponse instead of reaching the catch
                        // below.
                        long appContentLengthL = Long.valueOf(appContentLength);
                        LogManager.i(TAG, "downloadApp appContentLengthL*****" + appContentLengthL);


                        // FILEPATH is taken as a directory, and the package is created inside it
                        // under fileName.
                        File dirs = new File(path);
                        if (!dirs.exists()) {
                            LogManager.i(TAG, "downloadApp*****!dirs.exists()");
                            // mkdirs also creates any missing parent directories. Its boolean
                            // result is not checked; if the directory still does not exist, the
                            // FileOutputStream below fails with an IOException.
                            dirs.mkdirs();
                        }

                        // final is not needed for any inner class here; the File just joins the
                        // directory and the name, for example FILEPATH "/sdcard/app" and fileName
                        // "a.apk" give /sdcard/app/a.apk.
                        final File file = new File(dirs, fileName);
                        if (!file.exists()) {
                            // createNewFile may throw IOException. That happens outside the try,
                            // so it leaves onResponse without calling the callback.
                            file.createNewFile();
                            LogManager.i(TAG, "downloadApp*****!file.exists()");
                        } else {
                            // An existing file is not deleted first; the stream below opens it
                            // with append set to false, which empties it before the new bytes are
                            // written.
                            LogManager.i(TAG, "downloadApp file.getAbsolutePath()*****" + file.getAbsolutePath());
                        }
                        //记录当前读取的位置
                        long currentReadPostion = 0;

                        // Both streams start as null so the finally block can close whatever was
                        // opened even when an exception stops the setup halfway.
                        BufferedInputStream bufferedInputStream = null;
                        BufferedOutputStream bufferedOutputStream = null;

                        try {
                            // byteStream() reads the body as it arrives from the network, so the
                            // package is never held in memory all at once.
                            InputStream inputStream = response.body().byteStream();
                            bufferedInputStream = new BufferedInputStream(inputStream);
                            // The second argument false opens the file for overwrite, so leftovers
                            // of an earlier attempt cannot remain in front of the new bytes.
                            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                            // The read buffer is 1024 × 1024 × 2 = 2,097,152 bytes, so each loop
                            // pass copies at most 2 MiB.
                            byte[] bytes = new byte[1024 * 1024 * 2];
                            // Holds the byte count of the last read; -1 from read means the end of
                            // the stream and stops the loop.
                            int length = -1;
                            //循环读取文件
                            while ((length = bufferedInputStream.read(bytes)) != -1) {

                                //写进本地文件
                                fileOutputStream.write(bytes, 0, length);

                                //记录当前位置
                                currentReadPostion += length;

                                // The network is checked after every chunk. Losing the connection
                                // stops the loop with an error, even though the chunk just written
                                // is already on disk.
                                if (Okhttp3Manager.isNetworkAvailable(context)) {
                                    // Reports the cumulative count, not the chunk size. With
                                    // chunks of 2,097,152 and 1,000,000 bytes the caller sees
                                    // 2,097,152 and then 3,097,152.
                                    callback.onDownloading(currentReadPostion);
                                } else {
                                    // Reports the "check network" string resource to the caller,
                                    // then leaves the read loop.
                                    callback.onError(context.getResources().getString(R.string.please_check_the_network_connection));
                                    // After the break, control still runs the flush and the length
                                    // check below.
                                    break;
                                }
                            }
                            //写完文件，刷新流
                            fileOutputStream.flush();

                            //判断文件下载是否完成
                            if (currentReadPostion == appContentLengthL) {
                                // Success carries an empty string; the file location is the one
                                // the caller already supplied through FILEPATH and fileName.
                                callback.onSuccess("");
                            } else {
                                // Completion is judged only by the byte count. With
                                // appContentLength "5000000", reading 4,800,000 bytes ends here as
                                // an error, and reading exactly 5,000,000 bytes is a success.
                                callback.onError("下载失败，请检查网络连接");
                            }
                        } catch (IOException e) {
                            // A read that times out or a connection cut while the package streams
                            // ends the download as a short one does.
                            callback.onError("下载失败，请检查网络连接");
                        } finally {
                            //关闭流
                            IOManager.closeAll(bufferedInputStream, bufferedOutputStream);
                        }
                    } else {
                        // Logs that no file name was found, for every case where one of the three
                        // header values is missing or empty.
                        LogManager.i(TAG, "downloadApp*****找不到文件名");
                        // The same error text is reported whether the missing value is the file
                        // name, the size or the directory.
                        callback.onError("找不到文件名");
                    }
                }
            });
        }
    }


    /**
     * 获取二维码和邀请码
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void invitationCodeUrl(String url, Map<String, String> params, final OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean> callback) {
        // Fetches the invitation data; on code 0 only InvitationCodeUrlBean's data part reaches
        // the caller.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post; the method returns at once and the reply is handled inside
            // this Callback.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "invitationCodeUrl onFailure data*****" + e.toString());
                    // No network reply is reported as service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read once, before the try block, so an IOException while reading
                    // it leaves onResponse instead of reaching the catch.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "invitationCodeUrl onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Decryption happens before any parsing; the encrypted and decrypted texts
                        // are both written to the log.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "invitationCodeUrl onResponse data*****" + data);
                        // BaseResponse gives the code first; InvitationCodeUrlBean is parsed only
                        // when the code is 0.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            InvitationCodeUrlBean invitationCodeUrlBean = JSON.parseObject(data, InvitationCodeUrlBean.class);
                            // If the reply has no data field, getData() may be null and is passed
                            // on as it is.
                            callback.onSuccess(invitationCodeUrlBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // As in the other handlers, code -1 is passed as the text "-1" so the
                            // caller can tell it apart from a server message.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Hands the decrypted JSON to jumpUpService; the invitation callback
                            // gets no call for code 666.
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
     * logout退出登录
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void logout(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Sends the logout request. Success carries only the server's message, because logout has
        // no data to return.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The parameter map is posted as a form exactly as given; this method adds nothing to
            // it.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "logout onFailure data*****" + e.toString());
                    // A failed transport reaches onError with service_over_time; this method
                    // clears no user data on failure.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "logout onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted text is the only input to the dispatch below; the
                        // encrypted body is used only for logging.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "logout onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // Code 0 sends the server's message text to onSuccess; a reply without
                            // a message gives null here.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService; the logout callback receives neither
                            // onSuccess nor onError.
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
     * 修改密码 changeLoginPassword
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void changeLoginPassword(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Sends a login-password change; the callback takes a String, and on code 0 that is the
        // server's message.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post; the handlers below run when the request finishes.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "changeLoginPassword onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "changeLoginPassword onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Any decryption or parse failure in this block goes to the catch and
                        // becomes service_over_time_two.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "changeLoginPassword onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // Success returns only the message; no new password or token is read
                            // from the reply.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            // Code -1 reaches onError as "-1", not as a readable message.
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // For code 666 nothing reaches the password callback; the decrypted
                            // text goes to jumpUpService.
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
     * 修改交易密码 changeTransactionPassword
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void changeTransactionPassword(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Sends a transaction-password change through the same form-post, decrypt and dispatch
        // path as changeLoginPassword.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The request is queued asynchronously; the result comes through the Callback below.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "changeTransactionPassword onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "changeTransactionPassword onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON is logged before it is parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "changeTransactionPassword onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // Code 0 gives the caller the server's message.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 发送验证码 getVerificationCode
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getVerificationCode(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Requests a verification code; success gives only the server's message, and any code
        // itself is not read from the reply here.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Posts the form parameters asynchronously.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getVerificationCode onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getVerificationCode onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before it is read, as in the other form requests.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getVerificationCode onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // On code 0 the message is the whole success result.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService; the verification-code callback is
                            // not called.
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
     * 礦機 我的礦機
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void mineMiningMachines(String url, Map<String, String> params, final OnCommonSingleParamCallback<MineMiningMachinesBean.DataBean> callback) {
        // Fetches the user's mining machines. Unlike most methods here, both the failure and the
        // response callbacks are passed through MainThreadManager, so the caller's callback runs
        // on the UI thread.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post; both handlers below only schedule work on the main thread.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // The failure is logged on the network thread; the caller is told only after
                    // the hop to the main thread.
                    LogManager.i(TAG, "mineMiningMachines onFailure data*****" + e.toString());
        /*将子线程的数据加载到主线程*/
                    OnSubThreadToMainThreadCallback onSubThreadToMainThreadCallback = new OnSubThreadToMainThreadCallback() {
                        @Override
                        public void onSuccess() {
                            // Inside the hop, the transport failure becomes service_over_time.
                            callback.onError(context.getResources().getString(R.string.service_over_time));
                        }
                    };
                    // MainThreadManager is a shared singleton; the callback is set on it just
                    // before subThreadToUIThread is called.
                    MainThreadManager mainThreadManager = MainThreadManager.getInstance();
                    // This callback must be set before subThreadToUIThread runs, or the hop has
                    // nothing of this request to run.
                    mainThreadManager.setOnSubThreadToMainThreadCallback(onSubThreadToMainThreadCallback);
                    // Starts the hop; when it runs onSuccess, the error above reaches the caller.
                    mainThreadManager.subThreadToUIThread();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read here, on the network thread, and kept in a final local. The
                    // main-thread code then uses only this string and does not touch the response.
                    final String dataEncrypt = response.body().string();
                    /*将子线程的数据加载到主线程*/
                    OnSubThreadToMainThreadCallback onSubThreadToMainThreadCallback = new OnSubThreadToMainThreadCallback() {
                        // onSuccess of the hop callback means only that the main thread was
                        // reached, not that the request succeeded.
                        @Override
                        public void onSuccess() {
                            // Decryption, parsing and dispatch all run on the main thread in this
                            // method.
                            try {
                                LogManager.i(TAG, "mineMiningMachines onResponse dataEncrypt*****" + dataEncrypt);
                                // Decryption happens after the hop, so its cost falls on the main
                                // thread.
                                String data = AESManager.aesDecrypt(dataEncrypt);
                                LogManager.i(TAG, "mineMiningMachines onResponse data*****" + data);
                                // Reads code and message first; MineMiningMachinesBean is parsed
                                // only when the code is 0.
                                BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                                if (baseResponse.getCode() == 0) {
                                    MineMiningMachinesBean mineMiningMachinesBean = JSON.parseObject(data, MineMiningMachinesBean.class);
                                    // Only the data part of the bean reaches the caller.
                                    callback.onSuccess(mineMiningMachinesBean.getData());
                                } else if (baseResponse.getCode() == 1) {
                                    callback.onError(baseResponse.getMessage());
                                } else if (baseResponse.getCode() == 2) {
                                    callback.onError(baseResponse.getMessage());
                                } else if (baseResponse.getCode() == -1) {
                                    // Code -1 reaches onError as "-1".
                                    callback.onError(baseResponse.getCode() + "");
                                } else if (baseResponse.getCode() == 666) {
                                    // jumpUpService also runs on the main thread here, because it
                                    // is called from inside the hop.
                                    Okhttp3Manager.getInstance(context).jumpUpService(data);
                                } else {
                                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                                }
                            } catch (Exception e) {
                                // Exceptions thrown inside the hop are caught here as well, so a
                                // bad payload is printed and reported through onError.
                                e.printStackTrace();
                                callback.onError(context.getResources().getString(R.string.service_over_time_two));
                            }
                        }
                    };
                    // Same shared instance as in the failure path; the callback set just before
                    // this call is the one that runs.
                    MainThreadManager mainThreadManager = MainThreadManager.getInstance();
                    mainThreadManager.setOnSubThreadToMainThreadCallback(onSubThreadToMainThreadCallback);
                    // Starts the hop that runs the decryption and dispatch above.
                    mainThreadManager.subThreadToUIThread();
                }
            });
        }
    }

    /**
     * 礦機 礦機商城
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void miningMachinesShop(String url, Map<String, String> params, final OnCommonSingleParamCallback<MiningMachineShopBean.DataBean> callback) {
        // Fetches the mining-machine shop list. Unlike mineMiningMachines, it calls back from
        // inside the okhttp3 Callback without a hop to the main thread.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "miningMachinesShop onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "miningMachinesShop onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON drives the dispatch; the encrypted text is only
                        // logged.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "miningMachinesShop onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The variable holds a MiningMachineShopBean despite its name; only
                            // its data part reaches the caller.
                            MiningMachineShopBean mineMiningMachinesBean = JSON.parseObject(data, MiningMachineShopBean.class);
                            callback.onSuccess(mineMiningMachinesBean.getData());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 礦機 首页续费
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void miningMachineRenewal(String url, Map<String, String> params, final OnCommonSingleParamCallback<MiningMachineRenewalBean.DataBean> callback) {
        // Fetches the renewal data for the home page, using the same main-thread hop as
        // mineMiningMachines for both failure and response.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post whose handlers only schedule work on the main thread.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Logged on the network thread before the hop.
                    LogManager.i(TAG, "miningMachineRenewal onFailure data*****" + e.toString());
        /*将子线程的数据加载到主线程*/
                    OnSubThreadToMainThreadCallback onSubThreadToMainThreadCallback = new OnSubThreadToMainThreadCallback() {
                        @Override
                        public void onSuccess() {
                            // Transport failure becomes service_over_time after the hop.
                            callback.onError(context.getResources().getString(R.string.service_over_time));
                        }
                    };
                    // The shared MainThreadManager is given this callback immediately before the
                    // hop is started.
                    MainThreadManager mainThreadManager = MainThreadManager.getInstance();
                    mainThreadManager.setOnSubThreadToMainThreadCallback(onSubThreadToMainThreadCallback);
                    mainThreadManager.subThreadToUIThread();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read on the network thread and kept as a final string for the
                    // main-thread code.
                    final String dataEncrypt = response.body().string();
                    /*将子线程的数据加载到主线程*/
                    OnSubThreadToMainThreadCallback onSubThreadToMainThreadCallback = new OnSubThreadToMainThreadCallback() {
                        @Override
                        public void onSuccess() {
                            // Everything from here to the dispatch runs on the main thread.
                            try {
                                LogManager.i(TAG, "miningMachineRenewal onResponse dataEncrypt*****" + dataEncrypt);
                                // Decryption errors thrown here are caught below and become
                                // service_over_time_two.
                                String data = AESManager.aesDecrypt(dataEncrypt);
                                LogManager.i(TAG, "miningMachineRenewal onResponse data*****" + data);
                                BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                                if (baseResponse.getCode() == 0) {
                                    // The renewal bean is parsed only for code 0; only its data
                                    // part is passed on.
                                    MiningMachineRenewalBean miningMachineRenewalBean = JSON.parseObject(data, MiningMachineRenewalBean.class);
                                    callback.onSuccess(miningMachineRenewalBean.getData());
                                } else if (baseResponse.getCode() == 1) {
                                    callback.onError(baseResponse.getMessage());
                                } else if (baseResponse.getCode() == 2) {
                                    callback.onError(baseResponse.getMessage());
                                } else if (baseResponse.getCode() == -1) {
                                    callback.onError(baseResponse.getCode() + "");
                                } else if (baseResponse.getCode() == 666) {
                                    // jumpUpService is called on the main thread for code 666,
                                    // with no callback.
                                    Okhttp3Manager.getInstance(context).jumpUpService(data);
                                } else {
                                    callback.onError(context.getResources().getString(R.string.service_over_time_two));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onError(context.getResources().getString(R.string.service_over_time_two));
                            }
                        }
                    };
                    // The callback set next replaces whatever callback the shared manager held
                    // before.
                    MainThreadManager mainThreadManager = MainThreadManager.getInstance();
                    mainThreadManager.setOnSubThreadToMainThreadCallback(onSubThreadToMainThreadCallback);
                    // Runs the decrypt-and-dispatch callback above on the UI thread.
                    mainThreadManager.subThreadToUIThread();
                }
            });
        }
    }

    /**
     * 礦機 礦機商城換領
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void miningMachineExchange(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Sends a shop exchange request. Success carries the message of MiningMachineExchangeBean,
        // not a data object.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "miningMachineExchange onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "miningMachineExchange onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing, as in the other handlers.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "miningMachineExchange onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // Parsed a second time into MiningMachineExchangeBean; only getMessage
                            // from it is used.
                            MiningMachineExchangeBean miningMachineExchangeBean = JSON.parseObject(data, MiningMachineExchangeBean.class);
                            callback.onSuccess(miningMachineExchangeBean.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 获取首页信息
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getDataFirstMessage(String url, Map<String, String> params, final OnCommonSingleParamCallback<FirstMessageDataBean> callback) {
        // Loads the home-page data. It differs in two ways: on failure it reports a different
        // string resource, and on success it passes the whole FirstMessageDataBean rather than its
        // data part.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getDataFirstMessage onFailure data*****" + e.toString());
                    // Transport failure uses the face_detect_dialog_network_error string, not
                    // service_over_time, so the text the user sees differs from the other methods.
                    callback.onError(context.getResources().getString(R.string.face_detect_dialog_network_error));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getDataFirstMessage onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted text is logged, then parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getDataFirstMessage onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The whole bean, including code and message, reaches the caller.
                            FirstMessageDataBean firstMessageDataBean = JSON.parseObject(data, FirstMessageDataBean.class);
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            callback.onSuccess(firstMessageDataBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 開啟APP后當前狀態改為已使用
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void upAppointmentStatue(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback) {
        // Reports a status change to the server. The callback parameter is not declared final but
        // is never reassigned, so the anonymous class can still capture it.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "upAppointmentStatue onFailure data*****" + e.toString());
                    // Unlike the other methods, the failure message is the exception's toString,
                    // for example "java.net.SocketTimeoutException: timeout", not a string
                    // resource.
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "upAppointmentStatue onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted reply is logged before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "upAppointmentStatue onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // Code 0 passes the server's message on.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 我的首頁是否顯示去領車
     *
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getMineCar(String url, Map<String, String> params, final OnCommonSingleParamCallback<MineCarBean> callback) {
        // Fetches car data. The reply is parsed straight into MineCarBean, and both code 0 and
        // code 1 count as success, so the caller must read getCode to tell them apart.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getMineCar onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Logs the Response object itself, not its body, before the body is read on
                    // the next line.
                    LogManager.i(TAG, "getMineCar onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getMineCar onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getMineCar onResponse data*****" + data);
                        // A single parse into MineCarBean; there is no separate BaseResponse pass,
                        // so the dispatch reads the code from this bean.
                        MineCarBean mineCarBean = JSON.parseObject(data, MineCarBean.class);
                        if (mineCarBean.getCode() == 0) {
                            callback.onSuccess(mineCarBean);
                        } else if (mineCarBean.getCode() == 1) {
                            // Code 1 also goes to onSuccess with the same bean; only code 2
                            // forwards the message as an error.
                            callback.onSuccess(mineCarBean);
                        } else if (mineCarBean.getCode() == 2) {
                            callback.onError(mineCarBean.getMessage());
                        } else if (mineCarBean.getCode() == -1) {
                            callback.onError(mineCarBean.getCode() + "");
                        } else if (mineCarBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 领取车辆
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void upAppointmentReward(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Claims the car reward; success passes only the server's message.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "upAppointmentReward onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Logs the Response object before the body is read.
                    LogManager.i(TAG, "upAppointmentReward onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "upAppointmentReward onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Decrypted, then parsed into BaseResponse only; no reward bean is built.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "upAppointmentReward onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 兌換卷
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getConvertList(String url, Map<String, String> params, final OnCommonSingleParamCallback<ConvertListBean> callback) {
        // Fetches the voucher list. It parses once into ConvertListBean and passes the whole bean
        // on success.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getConvertList onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getConvertList onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getConvertList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Decryption comes before the single parse.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getConvertList onResponse data*****" + data);
                        // The whole reply is parsed into the list bean before the code is read, so
                        // every reply, success or not, must fit this bean's shape.
                        ConvertListBean convertListBean = JSON.parseObject(data, ConvertListBean.class);
                        if (convertListBean.getCode() == 0) {
                            callback.onSuccess(convertListBean);
                        } else if (convertListBean.getCode() == 1) {
                            callback.onError(convertListBean.getMessage());
                        } else if (convertListBean.getCode() == 2) {
                            callback.onError(convertListBean.getMessage());
                        } else if (convertListBean.getCode() == -1) {
                            callback.onError(convertListBean.getCode() + "");
                        } else if (convertListBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 呼吸燈
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getHDUList(String url, Map<String, String> params, final OnCommonSingleParamCallback<HDUListBean> callback) {
        // Fetches the HDU list, parsing once into HDUListBean and passing the whole bean on code
        // 0.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getHDUList onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getHDUList onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getHDUList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON is logged, then parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getHDUList onResponse data*****" + data);
                        // A single parse; the code is read from this bean rather than from a
                        // separate BaseResponse.
                        HDUListBean normalListBean = JSON.parseObject(data, HDUListBean.class);
                        if (normalListBean.getCode() == 0) {
                            callback.onSuccess(normalListBean);
                        } else if (normalListBean.getCode() == 1) {
                            callback.onError(normalListBean.getMessage());
                        } else if (normalListBean.getCode() == 2) {
                            callback.onError(normalListBean.getMessage());
                        } else if (normalListBean.getCode() == -1) {
                            callback.onError(normalListBean.getCode() + "");
                        } else if (normalListBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 获取分红公式列表
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getDividendFormulaList(String url, Map<String, String> params, final OnCommonSingleParamCallback<DividendFormulaListBean> callback) {
        // Fetches the dividend formula list, parsing once into DividendFormulaListBean.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getDividendFormulaList onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getDividendFormulaList onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getDividendFormulaList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getDividendFormulaList onResponse data*****" + data);
                        // A single parse into the list bean; its code drives the dispatch below.
                        DividendFormulaListBean dividendFormulaListBean = JSON.parseObject(data, DividendFormulaListBean.class);
                        if (dividendFormulaListBean.getCode() == 0) {
                            callback.onSuccess(dividendFormulaListBean);
                        } else if (dividendFormulaListBean.getCode() == 1) {
                            callback.onError(dividendFormulaListBean.getMessage());
                        } else if (dividendFormulaListBean.getCode() == 2) {
                            callback.onError(dividendFormulaListBean.getMessage());
                        } else if (dividendFormulaListBean.getCode() == -1) {
                            callback.onError(dividendFormulaListBean.getCode() + "");
                        } else if (dividendFormulaListBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 派红包活动列表
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getSenderList(String url, Map<String, String> params, final OnCommonSingleParamCallback<SenderBean> callback) {
        // Fetches the sender list, parsing once into SenderBean and passing it whole on code 0.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getSenderList onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getSenderList onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getSenderList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON is logged, then parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getSenderList onResponse data*****" + data);
                        // The bean is built before the code is checked, so its code and message
                        // are read straight from it.
                        SenderBean senderBean = JSON.parseObject(data, SenderBean.class);
                        if (senderBean.getCode() == 0) {
                            callback.onSuccess(senderBean);
                        } else if (senderBean.getCode() == 1) {
                            callback.onError(senderBean.getMessage());
                        } else if (senderBean.getCode() == 2) {
                            callback.onError(senderBean.getMessage());
                        } else if (senderBean.getCode() == -1) {
                            callback.onError(senderBean.getCode() + "");
                        } else if (senderBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 呼吸燈-請求搶購
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void rushHdu(String url, Map<String, String> params, final OnCommonSingleParamCallback<RushHduBean> callback) {
        // Sends a rush-purchase request for an HDU item, parsing once into RushHduBean.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "rushHdu onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "rushHdu onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "rushHdu onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "rushHdu onResponse data*****" + data);
                        // The variable is named pitStopBean but holds a RushHduBean; only code 0
                        // passes it to onSuccess.
                        RushHduBean pitStopBean = JSON.parseObject(data, RushHduBean.class);
                        if (pitStopBean.getCode() == 0) {
                            callback.onSuccess(pitStopBean);
                        } else if (pitStopBean.getCode() == 1) {
                            callback.onError(pitStopBean.getMessage());
                        } else if (pitStopBean.getCode() == 2) {
                            callback.onError(pitStopBean.getMessage());
                        } else if (pitStopBean.getCode() == -1) {
                            callback.onError(pitStopBean.getCode() + "");
                        } else if (pitStopBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 搶购成功后再次抽取搶购结果
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void searchRushHduResult(String url, Map<String, String> params, final OnCommonSingleParamCallback<BaseResponse> callback) {
        // Asks for the rush-purchase result. Codes 0 and 1 both reach onSuccess with the full
        // BaseResponse, so the caller decides by its code.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "searchRushHduResult onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "searchRushHduResult onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "searchRushHduResult onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // Decrypted, then parsed into BaseResponse only.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "searchRushHduResult onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The caller gets the parsed BaseResponse itself, with its code and
                            // message.
                            callback.onSuccess(baseResponse);
                        } else if (baseResponse.getCode() == 1) {
                            // Code 1 is treated as a valid result, not an error; only code 2 and
                            // the later cases reach onError.
                            callback.onSuccess(baseResponse);
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 获取红包配置列表
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getRedPageList(String url, Map<String, String> params, final OnCommonSingleParamCallback<RedpageListBean> callback) {
        // Fetches the red packet configuration list, parsing once into RedpageListBean.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getRedPageList onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getRedPageList onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getRedPageList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getRedPageList onResponse data*****" + data);
                        // A single parse; the code checked below comes from this list bean.
                        RedpageListBean redpageListBean = JSON.parseObject(data, RedpageListBean.class);
                        if (redpageListBean.getCode() == 0) {
                            callback.onSuccess(redpageListBean);
                        } else if (redpageListBean.getCode() == 1) {
                            callback.onError(redpageListBean.getMessage());
                        } else if (redpageListBean.getCode() == 2) {
                            callback.onError(redpageListBean.getMessage());
                        } else if (redpageListBean.getCode() == -1) {
                            callback.onError(redpageListBean.getCode() + "");
                        } else if (redpageListBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 红包专场抽取红包
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getLuck(String url, Map<String, String> params, final OnCommonSingleParamCallback<GetRedPageBean> callback) {
        // Requests a red packet draw, parsing once into GetRedPageBean and passing it whole on
        // code 0.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getLuck onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getLuck onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getLuck onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON is logged, then parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getLuck onResponse data*****" + data);
                        // The bean is parsed before the code is known, so error replies must also
                        // fit GetRedPageBean.
                        GetRedPageBean getRedPageBean = JSON.parseObject(data, GetRedPageBean.class);
                        if (getRedPageBean.getCode() == 0) {
                            callback.onSuccess(getRedPageBean);
                        } else if (getRedPageBean.getCode() == 1) {
                            callback.onError(getRedPageBean.getMessage());
                        } else if (getRedPageBean.getCode() == 2) {
                            callback.onError(getRedPageBean.getMessage());
                        } else if (getRedPageBean.getCode() == -1) {
                            callback.onError(getRedPageBean.getCode() + "");
                        } else if (getRedPageBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 呼吸燈-列表数量统计
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getHDUStatistics(String url, Map<String, String> params, final OnCommonSingleParamCallback<HDUStatisticsBean> callback) {
        // Fetches HDU list statistics, parsing once into HDUStatisticsBean.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getHDUStatistics onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getHDUStatistics onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getHDUStatistics onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getHDUStatistics onResponse data*****" + data);
                        // A single parse; the statistics bean supplies both the code and the data.
                        HDUStatisticsBean hduStatisticsBean = JSON.parseObject(data, HDUStatisticsBean.class);
                        if (hduStatisticsBean.getCode() == 0) {
                            callback.onSuccess(hduStatisticsBean);
                        } else if (hduStatisticsBean.getCode() == 1) {
                            callback.onError(hduStatisticsBean.getMessage());
                        } else if (hduStatisticsBean.getCode() == 2) {
                            callback.onError(hduStatisticsBean.getMessage());
                        } else if (hduStatisticsBean.getCode() == -1) {
                            callback.onError(hduStatisticsBean.getCode() + "");
                        } else if (hduStatisticsBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 打卡专场列表
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getClockList(String url, Map<String, String> params, final OnCommonSingleParamCallback<ClockListBean> callback) {
        // Fetches the clock-in list, parsing once into ClockListBean and passing it whole on code
        // 0.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getClockList onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getClockList onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getClockList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON is logged, then parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getClockList onResponse data*****" + data);
                        // The code read below comes from this bean, with no separate BaseResponse
                        // pass.
                        ClockListBean clockListBean = JSON.parseObject(data, ClockListBean.class);
                        if (clockListBean.getCode() == 0) {
                            callback.onSuccess(clockListBean);
                        } else if (clockListBean.getCode() == 1) {
                            callback.onError(clockListBean.getMessage());
                        } else if (clockListBean.getCode() == 2) {
                            callback.onError(clockListBean.getMessage());
                        } else if (clockListBean.getCode() == -1) {
                            callback.onError(clockListBean.getCode() + "");
                        } else if (clockListBean.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 观看视频广告列表
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getVideoAdvertisingList(String url, Map<String, String> params, final OnCommonSingleParamCallback<VideoAdvertisingListBean> callback) {
        // Fetches the video advert list. It uses the two-pass parse, so VideoAdvertisingListBean
        // is built only for code 0 and is passed whole.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getVideoAdvertisingList onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getVideoAdvertisingList onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getVideoAdvertisingList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getVideoAdvertisingList onResponse data*****" + data);
                        // The first pass reads only code and message, so error replies never have
                        // to fit the list bean.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The second parse builds the full bean, and the caller receives all
                            // of it, not only the data part.
                            VideoAdvertisingListBean videoAdvertisingListBean = JSON.parseObject(data, VideoAdvertisingListBean.class);
                            callback.onSuccess(videoAdvertisingListBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 观看视频广告獎勵
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getVideoAdvertisingReward(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Claims the video advert reward; success passes only the server's message.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getVideoAdvertisingReward onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getVideoAdvertisingReward onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getVideoAdvertisingReward onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON is logged, then parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getVideoAdvertisingReward onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // No reward amount is read here; only the message text reaches
                            // onSuccess.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 商家數據接口
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getShopMessageUrl(String url, Map<String, String> params, final OnCommonSingleParamCallback<HomeShopMessageBean> callback) {
        // Fetches shop data. It is the one form request here whose reply is used without
        // AESManager decryption; otherwise it follows the same two-pass parse and dispatch.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getShopMessageUrl onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getShopMessageUrl onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getShopMessageUrl onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        //该接口返回的是明文，不需要解密
                        String data = dataEncrypt;
                        // Both log lines show the same plain text, because no decryption takes
                        // place.
                        LogManager.i(TAG, "getShopMessageUrl onResponse data*****" + data);
                        // The body is parsed as-is, so a body that is not JSON throws here and
                        // ends in the catch, which reports it through onError.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The second parse builds the full HomeShopMessageBean, which is
                            // passed whole on code 0.
                            HomeShopMessageBean homeShopMessageBean = JSON.parseObject(data, HomeShopMessageBean.class);
                            callback.onSuccess(homeShopMessageBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 passes the plain JSON to jumpUpService and produces no
                            // callback.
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
     * 任务中心
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getHDUWorkList(String url, Map<String, String> params, final OnCommonSingleParamCallback<HDUZGWorkListBean> callback) {
        // Fetches the task list, parsing HDUZGWorkListBean only for code 0 and passing it whole.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getHDUWorkList onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "getHDUWorkList onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getHDUWorkList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getHDUWorkList onResponse data*****" + data);
                        // The first pass reads the code; the task list bean is built only on
                        // success.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            HDUZGWorkListBean hduzgWorkListBean = JSON.parseObject(data, HDUZGWorkListBean.class);
                            callback.onSuccess(hduzgWorkListBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 任务中心 查看任务
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void HDUWorkLook(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Marks a task as viewed; success passes only the server's message.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "HDUWorkLook onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    LogManager.i(TAG, "HDUWorkLook onResponse response*****" + response.toString());
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "HDUWorkLook onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON is logged, then parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "HDUWorkLook onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // Code 0 passes the message on; no task data is read.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 拼团 getSpellCates
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getSpellCates(String url, Map<String, String> params, final OnCommonSingleParamCallback<SpellCatesBean> callback) {
        // Fetches the group-buy categories, parsing SpellCatesBean only for code 0 and passing it
        // whole.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getSpellCates onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getSpellCates onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getSpellCates onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // Second parse of the same text into the categories bean.
                            SpellCatesBean spellCatesBean = JSON.parseObject(data, SpellCatesBean.class);
                            callback.onSuccess(spellCatesBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 拼团 getSpellShopList
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getSpellShopList(String url, Map<String, String> params, final OnCommonSingleParamCallback<GetSpellShopListBean> callback) {
        // Fetches the group-buy shop list, parsing GetSpellShopListBean only for code 0.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getSpellShopList onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getSpellShopList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON is logged, then parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getSpellShopList onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The full list bean reaches the caller, not only a data part.
                            GetSpellShopListBean getSpellShopListBean = JSON.parseObject(data, GetSpellShopListBean.class);
                            callback.onSuccess(getSpellShopListBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 获取规则详情
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void getMusicRuleUrl(String url, Map<String, String> params, final OnCommonSingleParamCallback<MusiceRuleBean> callback) {
        // Fetches rule details, parsing MusiceRuleBean only for code 0 and passing it whole.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getMusicRuleUrl onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getMusicRuleUrl onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getMusicRuleUrl onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // The second parse builds the rule bean from the same decrypted text.
                            MusiceRuleBean musiceRuleBean = JSON.parseObject(data, MusiceRuleBean.class);
                            callback.onSuccess(musiceRuleBean);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 填写回收地址
     *
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void huishouOilMessage(String url, Map<String, String> params, final OnCommonSingleParamCallback<BaseResponse> callback) {
        // Submits the recycling address. On code 0 the caller receives a BaseResponse carrying the
        // code and message.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "huishouOilMessage onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "huishouOilMessage onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The decrypted JSON is logged, then parsed.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "huishouOilMessage onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // Parses the same text into BaseResponse again, so the object passed
                            // on holds the same code and message as the one already checked.
                            BaseResponse baseResponse1 = JSON.parseObject(data, BaseResponse.class);
                            callback.onSuccess(baseResponse1);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
     * 家园 回收剩余油料
     *
     * @param url
     * @param params
     * @param callback
     */
    @Override
    public void huishouOil(String url, Map<String, String> params, final OnCommonSingleParamCallback<BaseResponse> callback) {
        // Requests the recycling of the remaining oil, with the same request and result shape as
        // huishouOilMessage: a BaseResponse on code 0.
        final Context context = obtainContext();
        if (context != null) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // Asynchronous form post.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "huishouOil onFailure data*****" + e.toString());
                    // Transport failure reports service_over_time.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "huishouOil onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // The reply is decrypted before parsing.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "huishouOil onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {
                            // A second BaseResponse is parsed from the same text and passed to
                            // onSuccess.
                            BaseResponse baseResponse1 = JSON.parseObject(data, BaseResponse.class);
                            callback.onSuccess(baseResponse1);
                        } else if (baseResponse.getCode() == 1) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {
                            callback.onError(baseResponse.getCode() + "");
                        } else if (baseResponse.getCode() == 666) {
                            // Code 666 goes to jumpUpService and produces no callback.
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
