/*
 * Connects ToWithdrawalActivity's view fields to the views of its layout and routes their clicks
 * back to it. The constructor looks up each id under a source view and stores the typed view in
 * the matching activity field. For the back row, the six amount rows and the withdraw button, it
 * also keeps its own reference and sets a debounced listener that calls target.onViewClicked with
 * the clicked view. unbind undoes both steps: it clears the activity's fields, then detaches those
 * listeners and drops the kept references, and it may run only once per binding.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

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

public class ToWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and nulled by unbind, which treats a null value
   * as a sign that it has already run.
   */
  private ToWithdrawalActivity target;

  /**
   * Each clickable view is kept here as well as in the activity so unbind can detach its listener
   * after the activity's fields are already nulled; each of these fields is set once, in the
   * constructor.
   */
  private View viewLayoutBack;

  private View viewLayoutToWithdrawalOneMoney;

  private View viewLayoutToWithdrawalTwoMoney;

  private View viewLayoutToWithdrawalThreeMoney;

  private View viewLayoutToWithdrawalFourMoney;

  private View viewLayoutToWithdrawalFiveMoney;

  private View viewLayoutToWithdrawalSixMoney;

  /**
   * Withdraw button, kept like the rows above so its listener can be removed in unbind.
   */
  private View viewBtnNowToWithdrawal;

  @UiThread
  public ToWithdrawalActivity_ViewBinding(ToWithdrawalActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole window can be found;
    // the content view must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each findRequired call fails with the quoted field
   * description when its id is absent under source. castView and findRequiredViewAsType fail when
   * the view is not of the named class, so renaming or retyping one of these views in the layout
   * breaks binding immediately.
   */
  @UiThread
  public ToWithdrawalActivity_ViewBinding(final ToWithdrawalActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result long enough to be cast into
    // the activity field, kept in a binding field and given a listener.
    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // The description names both the field and onViewClicked because this view feeds both the
    // field assignment and the click handler.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // dispatched, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through so onViewClicked can branch on its id; every listener in
        // this constructor forwards the same way.
        target.onViewClicked(v);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    // Plain display views such as this count label and the amount texts and icons get a field but
    // no listener.
    target.tevToWithdrawalNum = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_num, "field 'tevToWithdrawalNum'", TextView.class);
    target.tevToWithdrawalOneMoney = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_one_money, "field 'tevToWithdrawalOneMoney'", TextView.class);
    target.imvToWithdrawalOneMoney = Utils.findRequiredViewAsType(source, R.id.imv_to_withdrawal_one_money, "field 'imvToWithdrawalOneMoney'", ImageView.class);
    // Amount row one; rows two to six below repeat the same find, cast, keep and listen sequence
    // with their own ids, and all six end in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_to_withdrawal_one_money, "field 'layoutToWithdrawalOneMoney' and method 'onViewClicked'");
    target.layoutToWithdrawalOneMoney = Utils.castView(view, R.id.layout_to_withdrawal_one_money, "field 'layoutToWithdrawalOneMoney'", RelativeLayout.class);
    viewLayoutToWithdrawalOneMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevToWithdrawalTwoMoney = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_two_money, "field 'tevToWithdrawalTwoMoney'", TextView.class);
    target.imvToWithdrawalTwoMoney = Utils.findRequiredViewAsType(source, R.id.imv_to_withdrawal_two_money, "field 'imvToWithdrawalTwoMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_to_withdrawal_two_money, "field 'layoutToWithdrawalTwoMoney' and method 'onViewClicked'");
    target.layoutToWithdrawalTwoMoney = Utils.castView(view, R.id.layout_to_withdrawal_two_money, "field 'layoutToWithdrawalTwoMoney'", RelativeLayout.class);
    viewLayoutToWithdrawalTwoMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevToWithdrawalThreeMoney = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_three_money, "field 'tevToWithdrawalThreeMoney'", TextView.class);
    target.imvToWithdrawalThreeMoney = Utils.findRequiredViewAsType(source, R.id.imv_to_withdrawal_three_money, "field 'imvToWithdrawalThreeMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_to_withdrawal_three_money, "field 'layoutToWithdrawalThreeMoney' and method 'onViewClicked'");
    target.layoutToWithdrawalThreeMoney = Utils.castView(view, R.id.layout_to_withdrawal_three_money, "field 'layoutToWithdrawalThreeMoney'", RelativeLayout.class);
    viewLayoutToWithdrawalThreeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevToWithdrawalFourMoney = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_four_money, "field 'tevToWithdrawalFourMoney'", TextView.class);
    target.imvToWithdrawalFourMoney = Utils.findRequiredViewAsType(source, R.id.imv_to_withdrawal_four_money, "field 'imvToWithdrawalFourMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_to_withdrawal_four_money, "field 'layoutToWithdrawalFourMoney' and method 'onViewClicked'");
    target.layoutToWithdrawalFourMoney = Utils.castView(view, R.id.layout_to_withdrawal_four_money, "field 'layoutToWithdrawalFourMoney'", RelativeLayout.class);
    viewLayoutToWithdrawalFourMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevToWithdrawalFiveMoney = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_five_money, "field 'tevToWithdrawalFiveMoney'", TextView.class);
    target.imvToWithdrawalFiveMoney = Utils.findRequiredViewAsType(source, R.id.imv_to_withdrawal_five_money, "field 'imvToWithdrawalFiveMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_to_withdrawal_five_money, "field 'layoutToWithdrawalFiveMoney' and method 'onViewClicked'");
    target.layoutToWithdrawalFiveMoney = Utils.castView(view, R.id.layout_to_withdrawal_five_money, "field 'layoutToWithdrawalFiveMoney'", RelativeLayout.class);
    viewLayoutToWithdrawalFiveMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevToWithdrawalSixMoney = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_six_money, "field 'tevToWithdrawalSixMoney'", TextView.class);
    target.imvToWithdrawalSixMoney = Utils.findRequiredViewAsType(source, R.id.imv_to_withdrawal_six_money, "field 'imvToWithdrawalSixMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_to_withdrawal_six_money, "field 'layoutToWithdrawalSixMoney' and method 'onViewClicked'");
    target.layoutToWithdrawalSixMoney = Utils.castView(view, R.id.layout_to_withdrawal_six_money, "field 'layoutToWithdrawalSixMoney'", RelativeLayout.class);
    viewLayoutToWithdrawalSixMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_to_withdrawal, "field 'btnNowToWithdrawal' and method 'onViewClicked'");
    // Bound as a TextView although it acts as a button; changing its layout element to a type that
    // is not a TextView would make this cast fail.
    target.btnNowToWithdrawal = Utils.castView(view, R.id.btn_now_to_withdrawal, "field 'btnNowToWithdrawal'", TextView.class);
    viewBtnNowToWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; it has no listener and so no kept reference, which means unbind only nulls its
    // activity field.
    target.tev_to_withdrawal_str = Utils.findRequiredViewAsType(source, R.id.tev_to_withdrawal_str, "field 'tev_to_withdrawal_str'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first means a second unbind throws IllegalStateException instead
    // of repeating the clean-up on views that were already released.
    ToWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor set, so the activity no longer holds these
    // views after unbinding.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevToWithdrawalNum = null;
    target.tevToWithdrawalOneMoney = null;
    target.imvToWithdrawalOneMoney = null;
    target.layoutToWithdrawalOneMoney = null;
    target.tevToWithdrawalTwoMoney = null;
    target.imvToWithdrawalTwoMoney = null;
    target.layoutToWithdrawalTwoMoney = null;
    target.tevToWithdrawalThreeMoney = null;
    target.imvToWithdrawalThreeMoney = null;
    target.layoutToWithdrawalThreeMoney = null;
    target.tevToWithdrawalFourMoney = null;
    target.imvToWithdrawalFourMoney = null;
    target.layoutToWithdrawalFourMoney = null;
    target.tevToWithdrawalFiveMoney = null;
    target.imvToWithdrawalFiveMoney = null;
    target.layoutToWithdrawalFiveMoney = null;
    target.tevToWithdrawalSixMoney = null;
    target.imvToWithdrawalSixMoney = null;
    target.layoutToWithdrawalSixMoney = null;
    target.btnNowToWithdrawal = null;
    target.tev_to_withdrawal_str = null;

    // Listeners are removed through the binding's own references because the activity fields were
    // nulled just above; removing them also drops the anonymous listeners' hold on the activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewLayoutToWithdrawalOneMoney.setOnClickListener(null);
    viewLayoutToWithdrawalOneMoney = null;
    viewLayoutToWithdrawalTwoMoney.setOnClickListener(null);
    viewLayoutToWithdrawalTwoMoney = null;
    viewLayoutToWithdrawalThreeMoney.setOnClickListener(null);
    viewLayoutToWithdrawalThreeMoney = null;
    viewLayoutToWithdrawalFourMoney.setOnClickListener(null);
    viewLayoutToWithdrawalFourMoney = null;
    viewLayoutToWithdrawalFiveMoney.setOnClickListener(null);
    viewLayoutToWithdrawalFiveMoney = null;
    viewLayoutToWithdrawalSixMoney.setOnClickListener(null);
    viewLayoutToWithdrawalSixMoney = null;
    // The withdraw button is the last of the eight clickable views to be detached.
    viewBtnNowToWithdrawal.setOnClickListener(null);
    viewBtnNowToWithdrawal = null;
  }
}
