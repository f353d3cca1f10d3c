/*
 * Reaches the shop map screen the way a user does. setUp opens the page for shop 1, lets its
 * getShopById request answer, taps the address, and starts the CarLifeMapActivity intent that the
 * tap recorded. Tests check the shop name and marker position from the sample shop data, and the
 * hand-over to an installed map app through the navigation popup. They also check a shop with
 * blank coordinates and the toast for a map app that is not installed.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;

/** Navigating to a shop: its map with a marker, and the hand-over to a map app. */
@RunWith(RobolectricTestRunner.class)
public class CarLifeMapActivityTest {

    private CarLifeMapActivity map;

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        CarLifeShopManagerActivity shop = start(CarLifeShopManagerActivity.class, new Intent().putExtra("ShopId", "1"));
        // Lets the shop request answer before the address tap, because the map screen's name and
        // position come from that reply.
        request("/hdMaintain/getShopById");
        tap(shop, R.id.tev_car_life_shop_message_address);
        // Robolectric records the started intent without launching it, so the map activity is
        // started here from that intent.
        map = start(CarLifeMapActivity.class, startedOf(CarLifeMapActivity.class));
    }

    private View popup() throws InterruptedException {
        // Tapping the navigation row opens a popup window. getLatestPopupWindow returns the newest
        // one, whose content holds the map-app entries.
        tap(map, R.id.layout_navigation);
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void theShopIsMarkedAndHandedToGaode() throws Exception {
        assertEquals("示例汽修店1", ((TextView) map.findViewById(R.id.tev_map_shop_name)).getText().toString());
        // The first screen marker holds the shop position from the sample's latitude 39.90 and
        // longitude 116.40.
        LatLng marked = ((MapView) map.findViewById(R.id.mv_car_life_map)).getMap().getMapScreenMarkers().get(0).getPosition();
        assertEquals(39.90, marked.latitude, 1e-9);
        assertEquals(116.40, marked.longitude, 1e-9);

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Adding the package to the shadow package manager makes that map app count as installed.
        shadowOf(app().getPackageManager()).installPackage(gaode);
        popup().findViewById(R.id.gaode_map).performClick();
        Intent navi = nextStarted();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The route URI carries the destination as the doubles 39.9 and 116.4, printed without a
        // trailing zero.
        assertTrue(navi.getDataString(), navi.getDataString().contains("dlat=39.9&dlon=116.4"));
    }

    @Test
    public void aShopWithoutCoordinatesStillOpensItsMap() throws Exception {
        // Reads the default sample reply from disk, so only its two coordinate strings are
        // changed, to empty.
        String sample = new String(Files.readAllBytes(Paths.get("stubs/backend-data/hdMaintain/getShopById.json")), "UTF-8");
        Backend.answer("/hdMaintain/getShopById", sample.replace("\"latitude\":\"39.90\",\"longitude\":\"116.40\"",
                "\"latitude\":\"\",\"longitude\":\"\""));
        CarLifeShopManagerActivity shop = start(CarLifeShopManagerActivity.class, new Intent().putExtra("ShopId", "1"));
        request("/hdMaintain/getShopById");
        tap(shop, R.id.tev_car_life_shop_message_address);
        CarLifeMapActivity noCoordinates = start(CarLifeMapActivity.class, startedOf(CarLifeMapActivity.class));
        // Blank coordinates still let the map screen start and show the shop name.
        assertEquals("示例汽修店1", ((TextView) noCoordinates.findViewById(R.id.tev_map_shop_name)).getText().toString());
    }

    @Test
    public void aMissingMapAppIsReported() throws Exception {
        // No Tencent map package is installed in this test, so its entry shows a toast instead of
        // starting an intent.
        popup().findViewById(R.id.tencent_map).performClick();
        assertEquals("尚未安装腾讯地图", toast());
    }
}
