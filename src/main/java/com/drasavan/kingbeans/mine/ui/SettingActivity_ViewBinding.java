/*
 * Wires the settings screen's widgets into a SettingActivity and later detaches them, implementing
 * ButterKnife's Unbinder. The constructor looks up each widget by resource id in a source view,
 * stores it in the activity's fields, and gives five of them a debouncing click listener that
 * forwards to the activity's single onViewClicked handler. The clickable views are also kept in
 * this object's own fields, so unbind can remove their listeners after it has nulled the
 * activity's fields. Binding needs the activity's layout to be in place, and unbind may run only
 * once.
 */
package com.drasavan.kingbeans.mine.ui;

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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private SettingActivity target;

  /**
   * Kept apart from the activity's fields so its click listener can still be removed after those
   * fields are cleared; the four fields below serve the same role for the other clickable views.
   */
  private View layoutBackClickView;

  private View layoutChangeDealsPasswordClickView;

  private View layoutChangeLoginPasswordClickView;

  private View tevCheckUpdateClickView;

  private View tevLogoutClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field description if the id is missing or the view
    // has the wrong type, so a layout change shows up at bind time rather than as a later null.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener filters out rapid repeat taps; every clickable view routes to the
    // same onViewClicked, which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevChangeDealsPassword = Utils.findRequiredViewAsType(source, R.id.tev_change_deals_password, "field 'tevChangeDealsPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_change_deals_password, "field 'layoutChangeDealsPassword' and method 'onViewClicked'");
    target.layoutChangeDealsPassword = Utils.castView(view, R.id.layout_change_deals_password, "field 'layoutChangeDealsPassword'", RelativeLayout.class);
    layoutChangeDealsPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevChangeLoginPassword = Utils.findRequiredViewAsType(source, R.id.tev_change_login_password, "field 'tevChangeLoginPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_change_login_password, "field 'layoutChangeLoginPassword' and method 'onViewClicked'");
    target.layoutChangeLoginPassword = Utils.castView(view, R.id.layout_change_login_password, "field 'layoutChangeLoginPassword'", RelativeLayout.class);
    layoutChangeLoginPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_check_update, "field 'tevCheckUpdate' and method 'onViewClicked'");
    target.tevCheckUpdate = Utils.castView(view, R.id.tev_check_update, "field 'tevCheckUpdate'", TextView.class);
    tevCheckUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_logout, "field 'tevLogout' and method 'onViewClicked'");
    target.tevLogout = Utils.castView(view, R.id.tev_logout, "field 'tevLogout'", TextView.class);
    tevLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type cast, unlike the other fields.
    target.viewSetting = Utils.findRequiredView(source, R.id.view_setting, "field 'viewSetting'");
    target.tevAppVersionCode = Utils.findRequiredViewAsType(source, R.id.tev_app_versioncode, "field 'tevAppVersionCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevChangeDealsPassword = null;
    target.layoutChangeDealsPassword = null;
    target.tevChangeLoginPassword = null;
    target.layoutChangeLoginPassword = null;
    target.tevCheckUpdate = null;
    target.tevLogout = null;
    target.viewSetting = null;
    target.tevAppVersionCode = null;

    // Listeners are removed through the views held here, since the activity fields that referenced
    // them were just set to null.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutChangeDealsPasswordClickView.setOnClickListener(null);
    layoutChangeDealsPasswordClickView = null;
    layoutChangeLoginPasswordClickView.setOnClickListener(null);
    layoutChangeLoginPasswordClickView = null;
    tevCheckUpdateClickView.setOnClickListener(null);
    tevCheckUpdateClickView = null;
    tevLogoutClickView.setOnClickListener(null);
    tevLogoutClickView = null;
  }
}
