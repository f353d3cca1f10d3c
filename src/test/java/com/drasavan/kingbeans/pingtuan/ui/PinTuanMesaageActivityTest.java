/*
 * Checks the single group-buy item screen: the detail request for the goodsId it was started with,
 * the item texts, the rule and member popups, and the spec sheet that must be filled before the
 * order screen opens. open starts the screen with the extras the goods list passes. popupView
 * reads the latest PopupWindow, so each popup check comes right after the tap that shows it. Tests
 * that set no answer expect an item with goodsId "1" and no specs. WITH_SPECS instead gives a
 * five-person group with two members and two colour options at different prices.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.row;
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J2 (one group-buy item: price, rules, members) and the spec pick that leads to J3. */
@RunWith(RobolectricTestRunner.class)
public class PinTuanMesaageActivityTest {

    /** A five-person group with two members so far and one spec group (colour) to choose. */
    private static final String WITH_SPECS = "{\"code\":0,\"message\":\"成功\",\"data\":{"
            + "\"goods\":{\"goodsId\":\"7\",\"goodsName\":\"保温杯\",\"goodsLogo\":\"http://img.example:2302/img/sample.png\","
            + "\"marketPrice\":20.0,\"hdbc\":\"5\",\"showPrice\":\"20\",\"groupsCyle\":\"3\",\"groups\":5,\"groupsReal\":2,"
            + "\"goodsContent\":\"&lt;p&gt;说明&lt;/p&gt;\",\"goodsType\":1},"
            + "\"specList\":[{\"specName\":\"颜色\",\"itemList\":[{\"key\":\"11\",\"keyName\":\"红\"},{\"key\":\"12\",\"keyName\":\"蓝\"}]}],"
            + "\"spellGroup\":[{\"userImg\":\"img/sample.png\",\"phone\":\"13812345678\",\"nickName\":\"小明\",\"spellNum\":\"4\",\"join\":true},"
            + "{\"userImg\":\"img/sample.png\",\"phone\":\"13900000000\",\"nickName\":\"小红\",\"spellNum\":\"1\",\"join\":true}],"
            + "\"specGoodsPriceList\":[{\"key\":\"11\",\"keyName\":\"红\",\"marketPrice\":20.0,\"itemId\":\"5\"},"
            + "{\"key\":\"12\",\"keyName\":\"蓝\",\"marketPrice\":25.0,\"itemId\":\"6\"}]}}";

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /**
     * isUseMoney false matches what the goods row click in PinTuanActiviyTest passes.
     */
    private static PinTuanMesaageActivity open(String goodsId) throws Exception {
        return start(PinTuanMesaageActivity.class,
                new Intent().putExtra("goodsId", goodsId).putExtra("isUseMoney", false));
    }

    /**
     * Asserts the popup is showing before returning its content. Repeated calls keep returning the
     * same popup until another one opens.
     */
    static View popupView() {
        PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    @Test
    public void showsItemAndJoinsAGoodsWithoutSpecs() throws Exception {
        PinTuanMesaageActivity activity = open("1");
        // The detail request carries the goodsId taken from the start extra.
        assertEquals("1", JSON.parseObject(request("/spellRedGroup/getSpellShopDetail")).getString("goodsId"));
        assertEquals("价格￥10", text(activity.getWindow().getDecorView(), R.id.tev_pintuan_shop_price));
        assertEquals("示例商品1", text(activity.getWindow().getDecorView(), R.id.tev_shop_content));
        assertEquals("1人成团 · 1人中奖 · 0人得红包", text(activity.getWindow().getDecorView(), R.id.tev_search_shop_people_num));
        assertEquals("最多可用10HDBC抵扣", text(activity.getWindow().getDecorView(), R.id.tev_shop_hdbc));

        // With no specs, the invite button goes straight to the order screen with the goods bean
        // and no spec bean.
        tap(activity, R.id.tev_shop_invite_pintuan);
        Intent next = nextStarted();
        assertEquals(PintuanSetOrderActivity.class.getName(), next.getComponent().getClassName());
        ShopGoodsMessageBean.DataBean.GoodsBean goods =
                (ShopGoodsMessageBean.DataBean.GoodsBean) next.getSerializableExtra("goodsBean");
        assertEquals("1", goods.getGoodsId());
        assertNull(next.getSerializableExtra("specGoodsPriceListBean"));
    }

    @Test
    public void rulesAndMembersPopupsAndEmptySlots() throws Exception {
        Backend.answer("/spellRedGroup/getSpellShopDetail", WITH_SPECS);
        PinTuanMesaageActivity activity = open("7");
        request("/spellRedGroup/getSpellShopDetail");
        // Two members and three empty places make up the five-person group.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.tv_shop_pintuan_list)).getAdapter().getItemCount());

        // The people-count popup is expected to show the group size 5, the 2 members who get
        // goods, and 3 = 5 − 2 who get red packets instead.
        tap(activity, R.id.layout_search_shop_people_num);
        assertEquals("5人团", text(popupView(), R.id.tev_popup_all));
        assertEquals("2人拼中得商品", text(popupView(), R.id.tev_popup_join_str));
        assertEquals("未拼中的3人得红包", text(popupView(), R.id.tev_popup_red_page_str));
        // The rule popup is closed first so the next popupView call sees the member popup.
        popupView().findViewById(R.id.imv_ipintuan_rule_close).performClick();

        tap(activity, R.id.layout_search_shop_pintuan);
        // The phone 13812345678 is expected as 138****5678: the first three and last four digits
        // are kept and the middle four masked.
        View member = row((RecyclerView) popupView().findViewById(R.id.rv_pintuan_people), 0);
        assertEquals("138****5678", text(member, R.id.tev_phone));
        assertEquals("小明", text(member, R.id.tev_name));
        // The member's spellNum "4" appears in the count text.
        assertEquals("已成功拼团4次", text(member, R.id.tev_join_num));
    }

    @Test
    public void goodsWithSpecsNeedsASpecBeforeTheOrder() throws Exception {
        Backend.answer("/spellRedGroup/getSpellShopDetail", WITH_SPECS);
        PinTuanMesaageActivity activity = open("7");
        request("/spellRedGroup/getSpellShopDetail");
        // With specs, the invite button opens a sheet instead of the order screen. Before any
        // pick, the sheet shows the goods marketPrice 20.0.
        tap(activity, R.id.tev_shop_invite_pintuan);
        View sheet = popupView();
        assertEquals("20.0", text(sheet, R.id.tev_popup_pintuan_price));

        sheet.findViewById(R.id.tev_popup_shop_invite_pintuan).performClick();
        // Ordering with no spec chosen only toasts and starts nothing.
        assertEquals("请选择规格！", toast());
        assertNull(nextStarted());

        RecyclerView specs = sheet.findViewById(R.id.rv_popup_pintuan_list);
        // The outer list must be laid out before its first row's inner options list can be found.
        // Each row call lays the list out again.
        row(specs, 0);
        RecyclerView options = row(specs, 0).findViewById(R.id.rv_adpater_list);
        // Lays out the options so both exist. Index 1 is the second option (key 12), priced 25.0
        // with itemId "6".
        row(options, 0);
        row(options, 1).performClick();
        run(100);
        // After the pick, the price changes from the goods' 20.0 to the chosen option's 25.0.
        assertEquals("25.0", text(sheet, R.id.tev_popup_pintuan_price));

        sheet.findViewById(R.id.tev_popup_shop_invite_pintuan).performClick();
        Intent next = nextStarted();
        assertEquals(PintuanSetOrderActivity.class.getName(), next.getComponent().getClassName());
        ShopGoodsMessageBean.DataBean.SpecGoodsPriceListBean spec =
                (ShopGoodsMessageBean.DataBean.SpecGoodsPriceListBean) next.getSerializableExtra("specGoodsPriceListBean");
        // The order screen receives the chosen option's price entry, itemId "6", not the first
        // option's "5".
        assertEquals("6", spec.getItemId());
    }

    @Test
    public void noGoodsIdClosesTheScreenWithoutARequest() throws Exception {
        // Without a goodsId extra the screen finishes during start. The check after run(500)
        // confirms no detail request was sent later either.
        PinTuanMesaageActivity activity = start(PinTuanMesaageActivity.class, new Intent());
        assertTrue(activity.isFinishing());
        run(500);
        assertNull(Backend.lastRequest("/spellRedGroup/getSpellShopDetail"));
    }
}
