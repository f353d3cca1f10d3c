/*
 * Connects AppUpServiceActivity to its two views. The constructor finds each view by id in the
 * given root, which by default is the window's decor view. It stores each one in the activity's
 * field, and fails if a view is absent or has the wrong type. unbind nulls those fields and drops
 * the target.
 */
package com.drasavan.kingbeans.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class AppUpServiceActivity_ViewBinding implements Unbinder {
  private AppUpServiceActivity target;

  @UiThread
  public AppUpServiceActivity_ViewBinding(AppUpServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppUpServiceActivity_ViewBinding(AppUpServiceActivity target, View source) {
    this.target = target;

    target.imvUpService = Utils.findRequiredViewAsType(source, R.id.imv_up_service, "field 'imvUpService'", ImageView.class);
    target.tevUpService = Utils.findRequiredViewAsType(source, R.id.tev_up_service, "field 'tevUpService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpServiceActivity target = this.target;
    // Because target is cleared below, a second call finds null here and throws, so the cleanup
    // runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvUpService = null;
    target.tevUpService = null;
  }
}
