/*
 * Connects ZHBDActivity to its layout. The constructor looks up each view by id, stores it in the
 * activity's field, and wires the back, transfer and submit views to onViewClicked. unbind
 * reverses this by clearing every field and removing the three click listeners, and it may be
 * called only once.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.ui;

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

public class ZHBDActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private ZHBDActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131755245;

  private View view2131756721;

  private View view2131756722;

  @UiThread
  public ZHBDActivity_ViewBinding(ZHBDActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZHBDActivity_ViewBinding(final ZHBDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent; the
    // typed variant also rejects a view of the wrong class.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // Looked up once, then cast, stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // Debounced listener: rapid repeat taps are collapsed so onViewClicked runs once, and the
    // clicked view is passed so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mRvZiZhanghaoList = Utils.findRequiredViewAsType(source, R.id.rv_zi_zhanghao_list, "field 'mRvZiZhanghaoList'", RecyclerView.class);
    target.mEtMuZhanghao = Utils.findRequiredViewAsType(source, R.id.et_mu_zhanghao, "field 'mEtMuZhanghao'", EditText.class);
    target.mEtMuPassword = Utils.findRequiredViewAsType(source, R.id.et_mu_password, "field 'mEtMuPassword'", EditText.class);
    target.mLayoutAddMu = Utils.findRequiredViewAsType(source, R.id.layout_add_mu, "field 'mLayoutAddMu'", LinearLayout.class);
    target.mTvZhuanzhangPhone = Utils.findRequiredViewAsType(source, R.id.tv_zhuanzhang_phone, "field 'mTvZhuanzhangPhone'", TextView.class);
    target.mLayoutZhuanzhangPhone = Utils.findRequiredViewAsType(source, R.id.layout_zhuanzhang_phone, "field 'mLayoutZhuanzhangPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_zhuanzhang_btn, "field 'mTevZhuanzhangBtn' and method 'onViewClicked'");
    target.mTevZhuanzhangBtn = Utils.castView(view, R.id.tev_zhuanzhang_btn, "field 'mTevZhuanzhangBtn'", TextView.class);
    view2131756721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_tijiao_btn, "field 'mTevTijiaoBtn' and method 'onViewClicked'");
    target.mTevTijiaoBtn = Utils.castView(view, R.id.tev_tijiao_btn, "field 'mTevTijiaoBtn'", TextView.class);
    view2131756722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tev_mine_hd_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_hd_num, "field 'tev_mine_hd_num'", TextView.class);
    target.layout_mine_hd = Utils.findRequiredViewAsType(source, R.id.layout_mine_hd, "field 'layout_mine_hd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZHBDActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevOrderTitle = null;
    target.mTopbar = null;
    target.mRvZiZhanghaoList = null;
    target.mEtMuZhanghao = null;
    target.mEtMuPassword = null;
    target.mLayoutAddMu = null;
    target.mTvZhuanzhangPhone = null;
    target.mLayoutZhuanzhangPhone = null;
    target.mTevZhuanzhangBtn = null;
    target.mTevTijiaoBtn = null;
    target.tev_mine_hd_num = null;
    target.layout_mine_hd = null;

    // Listeners are removed before the stored views are released, so later taps no longer reach
    // the activity.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131756721.setOnClickListener(null);
    view2131756721 = null;
    view2131756722.setOnClickListener(null);
    view2131756722 = null;
  }
}
