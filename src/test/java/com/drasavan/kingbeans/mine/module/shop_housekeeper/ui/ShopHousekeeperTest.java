/*
 * Tests the shop housekeeper screens against the test backend. ShopHousekeeperActivity chooses its
 * apply, reviewing or rejected panel from the getApplyInfo answer. ApplyShopHousekeeperActivity
 * checks its form and posts it, MineShopHousekeeperActivity shows income and pages through shops,
 * InviteShopActivity shows the invitation code, and AttorneyElectronicActivity shows the
 * authorization. The apply screen is started for result with request code 100 and returns 3001,
 * which makes the keeper screen finish. Tests reach each state by setting the status in the KEEPER
 * template before a screen starts, and call Backend.reset between stages so an earlier override
 * does not leak into the next.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.mine.dialog.ShareDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** Shop housekeeper: applying and the review, my income and shops, inviting shops, the power of attorney. */
@RunWith(RobolectricTestRunner.class)
public class ShopHousekeeperTest {

    /**
     * Application reply with the status filled in by %d. Status 0 produces the reviewing panel and
     * a locked form; status 2 produces the rejected panel with rejectCause, as the tests assert.
     */
    private static final String KEEPER = "{\"code\":0,\"data\":{\"keeperInfo\":{\"name\":\"李四\",\"phone\":\"13700000000\","
            + "\"address\":\"北京\",\"remark\":\"想做店管家\",\"status\":%d,\"rejectCause\":\"资料不全\"}}}";

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    /**
     * The expected and sent bodies are compared as parsed JSON maps. Field order does not matter,
     * but every field and value must match, including numbers that are sent as strings.
     */
    private static void sent(String expected, String request) {
        assertEquals(JSON.parseObject(expected), JSON.parseObject(request));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the view's own visibility flag. isShown, used elsewhere in these tests, also
     * requires every parent to be visible, so the two checks can disagree for a view inside a
     * hidden layout.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void applyToBecomeKeeper() throws Exception {
        // An empty data object means there is no application yet, so the apply panel shows and the
        // reapply button stays hidden.
        Backend.answer("/hdKeeper/getApplyInfo", "{\"code\":0,\"data\":{}}");
        ShopHousekeeperActivity keeper = start(ShopHousekeeperActivity.class, null);
        sent("{\"userId\":\"1\"}", request("/hdKeeper/getApplyInfo"));
        assertTrue(shown(keeper, R.id.layout_apply_housekeeper));
        assertFalse(keeper.findViewById(R.id.btn_agin_apply_shop_housekeeper).isShown());
        tap(keeper, R.id.tev_understanding_details);
        // The details link uses a plain startActivity, so its intent is taken from the normal
        // started queue. It targets LuckDrawActivity and carries a webUrl.
        Intent details = nextStarted();
        assertEquals(LuckDrawActivity.class.getName(), details.getComponent().getClassName());
        assertNotNull(details.getStringExtra("webUrl"));
        tap(keeper, R.id.btn_apply_shop_housekeeper);
        // The apply button uses startActivityForResult, so its intent and request code 100 come
        // from the for-result queue instead.
        ShadowActivity.IntentForResult forResult = shadowOf(keeper).getNextStartedActivityForResult();
        assertEquals(ApplyShopHousekeeperActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(100, forResult.requestCode);

        // Robolectric does not launch started activities itself, so the apply screen is started
        // here with the captured intent.
        ApplyShopHousekeeperActivity apply = start(ApplyShopHousekeeperActivity.class, forResult.intent);
        request("/hdKeeper/getApplyInfo");
        type(apply, R.id.et_contact_name, "李四");
        type(apply, R.id.et_contact_phone_number, "13700000000");
        type(apply, R.id.et_contact_address, "北京");
        type(apply, R.id.et_apply_message, "想做店管家");
        tap(apply, R.id.btn_apply_shop_housekeeper);
        // The body holds all four form fields plus userId 1.
        sent("{\"userId\":\"1\",\"name\":\"李四\",\"phone\":\"13700000000\",\"address\":\"北京\",\"remark\":\"想做店管家\"}",
                request("/hdKeeper/apply"));
        assertEquals("成功", toast());
        assertTrue(apply.isFinishing());
        assertEquals(3001, shadowOf(apply).getResultCode());

        // Passing result 3001 back through the shadow has the same effect as the apply screen
        // returning, and the keeper screen finishes in response.
        shadowOf(keeper).receiveResult(forResult.intent, 3001, shadowOf(apply).getResultIntent());
        assertTrue(keeper.isFinishing());
    }

    @Test
    public void reviewingThenRejectedApplication() throws Exception {
        // Status 0 means the application is under review.
        Backend.answer("/hdKeeper/getApplyInfo", String.format(KEEPER, 0));
        ShopHousekeeperActivity keeper = start(ShopHousekeeperActivity.class, null);
        request("/hdKeeper/getApplyInfo");
        assertTrue(shown(keeper, R.id.layout_apply_housekeeper_loading));
        assertFalse(shown(keeper, R.id.layout_apply_housekeeper));
        assertFalse(keeper.findViewById(R.id.btn_apply_shop_housekeeper).isShown());
        assertFalse(keeper.findViewById(R.id.btn_agin_apply_shop_housekeeper).isShown());
        // When started from status 0, the form fills itself from the answer, disables editing, and
        // relabels its button with the review notice.
        ApplyShopHousekeeperActivity apply = start(ApplyShopHousekeeperActivity.class, null);
        request("/hdKeeper/getApplyInfo");
        assertEquals("李四", text(apply, R.id.et_contact_name));
        assertFalse(apply.findViewById(R.id.et_contact_name).isEnabled());
        assertEquals("实名认证审核中", text(apply, R.id.btn_apply_shop_housekeeper));
        // While the application is under review, the button sends nothing; run(300) gives a late
        // request time to show up before the check.
        tap(apply, R.id.btn_apply_shop_housekeeper);
        run(300);
        assertNull(Backend.lastRequest("/hdKeeper/apply"));

        // The reset removes the status 0 answer before status 2 is set for the next screen.
        Backend.reset();
        Backend.answer("/hdKeeper/getApplyInfo", String.format(KEEPER, 2));
        keeper = start(ShopHousekeeperActivity.class, null);
        request("/hdKeeper/getApplyInfo");
        assertTrue(shown(keeper, R.id.layout_apply_housekeeper_error));
        assertTrue(keeper.findViewById(R.id.btn_agin_apply_shop_housekeeper).isShown());
        assertFalse(keeper.findViewById(R.id.tev_understanding_details).isShown());
        tap(keeper, R.id.btn_agin_apply_shop_housekeeper);
        // A fresh reset and answer are set before the apply screen starts, because it fetches
        // getApplyInfo again on start.
        Backend.reset();
        Backend.answer("/hdKeeper/getApplyInfo", String.format(KEEPER, 2));
        apply = start(ApplyShopHousekeeperActivity.class, shadowOf(keeper).getNextStartedActivityForResult().intent);
        request("/hdKeeper/getApplyInfo");
        assertEquals("资料不全", text(apply, R.id.tev_apply_shop_housekeeper_error));
        assertEquals("重新申请", text(apply, R.id.btn_apply_shop_housekeeper));
        // Reapplying sends the form as it was prefilled from the rejected application, so the name
        // is the stored one.
        tap(apply, R.id.btn_apply_shop_housekeeper);
        assertEquals("李四", JSON.parseObject(request("/hdKeeper/apply")).getString("name"));
    }

    @Test
    public void applicationFormChecksEachField() throws Exception {
        Backend.answer("/hdKeeper/getApplyInfo", "{\"code\":0,\"data\":{}}");
        ApplyShopHousekeeperActivity apply = start(ApplyShopHousekeeperActivity.class, null);
        request("/hdKeeper/getApplyInfo");
        tap(apply, R.id.btn_apply_shop_housekeeper);
        assertEquals("请输入联系人姓名", toast());
        type(apply, R.id.et_contact_name, "李四");
        tap(apply, R.id.btn_apply_shop_housekeeper);
        assertEquals("请输入联系电话", toast());
        type(apply, R.id.et_contact_phone_number, "13700000000");
        tap(apply, R.id.btn_apply_shop_housekeeper);
        assertEquals("请输入联系地址", toast());
        type(apply, R.id.et_contact_address, "北京");
        tap(apply, R.id.btn_apply_shop_housekeeper);
        assertEquals("请输入申请说明", toast());
        assertNull(Backend.lastRequest("/hdKeeper/apply"));

        // The server refuses this submission: its message is toasted and the form stays open.
        Backend.answer("/hdKeeper/apply", "{\"code\":2,\"message\":\"已提交过申请\"}");
        type(apply, R.id.et_apply_message, "想做店管家");
        tap(apply, R.id.btn_apply_shop_housekeeper);
        request("/hdKeeper/apply");
        assertEquals("已提交过申请", toast());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void myIncomeAndShops() throws Exception {
        MineShopHousekeeperActivity activity = start(MineShopHousekeeperActivity.class, null);
        // The list screen posts userId with currentPage 1 and showCount 10 to the getApplyInfo
        // path.
        sent("{\"userId\":\"1\",\"currentPage\":\"1\",\"showCount\":\"10\"}", request("/hdKeeper/getApplyInfo"));
        assertEquals("10", text(activity, R.id.tev_mine_shop_money));
        assertEquals("10", text(activity, R.id.tev_mine_shop_cash_withdrawal_money));
        RecyclerView list = activity.findViewById(R.id.deals_order_list_recycler_view);
        // RecyclerView binds rows only after measure and layout. A 1080 by 1920 box gives room for
        // the second row that is read next.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Child 1 is the second shop: the adapter numbers it 2, and its name comes from the
        // default answer.
        View row = list.getChildAt(1);
        assertEquals("2", ((TextView) row.findViewById(R.id.tev_mine_shop_list_num)).getText().toString());
        assertEquals("示例汽修店2", ((TextView) row.findViewById(R.id.tev_mine_shop_list_name)).getText().toString());
    }

    @Test
    public void answerWithoutDataLeavesEachScreenEmpty() throws Exception {
        // A success reply with no data, which each of the three screens must handle by showing its
        // empty or default state.
        Backend.answer("/hdKeeper/getApplyInfo", "{\"code\":0,\"message\":\"成功\"}");
        MineShopHousekeeperActivity mine = start(MineShopHousekeeperActivity.class, null);
        request("/hdKeeper/getApplyInfo");
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.deals_order_list_recycler_view)).getAdapter().getItemCount());
        assertTrue(shown(mine, R.id.tev_no_data));
        ShopHousekeeperActivity keeper = start(ShopHousekeeperActivity.class, null);
        request("/hdKeeper/getApplyInfo");
        assertTrue(shown(keeper, R.id.layout_apply_housekeeper));
        ApplyShopHousekeeperActivity apply = start(ApplyShopHousekeeperActivity.class, null);
        request("/hdKeeper/getApplyInfo");
        assertTrue(shown(apply, R.id.btn_apply_shop_housekeeper));
    }

    /** Pulls the list up past its end, as a user does to load more. */
    private static void pullUp(View refresh) throws InterruptedException {
        // Exact measure specs give the refresh layout a real size. Without measure and layout its
        // children have zero height, and the gesture would start at y 0.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 1600);
        long t = SystemClock.uptimeMillis();
        // from a row of the list (the list ends above the screen's bottom), 600 px up
        int y = ((ViewGroup) refresh).getChildAt(0).getHeight() / 2;
        int[] ys = {y, y - 200, y - 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) {
            // The events share one down time and are 20 ms apart, so they form a single continuous
            // drag.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 500, ys[i], 0));
        }
        // The up event ends the gesture at its last point, and run(100) lets the load-more request
        // go out.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 500, y - 600, 0));
        run(100);
    }

    @Test
    public void loadMoreAsksForTheNextPage() throws Exception {
        MineShopHousekeeperActivity activity = start(MineShopHousekeeperActivity.class, null);
        request("/hdKeeper/getApplyInfo");
        // The reset clears the first page's request and answer. The next request read is the
        // page-two request, and its answer adds one shop.
        Backend.reset();
        Backend.answer("/hdKeeper/getApplyInfo", "{\"code\":0,\"data\":{\"keeperInfo\":{\"money\":\"10\"},"
                + "\"shopList\":[{\"shopName\":\"第十一家\"}],\"page\":{\"currentPage\":2}}}");
        pullUp(activity.findViewById(R.id.refresh_layout));
        assertEquals("2", JSON.parseObject(request("/hdKeeper/getApplyInfo")).getString("currentPage"));
        RecyclerView list = activity.findViewById(R.id.deals_order_list_recycler_view);
        // The first page held two rows (the earlier test reads child 1). Adding the one shop from
        // page two gives 3, so the new page was appended rather than replacing the list.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void inviteShopsWithQrCodeAndShareToWeChat() throws Exception {
        InviteShopActivity activity = start(InviteShopActivity.class, null);
        // The invitation request carries only userId.
        sent("{\"userId\":\"1\"}", request("/hdKeeper/getShopQrcode"));
        assertEquals("1", text(activity, R.id.tev_invitation_code));
        // Both the code text and the QR image come from the getShopQrcode answer; the image must
        // be set as a bitmap drawable.
        assertTrue(((ImageView) activity.findViewById(R.id.imv_invitation_code)).getDrawable() instanceof BitmapDrawable);

        tap(activity, R.id.layout_share);
        // The share dialog is found by its fragment tag. The run(100) after it lets the dialog
        // show before its view is clicked.
        DialogFragment share = (DialogFragment) activity.getFragmentManager().findFragmentByTag("ShareDialogFragment");
        assertTrue(share instanceof ShareDialogFragment);
        run(100);
        share.getDialog().findViewById(R.id.layout_we_chat_friends).performClick();
        run(100);
        // Choosing WeChat friends dismisses the share dialog.
        assertFalse(share.isAdded());
    }

    @Test
    public void inviteCodeErrorToasts() throws Exception {
        // A code 2 reply is toasted with its message.
        Backend.answer("/hdKeeper/getShopQrcode", "{\"code\":2,\"message\":\"请先成为店管家\"}");
        start(InviteShopActivity.class, null);
        request("/hdKeeper/getShopQrcode");
        assertEquals("请先成为店管家", toast());
        Backend.reset();
        // A code -1 reply shows a dialog instead of a toast.
        Backend.answer("/hdKeeper/getShopQrcode", "{\"code\":-1}");
        start(InviteShopActivity.class, null);
        request("/hdKeeper/getShopQrcode");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void powerOfAttorneyShowsNameQrAndTerm() throws Exception {
        AttorneyElectronicActivity activity = start(AttorneyElectronicActivity.class, null);
        sent("{\"userId\":\"1\"}", request("/hdKeeper/getAuthorization"));
        // The authorization sentence and the term are both filled from the getAuthorization
        // answer.
        assertEquals("兹授权 示例名称1 为本店管家", text(activity, R.id.tev_attorney_electronic_context));
        assertEquals("授权期限：示例1", text(activity, R.id.tev_attorney_electronic_time));
        assertTrue(((ImageView) activity.findViewById(R.id.tev_attorney_electronic_img)).getDrawable()
                instanceof BitmapDrawable);
    }
}
