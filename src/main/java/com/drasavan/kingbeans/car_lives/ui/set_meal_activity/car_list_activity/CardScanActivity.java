/*
 * Lets the user pick or shoot one photo for a vehicle licence, a VIN or a number plate scan, then
 * shrinks it, encodes it as Base64 JPEG and posts it to a remote recognition service through the
 * presenter. Tapping one of the three card layouts sets mPid to "5", "1" or "6" before the photo
 * popup opens. That value then picks the size target in onActivityResult, is sent as the pid form
 * field, and selects the branch in cardScanSuccess. Licence fields and the VIN are forwarded to
 * detail activities, with changeId when one was passed in, while plate number and colour are
 * written into tev_chepai_message. On API 23 and above the camera permission is checked at
 * creation, and a dialog pointing to system settings appears when it is denied.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.CardScanBean;
import com.drasavan.kingbeans.car_lives.bean.ResultListInfo;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.ICardScanView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.UpdateFileNameManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描行驶证搜索车辆信息
 */
public class CardScanActivity extends BaseMvpActivity<IBaseView, CarLifePresenterImpl>
        implements ICardScanView {
    /**
     * Log tag, used when onActivityResult is entered.
     */
    private static final String TAG = "CardScanActivity";
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.layout_xingshizheng_card)
    LinearLayout mLayoutXingshizhengCard;
    @BindView(R.id.layout_VIN_card)
    LinearLayout mLayoutVINCard;
    @BindView(R.id.layout_chepai_card)
    LinearLayout mLayoutChepaiCard;
    @BindView(R.id.tev_chepai_message)
    TextView tev_chepai_message;
    private CommonPopupWindow uploadPhotosWindow;//上传照片的弹窗
    private LinearLayoutManager layoutManager;
    private SelectPhotosAdapter selectPhotosAdapter;
    private RecyclerView selectPhotosRecyclerView;
    private List<String> stringuploadPhotosList;//弹窗选项文字
    private List<LocalMedia> uploadPhotosList;//存封装所选照片的路径
    //权限请求码
    private static final int PERMISSION_CODE = 0x66;
    /**
     * Request code handled by the second switch in onActivityResult, which reads a JSON "result"
     * extra with plate fields.
     */
    private static final int REQUEST_CODE = 0x65;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult; a different
     * code there is ignored.
     */
    private static final int REQUEST_PER_CODE = 0xA1;
    /**
     * Only the camera permission is checked and requested.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};
    private List<String> mPermissionList = new ArrayList<>();//动态权限申请集合
    private AlertDialog mPermissionDialog;//提示动态权限对话框，引导用户到设置打开全部权限
    /**
     * Renamed copies of the picked photos; only the first entry is decoded and sent.
     */
    private List<File> fileList;
    /**
     * Set to 1 in initData, so the gallery returns at most one image.
     */
    private int maxUploadNum; //最大上传个数
    /**
     * Selects the branch in initPermissions and onRequestPermissionsResult; it is set to 1 only on
     * API 23+, otherwise it stays 0 and neither method's branches run.
     */
    private int number;
    private String changeId;//上一页传入的id
    /**
     * Scan type chosen by the tapped card layout; it is never null, because onActivityResult calls
     * equals on it and cardScanSuccess switches on it.
     */
    private String mPid;

    /**
     * Views are bound before initViews touches mViewBar, mTopbar and mImvBack, and initData runs
     * last so the popup is built after the option list exists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_scan);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // When the extra is missing or empty, changeId stays null; cardScanSuccess checks it with
        // TextUtils.isEmpty, so null is handled there.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            changeId = getIntent().getStringExtra("id");
        }
        // Starts empty until a card layout is tapped; an empty value matches no case in
        // cardScanSuccess, so such a result is ignored.
        mPid = "";
        // cardScan calls presenter.cardScan, so the presenter must be set before any scan can
        // start.
        presenter = initPresenter();
        // The order matters: position 0 opens the album, 1 the camera, and 2 (cancel) matches no
        // case in the popup click handler and only dismisses.
        stringuploadPhotosList = new ArrayList<>();
        stringuploadPhotosList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringuploadPhotosList.add(getResources().getString(R.string.shoot));
        stringuploadPhotosList.add(getResources().getString(R.string.cancel));
        fileList = new ArrayList<>();
        uploadPhotosList = new ArrayList<>();
        // With one image allowed, the loop in onActivityResult normally fills fileList with a
        // single file.
        maxUploadNum = 1;
        // Below API 23, permissions are granted at install time, so no runtime request is made and
        // number stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            number = 1;
            initPermissions(number);
        }
        // stringuploadPhotosList is filled above because the popup's initViews copies it into the
        // adapter.
        initPopupWindow();
    }

    @Override
    protected void initViews() {
        // loadView is laid over the whole content, centred, and toggled by showLoading and
        // hideLoading.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);
        // The spacer view gets the status bar's height, so the top bar is drawn below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(layoutParams);
        setTopBar(mTopbar, R.color.colorYellowB);
        // Tints the back arrow white against the yellow top bar.
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    @Override
    public void showLoading() {
        // The isShown check keeps a visible spinner from being started again.
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        // Stops the animation only when the spinner is visible, so repeated calls do nothing.
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    //上传照片的popupWindow
    private void initPopupWindow() {
        // Full-width, wrap-content popup that holds the album, camera and cancel options in a
        // vertical list.
        uploadPhotosWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                selectPhotosRecyclerView = (RecyclerView) view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(CardScanActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(CardScanActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Clearing first means the three options are never duplicated if initViews runs
                // again.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringuploadPhotosList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // Every click dismisses the window at the end, whichever position was
                        // chosen.
                        switch (position) {
                            case 0:
                                //从相册选择
                                PictureSelector.create(CardScanActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .maxSelectNum(maxUploadNum)//最大图片选择数量 int
                                        .minSelectNum(0)//最小选择数量 int
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                        .previewImage(true)// 是否可预览图片 true or false
                                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                                        .isCamera(false)// 是否显示拍照按钮 true or false
                                        .enableCrop(true)// 是否裁剪 true or false
                                        .freeStyleCropEnabled(true)
                                        .compress(true)// 是否压缩 true or false
                                        .minimumCompressSize(400)// 小于400kb的图片不压缩
                                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                                        .imageFormat(".png")
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                break;
                            // The camera path uses the same request code as the gallery, so both
                            // results reach the same branch in onActivityResult.
                            case 1:
                                //开启相机
                                PictureSelector.create(CardScanActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)// 是否压缩 true or false
                                        .minimumCompressSize(400)// 小于400kb的图片不压缩
                                        .enableCrop(true)// 是否裁剪 true or false
                                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                                        .freeStyleCropEnabled(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                break;
                        }
                        // Dismissing fires the dismiss listener below, which restores the window
                        // brightness.
                        uploadPhotosWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming from showUploadPhotosPopupWindow on every dismissal,
                // including taps outside the popup and the back key.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //弹窗消失时恢复背景亮度
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    //显示上传照片的popupWindow
    private void showUploadPhotosPopupWindow() {
        // Outside-touchable plus focusable lets a tap outside the popup, or the back key, close
        // it.
        uploadPhotosWindow.getPopupWindow().setAnimationStyle(R.style.PopupWindowTranslucentTheme);//设置弹出动画
        uploadPhotosWindow.getPopupWindow().setOutsideTouchable(true);
        uploadPhotosWindow.getPopupWindow().setFocusable(true);
        uploadPhotosWindow.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half alpha pairs with the reset to 1.0 in the popup's dismiss listener.
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 权限动态请求
     *
     * @param number
     */
    private void initPermissions(int number) {
        // With number 1, the pending list is rebuilt from scratch; the request passes the whole
        // permissions array, not only the missing entries, and the answer arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (number == 1) {
                mPermissionList.clear();//清空已经允许的没有通过的权限
                //逐个判断你要的权限是否已经通过
                for (int i = 0; i < permissions.length; i++) {
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(permissions[i]);//添加还没授予的权限
                    }
                }
                //申请权限
                if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                    // Nothing is requested when every permission is already granted.
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_PER_CODE);
                }
            } else if (number == 2) {
                for (int i = 0; i < permissions.length; i++) {
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(permissions[i]);//添加还没授予的权限
                    }
                }
                //申请权限
                if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_PER_CODE);
                }

            }
        }
    }

    /**
     * The first switch handles a picked or shot photo, and the second handles a returned plate
     * result whenever data is non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult******");
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                //相册或相机回调地址
                if (resultCode == RESULT_OK) {
                    // Each new pick replaces the previous selection, rather than adding to it.
                    uploadPhotosList.clear();
                    uploadPhotosList.addAll(PictureSelector.obtainMultipleResult(data));
                    fileList.clear();
                    for (int i = 0; i < uploadPhotosList.size(); i++) {
                        // Reads the compressed path, since both picker calls set compress(true).
                        File file = new File(uploadPhotosList.get(i).getCompressPath());
                        try {
                            // A file that fails to be renamed is skipped after its stack trace is
                            // printed, so fileList can end up empty.
                            File f = UpdateFileNameManager.updateFileName(this, file);
                            fileList.add(f);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    // No request is sent when no file survived; otherwise only the first file is
                    // scanned.
                    if (fileList.size() > 0) {
                        try {
                            Bitmap bitmap = loadBitmap(fileList.get(0).getAbsolutePath());
                            // Plate scans ("6") are shrunk toward about 50 KB, and licence and VIN
                            // scans toward 1 MB, before Base64 encoding.
                            if (mPid.equals("6")) {
                                String imageBase64 = bitmapToBase64(WeChatBitmapTo20K(bitmap));
                                cardScan(imageBase64);
                            } else {
                                String imageBase64 = bitmapToBase64(WeChatBitmapTo1M(bitmap));
                                cardScan(imageBase64);
                            }

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;
        }
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // Expects a JSON string with plateNumber and plateColor keys.
                    String result = data.getStringExtra("result");
                    String imgSamllPath = data.getStringExtra("imgSamllPath");
                    String imgAreaPath = data.getStringExtra("imgAreaPath");
                    String imgBasePath = data.getStringExtra("imgBasePath");
                    List<ResultListInfo> mList = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws when either key is missing, so the text is set only
                        // when both are present.
                        tev_chepai_message.setText("车牌号:" + isEmpty(jsonObject.getString("plateNumber")) + "  " + "车牌颜色:" + isEmpty(jsonObject.getString("plateColor")));

                        ResultListInfo resultListInfo = new ResultListInfo();
                        resultListInfo.setKey("车牌号码");
                        resultListInfo.setValue(jsonObject.getString("plateNumber"));
                        mList.add(resultListInfo);

                        ResultListInfo listInfo = new ResultListInfo();
                        listInfo.setKey("车牌颜色");
                        listInfo.setValue(jsonObject.getString("plateColor"));
                        mList.add(listInfo);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }


    /**
     * 从sd卡中加载图片
     *
     * @param imgpath 图片路径
     * @return bitmap副本
     * @throws FileNotFoundException
     */
    public static Bitmap loadBitmap(String imgpath) throws FileNotFoundException {
        // With inJustDecodeBounds set, the first decode fills only outWidth and outHeight and
        // allocates no pixels.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgpath, opts);
        // 原图宽高
        int targetWidth = opts.outWidth;
        int targetHeight = opts.outHeight;
        opts.inSampleSize = 1;
        if (targetWidth > targetHeight) {
            if (targetWidth > targetWidth) {
                opts.inSampleSize = (targetWidth / targetWidth);
            }
        } else {
            if (targetHeight > targetHeight) {
                opts.inSampleSize = (targetHeight / targetHeight);
            }
        }
        // Switching the flag off makes the second decode return real pixels.
        opts.inJustDecodeBounds = false;
        // 获得到位图
        Bitmap bm = BitmapFactory.decodeFile(imgpath, opts);
        // A null result from decodeFile becomes a FileNotFoundException, which onActivityResult
        // catches.
        if (bm == null) {
            throw new FileNotFoundException("Couldn't open " + imgpath);
        }
        return bm;
    }

    //按比例缩小到1024k
    public static Bitmap WeChatBitmapTo1M(Bitmap bitmap) {
        //压缩之前对图片进行处理
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Encodes once at quality 100 to measure the byte size; because JPEG size grows roughly
        // with pixel area, the side scale is sqrt(target / size). For example, a 4,194,304-byte
        // encoding gives sqrt(1,048,576 / 4,194,304) = 0.5, halving width and height. A smaller
        // source gives a ratio above 1 and enlarges the image.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        float ratio = (float) Math.sqrt(1024 * 1024f / byteArrayOutputStream.toByteArray().length);
        Matrix matrix = new Matrix();
        matrix.setScale(ratio, ratio);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        //图片允许最大空间，单位：字节
        double maxSize = 1024 * 1024;
        //将bitmap放至数组中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] bytes = baos.toByteArray();
        // Each pass scales both sides by 0.9 (about 81% of the area) and re-encodes, until the
        // JPEG is at most 1,048,576 bytes.
        while (bytes.length > maxSize) {
            matrix.setScale(0.9f, 0.9f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            bytes = baos.toByteArray();

        }
        return bitmap;
    }

    //按比例缩小到50k
    public static Bitmap WeChatBitmapTo20K(Bitmap bitmap) {
        //压缩之前对图片进行处理
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The first estimate aims at 50 × 2048 = 102,400 bytes; for instance, a 409,600-byte
        // encoding gives sqrt(0.25) = 0.5 per side.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        float ratio = (float) Math.sqrt(50 * 2048f / byteArrayOutputStream.toByteArray().length);
        Matrix matrix = new Matrix();
        matrix.setScale(ratio, ratio);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        //图片允许最大空间，单位：字节
        double maxSize = 50 * 1024;
        //将bitmap放至数组中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] bytes = baos.toByteArray();
        // The loop then shrinks by 0.9 per side until the encoding is at most 50 × 1024 = 51,200
        // bytes.
        while (bytes.length > maxSize) {
            matrix.setScale(0.9f, 0.9f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            bytes = baos.toByteArray();

        }
        return bitmap;
    }

    /**
     * 根据所需目标的大小计算图片的采样率
     *
     * @param origin       原图片
     * @param targetWidth  所需宽
     * @param targetHeight 所需高
     * @return 采样率
     */
    public static int calculateInSampleSize(Bitmap origin, int targetWidth, int targetHeight) {
        // Doubles sampleSize while both half-dimensions divided by it stay above the target. For
        // example, 4000×3000 toward 1000×750 gives halves 2000×1500: at 1 both exceed the target,
        // so it becomes 2; then 2000/2 = 1000 is not above 1000, so the result is 2.
        int originHeight = origin.getHeight();
        int originWidth = origin.getWidth();
        int sampleSize = 1;
        if (originHeight > targetHeight || originWidth > targetWidth) {
            int halfHeight = originHeight / 2;
            int halfWidth = originWidth / 2;

            while ((halfHeight / sampleSize) > targetHeight
                    && (halfWidth / sampleSize) > targetWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * bitmap转base64字符串*
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // A null bitmap returns null. Otherwise the JPEG is encoded at quality 100, and
        // Base64.DEFAULT output includes line breaks.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // still returns the encoded bytes.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return result;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (number == 1) {
            if (REQUEST_PER_CODE == requestCode) {
                boolean hasPermissionDismiss = false;//有权限没有通过
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == -1) {
                        hasPermissionDismiss = true;
                    }
                }
                if (hasPermissionDismiss) {//如果有没有被允许的权限
                    showPermissionDialog();//提示用户到系统设置中授予权限
                }
            }
        } else if (number == 2) {
            if (REQUEST_PER_CODE == requestCode) {
                boolean hasPermissionDismiss = false;//有权限没有通过
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == -1) {
                        hasPermissionDismiss = true;
                    }
                }
                if (hasPermissionDismiss) {//如果有没有被允许的权限
                    showPermissionDialog();//提示用户到系统设置中授予权限
                }
            }
        }


    }

    /**
     * 不再提示权限时的展示对话框
     */
    private void showPermissionDialog() {
        // The dialog is built once and reused on later denials.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();

                            // Opens this app's system details page, where the user can grant the
                            // permission by hand.
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelPermissionDialog();
                                }
                            })
                    .create();
        }
        mPermissionDialog.show();
    }

    /**
     * 关闭对话框
     */
    private void cancelPermissionDialog() {
        // Called only from the dialog's own buttons, so mPermissionDialog exists by then.
        mPermissionDialog.cancel();
    }

    /**
     * Sends the scan type, the Base64 image and the credentials as form fields, using the
     * inherited url field. The presenter answers through cardScanSuccess or cardScanError, and
     * without a network only a toast is shown.
     */
    private void cardScan(String imageBase64) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "https://www.etoplive.com/ocr/recogInterface.srvc";
            FormBody body = new FormBody.Builder()
                    .add("pid", mPid)
                    .add("file", imageBase64)
                    .add("key", "YOUR_OCR_KEY")
                    .add("secret", "YOUR_OCR_SECRET")
                    .build();
            presenter.cardScan(url, body);
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    @Override
    public void cardScanSuccess(CardScanBean bean) {
        if (isFinishing()) {
            return;
        }
        if (bean != null) {
            switch (mPid) {
                // Forwards the field list of the first recognised result as a Serializable extra;
                // an empty or null list shows a failure toast.
                case "5":
                    //行驶证扫描
                    Intent intent = new Intent(this, XsCardMessageActivity.class);
                    if (bean.getResultList() != null && bean.getResultList().size() > 0) {
                        if (!TextUtils.isEmpty(changeId)) {
                            intent.putExtra("changeId", changeId);
                        }
                        intent.putExtra("message", (Serializable) bean.getResultList().get(0).getFieldList());
                        startActivity(intent);
                    } else {
                        showToast("识别失败!");
                    }
                    break;
                // Forwards the recognised VIN string; an empty VIN shows the failure toast.
                case "1":
                    //vin扫描
                    Intent vinIntent = new Intent(this, VINCardMessageActivity.class);
                    if (!TextUtils.isEmpty(bean.getVIN())) {
                        if (!TextUtils.isEmpty(changeId)) {
                            vinIntent.putExtra("changeId", changeId);
                        }
                        vinIntent.putExtra("vin", bean.getVIN());
                        startActivity(vinIntent);
                    } else {
                        showToast("识别失败!");
                    }
                    break;
                // Shows the number and colour of the first plate found in tev_chepai_message,
                // without leaving this screen.
                case "6":
                    //车牌扫描
                    if (bean.getPlate() != null && bean.getPlate().size() > 0) {
                        CardScanBean.PlateBean plateBean = bean.getPlate().get(0);
                        tev_chepai_message.setText("车牌号:" + isEmpty(plateBean.get车牌号()) + "  " + "车牌颜色:" + isEmpty(plateBean.get车牌颜色()));
                    } else {
                        showToast("识别失败!");
                    }
                    break;

            }
        }

    }

    public void scanChepai() {
    }

    @Override
    public void cardScanError(String error) {
        showToast(isEmpty(error));
    }

    /**
     * mPid is set before the popup opens, so the photo that comes back is scanned and routed as
     * the last tapped card type.
     */
    @OnClick({R.id.layout_back, R.id.layout_xingshizheng_card, R.id.layout_VIN_card, R.id.layout_chepai_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_xingshizheng_card:
                mPid = "5";
                showUploadPhotosPopupWindow();
                break;
            case R.id.layout_VIN_card:
                mPid = "1";
                showUploadPhotosPopupWindow();
                break;
            case R.id.layout_chepai_card:
                mPid = "6";
                showUploadPhotosPopupWindow();
                break;
        }
    }
}
