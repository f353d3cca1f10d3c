/*
 * Binds the activity's three views by id and routes clicks on cancel and save to onViewClicked
 * through debouncing listeners. unbind reverses this once, clearing the fields and the listeners.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SaveMineWxActivity_ViewBinding implements Unbinder {
  private SaveMineWxActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View viewTevCancelMineWx;

  private View viewTevSaveMineWx;

  @UiThread
  public SaveMineWxActivity_ViewBinding(SaveMineWxActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveMineWxActivity_ViewBinding(final SaveMineWxActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMintWx = Utils.findRequiredViewAsType(source, R.id.et_mint_wx, "field 'mEtMintWx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_cancel_mine_wx, "field 'mTevCancelMineWx' and method 'onViewClicked'");
    target.mTevCancelMineWx = Utils.castView(view, R.id.tev_cancel_mine_wx, "field 'mTevCancelMineWx'", TextView.class);
    viewTevCancelMineWx = view;
    // DebouncingOnClickListener passes only the first of several rapid taps on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_save_mine_wx, "field 'mTevSaveMineWx' and method 'onViewClicked'");
    target.mTevSaveMineWx = Utils.castView(view, R.id.tev_save_mine_wx, "field 'mTevSaveMineWx'", TextView.class);
    viewTevSaveMineWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveMineWxActivity target = this.target;
    // A second unbind fails fast because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMintWx = null;
    target.mTevCancelMineWx = null;
    target.mTevSaveMineWx = null;

    viewTevCancelMineWx.setOnClickListener(null);
    viewTevCancelMineWx = null;
    viewTevSaveMineWx.setOnClickListener(null);
    viewTevSaveMineWx = null;
  }
}
