/*
 * Builds one of two code-drawn popup layouts inside a non-cancelable dialog: an image card with a
 * centered picture over its top edge, or a reward card with a title, a coin line and an icon.
 * Callers construct the dialog, optionally set an action listener, call one build method, then
 * call show(). In each layout, the card's optional button and the close icon below the card have
 * click handlers that dismiss first and then forward the click to actionListener or closeListener
 * when non-null. show() only displays the dialog when an owner activity is set and not finishing.
 */
package com.pw.inner.appwall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pw.R;
import com.pw.inner.base.util.DisplayUtils;

public class AppWallDialog extends Dialog {

    private View.OnClickListener actionListener;
    private View.OnClickListener closeListener;
    /**
     * Optional replacement for the default coin drawable in the reward layout; the one-argument
     * constructor leaves it at 0, which keeps the default.
     */
    private int iconResId;

    public AppWallDialog(Context context) {
        super(context, R.style.win_sdk_no_dim_dialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public AppWallDialog(Context context, int iconRes) {
        super(context, R.style.win_sdk_no_dim_dialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        this.iconResId = iconRes;
    }


    /**
     * Returns this so it can be chained; the listener only fires from the button, which exists
     * only when the build method got non-empty button text.
     */
    public AppWallDialog setActionListener(View.OnClickListener listener) {
        this.actionListener = listener;
        return this;
    }

    /**
     * 构建可定制图片的对话框
     */
    public void buildImageDialogLayout(int imageRes, String content, String actionText, int buttonColor) {
        // Uses addContentView, so each call stacks another layout into the dialog; call it once,
        // and before show().
        Context context = getContext();


        FrameLayout contentLayout = new FrameLayout(context);
        // The generated id lets the close icon's BELOW rule refer to this card; without an id the
        // icon would not be placed under it.
        contentLayout.setId(View.generateViewId());

        // 文案
        TextView txt_content = new TextView(context);
        txt_content.setTextSize(14);
        txt_content.setText(content);
        txt_content.setTextColor(Color.parseColor("#303430"));
        txt_content.setLineSpacing(2, 1.4f);
        FrameLayout.LayoutParams txt_contentLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Text starts 60 dp down the card and is kept 20 dp from each side, so long text wraps
        // within the 260 dp card width.
        txt_contentLP.topMargin = DisplayUtils.dpToPx(context, 60);
        txt_contentLP.leftMargin = DisplayUtils.dpToPx(context, 20);
        txt_contentLP.rightMargin = DisplayUtils.dpToPx(context, 20);

        contentLayout.addView(txt_content, txt_contentLP);


        // Null or empty action text leaves the card without a button, so actionListener can never
        // be called for this layout.
        if (!TextUtils.isEmpty(actionText)) {
            TextView txt_button = new TextView(context);
            txt_button.setTextSize(14);
            txt_button.setTextColor(Color.parseColor("#FFF6D1"));
            txt_button.setText(actionText);
            txt_button.setGravity(Gravity.CENTER);

            GradientDrawable buttonBg = new GradientDrawable();
            // A fixed 200 px radius is larger than half of the 40 dp height on common densities,
            // which rounds the ends fully.
            buttonBg.setCornerRadius(200);
            buttonBg.setColor(buttonColor);

            txt_button.setBackground(buttonBg);
            int button_width = DisplayUtils.dpToPx(context, 168);
            int button_height = DisplayUtils.dpToPx(context, 40);
            FrameLayout.LayoutParams ll_button = new FrameLayout.LayoutParams(button_width, button_height);
            // At 190 dp down, the 40 dp button ends at 230 dp, leaving 22 dp of the 252 dp card
            // below it.
            ll_button.topMargin = DisplayUtils.dpToPx(context, 190);
            ll_button.gravity = Gravity.CENTER_HORIZONTAL;

            txt_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (actionListener != null) {
                        actionListener.onClick(v);
                    }
                }
            });

            contentLayout.addView(txt_button, ll_button);
        }


        GradientDrawable background = new GradientDrawable();

        // Two colors with the default top-to-bottom orientation give a vertical fade from the
        // first color to the second.
        background.setColors(new int[]{Color.parseColor("#FDFCFA"), Color.parseColor("#FDEBE2")});
        background.setCornerRadius(DisplayUtils.dpToPx(context, 25));

        contentLayout.setBackground(background);


        // 顶部图片
        ImageView img_top = new ImageView(context);
        // Resource ids are positive, so 0 or a negative value selects the default picture.
        if (imageRes > 0) {
            img_top.setImageResource(imageRes);
        } else {
            img_top.setImageResource(R.drawable.win_down_icon);
        }

        // This image has no top margin while the card has 32 dp, and it is added after the card,
        // so it sits at the very top and draws over the card's upper edge.
        RelativeLayout.LayoutParams img_topLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        img_topLP.addRule(RelativeLayout.CENTER_HORIZONTAL);


        // 底部关闭
        ImageView img_bottom = new ImageView(context);
        img_bottom.setImageResource(R.drawable.win_sdk_app_wall_dialog_close);
        RelativeLayout.LayoutParams img_bottomLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        img_bottomLP.topMargin = DisplayUtils.dpToPx(context, 32);
        img_bottomLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        img_bottomLP.addRule(RelativeLayout.BELOW, contentLayout.getId());

        img_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
            }
        });


        // 内容区域尺寸
        int contentWidth = DisplayUtils.dpToPx(context, 260);
        int contentHeight = DisplayUtils.dpToPx(context, 252);
        RelativeLayout.LayoutParams contentLayoutLP = new RelativeLayout.LayoutParams(contentWidth, contentHeight);
        contentLayoutLP.topMargin = DisplayUtils.dpToPx(context, 32);

        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.addView(contentLayout, contentLayoutLP);
        relativeLayout.addView(img_top, img_topLP);
        relativeLayout.addView(img_bottom, img_bottomLP);

        // The height is the card height plus 96 dp, each converted separately and summed in
        // pixels: if dpToPx turned 252 into 504 and 96 into 192, the dialog would be 696 px high.
        int dialogHeight = contentLayoutLP.height + DisplayUtils.dpToPx(context, 96);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dialogHeight);

        addContentView(relativeLayout, lp);

    }

    /**
     * 构建获取金币对话框布局
     *
     * @param title      标题
     * @param subTitle   描述
     * @param coinIcon   金币图标
     * @param botton     按钮文案
     * @param buttomBg   按钮背景色
     * @param subTitleIn 是否是金币
     */
    public void buildRewardDialogLayout(String title, String subTitle,
                                        int coinIcon,
                                        String botton, int buttomBg, boolean subTitleIn) {
        // Like the image layout this adds content with addContentView, so call it once before
        // show(); the card has the same 260 by 252 dp size but no overlapping top image.
        Context context = getContext();

        FrameLayout contentLayout = new FrameLayout(context);

        // 标题
        TextView txt_title = new TextView(context);
        txt_title.setTextSize(22);
        txt_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        txt_title.setTextColor(Color.parseColor("#FD6058"));
        txt_title.setText(title);
        FrameLayout.LayoutParams txt_titleLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_titleLP.topMargin = DisplayUtils.dpToPx(context, 30);
        txt_titleLP.gravity = Gravity.CENTER_HORIZONTAL;

        contentLayout.addView(txt_title, txt_titleLP);


        // 金币数量
        TextView txt_subTitle = new TextView(context);
        txt_subTitle.setGravity(Gravity.CENTER);
        txt_subTitle.setText(subTitle);
        // subTitleIn switches between a bold red amount line with a coin drawable on its left and
        // a plain, smaller grey description.
        if (subTitleIn) {
            txt_subTitle.setTextSize(16);
            txt_subTitle.setTextColor(Color.parseColor("#FD6058"));
            txt_subTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            Drawable drawable_coin = ContextCompat.getDrawable(context, R.drawable.win_sdk_coin);
            // A positive iconResId from the constructor replaces the default coin, and the null
            // check skips the icon if no drawable is returned.
            if (this.iconResId > 0) {
                drawable_coin = ContextCompat.getDrawable(context, this.iconResId);
            }
            if (drawable_coin != null) {
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first; without them the icon would be drawn with empty bounds.
                drawable_coin.setBounds(0, 0, drawable_coin.getMinimumWidth(), drawable_coin.getMinimumHeight());
                txt_subTitle.setCompoundDrawables(drawable_coin, null, null, null);
                txt_subTitle.setCompoundDrawablePadding(DisplayUtils.dpToPx(context, 2));
            }
        } else {
            txt_subTitle.setTextSize(13);
            txt_subTitle.setTextColor(Color.parseColor("#A2A6A2"));
        }


        FrameLayout.LayoutParams txt_subTitleLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_subTitleLP.topMargin = DisplayUtils.dpToPx(context, 62);
        txt_subTitleLP.gravity = Gravity.CENTER_HORIZONTAL;
        contentLayout.addView(txt_subTitle, txt_subTitleLP);


        //添加 图标
        ImageView img = new ImageView(context);
        // coinIcon is used as given, with no fallback drawable as in the image layout.
        img.setImageResource(coinIcon);
        FrameLayout.LayoutParams img_lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        img_lp.topMargin = DisplayUtils.dpToPx(context, 84);
        img_lp.gravity = Gravity.CENTER_HORIZONTAL;

        contentLayout.addView(img, img_lp);

        if (!TextUtils.isEmpty(botton)) {
            // 底部按钮
            TextView txt_button = new TextView(context);
            txt_button.setTextSize(15);
            txt_button.setTextColor(Color.parseColor("#FFF1C0"));
            txt_button.setText(botton);
            txt_button.setGravity(Gravity.CENTER);

            GradientDrawable buttonBg = new GradientDrawable();
            buttonBg.setCornerRadius(200);
            buttonBg.setColor(buttomBg);

            txt_button.setBackground(buttonBg);
            int button_width = DisplayUtils.dpToPx(context, 168);
            int button_height = DisplayUtils.dpToPx(context, 40);
            FrameLayout.LayoutParams ll_button = new FrameLayout.LayoutParams(button_width, button_height);
            ll_button.topMargin = DisplayUtils.dpToPx(context, 190);
            ll_button.gravity = Gravity.CENTER_HORIZONTAL;

            contentLayout.addView(txt_button, ll_button);

            txt_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with the image layout, the dialog is dismissed before actionListener gets
                    // the clicked button view.
                    dismiss();
                    if (actionListener != null) {
                        actionListener.onClick(v);
                    }
                }
            });
        }

        GradientDrawable background = new GradientDrawable();

        background.setColors(new int[]{Color.parseColor("#FDFCFA"), Color.parseColor("#FDEBE2")});
        background.setCornerRadius(DisplayUtils.dpToPx(context, 25));
        contentLayout.setBackground(background);


        ImageView img_bottom = new ImageView(context);
        img_bottom.setImageResource(R.drawable.win_sdk_app_wall_dialog_close);
        // LinearLayout params are used because the parent is a vertical LinearLayout; its gravity
        // centers the close icon 32 dp below the card.
        LinearLayout.LayoutParams img_bottomLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        img_bottomLP.topMargin = DisplayUtils.dpToPx(context, 32);
        img_bottomLP.gravity = Gravity.CENTER_HORIZONTAL;

        img_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
            }
        });


        // 内容区域尺寸
        int contentWidth = DisplayUtils.dpToPx(context, 260);
        int contentHeight = DisplayUtils.dpToPx(context, 252);
        LinearLayout.LayoutParams contentLayoutLP = new LinearLayout.LayoutParams(contentWidth, contentHeight);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(contentLayout, contentLayoutLP);
        linearLayout.addView(img_bottom, img_bottomLP);

        // Wrap-content on both axes lets the vertical stack size itself, unlike the explicit
        // height of the image layout.
        addContentView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void show() {
        // 检查Ownerd的Activity状态，仅在有效时显示
        Activity ownerActivity = getOwnerActivity();
        // Unlike the detail dialog, a dialog with no owner activity is never shown, so an owner
        // must be set, either by constructing with an Activity context or through
        // setOwnerActivity, before show().
        if (ownerActivity != null) {
            if (!ownerActivity.isFinishing()) {
                super.show();
            }
        }
    }
}
