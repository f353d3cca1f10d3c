/*
 * Draws a filled circle whose content moves through three states: a down arrow, then a progress
 * ring with a percentage, then an animated check mark. startAnimating shrinks the arrow and
 * setProgress clamps and stores the percentage. animating switches to the done state only once
 * progress has reached 100. Each of these only updates fields and calls invalidate, and onDraw
 * reads those fields to decide what to paint. Every animation goes through runAnimator, so at most
 * one animator is live at a time.
 */
package com.drasavan.kingbeans.custom_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 下载按钮：圆里一个向下的箭头；startAnimating() 后箭头收起，变成进度环，中间显示百分比；
 * setProgress(0~100) 更新进度；进度到 100 后调用 animating() 画出完成的对勾。
 */
public class ArrowDownloadButton extends View {

    /**
     * State values; STATE_DONE is set only by animating() after progress has reached 100.
     */
    private static final int STATE_ARROW = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_DONE = 2;

    /**
     * ARGB colors for the circle fill and the translucent white background ring (alpha 0x66).
     */
    private static final int COLOR_CIRCLE = 0xFF3F8EFC;
    private static final int COLOR_TRACK = 0x66FFFFFF;
    /**
     * Milliseconds, shared by the arrow-shrink and check-drawing animations.
     */
    private static final long ANIM_DURATION = 300;
    private static final int DEFAULT_SIZE_DP = 64;

    private int state = STATE_ARROW;
    private float progress;
    // 箭头大小比例，1 = 完整，0 = 收起
    private float arrowScale = 1f;
    // 对勾画出的比例
    private float checkFraction;
    /**
     * Kept so runAnimator can cancel the previous animation before starting another, and so detach
     * can end it.
     */
    private ValueAnimator animator;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();

    public ArrowDownloadButton(Context context) {
        this(context, null);
    }

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(COLOR_CIRCLE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 开始下载：箭头收起，显示进度环（从 0 开始） */
    public void startAnimating() {
        state = STATE_DOWNLOADING;
        progress = 0;
        checkFraction = 0;
        // Animating from the current arrowScale rather than from 1 lets a repeated call continue a
        // half-finished shrink without a visible jump.
        runAnimator(arrowScale, 0f, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                arrowScale = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    /** 下载进度，0~100 */
    public void setProgress(float progress) {
        // Clamped to 0..100, so 120 stores 100 and -5 stores 0; called while still in the arrow
        // state, it hides the arrow at once with no shrink animation.
        this.progress = Math.max(0f, Math.min(100f, progress));
        if (state == STATE_ARROW) {
            state = STATE_DOWNLOADING;
            arrowScale = 0f;
        }
        invalidate();
    }

    /** 进度到 100 时画出完成的对勾；还没到 100 时保持进度环 */
    public void animating() {
        // Below 100 this can only move from arrow to downloading; it never starts the check early.
        if (progress < 100f) {
            if (state == STATE_ARROW) {
                startAnimating();
            }
            return;
        }
        // A repeated call after completion returns here, so the check does not restart from empty.
        if (state == STATE_DONE) {
            return;
        }
        state = STATE_DONE;
        // Zeroed here because runAnimator cancels a still-running shrink before it reaches 0,
        // which would otherwise leave the arrow partly drawn.
        arrowScale = 0f;
        runAnimator(0f, 1f, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                checkFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    private void runAnimator(float from, float to, ValueAnimator.AnimatorUpdateListener listener) {
        // Cancelling stops the old listener from writing its field while the new animation runs.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(listener);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // end() jumps to the final value, so arrowScale settles at 0 or checkFraction at 1
            // before the animator is dropped.
            animator.end();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 64dp in pixels is the preferred size; resolveSize uses the exact size when the parent
        // fixes it and caps it when the parent gives a maximum.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP,
                getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Radius comes from the smaller padded side; for example, a 200x150 content area gives 75.
        float radius = Math.min(w, h) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // Stroke is a tenth of the radius with a 2px floor: radius 75 gives 7.5.
        float stroke = Math.max(2f, radius / 10f);
        linePaint.setStrokeWidth(stroke);

        canvas.drawCircle(cx, cy, radius, circlePaint);

        // The arrow is also drawn while it is shrinking during download, with half-length
        // radius*0.5*arrowScale.
        if (state == STATE_ARROW || arrowScale > 0f) {
            drawArrow(canvas, cx, cy, radius * 0.5f * (state == STATE_ARROW ? 1f : arrowScale));
        }
        if (state == STATE_DOWNLOADING || state == STATE_DONE) {
            // Inset by 1.5 strokes so the whole ring stroke, which is centered on its path, stays
            // inside the filled circle.
            float ringRadius = radius - stroke * 1.5f;
            rect.set(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius);
            linePaint.setColor(COLOR_TRACK);
            canvas.drawArc(rect, 0, 360, false, linePaint);
            linePaint.setColor(Color.WHITE);
            // The sweep starts at -90 degrees, which is 12 o'clock, and runs clockwise: progress
            // 25 gives 90 degrees.
            canvas.drawArc(rect, -90, 360f * progress / 100f, false, linePaint);
        }
        // The percentage appears only after the arrow has fully collapsed, so the two never
        // overlap.
        if (state == STATE_DOWNLOADING && arrowScale == 0f) {
            textPaint.setTextSize(radius / 2.5f);
            // ascent is negative, so subtracting the midpoint of ascent and descent centers the
            // glyphs vertically on cy.
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            // The int cast truncates, so 99.9 shows as 99%.
            canvas.drawText((int) progress + "%", cx, baseline, textPaint);
        }
        if (state == STATE_DONE) {
            drawCheck(canvas, cx, cy, radius * 0.45f);
        }
    }

    private void drawArrow(Canvas canvas, float cx, float cy, float half) {
        if (half <= 0f) {
            return;
        }
        linePaint.setColor(Color.WHITE);
        path.reset();
        // A shaft runs from above the center to the tip, and two arms 0.6*half to each side meet
        // at that tip.
        path.moveTo(cx, cy - half);
        path.lineTo(cx, cy + half);
        path.moveTo(cx - half * 0.6f, cy + half * 0.4f);
        path.lineTo(cx, cy + half);
        path.lineTo(cx + half * 0.6f, cy + half * 0.4f);
        canvas.drawPath(path, linePaint);
    }

    // 对勾两段：先短边再长边，按 checkFraction 画出一部分
    private void drawCheck(Canvas canvas, float cx, float cy, float size) {
        float x1 = cx - size * 0.8f;
        float y1 = cy;
        float x2 = cx - size * 0.2f;
        float y2 = cy + size * 0.6f;
        float x3 = cx + size * 0.9f;
        float y3 = cy - size * 0.6f;
        path.reset();
        path.moveTo(x1, y1);
        // The first 40% of checkFraction draws the short leg: 0.2 gives f=0.5, halfway along it.
        // 0.7 draws the full short leg plus half of the long one.
        if (checkFraction <= 0.4f) {
            float f = checkFraction / 0.4f;
            path.lineTo(x1 + (x2 - x1) * f, y1 + (y2 - y1) * f);
        } else {
            float f = (checkFraction - 0.4f) / 0.6f;
            path.lineTo(x2, y2);
            path.lineTo(x2 + (x3 - x2) * f, y2 + (y3 - y2) * f);
        }
        canvas.drawPath(path, linePaint);
    }
}
