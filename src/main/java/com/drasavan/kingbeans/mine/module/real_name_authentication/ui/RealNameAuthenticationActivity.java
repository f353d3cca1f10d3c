/*
 * Lets a user complete real-name verification: they fill in name, ID number and an account,
 * optionally attach one photo, and then go through a face-check or manual review with a payment
 * step where required. The authentication type stored on the application object decides which
 * views show and whether fields can be edited. Each server call follows the same pattern: build a
 * parameter map, turn it into JSON, AES-encrypt it, send it as a single "data" entry through the
 * presenter, and handle the reply in the matching view callback. Payment runs on a worker thread
 * and posts its result back through mHandler; picked photos arrive in onActivityResult.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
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

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.PicturesManager;
import com.drasavan.kingbeans.manager.UpdateFileNameManager;
import com.drasavan.kingbeans.mine.bean.VerifyTokenBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.mine.module.feed_back.ui.ShowPicturesActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AiReanlNameInfoBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.RealNameInfoBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.presenter.RealNameAuthenticationPresenterImpl;
import com.drasavan.kingbeans.mine.module.real_name_authentication.view.IRealNameAuthenticationView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description 实名认证
 */
public class RealNameAuthenticationActivity extends BaseMvpAppActivity<IBaseView, RealNameAuthenticationPresenterImpl> implements IRealNameAuthenticationView {
    private static final String TAG = "RealNameAuthenticationActivity";
    /**
     * Request code for the camera permission request; onRequestPermissionsResult only acts when
     * the result carries this code.
     */
    private static final int REQUEST_CODE = 161;//权限请求码
    /**
     * The pay worker thread uses this as msg.what when it posts the payment result map to
     * mHandler; the handler ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 200;//支付回调
    /**
     * Request code for AIRealNameAuthenticationActivity, which is started when the server returns
     * no verify token; onActivityResult reads result codes 200 and 201 for it.
     */
    private static final int PAYMENTCODE = 2004;//认证结果请求码

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_upload_alipay_screenshots_tips)
    TextView tevUploadAlipayScreenshotsTips;
    @BindView(R.id.layout_camera)
    FrameLayout layoutCamera;
    @BindView(R.id.layout_cross)
    FrameLayout layoutCross;
    @BindView(R.id.imv_cross)
    ImageView imvCross;
    @BindView(R.id.imv_camera)
    ImageView imvCamera;
    @BindView(R.id.layout_upload_photos)
    FrameLayout layoutUploadPhotos;
    @BindView(R.id.imv_upload_photos)
    ImageView imvUploadPhotos;
    @BindView(R.id.imv_screenshot_example)
    ImageView imvScreenshotExample;
    @BindView(R.id.layout_payment_authentication_title)
    LinearLayout layoutPaymentAuthenticationTiltle;
    @BindView(R.id.tev_payment_authentication_title)
    TextView tevPaymentAuthenticationTitle;
    @BindView(R.id.tev_payment_authentication_str)
    TextView tevPaymentAuthenticationStr;
    @BindView(R.id.tev_ai_authentication_title)
    TextView tevAiAuthenticationTitle;
    @BindView(R.id.edt_real_name)
    EditText edtRealName;
    @BindView(R.id.edt_ID_Card)
    EditText edtIDCard;
    @BindView(R.id.edt_alipay_account)
    EditText edtAlipayAccount;
    @BindView(R.id.layout_submit_audit)
    FrameLayout layoutSubmitAudit;
    @BindView(R.id.tev_submit_audit)
    TextView tevSubmitAudit;
    @BindView(R.id.tev_real_name_authentication_payment_money)
    TextView tevRealNameAuthenticationPaymentMoney;
    @BindView(R.id.tev_real_name)
    TextView tevRealName;
    @BindView(R.id.tev_ID_Card)
    TextView tevIDCard;
    @BindView(R.id.tev_alipay_account)
    TextView tevAlipayAccount;
    @BindView(R.id.view_bottom)
    View viewBottom;
    /**
     * Built on the first denial only and reused afterwards, so later denials just show the same
     * dialog again.
     */
    private AlertDialog mPermissionDialog;
    /**
     * Only the camera permission is listed; both permission paths loop over this array.
     */
    private String[] permissions = {Manifest.permission.CAMERA};
    /**
     * Holds the permissions found not granted during the current check; a non-empty list is what
     * triggers a request.
     */
    private List<String> mPermissionList = new ArrayList<>();
    /**
     * Bottom sheet offering album, camera or cancel; built once in initPopupWindow.
     */
    private CommonPopupWindow uploadPhotosWindow;
    /**
     * Centered reward popup shown after verification succeeds; its button opens LuckDrawActivity.
     */
    private CommonPopupWindow realNameSuccessWindow;
    /**
     * Shared by the settings jump and the picture-viewer launches, so each use overwrites it.
     */
    private Intent intent;
    private Bundle bundle;
    private RecyclerView selectPhotosRecyclerView;
    /**
     * Row texts for the photo popup; their order (album, shoot, cancel) must match positions 0, 1
     * and 2 in the item click switch.
     */
    private List<String> stringuploadPhotosList;
    private SelectPhotosAdapter selectPhotosAdapter;
    /**
     * Number of photos the gallery picker may still select: 1 while no photo is held, 1 − picked
     * count after a pick (1 − 1 = 0), and incremented back by the delete cross.
     */
    private int maxUploadNum;
    private LinearLayoutManager layoutManager;
    /**
     * Which permission path is active: 1 is the startup check and 2 is the check before
     * submission. onRequestPermissionsResult reads this field to decide whether a full grant
     * should go on to submit.
     */
    private int number;
    /**
     * Compressed and then renamed files of the picked photo; initSubmitAudit passes this list to
     * presenter.verifyToken.
     */
    private List<File> fileList;
    /**
     * Created in initHandler on the thread that runs onCreate, so payment results posted from the
     * pay thread are handled there; onDestroy nulls it.
     */
    private Handler mHandler;
    /**
     * Raw picker results; onActivityResult replaces the whole list on each pick.
     */
    private List<LocalMedia> uploadPhotosList;
    /**
     * Reused URL list handed to ShowPicturesActivity; it is cleared before each launch so it holds
     * exactly one entry.
     */
    private ArrayList<String> photosUrlList;
    /**
     * Image path kept on the application object; when non-empty, initViews shows that server image
     * instead of the camera placeholder.
     */
    private String alipyQrcode;
    /**
     * Custom font loaded from assets in initData and applied to the two titles in the reward
     * popup.
     */
    private Typeface tf;
    private ImageView receive_awards_dismiss;
    private TextView tev_receive_awards;

    /**
     * ButterKnife must bind before initData because initData already changes bound views. initData
     * must run before initViews because initViews reads alipyQrcode, which initData sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentication);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // The loading view is laid over the whole content at the center, so showLoading and
        // hideLoading only need to toggle its visibility.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
        this.addContentView(loadView, params);
        tf = Typeface.createFromAsset(getAssets(), "fonts/oiltype.ttf");
        //相机或相册
        stringuploadPhotosList = new ArrayList<>();
        stringuploadPhotosList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringuploadPhotosList.add(getResources().getString(R.string.shoot));
        stringuploadPhotosList.add(getResources().getString(R.string.cancel));
        fileList = new ArrayList<>();
        uploadPhotosList = new ArrayList<>();
        photosUrlList = new ArrayList<>();
        // Starts at one selectable photo because nothing has been picked yet.
        maxUploadNum = 1;
        // The presenter is assigned here, before initRealNameInfo and the other request helpers
        // below use it.
        presenter = initPresenter();
        // Below Android 6.0 there is no runtime check at startup; permissions are then granted at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //android 6.0以上动态请求权限
            number = 1;
            initPermissions(number);
        }
        //实名认证信息
        initRealNameInfo();
        // Stored auth type drives the initial screen. Case 0 leaves the form editable with the
        // submit button. Cases 1 and 3 show the in-review text and lock the fields. Case 2 locks
        // the fields and shows the pay button. Case 4 locks nothing here but loads the
        // manual-review remark.
        switch (mineApplication.getRealNameAuthenticationType()) {
            case 0:
                tevRealNameAuthenticationPaymentMoney.setVisibility(View.GONE);
                layoutSubmitAudit.setVisibility(View.VISIBLE);
                //激活焦点
                edtRealName.setFocusableInTouchMode(true);
                edtRealName.setFocusable(true);
                edtRealName.requestFocus();
                edtIDCard.setFocusableInTouchMode(true);
                edtIDCard.setFocusable(true);
                edtIDCard.requestFocus();
                edtAlipayAccount.setFocusableInTouchMode(true);
                edtAlipayAccount.setFocusable(true);
                edtAlipayAccount.requestFocus();
                break;
            // Case 1 has no break, so after hiding the payment title, AI title and camera layout
            // it also runs all the case 3 steps.
            case 1:
                layoutPaymentAuthenticationTiltle.setVisibility(View.GONE);
                tevAiAuthenticationTitle.setVisibility(View.GONE);
                layoutCamera.setVisibility(View.GONE);
                // initViews runs later and sets the camera and upload layouts again based on
                // alipyQrcode, so this visibility choice does not decide what finally shows.
                layoutUploadPhotos.setVisibility(View.VISIBLE);
            case 3: //3审核中
                layoutSubmitAudit.setVisibility(View.GONE);
                tevRealNameAuthenticationPaymentMoney.setVisibility(View.GONE);
                tevPaymentAuthenticationStr.setText(getResources().getString(R.string.ai_real_name_ing));
                //不能编辑状态
                edtRealName.setFocusable(false);
                edtRealName.setFocusableInTouchMode(false);
                edtIDCard.setFocusable(false);
                edtIDCard.setFocusableInTouchMode(false);
                edtAlipayAccount.setFocusable(false);
                edtAlipayAccount.setFocusableInTouchMode(false);
                break;
            // Unpaid state: the fields are locked and only the payment button stays active; its
            // click handler also checks for type 2.
            case 2:
                layoutSubmitAudit.setVisibility(View.GONE);
                tevRealNameAuthenticationPaymentMoney.setVisibility(View.VISIBLE);
                //不能编辑状态
                edtRealName.setFocusable(false);
                edtRealName.setFocusableInTouchMode(false);
                edtIDCard.setFocusable(false);
                edtIDCard.setFocusableInTouchMode(false);
                edtAlipayAccount.setFocusable(false);
                edtAlipayAccount.setFocusableInTouchMode(false);
                break;
            // Manual review: the remark returned by the server replaces the status text in
            // aiAuthenticationInfoSuccess.
            case 4:
                //人工审核
                initAiAuthenticationInfo();
                layoutSubmitAudit.setVisibility(View.GONE);
                tevRealNameAuthenticationPaymentMoney.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // This is read after the switch and before initViews, which uses it to choose between the
        // server image and the camera placeholder.
        alipyQrcode = mineApplication.getAlipyQrcode();
        // The handler must exist before any payment result can be posted; a payment can only start
        // later from a button or server reply, so the end of initData is early enough.
        initHandler();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // These defaults are overwritten right away by the alipyQrcode branch below.
        layoutCamera.setVisibility(View.VISIBLE);
        layoutUploadPhotos.setVisibility(View.GONE);
        initPopupWindow();
        // A stored image path means a photo already exists on the server; it is loaded into the
        // upload slot by prefixing the file server base.
        if (alipyQrcode != null && !"".equals(alipyQrcode)) {
            layoutCamera.setVisibility(View.GONE);
            layoutUploadPhotos.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("http://files.example:2302/" + alipyQrcode)
                    .into(imvUploadPhotos);
        } else {
            layoutCamera.setVisibility(View.VISIBLE);
            layoutUploadPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    protected RealNameAuthenticationPresenterImpl initPresenter() {
        return new RealNameAuthenticationPresenterImpl(this, this);
    }

    /**
     * Payment result handling is kept on the thread that created the handler (the UI thread in
     * onCreate), so toasts and the follow-up user-info request run there.
     */
    private void initHandler() {
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj is the map returned by PayTask.payV2 in
                        // realNameAuthenticationPaymentSuccess; PayResult reads its status fields.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        LogManager.i(RealNameAuthenticationActivity.this, TAG, "payResult*****" + payResult.toString());
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            showToast(getResources().getString(R.string.pay_success));
                            initUserInfo();//用户信息
                        } else if (resultStatus != null && "8000".equals(resultStatus)) {
                            // 判断resultStatus 为"8000"则代表支付结果为正在处理中
                            showToast(getString(R.string.payment_in_process));
                        } else if (resultStatus != null && "4000".equals(resultStatus)) {
                            // 判断resultStatus 为"4000"则代表支付失败
                            showToast(getString(R.string.pay_failed));
                        } else if (resultStatus != null && "5000".equals(resultStatus)) {
                            // 判断resultStatus 为"5000"则代表重复请求
                            showToast(getString(R.string.repeated_payment));
                        } else if (resultStatus != null && "6001".equals(resultStatus)) {
                            // 判断resultStatus 为"6001"则代表取消支付
                            showToast(getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && "6002".equals(resultStatus)) {
                            // 判断resultStatus 为"6002"则代表网络连接出错
                            showToast(getString(R.string.network_connection_error));
                        } else if (resultStatus != null && "6004".equals(resultStatus)) {
                            // 判断resultStatus 为"6004"则代表支付结果未知
                            showToast(getString(R.string.payment_in_process));
                        } else if (TextUtils.isEmpty(resultStatus)) {
                            // 判断resultStatus 为空为其它错误
                            showToast(getString(R.string.other_payment_errors));
                        } else {
                            // 其它值判断为支付失败
                            showToast(getString(R.string.other_payment_errors) + ":" + resultStatus);
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Returning false reports the message as not consumed by this callback.
                return false;
            }
        });
    }

    /**
     * Both popups are built once here; their initViews and initEvent overrides set up the content
     * views and click handlers.
     */
    private void initPopupWindow() {
        uploadPhotosWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info, WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                selectPhotosRecyclerView = (RecyclerView) view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(RealNameAuthenticationActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(RealNameAuthenticationActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // The adapter is cleared before the options are added, so running this again never
                // shows duplicate rows.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringuploadPhotosList);

            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // Positions follow the order of stringuploadPhotosList: 0 opens the
                        // gallery limited to maxUploadNum images, 1 opens the camera, and 2 only
                        // closes the sheet.
                        switch (position) {
                            case 0://相册
                                // Both picker paths report back to onActivityResult with
                                // CHOOSE_REQUEST, and compression is on, so the result carries a
                                // compressed path that is used for upload.
                                PictureSelector.create(RealNameAuthenticationActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(maxUploadNum)
                                        .minSelectNum(0)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .previewImage(true)
                                        .enablePreviewAudio(false)
                                        .isCamera(false)
                                        .enableCrop(false)
                                        .compress(true)
                                        .imageFormat(".png")
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            case 1://相机
                                PictureSelector.create(RealNameAuthenticationActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            case 2://取消
                                break;
                            default:
                                break;
                        }

                        // The sheet closes after any row is tapped, cancel included, which also
                        // fires the dismiss listener that removes the dimming.
                        uploadPhotosWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // The show method dims the activity (alpha 0.5 plus FLAG_DIM_BEHIND). This
                // listener restores alpha 1.0 and clears the flag for every way the popup can
                // close, outside touches included.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = RealNameAuthenticationActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        RealNameAuthenticationActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        RealNameAuthenticationActivity.this.getWindow().setAttributes(lp);

                    }
                });
            }
        };
        /****************领取奖励**********************/
        realNameSuccessWindow = new CommonPopupWindow(this, R.layout.popup_window_realname_success, WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                tev_receive_awards = (TextView) view.findViewById(R.id.tev_receive_awards);
                receive_awards_dismiss = (ImageView) view.findViewById(R.id.layout_dismiss);
                TextView tev_real_name_success = (TextView) view.findViewById(R.id.tev_real_name_success);
                TextView tev_name_receive_awards = (TextView) view.findViewById(R.id.tev_name_receive_awardss);
                // Both title views use the asset font loaded in initData, so tf must already be
                // set when this popup's views are built.
                tev_name_receive_awards.setTypeface(tf);
                tev_real_name_success.setTypeface(tf);
            }

            @Override
            protected void initEvent() {
                receive_awards_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        realNameSuccessWindow.getPopupWindow().dismiss();
                    }
                });
                tev_receive_awards.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup is dismissed before LuckDrawActivity starts, so the dismiss
                        // listener undoes the dimming on this activity first.
                        realNameSuccessWindow.getPopupWindow().dismiss();
                        //领取奖励
                        Intent intent = new Intent(RealNameAuthenticationActivity.this, LuckDrawActivity.class);
                        intent.putExtra("webUrl", "http://files.example:2302/hd/dayActive/centerprize/index.html");
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = RealNameAuthenticationActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        RealNameAuthenticationActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        RealNameAuthenticationActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
        /****************领取奖励**********************/
    }

    /**
     * The view passed in only supplies a window token for showAtLocation; the sheet sits at the
     * bottom center. The activity window is then dimmed, and the dismiss listener set in
     * initPopupWindow undoes it.
     */
    private void showUploadPhotosPopupWindow(View v) {
        PopupWindow popupWindow = uploadPhotosWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_corners_2_blue_a);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Same dimming as the upload sheet, but the popup is centered and has no background drawable.
     */
    private void showRealNameSuccessPopupWindow(View v) {
        PopupWindow popupWindow = realNameSuccessWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    //ai实名认证信息
    private void initAiAuthenticationInfo() {
        //判断网络是否是有效网络
        if (Okhttp3Manager.isNetworkAvailable(RealNameAuthenticationActivity.this)) {
            // Only called for auth type 4. The reply goes to aiAuthenticationInfoSuccess, which
            // shows the server remark. Without a user id, nothing is sent and nothing is shown.
            url = "http://api.example:2202/hdUser/getManualAudit";
            String userId = mineApplication.getUserId_2();
            if (userId != null && !"".equals(userId)) {
                bodyParams.clear();
                bodyParams.put("userId", userId);
                // Request pattern shared by every helper here: the plain map becomes JSON, the
                // JSON is AES-encrypted, and the map is refilled with only "data" holding the
                // cipher text, so bodyParams always ends with that single entry.
                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonDta);
                String dataEncrypt;
                String dataNew;
                try {
                    dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    //去解密
                    dataNew = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "dataNew*****" + dataNew);
                    presenter.aiAuthenticationInfo(url, bodyParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 6.0权限请求
     *
     * @param number 1只请求未授予的权限，2权限全部授予后提交审核
     */
    private void initPermissions(int number) {
        // With number 1 this only asks for the camera permission. With number 2 it either asks or,
        // when everything is already granted, goes straight to initSubmitAudit(false).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (number == 1) {
                //清空集合 不能去掉
                mPermissionList.clear();
                for (int i = 0; i < permissions.length; i++) {
                    //拒绝权限的将添加集合
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(permissions[i]);
                    }
                }
                //为什么要大于0判断：当有些权限没有给予时才去请求
                if (mPermissionList.size() > 0) {
                    // The full permissions array is requested, not just mPermissionList; with the
                    // single camera entry both contain the same permission.
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
                }
            } else if (number == 2) {
                //number=2 所有权限必须全部同意了才可以提交
                for (int i = 0; i < permissions.length; i++) {
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(permissions[i]);
                    }
                }
                if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                    // When the request is made, submission continues in onRequestPermissionsResult
                    // once every result is granted.
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
                } else {
                    //说明权限都已经通过
                    initSubmitAudit(false);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult******");
        // Result 200 means the AI screen finished paid verification: the app is marked verified
        // with type 1, so the next visit opens in the review state. Result 201 just closes this
        // screen, and any other code is ignored.
        if (requestCode == PAYMENTCODE) {
            if (resultCode == 200) {
                layoutSubmitAudit.setVisibility(View.GONE);
                tevRealNameAuthenticationPaymentMoney.setVisibility(View.GONE);
                //已经支付
                mineApplication.setRealNameAuthentication(true);
                mineApplication.setRealNameAuthenticationType(1);
                finish();
            } else if (resultCode == 201) {
                finish();
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // A new pick replaces any earlier photo instead of adding to it.
                    uploadPhotosList.clear();
                    uploadPhotosList.addAll(PictureSelector.obtainMultipleResult(data));
                    //图片选择结果回调（选择的照片路径）
                    // 例如 localMedia.getPath(); // 原图               localMedia.getCompressPath();//压缩    localMedia.getCutPath();// 裁剪后路径
                    LogManager.i("RealNameAuthenticationActivity", uploadPhotosList.get(0).getPath());
                    LogManager.i("RealNameAuthenticationActivity", "size=" + uploadPhotosList.size());
                    layoutCamera.setVisibility(View.GONE);
                    layoutUploadPhotos.setVisibility(View.VISIBLE);
                    // Reset and recount: one photo picked gives 1 − 1 = 0, so the hidden gallery
                    // path cannot add more until the cross restores it.
                    maxUploadNum = 1;
                    maxUploadNum -= uploadPhotosList.size();
                    fileList.clear();
                    for (int i = 0; i < uploadPhotosList.size(); i++) {
                        // The compressed path is used because both pickers enable compression;
                        // fileList is rebuilt from the current picks only.
                        fileList.add(new File(uploadPhotosList.get(i).getCompressPath()));
                    }
                    try {
                        // Renamed copies replace the compressed files only if the rename succeeds.
                        // On IOException, fileList keeps the compressed files and the preview
                        // image is not loaded.
                        List<File> list = UpdateFileNameManager.updateFileListName(RealNameAuthenticationActivity.this, fileList);
                        //去除原来的
                        fileList.clear();
                        fileList.addAll(list);
                        Glide.with(RealNameAuthenticationActivity.this)
                                .load(fileList.get(0).getAbsolutePath())
                                .into(imvUploadPhotos);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (number == 1) {
            if (REQUEST_CODE == requestCode) {
                //存在拒绝授权的
                boolean hasPermissionDismiss = false;
                // A single denied entry is enough to show the settings dialog.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        //说明有权限拒绝了
                        hasPermissionDismiss = true;
                    }
                }
                //如果有权限拒绝了,直接弹出显示框
                if (hasPermissionDismiss) {
                    showPermissionDialog();
                }

            }
        } else if (number == 2) {
            if (REQUEST_CODE == requestCode) {
                //存在拒绝授权的
                boolean hasPermissionDismiss = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        //说明有权限拒绝了
                        hasPermissionDismiss = true;
                    }
                }
                // Any denial in submit mode stops submission and offers the settings dialog; only
                // a full grant submits, without manual review.
                if (hasPermissionDismiss) {//有拒绝权限的
                    showPermissionDialog();
                } else {
                    //提交审核
                    initSubmitAudit(false);
                }
            }
        }
    }

    /**
     * 缺失权限提示
     */
    private void showPermissionDialog() {
        // The dialog's settings button opens this app's system details page through
        // ACTION_APPLICATION_DETAILS_SETTINGS and a "package:" URI; cancel only closes it.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(RealNameAuthenticationActivity.this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            //跳转到设置界面
                            Uri packageUri = Uri.parse("package:" + getPackageName());
                            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //取消
                            cancelPermissionDialog();
                        }
                    })
                    .create();
        }
        mPermissionDialog.show();
    }

    //关闭窗口
    private void cancelPermissionDialog() {
        // Called from both dialog buttons; the dialog object is kept so showPermissionDialog can
        // show it again.
        mPermissionDialog.cancel();
    }

    @Override
    public void showLoading() {
        // Unlike hideLoading, this touches the view directly, so callers must already be on the UI
        // thread.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so the presenter can call it from whatever thread delivers the
        // network reply.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void realNameAuthenticationSuccess(final RealNameInfoBean realNameInfoBean) {
        // Reply to initRealNameAuthentication. The isCharge value in the data decides between
        // finishing for free, waiting for payment, or starting the payment order.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(realNameInfoBean.getMessage());
                //0	免费       1已支付    2未支付
                switch (realNameInfoBean.getData().getIsCharge()) {
                    case 0://免费
                        // Free verification: the type becomes 1 (the review state on the next
                        // visit), the submit and payment views are hidden, and the reward popup
                        // opens over viewBottom.
                        mineApplication.setRealNameAuthenticationType(1);
                        layoutSubmitAudit.setVisibility(View.GONE);
                        layoutPaymentAuthenticationTiltle.setVisibility(View.GONE);
                        tevRealNameAuthenticationPaymentMoney.setVisibility(View.GONE);
                        showRealNameSuccessPopupWindow(viewBottom);
                        break;
                    case 1://已支付
                        // Already paid: the type becomes 2 and the payment button is shown.
                        mineApplication.setRealNameAuthenticationType(2);
                        layoutSubmitAudit.setVisibility(View.GONE);
                        tevRealNameAuthenticationPaymentMoney.setVisibility(View.VISIBLE);
                        break;
                    case 2://未支付
                        //再次调用接口
                        initRealAuthenticationPayment();
                        break;
                    // Any other isCharge value is handled like the paid state: type 2 with the
                    // payment button visible.
                    default://未支付
                        mineApplication.setRealNameAuthenticationType(2);
                        layoutSubmitAudit.setVisibility(View.GONE);
                        tevRealNameAuthenticationPaymentMoney.setVisibility(View.VISIBLE);
                        break;
                }
                // The form is reloaded from the server after every outcome, so the fields show
                // what the server stored.
                initRealNameInfo();
            }
        });
    }

    @Override
    public void realNameAuthenticationError(String error_code) {
        // Error "-1" opens the logout dialog when the activity is not finishing; "2" opens
        // AuthenticationFeedbackActivity; any other code is shown as toast text.
        if ("-1".equals(error_code)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(RealNameAuthenticationActivity.this);
                    }
                }
            });
        } else if ("2".equals(error_code)) {
            Intent intent = new Intent(RealNameAuthenticationActivity.this, AuthenticationFeedbackActivity.class);
            startActivity(intent);
        } else {
            showToast(error_code);
        }
    }

    @Override
    public void realNameAuthenticationPaymentSuccess(AlipayPaymentBean.DataBean dataBean) {
        LogManager.i(TAG, "realNameAuthenticationPaymentSuccess***" + dataBean);
        // The order string from the server is passed to PayTask as is.
        final String payInfo = dataBean.getAlipay();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RealNameAuthenticationActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void realNameAuthenticationPaymentError(String error_code) {
        if ("-1".equals(error_code)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(RealNameAuthenticationActivity.this);
                    }
                }
            });
        } else {
            showToast(error_code);
        }
    }

    @Override
    public void verifyTokenSuccess(final VerifyTokenBean.DataBean verifyTokenBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null token means the server wants the in-app AI screen, whose result comes
                // back under PAYMENTCODE. Otherwise CloudRealIdentityTrigger runs the face check
                // with the token.
                if (verifyTokenBean.getVerifyToken() == null) {
                    Intent intent = new Intent(RealNameAuthenticationActivity.this, AIRealNameAuthenticationActivity.class);
                    startActivityForResult(intent, PAYMENTCODE);
                } else {
                    CloudRealIdentityTrigger.start(RealNameAuthenticationActivity.this, verifyTokenBean.getVerifyToken(), new ALRealIdentityCallback() {
                        @Override
                        public void onAuditResult(ALRealIdentityResult audit, String code) {
                            LogManager.i(RealNameAuthenticationActivity.this, TAG, "verifyTokenSuccess audit*****" + audit);
                            LogManager.i(RealNameAuthenticationActivity.this, TAG, "verifyTokenSuccess code*****" + code);
                            // Only AUDIT_PASS sends the real bizId. Fail, not-audited and any
                            // other result each still call initRealNameAuthentication, but with an
                            // empty bizId, after a toast showing the result.
                            if (audit == ALRealIdentityResult.AUDIT_PASS) {
                                showToast("扫脸通过，请进行下一步！");
                                initRealNameAuthentication(verifyTokenBean.getBizId());
                            } else if (audit == ALRealIdentityResult.AUDIT_FAIL) {
                                LogManager.i(TAG, "verifyTokenSuccess AUDIT_FAIL*****" + audit);
                                showToast(audit + "");
                                initRealNameAuthentication("");
                            } else if (audit == ALRealIdentityResult.AUDIT_NOT) {
                                LogManager.i(TAG, "verifyTokenSuccess AUDIT_NOT*****" + audit);
                                showToast(audit + "");
                                initRealNameAuthentication("");
                            } else {
                                showToast(audit + "");
                                LogManager.i(TAG, "verifyTokenSuccess AUDIT_NOT&&*****" + code);
                                initRealNameAuthentication("");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void verifyTokenError(String error_code) {
        if ("-1".equals(error_code)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(RealNameAuthenticationActivity.this);
                    }
                }
            });
        } else {
            showToast(error_code);
        }
    }

    @Override
    public void realNameInfoSuccess(final RealNameInfoBean.DataBean dataBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null data bean leaves the form untouched; otherwise all three fields are
                // filled from the server record.
                if (dataBean != null) {
                    edtRealName.setText(isEmpty(dataBean.getName()));
                    edtIDCard.setText(isEmpty(dataBean.getNumber()));
                    edtAlipayAccount.setText(isEmpty(dataBean.getPhone()));
                }
            }
        });
    }

    @Override
    public void realNameInfoError(String error_code) {
        if ("-1".equals(error_code)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(RealNameAuthenticationActivity.this);
                    }
                }
            });
        } else {
            showToast(error_code);
        }
    }


    @Override
    public void aiAuthenticationSuccess(AlipayPaymentBean.DataBean data) {

    }

    @Override
    public void aiAuthenticationError(String error_code) {

    }

    @Override
    public void aiAuthenticationInfoSuccess(final AiReanlNameInfoBean aiReanlNameInfoBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a non-empty remark replaces the status text; an empty remark keeps the
                // in-review string set during initData.
                if (aiReanlNameInfoBean != null) {
                    AiReanlNameInfoBean.DataBean dataBean = aiReanlNameInfoBean.getData();
                    if (!TextUtils.isEmpty(dataBean.getRemark())) {
                        tevPaymentAuthenticationStr.setText(dataBean.getRemark());
                    }
                }
            }
        });
    }

    @Override
    public void aiAuthenticationInfoError(String error_code) {

    }

    /**
     * Reply to initUserInfo after payment status 9000. Any non-null user sets type 1 and hides the
     * payment views; the reward popup appears only if the application is already flagged as
     * verified.
     */
    @Override
    public void userInfoSuccess(UserBean userBean) {
        if (userBean != null) {
            // 已支付
            mineApplication.setRealNameAuthenticationType(1);
            layoutSubmitAudit.setVisibility(View.GONE);
            layoutPaymentAuthenticationTiltle.setVisibility(View.GONE);
            tevRealNameAuthenticationPaymentMoney.setVisibility(View.GONE);
            if (mineApplication.isRealNameAuthentication()) {
                showRealNameSuccessPopupWindow(viewBottom);
            }
        }
    }

    @Override
    public void userInfoError(String error_code) {
        if ("-1".equals(error_code)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(RealNameAuthenticationActivity.this);
                    }
                }
            });
        } else {
            showToast(error_code);
        }
    }

    /**
     * 实名认证支付
     */
    private void initRealAuthenticationPayment() {
        // Fetches the payment order for the current user; the reply reaches
        // realNameAuthenticationPaymentSuccess or realNameAuthenticationPaymentError.
        url = "http://api.example:2202/hdUser/getRealPay";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        String dataEncrypt;
        String dataNew;
        try {
            dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "initPaymentAuthentication*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            //去解密
            dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "initPaymentAuthentication*****" + dataNew);
            presenter.realAuthenticationPayment(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 实名认证信息
     */
    private void initRealNameInfo() {
        // Loads the saved name, ID number and account for the user; the reply fills the form in
        // realNameInfoSuccess. It runs at startup and again after each verification result.
        url = "http://api.example:2202/hdUser/getRealById";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        String dataEncrypt;
        String dataNew;
        try {
            dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            //去解密
            dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.realNameInfo(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交审核
     */
    private void initSubmitAudit(boolean isManual) {
        // Checks run in order: network, user id, name, ID number, account. The first one that
        // fails shows its own toast and nothing is sent; a missing user id also opens the logout
        // dialog.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String userId = mineApplication.getUserId_2();
            if (userId != null && !"".equals(userId)) {
                LogManager.i(TAG, "userId**********" + userId);
                url = "http://api.example:2202/hdUser/getRealToken";
                String alipayAccount = edtAlipayAccount.getText().toString();
                String realName = edtRealName.getText().toString();
                String iIDCard = edtIDCard.getText().toString();
                if (realName != null && !"".equals(realName)) {
                    if (iIDCard != null && !"".equals(iIDCard)) {
                        if (alipayAccount != null && !"".equals(alipayAccount)) {
                            bodyParams.clear();
                            bodyParams.put("apliy", alipayAccount);
                            bodyParams.put("name", realName);
                            bodyParams.put("idCardNumber", iIDCard);
                            bodyParams.put("userId", userId);
                            // Only the AI-failed title click passes true, which adds the
                            // manual-review flag "1" under the key exactly as spelled.
                            if (isManual) {
                                bodyParams.put("isMenual", "1");//1手动人工识别
                            }
                            String jsonDta = MapManager.mapToJsonStr(bodyParams);
                            LogManager.i(TAG, "jsonDta*****" + jsonDta);
                            String dataEncrypt;
                            String dataNew;
                            try {
                                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                                bodyParams.clear();
                                bodyParams.put("data", dataEncrypt);
                                //去解密
                                dataNew = AESManager.aesDecrypt(dataEncrypt);
                                LogManager.i(TAG, "dataNew*****" + dataNew);
                                // The picked photo files go with the encrypted fields; the list is
                                // empty when no photo was picked or the last one was removed. The
                                // reply reaches verifyTokenSuccess, which starts either face
                                // verification or the AI screen.
                                presenter.verifyToken(url, bodyParams, fileList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(getResources().getString(R.string.please_enter_your_alipay_account));
                        }
                    } else {
                        showToast(getResources().getString(R.string.please_enter_your_ID_Card));
                    }
                } else {
                    showToast(getResources().getString(R.string.please_enter_your_real_name));
                }
            } else {
                if (!isFinishing()) {
                    showToast(getResources().getString(R.string.login_time_out));
                    AlertDialogManager.showLogOutAlertDialog(RealNameAuthenticationActivity.this);
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * The token is sent as bizId: the face check's id on a pass, or an empty string for the other
     * outcomes. The reply reaches realNameAuthenticationSuccess.
     */
    private void initRealNameAuthentication(String token) {
        //判断网络是否是有效网络
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUser/getRealResult";
            String userId = mineApplication.getUserId_2();
            if (userId != null && !"".equals(userId)) {
                bodyParams.clear();
                bodyParams.put("bizId", token);
                bodyParams.put("userId", userId);
                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonDta);
                String dataEncrypt;
                String dataNew;
                try {
                    dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    //去解密
                    dataNew = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "dataNew*****" + dataNew);
                    presenter.realNameAuthentication(url, bodyParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (!isFinishing()) {
                    showToast(getResources().getString(R.string.login_time_out));
                    AlertDialogManager.showLogOutAlertDialog(RealNameAuthenticationActivity.this);
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //用户信息
    private void initUserInfo() {
        // Called only after payment status 9000; the reply reaches userInfoSuccess, which switches
        // the screen to the paid state.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUser/getUserById";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            String dataEncrypt;
            String dataNew;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                //去解密
                dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.userInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The shared alert dialog is cancelled only when the activity is destroyed without
        // finishing, such as on a configuration change.
        if (!isFinishing()) {
            AlertDialogManager.cancelAlertDialog();
        }
        if (mHandler != null) {
            // Pending payment messages are dropped and the handler reference cleared, so a queued
            // result is not handled after destruction.
            mHandler.removeMessages(SDK_PAY_FLAG);
            mHandler = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.layout_camera, R.id.layout_cross, R.id.tev_ai_authentication_title,
            R.id.layout_upload_photos, R.id.imv_screenshot_example, R.id.tev_submit_audit, R.id.tev_real_name_authentication_payment_money})
    public void onViewClicked(View view) {
        // Each bound view has its own case; the ids listed in @OnClick must match these cases for
        // a click to do anything.
        switch (view.getId()) {
            case R.id.layout_back://退出
                finish();
                break;
            case R.id.layout_camera://打开相机或相册选择
                showUploadPhotosPopupWindow(viewBottom);
                break;
            case R.id.layout_cross://删除上传图片
                // Removing the photo also drops its file and gives one pick back to maxUploadNum
                // (0 back to 1). The camera placeholder is shown even when nothing was held.
                if (uploadPhotosList != null && uploadPhotosList.size() > 0) {
                    uploadPhotosList.remove(0);
                    fileList.remove(0);
                    maxUploadNum++;
                }
                layoutCamera.setVisibility(View.VISIBLE);
                layoutUploadPhotos.setVisibility(View.GONE);
                break;
            case R.id.tev_ai_authentication_title://智能认证失败
                initSubmitAudit(true);
                break;
            case R.id.layout_upload_photos:
                // Tapping the upload slot opens the viewer only for the server image in
                // alipyQrcode; a photo picked in this session does not open.
                if (alipyQrcode != null && !"".equals(alipyQrcode)) {
                    intent = new Intent(RealNameAuthenticationActivity.this, ShowPicturesActivity.class);
                    bundle = new Bundle();
                    photosUrlList.clear();
                    photosUrlList.add("http://files.example:2302/" + alipyQrcode);
                    bundle.putInt("currentPosition", 0);
                    bundle.putStringArrayList("photosUrlList", photosUrlList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                }
                break;
            case R.id.imv_screenshot_example://支付宝页面显示样例
                intent = new Intent(RealNameAuthenticationActivity.this, ShowPicturesActivity.class);
                bundle = new Bundle();
                photosUrlList.clear();
                // The bundled example image resource is turned into a URL string so the same
                // viewer that shows server images can show it.
                String screenshotUrl = PicturesManager.imageTranslateUrl(RealNameAuthenticationActivity.this, R.mipmap.icon_alipay_personal_receipt_code);
                LogManager.i(TAG, "imv_screenshot_example screenshotUrl***" + screenshotUrl);
                photosUrlList.add(screenshotUrl);
                bundle.putInt("currentPosition", 0);
                bundle.putStringArrayList("photosUrlList", photosUrlList);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                break;
            case R.id.tev_submit_audit://提交审核
                // Submission is allowed only in type 0. On Android 6.0 and later it goes through
                // the number 2 permission path, which submits once the camera permission is
                // granted; older versions submit at once.
                if (mineApplication.getRealNameAuthenticationType() == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        number = 2;
                        initPermissions(number);
                    } else {
                        initSubmitAudit(false);
                    }
                }
                break;
            case R.id.tev_real_name_authentication_payment_money://实名认证支付
                // The payment order is requested only in the unpaid type 2; in any other type a
                // toast asks the user to leave and re-enter the screen.
                if (mineApplication.getRealNameAuthenticationType() == 2) {
                    initRealAuthenticationPayment();
                } else {
                    showToast("请退出当前界面，再进来点击！！");
                }
                break;
            default:
                break;
        }
    }

}
