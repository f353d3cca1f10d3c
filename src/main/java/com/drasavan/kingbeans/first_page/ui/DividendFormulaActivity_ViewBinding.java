/*
 * Connects DividendFormulaActivity's twenty-five view fields to views found by id. These include
 * text views, a loading overlay with a CircularProgressButton and an image, and a LineChart. Five
 * views send clicks to one onViewClicked(View) handler, which must tell them apart by id: the back
 * layout, imv_rush, and the one-, three- and six-month tabs. unbind clears all twenty-five fields
 * once, then detaches those five listeners through views saved in this object.
 */
package com.drasavan.kingbeans.first_page.ui;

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
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class DividendFormulaActivity_ViewBinding implements Unbinder {
  private DividendFormulaActivity target;

  /**
   * Each saved clickable view matches one listener set in the constructor; unbind uses these to
   * remove the listeners, since the activity's fields are nulled first.
   */
  private View viewLayoutBack;

  private View viewImvRush;

  private View viewTevOneMonth;

  private View viewTevThreeMonth;

  private View viewTevSixMonth;

  @UiThread
  public DividendFormulaActivity_ViewBinding(DividendFormulaActivity target) {
    // The decor view is the search root, so this constructor works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DividendFormulaActivity_ViewBinding(final DividendFormulaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field text if the id is
    // missing, and the typed lookups also fail when the view has a different class.
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same handler with the clicked view, so adding another
        // clickable view means adding a matching id case in the activity.
        target.onViewClicked(v);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevDividendMoney = Utils.findRequiredViewAsType(source, R.id.tev_dividend_money, "field 'mTevDividendMoney'", TextView.class);
    target.mTevDividendOil = Utils.findRequiredViewAsType(source, R.id.tev_dividend_oil, "field 'mTevDividendOil'", TextView.class);
    target.mTevHduMoney = Utils.findRequiredViewAsType(source, R.id.tev_hdu_money, "field 'mTevHduMoney'", TextView.class);
    target.mTevHduOil = Utils.findRequiredViewAsType(source, R.id.tev_hdu_oil, "field 'mTevHduOil'", TextView.class);
    target.tev_now_money = Utils.findRequiredViewAsType(source, R.id.tev_now_money, "field 'tev_now_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_rush, "field 'imv_rush' and method 'onViewClicked'");
    target.imv_rush = Utils.castView(view, R.id.imv_rush, "field 'imv_rush'", ImageView.class);
    viewImvRush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the field names differ from the ids: loading is bound by layout_loading and imgLoading
    // by iv_image, so renaming either id in the layout must be matched in these lookups.
    target.loading = Utils.findRequiredView(source, R.id.layout_loading, "field 'loading'");
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", CircularProgressButton.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imgLoading'", ImageView.class);
    // Bound as a plain View with no type check, like loading above.
    target.view_top_bottom = Utils.findRequiredView(source, R.id.view_top_bottom, "field 'view_top_bottom'");
    target.tev_not_have_mine = Utils.findRequiredViewAsType(source, R.id.tev_not_have_mine, "field 'tev_not_have_mine'", TextView.class);
    target.layout_mine_hdu_num = Utils.findRequiredViewAsType(source, R.id.layout_mine_hdu_num, "field 'layout_mine_hdu_num'", LinearLayout.class);
    // Each month tab becomes both a typed TextView field and a click source; the matching hint
    // text views bound further down get no listeners.
    view = Utils.findRequiredView(source, R.id.tev_one_month, "field 'mTevOneMonth' and method 'onViewClicked'");
    target.mTevOneMonth = Utils.castView(view, R.id.tev_one_month, "field 'mTevOneMonth'", TextView.class);
    viewTevOneMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_three_month, "field 'mTevThreeMonth' and method 'onViewClicked'");
    target.mTevThreeMonth = Utils.castView(view, R.id.tev_three_month, "field 'mTevThreeMonth'", TextView.class);
    viewTevThreeMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_six_month, "field 'mTevSixMonth' and method 'onViewClicked'");
    target.mTevSixMonth = Utils.castView(view, R.id.tev_six_month, "field 'mTevSixMonth'", TextView.class);
    viewTevSixMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chart is an MPAndroidChart LineChart; the cast fails at bind time if the layout declares
    // another view class under this id.
    target.lc_huiru_line = Utils.findRequiredViewAsType(source, R.id.lc_huiru_line, "field 'lc_huiru_line'", LineChart.class);
    target.tev_time = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tev_time'", TextView.class);
    target.tev_now_oil = Utils.findRequiredViewAsType(source, R.id.tev_now_oil, "field 'tev_now_oil'", TextView.class);
    target.mTevOneMonthHint = Utils.findRequiredViewAsType(source, R.id.tev_one_month_hint, "field 'mTevOneMonthHint'", TextView.class);
    target.mTevThreeMonthHint = Utils.findRequiredViewAsType(source, R.id.tev_three_month_hint, "field 'mTevThreeMonthHint'", TextView.class);
    target.mTevSixMonthHint = Utils.findRequiredViewAsType(source, R.id.tev_six_month_hint, "field 'mTevSixMonthHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DividendFormulaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any second call throw "Bindings already
    // cleared."
    this.target = null;

    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevDividendMoney = null;
    target.mTevDividendOil = null;
    target.mTevHduMoney = null;
    target.mTevHduOil = null;
    target.tev_now_money = null;
    target.imv_rush = null;
    target.loading = null;
    target.progressLoading = null;
    target.imgLoading = null;
    target.view_top_bottom = null;
    target.tev_not_have_mine = null;
    target.layout_mine_hdu_num = null;
    target.mTevOneMonth = null;
    target.mTevThreeMonth = null;
    target.mTevSixMonth = null;
    target.lc_huiru_line = null;
    target.tev_time = null;
    target.tev_now_oil = null;
    target.mTevOneMonthHint = null;
    target.mTevThreeMonthHint = null;
    target.mTevSixMonthHint = null;

    // Listeners are removed through the saved views in the order they were set, and each reference
    // is then dropped so that this object no longer holds the views.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewImvRush.setOnClickListener(null);
    viewImvRush = null;
    viewTevOneMonth.setOnClickListener(null);
    viewTevOneMonth = null;
    viewTevThreeMonth.setOnClickListener(null);
    viewTevThreeMonth = null;
    viewTevSixMonth.setOnClickListener(null);
    viewTevSixMonth = null;
  }
}
