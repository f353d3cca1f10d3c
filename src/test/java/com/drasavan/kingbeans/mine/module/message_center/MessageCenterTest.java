/*
 * Tests the message center, which loads both of its tabs from hdNotice/list and tells them apart
 * by the type field: "0" for system messages and "1" for the user's own. The first tab loads on
 * start with 8 rows. Tapping the other tab sends a new request, answered by a stub set after
 * Backend.reset. An expired login, code -1, must bring up the log-out prompt.
 */
package com.drasavan.kingbeans.mine.module.message_center;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.mine.module.Shown.logOutShown;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static com.drasavan.kingbeans.mine.module.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** The message center: system messages and my messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MessageCenterTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void showsSystemMessagesThenMine() throws Exception {
        MessageCenterActivity center = start(MessageCenterActivity.class, null);
        JSONObject sent = sent("/hdNotice/list");
        assertEquals("0", sent.getString("type"));
        assertEquals("8", sent.getString("showCount"));
        // System rows show each message's title and content.
        View system = center.findViewById(R.id.system_message_recycler_view);
        assertTrue(texts(system).toString(), texts(system).containsAll(Arrays.asList("示例标题1", "示例内容1", "示例标题2")));

        // reset clears the recorded requests so that sent sees only the tab's request; the new
        // answer gives that tab one message.
        Backend.reset();
        Backend.answer("/hdNotice/list", "{\"code\":0,\"message\":\"成功\",\"data\":{\"list\":[{\"title\":\"订单已发货\","
                + "\"content\":\"您的订单已发货\",\"issueTime\":1704074400000}],\"page\":{\"currentPage\":1}}}");
        tap(center, R.id.layout_mine_message);
        assertEquals("1", sent("/hdNotice/list").getString("type"));
        // The user's messages go into their own recycler view, separate from the system list.
        View mine = center.findViewById(R.id.mine_message_recycler_view);
        assertTrue(texts(mine).toString(), texts(mine).containsAll(Arrays.asList("订单已发货", "您的订单已发货")));
    }

    @Test
    public void expiredLoginAsksToLogInAgain() throws Exception {
        Backend.answer("/hdNotice/list", "{\"code\":-1,\"message\":\"登录失效\"}");
        start(MessageCenterActivity.class, null);
        sent("/hdNotice/list");
        assertTrue(logOutShown());
    }
}
