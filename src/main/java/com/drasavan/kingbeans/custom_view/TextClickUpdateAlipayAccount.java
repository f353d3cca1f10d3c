/*
 * A span whose click opens ShowPicturesActivity with a single picture: the URL that
 * PicturesManager builds for a drawable resource. Its text is drawn without an underline.
 */
package com.drasavan.kingbeans.custom_view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.PicturesManager;
import com.drasavan.kingbeans.mine.module.feed_back.ui.ShowPicturesActivity;

import java.util.ArrayList;

/**
 * 修改支付宝账号页提示文字的点击部分：打开支付宝个人收款码截图示例（与页面上"截图示例"相同的大图页）。
 * 不加下划线，颜色沿用已有的 ForegroundColorSpan。
 */
public class TextClickUpdateAlipayAccount extends ClickableSpan {

    private final Context context;

    public TextClickUpdateAlipayAccount(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ArrayList<String> photosUrlList = new ArrayList<>();
        // The drawable resource is turned into a URL string because the picture page is handed a
        // list of URL strings.
        photosUrlList.add(PicturesManager.imageTranslateUrl(context, R.mipmap.icon_alipay_personal_receipt_code));
        Bundle bundle = new Bundle();
        // Index 0 selects the only entry in the one-item list built above.
        bundle.putInt("currentPosition", 0);
        bundle.putStringArrayList("photosUrlList", photosUrlList);
        Intent intent = new Intent(context, ShowPicturesActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Not calling super keeps the colour given by other spans and drops the underline.
        ds.setUnderlineText(false);
    }
}
