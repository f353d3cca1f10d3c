/*
 * Click listener that reports two positions, first and second, plus the clicked view.
 */
package com.drasavan.kingbeans.common.callback;

import android.view.View;

public interface RcvOnFirstSecondViewClickListener {
    void onItemItemClickListener(int firstPosition, int secondPosition, View view);
}
