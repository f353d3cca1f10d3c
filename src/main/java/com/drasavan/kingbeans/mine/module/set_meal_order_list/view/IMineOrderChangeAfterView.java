/*
 * Marker view interface that adds no methods beyond those of IBaseView.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IMineOrderChangeAfterView extends IBaseView {

}
