/*
 * Connects a HomeOilAdapter.ContentHolder to the image view and the two text views of its row. The
 * constructor finds each view by ID in the item view and assigns it to the matching holder field,
 * and unbind sets those fields back to null. A second unbind throws, because the first one clears
 * the stored target.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class HomeOilAdapter$ContentHolder_ViewBinding implements Unbinder {
  private HomeOilAdapter.ContentHolder target;

  @UiThread
  public HomeOilAdapter$ContentHolder_ViewBinding(HomeOilAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the ID is absent or the view has a different type.
    target.imv_shop_img = Utils.findRequiredViewAsType(source, R.id.imv_shop_img, "field 'imv_shop_img'", ImageView.class);
    target.tev_shop_name = Utils.findRequiredViewAsType(source, R.id.tev_shop_name, "field 'tev_shop_name'", TextView.class);
    target.tev_shop_money = Utils.findRequiredViewAsType(source, R.id.tev_shop_money, "field 'tev_shop_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOilAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_shop_img = null;
    target.tev_shop_name = null;
    target.tev_shop_money = null;
  }
}
