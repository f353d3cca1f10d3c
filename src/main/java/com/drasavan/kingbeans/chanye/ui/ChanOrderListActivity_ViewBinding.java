/*
 * Wires the order-list activity's fields to views found in its window and routes clicks on seven
 * views to the activity's single onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks up each view by ID under a source root, checks its type, and stores it on the
 * activity. For clickable views it also keeps its own reference in a private View field, so unbind
 * can later detach the listener. Construction must happen after the activity's layout is set, and
 * unbind may run only once per instance.
 */
package com.drasavan.kingbeans.chanye.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ChanOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ChanOrderListActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. Each is also stored on the
     * activity, but unbind nulls the activity's fields before it reaches these, so these copies
     * are the handles it uses.
     */
    private View view2131755245;
    private View view2131755751;
    private View view2131755752;
    private View view2131755755;
    private View view2131755758;
    private View view2131755761;
    private View view2131755764;

    @UiThread
    public ChanOrderListActivity_ViewBinding(ChanOrderListActivity target) {
        // Uses the window's decor view as the search root, so every ID is looked up across the
        // whole window. The activity's content view must already be set, or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChanOrderListActivity_ViewBinding(final ChanOrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the ID
        // is missing under source or the view has another type. A layout change therefore fails
        // loudly here rather than leaving a null field.
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // Clickable views are fetched untyped first, so the same instance can be cast into the
        // field and also kept for listener removal. The description names both the field and the
        // handler for the error message.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled and the main thread has looped, which keeps a double tap from firing
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same handler with the clicked view, so the activity
                // has to tell them apart by view ID.
                target.onViewClicked(p0);
            }
        });
        target.mEtChanyeMessageSearch = Utils.findRequiredViewAsType(source, R.id.et_chanye_message_search, "field 'mEtChanyeMessageSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_chanye_search_order, "field 'mBtnChanyeSearchOrder' and method 'onViewClicked'");
        target.mBtnChanyeSearchOrder = Utils.castView(view, R.id.btn_chanye_search_order, "field 'mBtnChanyeSearchOrder'", Button.class);
        view2131755751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevChanyeOrderAll = Utils.findRequiredViewAsType(source, R.id.tev_chanye_order_all, "field 'mTevChanyeOrderAll'", TextView.class);
        // Bound with findRequiredView only, so the field is a plain View and only the view's
        // presence is checked, not its type.
        target.mViewChanyeOrderAll = Utils.findRequiredView(source, R.id.view_chanye_order_all, "field 'mViewChanyeOrderAll'");
        view = Utils.findRequiredView(source, R.id.layout_chanye_order_all, "field 'mLayoutChanyeOrderAll' and method 'onViewClicked'");
        target.mLayoutChanyeOrderAll = Utils.castView(view, R.id.layout_chanye_order_all, "field 'mLayoutChanyeOrderAll'", RelativeLayout.class);
        view2131755752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevChanyeOrderPayMent = Utils.findRequiredViewAsType(source, R.id.tev_chanye_order_pay_ment, "field 'mTevChanyeOrderPayMent'", TextView.class);
        target.mViewChanyeOrderPayMent = Utils.findRequiredView(source, R.id.view_chanye_order_pay_ment, "field 'mViewChanyeOrderPayMent'");
        view = Utils.findRequiredView(source, R.id.layout_chanye_order_pay_ment, "field 'mLayoutChanyeOrderPayMent' and method 'onViewClicked'");
        target.mLayoutChanyeOrderPayMent = Utils.castView(view, R.id.layout_chanye_order_pay_ment, "field 'mLayoutChanyeOrderPayMent'", RelativeLayout.class);
        view2131755755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevChanyeOrderLoadRefundOrAppeal = Utils.findRequiredViewAsType(source, R.id.tev_chanye_order_load_refundOrAppeal, "field 'mTevChanyeOrderLoadRefundOrAppeal'", TextView.class);
        target.mViewChanyeOrderLoadRefundOrAppeal = Utils.findRequiredView(source, R.id.view_chanye_order_load_refundOrAppeal, "field 'mViewChanyeOrderLoadRefundOrAppeal'");
        view = Utils.findRequiredView(source, R.id.layout_chanye_order_load_refundOrAppeal, "field 'mLayoutChanyeOrderLoadRefundOrAppeal' and method 'onViewClicked'");
        target.mLayoutChanyeOrderLoadRefundOrAppeal = Utils.castView(view, R.id.layout_chanye_order_load_refundOrAppeal, "field 'mLayoutChanyeOrderLoadRefundOrAppeal'", RelativeLayout.class);
        view2131755758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevChanyeOrderLoadConfirm = Utils.findRequiredViewAsType(source, R.id.tev_chanye_order_load_confirm, "field 'mTevChanyeOrderLoadConfirm'", TextView.class);
        target.mViewChanyeOrderLoadConfirm = Utils.findRequiredView(source, R.id.view_chanye_order_load_confirm, "field 'mViewChanyeOrderLoadConfirm'");
        view = Utils.findRequiredView(source, R.id.layout_chanye_order_load_confirm, "field 'mLayoutChanyeOrderLoadConfirm' and method 'onViewClicked'");
        target.mLayoutChanyeOrderLoadConfirm = Utils.castView(view, R.id.layout_chanye_order_load_confirm, "field 'mLayoutChanyeOrderLoadConfirm'", RelativeLayout.class);
        view2131755761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevChanyeOrderLoadEvaluate = Utils.findRequiredViewAsType(source, R.id.tev_chanye_order_load_evaluate, "field 'mTevChanyeOrderLoadEvaluate'", TextView.class);
        target.mViewChanyeOrderLoadEvaluate = Utils.findRequiredView(source, R.id.view_chanye_order_load_evaluate, "field 'mViewChanyeOrderLoadEvaluate'");
        view = Utils.findRequiredView(source, R.id.layout_chanye_order_load_evaluate, "field 'mLayoutChanyeOrderLoadEvaluate' and method 'onViewClicked'");
        target.mLayoutChanyeOrderLoadEvaluate = Utils.castView(view, R.id.layout_chanye_order_load_evaluate, "field 'mLayoutChanyeOrderLoadEvaluate'", RelativeLayout.class);
        view2131755764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast check fails if the layout declares a pager of any type other than the project's
        // LazyViewPager.
        target.mChanyeMineOrder = Utils.findRequiredViewAsType(source, R.id.chanye_mine_order, "field 'mChanyeMineOrder'", LazyViewPager.class);
        target.mFlChanyeMineOrder = Utils.findRequiredViewAsType(source, R.id.fl_chanye_mine_order, "field 'mFlChanyeMineOrder'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying into a local before nulling the field lets the rest of the method work on the
        // activity, while any later call sees null and throws.
        ChanOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the view tree be freed even if the activity
        // object outlives it; after this, any activity code that reads these fields gets null.
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mEtChanyeMessageSearch = null;
        target.mBtnChanyeSearchOrder = null;
        target.mTopbar = null;
        target.mTevChanyeOrderAll = null;
        target.mViewChanyeOrderAll = null;
        target.mLayoutChanyeOrderAll = null;
        target.mTevChanyeOrderPayMent = null;
        target.mViewChanyeOrderPayMent = null;
        target.mLayoutChanyeOrderPayMent = null;
        target.mTevChanyeOrderLoadRefundOrAppeal = null;
        target.mViewChanyeOrderLoadRefundOrAppeal = null;
        target.mLayoutChanyeOrderLoadRefundOrAppeal = null;
        target.mTevChanyeOrderLoadConfirm = null;
        target.mViewChanyeOrderLoadConfirm = null;
        target.mLayoutChanyeOrderLoadConfirm = null;
        target.mTevChanyeOrderLoadEvaluate = null;
        target.mViewChanyeOrderLoadEvaluate = null;
        target.mLayoutChanyeOrderLoadEvaluate = null;
        target.mChanyeMineOrder = null;
        target.mFlChanyeMineOrder = null;

        // Each anonymous listener holds the activity through the captured target, so leaving them
        // attached would keep the activity reachable from its views. Each detach comes before its
        // field is cleared, because that field is the only reference kept here.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755751.setOnClickListener(null);
        view2131755751 = null;
        view2131755752.setOnClickListener(null);
        view2131755752 = null;
        view2131755755.setOnClickListener(null);
        view2131755755 = null;
        view2131755758.setOnClickListener(null);
        view2131755758 = null;
        view2131755761.setOnClickListener(null);
        view2131755761 = null;
        view2131755764.setOnClickListener(null);
        view2131755764 = null;
    }
}
