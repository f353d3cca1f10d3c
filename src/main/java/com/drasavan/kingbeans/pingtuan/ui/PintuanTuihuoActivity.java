/*
 * Screen for filing a return on a group-buy order. It reads an order id and order object from the
 * launching intent, shows the good's image, name, price and a refund figure, and lets the user
 * type a description and attach photos from the gallery or camera through a bottom popup. Picked
 * files appear in a three-column grid, and taps inside it come back through onItemClickListener.
 * Submitting uploads every attached file first, collects the returned addresses in upImgs, and
 * only then builds, encrypts and hands the request to the presenter, whose success or error
 * callback ends the flow.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.UpdateFileNameManager;
import com.drasavan.kingbeans.mine.module.feed_back.adapter.UploadPhotosAdapter;
import com.drasavan.kingbeans.mine.module.feed_back.ui.ShowPicturesActivity;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTuihuoBean;
import com.drasavan.kingbeans.pingtuan.presenter.tuihuo.PintuanTuihuoPresenterImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanTuihuoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:    java类作用描述：拼团 ： 退货
 */
public class PintuanTuihuoActivity extends BaseMvpAppActivity<IBaseView, PintuanTuihuoPresenterImpl>
        implements RcvOnItemViewClickListener, IPintuanTuihuoView {
    /**
     * Log tag passed to LogManager for the picker result and the request body.
     */
    private static final String TAG = "PintuanTuihuoActivity";


    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.imv_pingtuan_order_img)
    ImageView mImvPingtuanOrderImg;
    @BindView(R.id.imv_pingtuan_order_content)
    TextView mImvPingtuanOrderContent;
    @BindView(R.id.imv_pingtuan_order_make_money)
    TextView mImvPingtuanOrderMakeMoney;
    @BindView(R.id.tev_pintuan_change_shop_status)
    TextView mTevPintuanChangeShopStatus;
    @BindView(R.id.layout_pintuan_change_shop_status)
    LinearLayout mLayoutPintuanChangeShopStatus;
    @BindView(R.id.tev_pintuan_tuihuo_yuanyin)
    TextView mTevPintuanTuihuoYuanyin;
    @BindView(R.id.layout_pintuan_tuihuo_yuanyin)
    LinearLayout mLayoutPintuanTuihuoYuanyin;
    @BindView(R.id.tev_pintuan_tuikuan)
    TextView mTevPintuanTuikuan;
    @BindView(R.id.layout_search_shop_pintuan)
    LinearLayout mLayoutSearchShopPintuan;
    @BindView(R.id.et_pintuan_tuikuan_miaoshu)
    EditText mEtPintuanTuikuanMiaoshu;
    @BindView(R.id.tev_upload_photos)
    TextView mTevUploadPhotos;
    @BindView(R.id.upload_photos_recycler_view)
    RecyclerView mUploadPhotosRecyclerView;

    @BindView(R.id.tev_submit_feedback)
    TextView mTevSubmitFeedback;

    /**
     * Grid adapter fed from fileList; it reports taps on its camera, thumbnail and cross views to
     * this activity.
     */
    private UploadPhotosAdapter uploadPhotosAdapter;
    /**
     * Order passed in under the extra orderBean; its good image, name and price fill the header in
     * initData.
     */
    private PintuanOrderListBean.DataBean.ListBean orderBean;

    /**
     * Bottom popup listing the three labels of stringuploadPhotosList; built once in
     * initPopupWindow and shown by showUploadPhotosPopupWindow.
     */
    private CommonPopupWindow uploadPhotosWindow;
    private SelectPhotosAdapter selectPhotosAdapter;

    private RecyclerView selectPhotosRecyclerView;
    /**
     * Files to upload, at the same index as the matching entry of uploadPhotosList; rebuilt after
     * each pick and renamed through UpdateFileNameManager.
     */
    private List<File> fileList;
    /**
     * Every media item picked so far; new picks are appended, so this list grows across picks
     * while fileList is regenerated from it.
     */
    private List<LocalMedia> uploadPhotosList;
    /**
     * Popup labels in the order album, shoot, cancel; the popup's click handler treats position 0
     * as gallery and 1 as camera, and any other position only closes the popup.
     */
    private List<String> stringuploadPhotosList;
    // Addresses of the photos uploaded to OSS; the return request sends them comma-joined as img.
    private List<String> upImgs = new ArrayList<>();

    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager layoutManager;

    // 最大上传图片数量
    private int maxUploadNum;
    /**
     * Id of the order being returned, from the intent extra orderId; the submit button does
     * nothing while it is empty.
     */
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_tuihuo);
        // Binding must follow setContentView so the annotated views exist before initViews and
        // initData use them.
        ButterKnife.bind(this);

        // initViews adds the loading view first; initData then needs the bound views.
        initViews();
        initData();


    }

    @Override
    public void showLoading() {
        // The guards on isShown keep repeated showLoading or hideLoading calls from starting or
        // stopping loadView twice.
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }




    @Override
    protected void initData() {
        // The presenter is assigned here, before any submit can reach pintuanTuihuo.
        presenter = initPresenter();
        // Both extras are required and a missing one finishes the activity; finish does not
        // return, so the code after this if still builds the lists, adapter and popup.
        if (TextUtils.isEmpty(getIntent().getStringExtra("orderId")) || getIntent().getSerializableExtra("orderBean")==null) {
            finish();
        } else {
            orderId =getIntent().getStringExtra("orderId");
            orderBean = (PintuanOrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("orderBean");
            // The thumbnail is decoded at 300 by 300 pixels with corners rounded by 10 dp,
            // converted to pixels for the device density.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(
                    QMUIDisplayHelper.dp2px(this, 10))).override(300, 300);
            Glide.with(this)
                    .asBitmap()
                    .apply(requestOptions)
                    .load(orderBean.getGoodImg())
                    .into(mImvPingtuanOrderImg);

            mImvPingtuanOrderContent.setText(orderBean.getGoodName());
            // The price is shown as is by concatenating it with a string, while the refund line
            // below gets the yuan sign.
            mImvPingtuanOrderMakeMoney.setText(""+ orderBean.getGoodPrice());
            // The refund figure is Arith.sub of the good price and Arith.mul of that price by 0.3.
            mTevPintuanTuikuan.setText("￥"+Arith.sub(orderBean.getGoodPrice(), Arith.mul(orderBean.getGoodPrice(), 0.3)));
        }

        // 最大上传图片数量
        maxUploadNum = 1;
        stringuploadPhotosList = new ArrayList<>();
        stringuploadPhotosList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringuploadPhotosList.add(getResources().getString(R.string.shoot));
        stringuploadPhotosList.add(getResources().getString(R.string.cancel));
        // Both lists start empty; a submit with no picked file sends the return without any
        // upload.
        fileList = new ArrayList<>();
        uploadPhotosList = new ArrayList<>();

        initAdapter();

        // The popup comes after the labels are filled because its adapter is loaded from
        // stringuploadPhotosList.
        initPopupWindow();

    }

    @Override
    protected void initViews() {
        setTopBar(mTopbar, R.color.colorWhiteA);

        // 在内容视图顶部添加一个加载符
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The loading view covers the whole content and is centred, so showLoading and hideLoading
        // only toggle its visibility.
        layoutParams.gravity = Gravity.CENTER;
        this.addContentView(loadView, layoutParams);

    }

    @Override
    protected PintuanTuihuoPresenterImpl initPresenter() {
        return new PintuanTuihuoPresenterImpl(this, this);
    }


    // 初始化recyclerView
    private void initAdapter() {
        // Three thumbnails per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        mUploadPhotosRecyclerView.setLayoutManager(gridLayoutManager);
        mUploadPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
        uploadPhotosAdapter = new UploadPhotosAdapter(this);
        mUploadPhotosRecyclerView.setAdapter(uploadPhotosAdapter);

        // Taps inside grid items reach onItemClickListener, which decides by the tapped view's id
        // rather than by position.
        uploadPhotosAdapter.setRcvOnItemViewClickListener(this);
    }


    private void initPopupWindow() {
        // The popup is as wide as the screen and as tall as its content.
        uploadPhotosWindow = new CommonPopupWindow(PintuanTuihuoActivity.this, R.layout.popup_window_personal_info
                , ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            protected void initViews() {
                View view = getContentView();

                selectPhotosRecyclerView = (RecyclerView) view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(PintuanTuihuoActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(PintuanTuihuoActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Clearing first leaves the adapter holding exactly the three labels.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringuploadPhotosList);

            }
            @Override
            protected void initEvent() {

                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View v) {
                        // Position 0 opens the gallery for up to maxUploadNum images and position
                        // 1 opens the camera, both with request code 188 and compression on; the
                        // cancel position starts nothing and only reaches the dismiss below.
                        switch (position) {
                            case 0:
                                PictureSelector.create(PintuanTuihuoActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(maxUploadNum)
                                        .minSelectNum(0)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .previewImage(true)
                                        .enablePreviewAudio(false)
                                        .isCamera(false)
                                        .enableCrop(false)
                                        .compress(true)// 是否压缩
                                        .imageFormat(".png")// 拍照保存图片格式后缀
                                        .forResult(188);
                                break;
                            case 1:
                                PictureSelector.create(PintuanTuihuoActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)// 是否压缩
                                        .forResult(188);

                                break;
                        }

                        // The popup closes after any choice, cancel included, and its dismiss
                        // listener then removes the dimming.
                        uploadPhotosWindow.getPopupWindow().dismiss();
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Every dismissal, outside taps included, undoes the dimming set in
                // showUploadPhotosPopupWindow by restoring alpha to 1 and clearing
                // FLAG_DIM_BEHIND.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = PintuanTuihuoActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        PintuanTuihuoActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        PintuanTuihuoActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }


    /**
     * Shows the popup at the bottom centre of the anchor's window and dims the activity to half
     * opacity; the dismiss listener from initWindow restores it.
     */
    private void showUploadPhotosPopupWindow(View view) {
        PopupWindow popupWindow = uploadPhotosWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        popupWindow.setOutsideTouchable(true);
        // Outside-touchable plus focusable lets a tap outside the popup or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 选择或拍摄图片后的回调函数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult");

        // A cancelled pick leaves all lists as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // New picks are appended to earlier ones, and fileList is then rebuilt from
                    // the whole list so both stay aligned by index.
                    uploadPhotosList.addAll(PictureSelector.obtainMultipleResult(data));
                    LogManager.i(TAG, uploadPhotosList.get(0).getPath());
                    LogManager.i(TAG, "size=" + uploadPhotosList.size());
                    fileList.clear();
                    for (int i = 0; i < uploadPhotosList.size(); i++) {
                        // 已压缩则取压缩后的路径
                        if (uploadPhotosList.get(i).isCompressed()) {
                            // The compressed copy is used whenever the picker produced one, since
                            // both picker paths ask for compression.
                            fileList.add(new File(uploadPhotosList.get(i).getCompressPath()));
                        } else {
                            fileList.add(new File(uploadPhotosList.get(i).getPath()));
                        }
                    }

                    try {
                        // 修改图片名字
                        List<File> rename_file_list = UpdateFileNameManager.updateFileListName(this, fileList);
                        fileList.clear();
                        fileList.addAll(rename_file_list);
                        uploadPhotosAdapter.clearData();
                        uploadPhotosAdapter.addAllData(fileList);
                        // 剩余可以上传图片的数量
                        int uploadLeftNum = 3;
                        // The allowance is 3 minus all images picked so far: after two picks of
                        // one image each, 3 - 2 = 1 more may be chosen in the gallery.
                        maxUploadNum = uploadLeftNum - uploadPhotosList.size();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                    break;
            }
        }
    }


    /**
     * Builds the return from the user id, order id, typed description and the comma-joined upload
     * addresses, turns the map into JSON, encrypts it with AESManager and sends only the
     * ciphertext; without a network it shows a toast and sends nothing.
     */
    private void pintuanTuihuo(String orderId) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://shop.example:2202/spellRedGroup/spellBack";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("orderId", orderId);
            bodyParams.put("cause", orderId);
            bodyParams.put("question", mEtPintuanTuikuanMiaoshu.getText().toString());
            bodyParams.put("img", TextUtils.join(",", upImgs));
            String params = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "getShopMessage*****" + params);
            try {
                params = AESManager.aesEncrypt(params);
                LogManager.i(TAG, "getShopMessage*****" + params);

                // The plain fields are dropped so the presenter receives only the encrypted
                // payload under data.
                bodyParams.clear();
                bodyParams.put("data", params);
                // 解密
                String decrypted = AESManager.aesDecrypt(params);
                LogManager.i(TAG, "getShopMessage*****" + decrypted);
                presenter.pintuanTuihuo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }



    // Uploads the chosen photos to OSS, as the feedback screens do, and sends the return once every
    // photo has its address; with no photo the return is sent at once.
    private void putImgToOss(final String orderId) {
        // Clearing upImgs makes a repeated submit count its uploads from zero.
        upImgs.clear();
        if (fileList.isEmpty()) {
            pintuanTuihuo(orderId);
            return;
        }
        // Each finished upload calls onSuccess with one address; the return goes out when the
        // count reaches fileList.size(), so with three files the third address sends it once.
        Okhttp3Manager.getInstance(this).initUploadPhotos(fileList, mineApplication.getUserId_2(), new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(final String imgPath) {
                // The result is handled on the UI thread, so upImgs changes and the request is
                // built only there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upImgs.add(imgPath);
                        if (upImgs.size() == fileList.size()) {
                            pintuanTuihuo(orderId);
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(error);
                    }
                });
            }
        });
    }

    @Override
    public void pintuanTuihuoSuccess(PintuanTuihuoBean pintuanTuihuoBean) {
        showToast("提交成功！");
        finish();
    }

    @Override
    public void pintuanTuihuoError(String msg) {
        // Errors arriving while the activity is finishing are ignored; the message "-1" opens the
        // logged-out dialog and any other message is toasted.
        if (!isFinishing()) {
            if ("-1".equals(msg)) { // 用户还未登录
                AlertDialogManager.showLogOutAlertDialog(this);

            } else {
                showToast(msg);

            }
        }
    }


    @OnClick({R.id.layout_back, R.id.layout_pintuan_change_shop_status, R.id.layout_pintuan_tuihuo_yuanyin, R.id.tev_submit_feedback})
    public void onViewClicked(View view) {
        // Only back and submit act; the two other bound layouts reach this switch but do nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_pintuan_change_shop_status:
                break;
            case R.id.layout_pintuan_tuihuo_yuanyin:
                break;
            case R.id.tev_submit_feedback:
                // Submission starts with the photo upload, which sends the return itself once it
                // is done.
                if (!TextUtils.isEmpty(orderId)) {
                    putImgToOss(orderId);
                }
                break;
        }
    }

    @Override
    public void onItemClickListener(int position, View v) {
        // The switch uses the tapped view's id inside a grid item: the camera view opens the
        // picker popup, a thumbnail opens ShowPicturesActivity at that position, and the cross
        // removes that photo.
        switch (v.getId()) {
            case R.id.imv_camera:
                showUploadPhotosPopupWindow(view_bottom);
                break;
            case R.id.imv_upload_photos:
                // 显示上传的图片

                Intent intentTemp = new Intent(this, ShowPicturesActivity.class);
                Bundle bundle_temp = new Bundle();
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < uploadPhotosList.size(); i++) {
                    // The viewer gets the compressed paths from uploadPhotosList, indexed like the
                    // grid.
                    stringArrayList.add(uploadPhotosList.get(i).getCompressPath());
                }
                bundle_temp.putInt("currentPosition", position);
                bundle_temp.putStringArrayList("photosUrlList", stringArrayList);
                intentTemp.putExtras(bundle_temp);
                startActivity(intentTemp);
                overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                break;
            case R.id.layout_cross:
                // The same index is removed from both lists to keep them aligned, and the
                // allowance grows by one to free that slot.
                uploadPhotosList.remove(position);
                fileList.remove(position);
                uploadPhotosAdapter.clearData();
                uploadPhotosAdapter.addAllData(fileList);
                maxUploadNum = maxUploadNum + 1;
                break;
        }
    }

}
