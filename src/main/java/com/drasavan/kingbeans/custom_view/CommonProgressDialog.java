/*
 * Sets two options in the constructor and otherwise behaves exactly like the platform dialog.
 */
package com.drasavan.kingbeans.custom_view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载进度对话框：横向进度条只显示百分比（不显示 "已下载/总数"），点对话框外面不会关闭。
 * 标题、消息、进度等都用 ProgressDialog 自己的方法设置。
 */
public class CommonProgressDialog extends ProgressDialog {

    public CommonProgressDialog(Context context) {
        super(context);
        // A null format removes the current/max count text.
        setProgressNumberFormat(null);
        setCanceledOnTouchOutside(false);
    }
}
