/*
 * Covers the VIP feedback list, which loads from problemListVip, and the VIP feedback form, which
 * submits to backProblemVip. setUp opens the list for each test, and openForm reaches the form
 * through the list's tev_end tap, so form tests run on top of a started list. A form is sent only
 * with both a picture and text. A picture is added by tapping the camera cell, choosing the first
 * entry of the popup that appears and completing the pick through pickPhoto. The submitted request
 * then carries an http address on the photos host for that picture.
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
import static com.drasavan.kingbeans.mine.module.Shown.startNext;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static com.drasavan.kingbeans.mine.module.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.feed_back.ui.ShowPicturesActivity;
import com.drasavan.kingbeans.mine.module.feed_back.ui.VipFbActivity;
import com.drasavan.kingbeans.mine.module.feed_back.ui.VipFeedBackDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** VIP feedback (from the VIP page): reading it, and sending it with pictures uploaded first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class VipFeedbackTest {

    /**
     * The list screen started in setUp, shared by each test of this class and the screen the form
     * is opened from.
     */
    private VipFeedBackActivity list;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        list = start(VipFeedBackActivity.class, null);
    }

    /**
     * Starts the form from the intent the list's tev_end tap produces, so the form is reached the
     * same way a user reaches it.
     */
    private VipFbActivity openForm() throws Exception {
        tap(list, R.id.tev_end);
        return start(VipFbActivity.class, nextStarted());
    }

    @Test
    public void listsVipFeedbackAndOpensItsAnswer() throws Exception {
        // setUp has already loaded the list; its first request asks for state "1" with 8 rows.
        JSONObject sent = sent("/hdNotice/problemListVip");
        assertEquals("1", sent.getString("state"));
        assertEquals("8", sent.getString("showCount"));
        RecyclerView rows = list.findViewById(R.id.mine_feedback_recycler_view);
        assertTrue(texts(rows).containsAll(Arrays.asList("示例1", "示例2")));

        // Row 0 opens the first entry, whose type and answer must be 示例名称1 and 示例内容1; its first
        // screenshot then starts ShowPicturesActivity.
        rows.getChildAt(0).findViewById(R.id.layout_mine_feedback).performClick();
        Activity details = startNext(nextStarted());
        assertTrue(details instanceof VipFeedBackDetailsActivity);
        assertEquals("示例名称1", text(details, R.id.tev_problems_type));
        assertEquals("示例内容1", text(details, R.id.tev_platform_feedback));
        RecyclerView shots = details.findViewById(R.id.upload_photos_recycler_view);
        shots.getChildAt(0).findViewById(R.id.imv_upload_photos).performClick();
        Intent viewer = nextStarted();
        assertEquals(ShowPicturesActivity.class.getName(), viewer.getComponent().getClassName());

        // reset clears the recorded requests, so sent reads only the request the open-tab tap
        // makes, which must carry state "0".
        Backend.reset();
        tap(list, R.id.layout_processing_feedback);
        assertEquals("0", sent("/hdNotice/problemListVip").getString("state"));
    }

    @Test
    public void sendsVipFeedbackWithUploadedPicture() throws Exception {
        VipFbActivity form = openForm();
        // Choosing this problem type is what makes the request carry type "2" and typeName 体验问题.
        tap(form, R.id.tev_experiencing_problems);
        type(form, R.id.edt_suggestions, "会员权益未生效");
        RecyclerView photos = form.findViewById(R.id.upload_photos_recycler_view);
        // Tapping the camera cell opens a popup; run(100) comes before popup() reads its content
        // view, and the popup's first choice leads to the photo pick that pickPhoto completes.
        photos.getChildAt(0).findViewById(R.id.imv_camera).performClick();
        run(100);
        RecyclerView choices = popup().getContentView().findViewById(R.id.select_photos_recycler_view);
        choices.getChildAt(0).findViewById(R.id.layout_name).performClick();
        assertEquals(188, pickPhoto(form));

        // The imgs field must start with the upload path on the photos host, so the picture went
        // up before the feedback request; success toasts 成功 and finishes the form.
        tap(form, R.id.tev_submit_feedback);
        JSONObject sent = sent("/hdNotice/backProblemVip");
        assertEquals("2", sent.getString("type"));
        assertEquals("体验问题", sent.getString("typeName"));
        assertEquals("会员权益未生效", sent.getString("content"));
        assertTrue(sent.getString("imgs"), sent.getString("imgs").startsWith("http://photos.example:2302/hdex/voucher/1/"));
        assertEquals("成功", toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void vipFeedbackNeedsPictureAndText() throws Exception {
        VipFbActivity form = openForm();
        // Text without a picture is refused first, with 请上传图片.
        type(form, R.id.edt_suggestions, "没有图片");
        tap(form, R.id.tev_submit_feedback);
        assertEquals("请上传图片", toast());

        // The text is then cleared and a picture added, so the second refusal can only come from
        // the missing text.
        type(form, R.id.edt_suggestions, "");
        RecyclerView photos = form.findViewById(R.id.upload_photos_recycler_view);
        photos.getChildAt(0).findViewById(R.id.imv_camera).performClick();
        run(100);
        ((RecyclerView) popup().getContentView().findViewById(R.id.select_photos_recycler_view))
                .getChildAt(0).findViewById(R.id.layout_name).performClick();
        pickPhoto(form);
        tap(form, R.id.tev_submit_feedback);
        run(1000);
        assertEquals(form.getString(R.string.please_input_your_feedback), toast());
        // Neither refused attempt may produce a backProblemVip request.
        assertNull(Backend.lastRequest("/hdNotice/backProblemVip"));
    }
}
