/*
 * Scales ViewPager pages by their distance from the centre. The current page is drawn at full
 * size, and pages one or more positions away shrink to 0.85. When fadeSides is set they also fade
 * to 0.6 alpha, interpolating linearly in between.
 */
package com.drasavan.kingbeans.custom_view;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 广告卡片 ViewPager 的切换效果：当前页原大小，两边的页缩小到 85%（fadeSides 为 true 时同时变淡）。
 */
public class ScalePageTransformerAdvertising implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    private final boolean fadeSides;

    public ScalePageTransformerAdvertising(boolean fadeSides) {
        this.fadeSides = fadeSides;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position：0 为当前页，-1 / 1 为左右相邻页
        float offset = Math.min(1f, Math.abs(position));
        // offset is clamped to 1, so pages farther than one position stay at the minimum. Example:
        // position 0.5 gives scale 0.85 + 0.5 × 0.15 = 0.925 and alpha 0.6 + 0.5 × 0.4 = 0.8.
        float scale = MIN_SCALE + (1f - offset) * (1f - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (fadeSides) {
            page.setAlpha(MIN_ALPHA + (1f - offset) * (1f - MIN_ALPHA));
        }
    }
}
