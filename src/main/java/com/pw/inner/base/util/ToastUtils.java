/*
 * Shows a centered custom toast with white text on a drawable background, built and shown on the
 * main thread through ThreadUtils.post. Empty text, a null context or a finishing Activity make it
 * do nothing.
 */
package com.pw.inner.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.pw.R;

@SuppressWarnings("unused")
public class ToastUtils {

	public static void showToast(final Context context, final CharSequence text, final int duration) {
		ThreadUtils.post(new Runnable() {
			@Override
			public void run() {
				// The checks run inside the posted task, so they see the state at run time, not at
				// call time.
				if (TextUtils.isEmpty(text)) {
					return;
				}
				if (context == null) {
					return;
				}
				if (context instanceof Activity) {
					Activity activity = (Activity) context;
					if (activity.isFinishing()) {
						return;
					}
				}
				TextView textView = new TextView(context);
				// The single-argument form takes scaled pixels, so the text follows the user's
				// font size.
				textView.setTextSize(15);
				// Adds 26 dp left and right and 16 dp top and bottom, converted to pixels for this
				// context's density.
				textView.setPadding(DisplayUtils.dpToPx(context, 26), DisplayUtils.dpToPx(context, 16), DisplayUtils.dpToPx(context, 26), DisplayUtils.dpToPx(context, 16));
				textView.setBackgroundResource(R.drawable.win_sdk_toast_bg);
				textView.setTextColor(Color.parseColor("#ffffff"));
				textView.setText(text);
				Toast toast = new Toast(context);
				toast.setView(textView);
				toast.setDuration(duration);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});
	}

}
