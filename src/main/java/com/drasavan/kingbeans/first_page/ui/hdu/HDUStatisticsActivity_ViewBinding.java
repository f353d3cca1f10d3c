/*
 * Connects the fields of HDUStatisticsActivity to views found by id under a root view, and sends
 * clicks on seven of those views to the activity's onViewClicked. The constructor looks up each
 * required view and casts it to its field's type. For each clickable view it also keeps the view
 * in a private field and attaches a debouncing listener. unbind reverses this: it may be called
 * only once, and afterwards the activity's bound fields are null and the seven listeners are
 * removed.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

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

public class HDUStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private HDUStatisticsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after it has
   * nulled the activity's own fields.
   */
  private View layoutBackView;
  private View imgJoinHduView;
  private View dividendFormulaView;
  private View mineHduView;
  private View zgWorkView;
  private View zgSearchView;
  private View redZhuliView;

  @UiThread
  public HDUStatisticsActivity_ViewBinding(HDUStatisticsActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found; the activity must have set its content before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HDUStatisticsActivity_ViewBinding(final HDUStatisticsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once as a plain View, then that same
    // instance is cast into the field, stored for unbind and given a listener.
    View view;
    // The required-view lookups throw if the id is absent under source; the quoted text names the
    // field in that error message.
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    target.view_top_bar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'view_top_bar'");
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // Every listener forwards to the single onViewClicked, so that method has to tell the clicks
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevHduMoney = Utils.findRequiredViewAsType(source, R.id.tev_hdu_money, "field 'mTevHduMoney'", TextView.class);
    target.mTevHduYuan = Utils.findRequiredViewAsType(source, R.id.tev_hdu_yuan, "field 'mTevHduYuan'", TextView.class);
    target.mTevHduMoneyHint = Utils.findRequiredViewAsType(source, R.id.tev_hdu_money_hint, "field 'mTevHduMoneyHint'", TextView.class);
    target.mTevHduoil = Utils.findRequiredViewAsType(source, R.id.tev_hduoil, "field 'mTevHduoil'", TextView.class);
    target.mTevHduOilHint = Utils.findRequiredViewAsType(source, R.id.tev_hdu_oil_hint, "field 'mTevHduOilHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_join_hdu, "field 'mImgJoinHdu' and method 'onViewClicked'");
    target.mImgJoinHdu = Utils.castView(view, R.id.img_join_hdu, "field 'mImgJoinHdu'", ImageView.class);
    imgJoinHduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dividend_formula, "field 'mBtnDividendFormula' and method 'onViewClicked'");
    target.mBtnDividendFormula = Utils.castView(view, R.id.btn_dividend_formula, "field 'mBtnDividendFormula'", ImageView.class);
    dividendFormulaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_hdu, "field 'mBtnMineHdu' and method 'onViewClicked'");
    target.mBtnMineHdu = Utils.castView(view, R.id.btn_mine_hdu, "field 'mBtnMineHdu'", ImageView.class);
    mineHduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerDividend = Utils.findRequiredViewAsType(source, R.id.recycler_dividend, "field 'mRecyclerDividend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_zg_work, "field 'layout_zg_work' and method 'onViewClicked'");
    target.layout_zg_work = Utils.castView(view, R.id.layout_zg_work, "field 'layout_zg_work'", LinearLayout.class);
    zgWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zg_search, "field 'layout_zg_search' and method 'onViewClicked'");
    target.layout_zg_search = Utils.castView(view, R.id.layout_zg_search, "field 'layout_zg_search'", LinearLayout.class);
    zgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_red_zhuli, "field 'layout_red_zhuli' and method 'onViewClicked'");
    target.layout_red_zhuli = Utils.castView(view, R.id.layout_red_zhuli, "field 'layout_red_zhuli'", LinearLayout.class);
    redZhuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDUStatisticsActivity target = this.target;
    // A second unbind throws here, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call fails the check above instead of running
    // the resets again.
    this.target = null;

    target.mImvBack = null;
    target.view_top_bar = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevHduMoney = null;
    target.mTevHduYuan = null;
    target.mTevHduMoneyHint = null;
    target.mTevHduoil = null;
    target.mTevHduOilHint = null;
    target.mImgJoinHdu = null;
    target.mBtnDividendFormula = null;
    target.mBtnMineHdu = null;
    target.mRecyclerDividend = null;
    target.layout_zg_work = null;
    target.layout_zg_search = null;
    target.layout_red_zhuli = null;
    target.mRefreshLayout = null;

    // Listeners are removed through the views stored in this class, not through the activity
    // fields nulled above. The anonymous listeners capture the activity, so a listener left
    // attached would keep the activity reachable from its view.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    imgJoinHduView.setOnClickListener(null);
    imgJoinHduView = null;
    dividendFormulaView.setOnClickListener(null);
    dividendFormulaView = null;
    mineHduView.setOnClickListener(null);
    mineHduView = null;
    zgWorkView.setOnClickListener(null);
    zgWorkView = null;
    zgSearchView.setOnClickListener(null);
    zgSearchView = null;
    redZhuliView.setOnClickListener(null);
    redZhuliView = null;
  }
}
