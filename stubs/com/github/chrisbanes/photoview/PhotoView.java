// Stand-in for PhotoView (com.github.chrisbanes.photoview, library not served): an image view that shows the whole
// picture, zooms with two fingers or a double tap, and pans while zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 3f;

    private float mScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(mScale * detector.getScaleFactor());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(mScale > 1f ? 1f : 2f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale <= 1f) {
                    return false;
                }
                float maxX = getWidth() * (mScale - 1f) / 2f;
                float maxY = getHeight() * (mScale - 1f) / 2f;
                setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() - distanceX)));
                setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() - distanceY)));
                return true;
            }
        });
    }

    private void setZoom(float scale) {
        mScale = Math.max(1f, Math.min(MAX_SCALE, scale));
        setScaleX(mScale);
        setScaleY(mScale);
        if (mScale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
        if (getParent() != null) {
            // 放大时不让 ViewPager 抢走横向拖动
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
