/*
 * Wires the views of the activity's layout into fields of XCHMessageActivity and routes clicks on
 * six containers to its onViewClicked, then undoes both. The constructor looks up each required id
 * under a root view, casts the view to the field's type and stores it on the target. For the six
 * clickable containers it also keeps the raw view here, so that unbind can detach the listener
 * later. unbind may run once; afterwards the target reference and every click view held here are
 * null.
 */
package com.drasavan.kingbeans.mine.module.xch.ui;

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
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class XCHMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind call is detected.
   */
  private XCHMessageActivity target;

  /**
   * Each ...ClickView field holds the same object as the matching target field. It is kept
   * separately because unbind nulls the target fields before it removes the listeners.
   */
  private View layoutBackClickView;

  private View layoutMineWalletProfitListClickView;

  private View layoutMineWalletWithdrawalListClickView;

  private View layoutOilBeansClickView;

  private View layoutMineXchHuigouListClickView;

  private View layoutActivityLevelClickView;

  @UiThread
  public XCHMessageActivity_ViewBinding(XCHMessageActivity target) {
    // Uses the window's decor view as the search root. The views are found only once the
    // activity's content view has been set; before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XCHMessageActivity_ViewBinding(final XCHMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view is not of the given class. A layout missing any of these ids therefore
    // fails here, not later with a NullPointerException.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Clickable views are fetched untyped first so the same instance can be cast for the field and
    // also given a listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener drops further clicks on any debounced view until the main looper has
    // run its re-enabling post, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six click sources call the same onViewClicked with the clicked view, and that view
        // is the only value that tells them apart.
        target.onViewClicked(v);
      }
    });
    target.tevTitleOne = Utils.findRequiredViewAsType(source, R.id.tev_title_one, "field 'tevTitleOne'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevMineWalletNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_num, "field 'tevMineWalletNum'", TextView.class);
    target.tevMineWalletProfitList = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_profit_list, "field 'tevMineWalletProfitList'", TextView.class);
    // Bound as a plain View, so no cast happens and a view of any type with this id is accepted.
    target.viewMineWalletProfitList = Utils.findRequiredView(source, R.id.view_mine_wallet_profit_list, "field 'viewMineWalletProfitList'");
    view = Utils.findRequiredView(source, R.id.layout_mine_wallet_profit_list, "field 'layoutMineWalletProfitList' and method 'onViewClicked'");
    target.layoutMineWalletProfitList = Utils.castView(view, R.id.layout_mine_wallet_profit_list, "field 'layoutMineWalletProfitList'", RelativeLayout.class);
    layoutMineWalletProfitListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevMineWalletWithdrawalList = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_withdrawal_list, "field 'tevMineWalletWithdrawalList'", TextView.class);
    target.viewMineWalletWithdrawalList = Utils.findRequiredView(source, R.id.view_mine_wallet_withdrawal_list, "field 'viewMineWalletWithdrawalList'");
    view = Utils.findRequiredView(source, R.id.layout_mine_wallet_withdrawal_list, "field 'layoutMineWalletWithdrawalList' and method 'onViewClicked'");
    target.layoutMineWalletWithdrawalList = Utils.castView(view, R.id.layout_mine_wallet_withdrawal_list, "field 'layoutMineWalletWithdrawalList'", RelativeLayout.class);
    layoutMineWalletWithdrawalListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // LazyViewPager is a project view; this lookup only checks that the view with this id is an
    // instance of it.
    target.mineWalletList = Utils.findRequiredViewAsType(source, R.id.mine_wallet_list, "field 'mineWalletList'", LazyViewPager.class);
    target.imvMineBg = Utils.findRequiredViewAsType(source, R.id.imv_mine_bg, "field 'imvMineBg'", ImageView.class);
    target.viewTitleOne = Utils.findRequiredView(source, R.id.view_title_one, "field 'viewTitleOne'");
    target.layoutTitleOne = Utils.findRequiredViewAsType(source, R.id.layout_title_one, "field 'layoutTitleOne'", RelativeLayout.class);
    target.layoutMineWalletProfitHuangdouList = Utils.findRequiredViewAsType(source, R.id.layout_mine_wallet_profit_huangdou_list, "field 'layoutMineWalletProfitHuangdouList'", RelativeLayout.class);
    target.flMineWalletMoney = Utils.findRequiredViewAsType(source, R.id.fl_mine_wallet_money, "field 'flMineWalletMoney'", FrameLayout.class);
    target.layout_mine_wallet_title = Utils.findRequiredViewAsType(source, R.id.layout_mine_wallet_title, "field 'layout_mine_wallet_title'", LinearLayout.class);
    target.tev_mine_suanli_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_suanli_num, "field 'tev_mine_suanli_num'", TextView.class);
    // These two click targets are LinearLayouts, unlike the RelativeLayout ones above. castView
    // throws if the layout uses another type for these ids.
    view = Utils.findRequiredView(source, R.id.layout_oil_beans, "field 'layout_oil_beans' and method 'onViewClicked'");
    target.layout_oil_beans = Utils.castView(view, R.id.layout_oil_beans, "field 'layout_oil_beans'", LinearLayout.class);
    layoutOilBeansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_xch_huigou_list, "field 'layout_mine_xch_huigou_list' and method 'onViewClicked'");
    target.layout_mine_xch_huigou_list = Utils.castView(view, R.id.layout_mine_xch_huigou_list, "field 'layout_mine_xch_huigou_list'", RelativeLayout.class);
    layoutMineXchHuigouListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tev_mine_xch_huigou_list = Utils.findRequiredViewAsType(source, R.id.tev_mine_xch_huigou_list, "field 'tev_mine_xch_huigou_list'", TextView.class);
    target.view_mine_xch_huigou_list = Utils.findRequiredView(source, R.id.view_mine_xch_huigou_list, "field 'view_mine_xch_huigou_list'");
    view = Utils.findRequiredView(source, R.id.layout_activity_level, "field 'layout_activity_level' and method 'onViewClicked'");
    target.layout_activity_level = Utils.castView(view, R.id.layout_activity_level, "field 'layout_activity_level'", LinearLayout.class);
    layoutActivityLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XCHMessageActivity target = this.target;
    // this.target is read and cleared before anything else, so a second call throws here instead
    // of working on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 24 bound fields so the activity keeps no view references after unbinding;
    // activity code that runs later sees null.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitleOne = null;
    target.topbar = null;
    target.tevMineWalletNum = null;
    target.tevMineWalletProfitList = null;
    target.viewMineWalletProfitList = null;
    target.layoutMineWalletProfitList = null;
    target.tevMineWalletWithdrawalList = null;
    target.viewMineWalletWithdrawalList = null;
    target.layoutMineWalletWithdrawalList = null;
    target.mineWalletList = null;
    target.imvMineBg = null;
    target.viewTitleOne = null;
    target.layoutTitleOne = null;
    target.layoutMineWalletProfitHuangdouList = null;
    target.flMineWalletMoney = null;
    target.layout_mine_wallet_title = null;
    target.tev_mine_suanli_num = null;
    target.layout_oil_beans = null;
    target.layout_mine_xch_huigou_list = null;
    target.tev_mine_xch_huigou_list = null;
    target.view_mine_xch_huigou_list = null;
    target.layout_activity_level = null;

    // Removing each listener releases the anonymous listener and the final target reference it
    // captured; the click view field is then cleared too.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutMineWalletProfitListClickView.setOnClickListener(null);
    layoutMineWalletProfitListClickView = null;
    layoutMineWalletWithdrawalListClickView.setOnClickListener(null);
    layoutMineWalletWithdrawalListClickView = null;
    layoutOilBeansClickView.setOnClickListener(null);
    layoutOilBeansClickView = null;
    layoutMineXchHuigouListClickView.setOnClickListener(null);
    layoutMineXchHuigouListClickView = null;
    layoutActivityLevelClickView.setOnClickListener(null);
    layoutActivityLevelClickView = null;
  }
}
