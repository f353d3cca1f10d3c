/*
 * Attaches LaXinJuanMessageActivity's annotated fields to views found under a root view, and sends
 * clicks on the back layout, the give-coupon text and the rule title to onViewClicked. unbind
 * undoes this by nulling the fields and removing the listeners; it may run only once per binding.
 */
package com.drasavan.kingbeans.mine.ui;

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
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LaXinJuanMessageActivity_ViewBinding implements Unbinder {
  private LaXinJuanMessageActivity target;

  /**
   * view7f0901c0, view7f0902c2 and view7f090374 keep the three clickable views so unbind can still
   * reach them and clear their listeners after the activity fields are nulled.
   */
  private View view7f0901c0;

  private View view7f0902c2;

  private View view7f090374;

  @UiThread
  public LaXinJuanMessageActivity_ViewBinding(LaXinJuanMessageActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaXinJuanMessageActivity_ViewBinding(final LaXinJuanMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes the description string if the
    // id is not in the layout.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // The description names both the field and the click method so that a missing-view error
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    view7f0901c0 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the re-enable task it posts
    // to the view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevLaxinjuanNum = Utils.findRequiredViewAsType(source, R.id.tev_laxinjuan_num, "field 'mTevLaxinjuanNum'", TextView.class);
    target.mLayoutTopBar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'mLayoutTopBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_zensong_laxinjuan, "field 'mTevZensongLaxinjuan' and method 'onViewClicked'");
    target.mTevZensongLaxinjuan = Utils.castView(view, R.id.tev_zensong_laxinjuan, "field 'mTevZensongLaxinjuan'", TextView.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvLaxinjuanList = Utils.findRequiredViewAsType(source, R.id.rv_laxinjuan_list, "field 'mRvLaxinjuanList'", RecyclerView.class);
    target.refresh_layout_mine_wallet_huangdou = Utils.findRequiredViewAsType(source, R.id.refresh_layout_mine_wallet_huangdou, "field 'refresh_layout_mine_wallet_huangdou'", SmartRefreshLayout.class);
    target.tev_no_data = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tev_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_title_rule, "field 'tev_title_rule' and method 'onViewClicked'");
    target.tev_title_rule = Utils.castView(view, R.id.tev_title_rule, "field 'tev_title_rule'", TextView.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaXinJuanMessageActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevLaxinjuanNum = null;
    target.mLayoutTopBar = null;
    target.mTevZensongLaxinjuan = null;
    target.mRvLaxinjuanList = null;
    target.refresh_layout_mine_wallet_huangdou = null;
    target.tev_no_data = null;
    target.tev_title_rule = null;

    // Removing the listeners stops these views from keeping the activity reachable after
    // unbinding.
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
  }
}
