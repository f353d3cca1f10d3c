/*
 * A text span that opens InvitationCodeActivity from the stored context when clicked. It draws its
 * text without an underline.
 */
package com.drasavan.kingbeans.custom_view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.drasavan.kingbeans.login.ui.InvitationCodeActivity;

/**
 * 登录页"立即注册"的点击文字：点击进入邀请码页（验证邀请码后再去注册页）。
 * 不加下划线，颜色沿用文字上已有的 ForegroundColorSpan。
 */
public class TextClickLogin extends ClickableSpan {

    private final Context context;

    public TextClickLogin(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Started from the context given to the constructor, not from the clicked widget.
        context.startActivity(new Intent(context, InvitationCodeActivity.class));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super.updateDrawState is not called, so the link colour is never applied, and colours
        // from other spans on the same text stay visible.
        ds.setUnderlineText(false);
    }
}
