/*
 * A span that marks text as clickable, does nothing on click, and draws its text without an
 * underline.
 */
package com.drasavan.kingbeans.custom_view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 付款页金额后面单位字的样式：不加下划线，颜色沿用已有的 ForegroundColorSpan（红色）。
 * 点击没有要打开的内容，所以 onClick 不做事。
 */
public class TextClickPayment extends ClickableSpan {

    public TextClickPayment(Context context) {
        // 调用方传入所在页面；点击无操作，不需要保存
    }

    @Override
    public void onClick(@NonNull View widget) {
        // 金额只作展示，点击无操作
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Skipping super.updateDrawState leaves the text colour to other spans and turns off the
        // underline.
        ds.setUnderlineText(false);
    }
}
