/*
 * Looks up each view the withdrawal-message screen uses under a root view and stores it in the
 * matching field of the activity. It also routes clicks on two of those views, the back layout and
 * the success button, to the activity's single onViewClicked handler. Every lookup must succeed: a
 * missing id or a view of the wrong type stops the binding with an exception that names the field.
 * unbind undoes all of this by nulling each field and detaching both listeners, and a second call
 * throws.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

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

public class ToWithdrawalMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null here marks the bindings as cleared, which is how a repeated
   * unbind is detected.
   */
  private ToWithdrawalMessageActivity target;

  /**
   * Keeps the raw clickable view so unbind can still remove its listener after the activity's
   * field has been nulled.
   */
  private View layoutBackClickView;

  private View btnToWithdrawalSuccessClickView;

  @UiThread
  public ToWithdrawalMessageActivity_ViewBinding(ToWithdrawalMessageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToWithdrawalMessageActivity_ViewBinding(final ToWithdrawalMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // One lookup serves both the field and the click wiring, and the description names both so a
    // failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener ignores a repeated click until the previous one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.imvOne = Utils.findRequiredViewAsType(source, R.id.imv_one, "field 'imvOne'", ImageView.class);
    // Despite its prefix, the view for this id must be an ImageView; any other type fails the cast
    // with an exception.
    target.tevToWithdrawalMessageLine = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_message_line, "field 'tevToWithdrawalMessageLine'", ImageView.class);
    target.imvToWithdrawalMessageTwo = Utils.findRequiredViewAsType(source, R.id.imv_to_withdrawal_message_two, "field 'imvToWithdrawalMessageTwo'", ImageView.class);
    target.tevToWithdrawalMessageOne = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_message_one, "field 'tevToWithdrawalMessageOne'", TextView.class);
    target.tevToWithdrawalTime = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_time, "field 'tevToWithdrawalTime'", TextView.class);
    target.layoutToWithdrawalMessageTwo = Utils.findRequiredViewAsType(source, R.id.layout_to_withdrawal_message_two, "field 'layoutToWithdrawalMessageTwo'", LinearLayout.class);
    target.tevToWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_money, "field 'tevToWithdrawalMoney'", TextView.class);
    target.tevToWithdrawalType = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_type, "field 'tevToWithdrawalType'", TextView.class);
    target.tevToWithdrawalNum = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_num, "field 'tevToWithdrawalNum'", TextView.class);
    target.mRvWebNativeAd = Utils.findRequiredViewAsType(source, R.id.rv_web_native_ad, "field 'mRvWebNativeAd'", RecyclerView.class);
    // Both clickable views share onViewClicked, so the activity has to tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_to_withdrawal_success, "field 'btn_to_withdrawal_success' and method 'onViewClicked'");
    target.btn_to_withdrawal_success = Utils.castView(view, R.id.btn_to_withdrawal_success, "field 'btn_to_withdrawal_success'", TextView.class);
    btnToWithdrawalSuccessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a repeated call fails
    // fast at the null check.
    ToWithdrawalMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.imvOne = null;
    target.tevToWithdrawalMessageLine = null;
    target.imvToWithdrawalMessageTwo = null;
    target.tevToWithdrawalMessageOne = null;
    target.tevToWithdrawalTime = null;
    target.layoutToWithdrawalMessageTwo = null;
    target.tevToWithdrawalMoney = null;
    target.tevToWithdrawalType = null;
    target.tevToWithdrawalNum = null;
    target.mRvWebNativeAd = null;
    target.btn_to_withdrawal_success = null;

    // The saved click views, not the nulled activity fields, are used here to detach the
    // listeners.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    btnToWithdrawalSuccessClickView.setOnClickListener(null);
    btnToWithdrawalSuccessClickView = null;
  }
}
