/*
 * Lets the user pick an image through a content chooser, decodes it into a bitmap downsampled by a
 * power of two until its longer side is at most MAX_DECODE_SIZE, and runs ZXing over it in three
 * binarization passes. Control goes from the select button to openPictureChooser, then to
 * onActivityResult, which calls loadBitmap and decodeQrCode and, on success, sets RESULT_OK with
 * the text and finishes. When the image cannot be read or no code is found, the activity stays
 * open, updates the hint and shows a toast so the user can choose again.
 */
package com.drasavan.kingbeans.scan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseAppActivity;
import com.drasavan.kingbeans.manager.LogManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：从相册选一张二维码图片识别（不打开相机），
 * 识别结果放在 Bundle 的 qr_scan_result 里以 RESULT_OK 返回给调用页面（车生活扫码 requestCode 11002）
 */
public class CaptureActivity extends BaseAppActivity {

    private static final String TAG = "CaptureActivity";
    /**
     * 选择图片的请求码
     */
    private static final int REQUEST_CODE_SELECT_PICTURE = 11005;
    /**
     * 识别前图片的最大边长（像素）
     */
    private static final int MAX_DECODE_SIZE = 1200;

    /**
     * The views are looked up once in onCreate and are valid only after that; initViews and
     * onActivityResult depend on them.
     */
    private ImageView imvBack;
    private RelativeLayout layoutBack;
    private QMUITopBar topbar;
    private TextView tevTitle;
    private ImageView imvCapturePicture;//选中的图片
    private TextView tevCaptureHint;//提示文字
    private TextView tevCaptureSelectPicture;//从相册选择

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        imvBack = (ImageView) findViewById(R.id.imv_back);
        layoutBack = (RelativeLayout) findViewById(R.id.layout_back);
        topbar = (QMUITopBar) findViewById(R.id.topbar);
        tevTitle = (TextView) findViewById(R.id.tev_title);
        imvCapturePicture = (ImageView) findViewById(R.id.imv_capture_picture);
        tevCaptureHint = (TextView) findViewById(R.id.tev_capture_hint);
        tevCaptureSelectPicture = (TextView) findViewById(R.id.tev_capture_select_picture);
        // Runs after every findViewById, since initViews calls methods on these views and would
        // throw a NullPointerException if they were still null.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        tevTitle.setText("扫一扫");
        tevCaptureHint.setText("请从相册选择二维码图片");
        // The preview stays hidden until a bitmap has been read.
        imvCapturePicture.setVisibility(View.GONE);
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tevCaptureSelectPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPictureChooser();
            }
        });
    }

    /**
     * 打开相册选择图片
     */
    private void openPictureChooser() {
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream, which
        // loadBitmap needs because it opens the Uri twice.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.please_select_pictures)),
                REQUEST_CODE_SELECT_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left alone.
        if (requestCode != REQUEST_CODE_SELECT_PICTURE) {
            return;
        }
        // A cancel, or an Intent without data, yields null and returns quietly, leaving the screen
        // as it was.
        Uri uri = data == null || resultCode != RESULT_OK ? null : data.getData();
        if (uri == null) {
            return;
        }
        Bitmap bitmap = loadBitmap(uri);
        if (bitmap == null) {
            tevCaptureHint.setText("图片读取失败，请重新选择");
            showToast("图片读取失败，请重新选择");
            return;
        }
        // The image is shown before decoding, so it stays visible when no code is found.
        imvCapturePicture.setVisibility(View.VISIBLE);
        imvCapturePicture.setImageBitmap(bitmap);
        String result = decodeQrCode(bitmap);
        LogManager.i(TAG, "qr_scan_result*****" + result);
        // Null means all three passes in decodeQrCode failed; the activity stays open for another
        // choice.
        if (result == null) {
            tevCaptureHint.setText("未识别到二维码，请重新选择");
            showToast("未识别到二维码，请重新选择");
            return;
        }
        //返回识别结果
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("qr_scan_result", result);
        intent.putExtras(bundle);
        // The result is set before finish so the calling screen receives RESULT_OK together with
        // the extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 读取图片，边长超过 MAX_DECODE_SIZE 时按 2 的倍数缩小
     */
    private Bitmap loadBitmap(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight, allocating no pixels;
        // the stream is then closed and reopened for the real decode.
        options.inJustDecodeBounds = true;
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(inputStream);
        }
        // A size that is not positive means the content could not be read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles sampleSize until the longer side divided by it is at most 1200. For 4000x3000:
        // 4000/1 = 4000, 4000/2 = 2000, 4000/4 = 1000, so sampleSize is 4 and the bitmap is about
        // 1000x750. For a side of 1201: 1201/1 > 1200, then 1201/2 = 600, so sampleSize is 2.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_DECODE_SIZE) {
            sampleSize *= 2;
        }
        // A fresh Options object clears inJustDecodeBounds, so this pass returns real pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // ARGB_8888 keeps full colour, which matches the int ARGB pixels that decodeQrCode reads.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            // May still return null if the content cannot be decoded; onActivityResult treats null
            // as a read failure.
            return BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Closes the stream when there is one and logs a close failure instead of throwing it, so the
     * finally blocks in loadBitmap cannot replace the value being returned.
     */
    private void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * ZXing 识别图片中的二维码，识别不到返回 null
     */
    private String decodeQrCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1000x750 bitmap needs 750000 ints, about 3 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        // Restricting to QR_CODE skips other formats, TRY_HARDER spends more time searching, and
        // CHARACTER_SET sets how the code's bytes become text.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // One reader serves every pass; decodeWithState keeps the hints set here, and reset in the
        // finally block clears its state between passes.
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        //依次尝试：局部二值化、全局二值化、反色
        BinaryBitmap[] candidates = {
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source)),
                new BinaryBitmap(new HybridBinarizer(source.invert()))
        };
        // Passes run in order and the first non-null text wins; the last pass inverts the image to
        // cover codes drawn light on dark.
        for (BinaryBitmap binaryBitmap : candidates) {
            try {
                Result result = reader.decodeWithState(binaryBitmap);
                if (result != null && result.getText() != null) {
                    return result.getText();
                }
            } catch (NotFoundException e) {
                // A NotFoundException is only logged, and the loop moves on to the next pass.
                LogManager.i(TAG, "decode NotFoundException");
            } finally {
                reader.reset();
            }
        }
        // Reached only after all three passes have failed.
        return null;
    }
}
