/*
 * Covers the return/refund screen, which is opened with wonOrder and an orderId. The main test
 * adds a photo through the album option, types a description and submits. It then reads the
 * spellBack request for orderId, question and the img address from the upload. An empty orderId
 * finishes the screen as it opens, and nothing is sent even when submit is tapped. A non-zero code
 * keeps the screen open and shows the server's message.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import backend.Backend;

/** J7: ask for a return/refund of a won order (PintuanTuihuoActivity, from J5 with orderBean and orderId). */
@RunWith(RobolectricTestRunner.class)
public class PintuanTuihuoActivityTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    private static PintuanTuihuoActivity open(String orderId) throws Exception {
        return start(PintuanTuihuoActivity.class, new Intent()
                .putExtra("orderBean", PintuanOrderManagerActivityTest.wonOrder()).putExtra("orderId", orderId));
    }

    private static String text(Activity activity, int id) {
        return PinTuanActiviyTest.text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void picksAPhotoAndSendsTheDescribedReturn() throws Exception {
        PintuanTuihuoActivity activity = open("88");
        // The name and price shown match the bean passed in (保温杯, 100.0).
        assertEquals("保温杯", text(activity, R.id.imv_pingtuan_order_content));
        assertEquals("100.0", text(activity, R.id.imv_pingtuan_order_make_money));
        assertEquals("￥70.0", text(activity, R.id.tev_pintuan_tuikuan));

        // The camera cell offers album / camera / cancel; the album's answer lands in the grid.
        RecyclerView photos = activity.findViewById(R.id.upload_photos_recycler_view);
        // Row 0 is used in both lists: the camera cell in the grid, then the album option in the
        // popup, whose launch is captured.
        row(photos, 0).findViewById(R.id.imv_camera).performClick();
        RecyclerView options = PinTuanMesaageActivityTest.popupView().findViewById(R.id.select_photos_recycler_view);
        row(options, 0).findViewById(R.id.layout_name).performClick();
        Intent pick = nextStarted();
        // A real PNG from the app's resources is copied to a temp file, so the Uri handed back
        // points at readable image bytes.
        File photo = File.createTempFile("photo", ".png");
        Files.copy(new File("src/main/res/mipmap/icon_abnormal.png").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The grid grows from one cell, the camera cell, to two once the picked photo is added.
        assertEquals(2, photos.getAdapter().getItemCount());

        type(activity, R.id.et_pintuan_tuikuan_miaoshu, "杯盖破损");
        tap(activity, R.id.tev_submit_feedback);
        JSONObject sent = JSON.parseObject(request("/spellRedGroup/spellBack"));
        assertEquals("88", sent.getString("orderId"));
        assertEquals("杯盖破损", sent.getString("question"));
        // The chosen photo goes up to OSS first; img carries its address.
        assertTrue(sent.getString("img"), sent.getString("img").startsWith("http://photos.example:2302/hdex/voucher/1/"));
        // After the server accepts, a success toast shows and the screen finishes.
        assertEquals("提交成功！", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnOrderIdNothingIsSent() throws Exception {
        // With an empty orderId the screen finishes as soon as it opens, and even a tap on submit
        // followed by run(500) sends no spellBack.
        PintuanTuihuoActivity activity = open("");
        assertTrue(activity.isFinishing());
        tap(activity, R.id.tev_submit_feedback);
        run(500);
        assertNull(Backend.lastRequest("/spellRedGroup/spellBack"));
    }

    @Test
    public void refusedReturnShowsTheServerMessage() throws Exception {
        // For a code-1 refusal the message is toasted and the screen stays open.
        Backend.answer("/spellRedGroup/spellBack", "{\"code\":1,\"message\":\"已超过退货期限\"}");
        PintuanTuihuoActivity activity = open("88");
        tap(activity, R.id.tev_submit_feedback);
        request("/spellRedGroup/spellBack");
        assertEquals("已超过退货期限", toast());
        assertFalse(activity.isFinishing());
    }
}
