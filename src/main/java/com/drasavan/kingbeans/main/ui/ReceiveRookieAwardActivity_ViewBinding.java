/*
 * Wires ReceiveRookieAwardActivity to its layout. The constructor looks up five views by id in the
 * given root, which by default is the window's decor view, and stores them in the activity's
 * fields. It also attaches click listeners to the claim and close images, and each listener passes
 * the clicked view to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.drasavan.kingbeans.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ReceiveRookieAwardActivity_ViewBinding implements Unbinder {
  private ReceiveRookieAwardActivity target;

  /**
   * Kept so that unbind can remove the claim image's click listener; the next field does the same
   * for the close image.
   */
  private View view2131757890;

  private View view2131757880;

  @UiThread
  public ReceiveRookieAwardActivity_ViewBinding(ReceiveRookieAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveRookieAwardActivity_ViewBinding(final ReceiveRookieAwardActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvYouhuiList = Utils.findRequiredViewAsType(source, R.id.rv_youhui_list, "field 'mRvYouhuiList'", RecyclerView.class);
    target.mLayoutYouhuiList = Utils.findRequiredViewAsType(source, R.id.layout_youhui_list, "field 'mLayoutYouhuiList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_lingqu, "field 'mImvLingqu' and method 'onViewClicked'");
    target.mImvLingqu = Utils.castView(view, R.id.imv_lingqu, "field 'mImvLingqu'", ImageView.class);
    view2131757890 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the current one, so a fast double tap does not send two claim requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutYouhui = Utils.findRequiredViewAsType(source, R.id.layout_youhui, "field 'mLayoutYouhui'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_ipintuan_rule_close, "field 'mImvIpintuanRuleClose' and method 'onViewClicked'");
    target.mImvIpintuanRuleClose = Utils.castView(view, R.id.imv_ipintuan_rule_close, "field 'mImvIpintuanRuleClose'", ImageView.class);
    view2131757880 = view;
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
    ReceiveRookieAwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.mRvYouhuiList = null;
    target.mLayoutYouhuiList = null;
    target.mImvLingqu = null;
    target.mLayoutYouhui = null;
    target.mImvIpintuanRuleClose = null;

    // Removing the listeners drops their references to the activity.
    view2131757890.setOnClickListener(null);
    view2131757890 = null;
    view2131757880.setOnClickListener(null);
    view2131757880 = null;
  }
}
