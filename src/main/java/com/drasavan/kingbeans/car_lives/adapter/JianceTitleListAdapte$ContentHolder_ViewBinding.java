package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class JianceTitleListAdapte$ContentHolder_ViewBinding implements Unbinder {
  private JianceTitleListAdapte.ContentHolder target;

  /**
   * The title TextView is required. A layout without this id, or with a view other than a TextView
   * under it, makes the lookup throw.
   */
  @UiThread
  public JianceTitleListAdapte$ContentHolder_ViewBinding(JianceTitleListAdapte.ContentHolder target, View source) {
    this.target = target;

    target.tev_jiance_title_name = Utils.findRequiredViewAsType(source, R.id.tev_jiance_title_name, "field 'tev_jiance_title_name'", TextView.class);
  }

  /**
   * One-shot: the target is cleared before the field, so calling this again throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    JianceTitleListAdapte.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_jiance_title_name = null;
  }
}
