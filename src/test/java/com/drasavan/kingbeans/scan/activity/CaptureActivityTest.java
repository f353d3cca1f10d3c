/*
 * Tests the QR scanner's gallery path with native graphics, so bitmaps hold real pixels. pick
 * starts the scanner and taps its select-picture view. It checks that a chooser was started for a
 * result, then answers it with the picture's Uri. qrImage draws a 300×300 ZXing QR matrix pixel by
 * pixel, or an all-white image, and saves it as a PNG in the cache dir. A readable code finishes
 * the screen with RESULT_OK and the decoded text; a blank picture leaves it open with a toast.
 */
package com.drasavan.kingbeans.scan.activity;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.drasavan.kingbeans.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The QR scanner the car-life tab starts (rc 11002): a picture from the gallery is read and its
 * code returned as qr_scan_result. Real pixels need the native graphics; no backend here (its ports
 * belong to the other sandbox).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    @Test
    public void aPictureOfAQrCodeIsReturnedAsText() throws Exception {
        CaptureActivity capture = pick(qrImage("{\"shopId\":\"1\"}", true));
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals("{\"shopId\":\"1\"}", shadowOf(capture).getResultIntent().getStringExtra("qr_scan_result"));
    }

    @Test
    public void aPictureWithoutCodeKeepsTheScreenOpen() throws Exception {
        CaptureActivity capture = pick(qrImage("x", false));
        assertFalse(capture.isFinishing());
        assertEquals("未识别到二维码，请重新选择", toast());
    }

    private static CaptureActivity pick(Uri picture) throws Exception {
        CaptureActivity capture = start(CaptureActivity.class, null);
        tap(capture, R.id.tev_capture_select_picture);
        // The chooser is started for a result, so this call records it, and its intent is what
        // receiveResult needs to route the picked picture back.
        Intent chooser = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(capture).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        return capture;
    }

    /** A PNG file holding a QR code of {@code text}, or a blank one. */
    private static Uri qrImage(String text, boolean withCode) throws Exception {
        // Encoding runs even for the blank picture; withCode decides only whether the matrix's set
        // cells are painted black.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, withCode && matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Every call writes the same file name, so each call overwrites the picture the previous
        // one left.
        File file = new File(app().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
