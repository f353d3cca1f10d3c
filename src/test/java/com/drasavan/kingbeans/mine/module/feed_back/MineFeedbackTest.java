/*
 * Drives the my-feedback screens end to end against the stub backend. It loads the first list,
 * opens one entry's details and its screenshot viewer, then switches to the open-feedback tab and
 * taps the new-feedback button. Requests are checked through sent, whose result is read as a JSON
 * body. Each screen reached by a tap is launched from the intent that nextStarted returns.
 * Backend.reset between the two halves clears what was recorded before, and the answer stubbed
 * right after it supplies the open tab's single row.
 */
package com.drasavan.kingbeans.mine.module.feed_back;

import static com.drasavan.kingbeans.AppRunner.fragment;
import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static com.drasavan.kingbeans.mine.module.Shown.startNext;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static com.drasavan.kingbeans.mine.module.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.feed_back.ui.FeedbackActivity;
import com.drasavan.kingbeans.mine.module.feed_back.ui.MineFeedbackDetailsActivity;
import com.drasavan.kingbeans.mine.module.feed_back.ui.ShowPicturesActivity;
import com.drasavan.kingbeans.mine.module.feed_back.ui.fragment.ProcessingFeedbackFragment;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My feedback: the answered and open lists, one feedback with its answer and screenshots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MineFeedbackTest {

    /**
     * Runs before each test, so the activity a test starts already finds the stub backend, every
     * permission allowed and a signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void listsFeedbackAndOpensItsAnswer() throws Exception {
        // Started with no intent, the list asks for state "1", page 1 and 8 rows, and its rows
        // show the entries from the stub answer.
        MineFeedbackActivity mine = start(MineFeedbackActivity.class, null);
        JSONObject sent = sent("/hdNotice/problemList");
        assertEquals("1", sent.getString("state"));
        assertEquals("8", sent.getString("showCount"));
        assertEquals("1", sent.getString("currentPage"));
        RecyclerView rows = mine.findViewById(R.id.mine_feedback_recycler_view);
        assertTrue(texts(rows).toString(), texts(rows).containsAll(java.util.Arrays.asList("示例1", "示例2")));

        // Index 1 is the second row, so the details must show the second entry's type, text and
        // answer, and the process section is visible for this answered entry.
        rows.getChildAt(1).findViewById(R.id.layout_mine_feedback).performClick();
        Activity details = startNext(nextStarted());
        assertTrue(details instanceof MineFeedbackDetailsActivity);
        assertEquals("示例名称2", text(details, R.id.tev_problems_type));
        assertEquals("示例2", text(details, R.id.tev_problems_details));
        assertEquals("示例内容2", text(details, R.id.tev_platform_feedback));
        assertTrue(details.findViewById(R.id.layout_process).isShown());

        RecyclerView shots = details.findViewById(R.id.upload_photos_recycler_view);
        // Tapping the first screenshot must start ShowPicturesActivity with a photosUrlList extra
        // whose first entry is a full http address; startNext then launches the viewer with that
        // very intent.
        shots.getChildAt(0).findViewById(R.id.imv_upload_photos).performClick();
        Intent viewer = nextStarted();
        assertEquals(ShowPicturesActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://images.example:2302/img/sample.png", viewer.getStringArrayListExtra("photosUrlList").get(0));
        startNext(viewer);

        // reset drops the requests recorded so far, so the sent call after the tab tap can only
        // see the open tab's request; the new answer gives that tab one entry with status 0.
        Backend.reset();
        Backend.answer("/hdNotice/problemList", "{\"code\":0,\"data\":{\"list\":[{\"problem\":\"示例3\",\"typeName\":\"示例名称3\","
                + "\"createTime\":1704074400000,\"status\":0,\"img\":\"img/sample.png\"}],\"page\":{\"currentPage\":1}}}");
        // The open tab reloads with state "0" instead of "1". Both tabs use the same recycler id,
        // so the rows below are looked up inside the ProcessingFeedbackFragment's view rather than
        // through the activity.
        tap(mine, R.id.layout_processing_feedback);
        assertEquals("0", sent("/hdNotice/problemList").getString("state"));
        // An open feedback has no answer yet: its details leave out the processing section.
        rows = fragment(mine, ProcessingFeedbackFragment.class).getView().findViewById(R.id.mine_feedback_recycler_view);
        rows.getChildAt(0).findViewById(R.id.layout_mine_feedback).performClick();
        details = startNext(nextStarted());
        assertEquals("示例3", text(details, R.id.tev_problems_details));
        assertFalse(details.findViewById(R.id.tev_platform_feedback).isShown());

        // The tev_end tap on the list screen must start FeedbackActivity, the screen for writing a
        // new entry.
        tap(mine, R.id.tev_end);
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
