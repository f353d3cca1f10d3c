/*
 * Holds a cacheable copy of a StyleAdEntity's display and download fields, plus the time it was
 * cached and a random uuid. fromEntity copies the entity's eight fields and stamps both extras.
 * toEntity copies those eight fields back into a new entity, leaving the time and uuid behind.
 * toJson writes all ten fields, using the entity's field names as keys for the ad data.
 */
package com.pw.inner.style;

import com.tmsdk.module.ad.StyleAdEntity;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class StyleAdCacheItem {

	private long cacheTime;
	private String uuid;
	private String btnText;
	private String videoUrl;
	private String mainTitle;
	private String subTitle;
	private String iconUrl;
	private String downloadUrl;
	private String pkgName;
	private String uniqueKey;

    /**
     * The entity's fields are read directly, so a null entity throws NullPointerException.
     */
    public static StyleAdCacheItem fromEntity(StyleAdEntity entity) {
        StyleAdCacheItem item = new StyleAdCacheItem();
        item.setBtnText(entity.mBtnText);
        item.setVideoUrl(entity.mVideoUrl);
        item.setMainTitle(entity.mMainTitle);
        item.setSubTitle(entity.mSubTitle);
        item.setIconUrl(entity.mIconUrl);
        item.setDownloadUrl(entity.mDownloadUrl);
        item.setPkgName(entity.mPkgName);
        item.setUniqueKey(entity.mUniqueKey);

        item.setCacheTime(System.currentTimeMillis());
        // A new random uuid on each call gives two items built from the same entity different
        // cache keys.
        item.setUuid(UUID.randomUUID().toString());
        return item;
    }

    /**
     * Builds a fresh entity each time; cacheTime and uuid are dropped, so passing the result to
     * fromEntity stamps new ones.
     */
    public static StyleAdEntity toEntity(StyleAdCacheItem item) {
        StyleAdEntity entity = new StyleAdEntity();
        entity.mBtnText = item.btnText;
        entity.mVideoUrl = item.videoUrl;
        entity.mMainTitle = item.mainTitle;
        entity.mSubTitle = item.subTitle;
        entity.mIconUrl = item.iconUrl;
        entity.mDownloadUrl = item.downloadUrl;
        entity.mPkgName = item.pkgName;
        entity.mUniqueKey = item.uniqueKey;
        return entity;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    // Key made of the per-item uuid followed by the ad's unique key
    public String getCacheKey() {
        // Plain concatenation: uuid "a1" and unique key "k9" give "a1k9", and a null part appears
        // as the text "null".
        return uuid + getUniqueKey();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // Putting a null value leaves that key out, so an unset field becomes an absent key.
            jsonObject.put("mBtnText", btnText);
            jsonObject.put("mVideoUrl", videoUrl);
            jsonObject.put("mMainTitle", mainTitle);
            jsonObject.put("mSubTitle", subTitle);
            jsonObject.put("mIconUrl", iconUrl);
            jsonObject.put("mDownloadUrl", downloadUrl);
            jsonObject.put("mPkgName", pkgName);
            jsonObject.put("mUniqueKey", uniqueKey);

            // cacheTime goes in as a number in epoch milliseconds, and uuid as a string.
            jsonObject.put("cacheTime", cacheTime);
            jsonObject.put("uuid", uuid);
        } catch (JSONException e) {
            // Any JSONException yields null rather than a partly filled object, so callers must
            // check for null.
            return null;
        }
        return jsonObject;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
