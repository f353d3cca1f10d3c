/*
 * Connects ChiaDuihuanActivity's annotated fields and click handler to the views of its layout.
 * The constructor finds each view by id under the source view, casts it and stores it in the
 * target's field. A missing or wrongly typed view makes Utils throw, with the field name in the
 * message. Four clickable views also get a listener that forwards to onViewClicked, and they are
 * kept here so unbind can detach it. unbind nulls every field the constructor set and may run only
 * once.
 */
package com.drasavan.kingbeans.mine.module.chia.ui;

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
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ChiaDuihuanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the bindings as released.
   */
  private ChiaDuihuanActivity target;

  /**
   * This and the next three fields are kept only so unbind can remove the click listeners set on
   * them.
   */
  private View layoutBackView;

  private View hdbcToHdBtnView;

  private View hdToHdbcBtnView;

  private View hdToXchBtnView;

  @UiThread
  public ChiaDuihuanActivity_ViewBinding(ChiaDuihuanActivity target) {
    // Binds against the window's decor view, which holds the whole content layout, so
    // setContentView must already have run or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiaDuihuanActivity_ViewBinding(final ChiaDuihuanActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // Found as a plain View first so the same object can be cast into the field and given the
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevHdbcStr = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_str, "field 'mTevHdbcStr'", TextView.class);
    target.mTevHdbcNum = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_num, "field 'mTevHdbcNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_hdbc_to_hd_btn, "field 'mTevHdbcToHdBtn' and method 'onViewClicked'");
    target.mTevHdbcToHdBtn = Utils.castView(view, R.id.tev_hdbc_to_hd_btn, "field 'mTevHdbcToHdBtn'", TextView.class);
    hdbcToHdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevHdbcToHdLv = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_to_hd_lv, "field 'mTevHdbcToHdLv'", TextView.class);
    target.mTevHdNum = Utils.findRequiredViewAsType(source, R.id.tev_hd_num, "field 'mTevHdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_hd_to_hdbc_btn, "field 'mTevHdToHdbcBtn' and method 'onViewClicked'");
    target.mTevHdToHdbcBtn = Utils.castView(view, R.id.tev_hd_to_hdbc_btn, "field 'mTevHdToHdbcBtn'", TextView.class);
    hdToHdbcBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The web view is cast to BridgeWebView, so the layout must declare that type for this lookup
    // to pass.
    target.chia_webview = Utils.findRequiredViewAsType(source, R.id.chia_webview, "field 'chia_webview'", BridgeWebView.class);
    target.tev_XCH_num = Utils.findRequiredViewAsType(source, R.id.tev_XCH_num, "field 'tev_XCH_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_hd_to_XCH_btn, "field 'tev_hd_to_XCH_btn' and method 'onViewClicked'");
    target.tev_hd_to_XCH_btn = Utils.castView(view, R.id.tev_hd_to_XCH_btn, "field 'tev_hd_to_XCH_btn'", TextView.class);
    hdToXchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tev_bc_to_XCH_lv = Utils.findRequiredViewAsType(source, R.id.tev_bc_to_XCH_lv, "field 'tev_bc_to_XCH_lv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiaDuihuanActivity target = this.target;
    // A second unbind fails here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree.
    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevHdbcStr = null;
    target.mTevHdbcNum = null;
    target.mTevHdbcToHdBtn = null;
    target.mTevHdbcToHdLv = null;
    target.mTevHdNum = null;
    target.mTevHdToHdbcBtn = null;
    target.chia_webview = null;
    target.tev_XCH_num = null;
    target.tev_hd_to_XCH_btn = null;
    target.tev_bc_to_XCH_lv = null;

    // The listeners hold the target, so they are removed as well as the view references.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    hdbcToHdBtnView.setOnClickListener(null);
    hdbcToHdBtnView = null;
    hdToHdbcBtnView.setOnClickListener(null);
    hdToHdbcBtnView = null;
    hdToXchBtnView.setOnClickListener(null);
    hdToXchBtnView = null;
  }
}
