/*
 * Connects YhqActivity's annotated fields to views in its layout by resource id and routes clicks
 * on the back layout and the three tab layouts to onViewClicked. The constructor fills every field
 * and keeps the four clickable views in their own fields; unbind later clears the activity's
 * fields and removes those four listeners, so it needs the constructor to have run first.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.ui;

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

public class YhqActivity_ViewBinding implements Unbinder {
  private YhqActivity target;

  private View view2131755245;

  private View view2131756705;

  private View view2131756708;

  private View view2131756711;

  @UiThread
  public YhqActivity_ViewBinding(YhqActivity target) {
    // With only the activity, the search root is its window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhqActivity_ViewBinding(final YhqActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from the
    // layout, so a layout change that drops one of these ids breaks the screen at bind time.
    target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // The back layout is looked up once, cast for the field, kept in view2131755245 for unbind,
    // and given a click listener; the three tab layouts below follow the same steps.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevYhWsy = Utils.findRequiredViewAsType(source, R.id.tev_yh_wsy, "field 'mTevYhWsy'", TextView.class);
    target.mViewYhWsy = Utils.findRequiredView(source, R.id.view_yh_wsy, "field 'mViewYhWsy'");
    view = Utils.findRequiredView(source, R.id.layout_yh_wsy, "field 'mLayoutYhWsy' and method 'onViewClicked'");
    target.mLayoutYhWsy = Utils.castView(view, R.id.layout_yh_wsy, "field 'mLayoutYhWsy'", RelativeLayout.class);
    view2131756705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevYhYsy = Utils.findRequiredViewAsType(source, R.id.tev_yh_ysy, "field 'mTevYhYsy'", TextView.class);
    target.mViewYhYsy = Utils.findRequiredView(source, R.id.view_yh_ysy, "field 'mViewYhYsy'");
    view = Utils.findRequiredView(source, R.id.layout_yh_ysy, "field 'mLayoutYhYsy' and method 'onViewClicked'");
    target.mLayoutYhYsy = Utils.castView(view, R.id.layout_yh_ysy, "field 'mLayoutYhYsy'", RelativeLayout.class);
    view2131756708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevYhYsx = Utils.findRequiredViewAsType(source, R.id.tev_yh_ysx, "field 'mTevYhYsx'", TextView.class);
    target.mViewYhYsx = Utils.findRequiredView(source, R.id.view_yh_ysx, "field 'mViewYhYsx'");
    view = Utils.findRequiredView(source, R.id.layout_yh_ysx, "field 'mLayoutYhYsx' and method 'onViewClicked'");
    target.mLayoutYhYsx = Utils.castView(view, R.id.layout_yh_ysx, "field 'mLayoutYhYsx'", RelativeLayout.class);
    view2131756711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The RecyclerView is bound last; the activity's initData configures it after binding.
    target.mRvYh = Utils.findRequiredViewAsType(source, R.id.rv_yh, "field 'mRvYh'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhqActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released; any later use of them in the
    // activity would see null.
    target.mViewTopBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevYhWsy = null;
    target.mViewYhWsy = null;
    target.mLayoutYhWsy = null;
    target.mTevYhYsy = null;
    target.mViewYhYsy = null;
    target.mLayoutYhYsy = null;
    target.mTevYhYsx = null;
    target.mViewYhYsx = null;
    target.mLayoutYhYsx = null;
    target.mRvYh = null;

    // The four kept views have their listeners removed, so clicks after unbind no longer reach the
    // activity.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131756705.setOnClickListener(null);
    view2131756705 = null;
    view2131756708.setOnClickListener(null);
    view2131756708 = null;
    view2131756711.setOnClickListener(null);
    view2131756711 = null;
  }
}
