/*
 * Fills the six view fields of a `MineContectAdapter` row holder from its row view, and clears
 * them again in `unbind`. Each lookup is required and type-checked, so the row layout must hold
 * every id with a matching view class. No click handling is bound here.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;

public class MineContectAdapter$ContentHolder_ViewBinding implements Unbinder {
    private MineContectAdapter.ContentHolder target;

    @UiThread
    public MineContectAdapter$ContentHolder_ViewBinding(MineContectAdapter.ContentHolder target, View source) {
        this.target = target;

        target.tev_reply_time = Utils.findRequiredViewAsType(source, R.id.tev_reply_time, "field 'tev_reply_time'", TextView.class);
        target.tev_reply_comtect = Utils.findRequiredViewAsType(source, R.id.tev_reply_comtect, "field 'tev_reply_comtect'", TextView.class);
        target.tev_mine_name = Utils.findRequiredViewAsType(source, R.id.tev_mine_name, "field 'tev_mine_name'", TextView.class);
        // The portrait must be the project's `CircleImageView`; a plain `ImageView` with this id
        // would fail the type check.
        target.imv_recommender_portrait = Utils.findRequiredViewAsType(source, R.id.imv_recommender_portrait, "field 'imv_recommender_portrait'", CircleImageView.class);
        target.tev_recommender_num = Utils.findRequiredViewAsType(source, R.id.tev_recommender_num, "field 'tev_recommender_num'", TextView.class);
        target.layout_recommender_item = Utils.findRequiredViewAsType(source, R.id.layout_recommender_item, "field 'layout_recommender_item'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineContectAdapter.ContentHolder target = this.target;
        // Guards against a second `unbind`, since `target` is nulled on the line after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tev_reply_time = null;
        target.tev_reply_comtect = null;
        target.tev_mine_name = null;
        target.imv_recommender_portrait = null;
        target.tev_recommender_num = null;
        target.layout_recommender_item = null;
    }
}
