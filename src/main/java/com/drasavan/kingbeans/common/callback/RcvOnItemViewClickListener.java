/*
 * Click listener that takes a position and the clicked view, through onItemClickListener.
 */
package com.drasavan.kingbeans.common.callback;

import android.view.View;

public interface RcvOnItemViewClickListener {
    void onItemClickListener(int position, View view);
}
