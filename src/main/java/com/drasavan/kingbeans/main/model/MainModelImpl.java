/*
 * Client-side data layer for the main screen: every request method first gets the context that
 * BaseModel holds, does nothing when that context is gone, and otherwise sends an HTTP call
 * through the Okhttp3Manager singleton, reporting the result through the caller's callback. Every
 * JSON request except showDealsRules follows one pipeline. The reply is read as text, decrypted
 * with AESManager and parsed once as BaseResponse to branch on its code, then parsed again as the
 * concrete bean only when the code is 0. The two download methods instead stream the response body
 * into a file whose directory, name and expected size come from the params map, and report a
 * running byte total as chunks arrive. Several paths also keep version and download facts in the
 * AppInfo row with id 1, and userInfo copies the signed-in user's state onto MineApplication.
 */
package com.drasavan.kingbeans.main.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.first_page.bean.MessageBean;
import com.drasavan.kingbeans.greendao.manager.AppInfoDaoManager;
import com.drasavan.kingbeans.main.bean.ByTklBean;
import com.drasavan.kingbeans.main.bean.NewUserJiangliBean;
import com.drasavan.kingbeans.main.bean.YouhuiBean;
import com.drasavan.kingbeans.main.model.base.IMainModel;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.IOManager;
import com.drasavan.kingbeans.manager.LogManager;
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
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MainModelImpl extends BaseModel<Context> implements IMainModel {
    /**
     * Every LogManager.i call in this class uses this tag and puts the method name inside the
     * message text instead.
     */
    private static final String TAG = "MainModelImpl";

    /**
     * Each request method stores the current singleton here and calls it at once; the callbacks
     * later fetch the instance again through getInstance and do not read this field.
     */
    private Okhttp3Manager okhttp3Manager;

    /**
     * The context is kept through BaseModel so that requests can fetch it later with
     * obtainContext. If that returns null, the request method returns without sending anything,
     * and its callback is never called.
     */
    public MainModelImpl(Context context) {
        attachContext(context);
    }

    /**
     * Posts a form request and, when the code is 0, hands the caller only the inner data of the
     * MessageBean, not the wrapper. Every onError text is ready to show: a string resource for
     * transport or decoding trouble, or the server's own message for codes 1 and 2.
     */
    @Override
    public void getMessage(String url, Map<String, String> params, OnCommonSingleParamCallback<MessageBean.DataBean> callback) {
        Context context = obtainContext();
        if (null != context) {
            // getInstance is called on every request, so the class never caches a manager across
            // contexts.
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getMessage onFailure data*****" + e.toString());
                    // A transport failure, meaning any IOException that OkHttp reports before a
                    // reply arrives, maps to service_over_time. That text is kept apart from
                    // service_over_time_two, which is used when a reply arrives but cannot be
                    // used.
                    String errorMsg = context.getResources().getString(R.string.service_over_time);
                    callback.onError(errorMsg);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // An OkHttp body can be consumed only once, so the raw text is kept in this
                    // variable and every later step works on it.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getMessage onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        // If the text is not valid ciphertext, decryption throws into the catch
                        // below, so the caller gets the service_over_time_two error instead of the
                        // exception leaving onResponse.
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getMessage onResponse data*****" + data);
                        // The text is parsed first only as BaseResponse, to read the code and
                        // message, and the full bean is parsed from the same text afterward. This
                        // way the branch on a non-zero code never depends on the payload's shape.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        // Code 0 succeeds, codes 1 and 2 forward the server message, and -1
                        // forwards the code itself. Code 666 passes the decrypted text to
                        // jumpUpService and calls neither onSuccess nor onError on this callback.
                        // Any other code becomes the generic busy text.
                        if (baseResponse.getCode() == 0) {//请求成功
                            MessageBean messageBean = JSON.parseObject(data, MessageBean.class);
                            // getData is delivered as it was parsed; if the reply has no data
                            // field the caller receives null.
                            callback.onSuccess(messageBean.getData());
                        } else if (baseResponse.getCode() == 1) {//失败
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//请求参数错误
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//系统错误
                            // Concatenating with an empty string makes the message the code's own
                            // text, so the caller receives the string -1 and no server wording.
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            //跳转升级界面
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//未定义，自定义服务器繁忙
                            // Any code not matched above, for example 3 or 500, ends here with the
                            // generic service_over_time_two text.
                            callback.onError(context.getResources().getString(R.string.service_over_time_two));
                        }
                    } catch (Exception e) {
                        // Any exception in the try block lands here, including one thrown by the
                        // caller's own onSuccess, and is turned into the same
                        // service_over_time_two error.
                        e.printStackTrace();
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                }
            });
        }
    }

    /**
     * Uses the same request pipeline as getMessage. On code 0 it first records the offered version
     * and the installed version in AppInfo row 1, then delivers the inner data.
     */
    @Override
    public void versionUpdate(String url, Map<String, String> params, OnCommonSingleParamCallback<VersionUpdateBean.DataBean> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "versionUpdate onFailure data*****" + e.toString());
                    String errorMsg = context.getResources().getString(R.string.service_over_time);
                    callback.onError(errorMsg);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The encrypted body and, below, the decrypted text are both logged at info
                    // level under this class's tag.
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "versionUpdate onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "versionUpdate onResponse data*****" + data);
                        // A reply that decrypts but is not JSON fails at this parse and reaches
                        // the catch.
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {//请求成功
                            VersionUpdateBean versionUpdateBean = JSON.parseObject(data, VersionUpdateBean.class);
                            //版本升级时候，更新数据库versionCodeCurrent最新版本
                            AppInfo appInfo = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);
                            // Row 1 is the single AppInfo record this class reads and writes. When
                            // that row is missing, a new AppInfo is inserted with only the two
                            // version fields set.
                            if (null != appInfo) {
                                LogManager.i(TAG, "versionUpdate appInfo*****" + appInfo.toString());
                                // The row's existing id is written back so that updateAppInfo
                                // targets the same record.
                                appInfo.set_id(appInfo.get_id());
                                // versionCodeCurrent takes the version the server offers, and
                                // versionCodeLast takes the one installed now, read through
                                // VersionManager. For example, a reply of 12 on a device running
                                // 10 stores current 12 and last 10.
                                appInfo.setVersionCodeCurrent(versionUpdateBean.getData().getVersionCode());
                                appInfo.setVersionCodeLast(VersionManager.getVersionCode(context));
                                AppInfoDaoManager.getInstance(context).updateAppInfo(appInfo);
                            } else {
                                AppInfo appInfo1 = new AppInfo();
                                appInfo1.setVersionCodeCurrent(versionUpdateBean.getData().getVersionCode());
                                appInfo1.setVersionCodeLast(VersionManager.getVersionCode(context));
                                AppInfoDaoManager.getInstance(context).insertAppInfo(appInfo1);
                            }

                            // This call comes only after the database write, so an exception in
                            // that write skips it and the caller gets the service_over_time_two
                            // error.
                            callback.onSuccess(versionUpdateBean.getData());
                        } else if (baseResponse.getCode() == 1) {//失败
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//请求参数错误
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//系统错误
                            // As in getMessage, the caller receives the code as text, here "-1".
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            //跳转升级界面
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//未定义，自定义服务器繁忙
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
     * Asks for the package size before downloading. Success needs both a 2xx status and a positive
     * declared length. OkHttp reports -1 when no length is sent, so a reply without Content-Length
     * fails here. For example, Content-Length 5242880 with status 200 delivers 5242880L.
     */
    @Override
    public void appContentLength(String url, Map<String, String> params, OnCommonSingleParamCallback<Long> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.getAppContentLengthOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures and every unusable reply share the service_over_time text,
                    // so the caller can't tell them apart.
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Both response and body are checked for null before the length is read; the
                    // body's bytes themselves are never read.
                    if (null != response && null != response.body()) {
                        // The test is strictly greater than zero, so an empty body with length 0
                        // also counts as failure, even with status 200.
                        if (0 < response.body().contentLength() && response.isSuccessful()) { //请求成功
                            long appContentLength = response.body().contentLength();
                            callback.onSuccess(appContentLength);
                        } else {
                            callback.onError(context.getResources().getString(R.string.service_over_time));
                        }
                    } else {
                        callback.onError(context.getResources().getString(R.string.service_over_time));
                    }

                }
            });
        }
    }

    /**
     * Downloads an app package into FILEPATH/fileName. alreadyDownloadLength, appContentLength,
     * fileName and FILEPATH are read back from the same params map after the reply arrives, so the
     * caller must put them there before calling. onDownloading receives running byte totals, and
     * onSuccess receives an empty string when the file on disk has the expected size.
     */
    @Override
    public void downloadApp(String url, Map<String, String> params, OnDownloadCallback<String> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.getDownloadAppOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogManager.i(TAG, "downloadApp onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Each of the four stays null when its key is absent from params.
                    String appContentLength = null;
                    String alreadyDownloadLength = null;
                    String fileName = null;
                    String FILEPATH = null;
                    // The keys are scanned rather than fetched one by one; keys other than these
                    // four are ignored here.
                    if (null != params && params.size() > 0) {
                        Iterator<String> iterator = params.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if ("alreadyDownloadLength".equals(key)) {
                                alreadyDownloadLength = params.get(key);
                                LogManager.i(TAG, "downloadApp alreadyDownloadLength*****" + alreadyDownloadLength);
                            } else if ("appContentLength".equals(key)) {
                                appContentLength = params.get(key);
                                LogManager.i(TAG, "downloadApp appContentLength*****" + appContentLength);
                            } else if ("fileName".equals(key)) {
                                // The file name goes into AppInfo row 1 as soon as it is seen,
                                // before the other parameters are checked. The record therefore
                                // changes even when the download later stops with the missing-name
                                // error.
                                fileName = params.get(key);

                                //版本升级时候，更新数据库fileName文件名称，1代表唯一
                                AppInfo appInfoList = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);
                                if (null != appInfoList) {
                                    LogManager.i(TAG, "versionUpdate appInfoList*****" + appInfoList.toString());
                                    appInfoList.set_id(appInfoList.get_id());
                                    appInfoList.setFileName(fileName);
                                    AppInfoDaoManager.getInstance(context).updateAppInfo(appInfoList);
                                } else {
                                    AppInfo appInfo = new AppInfo();
                                    appInfo.setFileName(fileName);
                                    AppInfoDaoManager.getInstance(context).insertAppInfo(appInfo);
                                }

                                LogManager.i(TAG, "downloadApp fileName*****" + fileName);
                            } else if ("FILEPATH".equals(key)) {
                                FILEPATH = params.get(key);
                                LogManager.i(TAG, "downloadApp FILEPATH*****" + FILEPATH);
                            }
                        }
                    }
                    // appContentLength, fileName and FILEPATH must all be present and non-empty.
                    // alreadyDownloadLength is not part of this check, but it still has to parse
                    // as a number on the next line.
                    if (null != appContentLength && !"".equals(appContentLength)
                            && null != fileName && !"".equals(fileName)
                            && null != FILEPATH && !"".equals(FILEPATH)) {
                        // Long.valueOf accepts only decimal text such as 1048576; other text
                        // throws NumberFormatException, and no handler in this method surrounds
                        // these two lines.
                        long alreadyDownloadLengthL = Long.valueOf(alreadyDownloadLength).longValue(); //已经下载的长度
                        long appContentLengthL = Long.valueOf(appContentLength).longValue();//文件的总长度
                        LogManager.i(TAG, "downloadApp alreadyDownloadLengthL*****" + alreadyDownloadLengthL);
                        LogManager.i(TAG, "downloadApp appContentLengthL*****" + appContentLengthL);
                        //创建目录
                        File dirs = new File(FILEPATH);
                        // mkdirs creates any missing parent directories along with the last one.
                        if (!dirs.exists()) {
                            LogManager.i(TAG, "downloadApp*****" + "!dirs.exists()");
                            dirs.mkdirs();
                        }
                        //创建文件
                        File file = new File(dirs, fileName);
                        // createNewFile is used only when the file is absent, so a file from an
                        // earlier attempt keeps its length for the size check below.
                        if (!file.exists()) {
                            file.createNewFile();
                            LogManager.i(TAG, "downloadApp*****" + "!file.exists()");
                        } else {
                            LogManager.i(TAG, "downloadApp file.getAbsolutePath()*****" + file.getAbsolutePath());
                        }

                        // The transfer is skipped when the file on disk already has exactly the
                        // expected size, for example appContentLength 2048 and a file of 2048
                        // bytes. The body is then left unread, and the caller gets one
                        // onDownloading with the full size followed by onSuccess.
                        if (file.exists() && appContentLengthL == file.length()) {

                            //版本升级时候，更新数据库appContentLength文件全部大小
                            AppInfo appInfoList = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);
                            // Both the name and the full size are written to row 1, whether the
                            // row is updated or newly inserted.
                            if (null != appInfoList) {
                                LogManager.i(TAG, "versionUpdate appInfoList*****" + appInfoList.toString());
                                appInfoList.set_id(appInfoList.get_id());
                                appInfoList.setFileName(fileName);
                                appInfoList.setAppContentLength(appContentLengthL);
                                AppInfoDaoManager.getInstance(context).updateAppInfo(appInfoList);
                            } else {
                                AppInfo appInfo = new AppInfo();
                                appInfo.setFileName(fileName);
                                appInfo.setAppContentLength(appContentLengthL);
                                AppInfoDaoManager.getInstance(context).insertAppInfo(appInfo);
                            }

                            callback.onDownloading(appContentLengthL);
                            callback.onSuccess("");
                        } else {
                            // bis wraps inputStream and bos wraps fos, so the two buffered streams
                            // are the outermost ones over the response body and the file.
                            InputStream inputStream = null;
                            BufferedInputStream bis = null;
                            BufferedOutputStream bos = null;
                            FileOutputStream fos = null;
                            try {
                                // len holds the byte count of the latest read; -1 means the stream
                                // has ended.
                                int len = 0;
                                inputStream = response.body().byteStream();
                                // 通过它读取输入流中的字节
                                bis = new BufferedInputStream(inputStream);
                                // 往这个文件里写
                                fos = new FileOutputStream(file, false);
                                // 提供写入速度
                                bos = new BufferedOutputStream(fos);
                                //定义每次读取的字节数组
                                byte[] bytes = new byte[1024 * 1024 * 6];
                                // 每次读多少个字节，即读取流中的一部分字节到byte[]数组
                                while ((len = bis.read(bytes)) != -1) {
                                    // After a read, only the first len bytes of the 1024 * 1024 *
                                    // 6 = 6,291,456-byte buffer are valid, so write uses that
                                    // count and not the buffer's length.
                                    bos.write(bytes, 0, len);
                                    // The total starts at alreadyDownloadLength, so progress is
                                    // that offset plus the bytes received in this call. The file
                                    // itself is written from its start, because the stream was
                                    // opened with append false. For example, an offset of 0 with
                                    // chunks of 600 and 400 bytes reports 600 and then 1000.
                                    alreadyDownloadLengthL += len;

                                    // Connectivity is checked after every chunk. As soon as no
                                    // network is reported, the loop stops with the check-network
                                    // error, and the bytes already written stay in the file.
                                    if (Okhttp3Manager.isNetworkAvailable(context)) {
                                        callback.onDownloading(alreadyDownloadLengthL);
                                        LogManager.i(TAG, "alreadyDownloadLengthDownloading=" + alreadyDownloadLengthL);

                                    } else {
                                        //网络连接异常
                                        callback.onError(context.getResources().getString( R.string.please_check_the_network_connection));
                                        break;
                                    }

                                }
                                // 刷新缓冲，写入文件
                                bos.flush();
                                if (null != file && file.exists()) {
                                    // After the flush, the total is replaced by the real file
                                    // size, so the test below compares what is on disk and not the
                                    // sum of reported chunks.
                                    alreadyDownloadLengthL = file.length();
                                }
                                // Equal sizes mean the download is complete: row 1 gets the name
                                // and size, and then onSuccess fires. A short file, for example
                                // 600 of 1000 bytes, goes to the else branch and its failure text.
                                if (alreadyDownloadLengthL == appContentLengthL) {//判断下载文件全部大小
                                    //版本升级时候，更新数据库appContentLength文件全部大小
                                    AppInfo appInfoList = AppInfoDaoManager.getInstance(context).queryAppInfoById(1L);
                                    if (null != appInfoList) {
                                        LogManager.i(TAG, "versionUpdate appInfoList*****" + appInfoList.toString());
                                        appInfoList.set_id(appInfoList.get_id());
                                        appInfoList.setFileName(fileName);
                                        appInfoList.setAppContentLength(alreadyDownloadLengthL);
                                        AppInfoDaoManager.getInstance(context).updateAppInfo(appInfoList);
                                    } else {
                                        AppInfo appInfo = new AppInfo();
                                        appInfo.setFileName(fileName);
                                        appInfo.setAppContentLength(alreadyDownloadLengthL);
                                        AppInfoDaoManager.getInstance(context).insertAppInfo(appInfo);
                                    }

                                    callback.onSuccess("");
                                } else {
                                    callback.onError("下载失败，请检查网络连接");
                                }
                            } catch (IOException e) {
                                // Read or write IOExceptions during the transfer land here; other
                                // exception types pass through this block.
                                callback.onError("下载失败，请检查网络连接");
                            } finally {
                                // Both buffered streams are handed over together here, whichever
                                // way the try block ended.
                                IOManager.closeAll(bis, bos);
                            }
                        }
                    } else {
                        // Reached when appContentLength, fileName or FILEPATH is missing or empty,
                        // although the message names only the file.
                        LogManager.i(TAG, "downloadApp*****" + "找不到文件名");
                        callback.onError("找不到文件名");
                    }

                }
            });
        }
    }

    /**
     * Follows the same download procedure as downloadApp, but through
     * Okhttp3Manager.downloadAppOkhttp3 and with no AppInfo writes. The file name and size are
     * never stored, so AppInfo row 1 is left untouched.
     */
    @Override
    public void downloadShopApp(String url, Map<String, String> params, OnDownloadCallback<String> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.downloadAppOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogManager.i(TAG, "downloadShopApp onFailure data*****" + e.toString());
                    callback.onError(context.getResources().getString(R.string.service_over_time));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String appContentLength = null;
                    String alreadyDownloadLength = null;
                    String fileName = null;
                    String FILEPATH = null;
                    // Scans params the same way as downloadApp and keeps its log prefixes, but
                    // leaves out the database update for fileName.
                    if (null != params && params.size() > 0) {
                        Iterator<String> iterator = params.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if ("alreadyDownloadLength".equals(key)) {
                                alreadyDownloadLength = params.get(key);
                                LogManager.i(TAG, "downloadApp alreadyDownloadLength*****" + alreadyDownloadLength);
                            } else if ("appContentLength".equals(key)) {
                                appContentLength = params.get(key);
                                LogManager.i(TAG, "downloadApp appContentLength*****" + appContentLength);
                            } else if ("fileName".equals(key)) {
                                fileName = params.get(key);
                                LogManager.i(TAG, "downloadApp fileName*****" + fileName);
                            } else if ("FILEPATH".equals(key)) {
                                FILEPATH = params.get(key);
                                LogManager.i(TAG, "downloadApp FILEPATH*****" + FILEPATH);
                            }
                        }
                    }
                    // Same rule: the three text values must be non-empty, and
                    // alreadyDownloadLength must parse as a number.
                    if (null != appContentLength && !"".equals(appContentLength)
                            && null != fileName && !"".equals(fileName)
                            && null != FILEPATH && !"".equals(FILEPATH)) {
                        long alreadyDownloadLengthL = Long.valueOf(alreadyDownloadLength).longValue(); //已经下载的长度
                        long appContentLengthL = Long.valueOf(appContentLength).longValue();//文件的总长度
                        LogManager.i(TAG, "downloadApp alreadyDownloadLengthL*****" + alreadyDownloadLengthL);
                        LogManager.i(TAG, "downloadApp appContentLengthL*****" + appContentLengthL);
                        //创建目录
                        File dirs = new File(FILEPATH);
                        if (!dirs.exists()) {
                            LogManager.i(TAG, "downloadApp*****" + "!dirs.exists()");
                            dirs.mkdirs();
                        }
                        //创建文件
                        File file = new File(dirs, fileName);
                        if (!file.exists()) {
                            file.createNewFile();
                            LogManager.i(TAG, "downloadApp*****" + "!file.exists()");
                        } else {
                            LogManager.i(TAG, "downloadApp file.getAbsolutePath()*****" + file.getAbsolutePath());
                        }

                        // A file that is already complete skips the transfer: full progress and
                        // success are reported without reading the body.
                        if (file.exists() && appContentLengthL == file.length()) {
                            callback.onDownloading(appContentLengthL);
                            callback.onSuccess("");
                        } else {
                            InputStream inputStream = null;
                            BufferedInputStream bis = null;
                            BufferedOutputStream bos = null;
                            FileOutputStream fos = null;
                            try {
                                int len = 0;
                                inputStream = response.body().byteStream();
                                // 通过它读取输入流中的字节
                                bis = new BufferedInputStream(inputStream);
                                // 往这个文件里写
                                fos = new FileOutputStream(file, false);
                                // 提供写入速度
                                bos = new BufferedOutputStream(fos);
                                //定义每次读取的字节数组
                                byte[] bytes = new byte[1024 * 1024 * 6];
                                // 每次读多少个字节，即读取流中的一部分字节到byte[]数组
                                while ((len = bis.read(bytes)) != -1) {
                                    bos.write(bytes, 0, len);
                                    // As in downloadApp, the total begins at the supplied offset
                                    // while the file is written from its start.
                                    alreadyDownloadLengthL += len;

                                    // A lost connection ends the loop after the current chunk,
                                    // with the check-network error.
                                    if (Okhttp3Manager.isNetworkAvailable(context)) {
                                        callback.onDownloading(alreadyDownloadLengthL);
                                        LogManager.i(TAG, "alreadyDownloadLengthDownloading=" + alreadyDownloadLengthL);

                                    } else {
                                        //网络连接异常
                                        callback.onError(context.getResources().getString( R.string.please_check_the_network_connection));
                                        break;
                                    }

                                }
                                // 刷新缓冲，写入文件
                                bos.flush();
                                // The total is taken from the file on disk before the completion
                                // test.
                                if (null != file && file.exists()) {
                                    alreadyDownloadLengthL = file.length();
                                }
                                // Success here depends only on the file's size; the finished
                                // download is recorded nowhere.
                                if (alreadyDownloadLengthL == appContentLengthL) {//判断下载文件全部大小
                                    callback.onSuccess("");
                                } else {
                                    callback.onError("下载失败，请检查网络连接");
                                }
                            } catch (IOException e) {
                                callback.onError("下载失败，请检查网络连接");
                            } finally {
                                // The buffered streams are released on every path through the try
                                // block.
                                IOManager.closeAll(bis, bos);
                            }
                        }
                    } else {
                        LogManager.i(TAG, "downloadApp*****" + "找不到文件名");
                        callback.onError("找不到文件名");
                    }

                }
            });
        }
    }

    /**
     * Uses the postAsyncFormOkhttp3 overload that takes an OnCommonSingleParamCallback<String> and
     * forwards its success string and error message unchanged. This class adds none of the decrypt
     * and code handling that the other requests use.
     */
    @Override
    public void showDealsRules(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            // The anonymous wrapper only relays each of its two methods to the caller's callback.
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    callback.onSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    callback.onError(msg);
                }
            });
        }
    }

    /**
     * Fetches the user profile. On code 0 it updates MineApplication's shared user state before
     * delivering the full UserInfoBean, so anything reading the application object already sees
     * the new values when onSuccess runs.
     */
    @Override
    public void userInfo(String url, Map<String, String> params, OnCommonSingleParamCallback<UserInfoBean> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "userInfo onFailure data*****" + e.toString());
                    String errorMsg = context.getResources().getString(R.string.service_over_time);
                    callback.onError(errorMsg);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "userInfo onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "userInfo onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {//请求成功
                            UserInfoBean userInfoBean = JSON.parseObject(data, UserInfoBean.class);

                            // The application context is cast to MineApplication. If it is some
                            // other class, the ClassCastException is caught below and reported as
                            // service_over_time_two.
                            MineApplication mineApplication = (MineApplication) context.getApplicationContext();
                            // Concatenating with an empty string stores the id as text, so 1024
                            // becomes "1024".
                            mineApplication.setUserId("" + userInfoBean.getData().getUser().getId());
                            // The raw isReal value is kept as the authentication type, while the
                            // boolean set below reduces it to yes or no.
                            mineApplication.setRealNameAuthenticationType(userInfoBean.getData().getUser().getIsReal());
                            mineApplication.setUserInfoJson(userInfoBean.getData());
                            // Only an isReal of exactly 1 counts as authenticated; 0, 2 or any
                            // other value sets the flag to false.
                            if (1 == userInfoBean.getData().getUser().getIsReal()) {
                                mineApplication.setRealNameAuthentication(true);
                            } else {
                                mineApplication.setRealNameAuthentication(false);
                            }

                            // The whole bean, wrapper included, goes to the caller, not just
                            // getData.
                            callback.onSuccess(userInfoBean);
                        } else if (baseResponse.getCode() == 1) {//失败
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//请求参数错误
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//系统错误
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            //跳转升级界面
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//未定义，自定义服务器繁忙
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
     * Posts the request and delivers the whole ByTklBean on code 0. Unlike the other methods, the
     * decrypted text overwrites dataEncrypt in place and is never logged, so only the encrypted
     * body appears in the log.
     */
    @Override
    public void byTkl(String url, Map<String, String> params, OnCommonSingleParamCallback<ByTklBean> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "byTkl onFailure data*****" + e.toString());
                    String errorMsg = context.getResources().getString(R.string.service_over_time);
                    callback.onError(errorMsg);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "byTkl onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        dataEncrypt = AESManager.aesDecrypt(dataEncrypt);
                        // From here on dataEncrypt holds plain JSON, and that plain text is also
                        // what the 666 branch passes on.
                        BaseResponse baseResponse = JSON.parseObject(dataEncrypt, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {//请求成功
                            ByTklBean byTklBean = JSON.parseObject(dataEncrypt, ByTklBean.class);
                            callback.onSuccess(byTklBean);
                        } else if (baseResponse.getCode() == 1) {//失败
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//请求参数错误
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//系统错误
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            //跳转升级界面
                            Okhttp3Manager.getInstance(context).jumpUpService(dataEncrypt);
                        } else {//未定义，自定义服务器繁忙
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
     * Has no payload bean: both outcomes carry the server's message, so on code 0 the message text
     * itself is what onSuccess receives.
     */
    @Override
    public void receiveRookieAward(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "receiveRookieAward onFailure data*****" + e.toString());
                    String errorMsg = context.getResources().getString(R.string.service_over_time);
                    callback.onError(errorMsg);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "receiveRookieAward onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "receiveRookieAward onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {//请求成功
                            // The success value is whatever message the server sent with code 0,
                            // and it may be null if the reply has none.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {//失败
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//请求参数错误
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//系统错误
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            //跳转升级界面
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//未定义，自定义服务器繁忙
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
     * Fetches a NewUserJiangliBean and delivers it whole on code 0, with the same decrypt, code
     * branch and error texts as getMessage.
     */
    @Override
    public void initNewUserJinagli(String url, Map<String, String> params, OnCommonSingleParamCallback<NewUserJiangliBean> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "initNewUserJinagli onFailure data*****" + e.toString());
                    String errorMsg = context.getResources().getString(R.string.service_over_time);
                    callback.onError(errorMsg);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "initNewUserJinagli onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "initNewUserJinagli onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {//请求成功
                            NewUserJiangliBean newUserJiangliBean = JSON.parseObject(data, NewUserJiangliBean.class);
                            callback.onSuccess(newUserJiangliBean);
                        } else if (baseResponse.getCode() == 1) {//失败
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//请求参数错误
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//系统错误
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            //跳转升级界面
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//未定义，自定义服务器繁忙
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
     * Same shape as receiveRookieAward: on code 0 the server's message, not a parsed bean, goes to
     * onSuccess.
     */
    @Override
    public void getNewUserJinagli(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getNewUserJinagli onFailure data*****" + e.toString());
                    String errorMsg = context.getResources().getString(R.string.service_over_time);
                    callback.onError(errorMsg);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getNewUserJinagli onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getNewUserJinagli onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {//请求成功
                            // Only the message field of the reply is passed on; any other fields
                            // in the decrypted JSON are ignored.
                            callback.onSuccess(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 1) {//失败
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//请求参数错误
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//系统错误
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            //跳转升级界面
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//未定义，自定义服务器繁忙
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
     * Delivers the whole YouhuiBean on code 0; the other codes go through the shared branch.
     */
    @Override
    public void getYouhuiList(String url, Map<String, String> params, OnCommonSingleParamCallback<YouhuiBean> callback) {
        Context context = obtainContext();
        if (null != context) {
            okhttp3Manager = Okhttp3Manager.getInstance(context);
            okhttp3Manager.postAsyncFormOkhttp3(url, params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogManager.i(TAG, "getYouhuiList onFailure data*****" + e.toString());
                    String errorMsg = context.getResources().getString(R.string.service_over_time);
                    callback.onError(errorMsg);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String dataEncrypt = response.body().string();
                    LogManager.i(TAG, "getYouhuiList onResponse dataEncrypt*****" + dataEncrypt);
                    try {
                        String data = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "getYouhuiList onResponse data*****" + data);
                        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
                        if (baseResponse.getCode() == 0) {//请求成功
                            // The bean is parsed from the same decrypted text that was already
                            // checked as BaseResponse.
                            YouhuiBean youhuiBean = JSON.parseObject(data, YouhuiBean.class);
                            callback.onSuccess(youhuiBean);
                        } else if (baseResponse.getCode() == 1) {//失败
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == 2) {//请求参数错误
                            callback.onError(baseResponse.getMessage());
                        } else if (baseResponse.getCode() == -1) {//系统错误
                            callback.onError("" + baseResponse.getCode());
                        } else if (baseResponse.getCode() == 666) {
                            //跳转升级界面
                            Okhttp3Manager.getInstance(context).jumpUpService(data);
                        } else {//未定义，自定义服务器繁忙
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
