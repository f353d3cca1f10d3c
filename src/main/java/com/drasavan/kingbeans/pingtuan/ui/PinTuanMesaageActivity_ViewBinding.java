/*
 * Binds the views of a PinTuanMesaageActivity layout to that activity's fields through
 * ButterKnife's Utils lookups, and routes clicks on four of those views to the activity's
 * onViewClicked. The constructor runs once on the UI thread, after the layout is in place. Every
 * lookup is required, so a missing id or a view of the wrong type throws at once. The four
 * clickable views are kept in fields so unbind can detach their listeners, and unbind clears the
 * activity's fields and may be called only once.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.X5WebViewUtil.X5WebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PinTuanMesaageActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private PinTuanMesaageActivity target;

    /**
     * Each of these four fields holds one view that was given a click listener, kept only so
     * unbind can remove that listener later.
     */
    private View view2131756361;
    private View view2131756363;
    private View view2131755246;
    private View view2131756366;

    @UiThread
    public PinTuanMesaageActivity_ViewBinding(PinTuanMesaageActivity target) {
        // This form searches the window's decor view, so the activity must already have its
        // content view set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinTuanMesaageActivity_ViewBinding(final PinTuanMesaageActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View, stored in its field, cast
        // to the field's type for the activity, then given a listener.
        View view;
        target.mImvShopImg = Utils.findRequiredViewAsType(source, R.id.imv_shop_img, "field 'mImvShopImg'", ImageView.class);
        target.mTevPintuanShopMakePrice = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_shop_make_price, "field 'mTevPintuanShopMakePrice'", TextView.class);
        target.mTevPintuanShopPrice = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_shop_price, "field 'mTevPintuanShopPrice'", TextView.class);
        target.mTevPintuanNum = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_num, "field 'mTevPintuanNum'", TextView.class);
        target.mTevShopContent = Utils.findRequiredViewAsType(source, R.id.tev_shop_content, "field 'mTevShopContent'", TextView.class);
        target.mTevSearchShopPeopleNum = Utils.findRequiredViewAsType(source, R.id.tev_search_shop_people_num, "field 'mTevSearchShopPeopleNum'", TextView.class);
        // The description string goes into the exception message if the id is absent, naming both
        // the field and the click method that needed it.
        view = Utils.findRequiredView(source, R.id.layout_search_shop_people_num, "field 'mLayoutSearchShopPeopleNum' and method 'onViewClicked'");
        target.mLayoutSearchShopPeopleNum = Utils.castView(view, R.id.layout_search_shop_people_num, "field 'mLayoutSearchShopPeopleNum'", LinearLayout.class);
        view2131756361 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onViewClicked, so that method must tell the
                // views apart by the id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_search_shop_pintuan, "field 'mLayoutSearchShopPintuan' and method 'onViewClicked'");
        target.mLayoutSearchShopPintuan = Utils.castView(view, R.id.layout_search_shop_pintuan, "field 'mLayoutSearchShopPintuan'", LinearLayout.class);
        view2131756363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvShopPintuanList = Utils.findRequiredViewAsType(source, R.id.tv_shop_pintuan_list, "field 'mTvShopPintuanList'", RecyclerView.class);
        // Looked up as a plain View with no cast, so any view type at that id is accepted.
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        view = Utils.findRequiredView(source, R.id.imv_back, "field 'mImvBack' and method 'onViewClicked'");
        target.mImvBack = Utils.castView(view, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        view2131755246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        view = Utils.findRequiredView(source, R.id.tev_shop_invite_pintuan, "field 'mTevShopInvitePintuan' and method 'onViewClicked'");
        target.mTevShopInvitePintuan = Utils.castView(view, R.id.tev_shop_invite_pintuan, "field 'mTevShopInvitePintuan'", TextView.class);
        view2131756366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xwv_pintuan_message = Utils.findRequiredViewAsType(source, R.id.xwv_pintuan_message, "field 'xwv_pintuan_message'", X5WebView.class);
        target.tev_shop_hdbc = Utils.findRequiredViewAsType(source, R.id.tev_shop_hdbc, "field 'tev_shop_hdbc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinTuanMesaageActivity target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops this binding's reference to the activity before clearing the activity's own view
        // fields.
        this.target = null;

        target.mImvShopImg = null;
        target.mTevPintuanShopMakePrice = null;
        target.mTevPintuanShopPrice = null;
        target.mTevPintuanNum = null;
        target.mTevShopContent = null;
        target.mTevSearchShopPeopleNum = null;
        target.mLayoutSearchShopPeopleNum = null;
        target.mLayoutSearchShopPintuan = null;
        target.mTvShopPintuanList = null;
        target.mViewBar = null;
        target.mImvBack = null;
        target.mTopbar = null;
        target.mTevShopInvitePintuan = null;
        target.xwv_pintuan_message = null;
        target.tev_shop_hdbc = null;

        // The anonymous listeners capture the activity, so leaving them attached would keep it
        // reachable through these views after unbind.
        view2131756361.setOnClickListener(null);
        view2131756361 = null;
        view2131756363.setOnClickListener(null);
        view2131756363 = null;
        view2131755246.setOnClickListener(null);
        view2131755246 = null;
        view2131756366.setOnClickListener(null);
        view2131756366 = null;
    }
}
