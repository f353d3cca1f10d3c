/*
 * Exercises the shop page end to end. setUp starts the test backend, runs allowAll and signs in.
 * openShop starts the activity with a list-row bean for shop 1 and reads the shop and product
 * requests it sends. Tests tap tabs, rows and buttons through the AppRunner and CarLifeScreens
 * helpers, then check texts, request bodies, toasts and the intents the page starts. Robolectric
 * does not launch those intents, so follow-up screens are started by hand from startedOf.
 * Backend.answer replaces a route's reply where the sample data would not show the case under
 * test.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.row;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.selectedDay;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.text;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.ProductShopListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.ui.CarLifeShopOrderActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealMessageActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.Backend;

/** A shop's page: its profile and reviews, the cart of set meals or products, and booking a slot. */
@RunWith(RobolectricTestRunner.class)
public class CarLifeShopManagerActivityTest {

    /**
     * Set by openShop or directly by a test; shown reads its views.
     */
    private CarLifeShopManagerActivity shop;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** Opens shop 1 as a row tap on the car-life list does. */
    private void openShop() throws Exception {
        // Only the id is set on the row bean. Other tests open the page through the ShopId extra
        // instead.
        CarLifeShopTitleBean.DataBean.ListBean row = new CarLifeShopTitleBean.DataBean.ListBean();
        row.setId("1");
        shop = start(CarLifeShopManagerActivity.class, new Intent().putExtra("carLifeShopTitleBean", row));
        // Reads both requests the page sends on start, so their replies are in place before any
        // view is checked.
        request("/hdMaintain/getShopById");
        request("/hdMaintain/getProductByCategory");
    }

    private String shown(int id) {
        // Casts to TextView, so only ids of text views may be passed.
        return ((TextView) shop.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsShopTechniciansAndReviews() throws Exception {
        openShop();
        // The shop request carries both the shop id and the signed-in user id.
        assertEquals("{\"shopId\":\"1\",\"userId\":\"1\"}", request("/hdMaintain/getShopById"));
        assertEquals("示例汽修店1", shown(R.id.tev_car_life_shop_message_name));
        // row returns the item view at a position of the RecyclerView with that id under the decor
        // view, and text reads a TextView inside that item.
        assertEquals("张三", text(row(shop.getWindow().getDecorView(), R.id.rv_technician, 0), R.id.tev_car_life_shop_technician_name));
        assertEquals("示例名称1", text(row(shop.getWindow().getDecorView(), R.id.rv_set_meal, 0), R.id.tev_car_life_shop_set_meal_name));

        tap(shop, R.id.layout_car_life_shop_message_evaluate);
        // Opening the reviews tab sends getEvaluateList for shop 1.
        assertEquals("1", JSON.parseObject(request("/hdMaintain/getEvaluateList")).getString("shopId"));
        View review = row(shop.getWindow().getDecorView(), R.id.rv_evaluate_list, 0);
        assertEquals("示例内容1", text(review, R.id.tev_item_evaluate_user_content));
        // The review time is a millisecond timestamp shown as yyyy-MM-dd in the device zone, so
        // the expected text is formatted the same way rather than written out.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1704074400000L)), text(review, R.id.tev_item_evaluate_user_time));
    }

    @Test
    public void aChosenSetMealGoesToCheckout() throws Exception {
        openShop();
        // Ticking the first set meal puts one item into the cart.
        row(shop.getWindow().getDecorView(), R.id.rv_set_meal, 0)
                .findViewById(R.id.imv_car_life_shop_set_meal_chacken_img).performClick();
        assertEquals("1", shown(R.id.tev_car_life_change_shop_num));
        // The first sample set meal costs 10.0, shown with the yuan suffix.
        assertEquals("10.0元", shown(R.id.tev_change_shop_money));

        tap(shop, R.id.tev_go_payment);
        Intent order = startedOf(CarLifeSetMealOrderActivity.class);
        // Checkout passes the shop row under changeCarLifeShopBean and the ticked meals inside the
        // bundleBean bundle.
        assertEquals("1", ((CarLifeShopTitleBean.DataBean.ListBean) order.getSerializableExtra("changeCarLifeShopBean")).getId());
        // The chosen meals come back as a serializable list; the first has id 1.
        List<SetMealListBean.DataBean> chosen = (List<SetMealListBean.DataBean>) order.getBundleExtra("bundleBean").getSerializable("changeBeanList");
        assertEquals(1, chosen.get(0).getId());
    }

    @Test
    public void productsAddedFromTheCommodityTabGoToCheckout() throws Exception {
        openShop();
        tap(shop, R.id.layout_car_life_shop_message_commodity);
        // Position 1 is the second sample product, which has id 2.
        View product = row(shop.getWindow().getDecorView(), R.id.rv_commodity, 1);
        assertEquals("示例名称2", text(product, R.id.tev_car_life_shop_set_meal_name));
        product.findViewById(R.id.imv_car_life_set_meal_add).performClick();
        // One unit of that product also totals 10.0.
        assertEquals("10.0元", shown(R.id.tev_change_shop_money));

        tap(shop, R.id.tev_go_payment);
        Bundle bundle = startedOf(CarLifeSetMealOrderActivity.class).getBundleExtra("bundleBean");
        // Products travel under mProductShopList, while set meals travel under changeBeanList.
        List<ProductShopListBean.DataBean.ListBean> chosen = (List<ProductShopListBean.DataBean.ListBean>) bundle.getSerializable("mProductShopList");
        assertEquals(2, chosen.get(0).getId());
    }

    @Test
    public void checkoutNeedsOneKindOfPurchase() throws Exception {
        openShop();
        // With an empty cart, checkout only shows a toast.
        tap(shop, R.id.tev_go_payment);
        assertEquals(shop.getString(R.string.car_life_change_shop), toast());

        row(shop.getWindow().getDecorView(), R.id.rv_set_meal, 0)
                .findViewById(R.id.imv_car_life_shop_set_meal_chacken_img).performClick();
        tap(shop, R.id.layout_car_life_shop_message_commodity);
        // Holding a set meal and a product together is refused with a different toast.
        row(shop.getWindow().getDecorView(), R.id.rv_commodity, 0).findViewById(R.id.imv_car_life_set_meal_add).performClick();
        assertEquals(shop.getString(R.string.car_life_change_shop_hint), toast());
    }

    @Test
    public void aSlotOfTheDayIsBookedWithTheChosenSetMeal() throws Exception {
        openShop();
        // The set-meal list shows by default, and the slot list stays hidden until the appointment
        // tab is opened.
        assertTrue(shop.findViewById(R.id.rv_set_meal).isShown());
        assertFalse(shop.findViewById(R.id.rv_yuyue_search).isShown());
        tap(shop, R.id.layout_car_life_shop_message_appointment);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The appointment request asks for today's date as yyyy-MM-dd.
        assertEquals(today, JSON.parseObject(request("/hdMaintain/getAppointmentList")).getString("day"));
        Calendar marked = selectedDay((CalendarView) shop.findViewById(R.id.cv_calendarView));
        // The calendar's selected day prints as yyyyMMdd, the same date without dashes, and it
        // carries a scheme mark.
        assertEquals(today.replace("-", ""), marked.toString());
        assertTrue(marked.hasScheme());
        View slot = row(shop.getWindow().getDecorView(), R.id.rv_yuyue_search, 0);
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        // Each slot spans half an hour (1800000 ms) from the sample start time. Formatting in
        // local time keeps the expected text independent of the machine's zone.
        String first = hm.format(new Date(1704067200000L)) + "-" + hm.format(new Date(1704067200000L + 1800000));
        assertEquals(first, text(slot, R.id.tev_item_appointiment_time));
        // The sample's two bookings start at opening time, in the first slot.
        assertEquals("8", text(slot, R.id.tev_item_appointiment_num));
        // The second slot shows 10. The first shows 8, two fewer, matching its two bookings.
        assertEquals("10", text(row(shop.getWindow().getDecorView(), R.id.rv_yuyue_search, 1), R.id.tev_item_appointiment_num));

        slot.findViewById(R.id.tev_item_appointiment_is).performClick();
        // Booking with no set meal chosen gives the same toast as an empty checkout.
        assertEquals(shop.getString(R.string.car_life_change_shop), toast());

        tap(shop, R.id.layout_car_life_shop_message_shop);
        row(shop.getWindow().getDecorView(), R.id.rv_set_meal, 0)
                .findViewById(R.id.imv_car_life_shop_set_meal_chacken_img).performClick();
        tap(shop, R.id.layout_car_life_shop_message_appointment);
        row(shop.getWindow().getDecorView(), R.id.rv_yuyue_search, 0).findViewById(R.id.tev_item_appointiment_is).performClick();
        // With a meal chosen, the slot tap opens checkout with the date and slot range joined by
        // one space.
        assertEquals(today + " " + first, startedOf(CarLifeSetMealOrderActivity.class).getStringExtra("time"));
    }

    @Test
    public void aShopThatIsNotOpenClosesItsPage() throws Exception {
        // The reply gives shop status 2, which the page rejects.
        Backend.answer("/hdMaintain/getShopById", "{\"code\":0,\"message\":\"成功\",\"data\":{\"shop\":{\"id\":\"1\",\"status\":2}}}");
        shop = start(CarLifeShopManagerActivity.class, new Intent().putExtra("ShopId", "1"));
        request("/hdMaintain/getShopById");
        assertEquals("只支持加盟HD店铺二维码！", toast());
        // After the toast, the page finishes itself.
        assertTrue(shop.isFinishing());
    }

    @Test
    public void aProductsDetailShowsItsSalesAndPraise() throws Exception {
        // A single product with sales, praise and three prices, and stock 0.
        Backend.answer("/hdMaintain/getProductByCategory", "{\"code\":0,\"message\":\"成功\",\"data\":{\"list\":[{\"id\":1,"
                + "\"name\":\"机油\",\"summary\":\"4L\",\"monthSale\":\"12\",\"praise\":\"98\",\"marketPrice\":50.0,\"priceCash\":45.0,"
                + "\"savingCardPrice\":40.0,\"stock\":0,\"description\":\"全合成\"}],\"pageNum\":1}}");
        openShop();
        tap(shop, R.id.layout_car_life_shop_message_commodity);
        // Tapping the row itself, not its add button, opens the product detail.
        row(shop.getWindow().getDecorView(), R.id.rv_commodity, 0).performClick();
        ProductShopManagerActivity detail = start(ProductShopManagerActivity.class, startedOf(ProductShopManagerActivity.class));
        assertEquals("机油", text(detail.getWindow().getDecorView(), R.id.tev_car_life_shop_set_meal_message_name));
        assertEquals("12", text(detail.getWindow().getDecorView(), R.id.tev_car_life_shop_set_meal_message_month_sale));
        assertEquals("98", text(detail.getWindow().getDecorView(), R.id.tev_car_life_shop_title_set_meal_message_favorable_rate));
        // The detail shows the cash price 45.0, not the market or saving-card price.
        assertEquals("￥45.0", text(detail.getWindow().getDecorView(), R.id.tev_set_meal_vip_money));
    }

    @Test
    public void aProductWithoutAnImageIsListed() throws Exception {
        // The imageUrl holds only a comma; the row must still list the product name.
        Backend.answer("/hdMaintain/getProductByCategory", "{\"code\":0,\"message\":\"成功\",\"data\":{\"list\":[{\"id\":1,"
                + "\"name\":\"机油\",\"imageUrl\":\",\",\"priceCash\":45.0,\"stock\":0}],\"pageNum\":1}}");
        openShop();
        tap(shop, R.id.layout_car_life_shop_message_commodity);
        assertEquals("机油", text(row(shop.getWindow().getDecorView(), R.id.rv_commodity, 0), R.id.tev_car_life_shop_set_meal_name));
    }

    @Test
    public void anOwnSetMealsDetailShowsItsSalesAndPraise() throws Exception {
        Backend.answer("/hdMaintain/getPackages", "{\"code\":0,\"message\":\"成功\",\"data\":[{\"id\":1,\"name\":\"保养套餐\","
                + "\"summary\":\"机油+机滤\",\"monthSale\":\"12\",\"praise\":\"98\",\"originalPrice\":300.0,\"priceCash\":260.0,"
                + "\"savingCardPrice\":250.0,\"priceOil\":10.0,\"content\":\"含工时\"}]}");
        openShop();
        // The own-setting tab requests the shop's packages with its shop id.
        tap(shop, R.id.tev_car_life_shop_message_mine_setting);
        assertEquals("1", JSON.parseObject(request("/hdMaintain/getPackages")).getString("shopId"));
        // Tapping the first package records the detail screen's intent, which is started by hand
        // below.
        row(shop.getWindow().getDecorView(), R.id.rv_mine_shop, 0).performClick();
        CarLifeMineShopManagerActivity detail = start(CarLifeMineShopManagerActivity.class, startedOf(CarLifeMineShopManagerActivity.class));
        assertEquals("保养套餐", text(detail.getWindow().getDecorView(), R.id.tev_car_life_shop_set_meal_message_name));
        assertEquals("12", text(detail.getWindow().getDecorView(), R.id.tev_car_life_shop_set_meal_message_month_sale));
        assertEquals("98", text(detail.getWindow().getDecorView(), R.id.tev_car_life_shop_title_set_meal_message_favorable_rate));
        // The package content appears as the detail's shop message text.
        assertEquals("含工时", text(detail.getWindow().getDecorView(), R.id.tev_car_life_set_set_meal_message_shop_message));
    }

    @Test
    public void freeChecksAlbumAndPhoneOpenFromTheProfile() throws Exception {
        openShop();
        // Tapping the free-check row starts that screen, which then requests the shop's check
        // items.
        tap(shop, R.id.layout_car_life_shop_manager_inspect);
        MianfeiJianceMessageActivity checks = start(MianfeiJianceMessageActivity.class, startedOf(MianfeiJianceMessageActivity.class));
        assertEquals("1", JSON.parseObject(request("/hdMaintain/getShopFreecheckItems")).getString("shopId"));
        assertEquals("示例名称1", text(row(checks.getWindow().getDecorView(), R.id.rv_list_title, 0), R.id.tev_jiance_title_name));
        assertEquals("示例名称2", text(row(checks.getWindow().getDecorView(), R.id.rv_jiance_style_list, 1), R.id.tev_jiance_list_body_name));

        tap(shop, R.id.imv_shoper_album_img);
        // Backend.reset runs before the album screen starts, so the getShopById read below comes
        // from that screen.
        Backend.reset();
        CarLifeShopMessageImagesActivity album = start(CarLifeShopMessageImagesActivity.class, startedOf(CarLifeShopMessageImagesActivity.class));
        assertEquals("1", JSON.parseObject(request("/hdMaintain/getShopById")).getString("shopId"));
        // The sample shop has two album images.
        assertEquals(2, ((RecyclerView) album.findViewById(R.id.rv_image_list)).getAdapter().getItemCount());

        tap(shop, R.id.imv_shoper_call_phone);
        Intent dial = nextStarted();
        // The call button opens the dialer with the shop phone rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }

    @Test
    public void sharingSendsTheAppLinkToWechatFriends() throws Exception {
        openShop();
        final SendMessageToWX.Req[] sent = new SendMessageToWX.Req[1];
        // The page keeps its WeChat client in the private api field. Reflection swaps it for a
        // proxy that records the request sent.
        Field api = CarLifeShopManagerActivity.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(shop, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if ("sendReq".equals(method.getName())) {
                    sent[0] = (SendMessageToWX.Req) args[0];
                }
                // Boolean methods answer true and every other method answers null, so the page
                // goes on to send.
                return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
            }
        }));
        tap(shop, R.id.imv_car_life_message_share);
        // The share dialog is found under the tag ShareDialogFragment, and its friends row sends
        // the request.
        DialogFragment dialog = (DialogFragment) shop.getFragmentManager().findFragmentByTag("ShareDialogFragment");
        dialog.getView().findViewById(R.id.layout_we_chat_friends).performClick();
        // WXSceneSession is the chat-session scene, meaning a share to friends.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent[0].scene);
        assertEquals("HDApp下载链接", sent[0].message.title);
        assertEquals("http://share.example:2302/shareView/share.html", ((WXWebpageObject) sent[0].message.mediaObject).webpageUrl);
    }

    @Test
    public void aReviewTheLicenceAndASetMealOpenInDetail() throws Exception {
        openShop();
        tap(shop, R.id.layout_car_life_shop_message_evaluate);
        request("/hdMaintain/getEvaluateList");
        // The second review row opens that review's detail screen.
        row(shop.getWindow().getDecorView(), R.id.rv_evaluate_list, 1).performClick();
        EvaluateMessageActivity review = start(EvaluateMessageActivity.class, startedOf(EvaluateMessageActivity.class));
        assertEquals("示例内容2", text(review.getWindow().getDecorView(), R.id.tev_evaluate_message_content));
        assertEquals("示例商品2", text(review.getWindow().getDecorView(), R.id.tev_evaluate_message_title));

        tap(shop, R.id.layout_car_life_shop_message_shoper);
        // The details tab shows without the reviews and without the cart bar.
        assertFalse(shop.findViewById(R.id.rv_evaluate_list).isShown());
        assertFalse(shop.findViewById(R.id.tev_go_payment).isShown());
        // The licence row passes the licence value as businessLicense.
        tap(shop, R.id.ll_shoper_authorization_certificate);
        assertEquals("示例1", startedOf(StoreAuthorizationActivity.class).getStringExtra("businessLicense"));

        tap(shop, R.id.layout_car_life_shop_message_shop);
        assertTrue(shop.findViewById(R.id.tev_go_payment).isShown());
        // Going back to the shop tab shows the cart bar again and hides the licence row.
        assertFalse(shop.findViewById(R.id.ll_shoper_authorization_certificate).isShown());
        row(shop.getWindow().getDecorView(), R.id.rv_set_meal, 1).performClick();
        SetMealMessageActivity meal = start(SetMealMessageActivity.class,
                startedOf(SetMealMessageActivity.class));
        assertEquals("示例名称2", text(meal.getWindow().getDecorView(), R.id.tev_car_life_shop_set_meal_message_name));
        // The set meal detail shows the card price 10.0 with the yuan sign.
        assertEquals("￥10.0", text(meal.getWindow().getDecorView(), R.id.tev_set_meal_vip_card_money));
        tap(meal, R.id.tev_go_payment);
        // Paying from the set meal detail starts the shop order screen.
        assertNotNull(startedOf(CarLifeShopOrderActivity.class));
    }
}
