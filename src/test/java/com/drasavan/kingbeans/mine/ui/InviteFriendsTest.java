/*
 * Covers the invite page for a signed-in, cached user, whose ViewPager pages show the user's name,
 * invitation code and a QR image. It also covers the share dialog fragment and the back button
 * when the page was opened from a web page. Pages are reached through the pager's
 * FragmentPagerAdapter, and run() lets posted work finish before views are read.
 */
package com.drasavan.kingbeans.mine.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.mine.MineTestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Inviting friends: the invite page with code and QR code, sharing it, and the way back to the web page. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        // cacheUser supplies the nickname "测试用户" that the page greets with.
        MineTestData.cacheUser();
    }

    @Test
    public void invitePageShowsCodeAndQrAndShares() throws Exception {
        InviteFriendsActivity activity = start(InviteFriendsActivity.class, null);
        // The code request carries only the user id.
        assertEquals("{\"userId\":\"1\"}", request("/hdUser/getInvitationCode"));
        // Gives the answer and the QR drawing time to reach the page views.
        run(500);
        View page = pageView(activity, 0);
        // The label puts two spaces between the prefix and the nickname.
        assertEquals("我是  测试用户", ((TextView) page.findViewById(R.id.tev_invite_usr_name)).getText().toString());
        assertEquals("我的邀请码  1", ((TextView) page.findViewById(R.id.tev_invitation_code_tips)).getText().toString());
        // A non-null drawable shows that a QR image was set.
        assertNotNull(((ImageView) page.findViewById(R.id.imv_invitation_code)).getDrawable());

        // 第三页（商城）：滑过去指示条跟着走，页面同样有邀请码
        ((ViewPager) activity.findViewById(R.id.vp_invite)).setCurrentItem(2);
        run(500);
        // After moving to page 2, the third indicator is visible and the first is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_pager_three_chancke).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v_pager_one_chancke).getVisibility());
        assertEquals("我的邀请码  1", ((TextView) pageView(activity, 2).findViewById(R.id.tev_invitation_code_tips)).getText().toString());

        tap(activity, R.id.tev_invite_share_url);
        // The share dialog is found by its fragment tag in the framework FragmentManager.
        DialogFragment share = (DialogFragment) activity.getFragmentManager().findFragmentByTag("ShareDialogFragment");
        assertTrue(share.getDialog().isShowing());
        share.getDialog().findViewById(R.id.layout_we_chat_friends).performClick();
        run(200);
        // Picking the WeChat friends option dismisses the dialog fragment, so the tag no longer
        // resolves.
        assertNull(activity.getFragmentManager().findFragmentByTag("ShareDialogFragment"));
    }

    /**
     * Returns the view of the fragment that the adapter gives for a page position.
     */
    private static View pageView(InviteFriendsActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.vp_invite);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void backFromAWebPageReturnsToIt() throws Exception {
        // jumpStatue 1 with a webUrl marks that the page was opened from a web page.
        Intent intent = new Intent().putExtra("jumpStatue", 1).putExtra("webUrl", "http://h5.example:2302/page/sample.html");
        InviteFriendsActivity activity = start(InviteFriendsActivity.class, intent);
        tap(activity, R.id.layout_back);
        Intent next = nextStarted();
        // Back starts LuckDrawActivity with the same webUrl, and the invite page finishes.
        assertEquals(LuckDrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://h5.example:2302/page/sample.html", next.getStringExtra("webUrl"));
        assertTrue(activity.isFinishing());
    }
}
