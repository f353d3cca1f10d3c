/*
 * Checks the review screen for a finished order: star taps set scores, typed text becomes content,
 * a photo arrives through the album picker, and addComment is sent. open starts the screen with a
 * bean for order 14 at shop 5, and addPhotoFromAlbum walks the camera tile, the popup choice and
 * the picker result. The tests then read the addComment body, toasts and the next started intent.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.OrderListTest.inWindows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** Reviewing a finished order (a row's 评价 button): stars, text, a photo from the album, and the send. */
@RunWith(RobolectricTestRunner.class)
public class SendEvaluateTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    private static CarLifeSendEvaluateActivity open() throws Exception {
        // Only id, shopId and packageName are set; these are the order fields the sent body
        // carries, and packageName also titles the screen.
        MineOrderListBean.DataBean.ListBean order = new MineOrderListBean.DataBean.ListBean();
        order.setId("14");
        order.setShopId("5");
        order.setPackageName("小保养套餐");
        CarLifeSendEvaluateActivity activity = start(CarLifeSendEvaluateActivity.class,
                new Intent().putExtra("changeBeanList", order));
        assertEquals("小保养套餐", ((TextView) activity.findViewById(R.id.tev_evaluate_shop_name)).getText().toString());
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        // A 1080 by 1920 layout gives both the photo grid and the popup's choice list child views
        // for getChildAt.
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Adds one photo the way a user does: the camera tile, "from the album", then the picker's answer. */
    private static void addPhotoFromAlbum(CarLifeSendEvaluateActivity activity) throws Exception {
        RecyclerView photos = laidOut((RecyclerView) activity.findViewById(R.id.upload_photos_recycler_view));
        // Child 0 of the photo grid is the camera tile.
        photos.getChildAt(0).findViewById(R.id.imv_camera).performClick();
        run(100);
        // The choice list lives in a popup window, so it is found through inWindows rather than
        // the activity.
        RecyclerView choices = laidOut((RecyclerView) inWindows(R.id.select_photos_recycler_view));
        // Choice 0 is the album entry, as the GET_CONTENT intent checked below shows.
        choices.getChildAt(0).findViewById(R.id.layout_name).performClick();
        run(100);
        // The picker is only recorded, so its result has to be delivered by hand with
        // receiveResult.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);

        // A real 40 by 30 PNG in the cache directory gives the screen a readable file URI.
        File photo = new File(app().getCacheDir(), "shop.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is matched to the recorded intent, so the screen gets CHOOSE_REQUEST with
        // RESULT_OK and the file URI as its data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        run(100);
    }

    /**
     * The third technician star gives 3 and the fourth attitude star gives 4, while the untouched
     * environment score stays 5. After one photo the grid counts 2. Success returns to my orders
     * with selectItem 4.
     */
    @Test
    public void rateWriteAddAPhotoAndSend() throws Exception {
        CarLifeSendEvaluateActivity activity = open();
        tap(activity, R.id.imv_car_life_shop_technician_level_star_thre);
        tap(activity, R.id.imv_car_life_shop_service_attitude_star_four);
        type(activity, R.id.edit_evaluate_content, "师傅很专业");
        addPhotoFromAlbum(activity);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.upload_photos_recycler_view)).getAdapter().getItemCount());

        tap(activity, R.id.tv_evaluate);
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"content\":\"师傅很专业\",\"packageName\":\"小保养套餐\","
                        + "\"shopId\":\"5\",\"orderId\":\"14\",\"environmentScore\":\"5\",\"technicianScore\":\"3\","
                        + "\"attitudeScore\":\"4\"}"),
                JSON.parseObject(request("/hdMaintain/addComment")));
        assertEquals("成功", toast());
        Intent back = nextStarted();
        assertEquals(CarLifeMineOrderActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(4, back.getIntExtra("selectItem", 0));
    }

    /**
     * With no text, sending is refused locally with a toast and no addComment request; a code 2
     * reply shows its message and starts nothing.
     */
    @Test
    public void emptyReviewIsRefusedAndServerErrorsToast() throws Exception {
        CarLifeSendEvaluateActivity activity = open();
        tap(activity, R.id.tv_evaluate);
        assertEquals("请填写你的评价!", toast());
        assertNull(Backend.lastRequest("/hdMaintain/addComment"));

        Backend.answer("/hdMaintain/addComment", "{\"code\":2,\"message\":\"已评价过\"}");
        type(activity, R.id.edit_evaluate_content, "好");
        tap(activity, R.id.tv_evaluate);
        request("/hdMaintain/addComment");
        assertEquals("已评价过", toast());
        assertNull(nextStarted());
    }

    @Test
    public void sendWorksAgainOnceTheNetworkIsBack() throws Exception {
        CarLifeSendEvaluateActivity activity = open();
        type(activity, R.id.edit_evaluate_content, "好");
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline attempt.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, sending stops at the network toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity, R.id.tv_evaluate);
        assertEquals(app().getString(R.string.please_check_the_network_connection), toast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        tap(activity, R.id.tv_evaluate);
        // Once the network is back, the same tap sends the earlier text, so the offline attempt
        // left the screen usable.
        String sent = request("/hdMaintain/addComment");
        assertNotNull(sent);
        assertEquals("好", JSON.parseObject(sent).getString("content"));
    }
}
