/*
 * Loads an image from a URL through Glide and, once it is ready, sets it as the background of the
 * given view rather than as image content, so any View can receive it.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 异步加载图片
 */
public class LoadImageInBackgroundManager {

    public static void loadImageInbackGround(final Context context, String url, final View view){
        Glide.with(context).load(url).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                // The raw target hands over a plain Object, so it is cast to Drawable before being
                // set as the background.
                applyDrawable((Drawable) resource,transition);
            }
            public void applyDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                view.setBackground(resource);
            }
        });
    }
}
