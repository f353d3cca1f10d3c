/*
 * Connects one row holder of the join popup list to its avatar and three text views, and later
 * releases them. The constructor fills the holder's fields from the row view. unbind nulls those
 * same fields and can run only once for each binding.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;

public class PintuanpopupjoinAdapter$ContentHolder_ViewBinding implements Unbinder {
  private PintuanpopupjoinAdapter.ContentHolder target;

  @UiThread
  public PintuanpopupjoinAdapter$ContentHolder_ViewBinding(
      PintuanpopupjoinAdapter.ContentHolder target, View source) {
    this.target = target;

    // Each lookup finds a view in the row by id and casts it to the field's type. A missing id or
    // a view of another type stops construction with an exception that quotes the field.
    target.imv_pintuan_join_img = Utils.findRequiredViewAsType(source, R.id.imv_pintuan_join_img, "field 'imv_pintuan_join_img'", CircleImageView.class);
    target.tev_name = Utils.findRequiredViewAsType(source, R.id.tev_name, "field 'tev_name'", TextView.class);
    target.tev_phone = Utils.findRequiredViewAsType(source, R.id.tev_phone, "field 'tev_phone'", TextView.class);
    target.tev_join_num = Utils.findRequiredViewAsType(source, R.id.tev_join_num, "field 'tev_join_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanpopupjoinAdapter.ContentHolder target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_pintuan_join_img = null;
    target.tev_name = null;
    target.tev_phone = null;
    target.tev_join_num = null;
  }
}
