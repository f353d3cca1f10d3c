/*
 * Drives adding a car from a recognised photo. setUp opens the scan screen. photograph() taps a
 * card kind, picks the first entry in the photo popup, answers the gallery request with a small
 * blank PNG and returns the body of the recognition request. In these tests that body's pid field
 * is 1 for the VIN card, 5 for the licence and 6 for the plate. The tests then follow the
 * recognised data through the confirmation screen, the VIN model list and the two add requests,
 * checking which values reach /hdCar/addMycarByVn and /hdCar/addMycar.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

/** Adding a car from a photo of the driving licence, the VIN or the plate (OCR), then its model by VIN. */
@RunWith(RobolectricTestRunner.class)
public class CardScanActivityTest {

    /**
     * Opened in setUp for each test; photograph() and the plate test read it.
     */
    private CardScanActivity scan;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // As the car-life tab's VIN scan icon opens it.
        scan = start(CardScanActivity.class, null);
    }

    /** Taps a card kind, picks a photo from the gallery and waits for the recognition. */
    private String photograph(int card) throws Exception {
        tap(scan, card);
        // The first row of the photo-source popup leads to the gallery, confirmed by the
        // GET_CONTENT action checked below.
        row(shadowOf(app()).getLatestPopupWindow().getContentView(), R.id.select_photos_recycler_view, 0)
                .findViewById(R.id.layout_name).performClick();
        Intent gallery = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The picture's content plays no part, since the reply to the recognition request decides
        // what is read. A 64 by 40 all-black PNG in the cache directory is enough.
        File photo = new File(app().getCacheDir(), "card.png");
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Handing the file URI back as RESULT_OK makes the screen send the recognition request
        // that the helper returns.
        shadowOf(scan).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return request("/ocr/recogInterface.srvc");
    }

    @Test
    public void aVinPhotoAddsTheCarOfTheModelPicked() throws Exception {
        String sent = photograph(R.id.layout_VIN_card);
        assertTrue(sent, sent.contains("pid=1"));
        VINCardMessageActivity vin = start(VINCardMessageActivity.class, startedOf(VINCardMessageActivity.class));
        assertEquals("LSVNV2182E2100001", text(vin.getWindow().getDecorView(), R.id.tev_vin));
        // Confirming the VIN opens the model list, which queries the vehicle by that same VIN.
        tap(vin, R.id.tev_yes);

        VINCarListActivity models = start(VINCarListActivity.class, startedOf(VINCarListActivity.class));
        assertTrue(request("/km/vehicle/getVehicleByVin").contains("vin=LSVNV2182E2100001"));
        // Picking the second model sends its mjsid 2 with the VIN. The car is then added with
        // carId 1 and the same VIN before the details screen starts.
        row(models.getWindow().getDecorView(), R.id.rv_car_list, 1).performClick();
        JSONObject byVin = JSON.parseObject(request("/hdCar/addMycarByVn"));
        assertEquals("2", byVin.getString("mjsid"));
        assertEquals("LSVNV2182E2100001", byVin.getString("vnCode"));
        JSONObject added = JSON.parseObject(request("/hdCar/addMycar"));
        assertEquals("1", added.getString("carId"));
        assertEquals("LSVNV2182E2100001", added.getString("vnCode"));
        assertNotNull(startedOf(AddMineCarActivity.class));
    }

    @Test
    public void aLicencePhotoAddsPlateEngineAndDateWithTheOnlyModel() throws Exception {
        // This reply has a single model, so the list needs no row click before addMycarByVn
        // carries mjsid 5.
        Backend.answer("/km/vehicle/getVehicleByVin", "{\"code\":200,\"message\":\"成功\",\"data\":[{\"mjsid\":\"5\",\"salesname\":\"示例名称1\",\"brand\":\"示例品牌\"}]}");
        assertTrue(photograph(R.id.layout_xingshizheng_card).contains("pid=5"));
        XsCardMessageActivity licence = start(XsCardMessageActivity.class, startedOf(XsCardMessageActivity.class));
        assertEquals("京A12341", text(licence.getWindow().getDecorView(), R.id.tev_chepai));
        tap(licence, R.id.tev_yes);
        start(VINCarListActivity.class, startedOf(VINCarListActivity.class));
        assertEquals("5", JSON.parseObject(request("/hdCar/addMycarByVn")).getString("mjsid"));
        // Plate, engine number and road date in the add request come from the licence, not from
        // the chosen model.
        JSONObject added = JSON.parseObject(request("/hdCar/addMycar"));
        assertEquals("京A12341", added.getString("cardNo"));
        assertEquals("EA211001", added.getString("engineNo"));
        assertEquals("2020-01-01", added.getString("roadDate"));
    }

    @Test
    public void theLicenceNeedsAPlateAndASeventeenCharacterVin() throws Exception {
        photograph(R.id.layout_xingshizheng_card);
        XsCardMessageActivity licence = start(XsCardMessageActivity.class, startedOf(XsCardMessageActivity.class));
        // A twelve-character VIN fails the seventeen-character rule while the plate is still
        // valid.
        type(licence, R.id.tev_vin, "LSVNV2182E21");
        tap(licence, R.id.tev_yes);
        assertEquals("VIN格式不正确！", toast());
        // The second tap fails on both fields yet reports the plate, so the plate is checked
        // before the VIN.
        type(licence, R.id.tev_chepai, "京A1");
        tap(licence, R.id.tev_yes);
        assertEquals("车牌号格式不正确！", toast());
        assertNull(startedOf(VINCarListActivity.class));
    }

    @Test
    public void aPlatePhotoShowsThePlateAndAnOcrErrorItsMessage() throws Exception {
        assertTrue(photograph(R.id.layout_chepai_card).contains("pid=6"));
        // The plate card keeps its result on the scan screen, with plate and colour on one line.
        assertEquals("车牌号:京A12341  车牌颜色:蓝", text(scan.getWindow().getDecorView(), R.id.tev_chepai_message));

        // The reset comes before answer, so the error reply is the one in force for the second
        // photo. errorCode 3 gives a toast.
        Backend.reset();
        Backend.answer("/ocr/recogInterface.srvc", "{\"errorCode\":3}");
        photograph(R.id.layout_VIN_card);
        assertEquals("非该类型证件", toast());
    }
}
