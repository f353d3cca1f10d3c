/*
 * Connects a PintuanLoadingKaijiangAdapter.ContentHolder to the six views in its row, including
 * the countdown text, and detaches them again in unbind. The holder's timer field is neither set
 * nor cleared here.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class PintuanLoadingKaijiangAdapter$ContentHolder_ViewBinding implements Unbinder {
  private PintuanLoadingKaijiangAdapter.ContentHolder target;

  @UiThread
  public PintuanLoadingKaijiangAdapter$ContentHolder_ViewBinding(PintuanLoadingKaijiangAdapter.ContentHolder target,
      View source) {
    // Kept so that unbind can null the same fields. Once they are cleared, a further unbind
    // throws.
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw and name the quoted field,
    // so all six views must exist in the layout.
    target.imv_shop_img = Utils.findRequiredViewAsType(source, R.id.imv_shop_img, "field 'imv_shop_img'", ImageView.class);
    target.tev_shop_message = Utils.findRequiredViewAsType(source, R.id.tev_shop_message, "field 'tev_shop_message'", TextView.class);
    target.tev_shopo_content = Utils.findRequiredViewAsType(source, R.id.tev_shopo_content, "field 'tev_shopo_content'", TextView.class);
    target.tev_shop_money = Utils.findRequiredViewAsType(source, R.id.tev_shop_money, "field 'tev_shop_money'", TextView.class);
    target.tev_cha_people = Utils.findRequiredViewAsType(source, R.id.tev_cha_people, "field 'tev_cha_people'", TextView.class);
    target.tev_pintuan_have_time = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_have_time, "field 'tev_pintuan_have_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanLoadingKaijiangAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_shop_img = null;
    target.tev_shop_message = null;
    target.tev_shopo_content = null;
    target.tev_shop_money = null;
    target.tev_cha_people = null;
    target.tev_pintuan_have_time = null;
  }
}
