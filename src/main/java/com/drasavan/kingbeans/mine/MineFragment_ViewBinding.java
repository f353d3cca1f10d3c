/*
 * Connects a MineFragment to the views in its layout and later disconnects it, as a ButterKnife
 * Unbinder. The constructor looks up each required view under source by its R.id and checks it
 * against a widget type. It then writes the view into a field of target. For a clickable view it
 * also keeps the view in a private field and attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses this: it drops the target reference, nulls each fragment
 * field it wrote, then detaches and forgets every kept view. The constructor must finish before
 * unbind, and unbind works only once.
 */
package com.drasavan.kingbeans.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Its only state is the fragment reference and the clickable views. The views stored on the
 * fragment belong to the fragment's own fields, which this class writes from outside, so those
 * fields must be reachable from this package.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. It is non-null from the constructor until unbind.
     * Its null value is the only marker that the bindings have already been cleared.
     */
    private MineFragment target;

    /**
     * Each field from here down keeps one clickable view found in the constructor. unbind needs
     * this reference to remove the listener, because it has already nulled the fragment-side field
     * by then. The last one, view2131755738, has no fragment-side field at all.
     */
    private View view2131755705;
    private View view2131755711;
    private View view2131755710;
    private View view2131755713;
    private View view2131755718;
    private View view2131755716;
    private View view2131755723;
    private View view2131755987;
    private View view2131755953;
    private View view2131755733;
    private View view2131757312;
    private View view2131757318;
    private View view2131757150;
    private View view2131757316;
    private View view2131757314;
    private View view2131757317;
    private View view2131757320;
    private View view2131755719;
    private View view2131757348;
    private View view2131757313;
    private View view2131757315;
    private View view2131757319;
    private View view2131755737;
    private View view2131755739;
    private View view2131755740;
    private View view2131755742;
    private View view2131755744;
    private View view2131755746;
    private View view2131755748;
    private View view2131757321;
    private View view2131757361;
    private View view2131757358;
    private View view2131757363;
    private View view2131757369;
    private View view2131757375;
    private View view2131757372;
    private View view2131757366;
    private View view2131757359;
    private View view2131755736;
    private View view2131757360;
    private View view2131757311;
    private View view2131757323;
    private View view2131757356;
    private View view2131757050;
    private View view2131757051;
    private View view2131757052;
    private View view2131755727;
    private View view2131755729;
    private View view2131757048;
    private View view2131757049;
    private View view2131757322;
    private View view2131757344;
    private View view2131757324;
    private View view2131757325;
    private View view2131757326;
    private View view2131757327;
    private View view2131757341;
    private View view2131755738;

    /**
     * Annotated to run on the main thread, since it attaches listeners to live views. Every lookup
     * is required. A missing id or a wrong widget type throws IllegalStateException from
     * ButterKnife's Utils at that step. Fields and listeners set before the failure stay in place,
     * and no binding object is returned that could unbind them.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        // Stored before any lookup so unbind later works on the same instance. The listeners below
        // capture the final parameter, not this field, so they keep reaching the fragment after
        // unbind nulls this.target until each one is detached.
        this.target = target;

        // Scratch variable reused for each clickable view. It holds the raw lookup result long
        // enough to cast it for the fragment field, keep it in the matching private field and
        // attach its listener.
        View view;
        // findRequiredViewAsType finds the view and checks its type in one call. The quoted
        // description is used only in the exception message, where it names the fragment field to
        // look at when the layout and this binding disagree.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.imvSetting = Utils.findRequiredViewAsType(source, R.id.imv_setting, "field 'imvSetting'", ImageView.class);
        // A clickable view takes two steps. findRequiredView locates the view without a type, so
        // the same object can be stored untyped for listener cleanup and typed for the fragment.
        // The description names both the field and the click method, so a failure can be traced to
        // either.
        view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layoutSetting' and method 'onViewClicked'");
        // castView reuses the view found on the line above and only checks that it is a
        // RelativeLayout or a subclass. The hierarchy is not searched a second time.
        target.layoutSetting = Utils.castView(view, R.id.layout_setting, "field 'layoutSetting'", RelativeLayout.class);
        // Kept because unbind nulls target.layoutSetting before it clears listeners. Without this
        // separate reference, the listener on this view could not be removed afterwards.
        view2131755705 = view;
        // DebouncingOnClickListener accepts a click, then ignores further clicks until the main
        // thread runs the re-enable step it posted. The flag is shared by every listener of this
        // kind, so a fast double tap, or taps on two different views in that window, produce only
        // one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same fragment method and passes the
                // clicked view. Which action runs is therefore decided by that argument, not by
                // which listener fired.
                target.onViewClicked(p0);
            }
        });
        // Plain field binding. This view gets no listener here, so a tap on it is not forwarded by
        // this class.
        target.tevNickname = Utils.findRequiredViewAsType(source, R.id.tev_nickname, "field 'tevNickname'", TextView.class);
        // The member-level image and, two steps below, layoutMemberLevel both get listeners. If
        // the image sits inside that layout, a tap on the image reaches only the image's listener,
        // because Android lets a clickable child consume the touch.
        view = Utils.findRequiredView(source, R.id.imv_member_level, "field 'imvMemberLevel' and method 'onViewClicked'");
        target.imvMemberLevel = Utils.castView(view, R.id.imv_member_level, "field 'imvMemberLevel'", ImageView.class);
        view2131755711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevMemberLevel = Utils.findRequiredViewAsType(source, R.id.tev_member_level, "field 'tevMemberLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_member_level, "field 'layoutMemberLevel' and method 'onViewClicked'");
        target.layoutMemberLevel = Utils.castView(view, R.id.layout_member_level, "field 'layoutMemberLevel'", LinearLayout.class);
        view2131755710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The VIP icon and text are plain fields. Only layoutVip, bound next, forwards clicks, so
        // a tap on the icon or text is delivered through the layout only if the layout is what
        // receives it.
        target.imvVip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imvVip'", ImageView.class);
        target.tevVip = Utils.findRequiredViewAsType(source, R.id.tev_vip, "field 'tevVip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_vip, "field 'layoutVip' and method 'onViewClicked'");
        target.layoutVip = Utils.castView(view, R.id.layout_vip, "field 'layoutVip'", LinearLayout.class);
        view2131755713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the sign image is a plain field here. The sign text on the next step and
        // layoutRealNameAuthenticationSign after it are both clickable. Each of them passes its
        // own view to onViewClicked, so the fragment sees different arguments for the two.
        target.imvRealNameAuthenticationSign = Utils.findRequiredViewAsType(source, R.id.imv_real_name_authentication_sign, "field 'imvRealNameAuthenticationSign'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tev_real_name_authentication_sign, "field 'tevRealNameAuthenticationSign' and method 'onViewClicked'");
        target.tevRealNameAuthenticationSign = Utils.castView(view, R.id.tev_real_name_authentication_sign, "field 'tevRealNameAuthenticationSign'", TextView.class);
        view2131755718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_real_name_authentication_sign, "field 'layoutRealNameAuthenticationSign' and method 'onViewClicked'");
        target.layoutRealNameAuthenticationSign = Utils.castView(view, R.id.layout_real_name_authentication_sign, "field 'layoutRealNameAuthenticationSign'", LinearLayout.class);
        view2131755716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container bound only so the fragment can reach it. It has no listener and no private
        // copy, so unbind just nulls the fragment field.
        target.layoutUserJurisdiction = Utils.findRequiredViewAsType(source, R.id.layout_user_jurisdiction, "field 'layoutUserJurisdiction'", LinearLayout.class);
        // Number, icon and label for oil beans are plain lookups, and only layoutOilBeans below is
        // clickable. The activity level and honor value groups that follow use the same shape:
        // three plain fields, then one clickable RelativeLayout kept for cleanup.
        target.tevOilBeansNum = Utils.findRequiredViewAsType(source, R.id.tev_oil_beans_num, "field 'tevOilBeansNum'", TextView.class);
        target.imvOilBeans = Utils.findRequiredViewAsType(source, R.id.imv_oil_beans, "field 'imvOilBeans'", ImageView.class);
        target.tevOilBeans = Utils.findRequiredViewAsType(source, R.id.tev_oil_beans, "field 'tevOilBeans'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_oil_beans, "field 'layoutOilBeans' and method 'onViewClicked'");
        target.layoutOilBeans = Utils.castView(view, R.id.layout_oil_beans, "field 'layoutOilBeans'", RelativeLayout.class);
        view2131755723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevActivityLevelNum = Utils.findRequiredViewAsType(source, R.id.tev_activity_level_num, "field 'tevActivityLevelNum'", TextView.class);
        target.imvActivityLevel = Utils.findRequiredViewAsType(source, R.id.imv_activity_level, "field 'imvActivityLevel'", ImageView.class);
        target.tevActivityLevel = Utils.findRequiredViewAsType(source, R.id.tev_activity_level, "field 'tevActivityLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_activity_level, "field 'layoutActivityLevel' and method 'onViewClicked'");
        target.layoutActivityLevel = Utils.castView(view, R.id.layout_activity_level, "field 'layoutActivityLevel'", RelativeLayout.class);
        view2131755987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevHonorValueNum = Utils.findRequiredViewAsType(source, R.id.tev_honor_value_num, "field 'tevHonorValueNum'", TextView.class);
        target.imvHonorValue = Utils.findRequiredViewAsType(source, R.id.imv_honor_value, "field 'imvHonorValue'", ImageView.class);
        target.tevHonorValue = Utils.findRequiredViewAsType(source, R.id.tev_honor_value, "field 'tevHonorValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_honor_value, "field 'layoutHonorValue' and method 'onViewClicked'");
        target.layoutHonorValue = Utils.castView(view, R.id.layout_honor_value, "field 'layoutHonorValue'", RelativeLayout.class);
        view2131755953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Checked against CircleImageView from the app's custom_view package. The layout element
        // must be that class or a subclass, or castView throws with the imvHeadPortrait
        // description.
        view = Utils.findRequiredView(source, R.id.imv_head_portrait, "field 'imvHeadPortrait' and method 'onViewClicked'");
        target.imvHeadPortrait = Utils.castView(view, R.id.imv_head_portrait, "field 'imvHeadPortrait'", CircleImageView.class);
        view2131755733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here, a run of TextViews becomes clickable one by one. Each gets its own new
        // listener instance, so detaching one view in unbind never affects another view's
        // listener.
        view = Utils.findRequiredView(source, R.id.tev_mine_teams, "field 'tevMineTeams' and method 'onViewClicked'");
        target.tevMineTeams = Utils.castView(view, R.id.tev_mine_teams, "field 'tevMineTeams'", TextView.class);
        view2131757312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_city_hall, "field 'tevCityHall' and method 'onViewClicked'");
        target.tevCityHall = Utils.castView(view, R.id.tev_city_hall, "field 'tevCityHall'", TextView.class);
        view2131757318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_invite_friends, "field 'tevInviteFriends' and method 'onViewClicked'");
        target.tevInviteFriends = Utils.castView(view, R.id.tev_invite_friends, "field 'tevInviteFriends'", TextView.class);
        view2131757150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_real_name_authentication, "field 'tevRealNameAuthentication' and method 'onViewClicked'");
        target.tevRealNameAuthentication = Utils.castView(view, R.id.tev_real_name_authentication, "field 'tevRealNameAuthentication'", TextView.class);
        view2131757316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_message_center, "field 'tevMessageCenter' and method 'onViewClicked'");
        target.tevMessageCenter = Utils.castView(view, R.id.tev_message_center, "field 'tevMessageCenter'", TextView.class);
        view2131757314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_feedback, "field 'tevFeedback' and method 'onViewClicked'");
        target.tevFeedback = Utils.castView(view, R.id.tev_feedback, "field 'tevFeedback'", TextView.class);
        view2131757317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both are plain lookups with no listener. layoutMine is typed LinearLayout and imvMineBg
        // ImageView, so changing either element's kind in the layout breaks this check at runtime.
        target.layoutMine = Utils.findRequiredViewAsType(source, R.id.layout_mine, "field 'layoutMine'", LinearLayout.class);
        target.imvMineBg = Utils.findRequiredViewAsType(source, R.id.imv_mine_bg, "field 'imvMineBg'", ImageView.class);
        // Same two-step clickable binding as the TextViews above. The view is also kept in
        // view2131757320 so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tev_update_alipay_account, "field 'tevUpdateAlipayAccount' and method 'onViewClicked'");
        target.tevUpdateAlipayAccount = Utils.castView(view, R.id.tev_update_alipay_account, "field 'tevUpdateAlipayAccount'", TextView.class);
        view2131757320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The sign image and text are plain fields. The click for this group comes from
        // layoutShopHousekeeperSign, bound next as a LinearLayout.
        target.imvShopHousekeeperSign = Utils.findRequiredViewAsType(source, R.id.imv_shop_housekeeper_sign, "field 'imvShopHousekeeperSign'", ImageView.class);
        target.tevShopHousekeeperSign = Utils.findRequiredViewAsType(source, R.id.tev_shop_housekeeper_sign, "field 'tevShopHousekeeperSign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_shop_housekeeper_sign, "field 'layoutShopHousekeeperSign' and method 'onViewClicked'");
        target.layoutShopHousekeeperSign = Utils.castView(view, R.id.layout_shop_housekeeper_sign, "field 'layoutShopHousekeeperSign'", LinearLayout.class);
        view2131755719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container for the wallet group, bound as a plain LinearLayout field. The wallet number,
        // icon and label below follow the three-plain-then-one-clickable shape used for oil beans.
        target.layoutUserPrivilegeOne = Utils.findRequiredViewAsType(source, R.id.layout_user_privilege_one, "field 'layoutUserPrivilegeOne'", LinearLayout.class);
        target.tevMineWalletNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_num, "field 'tevMineWalletNum'", TextView.class);
        target.imvMineWallet = Utils.findRequiredViewAsType(source, R.id.imv_mine_wallet, "field 'imvMineWallet'", ImageView.class);
        target.tevMineWallet = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet, "field 'tevMineWallet'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_wallet, "field 'layoutMineWallet' and method 'onViewClicked'");
        target.layoutMineWallet = Utils.castView(view, R.id.layout_mine_wallet, "field 'layoutMineWallet'", RelativeLayout.class);
        view2131757348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three more clickable TextViews follow: tevMineShopHousekeeper, tevInvitationShop and
        // tevAttorneyElectronic. Each is kept under its own private field so unbind can reach it
        // after the fragment field is nulled.
        view = Utils.findRequiredView(source, R.id.tev_mine_shop_housekeeper, "field 'tevMineShopHousekeeper' and method 'onViewClicked'");
        target.tevMineShopHousekeeper = Utils.castView(view, R.id.tev_mine_shop_housekeeper, "field 'tevMineShopHousekeeper'", TextView.class);
        view2131757313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_invitation_shop, "field 'tevInvitationShop' and method 'onViewClicked'");
        target.tevInvitationShop = Utils.castView(view, R.id.tev_invitation_shop, "field 'tevInvitationShop'", TextView.class);
        view2131757315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_attorney_electronic, "field 'tevAttorneyElectronic' and method 'onViewClicked'");
        target.tevAttorneyElectronic = Utils.castView(view, R.id.tev_attorney_electronic, "field 'tevAttorneyElectronic'", TextView.class);
        view2131757319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A HorizontalScrollView bound only as a field. Scrolling is handled by the platform and
        // no click listener is added here.
        target.hsvLittleImg = Utils.findRequiredViewAsType(source, R.id.hsv_little_img, "field 'hsvLittleImg'", HorizontalScrollView.class);
        // Shop-deals header text, made clickable. Its view is kept so the listener can be removed
        // later.
        view = Utils.findRequiredView(source, R.id.tev_mine_shop_deals, "field 'tevMineShopDeals' and method 'onViewClicked'");
        target.tevMineShopDeals = Utils.castView(view, R.id.tev_mine_shop_deals, "field 'tevMineShopDeals'", TextView.class);
        view2131755737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The "view all" text for shop orders is clickable. Its set-meal counterpart, bound
        // further down, is a plain field with no listener.
        view = Utils.findRequiredView(source, R.id.tev_view_shop_order_all_info, "field 'tevViewShopOrderAllInfo' and method 'onViewClicked'");
        target.tevViewShopOrderAllInfo = Utils.castView(view, R.id.tev_view_shop_order_all_info, "field 'tevViewShopOrderAllInfo'", TextView.class);
        view2131755739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The shop-deals container is a plain field. Each order status that follows binds a count
        // or label TextView as a field, then its RelativeLayout as the clickable element.
        target.layoutMineShopDeals = Utils.findRequiredViewAsType(source, R.id.layout_mine_shop_deals, "field 'layoutMineShopDeals'", LinearLayout.class);
        target.tevMineShopOrderPay = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_order_pay, "field 'tevMineShopOrderPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_shop_order_pay, "field 'layoutMineShopOrderPay' and method 'onViewClicked'");
        target.layoutMineShopOrderPay = Utils.castView(view, R.id.layout_mine_shop_order_pay, "field 'layoutMineShopOrderPay'", RelativeLayout.class);
        view2131755740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevMineShopOrderDeliver = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_order_deliver, "field 'tevMineShopOrderDeliver'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_shop_order_deliver, "field 'layoutMineShopOrderDeliver' and method 'onViewClicked'");
        target.layoutMineShopOrderDeliver = Utils.castView(view, R.id.layout_mine_shop_order_deliver, "field 'layoutMineShopOrderDeliver'", RelativeLayout.class);
        view2131755742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both the resource id and the fragment field spell this pair with "ordef". A search for
        // "order" will not find it, and a rename must change the layout id, this line and the
        // field together.
        target.tevMineShopOrdefReceiving = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_ordef_receiving, "field 'tevMineShopOrdefReceiving'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_shop_ordef_receiving, "field 'layoutMineShopOrdefReceiving' and method 'onViewClicked'");
        target.layoutMineShopOrdefReceiving = Utils.castView(view, R.id.layout_mine_shop_ordef_receiving, "field 'layoutMineShopOrdefReceiving'", RelativeLayout.class);
        view2131755744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevMineShopOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_order_evaluate, "field 'tevMineShopOrderEvaluate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_shop_order_evaluate, "field 'layoutMineShopOrderEvaluate' and method 'onViewClicked'");
        target.layoutMineShopOrderEvaluate = Utils.castView(view, R.id.layout_mine_shop_order_evaluate, "field 'layoutMineShopOrderEvaluate'", RelativeLayout.class);
        view2131755746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevMineShopOrderRetreat = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_order_retreat, "field 'tevMineShopOrderRetreat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_shop_order_retreat, "field 'layoutMineShopOrderRetreat' and method 'onViewClicked'");
        target.layoutMineShopOrderRetreat = Utils.castView(view, R.id.layout_mine_shop_order_retreat, "field 'layoutMineShopOrderRetreat'", RelativeLayout.class);
        view2131755748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields in snake_case are bound the same way as the camelCase ones. The quoted
        // description repeats the field name exactly as it is declared on the fragment.
        view = Utils.findRequiredView(source, R.id.tev_shop_make_address, "field 'tev_shop_make_address' and method 'onViewClicked'");
        target.tev_shop_make_address = Utils.castView(view, R.id.tev_shop_make_address, "field 'tev_shop_make_address'", TextView.class);
        view2131757321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The set-meal section mirrors the shop section: a clickable header, then per-status text
        // fields paired with clickable RelativeLayouts.
        view = Utils.findRequiredView(source, R.id.tev_mine_set_meal_deals, "field 'tevMineSetMealDeals' and method 'onViewClicked'");
        target.tevMineSetMealDeals = Utils.castView(view, R.id.tev_mine_set_meal_deals, "field 'tevMineSetMealDeals'", TextView.class);
        view2131757361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain field only. Unlike tevViewShopOrderAllInfo, a tap on this view is not forwarded
        // to onViewClicked by this class.
        target.tevViewSetMealOrderAllInfo = Utils.findRequiredViewAsType(source, R.id.tev_view_set_meal_order_all_info, "field 'tevViewSetMealOrderAllInfo'", TextView.class);
        // The set-meal container is clickable, unlike layoutMineShopDeals, which is bound only as
        // a field.
        view = Utils.findRequiredView(source, R.id.layout_mine_set_meal_deals, "field 'layoutMineSetMealDeals' and method 'onViewClicked'");
        target.layoutMineSetMealDeals = Utils.castView(view, R.id.layout_mine_set_meal_deals, "field 'layoutMineSetMealDeals'", LinearLayout.class);
        view2131757358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Pay, deliver, evaluate and retreat each bind their text as a field and their
        // RelativeLayout as clickable. Each layout is stored under its own private view field.
        target.tevMineSetMealOrderPay = Utils.findRequiredViewAsType(source, R.id.tev_mine_set_meal_order_pay, "field 'tevMineSetMealOrderPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_set_meal_order_pay, "field 'layoutMineSetMealOrderPay' and method 'onViewClicked'");
        target.layoutMineSetMealOrderPay = Utils.castView(view, R.id.layout_mine_set_meal_order_pay, "field 'layoutMineSetMealOrderPay'", RelativeLayout.class);
        view2131757363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevMineSetMealOrderDeliver = Utils.findRequiredViewAsType(source, R.id.tev_mine_set_meal_order_deliver, "field 'tevMineSetMealOrderDeliver'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_set_meal_order_deliver, "field 'layoutMineSetMealOrderDeliver' and method 'onViewClicked'");
        target.layoutMineSetMealOrderDeliver = Utils.castView(view, R.id.layout_mine_set_meal_order_deliver, "field 'layoutMineSetMealOrderDeliver'", RelativeLayout.class);
        view2131757369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevMineSetMealOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.tev_mine_set_meal_order_evaluate, "field 'tevMineSetMealOrderEvaluate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_set_meal_order_evaluate, "field 'layoutMineSetMealOrderEvaluate' and method 'onViewClicked'");
        target.layoutMineSetMealOrderEvaluate = Utils.castView(view, R.id.layout_mine_set_meal_order_evaluate, "field 'layoutMineSetMealOrderEvaluate'", RelativeLayout.class);
        view2131757375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevMineSetMealOrderRetreat = Utils.findRequiredViewAsType(source, R.id.tev_mine_set_meal_order_retreat, "field 'tevMineSetMealOrderRetreat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_set_meal_order_retreat, "field 'layoutMineSetMealOrderRetreat' and method 'onViewClicked'");
        target.layoutMineSetMealOrderRetreat = Utils.castView(view, R.id.layout_mine_set_meal_order_retreat, "field 'layoutMineSetMealOrderRetreat'", RelativeLayout.class);
        view2131757372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A clickable RelativeLayout with no matching text field bound beside it.
        view = Utils.findRequiredView(source, R.id.layout_mine_set_meal_order_make, "field 'layout_mine_set_meal_order_make' and method 'onViewClicked'");
        target.layout_mine_set_meal_order_make = Utils.castView(view, R.id.layout_mine_set_meal_order_make, "field 'layout_mine_set_meal_order_make'", RelativeLayout.class);
        view2131757366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two order section containers are plain LinearLayout fields and are not clickable
        // here.
        target.layout_shop_order = Utils.findRequiredViewAsType(source, R.id.layout_shop_order, "field 'layout_shop_order'", LinearLayout.class);
        target.layout_set_meal_order = Utils.findRequiredViewAsType(source, R.id.layout_set_meal_order, "field 'layout_set_meal_order'", LinearLayout.class);
        // Additional clickable header texts for both sections. Each forwards the same way, so
        // onViewClicked can only tell them apart by the passed view.
        view = Utils.findRequiredView(source, R.id.tev_mine_set_meal_deals_one, "field 'tev_mine_set_meal_deals_one' and method 'onViewClicked'");
        target.tev_mine_set_meal_deals_one = Utils.castView(view, R.id.tev_mine_set_meal_deals_one, "field 'tev_mine_set_meal_deals_one'", TextView.class);
        view2131757359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_mine_shop_deals_one, "field 'tev_mine_shop_deals_one' and method 'onViewClicked'");
        target.tev_mine_shop_deals_one = Utils.castView(view, R.id.tev_mine_shop_deals_one, "field 'tev_mine_shop_deals_one'", TextView.class);
        view2131755736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_mine_set_meal_deals_two, "field 'tev_mine_set_meal_deals_two' and method 'onViewClicked'");
        target.tev_mine_set_meal_deals_two = Utils.castView(view, R.id.tev_mine_set_meal_deals_two, "field 'tev_mine_set_meal_deals_two'", TextView.class);
        view2131757360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Four count TextViews are bound as plain fields only.
        target.tev_mine_set_meal_order_pay_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_set_meal_order_pay_num, "field 'tev_mine_set_meal_order_pay_num'", TextView.class);
        // Checked as a TextView. The icon prefix in the name does not change the type check.
        target.icon_mine_order_list_num_back_num = Utils.findRequiredViewAsType(source, R.id.icon_mine_order_list_num_back_num, "field 'icon_mine_order_list_num_back_num'", TextView.class);
        target.tev_mine_set_meal_order_deliver_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_set_meal_order_deliver_num, "field 'tev_mine_set_meal_order_deliver_num'", TextView.class);
        target.tev_mine_set_meal_order_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_set_meal_order_evaluate_num, "field 'tev_mine_set_meal_order_evaluate_num'", TextView.class);
        // Another clickable address text. It is separate from tev_shop_make_address above and has
        // its own kept view.
        view = Utils.findRequiredView(source, R.id.tev_shop_make_address_two, "field 'tev_shop_make_address_two' and method 'onViewClicked'");
        target.tev_shop_make_address_two = Utils.castView(view, R.id.tev_shop_make_address_two, "field 'tev_shop_make_address_two'", TextView.class);
        view2131757311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clickable text. Its view is kept under view2131757323 for unbind.
        view = Utils.findRequiredView(source, R.id.tev_approval, "field 'tev_approval' and method 'onViewClicked'");
        target.tev_approval = Utils.castView(view, R.id.tev_approval, "field 'tev_approval'", TextView.class);
        view2131757323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound with findRequiredView and no class argument, so no type check happens. Any element
        // with this id is accepted as a plain View.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // A clickable ImageView. Its listener forwards like the others.
        view = Utils.findRequiredView(source, R.id.imv_sing_in, "field 'imv_sing_in' and method 'onViewClicked'");
        target.imv_sing_in = Utils.castView(view, R.id.imv_sing_in, "field 'imv_sing_in'", ImageView.class);
        view2131757356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Although the name starts with layout, the code checks this element as an ImageView. The
        // layout must supply an ImageView or subclass under this id.
        view = Utils.findRequiredView(source, R.id.layout_laxingquan, "field 'layout_laxingquan' and method 'onViewClicked'");
        target.layout_laxingquan = Utils.castView(view, R.id.layout_laxingquan, "field 'layout_laxingquan'", ImageView.class);
        view2131757050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_buqianka, "field 'layout_buqianka' and method 'onViewClicked'");
        target.layout_buqianka = Utils.castView(view, R.id.layout_buqianka, "field 'layout_buqianka'", ImageView.class);
        view2131757051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A third clickable ImageView in this group, following imv_sing_in, layout_laxingquan and
        // layout_buqianka.
        view = Utils.findRequiredView(source, R.id.imv_youhui, "field 'imv_youhui' and method 'onViewClicked'");
        target.imv_youhui = Utils.castView(view, R.id.imv_youhui, "field 'imv_youhui'", ImageView.class);
        view2131757052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A clickable RelativeLayout. Its number and label TextViews are bound next as plain
        // fields.
        view = Utils.findRequiredView(source, R.id.layout_mine_hdbc, "field 'layout_mine_hdbc' and method 'onViewClicked'");
        target.layout_mine_hdbc = Utils.castView(view, R.id.layout_mine_hdbc, "field 'layout_mine_hdbc'", RelativeLayout.class);
        view2131755727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A number and label that carry no listener of their own.
        target.tev_mine_hdbc_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_hdbc_num, "field 'tev_mine_hdbc_num'", TextView.class);
        target.tev_mine_hdbc = Utils.findRequiredViewAsType(source, R.id.tev_mine_hdbc, "field 'tev_mine_hdbc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_bc, "field 'layout_mine_bc' and method 'onViewClicked'");
        target.layout_mine_bc = Utils.castView(view, R.id.layout_mine_bc, "field 'layout_mine_bc'", RelativeLayout.class);
        view2131755729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tev_mine_bc_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_bc_num, "field 'tev_mine_bc_num'", TextView.class);
        // The button bar is checked as a RelativeLayout. view_mine_btn_bar on the next line is a
        // plain View with no type check.
        target.layout_mine_btn_bar = Utils.findRequiredViewAsType(source, R.id.layout_mine_btn_bar, "field 'layout_mine_btn_bar'", RelativeLayout.class);
        target.view_mine_btn_bar = Utils.findRequiredView(source, R.id.view_mine_btn_bar, "field 'view_mine_btn_bar'");
        // A second HorizontalScrollView bound as a plain field, with no listener.
        target.hsv_user_privilege_one = Utils.findRequiredViewAsType(source, R.id.hsv_user_privilege_one, "field 'hsv_user_privilege_one'", HorizontalScrollView.class);
        // Two clickable LinearLayouts, layout_mine_vip_card and layout_mine_vip, each kept for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.layout_mine_vip_card, "field 'layout_mine_vip_card' and method 'onViewClicked'");
        target.layout_mine_vip_card = Utils.castView(view, R.id.layout_mine_vip_card, "field 'layout_mine_vip_card'", LinearLayout.class);
        view2131757048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mine_vip, "field 'layout_mine_vip' and method 'onViewClicked'");
        target.layout_mine_vip = Utils.castView(view, R.id.layout_mine_vip, "field 'layout_mine_vip'", LinearLayout.class);
        view2131757049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain ImageView field. It sits between the VIP layouts and the clickable
        // tev_bb_duihuan.
        target.imv_user_shen_vip_touxiang = Utils.findRequiredViewAsType(source, R.id.imv_user_shen_vip_touxiang, "field 'imv_user_shen_vip_touxiang'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tev_bb_duihuan, "field 'tev_bb_duihuan' and method 'onViewClicked'");
        target.tev_bb_duihuan = Utils.castView(view, R.id.tev_bb_duihuan, "field 'tev_bb_duihuan'", TextView.class);
        view2131757322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A clickable RelativeLayout. Its number text is bound next as a plain field.
        view = Utils.findRequiredView(source, R.id.layout_mine_XCH, "field 'layout_mine_XCH' and method 'onViewClicked'");
        target.layout_mine_XCH = Utils.castView(view, R.id.layout_mine_XCH, "field 'layout_mine_XCH'", RelativeLayout.class);
        view2131757344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tev_mine_XCH_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_XCH_num, "field 'tev_mine_XCH_num'", TextView.class);
        // Three clickable TextViews in a row follow: tev_chia_duihuan, tev_zhuanghao_bangding and
        // tev_bing_chia.
        view = Utils.findRequiredView(source, R.id.tev_chia_duihuan, "field 'tev_chia_duihuan' and method 'onViewClicked'");
        target.tev_chia_duihuan = Utils.castView(view, R.id.tev_chia_duihuan, "field 'tev_chia_duihuan'", TextView.class);
        view2131757324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_zhuanghao_bangding, "field 'tev_zhuanghao_bangding' and method 'onViewClicked'");
        target.tev_zhuanghao_bangding = Utils.castView(view, R.id.tev_zhuanghao_bangding, "field 'tev_zhuanghao_bangding'", TextView.class);
        view2131757325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_bing_chia, "field 'tev_bing_chia' and method 'onViewClicked'");
        target.tev_bing_chia = Utils.castView(view, R.id.tev_bing_chia, "field 'tev_bing_chia'", TextView.class);
        view2131757326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A clickable text that sits apart from layout_mine_XCH.
        view = Utils.findRequiredView(source, R.id.tev_mine_xch_two, "field 'tev_mine_xch_two' and method 'onViewClicked'");
        target.tev_mine_xch_two = Utils.castView(view, R.id.tev_mine_xch_two, "field 'tev_mine_xch_two'", TextView.class);
        view2131757327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A clickable RelativeLayout. Its number text follows as a plain field.
        view = Utils.findRequiredView(source, R.id.layout_mine_suanli, "field 'layout_mine_suanli' and method 'onViewClicked'");
        target.layout_mine_suanli = Utils.castView(view, R.id.layout_mine_suanli, "field 'layout_mine_suanli'", RelativeLayout.class);
        view2131757341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tev_mine_suanli_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_suanli_num, "field 'tev_mine_suanli_num'", TextView.class);
        // Bound for clicks only. No fragment field is assigned, so the description names just the
        // method, and unbind has no fragment field to null for it, only this kept view.
        view = Utils.findRequiredView(source, R.id.tev_mine_shop_deals_three, "method 'onViewClicked'");
        view2131755738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Annotated CallSuper, so an override must call this implementation or the fragment fields and
     * listeners stay attached. The steps follow an order: first guard against a second call, then
     * clear fragment fields, then detach listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        MineFragment target = this.target;
        // A second call finds target already null and throws instead of touching views that were
        // released earlier.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a call that fails later still counts as unbound.
        this.target = null;

        // Each fragment field written by the constructor is nulled, so the fragment no longer
        // holds the views. Fragment code that reads these fields afterwards gets null and would
        // throw NullPointerException on use.
        target.topbar = null;
        target.tevTitle = null;
        target.imvSetting = null;
        target.layoutSetting = null;
        target.tevNickname = null;
        target.imvMemberLevel = null;
        target.tevMemberLevel = null;
        target.layoutMemberLevel = null;
        target.imvVip = null;
        target.tevVip = null;
        target.layoutVip = null;
        target.imvRealNameAuthenticationSign = null;
        target.tevRealNameAuthenticationSign = null;
        target.layoutRealNameAuthenticationSign = null;
        target.layoutUserJurisdiction = null;
        target.tevOilBeansNum = null;
        target.imvOilBeans = null;
        target.tevOilBeans = null;
        target.layoutOilBeans = null;
        target.tevActivityLevelNum = null;
        target.imvActivityLevel = null;
        target.tevActivityLevel = null;
        target.layoutActivityLevel = null;
        target.tevHonorValueNum = null;
        target.imvHonorValue = null;
        target.tevHonorValue = null;
        target.layoutHonorValue = null;
        target.imvHeadPortrait = null;
        target.tevMineTeams = null;
        target.tevCityHall = null;
        target.tevInviteFriends = null;
        target.tevRealNameAuthentication = null;
        target.tevMessageCenter = null;
        target.tevFeedback = null;
        target.layoutMine = null;
        target.imvMineBg = null;
        target.tevUpdateAlipayAccount = null;
        target.imvShopHousekeeperSign = null;
        target.tevShopHousekeeperSign = null;
        target.layoutShopHousekeeperSign = null;
        target.layoutUserPrivilegeOne = null;
        target.tevMineWalletNum = null;
        target.imvMineWallet = null;
        target.tevMineWallet = null;
        target.layoutMineWallet = null;
        target.tevMineShopHousekeeper = null;
        target.tevInvitationShop = null;
        target.tevAttorneyElectronic = null;
        target.hsvLittleImg = null;
        target.tevMineShopDeals = null;
        target.tevViewShopOrderAllInfo = null;
        target.layoutMineShopDeals = null;
        target.tevMineShopOrderPay = null;
        target.layoutMineShopOrderPay = null;
        target.tevMineShopOrderDeliver = null;
        target.layoutMineShopOrderDeliver = null;
        target.tevMineShopOrdefReceiving = null;
        target.layoutMineShopOrdefReceiving = null;
        target.tevMineShopOrderEvaluate = null;
        target.layoutMineShopOrderEvaluate = null;
        target.tevMineShopOrderRetreat = null;
        target.layoutMineShopOrderRetreat = null;
        target.tev_shop_make_address = null;
        target.tevMineSetMealDeals = null;
        target.tevViewSetMealOrderAllInfo = null;
        target.layoutMineSetMealDeals = null;
        target.tevMineSetMealOrderPay = null;
        target.layoutMineSetMealOrderPay = null;
        target.tevMineSetMealOrderDeliver = null;
        target.layoutMineSetMealOrderDeliver = null;
        target.tevMineSetMealOrderEvaluate = null;
        target.layoutMineSetMealOrderEvaluate = null;
        target.tevMineSetMealOrderRetreat = null;
        target.layoutMineSetMealOrderRetreat = null;
        target.layout_mine_set_meal_order_make = null;
        target.layout_shop_order = null;
        target.layout_set_meal_order = null;
        target.tev_mine_set_meal_deals_one = null;
        target.tev_mine_shop_deals_one = null;
        target.tev_mine_set_meal_deals_two = null;
        target.tev_mine_set_meal_order_pay_num = null;
        target.icon_mine_order_list_num_back_num = null;
        target.tev_mine_set_meal_order_deliver_num = null;
        target.tev_mine_set_meal_order_evaluate_num = null;
        target.tev_shop_make_address_two = null;
        target.tev_approval = null;
        // view_bar and view_mine_btn_bar are plain View fields and are cleared like the typed
        // ones.
        target.view_bar = null;
        target.imv_sing_in = null;
        target.layout_laxingquan = null;
        target.layout_buqianka = null;
        target.imv_youhui = null;
        target.layout_mine_hdbc = null;
        target.tev_mine_hdbc_num = null;
        target.tev_mine_hdbc = null;
        target.layout_mine_bc = null;
        target.tev_mine_bc_num = null;
        target.layout_mine_btn_bar = null;
        target.view_mine_btn_bar = null;
        target.hsv_user_privilege_one = null;
        target.layout_mine_vip_card = null;
        target.layout_mine_vip = null;
        target.imv_user_shen_vip_touxiang = null;
        target.tev_bb_duihuan = null;
        target.layout_mine_XCH = null;
        target.tev_mine_XCH_num = null;
        target.tev_chia_duihuan = null;
        target.tev_zhuanghao_bangding = null;
        target.tev_bing_chia = null;
        target.tev_mine_xch_two = null;
        target.layout_mine_suanli = null;
        // This is the last fragment field. tev_mine_shop_deals_three had no fragment field, so
        // nothing is nulled for it here.
        target.tev_mine_suanli_num = null;

        // The listeners hold the captured fragment, so each one is detached before the kept view
        // is dropped. After a successful constructor every kept view is non-null, because
        // findRequiredView throws rather than returning null.
        view2131755705.setOnClickListener(null);
        view2131755705 = null;
        view2131755711.setOnClickListener(null);
        view2131755711 = null;
        view2131755710.setOnClickListener(null);
        view2131755710 = null;
        view2131755713.setOnClickListener(null);
        view2131755713 = null;
        view2131755718.setOnClickListener(null);
        view2131755718 = null;
        view2131755716.setOnClickListener(null);
        view2131755716 = null;
        view2131755723.setOnClickListener(null);
        view2131755723 = null;
        view2131755987.setOnClickListener(null);
        view2131755987 = null;
        view2131755953.setOnClickListener(null);
        view2131755953 = null;
        view2131755733.setOnClickListener(null);
        view2131755733 = null;
        view2131757312.setOnClickListener(null);
        view2131757312 = null;
        view2131757318.setOnClickListener(null);
        view2131757318 = null;
        view2131757150.setOnClickListener(null);
        view2131757150 = null;
        view2131757316.setOnClickListener(null);
        view2131757316 = null;
        view2131757314.setOnClickListener(null);
        view2131757314 = null;
        view2131757317.setOnClickListener(null);
        view2131757317 = null;
        view2131757320.setOnClickListener(null);
        view2131757320 = null;
        view2131755719.setOnClickListener(null);
        view2131755719 = null;
        view2131757348.setOnClickListener(null);
        view2131757348 = null;
        view2131757313.setOnClickListener(null);
        view2131757313 = null;
        view2131757315.setOnClickListener(null);
        view2131757315 = null;
        view2131757319.setOnClickListener(null);
        view2131757319 = null;
        view2131755737.setOnClickListener(null);
        view2131755737 = null;
        view2131755739.setOnClickListener(null);
        view2131755739 = null;
        view2131755740.setOnClickListener(null);
        view2131755740 = null;
        view2131755742.setOnClickListener(null);
        view2131755742 = null;
        view2131755744.setOnClickListener(null);
        view2131755744 = null;
        view2131755746.setOnClickListener(null);
        view2131755746 = null;
        view2131755748.setOnClickListener(null);
        view2131755748 = null;
        view2131757321.setOnClickListener(null);
        view2131757321 = null;
        view2131757361.setOnClickListener(null);
        view2131757361 = null;
        view2131757358.setOnClickListener(null);
        view2131757358 = null;
        view2131757363.setOnClickListener(null);
        view2131757363 = null;
        view2131757369.setOnClickListener(null);
        view2131757369 = null;
        view2131757375.setOnClickListener(null);
        view2131757375 = null;
        view2131757372.setOnClickListener(null);
        view2131757372 = null;
        view2131757366.setOnClickListener(null);
        view2131757366 = null;
        view2131757359.setOnClickListener(null);
        view2131757359 = null;
        view2131755736.setOnClickListener(null);
        view2131755736 = null;
        view2131757360.setOnClickListener(null);
        view2131757360 = null;
        view2131757311.setOnClickListener(null);
        view2131757311 = null;
        view2131757323.setOnClickListener(null);
        view2131757323 = null;
        view2131757356.setOnClickListener(null);
        view2131757356 = null;
        view2131757050.setOnClickListener(null);
        view2131757050 = null;
        view2131757051.setOnClickListener(null);
        view2131757051 = null;
        view2131757052.setOnClickListener(null);
        view2131757052 = null;
        view2131755727.setOnClickListener(null);
        view2131755727 = null;
        view2131755729.setOnClickListener(null);
        view2131755729 = null;
        view2131757048.setOnClickListener(null);
        view2131757048 = null;
        view2131757049.setOnClickListener(null);
        view2131757049 = null;
        view2131757322.setOnClickListener(null);
        view2131757322 = null;
        view2131757344.setOnClickListener(null);
        view2131757344 = null;
        view2131757324.setOnClickListener(null);
        view2131757324 = null;
        view2131757325.setOnClickListener(null);
        view2131757325 = null;
        view2131757326.setOnClickListener(null);
        view2131757326 = null;
        view2131757327.setOnClickListener(null);
        view2131757327 = null;
        view2131757341.setOnClickListener(null);
        view2131757341 = null;
        // This is the click-only view from the end of the constructor. Detaching it ends every
        // reference this object held.
        view2131755738.setOnClickListener(null);
        view2131755738 = null;
    }
}
