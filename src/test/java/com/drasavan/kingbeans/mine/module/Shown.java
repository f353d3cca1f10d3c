package com.drasavan.kingbeans.mine.module;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.AppRunner;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.List;

/** What a screen shows: the texts of its views, as the user reads them. */
public final class Shown {

    private Shown() {
    }

    /** The text of the text view {@code id}. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of all shown text views under {@code root}, in layout order. */
    public static List<String> texts(View root) {
        List<String> all = new ArrayList<>();
        collect(root, all);
        return all;
    }

    /** The texts of all shown text views of {@code activity}. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The fields the app sent to {@code path} (waits for the request and lets its answer land). */
    public static JSONObject sent(String path) throws InterruptedException {
        String request = AppRunner.request(path);
        return request == null ? null : JSON.parseObject(request);
    }

    /** Starts the screen {@code next} names, with its extras, as the host does. */
    public static Activity startNext(Intent next) throws Exception {
        return AppRunner.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Whether the "login expired" dialog (code -1) is showing. */
    public static boolean logOutShown() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && texts(dialog.getWindow().getDecorView()).contains("登录过期，请重新登录");
    }

    /**
     * Answers the picture picker the app opened last (album or camera) with one photo, as the user
     * choosing it does; returns the request code the app asked with.
     */
    public static int pickPhoto(Activity activity) throws Exception {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(activity.getCacheDir(), "photo-" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRunner.run(200);
        return asked.requestCode;
    }

    /** Lets the web page {@code web} loaded last finish loading; returns the script the app ran last in it. */
    public static String pageLoaded(WebView web) {
        ShadowWebView shadow = Shadows.shadowOf(web);
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        return shadow.getLastEvaluatedJavascript();
    }

    /** The page's script calls the app's bridge handler {@code handler}; returns the script the app ran last. */
    public static String jsCalls(WebView web, String handler, String data) throws Exception {
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("AndroidJsBridge");
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(bridge, "{\"handlerName\":\"" + handler + "\",\"data\":\"" + data + "\",\"callbackId\":\"cb_1\"}");
        AppRunner.run(100);
        return Shadows.shadowOf(web).getLastEvaluatedJavascript();
    }

    /** The popup window shown last, or null. */
    public static PopupWindow popup() {
        return Shadows.shadowOf(AppRunner.app()).getLatestPopupWindow();
    }

    private static void collect(View view, List<String> all) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            all.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), all);
            }
        }
    }
}
