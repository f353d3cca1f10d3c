/*
 * Binds ProductCategoryListAdapter.ContentHolder's single text field to the view with the
 * tev_product_name id. It sets that field back to null on the first unbind and throws if unbind is
 * called again.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ProductCategoryListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ProductCategoryListAdapter.ContentHolder target;

  @UiThread
  public ProductCategoryListAdapter$ContentHolder_ViewBinding(
      ProductCategoryListAdapter.ContentHolder target, View source) {
    this.target = target;

    // A required lookup, so a row layout without this id, or with a view that is not a TextView
    // under it, fails right here.
    target.tev_product_name = Utils.findRequiredViewAsType(source, R.id.tev_product_name, "field 'tev_product_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCategoryListAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_product_name = null;
  }
}
