/*
 * Binds the CircleImageView of a PintuanJoinAdatper content holder from the item view and clears
 * it on unbind; a second unbind throws.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;

public class PintuanJoinAdatper$ContentHolder_ViewBinding implements Unbinder {
  private PintuanJoinAdatper.ContentHolder target;

  @UiThread
  public PintuanJoinAdatper$ContentHolder_ViewBinding(PintuanJoinAdatper.ContentHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if imv_pintuan_join_img is missing or is not a CircleImageView, so the
    // layout and the field type must agree.
    target.imv_pintuan_join_img = Utils.findRequiredViewAsType(source, R.id.imv_pintuan_join_img, "field 'imv_pintuan_join_img'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanJoinAdatper.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_pintuan_join_img = null;
  }
}
