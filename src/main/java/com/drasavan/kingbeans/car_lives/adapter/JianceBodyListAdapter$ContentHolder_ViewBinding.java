/*
 * Binds the title text and the nested message list of one JianceBodyListAdapter row to its holder
 * fields. It fails at once if either id is missing or has the wrong type, and unbind nulls both
 * fields again.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class JianceBodyListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private JianceBodyListAdapter.ContentHolder target;

  @UiThread
  public JianceBodyListAdapter$ContentHolder_ViewBinding(JianceBodyListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tev_jiance_list_body_name = Utils.findRequiredViewAsType(source, R.id.tev_jiance_list_body_name, "field 'tev_jiance_list_body_name'", TextView.class);
    target.rv_jiance_body_message_list = Utils.findRequiredViewAsType(source, R.id.rv_jiance_body_message_list, "field 'rv_jiance_body_message_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JianceBodyListAdapter.ContentHolder target = this.target;
    // Unbind is allowed once; after target is nulled, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_jiance_list_body_name = null;
    target.rv_jiance_body_message_list = null;
  }
}
