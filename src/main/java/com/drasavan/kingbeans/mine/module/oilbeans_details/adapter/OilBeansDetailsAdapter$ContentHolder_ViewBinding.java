/*
 * Fills the five view fields of an OilBeansDetailsAdapter row holder from the row's item view, and
 * clears them again on unbind. ContentHolder's constructor triggers this through
 * ButterKnife.bind(this, itemView), so every inflated row must contain all five ids with the
 * declared types or construction throws. No listeners are attached here, so unbind only nulls
 * fields.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class OilBeansDetailsAdapter$ContentHolder_ViewBinding implements Unbinder {
    private OilBeansDetailsAdapter.ContentHolder target;

    @UiThread
    public OilBeansDetailsAdapter$ContentHolder_ViewBinding(OilBeansDetailsAdapter.ContentHolder target, View source) {
        this.target = target;

        // viewStatus is looked up as a plain View, so any view type is accepted for this id.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.tevOilBeanIncomelTips = Utils.findRequiredViewAsType(source, R.id.tev_oil_bean_income_tips, "field 'tevOilBeanIncomelTips'", TextView.class);
        target.tevOilBeanIncomeNum = Utils.findRequiredViewAsType(source, R.id.tev_oil_bean_income_num, "field 'tevOilBeanIncomeNum'", TextView.class);
        target.tevTime = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tevTime'", TextView.class);
        target.tev_statue = Utils.findRequiredViewAsType(source, R.id.tev_statue, "field 'tev_statue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OilBeansDetailsAdapter.ContentHolder target = this.target;
        // Calling unbind twice throws, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.tevOilBeanIncomelTips = null;
        target.tevOilBeanIncomeNum = null;
        target.tevTime = null;
        target.tev_statue = null;
    }
}
