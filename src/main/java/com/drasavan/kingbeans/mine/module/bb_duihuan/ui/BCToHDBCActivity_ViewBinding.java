/*
 * Binds the views of a BCToHDBCActivity layout to the activity's fields and sends clicks on two of
 * them to its onViewClicked method. unbind later clears all of this. The one-argument constructor
 * searches the whole window and passes it to the two-argument constructor, which looks up each
 * view by resource id and casts it to the field's widget type. The two clickable views are also
 * kept in this object so unbind can detach their listeners. unbind may run once per binding.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

public class BCToHDBCActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, which marks the binding as cleared.
   */
  private BCToHDBCActivity target;

  /**
   * Held only so unbind can remove the click listener it attached.
   */
  private View layoutBackClickView;

  private View duihuanBtnClickView;

  @UiThread
  public BCToHDBCActivity_ViewBinding(BCToHDBCActivity target) {
    // The decor view is the root of the activity's window, so every id in the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BCToHDBCActivity_ViewBinding(final BCToHDBCActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener ignores repeat clicks until the main thread posts again, so a fast
    // double tap reaches onViewClicked once. Both clickable views share this handler, so the
    // activity must tell them apart by clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Combines lookup and cast: a missing view or a view of another widget type throws instead of
    // leaving the field null.
    target.mTevOne = Utils.findRequiredViewAsType(source, R.id.tev_one, "field 'mTevOne'", TextView.class);
    target.mImvChangeTo = Utils.findRequiredViewAsType(source, R.id.imv_change_to, "field 'mImvChangeTo'", ImageView.class);
    target.mTevTwo = Utils.findRequiredViewAsType(source, R.id.tev_two, "field 'mTevTwo'", TextView.class);
    target.mEtHdbcNum = Utils.findRequiredViewAsType(source, R.id.et_hdbc_num, "field 'mEtHdbcNum'", EditText.class);
    target.mTevOilNum = Utils.findRequiredViewAsType(source, R.id.tev_oil_num, "field 'mTevOilNum'", TextView.class);
    target.mTevMineHdNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_hd_num, "field 'mTevMineHdNum'", TextView.class);
    target.mLayoutHd = Utils.findRequiredViewAsType(source, R.id.layout_hd, "field 'mLayoutHd'", LinearLayout.class);
    target.mTevMineHdbcNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_hdbc_num, "field 'mTevMineHdbcNum'", TextView.class);
    target.mLayoutHdbc = Utils.findRequiredViewAsType(source, R.id.layout_hdbc, "field 'mLayoutHdbc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_duihuan_btn, "field 'mTevDuihuanBtn' and method 'onViewClicked'");
    target.mTevDuihuanBtn = Utils.castView(view, R.id.tev_duihuan_btn, "field 'mTevDuihuanBtn'", TextView.class);
    duihuanBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLayoutKeeperError = Utils.findRequiredViewAsType(source, R.id.layout_keeper_error, "field 'mLayoutKeeperError'", LinearLayout.class);
    target.tev_fee_str = Utils.findRequiredViewAsType(source, R.id.tev_fee_str, "field 'tev_fee_str'", TextView.class);
    target.mTevAllDuihuan = Utils.findRequiredViewAsType(source, R.id.tev_all_duihuan, "field 'mTevAllDuihuan'", TextView.class);
    target.mTevYiDuihuan = Utils.findRequiredViewAsType(source, R.id.tev_yi_duihuan, "field 'mTevYiDuihuan'", TextView.class);
    target.mTevKeDuihuan = Utils.findRequiredViewAsType(source, R.id.tev_ke_duihuan, "field 'mTevKeDuihuan'", TextView.class);
    target.mTevInviteName = Utils.findRequiredViewAsType(source, R.id.tev_invite_name, "field 'mTevInviteName'", TextView.class);
    // Looked up without a cast, so any widget type is accepted for this id.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mRvDuihuanList = Utils.findRequiredViewAsType(source, R.id.rv_duihuan_list, "field 'mRvDuihuanList'", RecyclerView.class);
    target.mRefreshLayoutHdbc = Utils.findRequiredViewAsType(source, R.id.refresh_layout_hdbc, "field 'mRefreshLayoutHdbc'", SmartRefreshLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCToHDBCActivity target = this.target;
    // A second unbind on the same binding throws here rather than failing later on the
    // already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released from this point on.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the layout can be
    // garbage collected even if the activity object outlives it.
    target.layout_back = null;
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
    target.mTevAllDuihuan = null;
    target.mTevYiDuihuan = null;
    target.mTevKeDuihuan = null;
    target.mTevInviteName = null;
    target.mViewBar = null;
    target.mImvBack = null;
    target.mTevOrderTitle = null;
    target.mTopbar = null;
    target.mRvDuihuanList = null;
    target.mRefreshLayoutHdbc = null;
    target.mTevNoData = null;

    // Each anonymous listener holds the activity, so it is detached here as well as dropped from
    // this object.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    duihuanBtnClickView.setOnClickListener(null);
    duihuanBtnClickView = null;
  }
}
