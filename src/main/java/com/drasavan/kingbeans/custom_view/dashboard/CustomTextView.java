/*
 * A TextView that ignores any typeface passed to setTypeface and applies the font loaded from the
 * app's assets instead.
 */
package com.drasavan.kingbeans.custom_view.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

// 用于设置应用全部字体一致
@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView {

    // 需要在代码中加载布局文件，用到了 自定义属性时，需要用到两个参数的构造方法
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        // The argument is overwritten, and the asset font is loaded again on every call.
        typeface = Typeface.createFromAsset(getContext().getAssets(),"fonts/oiltype.ttf");
        super.setTypeface(typeface);
    }
}
