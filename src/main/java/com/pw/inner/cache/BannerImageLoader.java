/*
 * Resolves a banner image URL for one ad package, serving it from a local SQLite row while that
 * row is under a day old and otherwise asking the ad server. load drives the flow: loadCache reads
 * the row keyed by package name, isExpired checks its age, and on a miss a JSON request is encoded
 * with SecureCodec, posted, decoded, and its image URL passed to saveCache. Each cache helper
 * opens its own database handle and closes it before returning. Failures are swallowed, so load
 * returns null instead of throwing.
 */
package com.pw.inner.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pw.inner.AppContextHolder;
import com.pw.inner.ServerUrls;
import com.pw.inner.base.task.AsyncLoader;
import com.pw.inner.base.util.DatabaseHelper;
import com.pw.inner.base.util.HttpRequest;
import com.pw.inner.base.util.SecureCodec;

import org.json.JSONObject;

/**
 * 横幅图片地址加载器
 */
public class BannerImageLoader extends AsyncLoader {
    private DatabaseHelper dbHelper = new DatabaseHelper(AppContextHolder.getContext());
    private String appKey = AppContextHolder.getConfig().getAppKey();
    private String placementId;
    private int adSource;
    private String packageName;

    public BannerImageLoader(String placementId, int adSource, String packageName) {
        this.placementId = placementId;
        this.adSource = adSource;
        this.packageName = packageName;
    }

    /**
     * 保存结果
     */
    private void saveCache(String key, String imageUrl, long timestamp) {
        // Empty URLs are never written, so a failed fetch leaves any older row in place rather
        // than blanking it.
        if (!TextUtils.isEmpty(imageUrl)) {
            SQLiteDatabase db = null;
            Cursor c = null;
            try {
                String selection = "pk = ?";
                String[] selectionArgs = new String[]{packageName};
                db = dbHelper.getWritableDatabase();
                // The existence check matches on packageName while the row is written with key;
                // load passes packageName as key, so both refer to the same row and an update
                // replaces it in place.
                c = db.query("table_b", null, selection, selectionArgs, null, null, null);

                ContentValues values = new ContentValues();
                values.put("pk", key);
                values.put("iu", imageUrl);
                values.put("ti", timestamp);

                // An existing row is updated, otherwise a new one is inserted, keeping at most one
                // row per package through this path.
                if (c.moveToNext()) {
                    db.update("table_b", values, selection, selectionArgs);
                } else {
                    db.insert("table_b", null, values);
                }
            } catch (Throwable e) {
            } finally {
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * 判断是否过期（超过一天）
     */
    private boolean isExpired(CacheEntry entry) {
        long duration = System.currentTimeMillis() - entry.timestamp;
        // 86400000 ms is 24 hours: a row saved at 10:00 and checked at 09:59 the next day is
        // 86,340,000 ms old and still fresh, and at 10:00 it counts as expired.
        return duration >= 86400000L;
    }

    /**
     * 加载缓存结果
     */
    private CacheEntry loadCache() {
        CacheEntry entry = null;
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = dbHelper.getWritableDatabase();
            c = db.query("table_b", null,
                    "pk = ?",
                    new String[]{packageName},
                    null, null, null);
            // Only the first matching row is read because of the break; entry stays null if
            // nothing matches or the query throws.
            while (c.moveToNext()) {
                entry = new CacheEntry();
                entry.key = c.getString(c.getColumnIndex("pk"));
                entry.imageUrl = c.getString(c.getColumnIndex("iu"));
                entry.timestamp = c.getLong(c.getColumnIndex("ti"));
                break;
            }
        } catch (Throwable e) {
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return entry;
    }

    @Override
    protected String load() {
        String imageUrl = null;
        CacheEntry entry = loadCache();
        // A hit needs a row, a non-empty URL and an age under a day; anything else falls through
        // to the network request.
        boolean isCacheValid = entry != null && !TextUtils.isEmpty(entry.imageUrl) && !isExpired(entry);
        if (isCacheValid) {
            imageUrl = entry.imageUrl;
        } else {
            imageUrl = null;
            try {
                // With an empty package name no request is sent, and null is returned.
                if (!TextUtils.isEmpty(packageName)) {
                    JSONObject data = new JSONObject();
                    data.put("appkey", appKey);
                    data.put("placementid", placementId);
                    data.put("adsource", adSource);
                    data.put("ad_pkg", packageName);

                    // The body is the JSON encoded by SecureCodec, and the response is decoded
                    // with the same codec before it is parsed.
                    String encodedBody = SecureCodec.getInstance().encode(data.toString(), true);
                    String url = buildRequestUrl();
                    String response = HttpRequest.newPost(url)
                            .setBody(encodedBody)
                            .setTimeout(5)
                            .execute();
                    if (!TextUtils.isEmpty(response)) {
                        String plain = SecureCodec.getInstance().decode(response, true);
                        JSONObject result = new JSONObject(plain);
                        int code = result.optInt("code");
                        // Only codes 200 to 209 inclusive are accepted; a missing code reads as 0
                        // and is rejected.
                        if ((code >= 200) && (code <= 209)) {
                            JSONObject data2 = result.optJSONObject("data");
                            if (data2 != null) {
                                // A missing "image" field yields null rather than an empty string.
                                imageUrl = data2.optString("image", null);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
            }
            // The result is stored with the current time, but saveCache drops null or empty URLs,
            // so a failure is not cached and the next load tries the server again.
            saveCache(packageName, imageUrl, System.currentTimeMillis());
        }
        return imageUrl;
    }

    private String buildRequestUrl() {
        // The banner path is appended to the ADX API base and the full string is passed through
        // ServerUrls.identity.
        return ServerUrls.identity(ServerUrls.getAdxApiUrl() + "/api/v1/img/getbanner");
    }

}
