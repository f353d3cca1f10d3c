/*
 * Tests binding or changing the Alipay account on UpdateAlipayAccountActivity, plus the QR payment
 * screen that can follow. Each test signs in and caches the default user with
 * MineTestData.cacheUser, which the screen reads for the current account and the saved QR code.
 * Tests differ in which reply /hdUser/updateAlipyAccount gets and whether PayTask reports payment.
 * The QR test also drives PaymentActivity's timed polling through nextPoll and feeds its result
 * back to the first screen.
 */
package com.drasavan.kingbeans.mine.module.alipay_account;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.MineTestData;
import com.drasavan.kingbeans.mine.module.alipay_account.ui.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * Binding or changing the Alipay account: free with a receipt-code screenshot, 2 yuan through Alipay otherwise,
 * or by scanning a QR code when the reply carries one instead of an Alipay order.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAlipayAccountTest {

    /**
     * cacheUser must run after signIn and before any start, because the screen reads the cached
     * user and QR code while it is being created.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        MineTestData.cacheUser();
    }

    /**
     * PayTask's paid flag is static, so it is reset after every test;
     * unpaidChangeSaysCancelledAndStays relies on it being false.
     */
    @After
    public void tearDown() {
        PayTask.setAnswerPaid(false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstBindUploadsTheReceiptCodeFree() throws Exception {
        // Clearing the cached QR code makes the screen treat this as a first bind, which is free.
        app().setAlipyQrcode("");
        UpdateAlipayAccountActivity activity = start(UpdateAlipayAccountActivity.class, null);
        assertEquals("13800000000", text(activity, R.id.tev_original_alipay_account_number));
        assertEquals("首次绑定支付宝账号免费", text(activity, R.id.tev_payment));

        tap(activity, R.id.layout_camera);
        // The photo-source choices sit in a popup list; it has to be measured and laid out by hand
        // before row 0's view holder exists.
        RecyclerView choices = MineTestData.popup().findViewById(R.id.select_photos_recycler_view);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_name).performClick();
        // Writes a 20×20 PNG into the cache and returns it as the picker's result, just as a
        // chosen album photo would arrive.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File shot = new File(app().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));

        type(activity, R.id.edt_new_alipay_account_number, "alipay@example.com");
        tap(activity, R.id.tev_payment);
        // The new account travels in the apliy field, spelled as the request builds it, next to
        // userId.
        JSONObject sent = JSON.parseObject(request("/hdUser/updateAlipyAccount"));
        assertEquals("alipay@example.com", sent.getString("apliy"));
        assertEquals("1", sent.getString("userId"));
        // A free bind ends with result code 111, the code the mine tab turns into its success
        // toast.
        assertEquals(111, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changingPaysTwoYuanThroughAlipay() throws Exception {
        UpdateAlipayAccountActivity activity = start(UpdateAlipayAccountActivity.class, null);
        // With a QR code cached, the button states the 2-yuan fee.
        assertEquals("修改需支付2元", text(activity, R.id.tev_payment));
        PayTask.setAnswerPaid(true);
        type(activity, R.id.edt_new_alipay_account_number, "alipay@example.com");
        tap(activity, R.id.tev_payment);
        request("/hdUser/updateAlipyAccount");
        // The Alipay pay call answers through a posted callback; run(500) lets it arrive before
        // the toast is read.
        run(500);
        assertEquals("支付成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpaidChangeSaysCancelledAndStays() throws Exception {
        UpdateAlipayAccountActivity activity = start(UpdateAlipayAccountActivity.class, null);
        type(activity, R.id.edt_new_alipay_account_number, "alipay@example.com");
        tap(activity, R.id.tev_payment);
        request("/hdUser/updateAlipyAccount");
        run(500);
        // With PayTask left unpaid, the screen reports the payment as cancelled and does not
        // finish.
        assertEquals("支付已取消", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void qrCodeReplyIsPaidByScanning() throws Exception {
        // A reply that carries a qrcode instead of an Alipay order sends the user to
        // PaymentActivity, started for result with request code 1010.
        Backend.answer("/hdUser/updateAlipyAccount", "{\"code\":0,\"message\":\"成功\",\"data\":{\"tradeNo\":\"T1\","
                + "\"qrcode\":\"https://qr.alipay.example/T1\",\"amount\":\"2\",\"msg\":\"修改支付宝账号\"}}");
        UpdateAlipayAccountActivity activity = start(UpdateAlipayAccountActivity.class, null);
        type(activity, R.id.edt_new_alipay_account_number, "alipay@example.com");
        tap(activity, R.id.tev_payment);
        request("/hdUser/updateAlipyAccount");
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(1010, pay.requestCode);

        PaymentActivity payment = start(PaymentActivity.class, pay.intent);
        // The amount "2" from the reply is shown with two decimals and the yuan suffix.
        assertEquals("2.00元", text(payment, R.id.tev_amount_to_be_paid_number));
        assertEquals("修改支付宝账号", text(payment, R.id.tev_modify_alipay_account));
        assertNotNull(((ImageView) payment.findViewById(R.id.imv_QR_code)).getDrawable());

        // 每 5 秒查一次：先是未支付，再是已支付
        JSONObject sent = JSON.parseObject(nextPoll());
        assertEquals("T1", sent.getString("orderId"));
        assertEquals("订单未支付", toast());
        assertFalse(payment.isFinishing());
        // Once the order reads as paid, the next poll sets RESULT_OK and closes the payment page.
        Backend.answer("/trade/getPayOrderState", "{\"code\":0,\"message\":\"已支付\"}");
        nextPoll();
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertTrue(payment.isFinishing());

        // Handing PaymentActivity's result back makes the account screen finish with result code
        // 112, not the 111 used for a free bind.
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        assertEquals(112, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** Waits (real time, the page polls on a timer) for the next /trade/getPayOrderState and lets it land. */
    private static String nextPoll() throws InterruptedException {
        // Polls run on a real timer, so this waits in 100 ms steps, up to 80 steps (8 s), for the
        // poll count to grow. If no poll comes, it still returns the last request and the caller's
        // assertions fail.
        int before = polls();
        for (int i = 0; i < 80 && polls() == before; i++) {
            Thread.sleep(100);
        }
        // Lets the poll's reply land on the main looper before its toast or result is read.
        run(500);
        return Backend.lastRequest("/trade/getPayOrderState");
    }

    /**
     * Counts how many recorded requests hit the order-state path; r[0] holds each request's path.
     */
    private static int polls() {
        int n = 0;
        for (String[] r : Backend.requests()) {
            n += r[0].equals("/trade/getPayOrderState") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void emptyAccountIsRefused() throws Exception {
        UpdateAlipayAccountActivity activity = start(UpdateAlipayAccountActivity.class, null);
        // An empty account is refused locally with a toast. The 300 ms run gives any stray request
        // time to show up before checking that none was sent.
        tap(activity, R.id.tev_payment);
        assertEquals("请输入新的支付宝账号", toast());
        run(300);
        assertNull(Backend.lastRequest("/hdUser/updateAlipyAccount"));
    }

    @Test
    public void serverErrorIsShownAndTheScreenCloses() throws Exception {
        // A failing code shows the server's message and then closes the screen after a delay. The
        // test sleeps 700 ms of real time and runs the looper to reach that close.
        Backend.answer("/hdUser/updateAlipyAccount", "{\"code\":1,\"message\":\"账号格式不正确\"}");
        UpdateAlipayAccountActivity activity = start(UpdateAlipayAccountActivity.class, null);
        type(activity, R.id.edt_new_alipay_account_number, "x");
        tap(activity, R.id.tev_payment);
        request("/hdUser/updateAlipyAccount");
        assertEquals("账号格式不正确", toast());
        Thread.sleep(700);
        run(100);
        assertTrue(activity.isFinishing());
    }
}
