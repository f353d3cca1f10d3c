/*
 * Generated ButterKnife binder that looks up each @BindView field of ChiaAddressListActivity in a
 * root view, wires the back layout's click to onViewClicked, and clears all of it again on unbind.
 * The one-argument constructor uses the window's decor view as the root, so binding must happen
 * after setContentView.
 */
package com.drasavan.kingbeans.mine.module.chia_address.ui;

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

public class ChiaAddressListActivity_ViewBinding implements Unbinder {
  private ChiaAddressListActivity target;

  /**
   * Keeps the back layout view so unbind can detach the click listener set on it.
   */
  private View view7f1000ed;

  @UiThread
  public ChiaAddressListActivity_ViewBinding(ChiaAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiaAddressListActivity_ViewBinding(final ChiaAddressListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent, so a layout
    // that drops one of these ids fails at bind time.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    view7f1000ed = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevTitleOne = Utils.findRequiredViewAsType(source, R.id.tev_title_one, "field 'mTevTitleOne'", TextView.class);
    target.mAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_recycler_view, "field 'mAddressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiaAddressListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTopbar = null;
    target.mTevTitleOne = null;
    target.mAddressRecyclerView = null;

    // Removing the listener drops the activity reference it holds through the captured target.
    view7f1000ed.setOnClickListener(null);
    view7f1000ed = null;
  }
}
