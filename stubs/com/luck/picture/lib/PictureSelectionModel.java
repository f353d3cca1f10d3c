// Stand-in for PictureSelector's PictureSelectionModel (library not served): collects the options and starts the
// system picker (ACTION_GET_CONTENT for the gallery, ACTION_IMAGE_CAPTURE for the camera).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {

    private final Activity mActivity;
    private final boolean mCamera;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mCompress;

    PictureSelectionModel(Activity activity, boolean camera) {
        mActivity = activity;
        mCamera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    /** 系统选图界面没有最少张数，这里不用 */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    /** 预览由系统选图界面负责，这里不用 */
    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    /** 只选图片，这里不用 */
    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    /** 相册里的拍照入口由系统选图界面决定，这里不用 */
    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /** 拍照/压缩后都存成 JPEG，这里不用 */
    public PictureSelectionModel imageFormat(String suffixType) {
        return this;
    }

    /** 不裁剪，这里不用 */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /** 所有图片都压缩，这里不用 */
    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    /** 不裁剪，这里不用 */
    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    /** 不裁剪，这里不用 */
    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    public void forResult(int requestCode) {
        int max = mSelectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, mMaxSelectNum);
        // The settings go into a static field read back by obtainMultipleResult, so only the most
        // recent forResult call counts.
        PictureSelector.sRequest = new PictureSelector.Request(mActivity.getApplicationContext(), max, mCompress);
        Intent intent;
        if (mCamera) {
            // No EXTRA_OUTPUT is passed, so the camera returns only a thumbnail bitmap, unlike the
            // library, which saves a full-size photo.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The system picker does not enforce the maximum; extra picks are dropped later in
            // obtainMultipleResult.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }
}
