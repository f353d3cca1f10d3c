/*
 * Looks up the views of an AIRealNameAuthenticationActivity layout by resource id and stores them
 * in the activity's fields. Clicks on the two ID-card images, the hand-held image, the
 * payment-amount text and the back area all go to the activity's single onViewClicked method. The
 * constructor must run after the layout is set, because every lookup is required. unbind later
 * detaches the activity, nulls its view fields and removes the five listeners, and it may be
 * called only once.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AIRealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AIRealNameAuthenticationActivity target;

  /**
   * Views that received click listeners are kept here so unbind can remove those listeners even
   * after the activity's own fields are cleared.
   */
  private View viewImvIdHeads;
  private View viewImvIdTails;
  private View viewImvHandHeld;
  private View viewTevAiRealNameAuthenticationPaymentMoney;
  private View viewLayoutBack;

  @UiThread
  public AIRealNameAuthenticationActivity_ViewBinding(AIRealNameAuthenticationActivity target) {
    // With no explicit root, lookups search the whole window through its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIRealNameAuthenticationActivity_ViewBinding(final AIRealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is absent, so a
    // layout missing any of these views fails at that point.
    view = Utils.findRequiredView(source, R.id.imv_id_heads, "field 'imvIdHeads' and method 'onViewClicked'");
    target.imvIdHeads = Utils.castView(view, R.id.imv_id_heads, "field 'imvIdHeads'", ImageView.class);
    viewImvIdHeads = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a fast double tap calls onViewClicked once; the activity tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_id_tails, "field 'imvIdTails' and method 'onViewClicked'");
    target.imvIdTails = Utils.castView(view, R.id.imv_id_tails, "field 'imvIdTails'", ImageView.class);
    viewImvIdTails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_hand_held, "field 'imvHandHeld' and method 'onViewClicked'");
    target.imvHandHeld = Utils.castView(view, R.id.imv_hand_held, "field 'imvHandHeld'", ImageView.class);
    viewImvHandHeld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tevFeedAiRealNameContext = Utils.findRequiredViewAsType(source, R.id.tev_feed_ai_real_name_context, "field 'tevFeedAiRealNameContext'", TextView.class);
    target.layoutFeedAiRealName = Utils.findRequiredViewAsType(source, R.id.layout_feed_ai_real_name, "field 'layoutFeedAiRealName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_ai_real_name_authentication_payment_money, "field 'tevAiRealNameAuthenticationPaymentMoney' and method 'onViewClicked'");
    target.tevAiRealNameAuthenticationPaymentMoney = Utils.castView(view, R.id.tev_ai_real_name_authentication_payment_money, "field 'tevAiRealNameAuthenticationPaymentMoney'", TextView.class);
    viewTevAiRealNameAuthenticationPaymentMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevRealNameTitle = Utils.findRequiredViewAsType(source, R.id.tev_real_name_title, "field 'tevRealNameTitle'", TextView.class);
    target.layoutRealName = Utils.findRequiredViewAsType(source, R.id.layout_real_name, "field 'layoutRealName'", FrameLayout.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIRealNameAuthenticationActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvIdHeads = null;
    target.imvIdTails = null;
    target.imvHandHeld = null;
    target.tevFeedAiRealNameContext = null;
    target.layoutFeedAiRealName = null;
    target.tevAiRealNameAuthenticationPaymentMoney = null;
    target.imvBack = null;
    target.layoutBack = null;
    target.tevRealNameTitle = null;
    target.layoutRealName = null;
    target.topbar = null;

    // Listeners are removed through the retained views, since the activity's fields were already
    // nulled above.
    viewImvIdHeads.setOnClickListener(null);
    viewImvIdHeads = null;
    viewImvIdTails.setOnClickListener(null);
    viewImvIdTails = null;
    viewImvHandHeld.setOnClickListener(null);
    viewImvHandHeld = null;
    viewTevAiRealNameAuthenticationPaymentMoney.setOnClickListener(null);
    viewTevAiRealNameAuthenticationPaymentMoney = null;
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
