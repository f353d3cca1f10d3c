/*
 * Binds DownShopAppActivity's text view, download button and top bar from the window's decor view
 * or a given root, and clears them on unbind. findRequiredViewAsType fails if an id is missing or
 * its view has the wrong type.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.ArrowDownloadButton;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class DownShopAppActivity_ViewBinding implements Unbinder {
  private DownShopAppActivity target;

  @UiThread
  public DownShopAppActivity_ViewBinding(DownShopAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownShopAppActivity_ViewBinding(DownShopAppActivity target, View source) {
    this.target = target;

    target.mTevAppUpLoading = Utils.findRequiredViewAsType(source, R.id.tev_app_up_loading, "field 'mTevAppUpLoading'", TextView.class);
    target.mAdbUpDataApp = Utils.findRequiredViewAsType(source, R.id.adb_upDataApp, "field 'mAdbUpDataApp'", ArrowDownloadButton.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownShopAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the IllegalStateException above instead of
    // clearing fields twice.
    this.target = null;

    target.mTevAppUpLoading = null;
    target.mAdbUpDataApp = null;
    target.mTopbar = null;
  }
}
