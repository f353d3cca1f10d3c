/*
 * Connects a tag row holder to its single TextView: the constructor finds tev_tags by id in the
 * row and assigns it, failing if the layout lacks that id. unbind clears the field and the target,
 * so a second unbind throws IllegalStateException.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ShopTagsAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ShopTagsAdapter.ContentHolder target;

  @UiThread
  public ShopTagsAdapter$ContentHolder_ViewBinding(ShopTagsAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tev_tags = Utils.findRequiredViewAsType(source, R.id.tev_tags, "field 'tev_tags'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTagsAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_tags = null;
  }
}
