/*
 * ButterKnife binding for ZhanghaoListAdapter.ContentHolder. The constructor finds
 * tv_zi_zhuanzhang_phone in the row view and assigns it to the holder. unbind releases that view
 * again and can run only once per binding.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ZhanghaoListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ZhanghaoListAdapter.ContentHolder target;

  @UiThread
  public ZhanghaoListAdapter$ContentHolder_ViewBinding(ZhanghaoListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view is not a TextView; the
    // quoted field name goes into that message.
    target.tv_zi_zhuanzhang_phone = Utils.findRequiredViewAsType(source, R.id.tv_zi_zhuanzhang_phone, "field 'tv_zi_zhuanzhang_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhanghaoListAdapter.ContentHolder target = this.target;
    // Clearing target before nulling the view makes a second unbind fail here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zi_zhuanzhang_phone = null;
  }
}
