/*
 * Binds the single name TextView of a PintuanPopupTypeTwoAdapter.ContentHolder: the constructor
 * looks it up in the row view and stores it on the holder, and unbind() clears it again, after
 * which this binding can't be used.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class PintuanPopupTypeTwoAdapter$ContentHolder_ViewBinding implements Unbinder {
  private PintuanPopupTypeTwoAdapter.ContentHolder target;

  @UiThread
  public PintuanPopupTypeTwoAdapter$ContentHolder_ViewBinding(PintuanPopupTypeTwoAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tev_adapter_two_name = Utils.findRequiredViewAsType(source, R.id.tev_adapter_two_name, "field 'tev_adapter_two_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanPopupTypeTwoAdapter.ContentHolder target = this.target;
    // A second unbind() call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_adapter_two_name = null;
  }
}
