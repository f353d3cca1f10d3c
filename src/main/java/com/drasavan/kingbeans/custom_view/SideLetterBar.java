/*
 * Draws a vertical index of 27 entries, "#" then A–Z, in equal-height cells, and maps the finger's
 * y to a cell. The touch handler sets the pressed and choose fields and invalidates. onDraw reads
 * those fields to tint the background and highlight the chosen letter. Each time the chosen cell
 * changes, the overlay TextView is shown with the letter and the listener is called; lifting or
 * cancelling hides the overlay and clears the choice.
 */
package com.drasavan.kingbeans.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条（# A~Z）：手指按住或滑过时回调当前字母，并在 setOverlay 给的 TextView 里放大显示该字母，
 * 松手后隐藏。
 */
public class SideLetterBar extends View {

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private static final int COLOR_TEXT = 0xFF666666;
    private static final int COLOR_TEXT_SELECTED = 0xFF0099CC;
    private static final int COLOR_PRESSED_BACKGROUND = 0x22000000;

    /** 字母变化回调 */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    private OnLetterChangedListener onLetterChangedListener;
    private TextView overlay;
    /**
     * Index into LETTERS of the letter under the finger, or -1 when not touching. It is reset to
     * -1 on release so every new press reports its first letter again.
     */
    private int choose = -1;
    private boolean pressed;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12sp converted to pixels once; onDraw uses it as the upper bound of the text size.
     */
    private final float textSizePx;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
    }

    /** 触摸时显示当前字母的 TextView */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pressed) {
            canvas.drawColor(COLOR_PRESSED_BACKGROUND);
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The padded height is split evenly among the 27 letters. Example: 540px gives 20px cells,
        // and the text size becomes min(12sp in px, 18px).
        float cellHeight = (float) height / LETTERS.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // 格子太矮时缩小字号
        float textSize = Math.min(textSizePx, cellHeight * 0.9f);
        Paint.FontMetrics fm;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setTextSize(textSize);
            paint.setColor(i == choose ? COLOR_TEXT_SELECTED : COLOR_TEXT);
            paint.setFakeBoldText(i == choose);
            fm = paint.getFontMetrics();
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2f;
            // Subtracting the average of ascent and descent puts the glyph's vertical centre on
            // the cell centre instead of on the baseline.
            canvas.drawText(LETTERS[i], x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The position is scaled to a cell. Example: height 540, paddingTop 0, y = 100 gives 100 /
        // 540 × 27 = 5, so "E".
        int index = height <= 0 ? -1
                : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // The clamp keeps drags above or below the bar on "#" or "Z". It also turns the -1 used
        // for a zero height into 0.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pressed = true;
                // The overlay and listener fire only when the finger enters a different cell, not
                // on every move.
                if (index != choose) {
                    choose = index;
                    String letter = LETTERS[index];
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(letter);
                    }
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(letter);
                    }
                }
                invalidate();
                // Returning true for DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
