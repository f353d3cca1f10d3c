/*
 * Connects a PintuanPopupTypeAdapter.ContentHolder to its name text and its nested RecyclerView,
 * and nulls both again in unbind.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class PintuanPopupTypeAdapter$ContentHolder_ViewBinding implements Unbinder {
  private PintuanPopupTypeAdapter.ContentHolder target;

  @UiThread
  public PintuanPopupTypeAdapter$ContentHolder_ViewBinding(PintuanPopupTypeAdapter.ContentHolder target, View source) {
    // Kept for unbind. A null target means the bindings were already cleared, so a second unbind
    // throws.
    this.target = target;

    target.tev_adpater_name = Utils.findRequiredViewAsType(source, R.id.tev_adpater_name, "field 'tev_adpater_name'", TextView.class);
    // The nested list must be a RecyclerView in the layout, or the lookup throws and names the
    // quoted field.
    target.rv_adpater_list = Utils.findRequiredViewAsType(source, R.id.rv_adpater_list, "field 'rv_adpater_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanPopupTypeAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_adpater_name = null;
    target.rv_adpater_list = null;
  }
}
