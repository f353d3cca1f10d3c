/*
 * Connects InviteFriendsActivity's annotated fields to views in its layout and wires its click
 * handler. The constructor looks up each view by id and casts it. It gives four views a debounced
 * listener that forwards to onViewClicked, and keeps those four views so unbind can detach them.
 * unbind drops every field reference and listener, and may run only once.
 */
package com.drasavan.kingbeans.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class InviteFriendsActivity_ViewBinding implements Unbinder
{
    private InviteFriendsActivity target;
    private View viewLayoutBack;
    private View viewTevInviteShareImg;
    private View viewTevInviteShareUrl;
    private View viewLayoutShare;

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target)
    {
        // With no explicit root, the activity window's decor view is searched, which covers the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source)
    {
        this.target = target;

        View view;
        // The required lookup throws when the id is absent or the type does not match, and the
        // quoted description names the field in that error.
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // The view is found once, cast for the field, and kept in viewLayoutBack so unbind can
        // later remove its listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        viewLayoutBack = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the main thread
        // has re-enabled clicks after the previous one, and that flag is shared by all such
        // listeners.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Every wired view forwards to the same method, which tells them apart by view id.
                target.onViewClicked(v);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.mVpInvite = Utils.findRequiredViewAsType(source, R.id.vp_invite, "field 'mVpInvite'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tev_invite_share_img, "field 'mTevInviteShareImg' and method 'onViewClicked'");
        target.mTevInviteShareImg = Utils.castView(view, R.id.tev_invite_share_img, "field 'mTevInviteShareImg'", TextView.class);
        viewTevInviteShareImg = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_invite_share_url, "field 'mTevInviteShareUrl' and method 'onViewClicked'");
        target.mTevInviteShareUrl = Utils.castView(view, R.id.tev_invite_share_url, "field 'mTevInviteShareUrl'", TextView.class);
        viewTevInviteShareUrl = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View because initViews only resizes it.
        target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
        target.mImvShare = Utils.findRequiredViewAsType(source, R.id.imv_share, "field 'mImvShare'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_share, "field 'mLayoutShare' and method 'onViewClicked'");
        target.mLayoutShare = Utils.castView(view, R.id.layout_share, "field 'mLayoutShare'", RelativeLayout.class);
        viewLayoutShare = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.mLayoutInviteFriends = Utils.findRequiredViewAsType(source, R.id.layout_invite_friends, "field 'mLayoutInviteFriends'", RelativeLayout.class);
        // The six indicator views are plain Views, since the activity only toggles their
        // visibility.
        target.v_pager_one_close = Utils.findRequiredView(source, R.id.v_pager_one_close, "field 'v_pager_one_close'");
        target.v_pager_one_chancke = Utils.findRequiredView(source, R.id.v_pager_one_chancke, "field 'v_pager_one_chancke'");
        target.v_pager_two_close = Utils.findRequiredView(source, R.id.v_pager_two_close, "field 'v_pager_two_close'");
        target.v_pager_two_chancke = Utils.findRequiredView(source, R.id.v_pager_two_chancke, "field 'v_pager_two_chancke'");
        target.v_pager_three_close = Utils.findRequiredView(source, R.id.v_pager_three_close, "field 'v_pager_three_close'");
        target.v_pager_three_chancke = Utils.findRequiredView(source, R.id.v_pager_three_chancke, "field 'v_pager_three_chancke'");
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        InviteFriendsActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.mVpInvite = null;
        target.mTevInviteShareImg = null;
        target.mTevInviteShareUrl = null;
        target.mViewTopBar = null;
        target.mImvShare = null;
        target.mLayoutShare = null;
        target.mLayoutInviteFriends = null;
        target.v_pager_one_close = null;
        target.v_pager_one_chancke = null;
        target.v_pager_two_close = null;
        target.v_pager_two_chancke = null;
        target.v_pager_three_close = null;
        target.v_pager_three_chancke = null;

        // The anonymous listeners capture the activity, so removing them and dropping the kept
        // views stops the views from holding the activity after unbind.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewTevInviteShareImg.setOnClickListener(null);
        viewTevInviteShareImg = null;
        viewTevInviteShareUrl.setOnClickListener(null);
        viewTevInviteShareUrl = null;
        viewLayoutShare.setOnClickListener(null);
        viewLayoutShare = null;
    }
}
