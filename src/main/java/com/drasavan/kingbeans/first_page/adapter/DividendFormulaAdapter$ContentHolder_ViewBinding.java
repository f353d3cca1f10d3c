/*
 * Looks up the fourteen views of DividendFormulaAdapter.ContentHolder by ID in the item view and
 * stores them in the holder's fields; unbind sets all fourteen back to null. Thirteen lookups
 * check the view's type against the field. The bottom view field is a plain View, so it needs no
 * type check. Each description string names the field in the error raised when a view is missing.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class DividendFormulaAdapter$ContentHolder_ViewBinding implements Unbinder {
  private DividendFormulaAdapter.ContentHolder target;

  /**
   * Runs on the UI thread because it reads the view tree of source; the holder constructor reaches
   * it through ButterKnife.bind.
   */
  @UiThread
  public DividendFormulaAdapter$ContentHolder_ViewBinding(
      DividendFormulaAdapter.ContentHolder target, View source) {
    this.target = target;

    target.tev_item_dividend_money_one = Utils.findRequiredViewAsType(source, R.id.tev_item_dividend_money_one, "field 'tev_item_dividend_money_one'", TextView.class);
    target.tev_item_dividend_oil_one = Utils.findRequiredViewAsType(source, R.id.tev_item_dividend_oil_one, "field 'tev_item_dividend_oil_one'", TextView.class);
    target.tev_item_dividend_money_two = Utils.findRequiredViewAsType(source, R.id.tev_item_dividend_money_two, "field 'tev_item_dividend_money_two'", TextView.class);
    target.tev_item_dividend_oil_two = Utils.findRequiredViewAsType(source, R.id.tev_item_dividend_oil_two, "field 'tev_item_dividend_oil_two'", TextView.class);
    target.tev_item_dividend_time = Utils.findRequiredViewAsType(source, R.id.tev_item_dividend_time, "field 'tev_item_dividend_time'", TextView.class);
    target.layout_dividend_item = Utils.findRequiredViewAsType(source, R.id.layout_dividend_item, "field 'layout_dividend_item'", LinearLayout.class);
    // findRequiredView returns a plain View because the field is declared as View, so any view
    // type with this ID is accepted.
    target.imv_dividend_formula_list_bottom = Utils.findRequiredView(source, R.id.imv_dividend_formula_list_bottom, "field 'imv_dividend_formula_list_bottom'");
    target.tev_line = Utils.findRequiredViewAsType(source, R.id.tev_line, "field 'tev_line'", TextView.class);
    target.layout_hdu_paihang = Utils.findRequiredViewAsType(source, R.id.layout_hdu_paihang, "field 'layout_hdu_paihang'", LinearLayout.class);
    target.imv_after_three = Utils.findRequiredViewAsType(source, R.id.imv_after_three, "field 'imv_after_three'", ImageView.class);
    target.tev_list_num = Utils.findRequiredViewAsType(source, R.id.tev_list_num, "field 'tev_list_num'", TextView.class);
    target.tev_list_user_phone = Utils.findRequiredViewAsType(source, R.id.tev_list_user_phone, "field 'tev_list_user_phone'", TextView.class);
    target.tev_list_user_money = Utils.findRequiredViewAsType(source, R.id.tev_list_user_money, "field 'tev_list_user_money'", TextView.class);
    target.tev_list_user_oil = Utils.findRequiredViewAsType(source, R.id.tev_list_user_oil, "field 'tev_list_user_oil'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind throws instead of nulling twice.
    DividendFormulaAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_item_dividend_money_one = null;
    target.tev_item_dividend_oil_one = null;
    target.tev_item_dividend_money_two = null;
    target.tev_item_dividend_oil_two = null;
    target.tev_item_dividend_time = null;
    target.layout_dividend_item = null;
    target.imv_dividend_formula_list_bottom = null;
    target.tev_line = null;
    target.layout_hdu_paihang = null;
    target.imv_after_three = null;
    target.tev_list_num = null;
    target.tev_list_user_phone = null;
    target.tev_list_user_money = null;
    target.tev_list_user_oil = null;
  }
}
