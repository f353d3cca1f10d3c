/*
 * Binds the views of a BBDuihuanActivity layout to the activity's fields. It also wires five
 * clickable views, the back layout and four buttons, to the activity's single onViewClicked
 * method. The constructor looks up each id under a root view and throws if any view is missing or
 * has the wrong type. It keeps the clickable views in its own fields so that unbind can detach
 * their listeners later. unbind may run only once: it nulls every bound field on the activity, and
 * a second call throws IllegalStateException.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BBDuihuanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, and that null is what marks the bindings
   * as cleared.
   */
  private BBDuihuanActivity target;

  /**
   * Holds the back layout so unbind can remove its listener even after the activity's field is
   * nulled; the next four view fields do the same for the four buttons.
   */
  private View view2131755245;

  private View view2131755374;

  private View view2131755378;

  private View view2131755382;

  private View view2131755386;

  /**
   * Uses the window's decor view as the lookup root, so every id must already be in the activity's
   * content hierarchy, or findRequiredView throws.
   */
  @UiThread
  public BBDuihuanActivity_ViewBinding(BBDuihuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds fields in a fixed order, and a lookup failure aborts the rest, leaving later fields
   * unset and their listeners unattached.
   */
  @UiThread
  public BBDuihuanActivity_ViewBinding(final BBDuihuanActivity target, View source) {
    this.target = target;

    // Reused local for each view that is both stored in a field and given a click listener.
    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // Fetched as a plain View and cast separately because the same view also gets a listener; the
    // description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes here with itself as p0, so onViewClicked must tell them
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevHdbcStr = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_str, "field 'mTevHdbcStr'", TextView.class);
    target.mTevHdbcNum = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_num, "field 'mTevHdbcNum'", TextView.class);
    // Same pattern as the back layout: stored in a field, cast to TextView, and given the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.tev_hdbc_to_hd_btn, "field 'mTevHdbcToHdBtn' and method 'onViewClicked'");
    target.mTevHdbcToHdBtn = Utils.castView(view, R.id.tev_hdbc_to_hd_btn, "field 'mTevHdbcToHdBtn'", TextView.class);
    view2131755374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevHdbcToHdLv = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_to_hd_lv, "field 'mTevHdbcToHdLv'", TextView.class);
    target.mTevHdStr = Utils.findRequiredViewAsType(source, R.id.tev_hd_str, "field 'mTevHdStr'", TextView.class);
    target.mTevHdNum = Utils.findRequiredViewAsType(source, R.id.tev_hd_num, "field 'mTevHdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_hd_to_hdbc_btn, "field 'mTevHdToHdbcBtn' and method 'onViewClicked'");
    target.mTevHdToHdbcBtn = Utils.castView(view, R.id.tev_hd_to_hdbc_btn, "field 'mTevHdToHdbcBtn'", TextView.class);
    view2131755378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevHdToHdbcLv = Utils.findRequiredViewAsType(source, R.id.tev_hd_to_hdbc_lv, "field 'mTevHdToHdbcLv'", TextView.class);
    target.mTevBcStr = Utils.findRequiredViewAsType(source, R.id.tev_bc_str, "field 'mTevBcStr'", TextView.class);
    target.mTevBcNum = Utils.findRequiredViewAsType(source, R.id.tev_bc_num, "field 'mTevBcNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_bc_to_hdbc_btn, "field 'mTevBcToHdbcBtn' and method 'onViewClicked'");
    target.mTevBcToHdbcBtn = Utils.castView(view, R.id.tev_bc_to_hdbc_btn, "field 'mTevBcToHdbcBtn'", TextView.class);
    view2131755382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevBcToHdbcLv = Utils.findRequiredViewAsType(source, R.id.tev_bc_to_hdbc_lv, "field 'mTevBcToHdbcLv'", TextView.class);
    target.mTevHdbcStrTwo = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_str_two, "field 'mTevHdbcStrTwo'", TextView.class);
    target.mTevHdbcNumTwo = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_num_two, "field 'mTevHdbcNumTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_hdbc_to_bc_btn, "field 'mTevHdbcToBcBtn' and method 'onViewClicked'");
    target.mTevHdbcToBcBtn = Utils.castView(view, R.id.tev_hdbc_to_bc_btn, "field 'mTevHdbcToBcBtn'", TextView.class);
    view2131755386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Lv, Str and Num text views are bound without listeners; only the Btn views and the back
    // layout react to clicks.
    target.mTevHdbcToBcLv = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_to_bc_lv, "field 'mTevHdbcToBcLv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBDuihuanActivity target = this.target;
    // Guards against a second unbind, since the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevHdbcStr = null;
    target.mTevHdbcNum = null;
    target.mTevHdbcToHdBtn = null;
    target.mTevHdbcToHdLv = null;
    target.mTevHdStr = null;
    target.mTevHdNum = null;
    target.mTevHdToHdbcBtn = null;
    target.mTevHdToHdbcLv = null;
    target.mTevBcStr = null;
    target.mTevBcNum = null;
    target.mTevBcToHdbcBtn = null;
    target.mTevBcToHdbcLv = null;
    target.mTevHdbcStrTwo = null;
    target.mTevHdbcNumTwo = null;
    target.mTevHdbcToBcBtn = null;
    target.mTevHdbcToBcLv = null;

    // Listeners are removed through the saved references because the target's fields are already
    // null; this also drops the anonymous listeners' hold on the activity.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755374.setOnClickListener(null);
    view2131755374 = null;
    view2131755378.setOnClickListener(null);
    view2131755378 = null;
    view2131755382.setOnClickListener(null);
    view2131755382 = null;
    view2131755386.setOnClickListener(null);
    view2131755386 = null;
  }
}
