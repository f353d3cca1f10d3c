package com.drasavan.kingbeans.manager;

import android.graphics.drawable.GradientDrawable;

/**
 * 代码生成圆角背景
 */
public class GradientDrawableManager {

    private GradientDrawableManager() {
    }

    /**
     * 四个角半径不同的矩形背景
     *
     * @param topLeftX     左上角 x 半径（px），以下依次为左上 y、右上 x/y、右下 x/y、左下 x/y
     * @param color        颜色值
     * @param isFill       true 填充颜色；false 只画 1px 的边框
     */
    public static GradientDrawable getRoundDrawable(float topLeftX, float topLeftY, float topRightX, float topRightY,
                                                    float bottomRightX, float bottomRightY, float bottomLeftX, float bottomLeftY,
                                                    int color, boolean isFill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{topLeftX, topLeftY, topRightX, topRightY,
                bottomRightX, bottomRightY, bottomLeftX, bottomLeftY});
        if (isFill) {
            drawable.setColor(color);
        } else {
            drawable.setStroke(1, color);
        }
        return drawable;
    }
}
