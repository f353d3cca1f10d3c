/*
 * Wires the order-detail activity's views to its fields and its click handler, and later undoes
 * that wiring. The constructor looks up each view by resource id under a source view and assigns
 * it to a field of the activity. Four of those views also get debouncing click listeners, and all
 * four forward to the activity's single onViewClicked method. unbind then nulls every one of those
 * fields, detaches the four listeners and drops its reference to the activity, so it can succeed
 * only once and only after the constructor has finished. A missing id or a mismatched view type
 * makes construction fail with an exception that names the field.
 */
package com.drasavan.kingbeans.pingtuan.ui;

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
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Keeps the bound activity and the four clickable views so that unbind can reach them later.
 */
public class PintuanOrderManagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null value is what marks the binding
     * as cleared.
     */
    private PintuanOrderManagerActivity target;
    /**
     * This field and the next three are kept only so unbind can remove the click listeners; the
     * activity's own fields for the same views are nulled separately.
     */
    private View layoutBackView;
    private View tevMineOrderTwoCloseView;
    private View tevCopyOrderNumView;
    private View layoutPintuanWuliuOrderNumView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; before setContentView, every required lookup would fail.
     */
    @UiThread
    public PintuanOrderManagerActivity_ViewBinding(PintuanOrderManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view; each lookup searches the source hierarchy by id, and the quoted
     * strings serve only as the description in the failure message.
     */
    @UiThread
    public PintuanOrderManagerActivity_ViewBinding(PintuanOrderManagerActivity target, View source) {
        // Stored first; unbind later reads and clears this field, while the listeners below
        // capture the constructor parameter directly.
        this.target = target;

        // view_bar is bound as a plain View, so no cast check applies to it.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        View view;
        // For views that also get a listener, the lookup and the cast are split so that one
        // untyped reference can be assigned to the field and kept for unbind; a view here that is
        // not a RelativeLayout throws at castView.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        layoutBackView = view;
        // The debouncing listener drops a click that arrives while a previous debounced click is
        // still being handled, then passes the clicked view to onViewClicked, so the activity must
        // tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a listener use findRequiredViewAsType, which does the lookup and the type
        // check in one call.
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevOrderStatueStr = Utils.findRequiredViewAsType(source, R.id.tev_order_statue_str, "field 'mTevOrderStatueStr'", TextView.class);
        target.mTevOrderTimeStr = Utils.findRequiredViewAsType(source, R.id.tev_order_time_str, "field 'mTevOrderTimeStr'", TextView.class);
        target.mImvOrderMessageUserLogo = Utils.findRequiredViewAsType(source, R.id.imv_order_message_user_logo, "field 'mImvOrderMessageUserLogo'", ImageView.class);
        target.mTevOrderMessageUserName = Utils.findRequiredViewAsType(source, R.id.tev_order_message_user_name, "field 'mTevOrderMessageUserName'", TextView.class);
        target.mTevOrderMessageUserPhone = Utils.findRequiredViewAsType(source, R.id.tev_order_message_user_phone, "field 'mTevOrderMessageUserPhone'", TextView.class);
        target.mTevOrderMessageUserAddress = Utils.findRequiredViewAsType(source, R.id.tev_order_message_user_address, "field 'mTevOrderMessageUserAddress'", TextView.class);
        target.mLayoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'mLayoutShop'", LinearLayout.class);
        target.mImvPingtuanOrderImg = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_img, "field 'mImvPingtuanOrderImg'", ImageView.class);
        // This field and the next are bound as TextView, so the layout must declare TextViews at
        // both ids whatever the field names suggest.
        target.mImvPingtuanOrderContent = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_content, "field 'mImvPingtuanOrderContent'", TextView.class);
        target.mImvPingtuanOrderMakeMoney = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_make_money, "field 'mImvPingtuanOrderMakeMoney'", TextView.class);
        target.mTevMineOrderMessageNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_num, "field 'mTevMineOrderMessageNum'", TextView.class);
        target.mTevMineOrderMessageYuyueNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_yuyue_num, "field 'mTevMineOrderMessageYuyueNum'", TextView.class);
        target.mTevMineOrderMessagePayStyle = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_pay_style, "field 'mTevMineOrderMessagePayStyle'", TextView.class);
        target.mTevMineOrderMessageCreateTime = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_create_time, "field 'mTevMineOrderMessageCreateTime'", TextView.class);
        // Second clickable view; it uses the same split lookup and is kept in
        // tevMineOrderTwoCloseView for unbind.
        view = Utils.findRequiredView(source, R.id.tev_mine_order_two_close, "field 'mTevMineOrderTwoClose' and method 'onViewClicked'");
        target.mTevMineOrderTwoClose = Utils.castView(view, R.id.tev_mine_order_two_close, "field 'mTevMineOrderTwoClose'", TextView.class);
        tevMineOrderTwoCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Third clickable view, routed to the same onViewClicked as the others.
        view = Utils.findRequiredView(source, R.id.tev_copy_order_num, "field 'tev_copy_order_num' and method 'onViewClicked'");
        target.tev_copy_order_num = Utils.castView(view, R.id.tev_copy_order_num, "field 'tev_copy_order_num'", TextView.class);
        tevCopyOrderNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fourth clickable view is a LinearLayout, so a tap anywhere inside it reaches
        // onViewClicked with this layout's id.
        view = Utils.findRequiredView(source, R.id.layout_pintuan_wuliu_order_num, "field 'layout_pintuan_wuliu_order_num' and method 'onViewClicked'");
        target.layout_pintuan_wuliu_order_num = Utils.castView(view, R.id.layout_pintuan_wuliu_order_num, "field 'layout_pintuan_wuliu_order_num'", LinearLayout.class);
        layoutPintuanWuliuOrderNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tev_pintuan_wuliu_order_num = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_wuliu_order_num, "field 'tev_pintuan_wuliu_order_num'", TextView.class);
        // Payment entries are bound in pairs, each a TextView followed by a LinearLayout whose id
        // has the same suffix.
        target.mTevMineOrderPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_payment_money, "field 'mTevMineOrderPaymentMoney'", TextView.class);
        target.mLayoutMineOrderPaymentMoney = Utils.findRequiredViewAsType(source, R.id.layout_mine_order_payment_money, "field 'mLayoutMineOrderPaymentMoney'", LinearLayout.class);
        target.mTevMineOrderPaymentHdbc = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_payment_hdbc, "field 'mTevMineOrderPaymentHdbc'", TextView.class);
        target.mLayoutMineOrderPaymentHdbc = Utils.findRequiredViewAsType(source, R.id.layout_mine_order_payment_hdbc, "field 'mLayoutMineOrderPaymentHdbc'", LinearLayout.class);
        target.mTevMineOrderPaymentBc = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_payment_bc, "field 'mTevMineOrderPaymentBc'", TextView.class);
        target.mLayoutMineOrderPaymentBc = Utils.findRequiredViewAsType(source, R.id.layout_mine_order_payment_bc, "field 'mLayoutMineOrderPaymentBc'", LinearLayout.class);
        target.mTevMineOrderPaymentJifen = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_payment_jifen, "field 'mTevMineOrderPaymentJifen'", TextView.class);
        target.mLayoutMineOrderPaymentJifen = Utils.findRequiredViewAsType(source, R.id.layout_mine_order_payment_jifen, "field 'mLayoutMineOrderPaymentJifen'", LinearLayout.class);
        target.tev_goods_num = Utils.findRequiredViewAsType(source, R.id.tev_goods_num, "field 'tev_goods_num'", TextView.class);
        target.tev_pintuan_zhongjiang = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_zhongjiang, "field 'tev_pintuan_zhongjiang'", TextView.class);
        target.tev_mine_order_message_beizhu = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_beizhu, "field 'tev_mine_order_message_beizhu'", TextView.class);
        target.layout_mine_order_message_beizhu = Utils.findRequiredViewAsType(source, R.id.layout_mine_order_message_beizhu, "field 'layout_mine_order_message_beizhu'", LinearLayout.class);
        target.tev_pintuan_order_guige = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_order_guige, "field 'tev_pintuan_order_guige'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the nulling below still reaches the activity after
        // this.target is cleared.
        PintuanOrderManagerActivity target = this.target;
        // Any call after the first throws here before touching a view, because the line below has
        // already cleared the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set in the constructor so the activity no longer holds the views;
        // using them in the activity after this gives a NullPointerException.
        target.view_bar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTevOrderStatueStr = null;
        target.mTevOrderTimeStr = null;
        target.mImvOrderMessageUserLogo = null;
        target.mTevOrderMessageUserName = null;
        target.mTevOrderMessageUserPhone = null;
        target.mTevOrderMessageUserAddress = null;
        target.mLayoutShop = null;
        target.mImvPingtuanOrderImg = null;
        target.mImvPingtuanOrderContent = null;
        target.mImvPingtuanOrderMakeMoney = null;
        target.mTevMineOrderMessageNum = null;
        target.mTevMineOrderMessageYuyueNum = null;
        target.mTevMineOrderMessagePayStyle = null;
        target.mTevMineOrderMessageCreateTime = null;
        target.mTevMineOrderTwoClose = null;
        target.tev_copy_order_num = null;
        target.layout_pintuan_wuliu_order_num = null;
        target.tev_pintuan_wuliu_order_num = null;
        target.mTevMineOrderPaymentMoney = null;
        target.mLayoutMineOrderPaymentMoney = null;
        target.mTevMineOrderPaymentHdbc = null;
        target.mLayoutMineOrderPaymentHdbc = null;
        target.mTevMineOrderPaymentBc = null;
        target.mLayoutMineOrderPaymentBc = null;
        target.mTevMineOrderPaymentJifen = null;
        target.mLayoutMineOrderPaymentJifen = null;
        target.tev_goods_num = null;
        target.tev_pintuan_zhongjiang = null;
        target.tev_mine_order_message_beizhu = null;
        target.layout_mine_order_message_beizhu = null;
        target.tev_pintuan_order_guige = null;

        // Detaches each listener before dropping its view reference, since each listener holds the
        // activity through its captured parameter; none of these views is null here, because the
        // constructor would have thrown instead.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        tevMineOrderTwoCloseView.setOnClickListener(null);
        tevMineOrderTwoCloseView = null;
        tevCopyOrderNumView.setOnClickListener(null);
        tevCopyOrderNumView = null;
        layoutPintuanWuliuOrderNumView.setOnClickListener(null);
        layoutPintuanWuliuOrderNumView = null;
    }
}
