/*
 * Connects a PintuanKaijiangAdapter.ContentHolder to the eight views in its inflated row, and
 * later detaches them. The constructor fills each holder field by looking up its id under the
 * given root view. unbind sets the same fields back to null and can succeed only once per binding.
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

public class PintuanKaijiangAdapter$ContentHolder_ViewBinding implements Unbinder {
  private PintuanKaijiangAdapter.ContentHolder target;

  @UiThread
  public PintuanKaijiangAdapter$ContentHolder_ViewBinding(PintuanKaijiangAdapter.ContentHolder target, View source) {
    // The holder is kept so that unbind can reach the same fields. A null here marks the binding
    // as already cleared.
    this.target = target;

    // Each lookup throws when the id is absent under source or when the view is not of the
    // requested class. The quoted field text goes into that exception's message.
    target.imv_shop_img = Utils.findRequiredViewAsType(source, R.id.imv_shop_img, "field 'imv_shop_img'", ImageView.class);
    target.tev_shop_message = Utils.findRequiredViewAsType(source, R.id.tev_shop_message, "field 'tev_shop_message'", TextView.class);
    target.tev_shopo_content = Utils.findRequiredViewAsType(source, R.id.tev_shopo_content, "field 'tev_shopo_content'", TextView.class);
    target.tev_shop_money = Utils.findRequiredViewAsType(source, R.id.tev_shop_money, "field 'tev_shop_money'", TextView.class);
    target.tev_cha_people = Utils.findRequiredViewAsType(source, R.id.tev_cha_people, "field 'tev_cha_people'", TextView.class);
    target.tev_order_type = Utils.findRequiredViewAsType(source, R.id.tev_order_type, "field 'tev_order_type'", TextView.class);
    target.tev_pintuan_order_time = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_order_time, "field 'tev_pintuan_order_time'", TextView.class);
    target.tev_order_status = Utils.findRequiredViewAsType(source, R.id.tev_order_status, "field 'tev_order_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanKaijiangAdapter.ContentHolder target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_shop_img = null;
    target.tev_shop_message = null;
    target.tev_shopo_content = null;
    target.tev_shop_money = null;
    target.tev_cha_people = null;
    target.tev_order_type = null;
    target.tev_pintuan_order_time = null;
    target.tev_order_status = null;
  }
}
