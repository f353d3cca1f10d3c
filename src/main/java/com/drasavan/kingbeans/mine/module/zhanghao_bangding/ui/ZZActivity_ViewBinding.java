/*
 * Binds ZZActivity's annotated views and click handlers with ButterKnife. The constructor finds
 * each view by id in the source view, casts it and stores it in the activity's field. It attaches
 * listeners that send cancel and confirm taps to onViewClicked. unbind clears every field and
 * listener and may run only once per binding.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;

public class ZZActivity_ViewBinding implements Unbinder {
  private ZZActivity target;

  /**
   * References to the cancel and confirm views, kept so unbind can detach their listeners.
   */
  private View view2131756728;

  private View view2131756729;

  @UiThread
  public ZZActivity_ViewBinding(ZZActivity target) {
    // Searches the window's decor view, so the layout must already be set with setContentView, as
    // ZZActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZZActivity_ViewBinding(final ZZActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // description names the field in that error.
    target.mImvBuyNumberCut = Utils.findRequiredViewAsType(source, R.id.imv_buy_number_cut, "field 'mImvBuyNumberCut'", CircleImageView.class);
    target.mEdtBuyOrderNumber = Utils.findRequiredViewAsType(source, R.id.edt_buy_order_number, "field 'mEdtBuyOrderNumber'", EditText.class);
    target.mImvBuyNumberAdd = Utils.findRequiredViewAsType(source, R.id.imv_buy_number_add, "field 'mImvBuyNumberAdd'", CircleImageView.class);
    target.mEdtBuyOrderDealsPassword = Utils.findRequiredViewAsType(source, R.id.edt_buy_order_deals_password, "field 'mEdtBuyOrderDealsPassword'", EditText.class);
    target.tev_mine_HD_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_HD_num, "field 'tev_mine_HD_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_buy_order_cancel, "field 'mTevBuyOrderCancel' and method 'onViewClicked'");
    target.mTevBuyOrderCancel = Utils.castView(view, R.id.tev_buy_order_cancel, "field 'mTevBuyOrderCancel'", TextView.class);
    view2131756728 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // on confirm does not start two transfers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_buy_order_determine, "field 'mTevBuyOrderDetermine' and method 'onViewClicked'");
    target.mTevBuyOrderDetermine = Utils.castView(view, R.id.tev_buy_order_determine, "field 'mTevBuyOrderDetermine'", TextView.class);
    view2131756729 = view;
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
    ZZActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvBuyNumberCut = null;
    target.mEdtBuyOrderNumber = null;
    target.mImvBuyNumberAdd = null;
    target.mEdtBuyOrderDealsPassword = null;
    target.tev_mine_HD_num = null;
    target.mTevBuyOrderCancel = null;
    target.mTevBuyOrderDetermine = null;

    // Removing the listeners drops the anonymous classes' references to the activity after
    // unbinding.
    view2131756728.setOnClickListener(null);
    view2131756728 = null;
    view2131756729.setOnClickListener(null);
    view2131756729 = null;
  }
}
