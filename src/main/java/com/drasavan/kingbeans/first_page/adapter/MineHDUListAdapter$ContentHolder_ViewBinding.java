/*
 * Connects the four view fields of a MineHDUListAdapter.ContentHolder to views found by resource
 * id in an inflated row, and later disconnects them. The viewStatus field uses an untyped lookup
 * because it is a plain View, while the others are cast to TextView. Required lookups throw when a
 * view is missing. unbind may be called only once, and it leaves each field null.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class MineHDUListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private MineHDUListAdapter.ContentHolder target;

  @UiThread
  public MineHDUListAdapter$ContentHolder_ViewBinding(MineHDUListAdapter.ContentHolder target, View source) {
    this.target = target;

    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.tevOilBeanIncomelTips = Utils.findRequiredViewAsType(source, R.id.tev_oil_bean_income_tips, "field 'tevOilBeanIncomelTips'", TextView.class);
    target.tevOilBeanIncomeNum = Utils.findRequiredViewAsType(source, R.id.tev_oil_bean_income_num, "field 'tevOilBeanIncomeNum'", TextView.class);
    target.tevTime = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tevTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHDUListAdapter.ContentHolder target = this.target;
    // target is cleared on the first call, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.tevOilBeanIncomelTips = null;
    target.tevOilBeanIncomeNum = null;
    target.tevTime = null;
  }
}
