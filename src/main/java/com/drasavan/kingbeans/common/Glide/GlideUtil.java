/*
 * Static helpers that put an image into an ImageView through Glide, from either a URL string or a
 * drawable resource ID. Short overloads fill in the shared default placeholder and error drawables
 * and forward to fuller overloads. Those build a RequestOptions and pass it to one of two terminal
 * ShowImage overloads, which run
 * Glide.with(context).asBitmap().apply(options).load(...).into(imageView). The ShowImage builders
 * keep Glide's memory cache, the ShowCacheImage builders skip it, and every options object built
 * here turns the disk cache off. setLoadingImg changes the shared placeholder for later calls.
 */
package com.drasavan.kingbeans.common.Glide;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.drasavan.kingbeans.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class GlideUtil {

    /**
     * Default placeholder for overloads that take no loadingImg. It is static and setLoadingImg
     * replaces it, so a change applies app-wide to every later defaulted call.
     */
    private static int LoadingImg = R.mipmap.icon_img_load_logo;
    /**
     * Default error drawable for overloads that take no errorImg. It starts as the same mipmap as
     * LoadingImg and has no setter here.
     */
    private static int ErrorImg = R.mipmap.icon_img_load_logo;

    //----------------------------------------------------------------------------------------------------------------------------------------
    //----------显示网络图片----------
    //显示网络图片
    public static void ShowImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null)
            return;

        // Call chain: this overload passes ErrorImg to the four-argument overload, which adds
        // LoadingImg, builds the options and reaches the terminal url overload.
        ShowImage(context, url, imageView, ErrorImg);
    }

    //显示网络缓存图片
    public static void ShowCacheImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null)
            return;

        // Forwards with both defaults to the url ShowCacheImage builder, so this image bypasses
        // the memory cache.
        ShowCacheImage(context, url, imageView, LoadingImg, ErrorImg);
    }

    //显示网络图片
    public static void ShowImage(Context context, String url, ImageView imageView, @DrawableRes int errorImg) {
        if (context == null || imageView == null)
            return;

        ShowImage(context, url, imageView, LoadingImg, errorImg);
    }

    //显示圆角网络图片，只能是网络图片
    public static void ShowCircleImage(Context context, String url, ImageView imageView, @DrawableRes int loadingImg, @DrawableRes int errorImg) {
        // Unlike the other url overloads, the options start from RequestOptions.bitmapTransform(...) and override(300, 300) rather
        // than new RequestOptions(). The rest of the chain matches. There is no null guard before this line.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(context, 5))).override(300, 300);
        // The 5 dp corner radius above is converted to pixels for the screen density, e.g. 15 px
        // at density 3.
        options.placeholder(loadingImg);
        options.error(errorImg).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false);

        ShowImage(context, options, url, imageView);
    }

    //显示网络图片
    public static void ShowImage(Context context, String url, ImageView imageView, @DrawableRes int loadingImg, @DrawableRes int errorImg) {
        // There is no null check here, because the terminal url overload returns early on a null
        // context or imageView before Glide is touched.
        RequestOptions options = new RequestOptions();
        options.placeholder(loadingImg);
        // The disk cache is off but the memory cache is kept, so a second load of the same url in
        // one session can come from memory.
        options.error(errorImg).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false);

        ShowImage(context, options, url, imageView);
    }

    //显示缓存网络图片
    public static void ShowCacheImage(Context context, String url, ImageView imageView, @DrawableRes int loadingImg, @DrawableRes int errorImg) {
        RequestOptions options = new RequestOptions();
        options.placeholder(loadingImg);
        // With both the disk and the memory cache disabled, Glide goes back to the url source on
        // every call.
        options.error(errorImg).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);

        ShowImage(context, options, url, imageView);
    }
    //----------------------------------------------------------------------------------------------------------------------------------------
    //----------显示资源文件图片----------
    //显示缓存资源文件图片
    public static void ShowCacheImage(Context context, @DrawableRes int id, ImageView imageView) {
        if (context == null || imageView == null)
            return;

        // Applies both defaults and ends at the resource terminal overload with the memory cache
        // skipped.
        ShowCacheImage(context, id, imageView, LoadingImg, ErrorImg);
    }

    //显示缓存资源文件图片
    public static void ShowCacheImage(Context context, @DrawableRes int id, ImageView imageView, @DrawableRes int errorImg) {
        if (context == null || imageView == null)
            return;

        ShowCacheImage(context, id, imageView, LoadingImg, errorImg);
    }

    //显示缓存资源文件图片
    public static void ShowCacheImage(Context context, @DrawableRes int id, ImageView imageView, @DrawableRes int loadingImg, @DrawableRes int errorImg) {
        if (context == null || imageView == null)
            return;

        RequestOptions options = new RequestOptions();
        options.placeholder(loadingImg);
        options.error(errorImg).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);

        ShowImage(context, options, id, imageView);
    }

    //显示资源文件图片
    public static void ShowImage(Context context, @DrawableRes int id, ImageView imageView) {
        if (context == null || imageView == null)
            return;

        ShowImage(context, id, imageView, LoadingImg, ErrorImg);
    }

    //显示资源文件图片
    public static void ShowImage(Context context, @DrawableRes int id, ImageView imageView, @DrawableRes int loadingImg, @DrawableRes int errorImg) {
        if (context == null || imageView == null)
            return;

        RequestOptions options = new RequestOptions();
        options.placeholder(loadingImg);
        options.error(errorImg).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false);

        ShowImage(context, options, id, imageView);
    }

    //显示资源文件图片
    public static void ShowImage(Context context, RequestOptions options, @DrawableRes int id, ImageView imageView) {
        if (context == null || imageView == null)
            return;

        // asBitmap makes Glide decode to a Bitmap, so an animated resource shows a single frame.
        // Integer.valueOf boxes the id for Glide's load(Integer) resource-ID overload.
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(Integer.valueOf(id))
                .into(imageView);
    }
    //----------------------------------------------------------------------------------------------------------------------------------------
    //显示网络图片
    public static void ShowImage(Context context, RequestOptions options, String url, ImageView imageView) {
        if (context == null || imageView == null)
            return;

        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(url)
                .into(imageView);
    }

    /**
     * The value is not checked. It becomes the placeholder for every later call that doesn't pass
     * its own loadingImg.
     */
    public static void setLoadingImg(int loadingImg) {
        LoadingImg = loadingImg;
    }

    /**
     * Pauses only this activity's Glide requests, and only from the main thread while the activity
     * is neither finishing nor destroyed; otherwise it does nothing. The alive check runs first
     * because Glide.with rejects a destroyed activity. Nothing here resumes the requests.
     */
    public static void pauseRequestsGlide(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // isDestroyed() is only available from API 17
            if (Util.isOnMainThread() && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(activity).pauseRequests();
            }
        } else {
            // Before API 17 isDestroyed cannot be called, so only isFinishing is checked.
            if (Util.isOnMainThread() && !activity.isFinishing()) {
                Glide.with(activity).pauseRequests();
            }
        }
    }

}
