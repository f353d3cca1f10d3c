/*
 * Builds an android.resource URI string for a resource id from the package, type and entry names
 * its Resources report.
 */
package com.drasavan.kingbeans.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

/**
 * 图片资源与地址的转换
 */
public class PicturesManager {

    private PicturesManager() {
    }

    /**
     * 图片资源转成可被 Glide 等加载的地址：android.resource://包名/类型/名称
     */
    public static String imageTranslateUrl(Context context, int resId) {
        // An id these Resources don't know makes the name lookups throw NotFoundException instead
        // of returning a partial URI.
        Resources resources = context.getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(resId) + "/"
                + resources.getResourceTypeName(resId) + "/"
                + resources.getResourceEntryName(resId);
    }
}
