/*
 * Binds the views of a city-partner application screen to fields of its activity and routes clicks
 * on three of them to the activity's onViewClicked handler. The constructor looks up each view by
 * resource id under a root view and assigns it to the target's field. It also keeps the three
 * clickable views in its own fields. Later, unbind nulls the target's fields and detaches those
 * listeners; the binding holds the target until then.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class CityPartnerApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which also marks the bindings
   * as cleared.
   */
  private CityPartnerApplyActivity target;

  /**
   * The clickable views are kept here so unbind can still reach them to remove their listeners
   * after the target's fields are nulled.
   */
  private View view7f090251;

  private View view7f090424;

  private View view7f090518;

  @UiThread
  public CityPartnerApplyActivity_ViewBinding(CityPartnerApplyActivity target) {
    // Searches from the window's decor view, so every required id must resolve somewhere in the
    // activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPartnerApplyActivity_ViewBinding(final CityPartnerApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted description names the
    // field in that error.
    target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    // The view is found once and then cast, so the same instance serves both the field and the
    // click listener.
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    view7f090251 = view;
    // Each listener passes the clicked view, so one onViewClicked method can tell the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'mEtUserPhone'", EditText.class);
    // mEtUserZhanghao is resolved as a TextView, so the activity's field type must accept a
    // TextView.
    target.mEtUserZhanghao = Utils.findRequiredViewAsType(source, R.id.et_user_zhanghao, "field 'mEtUserZhanghao'", TextView.class);
    target.mTevUserCity = Utils.findRequiredViewAsType(source, R.id.tev_user_city, "field 'mTevUserCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_change_city, "field 'mLayoutChangeCity' and method 'onViewClicked'");
    target.mLayoutChangeCity = Utils.castView(view, R.id.layout_change_city, "field 'mLayoutChangeCity'", LinearLayout.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtApplyMessage = Utils.findRequiredViewAsType(source, R.id.et_apply_message, "field 'mEtApplyMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_apply, "field 'mTevApply' and method 'onViewClicked'");
    target.mTevApply = Utils.castView(view, R.id.tev_apply, "field 'mTevApply'", TextView.class);
    view7f090518 = view;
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
    CityPartnerApplyActivity target = this.target;
    // A second unbind call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTopBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mEtUserName = null;
    target.mEtUserPhone = null;
    target.mEtUserZhanghao = null;
    target.mTevUserCity = null;
    target.mLayoutChangeCity = null;
    target.mEtApplyMessage = null;
    target.mTevApply = null;

    // Clearing the listeners drops the anonymous listeners, which capture the target.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
  }
}
