/*
 * Draws the image as a circle whose diameter is the smaller padded side, centered in the padded
 * area. Bitmap drawables are painted with a shader whose matrix reproduces center-crop scaling.
 * Any other drawable falls back to ImageView's own drawing under a circular clip. The shader is
 * cached with the last bitmap and rebuilt only when the bitmap object changes.
 */
package com.drasavan.kingbeans.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像）：图片按 CENTER_CROP 填满，只显示中间的圆。
 * 位图图片用 BitmapShader 画（边缘平滑），其它 Drawable（如 Glide 的过渡动画）按圆形裁剪后画。
 */
@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final Path clipPath = new Path();

    private Bitmap shaderBitmap;
    private BitmapShader shader;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixing CENTER_CROP makes the clip fallback crop the same way as the shader matrix.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || w <= 0 || h <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.min(w, h) / 2f;

        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        // Recycled or zero-size bitmaps take the clip path; a zero width or height would divide by
        // zero in updateShader.
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            updateShader(bitmap, w, h);
            canvas.drawCircle(cx, cy, radius, bitmapPaint);
        } else {
            clipPath.reset();
            clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
            // save/restoreToCount removes the clip afterwards, so it does not affect anything
            // drawn later on this canvas.
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }
    }

    // 位图变化时新建 shader；每次按当前尺寸算 CENTER_CROP 的缩放和平移
    private void updateShader(Bitmap bitmap, int w, int h) {
        if (bitmap != shaderBitmap || shader == null) {
            shaderBitmap = bitmap;
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint.setShader(shader);
        }
        // The larger ratio makes the bitmap cover both sides. For a 100x100 area and a 200x100
        // bitmap, the scale is max(0.5, 1) = 1 and dx = (100-200)/2 = -50, which crops 50px from
        // each side.
        float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        // Padding is added because the shader works in view coordinates, while the circle is drawn
        // offset by the padding.
        float dx = (w - bitmap.getWidth() * scale) / 2f + getPaddingLeft();
        float dy = (h - bitmap.getHeight() * scale) / 2f + getPaddingTop();
        shaderMatrix.reset();
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dx, dy);
        shader.setLocalMatrix(shaderMatrix);
    }
}
