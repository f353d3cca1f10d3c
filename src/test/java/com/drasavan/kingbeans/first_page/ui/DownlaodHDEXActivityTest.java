/*
 * Follows the HDEX poster from the web container to sharing and back. A bridge call from the page
 * opens the poster and closes the web screen, and the poster shows a generated QR code. Sharing to
 * friends hands the poster image off, and back leads to the lucky-draw screen carrying the page
 * address. Reflection reaches the bridge method and the private bitmapShare field, which the test
 * cannot call or read directly.
 */
package com.drasavan.kingbeans.first_page.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The HDEX download poster, opened by an activity page through the JS bridge's onJump.jumpDownloadHDEX. */
@RunWith(RobolectricTestRunner.class)
public class DownlaodHDEXActivityTest {

    /**
     * The page address travels from the web screen through the poster and must come back unchanged
     * in the back intent's webUrl extra.
     */
    private static final String PAGE = "http://web.server.example:2302/hd/dayActive/index.html";

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void pageOpensThePosterWhichSharesToWeChatAndReturnsToThePage() throws Exception {
        HaveTopbarWebActivity web = start(HaveTopbarWebActivity.class, new Intent().putExtra("webUrl", PAGE));
        WebView page = web.findViewById(R.id.car_webview);
        // Looks up, through the shadow, the object the web screen registered under the name
        // onJump. Invoking its method by reflection stands in for the page's script call.
        Object bridge = shadowOf(page).getJavascriptInterface("onJump");
        Method jump = bridge.getClass().getMethod("jumpDownloadHDEX");
        jump.setAccessible(true);
        jump.invoke(bridge);
        Intent open = shadowOf(web).getNextStartedActivity();
        assertEquals(DownlaodHDEXActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(web.isFinishing());

        DownlaodHDEXActivity poster = start(DownlaodHDEXActivity.class, open);
        ImageView qr = poster.findViewById(R.id.imv_invitation_code);
        // A bitmap of non-zero width shows the QR code image was built; its content is not
        // checked.
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertTrue(code.getWidth() > 0);

        tap(poster, R.id.layout_share);
        DialogFragment share = (DialogFragment) poster.getFragmentManager().findFragmentByTag("ShareDialogFragment");
        assertNotNull(share);
        assertTrue(share.getDialog().isShowing());
        // Choosing friends in the share dialog sends the poster, and run(100) lets that finish
        // before the field is read.
        share.getDialog().findViewById(R.id.layout_we_chat_friends).performClick();
        run(100);
        // bitmapShare is private, so it is read by reflection. The test takes a recycled bitmap
        // after the share as the sign that the image was consumed.
        Field shot = DownlaodHDEXActivity.class.getDeclaredField("bitmapShare");
        shot.setAccessible(true);
        assertTrue("the poster went into the WeChat message", ((Bitmap) shot.get(poster)).isRecycled());

        poster.onBackPressed();
        Intent back = shadowOf(poster).getNextStartedActivity();
        assertEquals(LuckDrawActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(PAGE, back.getStringExtra("webUrl"));
    }
}
