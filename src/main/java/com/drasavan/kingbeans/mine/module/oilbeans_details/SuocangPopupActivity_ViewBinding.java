/*
 * Binds SuocangPopupActivity's fields to its input, label, layout and icon views by id, and
 * forwards clicks on the confirm label and the close icon to onViewClicked. Lookups throw if a
 * required view is missing or has the wrong type. The two clickable views are held only so that
 * unbind can remove their listeners. unbind clears every field and throws if it is run twice.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SuocangPopupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private SuocangPopupActivity target;

  private View tevPopupYesView;

  private View imvIpintuanRuleCloseView;

  @UiThread
  public SuocangPopupActivity_ViewBinding(SuocangPopupActivity target) {
    // Uses the decor view as the root, so the popup layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuocangPopupActivity_ViewBinding(final SuocangPopupActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSuoHd = Utils.findRequiredViewAsType(source, R.id.et_suo_hd, "field 'mEtSuoHd'", EditText.class);
    target.mTevSheyuHd = Utils.findRequiredViewAsType(source, R.id.tev_sheyu_hd, "field 'mTevSheyuHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_popup_yes, "field 'mTevPopupYes' and method 'onViewClicked'");
    target.mTevPopupYes = Utils.castView(view, R.id.tev_popup_yes, "field 'mTevPopupYes'", TextView.class);
    tevPopupYesView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps on confirm are filtered
    // before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutKeeperOk = Utils.findRequiredViewAsType(source, R.id.layout_keeper_ok, "field 'mLayoutKeeperOk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_ipintuan_rule_close, "field 'mImvIpintuanRuleClose' and method 'onViewClicked'");
    target.mImvIpintuanRuleClose = Utils.castView(view, R.id.imv_ipintuan_rule_close, "field 'mImvIpintuanRuleClose'", ImageView.class);
    imvIpintuanRuleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuocangPopupActivity target = this.target;
    // Fails on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSuoHd = null;
    target.mTevSheyuHd = null;
    target.mTevPopupYes = null;
    target.mLayoutKeeperOk = null;
    target.mImvIpintuanRuleClose = null;

    // Detaching the listeners releases the views' hold on the anonymous listeners, which reference
    // the activity.
    tevPopupYesView.setOnClickListener(null);
    tevPopupYesView = null;
    imvIpintuanRuleCloseView.setOnClickListener(null);
    imvIpintuanRuleCloseView = null;
  }
}
