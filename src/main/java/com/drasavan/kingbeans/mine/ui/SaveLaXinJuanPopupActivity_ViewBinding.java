/*
 * Connects the activity's annotated fields and its click handler to views in the layout. Each view
 * is found by id under a root view and cast to its field's type. The close and confirm views get
 * debouncing listeners that forward to onViewClicked, and they are kept so unbind can detach those
 * listeners and clear the activity's fields.
 */
package com.drasavan.kingbeans.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SaveLaXinJuanPopupActivity_ViewBinding implements Unbinder {
  private SaveLaXinJuanPopupActivity target;

  private View tevCloseView;

  private View tevYesView;

  @UiThread
  public SaveLaXinJuanPopupActivity_ViewBinding(SaveLaXinJuanPopupActivity target) {
    // With no root given, the window's decor view is used, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveLaXinJuanPopupActivity_ViewBinding(final SaveLaXinJuanPopupActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing or the type does not match; the quoted text
    // names the field in that error.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_close, "field 'mTevClose' and method 'onViewClicked'");
    target.mTevClose = Utils.castView(view, R.id.tev_close, "field 'mTevClose'", TextView.class);
    tevCloseView = view;
    // The debouncing listener drops repeated clicks that arrive at the same moment, so a fast
    // double tap on confirm submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_yes, "field 'mTevYes' and method 'onViewClicked'");
    target.mTevYes = Utils.castView(view, R.id.tev_yes, "field 'mTevYes'", TextView.class);
    tevYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLayoutKeeperOk = Utils.findRequiredViewAsType(source, R.id.layout_keeper_ok, "field 'mLayoutKeeperOk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveLaXinJuanPopupActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mTevClose = null;
    target.mTevYes = null;
    target.mLayoutKeeperOk = null;

    tevCloseView.setOnClickListener(null);
    tevCloseView = null;
    tevYesView.setOnClickListener(null);
    tevYesView = null;
  }
}
