/*
 * Binds the views of VipShenActivity's layout to the activity's fields and sends clicks on the
 * back layout and on the payment text to its onViewClicked method. The constructor runs every
 * lookup at once, and each lookup throws if its id is absent from the source view or has another
 * type, so the layout must already be in place. unbind reverses this exactly once: it nulls the
 * activity's fields, then detaches the two click listeners through the views kept in this object.
 */
package com.drasavan.kingbeans.mine.module.shen_vip.ui;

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
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VipShenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private VipShenActivity target;

  /**
   * The two clickable views are also kept here, so unbind can still detach their listeners after
   * the activity's own fields have been nulled.
   */
  private View layoutOpenVipBackView;

  private View tevVipShenPaymentView;

  @UiThread
  public VipShenActivity_ViewBinding(VipShenActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipShenActivity_ViewBinding(final VipShenActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field, and the method where there is one, in the exception
    // thrown when the view is missing.
    target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
    target.mImvOpenVipBack = Utils.findRequiredViewAsType(source, R.id.imv_open_vip_back, "field 'mImvOpenVipBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_open_vip_back, "field 'mLayoutOpenVipBack' and method 'onViewClicked'");
    target.mLayoutOpenVipBack = Utils.castView(view, R.id.layout_open_vip_back, "field 'mLayoutOpenVipBack'", RelativeLayout.class);
    layoutOpenVipBackView = view;
    // The debouncing listener drops repeat clicks that arrive in the same burst, so a quick double
    // tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share this handler and pass the clicked view, so the activity can
        // tell the back layout from the payment text.
        target.onViewClicked(v);
      }
    });
    target.mTevOpenVipTitle = Utils.findRequiredViewAsType(source, R.id.tev_open_vip_title, "field 'mTevOpenVipTitle'", TextView.class);
    target.mTopbarOpenVip = Utils.findRequiredViewAsType(source, R.id.topbar_open_vip, "field 'mTopbarOpenVip'", QMUITopBar.class);
    target.mImvHeadPortrait = Utils.findRequiredViewAsType(source, R.id.imv_head_portrait, "field 'mImvHeadPortrait'", CircleImageView.class);
    target.mTevUserPhone = Utils.findRequiredViewAsType(source, R.id.tev_user_phone, "field 'mTevUserPhone'", TextView.class);
    target.mTevUserName = Utils.findRequiredViewAsType(source, R.id.tev_user_name, "field 'mTevUserName'", TextView.class);
    target.mTevVipStr = Utils.findRequiredViewAsType(source, R.id.tev_vip_str, "field 'mTevVipStr'", TextView.class);
    target.mTevVipTime = Utils.findRequiredViewAsType(source, R.id.tev_vip_time, "field 'mTevVipTime'", TextView.class);
    target.mTevVipShenMoney = Utils.findRequiredViewAsType(source, R.id.tev_vip_shen_money, "field 'mTevVipShenMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_vip_shen_payment, "field 'mTevVipShenPayment' and method 'onViewClicked'");
    target.mTevVipShenPayment = Utils.castView(view, R.id.tev_vip_shen_payment, "field 'mTevVipShenPayment'", TextView.class);
    tevVipShenPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_payment = Utils.findRequiredViewAsType(source, R.id.layout_payment, "field 'layout_payment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipShenActivity target = this.target;
    // A second call throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTopBar = null;
    target.mImvOpenVipBack = null;
    target.mLayoutOpenVipBack = null;
    target.mTevOpenVipTitle = null;
    target.mTopbarOpenVip = null;
    target.mImvHeadPortrait = null;
    target.mTevUserPhone = null;
    target.mTevUserName = null;
    target.mTevVipStr = null;
    target.mTevVipTime = null;
    target.mTevVipShenMoney = null;
    target.mTevVipShenPayment = null;
    target.layout_payment = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // at this point.
    layoutOpenVipBackView.setOnClickListener(null);
    layoutOpenVipBackView = null;
    tevVipShenPaymentView.setOnClickListener(null);
    tevVipShenPaymentView = null;
  }
}
