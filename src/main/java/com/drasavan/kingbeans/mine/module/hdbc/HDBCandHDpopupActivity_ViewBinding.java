/*
 * Connects HDBCandHDpopupActivity's annotated fields to views found by id under a root view and
 * routes clicks on the close view, the swap icon and the exchange button to its onViewClicked. The
 * click listeners extend DebouncingOnClickListener, which drops a click that follows another too
 * quickly. unbind reverses all of it and may run only once per binding.
 */
package com.drasavan.kingbeans.mine.module.hdbc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class HDBCandHDpopupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private HDBCandHDpopupActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target
   * fields are nulled.
   */
  private View closeViewRef;
  private View changeToViewRef;
  private View duihuanBtnViewRef;

  @UiThread
  public HDBCandHDpopupActivity_ViewBinding(HDBCandHDpopupActivity target) {
    // An activity binds against its window's decor view, which holds the content set by
    // setContentView, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HDBCandHDpopupActivity_ViewBinding(final HDBCandHDpopupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message uses this description if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.view_close, "field 'mViewClose' and method 'onViewClicked'");
    target.mViewClose = view;
    closeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTevOne = Utils.findRequiredViewAsType(source, R.id.tev_one, "field 'mTevOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_change_to, "field 'mImvChangeTo' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before storing it in the field.
    target.mImvChangeTo = Utils.castView(view, R.id.imv_change_to, "field 'mImvChangeTo'", ImageView.class);
    changeToViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTevTwo = Utils.findRequiredViewAsType(source, R.id.tev_two, "field 'mTevTwo'", TextView.class);
    target.mEtHdbcNum = Utils.findRequiredViewAsType(source, R.id.et_hdbc_num, "field 'mEtHdbcNum'", EditText.class);
    target.mTevOilNum = Utils.findRequiredViewAsType(source, R.id.tev_oil_num, "field 'mTevOilNum'", TextView.class);
    target.mTevMineHdNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_hd_num, "field 'mTevMineHdNum'", TextView.class);
    target.mLayoutHd = Utils.findRequiredViewAsType(source, R.id.layout_hd, "field 'mLayoutHd'", LinearLayout.class);
    target.mTevMineHdbcNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_hdbc_num, "field 'mTevMineHdbcNum'", TextView.class);
    target.mLayoutHdbc = Utils.findRequiredViewAsType(source, R.id.layout_hdbc, "field 'mLayoutHdbc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_duihuan_btn, "field 'mTevDuihuanBtn' and method 'onViewClicked'");
    target.mTevDuihuanBtn = Utils.castView(view, R.id.tev_duihuan_btn, "field 'mTevDuihuanBtn'", TextView.class);
    duihuanBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLayoutKeeperError = Utils.findRequiredViewAsType(source, R.id.layout_keeper_error, "field 'mLayoutKeeperError'", LinearLayout.class);
    target.tev_fee_str = Utils.findRequiredViewAsType(source, R.id.tev_fee_str, "field 'tev_fee_str'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDBCandHDpopupActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewClose = null;
    target.mTevOne = null;
    target.mImvChangeTo = null;
    target.mTevTwo = null;
    target.mEtHdbcNum = null;
    target.mTevOilNum = null;
    target.mTevMineHdNum = null;
    target.mLayoutHd = null;
    target.mTevMineHdbcNum = null;
    target.mLayoutHdbc = null;
    target.mTevDuihuanBtn = null;
    target.mLayoutKeeperError = null;
    target.tev_fee_str = null;

    // Removing the listeners drops the views' references to the captured target.
    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
    changeToViewRef.setOnClickListener(null);
    changeToViewRef = null;
    duihuanBtnViewRef.setOnClickListener(null);
    duihuanBtnViewRef = null;
  }
}
