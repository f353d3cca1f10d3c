/*
 * Unbinds a MineAddressListAdapter address row holder: two ImageViews, four TextViews, two
 * LinearLayouts and the SwipeRevealLayout that wraps the row. The constructor looks up every view
 * from the row view and assigns it to the holder field of the same name, and unbind sets each
 * field back to null. An Unbinder instance can be cleared only once.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class MineAddressListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private MineAddressListAdapter.ContentHolder target;

  @UiThread
  public MineAddressListAdapter$ContentHolder_ViewBinding(MineAddressListAdapter.ContentHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type.
    // Because of that, the adapter_mine_address_item layout has to keep all nine ids with these
    // view classes.
    target.img_item_mine_address_change = Utils.findRequiredViewAsType(source, R.id.img_item_mine_address_change, "field 'img_item_mine_address_change'", ImageView.class);
    target.img_item_mine_address_default = Utils.findRequiredViewAsType(source, R.id.img_item_mine_address_default, "field 'img_item_mine_address_default'", ImageView.class);
    target.tev_item_mine_address_phone = Utils.findRequiredViewAsType(source, R.id.tev_item_mine_address_phone, "field 'tev_item_mine_address_phone'", TextView.class);
    target.tev_item_mine_address_name = Utils.findRequiredViewAsType(source, R.id.tev_item_mine_address_name, "field 'tev_item_mine_address_name'", TextView.class);
    target.tev_mine_address_item_default = Utils.findRequiredViewAsType(source, R.id.tev_mine_address_item_default, "field 'tev_mine_address_item_default'", TextView.class);
    target.tev_mine_address_item_delete = Utils.findRequiredViewAsType(source, R.id.tev_mine_address_item_delete, "field 'tev_mine_address_item_delete'", TextView.class);
    target.right_item_layout = Utils.findRequiredViewAsType(source, R.id.right_item_layout, "field 'right_item_layout'", LinearLayout.class);
    // The swipe container is looked up as a SwipeRevealLayout so the adapter's ViewBinderHelper
    // can track whether it is open.
    target.swipe_item_layout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipe_item_layout'", SwipeRevealLayout.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressListAdapter.ContentHolder target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's hold on the views after unbinding.
    target.img_item_mine_address_change = null;
    target.img_item_mine_address_default = null;
    target.tev_item_mine_address_phone = null;
    target.tev_item_mine_address_name = null;
    target.tev_mine_address_item_default = null;
    target.tev_mine_address_item_delete = null;
    target.right_item_layout = null;
    target.swipe_item_layout = null;
    target.layout_item = null;
  }
}
