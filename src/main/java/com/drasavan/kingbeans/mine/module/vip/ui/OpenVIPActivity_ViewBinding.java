/*
 * Binds the views of OpenVIPActivity's layout to the activity's fields and routes clicks from six
 * of them to its onViewClicked method. The constructor looks up each view by id through
 * ButterKnife's Utils, which fails if a required id is absent or has the wrong type, so the
 * content view must already be set when it runs. Every clickable view is also kept in a private
 * field, because unbind later needs it to detach its listener. unbind is the only teardown path:
 * it nulls the activity's view fields and listeners, and it may run only once per binding.
 */
package com.drasavan.kingbeans.mine.module.vip.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OpenVIPActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private OpenVIPActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other five View fields below serve the
   * same purpose for their views.
   */
  private View layoutOpenVipBackView;

  private View tevOpenVipBtnView;

  private View layoutInviteFriendsView;

  private View layoutInviteShopView;

  private View layoutVipFbView;

  private View imvIsChangeHdbcView;

  @UiThread
  public OpenVIPActivity_ViewBinding(OpenVIPActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window, not just under one container.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVIPActivity_ViewBinding(final OpenVIPActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that is both a field and a click source.
    View view;
    target.imvOpenVipBack = Utils.findRequiredViewAsType(source, R.id.imv_open_vip_back, "field 'imvOpenVipBack'", ImageView.class);
    // The lookup and the cast are split so the same untyped View can be cast into the field and
    // also get the listener.
    view = Utils.findRequiredView(source, R.id.layout_open_vip_back, "field 'layoutOpenVipBack' and method 'onViewClicked'");
    target.layoutOpenVipBack = Utils.castView(view, R.id.layout_open_vip_back, "field 'layoutOpenVipBack'", RelativeLayout.class);
    layoutOpenVipBackView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, so the activity must branch on
        // v.getId(); a new clickable id needs a case there.
        target.onViewClicked(v);
      }
    });
    target.tevOpenVipTitle = Utils.findRequiredViewAsType(source, R.id.tev_open_vip_title, "field 'tevOpenVipTitle'", TextView.class);
    target.topbarOpenVip = Utils.findRequiredViewAsType(source, R.id.topbar_open_vip, "field 'topbarOpenVip'", QMUITopBar.class);
    target.tevDiscounStr = Utils.findRequiredViewAsType(source, R.id.tev_discoun_str, "field 'tevDiscounStr'", TextView.class);
    target.tevOpenVipPriceNum = Utils.findRequiredViewAsType(source, R.id.tev_open_vip_price_num, "field 'tevOpenVipPriceNum'", TextView.class);
    target.tevOpenVipPriceYuan = Utils.findRequiredViewAsType(source, R.id.tev_open_vip_price_yuan, "field 'tevOpenVipPriceYuan'", TextView.class);
    target.layoutVipDiscountBg = Utils.findRequiredViewAsType(source, R.id.layout_vip_discount_bg, "field 'layoutVipDiscountBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_open_vip_btn, "field 'tevOpenVipBtn' and method 'onViewClicked'");
    target.tevOpenVipBtn = Utils.castView(view, R.id.tev_open_vip_btn, "field 'tevOpenVipBtn'", TextView.class);
    tevOpenVipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, so no type check is made, unlike the typed lookups around it.
    target.view_top_bar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'view_top_bar'");
    target.imv_head_portrait = Utils.findRequiredViewAsType(source, R.id.imv_head_portrait, "field 'imv_head_portrait'", CircleImageView.class);
    target.tev_vip_time = Utils.findRequiredViewAsType(source, R.id.tev_vip_time, "field 'tev_vip_time'", TextView.class);
    target.tev_user_phone = Utils.findRequiredViewAsType(source, R.id.tev_user_phone, "field 'tev_user_phone'", TextView.class);
    target.tev_user_name = Utils.findRequiredViewAsType(source, R.id.tev_user_name, "field 'tev_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_invite_friends, "field 'layout_invite_friends' and method 'onViewClicked'");
    target.layout_invite_friends = Utils.castView(view, R.id.layout_invite_friends, "field 'layout_invite_friends'", LinearLayout.class);
    layoutInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite_shop, "field 'layout_invite_shop' and method 'onViewClicked'");
    target.layout_invite_shop = Utils.castView(view, R.id.layout_invite_shop, "field 'layout_invite_shop'", LinearLayout.class);
    layoutInviteShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tev_buqian_num = Utils.findRequiredViewAsType(source, R.id.tev_buqian_num, "field 'tev_buqian_num'", TextView.class);
    target.tev_laxin_num = Utils.findRequiredViewAsType(source, R.id.tev_laxin_num, "field 'tev_laxin_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_vip_fb, "field 'layout_vip_fb' and method 'onViewClicked'");
    target.layout_vip_fb = Utils.castView(view, R.id.layout_vip_fb, "field 'layout_vip_fb'", RelativeLayout.class);
    layoutVipFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImvVipTopBg = Utils.findRequiredViewAsType(source, R.id.imv_vip_top_bg, "field 'mImvVipTopBg'", ImageView.class);
    target.mImvBuqian = Utils.findRequiredViewAsType(source, R.id.imv_buqian, "field 'mImvBuqian'", ImageView.class);
    target.mImvLaxin = Utils.findRequiredViewAsType(source, R.id.imv_laxin, "field 'mImvLaxin'", ImageView.class);
    target.mImvKefu = Utils.findRequiredViewAsType(source, R.id.imv_kefu, "field 'mImvKefu'", ImageView.class);
    target.mTevDuanxin = Utils.findRequiredViewAsType(source, R.id.tev_duanxin, "field 'mTevDuanxin'", TextView.class);
    target.mImvDuanxin = Utils.findRequiredViewAsType(source, R.id.imv_duanxin, "field 'mImvDuanxin'", ImageView.class);
    // The last clickable view; it follows the same pattern of cast, store and then listener as the
    // five before it.
    view = Utils.findRequiredView(source, R.id.imv_is_change_hdbc, "field 'mImvIsChangeHdbc' and method 'onViewClicked'");
    target.mImvIsChangeHdbc = Utils.castView(view, R.id.imv_is_change_hdbc, "field 'mImvIsChangeHdbc'", ImageView.class);
    imvIsChangeHdbcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevHdbc = Utils.findRequiredViewAsType(source, R.id.tev_hdbc, "field 'mTevHdbc'", TextView.class);
    target.mTevDikou = Utils.findRequiredViewAsType(source, R.id.tev_dikou, "field 'mTevDikou'", TextView.class);
    target.mLayoutHdbc = Utils.findRequiredViewAsType(source, R.id.layout_hdbc, "field 'mLayoutHdbc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVIPActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even a later failure in this method leaves the
    // binding marked as used.
    this.target = null;

    // Dropping these references keeps the activity from holding its views after it is unbound.
    target.imvOpenVipBack = null;
    target.layoutOpenVipBack = null;
    target.tevOpenVipTitle = null;
    target.topbarOpenVip = null;
    target.tevDiscounStr = null;
    target.tevOpenVipPriceNum = null;
    target.tevOpenVipPriceYuan = null;
    target.layoutVipDiscountBg = null;
    target.tevOpenVipBtn = null;
    target.view_top_bar = null;
    target.imv_head_portrait = null;
    target.tev_vip_time = null;
    target.tev_user_phone = null;
    target.tev_user_name = null;
    target.layout_invite_friends = null;
    target.layout_invite_shop = null;
    target.tev_buqian_num = null;
    target.tev_laxin_num = null;
    target.layout_vip_fb = null;
    target.mImvVipTopBg = null;
    target.mImvBuqian = null;
    target.mImvLaxin = null;
    target.mImvKefu = null;
    target.mTevDuanxin = null;
    target.mImvDuanxin = null;
    target.mImvIsChangeHdbc = null;
    target.mTevHdbc = null;
    target.mTevDikou = null;
    target.mLayoutHdbc = null;

    // Each anonymous listener captures the target, so removing it also drops the view's path back
    // to the activity.
    layoutOpenVipBackView.setOnClickListener(null);
    layoutOpenVipBackView = null;
    tevOpenVipBtnView.setOnClickListener(null);
    tevOpenVipBtnView = null;
    layoutInviteFriendsView.setOnClickListener(null);
    layoutInviteFriendsView = null;
    layoutInviteShopView.setOnClickListener(null);
    layoutInviteShopView = null;
    layoutVipFbView.setOnClickListener(null);
    layoutVipFbView = null;
    imvIsChangeHdbcView.setOnClickListener(null);
    imvIsChangeHdbcView = null;
  }
}
