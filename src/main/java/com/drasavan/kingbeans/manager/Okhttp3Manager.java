/*
 * Central network layer built on one OkHttpClient with 15 s connect, 30 s read and 60 s write
 * timeouts. Every HTTP request built here is enqueued, so results arrive on OkHttp's dispatcher
 * threads. Form POSTs, multipart uploads and GETs share private helpers that drop null keys and
 * send null values as empty strings. The stored application Context serves error strings, the OSS
 * upload helper and the service-upgrade screen, so the first getInstance call needs a non-null
 * Context, which appContext dereferences.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.main.ui.AppUpServiceActivity;
import com.drasavan.kingbeans.manager.oss_android.OssManager;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 所有网络请求的入口：一个 OkHttpClient，异步请求，结果交给调用方的 Callback（在 OkHttp 的线程上）。
 * 普通接口把加密后的参数放在表单字段 data 里 POST；上传接口用 multipart 把表单字段和文件一起发送。
 */
public class Okhttp3Manager {

    private static final String TAG = "Okhttp3Manager";

    /**
     * Content type given to every file part in both multipart uploads, whatever the file's real
     * format.
     */
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    /**
     * 后台返回 666（服务升级）时打开的提示页所用的 extra
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_MSG = "msg";

    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile Okhttp3Manager okhttp3Manager;

    /**
     * Application Context（启动服务升级页用）
     */
    private volatile Context context;

    /**
     * One client for all calls, so connections and the dispatcher's thread pool are reused; the
     * timeouts are fixed at construction and never change.
     */
    private final OkHttpClient okHttpClient;

    private Okhttp3Manager(Context context) {
        this.context = appContext(context);
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The first call builds the singleton and the client; later calls with a non-null Context only
     * replace the stored Context, and later calls with null keep the old one.
     */
    public static Okhttp3Manager getInstance(Context context) {
        if (okhttp3Manager == null) {
            synchronized (Okhttp3Manager.class) {
                if (okhttp3Manager == null) {
                    okhttp3Manager = new Okhttp3Manager(context);
                }
            }
        } else if (context != null) {
            // 进程里换了 Application（例如测试里每次新建）时跟着换
            okhttp3Manager.context = appContext(context);
        }
        return okhttp3Manager;
    }

    private static Context appContext(Context context) {
        // Stores the application rather than, say, an Activity, so the singleton does not hold a
        // screen; falls back to the given Context when getApplicationContext returns null.
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 是否有可用的网络连接
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // getActiveNetworkInfo is null when there is no default network, and isConnected is false
        // while a network is still connecting; both cases report no network.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 表单 POST（参数通常只有加密后的 data）
     */
    public void postAsyncFormOkhttp3(String url, Map<String, String> params, Callback callback) {
        LogManager.i(TAG, "postAsyncFormOkhttp3 url*****" + url);
        Request request = new Request.Builder()
                .url(url)
                .post(formBody(params))
                .build();
        // enqueue returns at once; the callback gets onFailure for transport errors and onResponse
        // for any HTTP status, including 4xx and 5xx.
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 表单 POST，结果直接以文字交给 callback：HTTP 成功时 onSuccess(响应体原文)，
     * 连接失败时 onError(service_over_time)，HTTP 错误时 onError(service_over_time_two)。回调在 OkHttp 的线程上。
     */
    public void postAsyncFormOkhttp3(String url, Map<String, String> params, final OnCommonSingleParamCallback<String> callback) {
        // Turns the raw result into text. Transport failures map to one resource string, while
        // non-2xx or bodiless responses map to another.
        postAsyncFormOkhttp3(url, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "postAsyncFormOkhttp3 onFailure*****" + e.toString());
                // The string is read through whatever Context getInstance stored last, at the time
                // the failure arrives.
                callback.onError(context.getResources().getString(R.string.service_over_time));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads the whole body into memory; the finally block still
                        // closes the response on the error branch or if the callback throws.
                        callback.onSuccess(response.body().string());
                    } else {
                        callback.onError(context.getResources().getString(R.string.service_over_time_two));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * 表单 POST，返回明文；调用方从响应头 Set-Cookie 取登录 Cookie
     */
    public void postAsyncFormOkhttp3Cookie(String url, Map<String, String> params, Callback callback) {
        LogManager.i(TAG, "postAsyncFormOkhttp3Cookie url*****" + url);
        // Uses the same form encoding as postAsyncFormOkhttp3. The client has no CookieJar, so
        // cookies are never stored or resent automatically, and the caller must read Set-Cookie
        // itself.
        Request request = new Request.Builder()
                .url(url)
                .post(formBody(params))
                .build();
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 证件识别：调用方自己拼好的表单原样 POST，返回明文 JSON
     */
    public void postAsyncFormOCROkhttp3(String url, FormBody formBody, Callback callback) {
        LogManager.i(TAG, "postAsyncFormOCROkhttp3 url*****" + url);
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        // The FormBody goes out as given, without the null-key and null-value handling that
        // formBody applies.
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 表单字段加文件列表（每个文件一个 file 字段）的 multipart POST
     */
    public void postAsyncFormAndFileOkhttp3(String url, Map<String, String> params, List<File> files, Callback callback) {
        LogManager.i(TAG, "postAsyncFormAndFileOkhttp3 url*****" + url);
        MultipartBody.Builder builder = multipartBuilder(params);
        if (files != null) {
            for (File file : files) {
                if (file != null) {
                    // Every file uses the same field name "file", so the server receives repeated
                    // parts; null entries are skipped. The file's bytes are read when the body is
                    // written, not here.
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_STREAM, file));
                }
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 表单字段加文件（字段名 → 文件）的 multipart POST
     */
    public void postAsyncFormAndFileOkhttp3(String url, Map<String, String> params, Map<String, File> files, Callback callback) {
        LogManager.i(TAG, "postAsyncFormAndFileOkhttp3 url*****" + url);
        MultipartBody.Builder builder = multipartBuilder(params);
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // An entry needs both a key and a file; its key becomes the part's field name and
                // the file's name the part's filename.
                if (entry.getKey() != null && file != null) {
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MEDIA_TYPE_STREAM, file));
                }
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 取安装包大小：GET 下载地址，调用方读 response.body().contentLength()
     */
    public void appContentLengthOkhttp3(String url, Map<String, String> params, Callback callback) {
        get(url, params, callback);
    }

    /**
     * 同 appContentLengthOkhttp3
     */
    public void getAppContentLengthOkhttp3(String url, Map<String, String> params, Callback callback) {
        get(url, params, callback);
    }

    /**
     * 下载安装包：GET 下载地址，调用方从头读取响应体写入文件。
     * params 里的 alreadyDownloadLength / appContentLength / fileName / FILEPATH 是给调用方自己用的，不发送。
     */
    public void downloadAppOkhttp3(String url, Map<String, String> params, Callback callback) {
        get(url, null, callback);
    }

    /**
     * 同 downloadAppOkhttp3
     */
    public void getDownloadAppOkhttp3(String url, Map<String, String> params, Callback callback) {
        get(url, null, callback);
    }

    /**
     * 上传图片到 OSS：每个文件单独上传，每个成功的文件回调一次 onSuccess(图片地址)，失败回调 onError。
     *
     * @param files      图片
     * @param folderPath OSS 上的目录
     */
    public void initUploadPhotos(List<File> files, String folderPath, OnCommonSingleParamCallback<String> callback) {
        // A null list starts no upload and never calls the callback; null files in the list are
        // skipped the same way.
        if (files == null) {
            return;
        }
        OssManager ossManager = OssManager.getInstance(context);
        for (File file : files) {
            if (file == null || TextUtils.isEmpty(file.getAbsolutePath())) {
                continue;
            }
            // Built from the fixed prefix, the folder, then the current milliseconds run together
            // with the file name. For example, folder a and photo.jpg at time 1700 give
            // hdex/voucher/a/1700photo.jpg, so same-named uploads in different milliseconds get
            // different keys.
            String objectKey = "hdex/voucher/" + folderPath + "/" + System.currentTimeMillis() + file.getName();
            ossManager.asyncUploadPhoto(objectKey, file.getAbsolutePath(), callback);
        }
    }

    /**
     * 后台返回 666（服务升级）：打开服务升级提示页，图片地址和文字取自返回的 data（或顶层）的 url、msg。
     *
     * @param data 解密后的返回 JSON
     */
    public void jumpUpService(String data) {
        // These stay null when nothing usable is found; the page is then opened with null extras.
        String upUrl = null;
        String upMsg = null;
        try {
            JSONObject json = JSON.parseObject(data);
            if (json != null) {
                // Values nested in the data object are tried first. Then come the top-level url
                // and msg, and finally the top-level message for the text.
                JSONObject dataJson = json.getJSONObject("data");
                if (dataJson != null) {
                    upUrl = dataJson.getString("url");
                    upMsg = dataJson.getString("msg");
                }
                if (TextUtils.isEmpty(upUrl)) {
                    upUrl = json.getString("url");
                }
                if (TextUtils.isEmpty(upMsg)) {
                    upMsg = json.getString("msg");
                }
                if (TextUtils.isEmpty(upMsg)) {
                    upMsg = json.getString("message");
                }
            }
        } catch (Exception e) {
            // data 不是对象（例如 data 是字符串）时只用顶层字段
            LogManager.i(TAG, "jumpUpService parse*****" + e.toString());
            // getJSONObject throws when data holds a non-object value such as a string, so the
            // parse is repeated reading only top-level keys; text that is not JSON fails again and
            // is ignored.
            try {
                JSONObject json = JSON.parseObject(data);
                upUrl = json.getString("url");
                upMsg = json.getString("msg");
                if (TextUtils.isEmpty(upMsg)) {
                    upMsg = json.getString("message");
                }
            } catch (Exception ignored) {
                // 不是 JSON：只打开提示页
            }
        }
        Intent intent = new Intent(context, AppUpServiceActivity.class);
        intent.putExtra(EXTRA_URL, upUrl);
        intent.putExtra(EXTRA_MSG, upMsg);
        // Needed because the stored Context is the application, not an Activity, and starting an
        // activity from it requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Query parameters are added only when the URL parses and params is non-empty. Otherwise the
     * raw string goes to Request.Builder, which throws IllegalArgumentException for a URL it
     * cannot parse.
     */
    private void get(String url, Map<String, String> params, Callback callback) {
        LogManager.i(TAG, "get url*****" + url);
        HttpUrl httpUrl = HttpUrl.parse(url);
        Request.Builder builder = new Request.Builder();
        if (httpUrl != null && params != null && !params.isEmpty()) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    // addQueryParameter percent-encodes names and values; a null value still sends
                    // its key, e.g. {a: null} gives ?a=.
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            builder.url(urlBuilder.build());
        } else {
            builder.url(url);
        }
        okHttpClient.newCall(builder.get().build()).enqueue(callback);
    }

    /**
     * Null params give an empty form and null keys are skipped; null values become empty strings,
     * so FormBody.Builder.add never gets null.
     */
    private static FormBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return builder.build();
    }

    private static MultipartBody.Builder multipartBuilder(Map<String, String> params) {
        // FORM makes the body multipart/form-data; text fields are added here, before the file
        // parts the callers append afterwards.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return builder;
    }
}
