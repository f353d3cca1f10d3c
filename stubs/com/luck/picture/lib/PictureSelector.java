// Stand-in for PictureSelector (com.luck.picture.lib, library not served): create(activity).openGallery/openCamera
// starts the system picker; obtainMultipleResult(data) copies what came back into the app's cache and returns
// it as LocalMedia with file paths (compressPath is a smaller JPEG when compress(true) was asked for).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final int MAX_SIDE = 1280;

    /** 最近一次 forResult 的设置，取结果时用 */
    static Request sRequest;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(mActivity, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(mActivity, true);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // Results rely on the static settings from the last forResult; when those are null, for
        // example after the process restarts, the list is empty, whereas the library reads its
        // results from extras in the intent.
        Request request = sRequest;
        if (data == null || request == null) {
            return result;
        }
        List<File> files = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                addFile(files, request.context, clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addFile(files, request.context, data.getData());
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // 相机没给 EXTRA_OUTPUT 时只回一张缩略图
            File file = newCacheFile(request.context);
            if (file != null && saveJpeg((Bitmap) data.getExtras().get("data"), file)) {
                files.add(file);
            }
        }
        for (int i = 0; i < files.size() && i < request.maxSelectNum; i++) {
            LocalMedia media = new LocalMedia();
            String path = files.get(i).getAbsolutePath();
            media.setPath(path);
            if (request.compress) {
                media.setCompressed(true);
                media.setCompressPath(compress(request.context, path));
            }
            result.add(media);
        }
        return result;
    }

    private static void addFile(List<File> files, Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            files.add(new File(uri.getPath()));
            return;
        }
        File file = newCacheFile(context);
        if (file == null) {
            return;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            files.add(file);
        } catch (IOException | SecurityException e) {
            file.delete();
        }
    }

    private static File newCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try {
            return File.createTempFile("IMG_", ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }

    /** 长边缩到 1280 以内，存 JPEG；解不开就用原图 */
    private static String compress(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            return path;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // The sample size doubles until the long side fits: a 4000 px side tries 1, 2 and then 4,
        // giving 1000 px. The library uses its own compression rather than this power-of-two
        // scaling.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File file = newCacheFile(context);
        if (bitmap == null || file == null || !saveJpeg(bitmap, file)) {
            return path;
        }
        return file.getAbsolutePath();
    }

    private static boolean saveJpeg(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return false;
        }
    }

    static final class Request {
        final Context context;
        final int maxSelectNum;
        final boolean compress;

        Request(Context context, int maxSelectNum, boolean compress) {
            this.context = context;
            this.maxSelectNum = maxSelectNum;
            this.compress = compress;
        }
    }
}
