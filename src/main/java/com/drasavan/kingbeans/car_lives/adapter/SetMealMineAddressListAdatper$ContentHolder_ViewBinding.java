/*
 * Fills the ten view fields of a SetMealMineAddressListAdatper.ContentHolder from an address row's
 * widgets and clears them again. The fields include the SwipeRevealLayout container and the
 * LinearLayout revealed on its right. The constructor looks up each ID in the source view and
 * casts it to the declared type. unbind nulls the same fields and drops the target, and calling it
 * twice throws.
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

public class SetMealMineAddressListAdatper$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on unbind, which detects a repeated call.
   */
  private SetMealMineAddressListAdatper.ContentHolder target;

  @UiThread
  public SetMealMineAddressListAdatper$ContentHolder_ViewBinding(
      SetMealMineAddressListAdatper.ContentHolder target, View source) {
    // A missing ID or a view of the wrong type makes findRequiredViewAsType throw an exception
    // naming the quoted field.
    this.target = target;

    target.img_item_mine_address_change = Utils.findRequiredViewAsType(source, R.id.img_item_mine_address_change, "field 'img_item_mine_address_change'", ImageView.class);
    target.img_item_mine_address_default = Utils.findRequiredViewAsType(source, R.id.img_item_mine_address_default, "field 'img_item_mine_address_default'", ImageView.class);
    target.tev_item_mine_address_phone = Utils.findRequiredViewAsType(source, R.id.tev_item_mine_address_phone, "field 'tev_item_mine_address_phone'", TextView.class);
    target.tev_item_mine_address_name = Utils.findRequiredViewAsType(source, R.id.tev_item_mine_address_name, "field 'tev_item_mine_address_name'", TextView.class);
    target.tev_mine_address_item_default = Utils.findRequiredViewAsType(source, R.id.tev_mine_address_item_default, "field 'tev_mine_address_item_default'", TextView.class);
    target.tev_mine_address_item_delete = Utils.findRequiredViewAsType(source, R.id.tev_mine_address_item_delete, "field 'tev_mine_address_item_delete'", TextView.class);
    target.right_item_layout = Utils.findRequiredViewAsType(source, R.id.right_item_layout, "field 'right_item_layout'", LinearLayout.class);
    // The swipe container must be a SwipeRevealLayout, because the adapter registers it with its
    // ViewBinderHelper on each bind.
    target.swipe_item_layout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipe_item_layout'", SwipeRevealLayout.class);
    target.tev_item_mine_address_str = Utils.findRequiredViewAsType(source, R.id.tev_item_mine_address_str, "field 'tev_item_mine_address_str'", TextView.class);
    target.layout_set_meal_item = Utils.findRequiredViewAsType(source, R.id.layout_set_meal_item, "field 'layout_set_meal_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMealMineAddressListAdatper.ContentHolder target = this.target;
    // Precondition: unbind runs only once per binding; a second call finds the target already null
    // and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all ten fields releases the holder's references to the row's views, so the holder
    // must not touch them afterwards.
    target.img_item_mine_address_change = null;
    target.img_item_mine_address_default = null;
    target.tev_item_mine_address_phone = null;
    target.tev_item_mine_address_name = null;
    target.tev_mine_address_item_default = null;
    target.tev_mine_address_item_delete = null;
    target.right_item_layout = null;
    target.swipe_item_layout = null;
    target.tev_item_mine_address_str = null;
    target.layout_set_meal_item = null;
  }
}
