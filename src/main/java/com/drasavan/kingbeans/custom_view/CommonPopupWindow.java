package com.drasavan.kingbeans.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用弹框：加载布局 layoutRes，生成宽 width、高 height 的 PopupWindow。
 * 子类（页面里的匿名类）在 initViews / initEvent 里找控件、设监听，在 initWindow 里调整窗口
 * （一般先调 super.initWindow() 再设 OnDismissListener）。显示由调用方通过 getPopupWindow() 完成。
 * <p>
 * The PopupWindow is created before the three hooks run, so getPopupWindow() is never null inside
 * them. Order: initViews, initEvent, initWindow.
 */
public abstract class CommonPopupWindow {

    protected Context context;
    protected View contentView;
    protected PopupWindow mInstance;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        // focusable: Back and outside touches go to the popup first
        mInstance = new PopupWindow(contentView, width, height, true);
        initViews();
        initEvent();
        initWindow();
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    // 找控件
    protected abstract void initViews();

    // 设监听
    protected abstract void initEvent();

    // 窗口默认设置：透明背景，点外部可关闭
    protected void initWindow() {
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);
    }
}
