/*
 * Fills the six view fields of a `MineReplyAdapter` row holder, and clears them again in `unbind`.
 * The holder's constructor starts this through `ButterKnife.bind`. Both the other-sender bubble
 * and the own-message bubble are required lookups, so the item layout must contain both even
 * though only one is shown per row.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;

public class MineReplyAdapter$ContentHolder_ViewBinding implements Unbinder {
    private MineReplyAdapter.ContentHolder target;

    @UiThread
    public MineReplyAdapter$ContentHolder_ViewBinding(MineReplyAdapter.ContentHolder target, View source) {
        this.target = target;

        // Throws if `source` lacks the id or the view is not a `CircleImageView`.
        target.imv_recommender_portrait = Utils.findRequiredViewAsType(source, R.id.imv_recommender_portrait, "field 'imv_recommender_portrait'", CircleImageView.class);
        target.tev_reply_comtect = Utils.findRequiredViewAsType(source, R.id.tev_reply_comtect, "field 'tev_reply_comtect'", TextView.class);
        // The other-sender bubble must be a `LinearLayout` while the own-message bubble below must
        // be a `RelativeLayout`; changing either container type in the layout breaks these casts.
        target.layout_recommender_user = Utils.findRequiredViewAsType(source, R.id.layout_recommender_user, "field 'layout_recommender_user'", LinearLayout.class);
        target.layout_recommender_mine = Utils.findRequiredViewAsType(source, R.id.layout_recommender_mine, "field 'layout_recommender_mine'", RelativeLayout.class);
        target.tev_reply_mine_comtect = Utils.findRequiredViewAsType(source, R.id.tev_reply_mine_comtect, "field 'tev_reply_mine_comtect'", TextView.class);
        target.tev_recommender_time = Utils.findRequiredViewAsType(source, R.id.tev_recommender_time, "field 'tev_recommender_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineReplyAdapter.ContentHolder target = this.target;
        // Repeat calls throw here because `target` was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imv_recommender_portrait = null;
        target.tev_reply_comtect = null;
        target.layout_recommender_user = null;
        target.layout_recommender_mine = null;
        target.tev_reply_mine_comtect = null;
        target.tev_recommender_time = null;
    }
}
