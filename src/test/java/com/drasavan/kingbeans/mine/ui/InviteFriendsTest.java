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
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.mine.MineTestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** Inviting friends: the invite page with code and QR code, sharing it, and the way back to the web page. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        MineTestData.cacheUser();
    }

    @Test
    public void invitePageShowsCodeAndQrAndShares() throws Exception {
        InviteFriendsActivity activity = start(InviteFriendsActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request("/hdUser/getInvitationCode"));
        int asked = 0;
        for (String[] r : Backend.requests()) {
            asked += r[0].equals("/hdUser/getInvitationCode") ? 1 : 0;
        }
        assertEquals(2, asked);
        assertEquals("我是  测试用户", ((TextView) activity.findViewById(R.id.tev_invite_usr_name)).getText().toString());
        assertEquals("我的邀请码  1", ((TextView) activity.findViewById(R.id.tev_invitation_code_tips)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.imv_invitation_code)).getDrawable());

        tap(activity, R.id.tev_invite_share_url);
        DialogFragment share = (DialogFragment) activity.getFragmentManager().findFragmentByTag("ShareDialogFragment");
        assertTrue(share.getDialog().isShowing());
        share.getDialog().findViewById(R.id.layout_we_chat_friends).performClick();
        run(200);
        assertNull(activity.getFragmentManager().findFragmentByTag("ShareDialogFragment"));
    }

    @Test
    public void backFromAWebPageReturnsToIt() throws Exception {
        Intent intent = new Intent().putExtra("jumpStatue", 1).putExtra("webUrl", "http://h5.example:2302/page/sample.html");
        InviteFriendsActivity activity = start(InviteFriendsActivity.class, intent);
        tap(activity, R.id.layout_back);
        Intent next = nextStarted();
        assertEquals(LuckDrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://h5.example:2302/page/sample.html", next.getStringExtra("webUrl"));
        assertTrue(activity.isFinishing());
    }
}
