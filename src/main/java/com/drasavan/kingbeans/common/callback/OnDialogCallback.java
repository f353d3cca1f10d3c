/*
 * Single click hook that receives the clicked view and a string.
 */
package com.drasavan.kingbeans.common.callback;

import android.view.View;

public interface OnDialogCallback {
    void onDialogClick(View view, String s);

}
