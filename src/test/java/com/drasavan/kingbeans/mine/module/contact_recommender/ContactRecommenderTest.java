/*
 * Drives the contacts screen, the chat screen and the WeChat ID form against a scripted backend,
 * with a signed-in user and a cached profile. The contacts screen takes both WeChat IDs and the
 * contact rows from one friend-list answer. From there it opens the chat, the ID form and the
 * teams screen through Intents that the tests read back. The chat and form screens are also
 * started directly with the extras the contacts screen would pass, so each can be checked on its
 * own.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.assertFailedPullDownEnds;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.MineTestData.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.MineTestData;
import com.drasavan.kingbeans.mine.module.contact_recommender.ui.RecommenderMessageActivity;
import com.drasavan.kingbeans.mine.module.contact_recommender.ui.SaveMineWxActivity;
import com.drasavan.kingbeans.mine.module.mine_teams.MineTeamsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Contacts and the recommender: the contact list, copying the recommender's WeChat ID, chatting, my WeChat ID. */
@RunWith(RobolectricTestRunner.class)
public class ContactRecommenderTest {

    /**
     * One answer carrying both WeChat IDs and two contacts. The first contact has a nickname and
     * the second only a phone, so both ways of naming a row are exercised.
     */
    private static final String FRIENDS = "{\"code\":0,\"message\":\"成功\",\"data\":{\"inviteWxCode\":\"AB1234\","
            + "\"myWxCode\":\"me_wx\",\"pageInfo\":{\"pageNum\":1,\"list\":[{\"userId\":1,\"nickName\":\"推荐人\","
            + "\"chatMsg\":\"你好\",\"lastTime\":1704074400000,\"unreadMsg\":2},{\"userId\":5,\"phone\":\"13912345678\","
            + "\"chatMsg\":\"在吗\",\"lastTime\":1704074400000,\"unreadMsg\":0}]}}}";

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        MineTestData.cacheUser();
    }

    @Test
    public void contactsShowAndTheRecommenderWxIsCopied() throws Exception {
        Backend.answer("/hdMsgReply/getFriendList", FRIENDS);
        ContactRecommenderActivity activity = start(ContactRecommenderActivity.class, null);
        // The list is requested with the signed-in user's id as inviteUser, 20 rows per page.
        JSONObject sent = JSON.parseObject(request("/hdMsgReply/getFriendList"));
        assertEquals("1", sent.getString("inviteUser"));
        assertEquals("20", sent.getString("showCount"));
        assertEquals("我的微信号：me_wx", ((TextView) activity.findViewById(R.id.tev_mine_wx)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recommender_recycler_view);
        // The first row's nickname is shown with a suffix marking the recommender. The second
        // contact has no nickname, so it is named by its phone with the middle four digits masked.
        assertEquals("推荐人（我的推荐人）", rowText(list, 0, R.id.tev_mine_name));
        assertEquals("139****5678", rowText(list, 1, R.id.tev_mine_name));
        assertEquals("在吗", rowText(list, 1, R.id.tev_reply_comtect));

        tap(activity, R.id.layout_add_recommender_wx);
        // The add-recommender entry shows the invite code in a popup. Copying puts only the code,
        // without its label, on the clipboard and shows a toast.
        assertEquals("微信号：AB1234", ((TextView) MineTestData.popup().findViewById(R.id.tev_recommender_wx)).getText().toString());
        MineTestData.popup().findViewById(R.id.tev_copy_recommender_wx).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", toast());

        // Clicking the second row starts the chat with that contact's id as toId and the masked
        // phone as toName.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chat = nextStarted();
        assertEquals(RecommenderMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(5, chat.getIntExtra("toId", 0));
        assertEquals("139****5678", chat.getStringExtra("toName"));
        // The save entry passes my WeChat ID to the edit form in mineWx, and the reply entry opens
        // the teams screen.
        tap(activity, R.id.layout_save_recommender_wx);
        assertEquals("me_wx", nextStarted().getStringExtra("mineWx"));
        tap(activity, R.id.layout_reply);
        assertEquals(MineTeamsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutContactsBothWxCodesShow() throws Exception {
        // With no contacts, both IDs still come through, because they sit beside pageInfo rather
        // than in its list.
        Backend.answer("/hdMsgReply/getFriendList", "{\"code\":0,\"message\":\"成功\",\"data\":{\"inviteWxCode\":\"AB1234\","
                + "\"myWxCode\":\"me_wx\",\"pageInfo\":{\"pageNum\":1,\"list\":[]}}}");
        ContactRecommenderActivity activity = start(ContactRecommenderActivity.class, null);
        request("/hdMsgReply/getFriendList");
        assertEquals("我的微信号：me_wx", ((TextView) activity.findViewById(R.id.tev_mine_wx)).getText().toString());
        tap(activity, R.id.layout_add_recommender_wx);
        assertEquals("微信号：AB1234", ((TextView) MineTestData.popup().findViewById(R.id.tev_recommender_wx)).getText().toString());
    }

    @Test
    public void chatLoadsReversedAndSends() throws Exception {
        // The server sends the newest message first, and the screen lists them oldest first, so
        // row 0 holds the older message.
        Backend.answer("/hdMsgReply/getMessage", "{\"code\":0,\"message\":\"成功\",\"data\":{\"content\":["
                + "{\"from\":{\"id\":5},\"msg\":\"最新\",\"sendDate\":1704110400000},"
                + "{\"from\":{\"id\":1},\"msg\":\"最早\",\"sendDate\":1704100000000}],\"pageable\":{\"pageNumber\":0}}}");
        Intent intent = new Intent().putExtra("toId", 5).putExtra("toName", "小五");
        RecommenderMessageActivity activity = start(RecommenderMessageActivity.class, intent);
        assertEquals("5", JSON.parseObject(request("/hdMsgReply/getMessage")).getString("toId"));
        assertEquals("小五", ((TextView) activity.findViewById(R.id.tev_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recommender_recycler_view);
        // The message from id 1, the signed-in user, goes to the mine view, and the other user's
        // message goes to the reply view.
        assertEquals("最早", rowText(list, 0, R.id.tev_reply_mine_comtect));
        assertEquals("最新", rowText(list, 1, R.id.tev_reply_comtect));
        // each message shows only its own side: mine on row 0, the other user's on row 1
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tev_reply_comtect).isShown());
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tev_reply_mine_comtect).isShown());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tev_reply_comtect).isShown());

        // An empty message is refused with a toast, and lastRequest stays null, showing that
        // nothing was sent.
        tap(activity, R.id.tev_contact_commit);
        assertEquals("请输入留言内容", toast());
        assertNull(Backend.lastRequest("/hdMsgReply/saveMsgV2"));
        type(activity, R.id.et_contact_commit_content, "收到");
        tap(activity, R.id.tev_contact_commit);
        // The sent message carries the typed content, the sender's name and the recipient name
        // from the Intent. The input is empty again afterwards.
        JSONObject sent = JSON.parseObject(request("/hdMsgReply/saveMsgV2"));
        assertEquals("收到", sent.getString("content"));
        assertEquals("测试用户", sent.getString("formName"));
        assertEquals("小五", sent.getString("toName"));
        assertEquals("", ((TextView) activity.findViewById(R.id.et_contact_commit_content)).getText().toString());
    }

    @Test
    public void failedPullDownEndsTheRefresh() throws Exception {
        Intent intent = new Intent().putExtra("toId", 5).putExtra("toName", "小五");
        RecommenderMessageActivity activity = start(RecommenderMessageActivity.class, intent);
        // The first page's request is read off first, so the helper sees only the pull-down's
        // request.
        request("/hdMsgReply/getMessage");
        assertFailedPullDownEnds(activity, "/hdMsgReply/getMessage");
    }

    @Test
    public void myWxIsSaved() throws Exception {
        // The form opens filled with the ID passed in mineWx.
        SaveMineWxActivity activity = start(SaveMineWxActivity.class, new Intent().putExtra("mineWx", "old_wx"));
        assertEquals("old_wx", ((TextView) activity.findViewById(R.id.et_mint_wx)).getText().toString());
        // An empty ID is refused with a toast, and the form stays open.
        type(activity, R.id.et_mint_wx, "");
        tap(activity, R.id.tev_save_mine_wx);
        assertEquals("请输入微信号", toast());
        assertFalse(activity.isFinishing());

        type(activity, R.id.et_mint_wx, "new_wx");
        tap(activity, R.id.tev_save_mine_wx);
        // A filled ID is sent as code. The server's message then shows as a toast and the form
        // closes.
        assertEquals("new_wx", JSON.parseObject(request("/hdMsgReply/setWxCode")).getString("code"));
        assertEquals("成功", toast());
        assertTrue(activity.isFinishing());
    }
}
