/*
 * Wires views from a layout root into OilToSuanliActivity's fields and attaches debounced click
 * listeners to the back layout and the exchange button, both of which call onViewClicked. Every
 * lookup is required, so the layout must contain all of these ids with matching types, or
 * construction throws. unbind clears the fields and listeners, and it may run only once.
 */
package com.drasavan.kingbeans.mine.module.chia.ui;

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

public class OilToSuanliActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private OilToSuanliActivity target;

  /**
   * Retained so unbind can detach the listener even after the activity's own field has been
   * cleared.
   */
  private View layoutBackView;

  private View tevDuihuanBtnView;

  @UiThread
  public OilToSuanliActivity_ViewBinding(OilToSuanliActivity target) {
    // Searches the whole window from the decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilToSuanliActivity_ViewBinding(final OilToSuanliActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // Fetched untyped first, because the same view is cast, stored for unbind, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // Debounced, so a burst of taps does not finish the activity or open the popup repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevOne = Utils.findRequiredViewAsType(source, R.id.tev_one, "field 'mTevOne'", TextView.class);
    target.mImvChangeTo = Utils.findRequiredViewAsType(source, R.id.imv_change_to, "field 'mImvChangeTo'", ImageView.class);
    target.mTevTwo = Utils.findRequiredViewAsType(source, R.id.tev_two, "field 'mTevTwo'", TextView.class);
    target.mRvDuihuanList = Utils.findRequiredViewAsType(source, R.id.rv_duihuan_list, "field 'mRvDuihuanList'", RecyclerView.class);
    target.mTevMineHdNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_hd_num, "field 'mTevMineHdNum'", TextView.class);
    target.mLayoutHd = Utils.findRequiredViewAsType(source, R.id.layout_hd, "field 'mLayoutHd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_duihuan_btn, "field 'mTevDuihuanBtn' and method 'onViewClicked'");
    target.mTevDuihuanBtn = Utils.castView(view, R.id.tev_duihuan_btn, "field 'mTevDuihuanBtn'", TextView.class);
    tevDuihuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutKeeperError = Utils.findRequiredViewAsType(source, R.id.layout_keeper_error, "field 'mLayoutKeeperError'", LinearLayout.class);
    target.tev_mine_suanli_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_suanli_num, "field 'tev_mine_suanli_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilToSuanliActivity target = this.target;
    // Reading and then nulling target turns any second call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevOrderTitle = null;
    target.mTopbar = null;
    target.mTevOne = null;
    target.mImvChangeTo = null;
    target.mTevTwo = null;
    target.mRvDuihuanList = null;
    target.mTevMineHdNum = null;
    target.mLayoutHd = null;
    target.mTevDuihuanBtn = null;
    target.mLayoutKeeperError = null;
    target.tev_mine_suanli_num = null;

    // The listeners hold the activity, so removing them prevents clicks from reaching it after
    // unbinding.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevDuihuanBtnView.setOnClickListener(null);
    tevDuihuanBtnView = null;
  }
}
