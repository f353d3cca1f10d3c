/*
 * Draws a speedometer-style gauge scaled 0 to 100. onDraw moves the origin to the view centre,
 * strokes a 270-degree arc, then draws ticks and labels, the pointer and a white hub, so each
 * later shape covers the earlier ones. All radii come from the sizes stored in onSizeChanged.
 * drawerPointer(float), drawOilBeanNum(String) and drawRemainingTime(String) store their argument
 * in a field and call invalidate to request a redraw.
 */
package com.drasavan.kingbeans.custom_view.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.ScreenManager;

/**
 * Goal：自定义仪表盘
 */
public class DashboardView extends View {
    private static final String TAG = "DashboardView";

    private Paint mScalePaint;      // 刻度画笔
    private Paint mTextPaint;       // 文字画笔
    private Paint mCiclePaint;      // 圆画笔
    private Paint mPointPaint;      // 指针画笔
    private Paint mWhiteCiclePaint;
    private Paint mOilBeanTextPaint; // HD券文字
    private Paint mProgressTextPaint;

    private float mWidth;           // View 宽度
    private float mHeight;          // View 高度
    /**
     * These hold the same size as mWidth and mHeight; this pair sets the pointer length and hub
     * radius.
     */
    private float width;
    private float height;

    private float progress;         // 进度值
    private int padding = 20;
    private String oilBeanNum = "0";
    private String remainingTime = "0";

    public DashboardView(Context context) {
        this(context,null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化刻度画笔
        mScalePaint = new Paint();
        mScalePaint.setDither(true);
        mScalePaint.setAntiAlias(true);
        mScalePaint.setColor(context.getResources().getColor(R.color.colorYellowB));    // 刻度颜色
        // Paint.Style.STROKE,只描边，设置空心
        mScalePaint.setStyle(Paint.Style.STROKE);
        mScalePaint.setStrokeWidth(3.f);     //设置描边宽度

        // 初始化弧形画笔
        mCiclePaint = new Paint();
        mCiclePaint.setDither(true);
        mCiclePaint.setAntiAlias(true);
        mCiclePaint.setStyle(Paint.Style.STROKE);
        mCiclePaint.setStrokeWidth(20.f);

        mCiclePaint.setColor(context.getResources().getColor(R.color.colorYellowB));          // 圆弧颜色


        // 初始化字体画笔
        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextSize(ScreenManager.dipTopx(context, 12f));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.BLACK);     // 刻度字体颜色黑色

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);             //设置抗齿距
        mPointPaint.setDither(true);                // 防抖动
        mPointPaint.setColor(Color.RED);            //设置画笔颜色

        mWhiteCiclePaint = new Paint();
        mWhiteCiclePaint.setAntiAlias(true);             //设置抗齿距
        mWhiteCiclePaint.setDither(true);
        mWhiteCiclePaint.setColor(Color.WHITE);            //设置画笔颜色

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = getWidth();
        mHeight = getHeight();
        width = w;
        height = h;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(mWidth / 2, mHeight / 2);  // 移动坐标系到圆心

        // 画外圈的弧，设置padding是为了防止弧线太粗而造成边界不显示
        canvas.drawArc(new RectF( - mWidth / 3 + padding,  - mHeight / 3 + padding,
                mWidth / 3 - padding, mHeight / 3 - padding), 135, 270, false, mCiclePaint);

        // The arc starts at 135 degrees clockwise from three o'clock and sweeps 270, ending at 45
        // and leaving the gap at the bottom; drawNum and the pointer rotate by -135 from straight
        // up to meet its start.
        drawNum(canvas);            // 画刻度线和刻度值
        drawerPointer(canvas,progress);       // 画指针
        drawerWhiteCircle(canvas);    //画中心圆形

    }

    private void drawNum(Canvas canvas) {
        canvas.save();
        canvas.rotate(-135, 0, 0);
        // Negative because ticks are drawn upward from the centre: a 600-pixel-high view gives r =
        // -290, so a minor tick spans y -290 to -260.
        int r = (int) (-mHeight / 2 + 10);
        canvas.drawLine(0,0 + r, 0, 40 + r, mScalePaint);
        for (int i = 0; i <= 100; i++) {
            canvas.save();              // 通过旋转画布，方便画线
            // 2.7 degrees per step places tick 100 at 270 degrees, the arc's end.
            canvas.rotate(i * 2.7f, 0, 0);
            // Every tenth tick is major: 60 pixels long and starting 10 pixels further out, versus
            // 30 pixels for the rest.
            if (i == 0 || i % 10 == 0) {
                canvas.drawLine(0,0 + r - 10, 0, 50 + r, mScalePaint);
                if (i % 10 == 0){
                    // The label sits 40 pixels inward of the major tick's inner end, shifted 6 dp
                    // left to roughly centre it, and turns with the canvas.
                    canvas.drawText(i + "", -ScreenManager.dipTopx(getContext(), 6f),
                            50 + r + 40, mTextPaint);
                }
            } else {
                canvas.drawLine(0,0 + r, 0, 30 + r, mScalePaint);
            }
            // Restoring on each pass keeps rotations from accumulating, so i * 2.7 is an absolute
            // angle.
            canvas.restore();
        }
        canvas.restore();
    }

    private void drawerPointer(Canvas canvas, float progress) {
        canvas.save();
        // Progress 0 points at the zero tick and 100 at the last; values outside 0 to 100 swing
        // past the arc.
        canvas.rotate(-135 + 2.7f * progress);// 0 ~ 270
        Path path = new Path();
        RectF rectf = new RectF(-10,-10,10,10);
        path.moveTo(0, 0);
        // The lower half-circle of radius 10 is the rounded base; lineTo goes from its end at
        // (-10, 0) to the tip, and the default fill closes back to (10, 0), giving a tapered
        // needle.
        path.addArc(rectf,0,180);
        // Tip length is 1.15 × width / 3, about 230 pixels for a 600-pixel-wide view.
        path.lineTo(0, -width/3*1.15f);
        canvas.drawPath(path, mPointPaint);
        canvas.restore();
    }

    public void drawOilBeanNum(Canvas canvas) {
    }

    public void drawOilBeanText(Canvas canvas) {
        LogManager.i(TAG, "drawOilBeanNum text*******" + "今日产HD券");
    }

    public void drawOilBeanText(String text){
        LogManager.i(TAG, "drawOilBeanNum text*******" + text);
        invalidate();
    }

    public void drawRemainingTime(Canvas canvas){
        LogManager.i(TAG, "drawRemainingTime text*******" + remainingTime);
    }

    //画中心圆形
    private void drawerWhiteCircle(Canvas canvas){
        // Radius is 0.24 × width, 144 pixels at width 600; drawn last, it hides the pointer's
        // base.
        canvas.drawCircle(0,0,width/5*1.2f, mWhiteCiclePaint);
    }

    //设置指针的角度
    public void drawerPointer(float progress) {
        // Not clamped; the rotation in the pointer drawing shows where out-of-range values land.
        this.progress = progress;
        LogManager.i(TAG, "drawerPointer progress*******" + progress);
        invalidate();
    }

    public void drawOilBeanNum(String text) {
        this.oilBeanNum = text;
        LogManager.i(TAG, "drawOilBeanNum oilBeanNum*******" + oilBeanNum);
        invalidate();
    }

    public void drawRemainingTime(String text) {
        this.remainingTime = text;
        LogManager.i(TAG, "drawRemainingTime remainingTime*******" + remainingTime);
        invalidate();
    }

    private float getTextLength(Paint paint, String text) {
        return paint.measureText(text);
    }

}
