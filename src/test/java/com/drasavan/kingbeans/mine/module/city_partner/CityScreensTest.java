/*
 * Drives the screens opened from the city partner's tiles, each of which receives the current city
 * in a "city" extra. tapTile is the usual way in: it starts the partner screen, waits for its city
 * info, taps a tile and checks the Intent's city before the test starts the target screen from it.
 * A few tests build that Intent by hand to skip the partner screen. Each test reads back the
 * requests to check the city, paging and sort sent, and reads the rows from the RecyclerViews. The
 * keepers test also checks that switching tabs while an answer is still queued leaves neither the
 * lists nor the refresh state stale.
 */
package com.drasavan.kingbeans.mine.module.city_partner;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.mine.module.Shown.popup;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static com.drasavan.kingbeans.mine.module.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.AppRunner;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityMapActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityQushiTuActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityShopActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityShopPartnerActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityStarFriendActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The per-city screens the city partner's tiles open: shops, shop map, shop keepers, star partners, trend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CityScreensTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** Opens the city partner screen and taps {@code tile}: the Intent it starts. */
    private static Intent tapTile(int tile) throws Exception {
        CityPartnerActivity partner = start(CityPartnerActivity.class, null);
        // A tile does nothing until the partner screen holds a city, so its city info is read off
        // first.
        request("/hdCity/getCityInfo");
        tap(partner, tile);
        Intent next = nextStarted();
        // All four tiles used here pass the same city, so checking it once here covers every
        // per-city screen.
        assertEquals("北京市", next.getStringExtra("city"));
        return next;
    }

    @Test
    public void cityShopsShowCountsShopsAndTurnover() throws Exception {
        // The shops screen asks both for the city's totals, with just city and user id, and for
        // page 1 of 20 shop rows.
        CityShopActivity shops = start(CityShopActivity.class, tapTile(R.id.tev_procedures_bonus));
        assertEquals("{\"city\":\"北京市\",\"userId\":\"1\"}", request("/hdCity/getCityShops"));
        JSONObject sent = sent("/hdCity/getCityShopDetails");
        assertEquals("北京市", sent.getString("city"));
        assertEquals("1", sent.getString("currentPage"));
        assertEquals("20", sent.getString("showCount"));
        // The shop count and turnover come from the totals answer, and the turnover is shown with
        // a yuan sign in front.
        assertEquals("2", text(shops, R.id.tev_city_shop_num));
        assertEquals("￥10.0", text(shops, R.id.tev_city_shop_money_liushui));
        assertTrue(texts(shops).containsAll(java.util.Arrays.asList("示例汽修店1", "示例1", "示例汽修店2")));

        RecyclerView rows = shops.findViewById(R.id.city_shop_message_recycler_view);
        // The phone icon on a row starts ACTION_DIAL with a tel: URI of that row's phone, which
        // opens the dialer rather than placing a call.
        rows.getChildAt(0).findViewById(R.id.imv_city_shop_phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // The turnover tab loads its own list. Each row reads rank, shop name and two amounts, in
        // that order.
        tap(shops, R.id.tev_city_shop_liushui_list);
        request("/hdCity/getCityShopFlowing");
        RecyclerView turnover = shops.findViewById(R.id.city_shop_liushui_recycler_view);
        assertEquals(java.util.Arrays.asList("1", "示例汽修店1", "10.0", "10.0"), texts(turnover.getChildAt(0)));
    }

    @Test
    public void shopMapShowsShopAndOffersNavigation() throws Exception {
        CityShopActivity shops = start(CityShopActivity.class, tapTile(R.id.tev_procedures_bonus));
        request("/hdCity/getCityShopDetails");
        RecyclerView rows = shops.findViewById(R.id.city_shop_message_recycler_view);
        // The address icon of the second shop starts its map screen.
        rows.getChildAt(1).findViewById(R.id.imv_city_shop_address).performClick();
        // The user's location is set on the app after the click but before the map starts, so the
        // shown distance is measured from these coordinates.
        AppRunner.app().setLatitude("39.91");
        AppRunner.app().setLongitude("116.40");
        CityMapActivity map = start(CityMapActivity.class, nextStarted());
        assertEquals("距您 1.11 km", text(map, R.id.tev_map_shop_km));
        assertEquals("示例汽修店2", text(map, R.id.tev_map_shop_name));
        assertEquals("北京市朝阳区示例路2号", text(map, R.id.tev_map_shop_address));

        // Navigation opens a popup naming the shop's address. Choosing the map app entry when that
        // app is not installed shows a toast.
        tap(map, R.id.layout_navigation);
        assertTrue(popup().isShowing());
        assertTrue(texts(popup().getContentView()).contains("导航到 北京市朝阳区示例路2号"));
        popup().getContentView().findViewById(R.id.gaode_map).performClick();
        assertEquals("尚未安装高德地图", toast());
    }

    @Test
    public void shopWithoutCoordinatesOpensItsMap() throws Exception {
        // This shop has an address but no coordinates. Its map still opens and shows a distance of
        // 0 km.
        Backend.answer("/hdCity/getCityShopDetails", "{\"code\":0,\"message\":\"成功\",\"data\":[{\"shopName\":\"示例汽修店1\","
                + "\"shopTrade\":\"示例1\",\"address\":\"北京市朝阳区示例路1号\",\"shopPhone\":\"13800000000\"}]}");
        CityShopActivity shops = start(CityShopActivity.class, tapTile(R.id.tev_procedures_bonus));
        request("/hdCity/getCityShopDetails");
        RecyclerView rows = shops.findViewById(R.id.city_shop_message_recycler_view);
        rows.getChildAt(0).findViewById(R.id.imv_city_shop_address).performClick();
        CityMapActivity map = start(CityMapActivity.class, nextStarted());
        assertEquals("示例汽修店1", text(map, R.id.tev_map_shop_name));
        assertEquals("距您 0 km", text(map, R.id.tev_map_shop_km));
    }

    @Test
    public void shopKeepersShowBothTabs() throws Exception {
        // The keepers screen has two tabs: type 0 lists the keepers with their total count, and
        // type 1 shows the ranked list. Only one of the two lists is visible at a time.
        CityShopPartnerActivity keepers = start(CityShopPartnerActivity.class, tapTile(R.id.tev_bonus_bonus));
        JSONObject sent = sent("/hdCity/getCityKeepers");
        assertEquals("北京市", sent.getString("city"));
        assertEquals("0", sent.getString("type"));
        assertEquals("20", sent.getString("showCount"));
        assertEquals("1", text(keepers, R.id.tv_people_num));
        RecyclerView rows = keepers.findViewById(R.id.city_shop_partner_message_recycler_view);
        assertEquals("测试用户", texts(rows.getChildAt(0)).get(0));
        RecyclerView ranked = keepers.findViewById(R.id.city_shop_partner_tuiguang_recycler_view);
        assertFalse(ranked.isShown());

        tap(keepers, R.id.tev_city_shop_partner_list);
        // Switching tabs asks again with type 1 and swaps which list is visible. The ranked list's
        // second row carries rank 2.
        assertTrue(request("/hdCity/getCityKeepers").contains("\"type\":\"1\""));
        assertFalse(rows.isShown());
        assertTrue(ranked.isShown());
        List<String> second = texts(ranked.getChildAt(1));
        assertTrue(second.toString(), second.containsAll(java.util.Arrays.asList("2", "测试用户")));

        // Back to the first tab and, before its rows land, to the second, which now has none.
        keepers.findViewById(R.id.tev_city_shop_partner_message).performClick();
        // Polls at most 100 times, 20 ms apart, until the backend has seen the type 0 request.
        // String.valueOf turns a still-null last request into "null", so the loop keeps waiting
        // instead of throwing. The click above uses performClick, not tap.
        for (int i = 0; i < 100 && !String.valueOf(Backend.lastRequest("/hdCity/getCityKeepers")).contains("\"type\":\"0\""); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(300); // the rows are handed to the main looper, which has not run them
        // The answer is replaced only after the type 0 rows are queued, so the following type 1
        // request gets an empty list. Any row found in ranked afterwards can only have come from
        // the first tab.
        Backend.answer("/hdCity/getCityKeepers", "{\"code\":0,\"message\":\"成功\",\"data\":{\"totlePeople\":1,\"list\":[]}}");
        shadowOf(Looper.getMainLooper()).runOneTask(); // only ButterKnife's re-enabling of taps
        // With taps enabled again, switching to the second tab must leave its list empty even
        // though the first tab's rows are still waiting on the looper.
        tap(keepers, R.id.tev_city_shop_partner_list);
        request("/hdCity/getCityKeepers");
        assertEquals(0, ranked.getAdapter().getItemCount());

        // A pull-up on the first tab, left for the second before it answers, ends: the list can be pulled again.
        tap(keepers, R.id.tev_city_shop_partner_message);
        request("/hdCity/getCityKeepers");
        SmartRefreshLayout messages = keepers.findViewById(R.id.refresh_layout_city_shop_partner_message);
        // Puts the message list into its loading state without a gesture. The tab switch and its
        // answer must then end that load.
        ReflectionHelpers.callInstanceMethod(messages, "startLoadMore"); // as the pull-up gesture does
        keepers.findViewById(R.id.tev_city_shop_partner_list).performClick();
        request("/hdCity/getCityKeepers");
        // autoRefresh returns true only when the layout is idle, so a load left running would make
        // this assertion fail.
        assertTrue(messages.autoRefresh());
    }

    @Test
    public void starPartnersShowAndSortDescending() throws Exception {
        CityStarFriendActivity stars = start(CityStarFriendActivity.class, tapTile(R.id.tev_hdu_bonus));
        // The star list first asks with sort "star", and tapping the down arrow asks again with
        // "star desc".
        assertTrue(request("/hdCity/getCityStars").contains("\"sort\":\"star\""));
        assertEquals("1", text(stars, R.id.tv_people_num));
        assertTrue(texts(stars).containsAll(java.util.Arrays.asList("测试用户", "示例名称1", "示例名称2")));

        tap(stars, R.id.tev_city_star_down);
        assertTrue(request("/hdCity/getCityStars").contains("\"sort\":\"star desc\""));
    }

    @Test
    public void starPartnersWithoutAPageShowNoData() throws Exception {
        // Zero people and an empty list must show a count of 0 and the no-data view. The Intent
        // here is built by hand with only the city.
        Backend.answer("/hdCity/getCityStars", "{\"code\":0,\"message\":\"成功\",\"data\":{\"totlePeople\":0,\"list\":[]}}");
        CityStarFriendActivity stars = start(CityStarFriendActivity.class, new Intent().putExtra("city", "北京市"));
        request("/hdCity/getCityStars");
        assertEquals("0", text(stars, R.id.tv_people_num));
        assertTrue(stars.findViewById(R.id.tev_no_data_city_shop_partner_tuiguang).isShown());
    }

    @Test
    public void trendPlotsMembersWithDateLabels() throws Exception {
        CityQushiTuActivity trend = start(CityQushiTuActivity.class, tapTile(R.id.tev_business_bonus));
        assertEquals("{\"city\":\"北京市\",\"userId\":\"1\"}", request("/hdCity/getCityTrendChart"));
        // Only the first data set is checked: it has four points, and the second point's value is
        // 5.
        ILineDataSet members = ((LineChart) trend.findViewById(R.id.lc_city_vip_today)).getLineData().getDataSets().get(0);
        assertEquals(4, members.getEntryCount());
        assertEquals(5f, members.getEntryForIndex(1).getY(), 0f);
        // The three label fields are not in day order: the second field holds a later day than the
        // third.
        assertEquals("2024-01-01", text(trend, R.id.tev_first_month_city_vip_today));
        assertEquals("2024-01-04", text(trend, R.id.tev_second_month_city_vip_today));
        assertEquals("2024-01-02", text(trend, R.id.tev_third_month_city_vip_today));
    }

    @Test
    public void trendOfASingleDayPlotsIt() throws Exception {
        // A single point still plots, and its day goes into the third label field.
        Backend.answer("/hdCity/getCityTrendChart", "{\"code\":0,\"message\":\"成功\",\"data\":[{\"date\":\"2024-01-01\",\"num\":3.0}]}");
        CityQushiTuActivity trend = start(CityQushiTuActivity.class, new Intent().putExtra("city", "北京市"));
        request("/hdCity/getCityTrendChart");
        assertEquals(1, ((LineChart) trend.findViewById(R.id.lc_city_vip_today)).getLineData().getDataSets().get(0).getEntryCount());
        assertEquals("2024-01-01", text(trend, R.id.tev_third_month_city_vip_today));
    }

    @Test
    public void perCityScreenWithoutCityCloses() throws Exception {
        // An Intent without the city extra makes the shops screen finish at once.
        CityShopActivity shops = start(CityShopActivity.class, new Intent());
        assertTrue(shops.isFinishing());
    }
}
