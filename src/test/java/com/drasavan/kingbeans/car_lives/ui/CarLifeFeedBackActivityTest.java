/*
 * Opens the page of shop 1, then checks two screens reached from it. The feedback form takes a
 * problem label, text and a gallery photo, then confirms with a toast and finishes. The in-shop
 * search lists nothing and starts no order. Both tests end by checking that the backend saw no
 * request after setUp.
 */
package com.drasavan.kingbeans.car_lives.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.row;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

/** The shop pages' feedback form (a stand-alone form: nothing is sent) and their in-shop search (always empty). */
@RunWith(RobolectricTestRunner.class)
public class CarLifeFeedBackActivityTest {

    private CarLifeShopManagerActivity shop;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // Opening the shop page sends the shop request. Resetting afterwards means the final
        // isEmpty checks see only what each test does.
        shop = start(CarLifeShopManagerActivity.class, new Intent().putExtra("ShopId", "1"));
        request("/hdMaintain/getShopById");
        Backend.reset();
    }

    @Test
    public void feedbackWithTextAndAPhotoIsConfirmedWithoutARequest() throws Exception {
        tap(shop, R.id.imv_car_life_message_about);
        CarLifeFeedBackActivity form = start(CarLifeFeedBackActivity.class, startedOf(CarLifeFeedBackActivity.class));
        tap(form, R.id.tev_experiencing_problems);
        type(form, R.id.edt_suggestions, "洗车不干净");
        // The typed text is five characters, so the counter reads 5 of the 200 allowed.
        assertEquals("5/200", text(form.getWindow().getDecorView(), R.id.tev_word_number));

        // The first row of the photo list holds the camera button. In the popup it opens, the
        // first row starts a gallery pick for a result.
        row(form.getWindow().getDecorView(), R.id.upload_photos_recycler_view, 0).findViewById(R.id.imv_camera).performClick();
        row(shadowOf(app()).getLatestPopupWindow().getContentView(), R.id.select_photos_recycler_view, 0)
                .findViewById(R.id.layout_name).performClick();
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        File photo = new File(app().getCacheDir(), "feedback.png");
        // A real 32 by 32 PNG is written to the cache dir with the JVM's ImageIO, so the form gets
        // a file it can read; its file URI is returned as the gallery result.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the one picked photo, the list holds two items.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.upload_photos_recycler_view)).getAdapter().getItemCount());

        tap(form, R.id.tev_submit_feedback);
        assertEquals("提交成功！", toast());
        assertTrue(form.isFinishing());
        assertTrue(Backend.requests().isEmpty());
    }

    @Test
    public void theInShopSearchShowsNothingToBuy() throws Exception {
        tap(shop, R.id.imv_car_life_message_search);
        CarLifeMessageSearchActivity search = start(CarLifeMessageSearchActivity.class, startedOf(CarLifeMessageSearchActivity.class));
        type(search, R.id.et_car_life_message_search, "机油");
        tap(search, R.id.tev_car_life_message_search_btn);
        // The search finds no rows for the typed word, and going to payment with nothing chosen
        // starts no order screen.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_car_life_search_list)).getAdapter().getItemCount());
        tap(search, R.id.tev_car_life_message_search_go_payment);
        assertNull(startedOf(CarLifeShopOrderActivity.class));
        assertTrue(Backend.requests().isEmpty());
    }
}
