/*
 * Wires the three text views of a BonusBonusAdapter row holder to the views with matching IDs in
 * the row layout, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * creates this binding. unbind may run only once, because a second call finds the target already
 * null and throws.
 */
package com.drasavan.kingbeans.mine.module.city_partner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class BonusBonusAdapter$ContentHolder_ViewBinding implements Unbinder {
  private BonusBonusAdapter.ContentHolder target;

  @UiThread
  public BonusBonusAdapter$ContentHolder_ViewBinding(BonusBonusAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the given source view and must find a TextView with that ID. If it does
    // not, the lookup fails and its error message uses the quoted field description.
    target.tev_oil = Utils.findRequiredViewAsType(source, R.id.tev_oil, "field 'tev_oil'", TextView.class);
    target.tev_time = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tev_time'", TextView.class);
    target.tev_oil_content = Utils.findRequiredViewAsType(source, R.id.tev_oil_content, "field 'tev_oil_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusBonusAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_oil = null;
    target.tev_time = null;
    target.tev_oil_content = null;
  }
}
