/*
 * Connects the order-detail views of MineOrderLoadConfirmMessageActivity to its fields and sends
 * taps on eleven of them to target.onViewClicked. The two-argument constructor finds each required
 * view under the given root and casts it to the field's type. For each clickable view it also
 * keeps the View in a private field and attaches a DebouncingOnClickListener. The one-argument
 * form roots the lookups at the window's decor view. unbind is the counterpart and may run once:
 * it nulls all 36 bound fields, clears the eleven listeners and drops the kept views, throwing
 * IllegalStateException if called again.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class MineOrderLoadConfirmMessageActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; a null value here is how unbind recognises that bindings were already
     * cleared.
     */
    private MineOrderLoadConfirmMessageActivity target;

    /**
     * Kept only so unbind can detach the back layout's listener; the ten view fields below serve
     * the remaining click targets the same way.
     */
    private View view2131755245;

    private View view2131756091;

    private View view2131756101;

    private View view2131756102;

    private View view2131756103;

    private View view2131756104;

    private View view2131756105;

    private View view2131756083;

    private View view2131756078;

    private View view2131756084;

    private View view2131756106;

    @UiThread
    public MineOrderLoadConfirmMessageActivity_ViewBinding(MineOrderLoadConfirmMessageActivity target) {
        // The activity's content view must already be set, since every required lookup below
        // searches this decor view and fails if the id is absent.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineOrderLoadConfirmMessageActivity_ViewBinding(final MineOrderLoadConfirmMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks the id up under source and casts it; the quoted field name
        // appears in the error raised when the view is missing or of the wrong type.
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // The back layout is the first click target: it is found once, cast for the field, kept in
        // view2131755245 and given a listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // The debouncing listener ignores repeat taps arriving in quick succession, so one fast
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eleven click targets call this same method, which has to tell them apart by
                // the View argument.
                target.onViewClicked(p0);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.imvOrderMessageUserLogo = Utils.findRequiredViewAsType(source, R.id.imv_order_message_user_logo, "field 'imvOrderMessageUserLogo'", ImageView.class);
        target.tevOrderMessageUserName = Utils.findRequiredViewAsType(source, R.id.tev_order_message_user_name, "field 'tevOrderMessageUserName'", TextView.class);
        target.tevOrderMessageUserPhone = Utils.findRequiredViewAsType(source, R.id.tev_order_message_user_phone, "field 'tevOrderMessageUserPhone'", TextView.class);
        target.tevOrderMessageUserAddress = Utils.findRequiredViewAsType(source, R.id.tev_order_message_user_address, "field 'tevOrderMessageUserAddress'", TextView.class);
        // One of two RecyclerViews bound here, the other being view_order_message_product_list;
        // each cast requires a RecyclerView under its id in the layout.
        target.viewOrderMessageList = Utils.findRequiredViewAsType(source, R.id.view_order_message_list, "field 'viewOrderMessageList'", RecyclerView.class);
        target.tevOrderMessagePayMentMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_message_pay_ment_money, "field 'tevOrderMessagePayMentMoney'", TextView.class);
        target.tevMineOrderMessageNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_num, "field 'tevMineOrderMessageNum'", TextView.class);
        target.tevMineOrderMessagePayStyle = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_pay_style, "field 'tevMineOrderMessagePayStyle'", TextView.class);
        target.tevMineOrderMessageCreateTime = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_create_time, "field 'tevMineOrderMessageCreateTime'", TextView.class);
        target.tevMineOrderMessageYuyueNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_yuyue_num, "field 'tevMineOrderMessageYuyueNum'", TextView.class);
        target.tevMineOrderMessageUserName = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_user_name, "field 'tevMineOrderMessageUserName'", TextView.class);
        target.tevMineOrderMessageUserPhone = Utils.findRequiredViewAsType(source, R.id.tev_mine_order_message_user_phone, "field 'tevMineOrderMessageUserPhone'", TextView.class);
        // Like every clickable view, the description names both the field and onViewClicked, so a
        // failed lookup reports which binding needed it.
        view = Utils.findRequiredView(source, R.id.layout_search_qor, "field 'layout_search_qor' and method 'onViewClicked'");
        target.layout_search_qor = Utils.castView(view, R.id.layout_search_qor, "field 'layout_search_qor'", LinearLayout.class);
        view2131756091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tev_order_statue_str = Utils.findRequiredViewAsType(source, R.id.tev_order_statue_str, "field 'tev_order_statue_str'", TextView.class);
        target.tev_order_str = Utils.findRequiredViewAsType(source, R.id.tev_order_str, "field 'tev_order_str'", TextView.class);
        target.tev_order_time_str = Utils.findRequiredViewAsType(source, R.id.tev_order_time_str, "field 'tev_order_time_str'", TextView.class);
        // The five tev_mine_order_two_* texts each get their own listener and kept view, in the
        // order close, yuyue, pay, over, evaluate; unbind clears them in the same order.
        view = Utils.findRequiredView(source, R.id.tev_mine_order_two_close, "field 'tevMineOrderTwoClose' and method 'onViewClicked'");
        target.tevMineOrderTwoClose = Utils.castView(view, R.id.tev_mine_order_two_close, "field 'tevMineOrderTwoClose'", TextView.class);
        view2131756101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_mine_order_two_yuyue, "field 'tevMineOrderTwoYuyue' and method 'onViewClicked'");
        target.tevMineOrderTwoYuyue = Utils.castView(view, R.id.tev_mine_order_two_yuyue, "field 'tevMineOrderTwoYuyue'", TextView.class);
        view2131756102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_mine_order_two_pay, "field 'tevMineOrderTwoPay' and method 'onViewClicked'");
        target.tevMineOrderTwoPay = Utils.castView(view, R.id.tev_mine_order_two_pay, "field 'tevMineOrderTwoPay'", TextView.class);
        view2131756103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_mine_order_two_over, "field 'tevMineOrderTwoOver' and method 'onViewClicked'");
        target.tevMineOrderTwoOver = Utils.castView(view, R.id.tev_mine_order_two_over, "field 'tevMineOrderTwoOver'", TextView.class);
        view2131756104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_mine_order_two_evaluate, "field 'tevMineOrderTwoEvaluate' and method 'onViewClicked'");
        target.tevMineOrderTwoEvaluate = Utils.castView(view, R.id.tev_mine_order_two_evaluate, "field 'tevMineOrderTwoEvaluate'", TextView.class);
        view2131756105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The phone icon is cast to ImageView rather than TextView but calls the same handler as
        // the text actions.
        view = Utils.findRequiredView(source, R.id.imv_call_phone, "field 'imv_call_phone' and method 'onViewClicked'");
        target.imv_call_phone = Utils.castView(view, R.id.imv_call_phone, "field 'imv_call_phone'", ImageView.class);
        view2131756083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A LinearLayout target; onViewClicked receives this layout itself, not whichever child
        // inside it was touched.
        view = Utils.findRequiredView(source, R.id.layout_shop, "field 'layout_shop' and method 'onViewClicked'");
        target.layout_shop = Utils.castView(view, R.id.layout_shop, "field 'layout_shop'", LinearLayout.class);
        view2131756078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two are display-only bindings: a text and the second RecyclerView, with no
        // listener and no kept view.
        target.tev_order_message_pay_ment_str = Utils.findRequiredViewAsType(source, R.id.tev_order_message_pay_ment_str, "field 'tev_order_message_pay_ment_str'", TextView.class);
        target.view_order_message_product_list = Utils.findRequiredViewAsType(source, R.id.view_order_message_product_list, "field 'view_order_message_product_list'", RecyclerView.class);
        // Bound like the other click targets despite its m prefix; its kept view is
        // view2131756084.
        view = Utils.findRequiredView(source, R.id.tev_orders_change_after, "field 'mTevOrdersChangeAfter' and method 'onViewClicked'");
        target.mTevOrdersChangeAfter = Utils.castView(view, R.id.tev_orders_change_after, "field 'mTevOrdersChangeAfter'", TextView.class);
        view2131756084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This text and its LinearLayout container get no listener; only the go_bujiao text bound
        // next is clickable.
        target.mTevGoBujiaoManey = Utils.findRequiredViewAsType(source, R.id.tev_go_bujiao_maney, "field 'mTevGoBujiaoManey'", TextView.class);
        target.mLayoutGoBujiaoManey = Utils.findRequiredViewAsType(source, R.id.layout_go_bujiao_maney, "field 'mLayoutGoBujiaoManey'", LinearLayout.class);
        // Last click target bound; its kept view, view2131756106, is also the last one unbind
        // detaches.
        view = Utils.findRequiredView(source, R.id.tev_mine_order_go_bujiao, "field 'mTevMineOrderGoBujiao' and method 'onViewClicked'");
        target.mTevMineOrderGoBujiao = Utils.castView(view, R.id.tev_mine_order_go_bujiao, "field 'mTevMineOrderGoBujiao'", TextView.class);
        view2131756106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining three texts are display-only, so only their fields are set.
        target.tev_go_bujiao_maney_danwei = Utils.findRequiredViewAsType(source, R.id.tev_go_bujiao_maney_danwei, "field 'tev_go_bujiao_maney_danwei'", TextView.class);
        target.tev_order_message_yhq_money = Utils.findRequiredViewAsType(source, R.id.tev_order_message_yhq_money, "field 'tev_order_message_yhq_money'", TextView.class);
        target.tev_order_message_yhq_str = Utils.findRequiredViewAsType(source, R.id.tev_order_message_yhq_str, "field 'tev_order_message_yhq_str'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field so the nulling below can still
        // reach the activity.
        MineOrderLoadConfirmMessageActivity target = this.target;
        // Guards against a second unbind; the first call sets target to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 36 fields the constructor set are cleared, so later access from the activity finds
        // null rather than a view from a destroyed window.
        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.imvOrderMessageUserLogo = null;
        target.tevOrderMessageUserName = null;
        target.tevOrderMessageUserPhone = null;
        target.tevOrderMessageUserAddress = null;
        target.viewOrderMessageList = null;
        target.tevOrderMessagePayMentMoney = null;
        target.tevMineOrderMessageNum = null;
        target.tevMineOrderMessagePayStyle = null;
        target.tevMineOrderMessageCreateTime = null;
        target.tevMineOrderMessageYuyueNum = null;
        target.tevMineOrderMessageUserName = null;
        target.tevMineOrderMessageUserPhone = null;
        target.layout_search_qor = null;
        target.tev_order_statue_str = null;
        target.tev_order_str = null;
        target.tev_order_time_str = null;
        target.tevMineOrderTwoClose = null;
        target.tevMineOrderTwoYuyue = null;
        target.tevMineOrderTwoPay = null;
        target.tevMineOrderTwoOver = null;
        target.tevMineOrderTwoEvaluate = null;
        target.imv_call_phone = null;
        target.layout_shop = null;
        target.tev_order_message_pay_ment_str = null;
        target.view_order_message_product_list = null;
        target.mTevOrdersChangeAfter = null;
        target.mTevGoBujiaoManey = null;
        target.mLayoutGoBujiaoManey = null;
        target.mTevMineOrderGoBujiao = null;
        target.tev_go_bujiao_maney_danwei = null;
        target.tev_order_message_yhq_money = null;
        target.tev_order_message_yhq_str = null;

        // Each listener is removed before its kept view is dropped; the anonymous listeners
        // capture target, so this cuts the path from a surviving view back to the activity.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131756091.setOnClickListener(null);
        view2131756091 = null;
        view2131756101.setOnClickListener(null);
        view2131756101 = null;
        view2131756102.setOnClickListener(null);
        view2131756102 = null;
        view2131756103.setOnClickListener(null);
        view2131756103 = null;
        view2131756104.setOnClickListener(null);
        view2131756104 = null;
        view2131756105.setOnClickListener(null);
        view2131756105 = null;
        view2131756083.setOnClickListener(null);
        view2131756083 = null;
        view2131756078.setOnClickListener(null);
        view2131756078 = null;
        view2131756084.setOnClickListener(null);
        view2131756084 = null;
        // After this the binding holds no views and no target, so it cannot be bound or unbound
        // again.
        view2131756106.setOnClickListener(null);
        view2131756106 = null;
    }
}
