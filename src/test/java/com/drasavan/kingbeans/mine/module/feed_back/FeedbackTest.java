/*
 * Drives the general feedback form, reached the way a user reaches it. setUp opens the my-feedback
 * screen, taps its end button and starts the Activity that tap asked for, keeping it in the
 * feedback field for every test. Tests then fill the form, attach a picture through the photo
 * popup, and check what /hdNotice/backProblem received and whether the form closed.
 */
package com.drasavan.kingbeans.mine.module.feed_back;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.module.Shown.pickPhoto;
import static com.drasavan.kingbeans.mine.module.Shown.popup;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.feed_back.ui.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Sending general feedback (from "my feedback"), with a screenshot from the album. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FeedbackTest {

    private FeedbackActivity feedback;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        MineFeedbackActivity mine = start(MineFeedbackActivity.class, null);
        tap(mine, R.id.tev_end);
        feedback = start(FeedbackActivity.class, nextStarted());
    }

    @Test
    public void sendsFeedbackWithScreenshotAndCloses() throws Exception {
        // This category makes the request send type 3, with the category's name as typeName.
        tap(feedback, R.id.tev_deals_problems);
        type(feedback, R.id.edt_suggestions, "付款后订单未更新");
        RecyclerView photos = feedback.findViewById(R.id.upload_photos_recycler_view);
        // The camera cell opens the photo popup. Its first choice leads to the album pick that
        // pickPhoto answers, after which the adapter holds two items.
        photos.getChildAt(0).findViewById(R.id.imv_camera).performClick();
        run(100);
        RecyclerView choices = popup().getContentView().findViewById(R.id.select_photos_recycler_view);
        choices.getChildAt(0).findViewById(R.id.layout_name).performClick();
        run(100);
        pickPhoto(feedback);
        assertEquals(2, photos.getAdapter().getItemCount());

        // A successful answer shows the server's message as a toast and closes the form.
        tap(feedback, R.id.tev_submit_feedback);
        JSONObject sent = sent("/hdNotice/backProblem");
        assertEquals("3", sent.getString("type"));
        assertEquals("交易问题", sent.getString("typeName"));
        assertEquals("付款后订单未更新", sent.getString("content"));
        assertEquals("成功", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        tap(feedback, R.id.tev_submit_feedback);
        assertEquals(feedback.getString(R.string.please_input_your_feedback), toast());
        // Waits so that a late request would have reached the backend before the test checks that
        // none did.
        run(300);
        assertNull(Backend.lastRequest("/hdNotice/backProblem"));
    }

    @Test
    public void serverMessageShowsAndScreenStays() throws Exception {
        // A code of 2 shows the server's message and leaves the form open for another try.
        Backend.answer("/hdNotice/backProblem", "{\"code\":2,\"message\":\"今日反馈次数已用完\"}");
        type(feedback, R.id.edt_suggestions, "无法登录");
        tap(feedback, R.id.tev_submit_feedback);
        sent("/hdNotice/backProblem");
        assertEquals("今日反馈次数已用完", toast());
        assertFalse(feedback.isFinishing());
    }
}
