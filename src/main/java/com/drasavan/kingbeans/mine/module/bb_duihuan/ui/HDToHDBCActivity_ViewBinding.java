/*
 * Binds the views of HDToHDBCActivity's exchange screen into that activity's fields and wires two
 * clickable views to its onViewClicked handler. The constructor looks up every view by id in the
 * source tree and fails if one is missing or has the wrong type. It keeps the two clickable views
 * so that unbind can later detach their listeners. unbind may run only once, because the first
 * call clears the target reference and a second call then throws.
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

public class HDToHDBCActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HDToHDBCActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the exchange button after the
   * target's own field has been cleared.
   */
  private View mTevDuihuanBtnView;

  private View mLayoutBackView;

  @UiThread
  public HDToHDBCActivity_ViewBinding(HDToHDBCActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content hierarchy, and the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HDToHDBCActivity_ViewBinding(final HDToHDBCActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.mTevOne = Utils.findRequiredViewAsType(source, R.id.tev_one, "field 'mTevOne'", TextView.class);
    target.mImvChangeTo = Utils.findRequiredViewAsType(source, R.id.imv_change_to, "field 'mImvChangeTo'", ImageView.class);
    target.mTevTwo = Utils.findRequiredViewAsType(source, R.id.tev_two, "field 'mTevTwo'", TextView.class);
    target.mEtHdbcNum = Utils.findRequiredViewAsType(source, R.id.et_hdbc_num, "field 'mEtHdbcNum'", EditText.class);
    target.mTevOilNum = Utils.findRequiredViewAsType(source, R.id.tev_oil_num, "field 'mTevOilNum'", TextView.class);
    target.mTevMineHdNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_hd_num, "field 'mTevMineHdNum'", TextView.class);
    target.mLayoutHd = Utils.findRequiredViewAsType(source, R.id.layout_hd, "field 'mLayoutHd'", LinearLayout.class);
    target.mTevMineHdbcNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_hdbc_num, "field 'mTevMineHdbcNum'", TextView.class);
    target.mLayoutHdbc = Utils.findRequiredViewAsType(source, R.id.layout_hdbc, "field 'mLayoutHdbc'", LinearLayout.class);
    // Clickable views are first found untyped, so that the same View can be cast into the field
    // and also be given the listener.
    view = Utils.findRequiredView(source, R.id.tev_duihuan_btn, "field 'mTevDuihuanBtn' and method 'onViewClicked'");
    target.mTevDuihuanBtn = Utils.castView(view, R.id.tev_duihuan_btn, "field 'mTevDuihuanBtn'", TextView.class);
    mTevDuihuanBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. The handler tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutKeeperError = Utils.findRequiredViewAsType(source, R.id.layout_keeper_error, "field 'mLayoutKeeperError'", LinearLayout.class);
    target.tev_fee_str = Utils.findRequiredViewAsType(source, R.id.tev_fee_str, "field 'tev_fee_str'", TextView.class);
    // view_bar is bound as a plain View with no cast, so any view type is accepted for it.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    mLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mRvDuihuanList = Utils.findRequiredViewAsType(source, R.id.rv_duihuan_list, "field 'mRvDuihuanList'", RecyclerView.class);
    target.mRefreshLayoutHdbc = Utils.findRequiredViewAsType(source, R.id.refresh_layout_hdbc, "field 'mRefreshLayoutHdbc'", SmartRefreshLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
    target.tev_all_duihuan = Utils.findRequiredViewAsType(source, R.id.tev_all_duihuan, "field 'tev_all_duihuan'", TextView.class);
    target.tev_yi_duihuan = Utils.findRequiredViewAsType(source, R.id.tev_yi_duihuan, "field 'tev_yi_duihuan'", TextView.class);
    target.tev_ke_duihuan = Utils.findRequiredViewAsType(source, R.id.tev_ke_duihuan, "field 'tev_ke_duihuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDToHDBCActivity target = this.target;
    // Guards against a second unbind, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views. Any activity code that
    // reads them afterwards sees null.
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
    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevOrderTitle = null;
    target.mTopbar = null;
    target.mRvDuihuanList = null;
    target.mRefreshLayoutHdbc = null;
    target.mTevNoData = null;
    target.tev_all_duihuan = null;
    target.tev_yi_duihuan = null;
    target.tev_ke_duihuan = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    mTevDuihuanBtnView.setOnClickListener(null);
    mTevDuihuanBtnView = null;
    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
  }
}
