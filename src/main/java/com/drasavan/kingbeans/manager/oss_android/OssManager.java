/*
 * Uploads one local image with an HTTP PUT to a fixed bucket address plus the object key, using a
 * shared OkHttp client. It reports the resulting address or an error message through a callback.
 * The singleton holds this class's only client, so every upload shares its connection pool and
 * timeouts. Network results arrive on an OkHttp worker thread, not the main thread, so callers
 * switch threads before touching views.
 */
package com.drasavan.kingbeans.manager.oss_android;

import android.content.Context;
import android.support.annotation.NonNull;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.LogManager;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传到对象存储：按 OSS 的 PutObject 方式把文件 PUT 到 存储地址/objectKey，成功后回调图片的访问地址。
 */
public class OssManager {

    private static final String TAG = "OssManager";

    /**
     * 存储桶的访问地址（上传和访问用同一个地址）
     */
    private static final String BUCKET_URL = "http://photos.example:2302/";

    private static volatile OssManager ossManager;

    private final OkHttpClient okHttpClient;

    private OssManager() {
        // Writes get 60 seconds because they cover the whole file body; connecting is limited to
        // 15 seconds and reading the reply to 30.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The instance is built once: a second null check inside the lock makes racing threads share a
     * single instance.
     */
    public static OssManager getInstance(Context context) {
        if (ossManager == null) {
            synchronized (OssManager.class) {
                if (ossManager == null) {
                    ossManager = new OssManager();
                }
            }
        }
        return ossManager;
    }

    /**
     * 异步上传一张图片
     *
     * @param objectKey 存储路径，例如 hdex/voucher/evaluate/1700000000000a.jpg
     * @param localPath 本地文件路径
     * @param callback  成功：onSuccess(图片地址)；失败：onError(原因)
     */
    public void asyncUploadPhoto(String objectKey, String localPath, final OnCommonSingleParamCallback<String> callback) {
        File file = new File(localPath);
        // A missing path or a directory fails synchronously, so onError runs on the caller's
        // thread before any request is made.
        if (!file.isFile()) {
            callback.onError("文件不存在：" + localPath);
            return;
        }
        final String photoUrl = BUCKET_URL + objectKey;
        // The media type comes only from the file name suffix; an unknown suffix is sent as JPEG.
        MediaType mediaType = MediaType.parse(contentType(file.getName()));
        Request request = new Request.Builder()
                .url(photoUrl)
                .put(RequestBody.create(mediaType, file))
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogManager.i(TAG, "asyncUploadPhoto onFailure*****" + e.toString());
                callback.onError("图片上传失败");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                int code = response.code();
                // Only the status code is needed, so the response is closed at once to release the
                // connection.
                response.close();
                // Any 2xx status counts as success, such as 200 or 204. A 403 or a 500 goes to
                // onError with the same message as a network failure.
                if (code >= 200 && code < 300) {
                    LogManager.i(TAG, "asyncUploadPhoto onSuccess*****" + photoUrl);
                    callback.onSuccess(photoUrl);
                } else {
                    LogManager.i(TAG, "asyncUploadPhoto code*****" + code);
                    callback.onError("图片上传失败");
                }
            }
        });
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return "image/jpeg";
    }
}
