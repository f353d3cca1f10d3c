/*
 * Connects the activity's annotated fields to views in a given view tree and attaches click
 * handlers that forward to onViewClicked. Each lookup is required, so a missing view or a view of
 * the wrong type fails while binding. The three clickable views are kept in separate fields so
 * that unbind can detach their listeners after the activity's fields are cleared. unbind may run
 * only once.
 */
package com.drasavan.kingbeans.pingtuan.ui;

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

public class PintuanRuleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PintuanRuleActivity target;

  /**
   * This and the next two fields keep the clickable views independent of the target's fields,
   * which unbind nulls first.
   */
  private View viewLayoutOrderBack;

  private View viewPintuanLaodingKaijiang;

  private View viewPintuanKaijiang;

  @UiThread
  public PintuanRuleActivity_ViewBinding(PintuanRuleActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PintuanRuleActivity_ViewBinding(final PintuanRuleActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'mImvOrderBack'", ImageView.class);
    // The description string names the field and the method; it appears in the error raised when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'mLayoutOrderBack' and method 'onViewClicked'");
    target.mLayoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'mLayoutOrderBack'", RelativeLayout.class);
    viewLayoutOrderBack = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the activity's shared
    // click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
    target.mOrderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'mOrderTopbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.tev_pintuan_laoding_kaijiang, "field 'mTevPintuanLaodingKaijiang' and method 'onViewClicked'");
    target.mTevPintuanLaodingKaijiang = Utils.castView(view, R.id.tev_pintuan_laoding_kaijiang, "field 'mTevPintuanLaodingKaijiang'", TextView.class);
    viewPintuanLaodingKaijiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_pintuan_kaijiang, "field 'mTevPintuanKaijiang' and method 'onViewClicked'");
    target.mTevPintuanKaijiang = Utils.castView(view, R.id.tev_pintuan_kaijiang, "field 'mTevPintuanKaijiang'", TextView.class);
    viewPintuanKaijiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImvRuleOne = Utils.findRequiredViewAsType(source, R.id.imv_rule_one, "field 'mImvRuleOne'", ImageView.class);
    target.mImvRuleTwo = Utils.findRequiredViewAsType(source, R.id.imv_rule_two, "field 'mImvRuleTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local first, so the field can be nulled while the old activity's fields
    // are still cleared.
    PintuanRuleActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBar = null;
    target.mImvOrderBack = null;
    target.mLayoutOrderBack = null;
    target.mTevOrderTitle = null;
    target.mOrderTopbar = null;
    target.mTevPintuanLaodingKaijiang = null;
    target.mTevPintuanKaijiang = null;
    target.mImvRuleOne = null;
    target.mImvRuleTwo = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // handlers.
    viewLayoutOrderBack.setOnClickListener(null);
    viewLayoutOrderBack = null;
    viewPintuanLaodingKaijiang.setOnClickListener(null);
    viewPintuanLaodingKaijiang = null;
    viewPintuanKaijiang.setOnClickListener(null);
    viewPintuanKaijiang = null;
  }
}
