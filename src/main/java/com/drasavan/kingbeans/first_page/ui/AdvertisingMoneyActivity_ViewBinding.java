/*
 * Binds an AdvertisingMoneyActivity's views and click handlers from its layout, and later releases
 * them. The constructor looks up each required view by id and stores it in a field of the
 * activity. For the three clickable views, it also keeps a private reference and installs a
 * listener that forwards clicks to onViewClicked. unbind can succeed only once after construction:
 * it nulls the activity fields, detaches the listeners and drops the held views.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AdvertisingMoneyActivity_ViewBinding implements Unbinder {
  private AdvertisingMoneyActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener, because the activity's own
   * field is nulled first.
   */
  private View imvAdvertisingMoneyBtnView;

  private View layoutBackView;

  private View tevRuleView;

  @UiThread
  public AdvertisingMoneyActivity_ViewBinding(AdvertisingMoneyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingMoneyActivity_ViewBinding(final AdvertisingMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mTevAdvertisementMakeMoneyHorn = Utils.findRequiredViewAsType(source, R.id.tev_advertisement_make_money_horn, "field 'mTevAdvertisementMakeMoneyHorn'", TextView.class);
    target.mVpAdvertisementMakeMoney = Utils.findRequiredViewAsType(source, R.id.vp_advertisement_make_money, "field 'mVpAdvertisementMakeMoney'", ViewPager.class);
    // Butter Knife's findRequiredView throws if the id is not found. The view is cast in a
    // separate step so the same reference can fill the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.imv_advertising_money_btn, "field 'mImvAdvertisingMoneyBtn' and method 'onViewClicked'");
    target.mImvAdvertisingMoneyBtn = Utils.castView(view, R.id.imv_advertising_money_btn, "field 'mImvAdvertisingMoneyBtn'", ImageView.class);
    imvAdvertisingMoneyBtnView = view;
    // All three clickable views call the same onViewClicked, which tells them apart by the clicked
    // view. The debouncing wrapper suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_rule, "field 'mTevRule' and method 'onViewClicked'");
    target.mTevRule = Utils.castView(view, R.id.tev_rule, "field 'mTevRule'", TextView.class);
    tevRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mLlAdvertisementMakeMoney = Utils.findRequiredViewAsType(source, R.id.ll_advertisement_make_money, "field 'mLlAdvertisementMakeMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingMoneyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTevAdvertisementMakeMoneyHorn = null;
    target.mVpAdvertisementMakeMoney = null;
    target.mImvAdvertisingMoneyBtn = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTevRule = null;
    target.mTopbar = null;
    target.mLlAdvertisementMakeMoney = null;

    // Clearing the listeners drops the anonymous classes, which still hold the captured target
    // activity.
    imvAdvertisingMoneyBtnView.setOnClickListener(null);
    imvAdvertisingMoneyBtnView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevRuleView.setOnClickListener(null);
    tevRuleView = null;
  }
}
