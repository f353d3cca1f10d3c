/*
 * Binds the amount, time and description text views of a ProceduresBonusAdapter row holder from
 * the row view, and unbind clears them. The constructor must run first, and unbind may run only
 * once.
 */
package com.drasavan.kingbeans.mine.module.city_partner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ProceduresBonusAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ProceduresBonusAdapter.ContentHolder target;

  /**
   * A missing id or a view of the wrong type throws an exception naming the field, so a layout
   * mismatch shows up when the holder is created.
   */
  @UiThread
  public ProceduresBonusAdapter$ContentHolder_ViewBinding(ProceduresBonusAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tev_oil = Utils.findRequiredViewAsType(source, R.id.tev_oil, "field 'tev_oil'", TextView.class);
    target.tev_time = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tev_time'", TextView.class);
    target.tev_oil_content = Utils.findRequiredViewAsType(source, R.id.tev_oil_content, "field 'tev_oil_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProceduresBonusAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind fails here since target is already cleared. The nulls then release the
    // holder's view references.
    this.target = null;

    target.tev_oil = null;
    target.tev_time = null;
    target.tev_oil_content = null;
  }
}
