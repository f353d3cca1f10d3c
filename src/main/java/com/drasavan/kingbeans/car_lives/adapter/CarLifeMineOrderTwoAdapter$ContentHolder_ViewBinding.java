/*
 * Looks up each view a ContentHolder needs in its row layout, stores it in the holder's matching
 * field, and clears those fields again in unbind. The constructor must run on the inflated row
 * before any holder field is read. unbind may succeed only once per binding.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CarLifeMineOrderTwoAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private CarLifeMineOrderTwoAdapter.ContentHolder target;

  /**
   * Runs on the UI thread with source as the row's root view. All eighteen lookups search below
   * source, so source must contain every id.
   */
  @UiThread
  public CarLifeMineOrderTwoAdapter$ContentHolder_ViewBinding(
      CarLifeMineOrderTwoAdapter.ContentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent or the view is
    // not of the given class. A missing or retyped view therefore fails here, when the holder is
    // created, and the quoted field name appears in the message.
    target.tev_shop_num = Utils.findRequiredViewAsType(source, R.id.tev_shop_num, "field 'tev_shop_num'", TextView.class);
    target.tev_shop_all_money = Utils.findRequiredViewAsType(source, R.id.tev_shop_all_money, "field 'tev_shop_all_money'", TextView.class);
    target.tev_orders_item_statue = Utils.findRequiredViewAsType(source, R.id.tev_orders_item_statue, "field 'tev_orders_item_statue'", TextView.class);
    target.tev_mine_order_two_shop_name = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_two_shop_name, "field 'tev_mine_order_two_shop_name'", TextView.class);
    target.tev_mine_order_two_close = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_two_close, "field 'tev_mine_order_two_close'", TextView.class);
    target.tev_mine_order_two_pay = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_two_pay, "field 'tev_mine_order_two_pay'", TextView.class);
    target.tev_mine_order_two_over = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_two_over, "field 'tev_mine_order_two_over'", TextView.class);
    target.tev_mine_order_two_evaluate = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_two_evaluate, "field 'tev_mine_order_two_evaluate'", TextView.class);
    target.tev_mine_order_two_use_qor = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_two_use_qor, "field 'tev_mine_order_two_use_qor'", TextView.class);
    target.tev_mine_order_two_yuyue = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_two_yuyue, "field 'tev_mine_order_two_yuyue'", TextView.class);
    // layout_btn here and layout_go_bujiao_maney below are containers typed as LinearLayout rather
    // than TextView, so the layout must declare them as LinearLayout or a subclass.
    target.layout_btn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layout_btn'", LinearLayout.class);
    target.tev_order_make_time = Utils.findRequiredViewAsType(source, R.id.tev_order_make_time, "field 'tev_order_make_time'", TextView.class);
    // The nested goods list is bound as a RecyclerView; the adapter gives it a new layout manager
    // and adapter on every bind.
    target.recycler_shop_list = Utils.findRequiredViewAsType(source, R.id.recycler_shop_list, "field 'recycler_shop_list'", RecyclerView.class);
    target.tev_mine_order_go_bujiao = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_go_bujiao, "field 'tev_mine_order_go_bujiao'", TextView.class);
    target.tev_orders_change_after = Utils.findRequiredViewAsType(source, R.id.tev_orders_change_after, "field 'tev_orders_change_after'", TextView.class);
    target.layout_go_bujiao_maney = Utils.findRequiredViewAsType(source, R.id.layout_go_bujiao_maney, "field 'layout_go_bujiao_maney'", LinearLayout.class);
    target.tev_go_bujiao_maney = Utils.findRequiredViewAsType(source, R.id.tev_go_bujiao_maney, "field 'tev_go_bujiao_maney'", TextView.class);
    target.tev_go_bujiao_maney_danwei = Utils.findRequiredViewAsType(source, R.id.tev_go_bujiao_maney_danwei, "field 'tev_go_bujiao_maney_danwei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeMineOrderTwoAdapter.ContentHolder target = this.target;
    // A second call finds target already null and fails, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this object no longer reaches the holder. The local
    // copy keeps the holder in reach just long enough to drop its references to the row's views.
    this.target = null;

    target.tev_shop_num = null;
    target.tev_shop_all_money = null;
    target.tev_orders_item_statue = null;
    target.tev_mine_order_two_shop_name = null;
    target.tev_mine_order_two_close = null;
    target.tev_mine_order_two_pay = null;
    target.tev_mine_order_two_over = null;
    target.tev_mine_order_two_evaluate = null;
    target.tev_mine_order_two_use_qor = null;
    target.tev_mine_order_two_yuyue = null;
    target.layout_btn = null;
    target.tev_order_make_time = null;
    target.recycler_shop_list = null;
    target.tev_mine_order_go_bujiao = null;
    target.tev_orders_change_after = null;
    target.layout_go_bujiao_maney = null;
    target.tev_go_bujiao_maney = null;
    target.tev_go_bujiao_maney_danwei = null;
  }
}
