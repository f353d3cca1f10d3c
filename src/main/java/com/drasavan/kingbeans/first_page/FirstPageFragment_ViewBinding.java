/*
 * Connects a FirstPageFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource id inside source, casts it and stores it in a field of the fragment.
 * For 23 of those views it also installs a debouncing click listener that passes the tapped view
 * to target.onViewClicked, and keeps the view in a private field of this binder. The binder is
 * built once after the layout exists, and unbind may run only once after that: it nulls all 54
 * fragment fields, detaches the 23 listeners and rejects any second call.
 */
package com.drasavan.kingbeans.first_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.manager.AnimationNestedScrollView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this object holds it and later calls
 * unbind to release the fragment's view references; apart from the constructor, unbind is its only
 * public behaviour.
 */
public class FirstPageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, and a
   * null value is the only marker that unbind has already run.
   */
  private FirstPageFragment target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, because unbind nulls
   * the fragment's own fields before it removes the listeners and so cannot reach these views
   * through target at that point.
   */
  private View tevNoviceGuideClickView;

  private View tevMineTeamClickView;

  private View layoutMessageClickView;

  private View tevInviteFriendsClickView;

  private View layoutEverydayMoneyClickView;

  private View tevInvitationShoperClickView;

  private View tevCarSetMealClickView;

  private View layoutEverydayTaskClickView;

  private View tevContactRecommenderClickView;

  private View imvMineCarLogoClickView;

  private View imvMainSetMealClickView;

  private View tevGameCenterClickView;

  private View tevCouponClickView;

  private View imvYaoqinBtnClickView;

  private View tevHomeXiceClickView;

  private View tevCarWxbyClickView;

  private View tevHomeLtfwClickView;

  private View tevHomeMrzsClickView;

  private View tevEndClickView;

  private View tevHomeSwzqClickView;

  private View imvPintuanBtnClickView;

  private View imvPingtuanListClickView;

  /**
   * Last of the 23 listener holders; every one is assigned in the constructor and cleared in
   * unbind, so adding a clickable view needs a matching field, assignment and cleanup line.
   */
  private View imvPingtuanListTwoClickView;

  /**
   * Must run on the main thread, as the annotation declares, because it reads views and installs
   * listeners. The source view must contain every id used below with a compatible class; Butter
   * Knife's lookup otherwise throws IllegalStateException, using the quoted description to name
   * the field, and the constructor stops at that point.
   */
  @UiThread
  public FirstPageFragment_ViewBinding(final FirstPageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it holds the uncast result of
    // findRequiredView so the same object can be cast into the fragment field and also given a
    // listener and stored in this binder.
    View view;
    // Display-only bindings use findRequiredViewAsType, which does the lookup and the class check
    // in one call; no listener is attached, so nothing is kept in this binder for them.
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    // Clickable views are looked up in two steps, find then castView, because the uncast view is
    // needed for the listener and the holder field; the description mentions both the field and
    // onViewClicked so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tev_novice_guide, "field 'tev_novice_guide' and method 'onViewClicked'");
    target.tev_novice_guide = Utils.castView(view, R.id.tev_novice_guide, "field 'tev_novice_guide'", TextView.class);
    tevNoviceGuideClickView = view;
    // DebouncingOnClickListener calls doClick only when no earlier click is still being debounced,
    // so a fast double tap usually reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 23 clickable views share this one handler; the view passed in is the one that was
        // tapped, and it is the only thing that lets onViewClicked tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevMessage = Utils.findRequiredViewAsType(source, R.id.tev_message, "field 'tevMessage'", TextView.class);
    // The id tev_mine_team fills a field spelled tevMineTeam, while tev_novice_guide fills
    // tev_novice_guide; field names here follow no single convention, so each id-to-field pairing
    // has to be checked individually when editing.
    view = Utils.findRequiredView(source, R.id.tev_mine_team, "field 'tevMineTeam' and method 'onViewClicked'");
    target.tevMineTeam = Utils.castView(view, R.id.tev_mine_team, "field 'tevMineTeam'", TextView.class);
    tevMineTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A container can be clickable too: here the LinearLayout itself receives the listener, so
    // taps on children that do not handle clicks themselves also arrive at onViewClicked, with
    // this layout as the argument.
    view = Utils.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'onViewClicked'");
    target.layoutMessage = Utils.castView(view, R.id.layout_message, "field 'layoutMessage'", LinearLayout.class);
    layoutMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_invite_friends, "field 'tev_invite_friends' and method 'onViewClicked'");
    target.tev_invite_friends = Utils.castView(view, R.id.tev_invite_friends, "field 'tev_invite_friends'", TextView.class);
    tevInviteFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tev_everyday_money is bound for display only; the listener in this group sits on the
    // separate layout_everyday_money view bound next.
    target.tev_everyday_money = Utils.findRequiredViewAsType(source, R.id.tev_everyday_money, "field 'tev_everyday_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_everyday_money, "field 'layout_everyday_money' and method 'onViewClicked'");
    target.layout_everyday_money = Utils.castView(view, R.id.layout_everyday_money, "field 'layout_everyday_money'", RelativeLayout.class);
    layoutEverydayMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imv_everyday_money = Utils.findRequiredViewAsType(source, R.id.imv_everyday_money, "field 'imv_everyday_money'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tev_invitation_shoper, "field 'tev_invitation_shoper' and method 'onViewClicked'");
    target.tev_invitation_shoper = Utils.castView(view, R.id.tev_invitation_shoper, "field 'tev_invitation_shoper'", TextView.class);
    tevInvitationShoperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tev_everyday_task = Utils.findRequiredViewAsType(source, R.id.tev_everyday_task, "field 'tev_everyday_task'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_car_set_meal, "field 'tev_car_set_meal' and method 'onViewClicked'");
    target.tev_car_set_meal = Utils.castView(view, R.id.tev_car_set_meal, "field 'tev_car_set_meal'", TextView.class);
    tevCarSetMealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imv_state is cast to the app's CircleImageView, so the layout must declare that class or a
    // subclass at this id, or the cast check throws.
    target.imv_state = Utils.findRequiredViewAsType(source, R.id.imv_state, "field 'imv_state'", CircleImageView.class);
    target.imv_everyday_task_one = Utils.findRequiredViewAsType(source, R.id.imv_everyday_task_one, "field 'imv_everyday_task_one'", ImageView.class);
    target.imv_everyday_task_two = Utils.findRequiredViewAsType(source, R.id.imv_everyday_task_two, "field 'imv_everyday_task_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_everyday_task, "field 'layout_everyday_task' and method 'onViewClicked'");
    target.layout_everyday_task = Utils.castView(view, R.id.layout_everyday_task, "field 'layout_everyday_task'", RelativeLayout.class);
    layoutEverydayTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imv_everyday_task_two_back = Utils.findRequiredViewAsType(source, R.id.imv_everyday_task_two_back, "field 'imv_everyday_task_two_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tev_contact_recommender, "field 'tev_contact_recommender' and method 'onViewClicked'");
    target.tev_contact_recommender = Utils.castView(view, R.id.tev_contact_recommender, "field 'tev_contact_recommender'", TextView.class);
    tevContactRecommenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_mine_car_logo, "field 'imv_mine_car_logo' and method 'onViewClicked'");
    target.imv_mine_car_logo = Utils.castView(view, R.id.imv_mine_car_logo, "field 'imv_mine_car_logo'", ImageView.class);
    imvMineCarLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.vp_ad = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'vp_ad'", ViewPager.class);
    target.layout_vp_dian = Utils.findRequiredViewAsType(source, R.id.layout_vp_dian, "field 'layout_vp_dian'", LinearLayout.class);
    // The RecyclerView fields are only located here; no adapter or layout manager is set, so they
    // show nothing until the fragment configures them.
    target.rv_home_oil = Utils.findRequiredViewAsType(source, R.id.rv_home_oil, "field 'rv_home_oil'", RecyclerView.class);
    target.rv_home_vip = Utils.findRequiredViewAsType(source, R.id.rv_home_vip, "field 'rv_home_vip'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imv_main_set_meal, "field 'imv_main_set_meal' and method 'onViewClicked'");
    target.imv_main_set_meal = Utils.castView(view, R.id.imv_main_set_meal, "field 'imv_main_set_meal'", ImageView.class);
    imvMainSetMealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nsv_main is cast to AnimationNestedScrollView, the app's own scroll class; the check accepts
    // that class or a subclass.
    target.nsv_main = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsv_main'", AnimationNestedScrollView.class);
    // view_bar uses findRequiredView with no cast, so any view class at this id is accepted and
    // the fragment receives it as a plain View.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.tev_game_center, "field 'tev_game_center' and method 'onViewClicked'");
    target.tev_game_center = Utils.castView(view, R.id.tev_game_center, "field 'tev_game_center'", TextView.class);
    tevGameCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_coupon, "field 'tev_coupon' and method 'onViewClicked'");
    target.tev_coupon = Utils.castView(view, R.id.tev_coupon, "field 'tev_coupon'", TextView.class);
    tevCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_top_bar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'layout_top_bar'", LinearLayout.class);
    // The SmartRefreshLayout is bound like any other view; no refresh listener is registered here.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_shop_classification = Utils.findRequiredViewAsType(source, R.id.rv_shop_classification, "field 'rv_shop_classification'", RecyclerView.class);
    target.rv_shop_classification_two = Utils.findRequiredViewAsType(source, R.id.rv_shop_classification_two, "field 'rv_shop_classification_two'", RecyclerView.class);
    target.layout_search_shop = Utils.findRequiredViewAsType(source, R.id.layout_search_shop, "field 'layout_search_shop'", LinearLayout.class);
    // et_search_shop and et_search_shop_two are bound as separate EditText objects, and neither
    // gets a listener in this binder.
    target.et_search_shop = Utils.findRequiredViewAsType(source, R.id.et_search_shop, "field 'et_search_shop'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imv_yaoqin_btn, "field 'imv_yaoqin_btn' and method 'onViewClicked'");
    target.imv_yaoqin_btn = Utils.castView(view, R.id.imv_yaoqin_btn, "field 'imv_yaoqin_btn'", ImageView.class);
    imvYaoqinBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search_shop_two = Utils.findRequiredViewAsType(source, R.id.et_search_shop_two, "field 'et_search_shop_two'", EditText.class);
    // From here on the fragment fields carry an m prefix (mTevHomeXice for id tev_home_xice) while
    // the holder keeps an id-based name; the description quotes the field name, so a lookup
    // failure reports mTevHomeXice.
    view = Utils.findRequiredView(source, R.id.tev_home_xice, "field 'mTevHomeXice' and method 'onViewClicked'");
    target.mTevHomeXice = Utils.castView(view, R.id.tev_home_xice, "field 'mTevHomeXice'", TextView.class);
    tevHomeXiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_wxby, "field 'mTevCarWxby' and method 'onViewClicked'");
    target.mTevCarWxby = Utils.castView(view, R.id.tev_car_wxby, "field 'mTevCarWxby'", TextView.class);
    tevCarWxbyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_home_ltfw, "field 'mTevHomeLtfw' and method 'onViewClicked'");
    target.mTevHomeLtfw = Utils.castView(view, R.id.tev_home_ltfw, "field 'mTevHomeLtfw'", TextView.class);
    tevHomeLtfwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_home_mrzs, "field 'mTevHomeMrzs' and method 'onViewClicked'");
    target.mTevHomeMrzs = Utils.castView(view, R.id.tev_home_mrzs, "field 'mTevHomeMrzs'", TextView.class);
    tevHomeMrzsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_end, "field 'mTevEnd' and method 'onViewClicked'");
    target.mTevEnd = Utils.castView(view, R.id.tev_end, "field 'mTevEnd'", TextView.class);
    tevEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_home_swzq, "field 'mTevHomeSwzq' and method 'onViewClicked'");
    target.mTevHomeSwzq = Utils.castView(view, R.id.tev_home_swzq, "field 'mTevHomeSwzq'", TextView.class);
    tevHomeSwzqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_home_btn = Utils.findRequiredViewAsType(source, R.id.layout_home_btn, "field 'layout_home_btn'", LinearLayout.class);
    target.layout_home_btn_bar = Utils.findRequiredViewAsType(source, R.id.layout_home_btn_bar, "field 'layout_home_btn_bar'", RelativeLayout.class);
    // Like view_bar, view_home_btn_bar is bound without a cast and accepts any view class.
    target.view_home_btn_bar = Utils.findRequiredView(source, R.id.view_home_btn_bar, "field 'view_home_btn_bar'");
    target.scroll_view_btn = Utils.findRequiredViewAsType(source, R.id.scroll_view_btn, "field 'scroll_view_btn'", HorizontalScrollView.class);
    target.layout_shop_classification = Utils.findRequiredViewAsType(source, R.id.layout_shop_classification, "field 'layout_shop_classification'", LinearLayout.class);
    // imv_pintuan_btn and the two imv_pingtuan_list ids are spelled differently; each is its own
    // resource id and must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.imv_pintuan_btn, "field 'imv_pintuan_btn' and method 'onViewClicked'");
    target.imv_pintuan_btn = Utils.castView(view, R.id.imv_pintuan_btn, "field 'imv_pintuan_btn'", ImageView.class);
    imvPintuanBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_pingtuan_list, "field 'imv_pingtuan_list' and method 'onViewClicked'");
    target.imv_pingtuan_list = Utils.castView(view, R.id.imv_pingtuan_list, "field 'imv_pingtuan_list'", ImageView.class);
    imvPingtuanListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_shop_classification_two = Utils.findRequiredViewAsType(source, R.id.layout_shop_classification_two, "field 'layout_shop_classification_two'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_pingtuan_list_two, "field 'imv_pingtuan_list_two' and method 'onViewClicked'");
    target.imv_pingtuan_list_two = Utils.castView(view, R.id.imv_pingtuan_list_two, "field 'imv_pingtuan_list_two'", ImageView.class);
    imvPingtuanListTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup above throws, the constructor ends early: fields and listeners already set
    // stay in place on the fragment and its views, and no binder exists to unbind them.
    target.layout_pintuan = Utils.findRequiredViewAsType(source, R.id.layout_pintuan, "field 'layout_pintuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the fragment fields can still be nulled after this.target is
    // cleared two lines down.
    FirstPageFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of silently doing
    // nothing, so each binder supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as spent before any other work, so even if a later
    // step throws, a retry reports the cleared state instead of running twice.
    this.target = null;

    // Each field assigned in the constructor is reset to null, 54 in all, so the fragment no
    // longer references the old view tree; a field added to the constructor needs a matching line
    // here.
    target.tevTitle = null;
    target.tev_novice_guide = null;
    target.topbar = null;
    target.tevMessage = null;
    target.tevMineTeam = null;
    target.layoutMessage = null;
    target.tev_invite_friends = null;
    target.tev_everyday_money = null;
    target.layout_everyday_money = null;
    target.imv_everyday_money = null;
    target.tev_invitation_shoper = null;
    target.tev_everyday_task = null;
    target.tev_car_set_meal = null;
    target.imv_state = null;
    target.imv_everyday_task_one = null;
    target.imv_everyday_task_two = null;
    target.layout_everyday_task = null;
    target.imv_everyday_task_two_back = null;
    target.tev_contact_recommender = null;
    target.imv_mine_car_logo = null;
    target.img_ad = null;
    target.vp_ad = null;
    target.layout_vp_dian = null;
    target.rv_home_oil = null;
    target.rv_home_vip = null;
    target.imv_main_set_meal = null;
    target.nsv_main = null;
    target.view_bar = null;
    target.tev_game_center = null;
    target.tev_coupon = null;
    target.layout_top_bar = null;
    target.refresh_layout = null;
    target.rv_shop_classification = null;
    target.rv_shop_classification_two = null;
    target.layout_search_shop = null;
    target.et_search_shop = null;
    target.imv_yaoqin_btn = null;
    target.et_search_shop_two = null;
    target.mTevHomeXice = null;
    target.mTevCarWxby = null;
    target.mTevHomeLtfw = null;
    target.mTevHomeMrzs = null;
    target.mTevEnd = null;
    target.mTevHomeSwzq = null;
    target.layout_home_btn = null;
    target.layout_home_btn_bar = null;
    target.view_home_btn_bar = null;
    target.scroll_view_btn = null;
    target.layout_shop_classification = null;
    target.imv_pintuan_btn = null;
    target.imv_pingtuan_list = null;
    target.layout_shop_classification_two = null;
    target.imv_pingtuan_list_two = null;
    target.layout_pintuan = null;

    // Listeners are removed because each anonymous listener holds target; leaving them would keep
    // the fragment reachable from any view that outlives this unbind. The holder fields cannot be
    // null here, because the constructor either set all 23 or threw before a binder existed.
    tevNoviceGuideClickView.setOnClickListener(null);
    tevNoviceGuideClickView = null;
    tevMineTeamClickView.setOnClickListener(null);
    tevMineTeamClickView = null;
    layoutMessageClickView.setOnClickListener(null);
    layoutMessageClickView = null;
    tevInviteFriendsClickView.setOnClickListener(null);
    tevInviteFriendsClickView = null;
    layoutEverydayMoneyClickView.setOnClickListener(null);
    layoutEverydayMoneyClickView = null;
    tevInvitationShoperClickView.setOnClickListener(null);
    tevInvitationShoperClickView = null;
    tevCarSetMealClickView.setOnClickListener(null);
    tevCarSetMealClickView = null;
    layoutEverydayTaskClickView.setOnClickListener(null);
    layoutEverydayTaskClickView = null;
    tevContactRecommenderClickView.setOnClickListener(null);
    tevContactRecommenderClickView = null;
    imvMineCarLogoClickView.setOnClickListener(null);
    imvMineCarLogoClickView = null;
    imvMainSetMealClickView.setOnClickListener(null);
    imvMainSetMealClickView = null;
    tevGameCenterClickView.setOnClickListener(null);
    tevGameCenterClickView = null;
    tevCouponClickView.setOnClickListener(null);
    tevCouponClickView = null;
    imvYaoqinBtnClickView.setOnClickListener(null);
    imvYaoqinBtnClickView = null;
    tevHomeXiceClickView.setOnClickListener(null);
    tevHomeXiceClickView = null;
    tevCarWxbyClickView.setOnClickListener(null);
    tevCarWxbyClickView = null;
    tevHomeLtfwClickView.setOnClickListener(null);
    tevHomeLtfwClickView = null;
    tevHomeMrzsClickView.setOnClickListener(null);
    tevHomeMrzsClickView = null;
    tevEndClickView.setOnClickListener(null);
    tevEndClickView = null;
    tevHomeSwzqClickView.setOnClickListener(null);
    tevHomeSwzqClickView = null;
    imvPintuanBtnClickView.setOnClickListener(null);
    imvPintuanBtnClickView = null;
    imvPingtuanListClickView.setOnClickListener(null);
    imvPingtuanListClickView = null;
    imvPingtuanListTwoClickView.setOnClickListener(null);
    // After this line the binder holds no view and no fragment reference, and nothing else remains
    // for it to do.
    imvPingtuanListTwoClickView = null;
  }
}
