/*
 * Binds MineSearchOrderActivity's views from its layout into the activity's fields. Clicks on the
 * back area, the search-clear icon and the search button all go to the activity's onViewClicked,
 * which gets the clicked view so it can tell them apart by id. The constructor does every lookup
 * at once and fails at once if a required view is missing or has another type. unbind reverses
 * this by nulling the fields and detaching the three listeners, and it may run only once per
 * binding.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineSearchOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind is detected.
   */
  private MineSearchOrderActivity target;

  /**
   * The three click views are kept so unbind can detach the listeners attached here; unbind calls
   * them without null checks, so the constructor must have set all three.
   */
  private View layoutBackClickView;

  private View searchCloseClickView;

  private View searchBtnClickView;

  @UiThread
  public MineSearchOrderActivity_ViewBinding(MineSearchOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSearchOrderActivity_ViewBinding(final MineSearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description in its message when the id is
    // absent or the view is of another type.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call; the
    // anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarLifeMessageSearch = Utils.findRequiredViewAsType(source, R.id.et_car_life_message_search, "field 'etCarLifeMessageSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imv_car_life_message_search_close, "field 'imvCarLifeMessageSearchClose' and method 'onViewClicked'");
    target.imvCarLifeMessageSearchClose = Utils.castView(view, R.id.imv_car_life_message_search_close, "field 'imvCarLifeMessageSearchClose'", ImageView.class);
    searchCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_message_search_btn, "field 'tevCarLifeMessageSearchBtn' and method 'onViewClicked'");
    target.tevCarLifeMessageSearchBtn = Utils.castView(view, R.id.tev_car_life_message_search_btn, "field 'tevCarLifeMessageSearchBtn'", TextView.class);
    searchBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.rvCarLifeSearchList = Utils.findRequiredViewAsType(source, R.id.rv_car_life_search_list, "field 'rvCarLifeSearchList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSearchOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than re-running on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.etCarLifeMessageSearch = null;
    target.imvCarLifeMessageSearchClose = null;
    target.tevCarLifeMessageSearchBtn = null;
    target.topbar = null;
    target.rvCarLifeSearchList = null;
    target.refreshLayout = null;
    target.tevNoData = null;
    target.layoutNoData = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    searchCloseClickView.setOnClickListener(null);
    searchCloseClickView = null;
    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
  }
}
