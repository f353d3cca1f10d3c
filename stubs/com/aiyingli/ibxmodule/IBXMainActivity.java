// Stand-in for Aiyingli IBX's IBXMainActivity (IBX mini-program SDK not served): a plain stand-in page.
package com.aiyingli.ibxmodule;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The mini-program centre cannot load here (it is served by Aiyingli). This page says so and
 * reports onCreate / onResume / onPause / onDestroy to IBXManager's LifecycleCallback.
 * Must be declared in the manifest.
 */
public class IBXMainActivity extends Activity {
    private static final String PAGE = "IBXMainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("小程序中心暂不可用");
        text.setTextColor(Color.DKGRAY);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.WHITE);
        setContentView(text);
        IBXManager.getInstance().reportLifecycle("onCreate", PAGE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IBXManager.getInstance().reportLifecycle("onResume", PAGE);
    }

    @Override
    protected void onPause() {
        IBXManager.getInstance().reportLifecycle("onPause", PAGE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        IBXManager.getInstance().reportLifecycle("onDestroy", PAGE);
        super.onDestroy();
    }
}
