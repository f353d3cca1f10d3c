package com.drasavan.kingbeans.manager;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * 输入框明文/密文显示
 */
public class EditTextShowManager {

    private EditTextShowManager() {
    }

    /**
     * 密文显示，光标保持在末尾
     */
    public static void CiphertextDisplay(EditText editText) {
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }
}
