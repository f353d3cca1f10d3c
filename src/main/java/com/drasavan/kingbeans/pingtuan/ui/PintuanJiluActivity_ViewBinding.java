/*
 * Wires PintuanJiluActivity's layout into its fields: the constructor looks up each required view
 * by id, checks its type and stores it on the activity. Four of those views also get a debounced
 * click listener that forwards every click to the activity's onViewClicked. Those four clickable
 * views are kept in this object's own fields as well, so unbind can detach their listeners after
 * it has cleared the activity's fields. Binding must happen after the content view is set, and
 * unbind may be called only once.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PintuanJiluActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PintuanJiluActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View layoutOrderBackView;

  private View tevPintuanLaodingKaijiangView;

  private View tevPintuanKaijiangView;

  private View tevSearchPintuanMessageListView;

  @UiThread
  public PintuanJiluActivity_ViewBinding(PintuanJiluActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PintuanJiluActivity_ViewBinding(final PintuanJiluActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an IllegalStateException naming the field when the id is
    // missing. A layout without any of these views therefore fails at bind time rather than later
    // with a NullPointerException.
    target.mImvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'mImvOrderBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'mLayoutOrderBack' and method 'onViewClicked'");
    target.mLayoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'mLayoutOrderBack'", RelativeLayout.class);
    layoutOrderBackView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it. The debouncing base class ignores clicks that arrive before a re-enable
    // step posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
    target.mOrderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'mOrderTopbar'", QMUITopBar.class);
    target.mTevMinePintuanNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_pintuan_num, "field 'mTevMinePintuanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_pintuan_laoding_kaijiang, "field 'mTevPintuanLaodingKaijiang' and method 'onViewClicked'");
    target.mTevPintuanLaodingKaijiang = Utils.castView(view, R.id.tev_pintuan_laoding_kaijiang, "field 'mTevPintuanLaodingKaijiang'", TextView.class);
    tevPintuanLaodingKaijiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_pintuan_kaijiang, "field 'mTevPintuanKaijiang' and method 'onViewClicked'");
    target.mTevPintuanKaijiang = Utils.castView(view, R.id.tev_pintuan_kaijiang, "field 'mTevPintuanKaijiang'", TextView.class);
    tevPintuanKaijiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Stored as a plain View with no type check, unlike the typed lookups around it.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.recycler_view_two = Utils.findRequiredViewAsType(source, R.id.recycler_view_two, "field 'recycler_view_two'", RecyclerView.class);
    target.refresh_layout_two = Utils.findRequiredViewAsType(source, R.id.refresh_layout_two, "field 'refresh_layout_two'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_search_pintuan_message_list, "field 'tev_search_pintuan_message_list' and method 'onViewClicked'");
    target.tev_search_pintuan_message_list = Utils.castView(view, R.id.tev_search_pintuan_message_list, "field 'tev_search_pintuan_message_list'", TextView.class);
    tevSearchPintuanMessageListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTevListStr = Utils.findRequiredViewAsType(source, R.id.tev_list_str, "field 'mTevListStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanJiluActivity target = this.target;
    // A repeated call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvOrderBack = null;
    target.mLayoutOrderBack = null;
    target.mTevOrderTitle = null;
    target.mOrderTopbar = null;
    target.mTevMinePintuanNum = null;
    target.mTevPintuanLaodingKaijiang = null;
    target.mTevPintuanKaijiang = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.view_bar = null;
    target.recycler_view_two = null;
    target.refresh_layout_two = null;
    target.tev_search_pintuan_message_list = null;
    target.mTevListStr = null;

    // Removing each listener drops the view-to-activity reference its anonymous class holds, so a
    // view that outlives the activity does not keep it alive.
    layoutOrderBackView.setOnClickListener(null);
    layoutOrderBackView = null;
    tevPintuanLaodingKaijiangView.setOnClickListener(null);
    tevPintuanLaodingKaijiangView = null;
    tevPintuanKaijiangView.setOnClickListener(null);
    tevPintuanKaijiangView = null;
    tevSearchPintuanMessageListView.setOnClickListener(null);
    tevSearchPintuanMessageListView = null;
  }
}
