/*
 * Binds ApprovalActivity's annotated view fields to views looked up by id. It also wires click
 * listeners on the back area and the three tab headers to the activity's onViewClicked. The
 * constructor fills the fields from a source view and keeps the four clickable views, so unbind
 * can later detach their listeners. unbind then nulls every field and may run only once per
 * binding. Each lookup fails with an exception if the id is missing or the view has the wrong
 * type.
 */
package com.drasavan.kingbeans.mine.module.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ApprovalActivity_ViewBinding implements Unbinder {
  /**
   * This reference is cleared by unbind. A null value means the binding has already been released.
   */
  private ApprovalActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners installed in the
   * constructor.
   */
  private View layoutBackView;
  private View layoutApprovalAllView;
  private View layoutApprovalLoadingView;
  private View layoutApprovalOverView;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // The window's decor view is used as the root, so lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view. The view is found untyped first, so the
    // same instance can be cast to the field type, saved for unbind and given a listener.
    View view;
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, then forwards the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevApprovalAll = Utils.findRequiredViewAsType(source, R.id.tev_approval_all, "field 'mTevApprovalAll'", TextView.class);
    // The underline views are bound as plain View, so no cast is needed.
    target.mVApprovalAll = Utils.findRequiredView(source, R.id.v_approval_all, "field 'mVApprovalAll'");
    view = Utils.findRequiredView(source, R.id.layout_approval_all, "field 'mLayoutApprovalAll' and method 'onViewClicked'");
    target.mLayoutApprovalAll = Utils.castView(view, R.id.layout_approval_all, "field 'mLayoutApprovalAll'", LinearLayout.class);
    layoutApprovalAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevApprovalLoading = Utils.findRequiredViewAsType(source, R.id.tev_approval_loading, "field 'mTevApprovalLoading'", TextView.class);
    target.mVApprovalLoading = Utils.findRequiredView(source, R.id.v_approval_loading, "field 'mVApprovalLoading'");
    view = Utils.findRequiredView(source, R.id.layout_approval_loading, "field 'mLayoutApprovalLoading' and method 'onViewClicked'");
    target.mLayoutApprovalLoading = Utils.castView(view, R.id.layout_approval_loading, "field 'mLayoutApprovalLoading'", LinearLayout.class);
    layoutApprovalLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevApprovalOver = Utils.findRequiredViewAsType(source, R.id.tev_approval_over, "field 'mTevApprovalOver'", TextView.class);
    target.mVApprovalOver = Utils.findRequiredView(source, R.id.v_approval_over, "field 'mVApprovalOver'");
    view = Utils.findRequiredView(source, R.id.layout_approval_over, "field 'mLayoutApprovalOver' and method 'onViewClicked'");
    target.mLayoutApprovalOver = Utils.castView(view, R.id.layout_approval_over, "field 'mLayoutApprovalOver'", LinearLayout.class);
    layoutApprovalOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mPagerApproval = Utils.findRequiredViewAsType(source, R.id.pager_approval, "field 'mPagerApproval'", LazyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevApprovalAll = null;
    target.mVApprovalAll = null;
    target.mLayoutApprovalAll = null;
    target.mTevApprovalLoading = null;
    target.mVApprovalLoading = null;
    target.mLayoutApprovalLoading = null;
    target.mTevApprovalOver = null;
    target.mVApprovalOver = null;
    target.mLayoutApprovalOver = null;
    target.mPagerApproval = null;

    // The listeners are detached so these views no longer hold references back to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutApprovalAllView.setOnClickListener(null);
    layoutApprovalAllView = null;
    layoutApprovalLoadingView.setOnClickListener(null);
    layoutApprovalLoadingView = null;
    layoutApprovalOverView.setOnClickListener(null);
    layoutApprovalOverView = null;
  }
}
