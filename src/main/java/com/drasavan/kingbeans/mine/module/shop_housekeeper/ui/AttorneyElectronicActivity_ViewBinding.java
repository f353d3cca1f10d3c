/*
 * Binds the views of the attorney electronic screen's layout to fields on
 * AttorneyElectronicActivity and sends clicks on the back layout to the activity's no-argument
 * onViewClicked. The one-argument constructor looks the views up from the window's decor view, so
 * it only finds them once the activity has set its content view. unbind clears every field and the
 * listener, and it may run only once.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AttorneyElectronicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AttorneyElectronicActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewLayoutBack;

  @UiThread
  public AttorneyElectronicActivity_ViewBinding(AttorneyElectronicActivity target) {
    // Searches from the decor view, so every required id must already be in the inflated layout,
    // or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttorneyElectronicActivity_ViewBinding(final AttorneyElectronicActivity target,
      View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Looked up once as a plain View because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevAttorneyElectronicContext = Utils.findRequiredViewAsType(source, R.id.tev_attorney_electronic_context, "field 'tevAttorneyElectronicContext'", TextView.class);
    target.tevAttorneyElectronicTime = Utils.findRequiredViewAsType(source, R.id.tev_attorney_electronic_time, "field 'tevAttorneyElectronicTime'", TextView.class);
    target.tevAttorneyElectronicImg = Utils.findRequiredViewAsType(source, R.id.tev_attorney_electronic_img, "field 'tevAttorneyElectronicImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttorneyElectronicActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevAttorneyElectronicContext = null;
    target.tevAttorneyElectronicTime = null;
    target.tevAttorneyElectronicImg = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
