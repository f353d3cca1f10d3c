/*
 * Binds the three views of a SinginRiLiAdapter.ContentHolder from its row view and later releases
 * them. The constructor looks up each view by id and casts it to its type, and unbind clears the
 * three fields.
 */
package com.drasavan.kingbeans.mine.module.sing_in.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SinginRiLiAdapter$ContentHolder_ViewBinding implements Unbinder {
  private SinginRiLiAdapter.ContentHolder target;

  @UiThread
  public SinginRiLiAdapter$ContentHolder_ViewBinding(SinginRiLiAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type, and its message names the field.
    target.tev_day_date = Utils.findRequiredViewAsType(source, R.id.tev_day_date, "field 'tev_day_date'", TextView.class);
    target.tev_day_sing_in = Utils.findRequiredViewAsType(source, R.id.tev_day_sing_in, "field 'tev_day_sing_in'", TextView.class);
    target.imv_is_sing_in = Utils.findRequiredViewAsType(source, R.id.imv_is_sing_in, "field 'imv_is_sing_in'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinginRiLiAdapter.ContentHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_day_date = null;
    target.tev_day_sing_in = null;
    target.imv_is_sing_in = null;
  }
}
