/*
 * Renders a view into a bitmap and writes bitmaps as JPEG files, then tells the media scanner
 * about each file. takeScreenShot chains the two steps: it draws the window's decor view, picks
 * the public Pictures folder and names the file after the current time in milliseconds. Each step
 * reports failure as null or false instead of throwing.
 */
package com.drasavan.kingbeans.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图与保存到相册
 */
public class ScreenShotManager {

    private static final String TAG = "ScreenShotManager";

    private ScreenShotManager() {
    }

    /**
     * 把控件当前的样子画成一张图（白底）；控件还没有尺寸时为 null
     */
    public static Bitmap getCacheBitmapFromView(Context context, View view) {
        // A view that hasn't been laid out has zero size, and createBitmap rejects zero
        // dimensions, so null is returned before that call.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first gives transparent areas of the view a white background, which
        // matters because JPEG has no alpha channel.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 截取整个页面保存到相册（外部存储 Pictures 目录，文件名为当前毫秒数）
     *
     * @return 是否保存成功
     */
    public static boolean takeScreenShot(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Bitmap bitmap = getCacheBitmapFromView(activity, decorView);
        if (bitmap == null) {
            return false;
        }
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES;
        return saveImageToGallery(activity, bitmap, dir, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 保存图片（JPEG）到 dirPath/imageName.jpg 并通知相册刷新
     *
     * @return 是否保存成功
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String dirPath, String imageName) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // The check ignores case, so "photo.JPG" is kept as it is, while "1700" becomes
        // "1700.jpg".
        String fileName = imageName.toLowerCase().endsWith(".jpg") ? imageName : imageName + ".jpg";
        File file = new File(dir, fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. A false return is treated as failure even
            // though the file has already been opened.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            if (!compressed) {
                return false;
            }
        } catch (IOException e) {
            LogManager.i(TAG, "saveImageToGallery*****" + e.toString());
            return false;
        } finally {
            IOManager.closeAll(outputStream);
        }
        // The scan broadcast is sent only after the stream is closed, so the scanner sees the
        // complete file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
