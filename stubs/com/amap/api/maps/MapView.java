// Stand-in for AMap's MapView (AMap SDK not served): a plain stand-in, only the members this app uses.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;

import java.util.Locale;

/**
 * A plain view in place of the AMap map: a grey area that shows the camera target and the
 * number of markers its AMap recorded. The lifecycle calls have nothing to do.
 */
public class MapView extends FrameLayout {
    private AMap map;
    private TextView label;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(0xFFE8E8E8);
        label = new TextView(context);
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        label.setText("MAP");
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    void showState(CameraPosition position, int markerCount) {
        StringBuilder sb = new StringBuilder("MAP");
        if (position != null && position.target != null) {
            sb.append('\n').append(String.format(Locale.US, "%.6f, %.6f",
                    position.target.latitude, position.target.longitude));
        }
        sb.append('\n').append(markerCount).append(" marker(s)");
        label.setText(sb.toString());
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
