/*
 * Unbinds the two name TextViews of a JianceBodyMessageListAdapter row holder. The constructor
 * fills the holder's fields from the row view, and unbind clears them again; each binding object
 * can be unbound only once.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class JianceBodyMessageListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private JianceBodyMessageListAdapter.ContentHolder target;

  @UiThread
  public JianceBodyMessageListAdapter$ContentHolder_ViewBinding(JianceBodyMessageListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with this id or the view is not a TextView, so
    // the layout and the holder fields must stay in step.
    target.tev_jiance_name_one = Utils.findRequiredViewAsType(source, R.id.tev_jiance_name_one, "field 'tev_jiance_name_one'", TextView.class);
    target.tev_jiance_name_two = Utils.findRequiredViewAsType(source, R.id.tev_jiance_name_two, "field 'tev_jiance_name_two'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JianceBodyMessageListAdapter.ContentHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_jiance_name_one = null;
    target.tev_jiance_name_two = null;
  }
}
