/*
 * Connects the contact-recommender activity's layout to its view fields and sends clicks on four
 * layouts to the activity's `onViewClicked`. The constructor looks up each view inside a root
 * view, checks it against the field's type, and stores it on the activity. It also keeps the four
 * clickable views in its own fields so `unbind` can later remove their listeners. `unbind` nulls
 * every field it filled and may be called only once.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactRecommenderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. Setting it to null in `unbind` marks the binding as
     * cleared, which blocks a second `unbind`.
     */
    private ContactRecommenderActivity target;

    /**
     * Clickable views are held here as well as on the activity so `unbind` can detach their
     * listeners after the activity's fields are nulled.
     */
    private View view7f0900a3;
    private View view7f0900a9;
    private View view7f0901c3;
    private View view7f0901c4;

    @UiThread
    public ContactRecommenderActivity_ViewBinding(ContactRecommenderActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactRecommenderActivity_ViewBinding(final ContactRecommenderActivity target, View source) {
        // Each required lookup throws if the id is not found under `source` or the view has
        // another type. The quoted description names the field in that error.
        this.target = target;

        View view;
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // The view is found once, cast for the field, then reused for the listener and kept for
        // `unbind`, so all three refer to the same instance.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view7f0900a3 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click's
        // reset has been posted back to the main thread, so a fast double tap runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable layouts call this same handler, so the activity must tell
                // them apart by the clicked view it receives, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTevReply = Utils.findRequiredViewAsType(source, R.id.tev_reply, "field 'mTevReply'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_reply, "field 'mLayoutReply' and method 'onViewClicked'");
        target.mLayoutReply = Utils.castView(view, R.id.layout_reply, "field 'mLayoutReply'", RelativeLayout.class);
        view7f0900a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        view = Utils.findRequiredView(source, R.id.layout_add_recommender_wx, "field 'mLayoutAddRecommenderWx' and method 'onViewClicked'");
        target.mLayoutAddRecommenderWx = Utils.castView(view, R.id.layout_add_recommender_wx, "field 'mLayoutAddRecommenderWx'", RelativeLayout.class);
        view7f0901c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_save_recommender_wx, "field 'mLayoutSaveRecommenderWx' and method 'onViewClicked'");
        target.mLayoutSaveRecommenderWx = Utils.castView(view, R.id.layout_save_recommender_wx, "field 'mLayoutSaveRecommenderWx'", RelativeLayout.class);
        view7f0901c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecommenderRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommender_recycler_view, "field 'mRecommenderRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
        target.tev_mine_wx = Utils.findRequiredViewAsType(source, R.id.tev_mine_wx, "field 'tev_mine_wx'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactRecommenderActivity target = this.target;
        // A second `unbind` lands here because the line below nulled the field the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTevReply = null;
        target.mLayoutReply = null;
        target.mTopbar = null;
        target.mLayoutAddRecommenderWx = null;
        target.mLayoutSaveRecommenderWx = null;
        target.mRecommenderRecyclerView = null;
        target.mRefreshLayout = null;
        target.tevNoData = null;
        target.tev_mine_wx = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // the activity.
        view7f0900a3.setOnClickListener(null);
        view7f0900a3 = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
        view7f0901c3.setOnClickListener(null);
        view7f0901c3 = null;
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
    }
}
