// Stand-in for Android-PickerView's BasePickerView (library not served): a dialog with a cancel/confirm bar
// above the picker content.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Shows a bottom-aligned panel in a Dialog, with a cancel/confirm bar above the subclass content.
 * Cancel runs cancelListener and then dismisses; confirm runs returnData and then dismisses.
 * Unlike the library, it always uses a Dialog, even when isDialog is false.
 */
public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private final Dialog mDialog;
    private final LinearLayout mContainer;
    /** 调用 show(View) 时传入的 View，回调时原样交回 */
    protected View clickView;

    BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        float density = pickerOptions.context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        FrameLayout root = new FrameLayout(pickerOptions.context);
        if (pickerOptions.outSideColor != -1) {
            root.setBackgroundColor(pickerOptions.outSideColor);
        }
        mContainer = new LinearLayout(pickerOptions.context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(pickerOptions.bgColorWheel);
        root.addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // No title text is made, so textColorTitle stays unused here.
        LinearLayout titleBar = new LinearLayout(pickerOptions.context);
        titleBar.setBackgroundColor(pickerOptions.bgColorTitle);
        TextView cancel = new TextView(pickerOptions.context);
        cancel.setText("取消");
        cancel.setTextColor(pickerOptions.textColorCancel);
        cancel.setPadding(padding, padding, padding, padding);
        View space = new View(pickerOptions.context);
        TextView submit = new TextView(pickerOptions.context);
        submit.setText("确定");
        submit.setTextColor(pickerOptions.textColorConfirm);
        submit.setPadding(padding, padding, padding, padding);
        titleBar.addView(cancel);
        titleBar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(submit);
        mContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelListener != null) {
                    mPickerOptions.cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });

        mDialog = new Dialog(pickerOptions.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** 子类把选择器放进容器 */
    void addContent(View content) {
        mContainer.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 点确定时把选中的值交给回调 */
    void returnData() {
    }

    public void show(View v) {
        clickView = v;
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
