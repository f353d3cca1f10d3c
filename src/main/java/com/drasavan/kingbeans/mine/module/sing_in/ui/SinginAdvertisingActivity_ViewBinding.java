/*
 * Finds the sign-in advertising screen's views under a given root, stores them in the activity's
 * fields, and sends clicks on the money button, the back layout and the rule text to the
 * activity's single onViewClicked method. The constructor runs on the UI thread once the layout
 * exists. unbind reverses the work by clearing the fields and detaching the three listeners, and
 * it may be called only once.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

public class SinginAdvertisingActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by unbind. A null value here is what makes a second unbind
   * throw.
   */
  private SinginAdvertisingActivity target;

  /**
   * The clickable views are kept in their own fields so unbind can still remove their listeners
   * after the target's fields are nulled.
   */
  private View moneyBtnView;

  private View layoutBackView;

  private View ruleView;

  @UiThread
  public SinginAdvertisingActivity_ViewBinding(SinginAdvertisingActivity target) {
    // Searches the window's decor view, so this must be called after the activity has set its
    // content view; before that the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinginAdvertisingActivity_ViewBinding(final SinginAdvertisingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the message names the
    // field. A layout without one of these views therefore fails at bind time rather than with a
    // later NullPointerException.
    target.mTevAdvertisementMakeMoneyHorn = Utils
        .findRequiredViewAsType(source, R.id.tev_advertisement_make_money_horn,
            "field 'mTevAdvertisementMakeMoneyHorn'", TextView.class);
    target.mVpAdvertisementMakeMoney = Utils
        .findRequiredViewAsType(source, R.id.vp_advertisement_make_money,
            "field 'mVpAdvertisementMakeMoney'", ViewPager.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // registered for clicks.
    view = Utils.findRequiredView(source, R.id.imv_advertising_money_btn,
        "field 'mImvAdvertisingMoneyBtn' and method 'onViewClicked'");
    target.mImvAdvertisingMoneyBtn = Utils
        .castView(view, R.id.imv_advertising_money_btn, "field 'mImvAdvertisingMoneyBtn'",
            ImageView.class);
    moneyBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one is let through
    // again, so a fast double tap calls onViewClicked once. The handler must tell the three views
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImvBack = Utils
        .findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils
        .castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevTitle = Utils
        .findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_rule, "field 'mTevRule' and method 'onViewClicked'");
    target.mTevRule = Utils
        .castView(view, R.id.tev_rule, "field 'mTevRule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopbar = Utils
        .findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mLlAdvertisementMakeMoney = Utils
        .findRequiredViewAsType(source, R.id.ll_advertisement_make_money,
            "field 'mLlAdvertisementMakeMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the activity's fields are nulled.
    SinginAdvertisingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTevAdvertisementMakeMoneyHorn = null;
    target.mVpAdvertisementMakeMoney = null;
    target.mImvAdvertisingMoneyBtn = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTevRule = null;
    target.mTopbar = null;
    target.mLlAdvertisementMakeMoney = null;

    // Each anonymous listener captures target, so leaving the listeners attached would keep the
    // activity reachable from its views.
    moneyBtnView.setOnClickListener(null);
    moneyBtnView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
