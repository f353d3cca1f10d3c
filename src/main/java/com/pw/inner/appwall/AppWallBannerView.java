/*
 * Builds a fixed-height banner entirely in code: an image pinned to the right edge, then a title
 * and a description text view placed at fixed left and top offsets, over a background shape with
 * rounded bottom corners. The constructors chain into the three-argument one, so every creation
 * path builds the same children. After construction only the title text, description text and
 * background fill change, through the three setters.
 */
package com.pw.inner.appwall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pw.R;
import com.pw.inner.base.util.DisplayUtils;

public class AppWallBannerView extends FrameLayout {

    private TextView titleView;

    private TextView descView;

    /**
     * Kept as a field so setColor can change the fill of the same drawable that was installed as
     * the background.
     */
    private GradientDrawable background;

    public AppWallBannerView(Context context) {
        this(context, null);
    }

    public AppWallBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppWallBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView placeHolder = new ImageView(context);
        placeHolder.setImageResource(R.drawable.win_sdk_app_wall_banner);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // The image goes in first and 3dp down from the top; the two text views are added after
        // it, so they draw on top of it where they overlap.
        lp.gravity = Gravity.RIGHT;
        lp.topMargin = DisplayUtils.dpToPx(context, 3);
        addView(placeHolder, lp);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#FFFCE6A8"));
        titleView.setTextSize(26);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        FrameLayout.LayoutParams tlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title sits 28dp and the description 70dp from the top, both 21dp from the left; text
        // sizes given to setTextSize here are in scaled pixels.
        tlp.topMargin = DisplayUtils.dpToPx(context, 28);
        tlp.leftMargin = DisplayUtils.dpToPx(context, 21);
        addView(titleView, tlp);

        descView = new TextView(context);
        descView.setTextColor(Color.parseColor("#FFFFFFFF"));
        descView.setTextSize(14);
        LayoutParams dlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dlp.topMargin = DisplayUtils.dpToPx(context, 70);
        dlp.leftMargin = DisplayUtils.dpToPx(context, 21);
        addView(descView, dlp);

        // Asks for full width and a fixed 167dp height; a parent that adds this view with its own
        // layout params replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 167)));

        background = new GradientDrawable();
        int radius = DisplayUtils.dpToPx(context, 6);
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the top corners stay square and the two bottom corners are rounded by 6dp.
        background.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        setBackground(background);


    }

    /**
     * The constructor sets no fill color on the drawable, so the banner color comes only from this
     * call.
     */
    public void setColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setDescText(CharSequence text) {
        descView.setText(text);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

}
