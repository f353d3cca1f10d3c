/*
 * Wires the views of an evaluation-message screen into fields of an EvaluateMessageActivity and
 * sends clicks on its back layout to the activity's onViewClicked. The two-argument constructor
 * finds each view by id under a given root, checks its type and assigns it to the target. The
 * one-argument form uses the activity window's decor view as that root. The instance keeps the
 * target and the clickable view until unbind, which may run only once and clears every assigned
 * field and the click listener.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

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

public class EvaluateMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private EvaluateMessageActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View view2131755897;

    @UiThread
    public EvaluateMessageActivity_ViewBinding(EvaluateMessageActivity target) {
        // The decor view is the root of the whole window, so every id is searched across the full
        // activity layout; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateMessageActivity_ViewBinding(final EvaluateMessageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException naming the field if the id is
        // absent under source or the view is not of the requested class.
        target.imvEvaluateMessageBack = Utils.findRequiredViewAsType(source, R.id.imv_evaluate_message_back, "field 'imvEvaluateMessageBack'", ImageView.class);
        // This view is fetched untyped first because it serves both the field and the click
        // binding; castView then checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.layout_evaluate_message_back, "field 'layoutEvaluateMessageBack' and method 'onViewClicked'");
        target.layoutEvaluateMessageBack = Utils.castView(view, R.id.layout_evaluate_message_back, "field 'layoutEvaluateMessageBack'", RelativeLayout.class);
        view2131755897 = view;
        // The debouncing listener suppresses repeat clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.evaluateMessageTopbar = Utils.findRequiredViewAsType(source, R.id.evaluate_message_topbar, "field 'evaluateMessageTopbar'", QMUITopBar.class);
        target.imvEvaluateMessageImg = Utils.findRequiredViewAsType(source, R.id.imv_evaluate_message_img, "field 'imvEvaluateMessageImg'", ImageView.class);
        target.tevEvaluateMessageCar = Utils.findRequiredViewAsType(source, R.id.tev_evaluate_message_car, "field 'tevEvaluateMessageCar'", TextView.class);
        target.imvEvaluateMessageStarOne = Utils.findRequiredViewAsType(source, R.id.imv_evaluate_message_star_one, "field 'imvEvaluateMessageStarOne'", ImageView.class);
        target.imvEvaluateMessageStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_evaluate_message_star_two, "field 'imvEvaluateMessageStarTwo'", ImageView.class);
        target.imvEvaluateMessageStarThree = Utils.findRequiredViewAsType(source, R.id.imv_evaluate_message_star_three, "field 'imvEvaluateMessageStarThree'", ImageView.class);
        target.imvEvaluateMessagerStarFour = Utils.findRequiredViewAsType(source, R.id.imv_evaluate_messager_star_four, "field 'imvEvaluateMessagerStarFour'", ImageView.class);
        target.imvEvaluateMessageStarFive = Utils.findRequiredViewAsType(source, R.id.imv_evaluate_message_star_five, "field 'imvEvaluateMessageStarFive'", ImageView.class);
        target.tevEvaluateMessageTime = Utils.findRequiredViewAsType(source, R.id.tev_evaluate_message_time, "field 'tevEvaluateMessageTime'", TextView.class);
        target.tevEvaluateMessageContent = Utils.findRequiredViewAsType(source, R.id.tev_evaluate_message_content, "field 'tevEvaluateMessageContent'", TextView.class);
        target.tevEvaluateMessageTitle = Utils.findRequiredViewAsType(source, R.id.tev_evaluate_message_title, "field 'tevEvaluateMessageTitle'", TextView.class);
        target.rv_evaluate_message_content_img = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_message_content_img, "field 'rv_evaluate_message_content_img'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateMessageActivity target = this.target;
        // Reading target into a local and nulling the field first makes a repeated unbind throw
        // here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvEvaluateMessageBack = null;
        target.layoutEvaluateMessageBack = null;
        target.tevTitle = null;
        target.evaluateMessageTopbar = null;
        target.imvEvaluateMessageImg = null;
        target.tevEvaluateMessageCar = null;
        target.imvEvaluateMessageStarOne = null;
        target.imvEvaluateMessageStarTwo = null;
        target.imvEvaluateMessageStarThree = null;
        target.imvEvaluateMessagerStarFour = null;
        target.imvEvaluateMessageStarFive = null;
        target.tevEvaluateMessageTime = null;
        target.tevEvaluateMessageContent = null;
        target.tevEvaluateMessageTitle = null;
        target.rv_evaluate_message_content_img = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        view2131755897.setOnClickListener(null);
        view2131755897 = null;
    }
}
