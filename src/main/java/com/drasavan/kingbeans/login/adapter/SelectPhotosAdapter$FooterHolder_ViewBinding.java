/*
 * Connects a FooterHolder to its two views by finding tev_name and layout_name in the row view and
 * casting them to TextView and RelativeLayout. unbind drops the target and clears both fields.
 */
package com.drasavan.kingbeans.login.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SelectPhotosAdapter$FooterHolder_ViewBinding implements Unbinder {
  private SelectPhotosAdapter.FooterHolder target;

  @UiThread
  public SelectPhotosAdapter$FooterHolder_ViewBinding(SelectPhotosAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.tevName = Utils.findRequiredViewAsType(source, R.id.tev_name, "field 'tevName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPhotosAdapter.FooterHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevName = null;
    target.layoutName = null;
  }
}
