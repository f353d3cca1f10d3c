/*
 * Click listener that reports one position and the clicked view, through onItemItemClickListener.
 */
package com.drasavan.kingbeans.common.callback;

import android.view.View;

public interface RcvOnItemItemViewClickListener {
    void onItemItemClickListener(int position, View view);
}
