/*
 * Connects the annotated fields and click handler of ChanyeAddressActivity to the views in its
 * layout, and takes those links apart again. The constructor finds each view by id in the source
 * view and stores it, cast to the field's type, in the activity's field. For the three clickable
 * views it also keeps the view in a private field and attaches a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind nulls the activity's fields, removes those listeners and may
 * run only once, since the cleared target field acts as the guard.
 */
package com.drasavan.kingbeans.chanye.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ChanyeAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings have already been
   * cleared.
   */
  private ChanyeAddressActivity target;

  /**
   * These keep the three clickable views, so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View view2131755424;
  private View view2131755688;
  private View view2131755429;

  @UiThread
  public ChanyeAddressActivity_ViewBinding(ChanyeAddressActivity target) {
    // This form searches the whole window decor view, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanyeAddressActivity_ViewBinding(final ChanyeAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has a different type.
    target.mImvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'mImvOrderBack'", ImageView.class);
    // The view is looked up and cast in separate steps, because the uncast View is also stored and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'mLayoutOrderBack' and method 'onViewClicked'");
    target.mLayoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'mLayoutOrderBack'", RelativeLayout.class);
    view2131755424 = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap on back
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
    target.mOrderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'mOrderTopbar'", QMUITopBar.class);
    target.mEtCarLifeUserName = Utils.findRequiredViewAsType(source, R.id.et_car_life_user_name, "field 'mEtCarLifeUserName'", EditText.class);
    target.mEtCarLifeUserPhone = Utils.findRequiredViewAsType(source, R.id.et_car_life_user_phone, "field 'mEtCarLifeUserPhone'", EditText.class);
    target.mTevCarLifeUserAddress = Utils.findRequiredViewAsType(source, R.id.tev_car_life_user_address, "field 'mTevCarLifeUserAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_car_life_user_address, "field 'mLayoutCarLifeUserAddress' and method 'onViewClicked'");
    target.mLayoutCarLifeUserAddress = Utils.castView(view, R.id.layout_car_life_user_address, "field 'mLayoutCarLifeUserAddress'", LinearLayout.class);
    view2131755688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCarLifeUserMessageAddress = Utils.findRequiredViewAsType(source, R.id.et_car_life_user_message_address, "field 'mEtCarLifeUserMessageAddress'", EditText.class);
    target.mImvIsSetDefaultBtn = Utils.findRequiredViewAsType(source, R.id.imv_is_set_default_btn, "field 'mImvIsSetDefaultBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_car_life_save_user, "field 'mBtnCarLifeSaveUser' and method 'onViewClicked'");
    target.mBtnCarLifeSaveUser = Utils.castView(view, R.id.btn_car_life_save_user, "field 'mBtnCarLifeSaveUser'", Button.class);
    view2131755429 = view;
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
    // The target is copied to a local and the field is cleared first, so a second call hits the
    // guard and throws IllegalStateException.
    ChanyeAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvOrderBack = null;
    target.mLayoutOrderBack = null;
    target.mTevOrderTitle = null;
    target.mOrderTopbar = null;
    target.mEtCarLifeUserName = null;
    target.mEtCarLifeUserPhone = null;
    target.mTevCarLifeUserAddress = null;
    target.mLayoutCarLifeUserAddress = null;
    target.mEtCarLifeUserMessageAddress = null;
    target.mImvIsSetDefaultBtn = null;
    target.mBtnCarLifeSaveUser = null;

    // Detaching the listeners drops the anonymous classes' references to the activity along with
    // the views.
    view2131755424.setOnClickListener(null);
    view2131755424 = null;
    view2131755688.setOnClickListener(null);
    view2131755688 = null;
    view2131755429.setOnClickListener(null);
    view2131755429 = null;
  }
}
