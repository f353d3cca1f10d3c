/*
 * Connects BuQianKaMessageRulePopupActivity's two image fields to views found by id and sends
 * clicks on the close image to target.onViewClicked(). The close view is also kept in this
 * object's own field, so unbind() can remove its listener after nulling the activity's fields. A
 * second unbind() throws.
 */
package com.drasavan.kingbeans.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class BuQianKaMessageRulePopupActivity_ViewBinding implements Unbinder {
    private BuQianKaMessageRulePopupActivity target;

  private View view2131757709;

  @UiThread
  public BuQianKaMessageRulePopupActivity_ViewBinding(BuQianKaMessageRulePopupActivity target) {
    // The search root is the decor view, so the popup's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuQianKaMessageRulePopupActivity_ViewBinding(final BuQianKaMessageRulePopupActivity target, View source) {
    this.target = target;

    View view;
    target.mImvRule = Utils.findRequiredViewAsType(source, R.id.imv_rule, "field 'mImvRule'", ImageView.class);
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.imv_keeper_ok_close, "field 'mImvKeeperOkClose' and method 'onViewClicked'");
    target.mImvKeeperOkClose = Utils.castView(view, R.id.imv_keeper_ok_close, "field 'mImvKeeperOkClose'", ImageView.class);
    view2131757709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuQianKaMessageRulePopupActivity target = this.target;
    // A null target means unbind() already ran, so the call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvRule = null;
    target.mImvKeeperOkClose = null;

    // Detaching the listener releases the captured target from the close view.
    view2131757709.setOnClickListener(null);
    view2131757709 = null;
  }
}
