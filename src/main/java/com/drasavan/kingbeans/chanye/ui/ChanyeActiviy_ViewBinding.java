/*
 * Connects ChanyeActiviy's annotated fields to views in its window and sends clicks from four of
 * them to the activity's onViewClicked. The constructor resolves each ID under the source root,
 * checks the type and assigns the activity's field. Clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind clears every field and listener, and throws
 * if it runs a second time.
 */
package com.drasavan.kingbeans.chanye.ui;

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

public class ChanyeActiviy_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private ChanyeActiviy target;

    /**
     * Kept solely for unbind, because the listener attached to each of these views refers back to
     * target.
     */
    private View view2131755424;
    private View view2131755691;
    private View view2131755698;
    private View view2131755548;

    @UiThread
    public ChanyeActiviy_ViewBinding(ChanyeActiviy target) {
        // The decor view covers the whole window, so the activity's setContentView must already
        // have run; ChanyeActiviy.onCreate calls ButterKnife.bind only after setting its layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChanyeActiviy_ViewBinding(final ChanyeActiviy target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws IllegalStateException, and the message quotes the
        // field description. Renaming an ID in the layout therefore fails at bind time.
        target.mImvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'mImvOrderBack'", ImageView.class);
        // The back layout is found untyped, cast into the field and kept for unbind, and all three
        // steps use one instance.
        view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'mLayoutOrderBack' and method 'onViewClicked'");
        target.mLayoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'mLayoutOrderBack'", RelativeLayout.class);
        view2131755424 = view;
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being handled, so one quick double tap cannot finish the activity or open the address
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
        target.mOrderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'mOrderTopbar'", QMUITopBar.class);
        target.mTevChanyeUser = Utils.findRequiredViewAsType(source, R.id.tev_chanye_user, "field 'mTevChanyeUser'", TextView.class);
        target.mTevChanyePhone = Utils.findRequiredViewAsType(source, R.id.tev_chanye_phone, "field 'mTevChanyePhone'", TextView.class);
        target.mLayoutChanyeUser = Utils.findRequiredViewAsType(source, R.id.layout_chanye_user, "field 'mLayoutChanyeUser'", LinearLayout.class);
        target.mTevChanyeAddressCity = Utils.findRequiredViewAsType(source, R.id.tev_chanye_address_city, "field 'mTevChanyeAddressCity'", TextView.class);
        target.mTevChanyeAddress = Utils.findRequiredViewAsType(source, R.id.tev_chanye_address, "field 'mTevChanyeAddress'", TextView.class);
        target.mLayoutChanyeAddress = Utils.findRequiredViewAsType(source, R.id.layout_chanye_address, "field 'mLayoutChanyeAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_chanye_address_str, "field 'mLayoutChanyeAddressStr' and method 'onViewClicked'");
        target.mLayoutChanyeAddressStr = Utils.castView(view, R.id.layout_chanye_address_str, "field 'mLayoutChanyeAddressStr'", LinearLayout.class);
        view2131755691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevChanyeAddAddress = Utils.findRequiredViewAsType(source, R.id.tev_chanye_add_address, "field 'mTevChanyeAddAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_chanye_add_address_str, "field 'mLayoutChanyeAddAddressStr' and method 'onViewClicked'");
        target.mLayoutChanyeAddAddressStr = Utils.castView(view, R.id.layout_chanye_add_address_str, "field 'mLayoutChanyeAddAddressStr'", LinearLayout.class);
        view2131755698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevChanyeOrderList = Utils.findRequiredViewAsType(source, R.id.tev_chanye_order_list, "field 'mTevChanyeOrderList'", RecyclerView.class);
        target.mTevChanyeShopNum = Utils.findRequiredViewAsType(source, R.id.tev_chanye_shop_num, "field 'mTevChanyeShopNum'", TextView.class);
        target.mTvExpressStyle = Utils.findRequiredViewAsType(source, R.id.tv_express_style, "field 'mTvExpressStyle'", TextView.class);
        target.mLayoutExpressStyle = Utils.findRequiredViewAsType(source, R.id.layout_express_style, "field 'mLayoutExpressStyle'", LinearLayout.class);
        target.mTevOrderPayType = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_type, "field 'mTevOrderPayType'", TextView.class);
        target.mTevOrderNumStr = Utils.findRequiredViewAsType(source, R.id.tev_order_num_str, "field 'mTevOrderNumStr'", TextView.class);
        target.mTevOrderMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_money, "field 'mTevOrderMoney'", TextView.class);
        target.mTevOrderMoneyDanwei = Utils.findRequiredViewAsType(source, R.id.tev_order_money_danwei, "field 'mTevOrderMoneyDanwei'", TextView.class);
        target.mLayoutBc = Utils.findRequiredViewAsType(source, R.id.layout_bc, "field 'mLayoutBc'", LinearLayout.class);
        // Unlike the other three clickable views, this one is cast to TextView. Replacing it in
        // the layout with a widget that is not a TextView makes the cast check fail here.
        view = Utils.findRequiredView(source, R.id.tev_order_payment, "field 'mTevOrderPayment' and method 'onViewClicked'");
        target.mTevOrderPayment = Utils.castView(view, R.id.tev_order_payment, "field 'mTevOrderPayment'", TextView.class);
        view2131755548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain View lookup, so only presence is checked.
        target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking a local copy and then nulling target makes a second unbind throw instead of
        // touching the fields again.
        ChanyeActiviy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the view hierarchy be collected even if the activity object is
        // still referenced; code that reads them afterwards sees null.
        target.mImvOrderBack = null;
        target.mLayoutOrderBack = null;
        target.mTevOrderTitle = null;
        target.mOrderTopbar = null;
        target.mTevChanyeUser = null;
        target.mTevChanyePhone = null;
        target.mLayoutChanyeUser = null;
        target.mTevChanyeAddressCity = null;
        target.mTevChanyeAddress = null;
        target.mLayoutChanyeAddress = null;
        target.mLayoutChanyeAddressStr = null;
        target.mTevChanyeAddAddress = null;
        target.mLayoutChanyeAddAddressStr = null;
        target.mTevChanyeOrderList = null;
        target.mTevChanyeShopNum = null;
        target.mTvExpressStyle = null;
        target.mLayoutExpressStyle = null;
        target.mTevOrderPayType = null;
        target.mTevOrderNumStr = null;
        target.mTevOrderMoney = null;
        target.mTevOrderMoneyDanwei = null;
        target.mLayoutBc = null;
        target.mTevOrderPayment = null;
        target.mViewBottom = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener holds. Each field is cleared right after, since it is the only handle
        // left here for that view.
        view2131755424.setOnClickListener(null);
        view2131755424 = null;
        view2131755691.setOnClickListener(null);
        view2131755691 = null;
        view2131755698.setOnClickListener(null);
        view2131755698 = null;
        view2131755548.setOnClickListener(null);
        view2131755548 = null;
    }
}
