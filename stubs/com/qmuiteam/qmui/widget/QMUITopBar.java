// Stand-in for QMUI's QMUITopBar (library not served): a bar with a centred title and left/right buttons.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class QMUITopBar extends RelativeLayout {

    private static final int TEXT_COLOR = 0xFF333333;

    private TextView mTitleView;
    private final List<View> mLeftViews = new ArrayList<>();
    private final List<View> mRightViews = new ArrayList<>();

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a 48dp minimum height is set here, and the XML attributes are ignored, unlike QMUI,
        // which takes the bar's height, background and colours from its attributes and theme.
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 48));
    }

    public TextView setTitle(String title) {
        TextView titleView = getTitleView();
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return titleView;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    private TextView getTitleView() {
        if (mTitleView == null) {
            mTitleView = new TextView(getContext());
            mTitleView.setGravity(Gravity.CENTER);
            mTitleView.setSingleLine(true);
            mTitleView.setEllipsize(TextUtils.TruncateAt.END);
            mTitleView.setTextColor(TEXT_COLOR);
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(mTitleView, lp);
        }
        return mTitleView;
    }

    /**
     * 左侧返回按钮（箭头在代码里画）
     */
    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton button = createImageButton();
        // The arrow is drawn in code here, unlike QMUI, which loads the back icon from a drawable
        // resource named by its theme.
        button.setImageDrawable(new BackArrowDrawable(getContext()));
        // The id is generated here, unlike QMUI, which gives the back button a fixed resource id.
        addLeftView(button, View.generateViewId());
        return button;
    }

    public QMUIAlphaImageButton addLeftImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = createImageButton();
        button.setImageResource(drawableResId);
        addLeftView(button, viewId);
        return button;
    }

    public QMUIAlphaImageButton addRightImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = createImageButton();
        button.setImageResource(drawableResId);
        addRightView(button, viewId);
        return button;
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setBackgroundColor(0);
        button.setText(text);
        button.setTextColor(TEXT_COLOR);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setAllCaps(false);
        addRightView(button, viewId);
        return button;
    }

    public void removeAllLeftViews() {
        for (View view : mLeftViews) {
            removeView(view);
        }
        mLeftViews.clear();
    }

    public void removeAllRightViews() {
        for (View view : mRightViews) {
            removeView(view);
        }
        mRightViews.clear();
    }

    private QMUIAlphaImageButton createImageButton() {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        int padding = QMUIDisplayHelper.dp2px(getContext(), 12);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private void addLeftView(View view, int viewId) {
        view.setId(viewId);
        LayoutParams lp = new LayoutParams(QMUIDisplayHelper.dp2px(getContext(), 48), LayoutParams.MATCH_PARENT);
        if (mLeftViews.isEmpty()) {
            lp.addRule(ALIGN_PARENT_LEFT);
        } else {
            lp.addRule(RIGHT_OF, mLeftViews.get(mLeftViews.size() - 1).getId());
        }
        addView(view, lp);
        mLeftViews.add(view);
    }

    private void addRightView(View view, int viewId) {
        view.setId(viewId);
        int width = view instanceof Button ? LayoutParams.WRAP_CONTENT : QMUIDisplayHelper.dp2px(getContext(), 48);
        LayoutParams lp = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        if (mRightViews.isEmpty()) {
            lp.addRule(ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(LEFT_OF, mRightViews.get(mRightViews.size() - 1).getId());
        }
        addView(view, lp);
        mRightViews.add(view);
    }

    /**
     * 返回箭头 "<"
     */
    private static class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BackArrowDrawable(Context context) {
            size = QMUIDisplayHelper.dp2px(context, 20);
            paint.setColor(TEXT_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(QMUIDisplayHelper.dp2px(context, 2));
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float h = Math.min(b.width(), b.height()) / 2f * 0.8f;
            Path path = new Path();
            path.moveTo(cx + h / 2f, cy - h);
            path.lineTo(cx - h / 2f, cy);
            path.lineTo(cx + h / 2f, cy + h);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
