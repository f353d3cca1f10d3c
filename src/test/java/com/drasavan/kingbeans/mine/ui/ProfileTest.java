/*
 * Checks the personal data screen and the nickname screen against the stub backend and the cached
 * user. The data screen loads the user, then the avatar flow runs from a popup choice to a system
 * content picker. The picker's result is a real PNG file, which the screen uploads before closing.
 * The nickname screen sends the new name, writes the answer back into the cached user, and sends
 * nothing when the field is empty.
 */
package com.drasavan.kingbeans.mine.ui;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.MineTestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** Profile: the personal data screen with its avatar change, and the nickname screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        MineTestData.cacheUser();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUserAndUploadsANewAvatar() throws Exception {
        PersonalDataActivity activity = start(PersonalDataActivity.class, null);
        // Loading the screen sends one user request with just the user id.
        assertEquals("{\"userId\":\"1\"}", request("/hdUser/v2/getUserById"));
        assertEquals("测试用户", text(activity, R.id.tev_nickname));
        assertEquals("13800000000", text(activity, R.id.tev_account_number));
        // In the stub data the inviter is the same number as the account.
        assertEquals("13800000000", text(activity, R.id.tev_inviter));
        assertEquals("北京市", text(activity, R.id.tev_position));

        // 头像 → 弹窗"从手机相册选择" → 相册返回一张图 → 上传
        tap(activity, R.id.imv_head_portrait);
        // The first row of the photo popup is taken as the album option.
        RecyclerView choices = MineTestData.popup().findViewById(R.id.select_photos_recycler_view);
        choices.measure(0, 0);
        // Layout is needed before findViewHolderForAdapterPosition can return a holder.
        choices.layout(0, 0, 1000, 1000);
        choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_name).performClick();
        // The album choice is started for a result, with ACTION_GET_CONTENT as its action.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // Writes a real 20 by 20 PNG into the cache directory, so the returned URI points at a
        // readable image.
        File photo = new File(app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file is delivered back as the picker's result, which starts the upload.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals("{\"userId\":\"1\"}", request("/hdUser/updateImg"));
        assertEquals("成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nicknameIsSentAndCached() throws Exception {
        Intent intent = new Intent().putExtra("nickname", "测试用户");
        SetupNicknameActivity activity = start(SetupNicknameActivity.class, intent);
        // The answer is set after start but before the tap, so it applies to the update request
        // only.
        Backend.answer("/hdUser/updateNickName", "{\"code\":0,\"message\":\"修改成功\",\"data\":{\"nickName\":\"新昵称\"}}");
        type(activity, R.id.edt_nickname, "新昵称");
        tap(activity, R.id.tev_end);
        assertEquals("{\"nickName\":\"新昵称\",\"userId\":\"1\"}", request("/hdUser/updateNickName"));
        assertEquals("修改成功", toast());
        // The nickname from the answer's data is written into the cached user info.
        assertEquals("新昵称", app().getUserInfoJson().getUser().getNickName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNicknameSendsNothing() throws Exception {
        SetupNicknameActivity activity = start(SetupNicknameActivity.class, new Intent().putExtra("nickname", "x"));
        // The delete button clears the field, so the finish tap finds an empty nickname.
        tap(activity, R.id.layout_delete_nickname);
        tap(activity, R.id.tev_end);
        // Waits 500 ms so a delayed request would still be seen before asserting that none was
        // sent.
        run(500);
        assertNull(Backend.lastRequest("/hdUser/updateNickName"));
        assertTrue(!activity.isFinishing());
    }
}
