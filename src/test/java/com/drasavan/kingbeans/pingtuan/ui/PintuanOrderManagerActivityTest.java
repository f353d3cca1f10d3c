/*
 * Drives the order-details screen under Robolectric against a local backend whose answer for each
 * endpoint a test can replace. Each test signs in and opens the screen with the bean built by
 * wonOrder. It confirms the screen asked the detail endpoint for that bean's order number, then
 * reads the texts and visibilities the answer produced. The default answer gives a shipped order
 * whose tracking number can be copied and opened in the tracking page. A replaced answer with
 * shippingStatus 0 gives an unshipped order that leads to the return screen, and code -1 gives the
 * sign-in-again dialog. wonOrder is also used by the return-screen tests.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J5 (a won order's details, from J4) and J6 (track the parcel, copy its number). */
@RunWith(RobolectricTestRunner.class)
public class PintuanOrderManagerActivityTest {

    /**
     * Runs before every test, so each one starts from the same backend, allowAll and signed-in
     * state; tests that call Backend.answer do so after this and replace only that endpoint's
     * answer.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** The drawn row J4 passes on. */
    static PintuanOrderListBean.DataBean.ListBean wonOrder() {
        // Only these five fields are set; orderSn is the value open() checks reaches the server,
        // and the goods name and price (保温杯, 100.0) reappear on the details and return screens.
        PintuanOrderListBean.DataBean.ListBean order = new PintuanOrderListBean.DataBean.ListBean();
        order.setOrderSn("示例1");
        order.setIsDraw(1);
        order.setGoodName("保温杯");
        order.setGoodPrice(100.0);
        order.setGoodImg("http://img.example:2302/img/sample.png");
        return order;
    }

    private static String text(Activity activity, int id) {
        // Looks the id up from the window's decor view, so any view in the whole window can be
        // read, not only the content layout.
        return PinTuanActiviyTest.text(activity.getWindow().getDecorView(), id);
    }

    private static PintuanOrderManagerActivity open() throws Exception {
        // The screen sends the detail request while it starts; its orderSn must equal the bean's
        // 示例1, which proves the orderBean extra was read before the call.
        PintuanOrderManagerActivity activity = start(PintuanOrderManagerActivity.class,
                new Intent().putExtra("orderBean", wonOrder()));
        assertEquals("示例1", JSON.parseObject(request("/spellRedGroup/getSpellOrderDetail")).getString("orderSn"));
        return activity;
    }

    @Test
    public void showsTheShippedOrderAndTracksItsParcel() throws Exception {
        PintuanOrderManagerActivity activity = open();
        // These texts come from the backend's default detail answer for a shipped order, which is
        // also why the tracking-number row below is visible.
        assertEquals("已发货", text(activity, R.id.tev_order_statue_str));
        assertEquals("张三", text(activity, R.id.tev_order_message_user_name));
        assertEquals("￥10.0", text(activity, R.id.tev_mine_order_payment_money));
        assertEquals("x2", text(activity, R.id.tev_goods_num));
        assertEquals("示例名称1", text(activity, R.id.tev_pintuan_order_guige));
        assertEquals("保温杯", text(activity, R.id.imv_pingtuan_order_content));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_pintuan_wuliu_order_num).getVisibility());

        // Copying puts the tracking number 1 on the system clipboard, the same number the tracking
        // URL ends with below.
        tap(activity, R.id.tev_copy_order_num);
        assertEquals("复制成功！", toast());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(activity, R.id.layout_pintuan_wuliu_order_num);
        // Tapping the row only records a launch with the number in the nu parameter, so the test
        // starts the tracking page itself from the captured intent to check that it loads exactly
        // that URL.
        Intent track = nextStarted();
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=1", track.getStringExtra("webUrl"));
        PintuanWuliuSearchActivity page = start(PintuanWuliuSearchActivity.class, track);
        WebView web = page.findViewById(R.id.car_webview);
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=1", shadowOf(web).getLastLoadedUrl());
        // Reporting 100 percent progress through the page's chrome client is what hides the
        // loading indicator.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(page.findViewById(R.id.progressLoading).isShown());
        // The page's mui.back() closes the screen.
        Object mui = shadowOf(web).getJavascriptInterface("mui");
        // The registered interface object is called by reflection, so the test needs no
        // compile-time reference to its type.
        mui.getClass().getMethod("back").invoke(mui);
        assertTrue(page.isFinishing());
    }

    @Test
    public void unshippedOrderHasNoTrackingRowAndOffersTheReturn() throws Exception {
        // This answer has payStatus 1 and shippingStatus 0, with cashMoney 0 and hdbc 20.0, so the
        // status reads 待发货, the tracking and cash rows are hidden and the 20.0 points line is
        // shown; orderId 88 is what the return screen receives.
        Backend.answer("/spellRedGroup/getSpellOrderDetail", "{\"code\":0,\"message\":\"成功\",\"data\":{\"consignee\":\"张三\","
                + "\"mobile\":\"13800000000\",\"address\":\"北京市\",\"cashMoney\":0,\"hdbc\":20.0,\"bc\":0,\"integralMoney\":0,"
                + "\"orderGoods\":[{\"goodsNum\":1}],\"orderId\":\"88\",\"goodsPrice\":\"100\",\"orderSn\":\"示例1\","
                + "\"addTime\":\"1704074400000\",\"payStatus\":1,\"shippingStatus\":0}}");
        PintuanOrderManagerActivity activity = open();
        assertEquals("待发货", text(activity, R.id.tev_order_statue_str));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_pintuan_wuliu_order_num).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_mine_order_payment_money).getVisibility());
        assertEquals("￥20.0", text(activity, R.id.tev_mine_order_payment_hdbc));

        // On this unshipped order the close button opens the return screen, carrying the detail
        // answer's orderId 88 rather than anything set in wonOrder.
        tap(activity, R.id.tev_mine_order_two_close);
        Intent back = nextStarted();
        assertEquals(PintuanTuihuoActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("88", back.getStringExtra("orderId"));
    }

    @Test
    public void expiredLoginAsksToSignInAgain() throws Exception {
        // Code -1 with an empty message is the expired-login answer; open() still checks that the
        // request went out before the dialog is checked.
        Backend.answer("/spellRedGroup/getSpellOrderDetail", "{\"code\":-1,\"message\":\"\"}");
        open();
        PinTuanActiviyTest.assertLogOutDialog();
    }
}
