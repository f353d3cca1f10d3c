/*
 * A Button that changes shape according to setProgress. The value is turned into one of four
 * states, and applyState sets the text and starts a morph animation between the original rectangle
 * (morph 0) and a centred circle (morph 1). Outside the idle state the layout's background is
 * hidden, and onDraw paints the shape itself in the state's colour before drawing the text. In the
 * progress state, once fully round, it adds a grey ring with a coloured arc: either a sweep
 * proportional to progress, or a 90-degree arc that spinAnimator turns while the view is attached.
 */
package com.drasavan.kingbeans.custom_view.dd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

/**
 * 带进度的圆形变换按钮。setProgress 的约定：
 * 0 = 空闲（显示布局里的文字），-1 = 失败（显示 setErrorText 的文字，红底），
 * 100 = 完成（显示 setCompleteText 的文字，绿底），1~99 = 进行中（按钮收缩成圆，画进度环；
 * setIndeterminateProgressMode(true) 时画一段旋转的弧，常用 50 或 30）。
 */
@SuppressLint("AppCompatCustomView")
public class CircularProgressButton extends Button {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PROGRESS = 1;
    private static final int STATE_COMPLETE = 2;
    private static final int STATE_ERROR = 3;

    private static final int COLOR_IDLE_DEFAULT = 0xFF0099CC;
    private static final int COLOR_COMPLETE = 0xFF99CC00;
    private static final int COLOR_ERROR = 0xFFFF4444;
    private static final int COLOR_RING_BACKGROUND = 0xFFDDDDDD;
    private static final long MORPH_DURATION = 300;
    private static final long SPIN_DURATION = 1000;

    /**
     * idleText is captured in the constructor and again each time the button leaves the idle
     * state. Complete and error fall back to it when their own text is null.
     */
    private CharSequence idleText;
    private CharSequence completeText;
    private CharSequence errorText;

    private int progress;
    private int state = STATE_IDLE;
    private boolean indeterminateProgressMode;

    /**
     * A mutated copy of the layout background. Only its alpha is changed, so the view keeps the
     * same drawable and padding.
     */
    private Drawable idleBackground;
    private boolean drawOwnShape;
    /**
     * The idle fill and the progress arc colour. It is taken from the background when that is a
     * ColorDrawable, otherwise the default blue.
     */
    private int colorIdle;

    // 0 = 按钮原来的矩形，1 = 圆
    private float morph;
    /**
     * Degrees from 0 to 360, fed by spinAnimator and used only in indeterminate mode.
     */
    private float spinAngle;
    private ValueAnimator morphAnimator;
    private ValueAnimator spinAnimator;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        idleText = getText();
        // 自己的副本，隐藏时不影响其它用同一资源的控件
        idleBackground = getBackground() == null ? null : getBackground().mutate();
        colorIdle = idleBackground instanceof ColorDrawable
                ? ((ColorDrawable) idleBackground).getColor() : COLOR_IDLE_DEFAULT;
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        this.indeterminateProgressMode = indeterminateProgressMode;
        // Outside the progress state the flag is only stored; it takes effect at the next switch
        // to progress.
        if (state == STATE_PROGRESS) {
            updateSpin();
            invalidate();
        }
    }

    public void setCompleteText(CharSequence completeText) {
        this.completeText = completeText;
        if (state == STATE_COMPLETE) {
            setText(completeText);
        }
    }

    public void setErrorText(CharSequence errorText) {
        this.errorText = errorText;
        if (state == STATE_ERROR) {
            setText(errorText);
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        int newState;
        // Example: 0 is idle, -5 is error, 40 is progress, and 100 or 150 is complete.
        if (progress == 0) {
            newState = STATE_IDLE;
        } else if (progress < 0) {
            newState = STATE_ERROR;
        } else if (progress >= 100) {
            newState = STATE_COMPLETE;
        } else {
            newState = STATE_PROGRESS;
        }
        // A new value within the same state, such as 40 then 60, only redraws. The ring reads
        // progress directly, so no text change or morph is needed.
        if (newState != state) {
            if (state == STATE_IDLE) {
                // 记下空闲时的文字（可能是代码后来设置的），回到空闲时恢复
                idleText = getText();
            }
            state = newState;
            applyState();
        } else {
            invalidate();
        }
    }

    private void applyState() {
        switch (state) {
            case STATE_PROGRESS:
                // The text is cleared because the shape shrinks to a circle too small for a label.
                setText("");
                morphTo(1f);
                break;
            case STATE_COMPLETE:
                setText(completeText != null ? completeText : idleText);
                morphTo(0f);
                break;
            case STATE_ERROR:
                setText(errorText != null ? errorText : idleText);
                morphTo(0f);
                break;
            case STATE_IDLE:
            default:
                setText(idleText);
                morphTo(0f);
                break;
        }
        updateSpin();
        invalidate();
    }

    private void morphTo(float target) {
        if (morphAnimator != null) {
            // Cancelling a running morph leaves morph at its current value, so the new animation
            // starts from there, part-way through the shape change.
            morphAnimator.cancel();
        }
        // Hiding the background at the start of any non-idle morph means the painted shape is
        // visible throughout. The idle state restores the background only in onMorphEnd, after the
        // shape is back to a rectangle.
        if (state != STATE_IDLE) {
            // 非空闲状态由 onDraw 自己画底色
            setOwnShape(true);
        }
        // When no animation is needed, the end step runs at once so the background still gets
        // restored for idle.
        if (morph == target) {
            onMorphEnd();
            return;
        }
        morphAnimator = ValueAnimator.ofFloat(morph, target);
        morphAnimator.setDuration(MORPH_DURATION);
        morphAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                morph = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        morphAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // cancel() also triggers onAnimationEnd. The flag stops a superseded animator from
                // running onMorphEnd after the new one has started.
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    onMorphEnd();
                }
            }
        });
        morphAnimator.start();
    }

    private void onMorphEnd() {
        // The background comes back only when idle and fully rectangular; complete and error keep
        // the painted coloured shape.
        if (state == STATE_IDLE && morph == 0f) {
            setOwnShape(false);
        }
        invalidate();
    }

    // 隐藏 / 恢复布局给的背景（不换掉它，padding 不变）
    private void setOwnShape(boolean own) {
        drawOwnShape = own;
        if (idleBackground != null) {
            idleBackground.setAlpha(own ? 0 : 255);
        }
    }

    private void updateSpin() {
        // It spins only in the progress state, in indeterminate mode, and while attached.
        // Detaching cancels it, and onAttachedToWindow calls this again to restart it.
        boolean spin = state == STATE_PROGRESS && indeterminateProgressMode && isAttachedToWindow();
        if (spin && spinAnimator == null) {
            spinAnimator = ValueAnimator.ofFloat(0f, 360f);
            spinAnimator.setDuration(SPIN_DURATION);
            spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
            spinAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    spinAngle = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            spinAnimator.start();
        } else if (!spin && spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSpin();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
        if (morphAnimator != null) {
            morphAnimator.cancel();
            // morph snaps to the current state's end value, so the button is drawn in its final
            // shape after a cut-short animation.
            morph = state == STATE_PROGRESS ? 1f : 0f;
            onMorphEnd();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shape is drawn before super.onDraw so the button text sits on top of it.
        if (drawOwnShape) {
            drawShape(canvas);
        }
        super.onDraw(canvas);
    }

    private void drawShape(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float diameter = Math.min(w, h);
        // Width and height are interpolated toward the shorter side. Example: 300×100 at morph 0.5
        // gives a 200×100 shape with corner radius 12.5 + 0.5 × (50 − 12.5) = 31.25.
        float shapeW = w - morph * (w - diameter);
        float shapeH = h - morph * (h - diameter);
        float cornerRadius = h / 8f + morph * (diameter / 2f - h / 8f);
        float left = (w - shapeW) / 2f;
        float top = (h - shapeH) / 2f;
        rect.set(left, top, left + shapeW, top + shapeH);

        int fillColor;
        switch (state) {
            case STATE_COMPLETE:
                fillColor = COLOR_COMPLETE;
                break;
            case STATE_ERROR:
                fillColor = COLOR_ERROR;
                break;
            case STATE_PROGRESS:
                fillColor = Color.WHITE;
                break;
            case STATE_IDLE:
            default:
                fillColor = colorIdle;
                break;
        }
        fillPaint.setColor(fillColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);

        // The ring is drawn only once the shape is fully round, not during the morph.
        if (state == STATE_PROGRESS && morph >= 1f) {
            float stroke = Math.max(2f, diameter / 12f);
            ringPaint.setStrokeWidth(stroke);
            // The ring is inset by one stroke width so the stroke stays inside the circle.
            // Example: diameter 100 gives stroke max(2, 8.33) = 8.33.
            float inset = stroke;
            rect.set(w / 2f - diameter / 2f + inset, h / 2f - diameter / 2f + inset,
                    w / 2f + diameter / 2f - inset, h / 2f + diameter / 2f - inset);
            ringPaint.setColor(COLOR_RING_BACKGROUND);
            canvas.drawArc(rect, 0, 360, false, ringPaint);
            ringPaint.setColor(colorIdle);
            if (indeterminateProgressMode) {
                canvas.drawArc(rect, spinAngle - 90, 90, false, ringPaint);
            } else {
                // The sweep starts at the top (-90°). Example: progress 40 sweeps 144°.
                canvas.drawArc(rect, -90, 360f * progress / 100f, false, ringPaint);
            }
        }
    }
}
