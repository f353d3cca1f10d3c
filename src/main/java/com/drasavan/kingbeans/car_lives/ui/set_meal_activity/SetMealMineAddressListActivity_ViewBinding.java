/*
 * Connects the activity's bound fields and its onViewClicked handler to the layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. For the five
 * clickable views it also registers debounced listeners that forward to onViewClicked. unbind
 * reverses this by clearing every field and listener, and it may run only once per binding.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SetMealMineAddressListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; it is set to null there, which is how a second
   * unbind call is detected.
   */
  private SetMealMineAddressListActivity target;

  /**
   * Kept only so unbind can remove the click listeners, because unbind has already cleared
   * target's own fields by the time it gets to the listeners.
   */
  private View layoutAddressListBackView;
  private View tevMineAddressDefaultView;
  private View tevMineAddressDeleteView;
  private View imgMineAddressChangeView;
  private View layoutSellOrderDetermineView;

  @UiThread
  public SetMealMineAddressListActivity_ViewBinding(SetMealMineAddressListActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMealMineAddressListActivity_ViewBinding(final SetMealMineAddressListActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws an exception that names the field when an id is missing from the
    // layout, so the layout must contain every bound id.
    View view;
    target.imvAddressListBack = Utils.findRequiredViewAsType(source, R.id.imv_address_list_back, "field 'imvAddressListBack'", ImageView.class);
    // Clickable views are fetched as plain View first, so the same reference can be stored for
    // unbind and given a listener, and only then cast for the field.
    view = Utils.findRequiredView(source, R.id.layout_address_list_back, "field 'layoutAddressListBack' and method 'onViewClicked'");
    target.layoutAddressListBack = Utils.castView(view, R.id.layout_address_list_back, "field 'layoutAddressListBack'", RelativeLayout.class);
    layoutAddressListBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive right after one has been
    // handled, so a quick double tap does not open two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevAddressListTitle = Utils.findRequiredViewAsType(source, R.id.tev_address_list_title, "field 'tevAddressListTitle'", TextView.class);
    target.addressListTopbar = Utils.findRequiredViewAsType(source, R.id.address_list_topbar, "field 'addressListTopbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.tev_mine_address_default, "field 'tevMineAddressDefault' and method 'onViewClicked'");
    target.tevMineAddressDefault = Utils.castView(view, R.id.tev_mine_address_default, "field 'tevMineAddressDefault'", TextView.class);
    tevMineAddressDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_mine_address_delete, "field 'tevMineAddressDelete' and method 'onViewClicked'");
    target.tevMineAddressDelete = Utils.castView(view, R.id.tev_mine_address_delete, "field 'tevMineAddressDelete'", TextView.class);
    tevMineAddressDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.tevMineAddressName = Utils.findRequiredViewAsType(source, R.id.tev_mine_address_name, "field 'tevMineAddressName'", TextView.class);
    target.tevMineAddressPhone = Utils.findRequiredViewAsType(source, R.id.tev_mine_address_phone, "field 'tevMineAddressPhone'", TextView.class);
    target.imgMineAddressDefault = Utils.findRequiredViewAsType(source, R.id.img_mine_address_default, "field 'imgMineAddressDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_mine_address_change, "field 'imgMineAddressChange' and method 'onViewClicked'");
    target.imgMineAddressChange = Utils.castView(view, R.id.img_mine_address_change, "field 'imgMineAddressChange'", ImageView.class);
    imgMineAddressChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevMineAddressStr = Utils.findRequiredViewAsType(source, R.id.tev_mine_address_str, "field 'tevMineAddressStr'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRevealLayout.class);
    target.rvCarLifeAddList = Utils.findRequiredViewAsType(source, R.id.rv_car_life_add_list, "field 'rvCarLifeAddList'", RecyclerView.class);
    target.tevSellOrderDetermine = Utils.findRequiredViewAsType(source, R.id.tev_sell_order_determine, "field 'tevSellOrderDetermine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sell_order_determine, "field 'layoutSellOrderDetermine' and method 'onViewClicked'");
    target.layoutSellOrderDetermine = Utils.castView(view, R.id.layout_sell_order_determine, "field 'layoutSellOrderDetermine'", RelativeLayout.class);
    layoutSellOrderDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMealMineAddressListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    target.imvAddressListBack = null;
    target.layoutAddressListBack = null;
    target.tevAddressListTitle = null;
    target.addressListTopbar = null;
    target.tevMineAddressDefault = null;
    target.tevMineAddressDelete = null;
    target.rightLayout = null;
    target.tevMineAddressName = null;
    target.tevMineAddressPhone = null;
    target.imgMineAddressDefault = null;
    target.imgMineAddressChange = null;
    target.tevMineAddressStr = null;
    target.swipeLayout = null;
    target.rvCarLifeAddList = null;
    target.tevSellOrderDetermine = null;
    target.layoutSellOrderDetermine = null;

    // Removes the listeners, whose callbacks point at target, so these views can no longer call
    // into the activity.
    layoutAddressListBackView.setOnClickListener(null);
    layoutAddressListBackView = null;
    tevMineAddressDefaultView.setOnClickListener(null);
    tevMineAddressDefaultView = null;
    tevMineAddressDeleteView.setOnClickListener(null);
    tevMineAddressDeleteView = null;
    imgMineAddressChangeView.setOnClickListener(null);
    imgMineAddressChangeView = null;
    layoutSellOrderDetermineView.setOnClickListener(null);
    layoutSellOrderDetermineView = null;
  }
}
