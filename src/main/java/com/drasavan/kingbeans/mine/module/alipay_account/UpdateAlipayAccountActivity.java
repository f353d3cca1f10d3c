/*
 * Lets the user enter a new account number for the payment service, optionally attach a
 * receipt-code screenshot, and submit both through the presenter. onCreate runs initData, then
 * initViews, then initLoadData. Images chosen in PictureSelector come back through
 * onActivityResult into uploadPhotosList and fileList, and initUpdateAlipayAccount sends fileList
 * with an encrypted body to presenter.updateAlipayAccount. Depending on the server reply,
 * updateAlipayAccountSuccess finishes the screen, opens PaymentActivity, or runs the Alipay SDK
 * PayTask on a worker thread whose result returns to the main thread through handler. Errors show
 * a toast and close the screen after a 500 ms timer.
 */
package com.drasavan.kingbeans.mine.module.alipay_account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.TextClickUpdateAlipayAccount;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.PicturesManager;
import com.drasavan.kingbeans.manager.UpdateFileNameManager;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.UpdateAlipayAccountBean;
import com.drasavan.kingbeans.mine.module.alipay_account.presenter.UpdateAlipayPresenterImpl;
import com.drasavan.kingbeans.mine.module.alipay_account.ui.PaymentActivity;
import com.drasavan.kingbeans.mine.module.alipay_account.view.IUpdateAlipayAccountView;
import com.drasavan.kingbeans.mine.module.feed_back.ui.ShowPicturesActivity;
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
import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改（绑定）支付宝账号 Activity
 */

public class UpdateAlipayAccountActivity extends BaseMvpAppActivity<IBaseView,
        UpdateAlipayPresenterImpl> implements IUpdateAlipayAccountView {
    private final static String TAG = "UpdateAlipayAccountActivity";

    /**
     * Value of Message.what that the worker thread uses to post the Alipay SDK result to handler;
     * it is the only case the handler acts on.
     */
    private static final int SDK_PAY_FLAG = 200;

    @BindView(R.id.topbar)
    QMUITopBar topbar; // 上边栏


    @BindView(R.id.tev_title)
    TextView tevTitle; // 标题

    @BindView(R.id.tev_original_alipay_account)
    TextView tevOriginalAlipayAccount; // 原支付宝账户

    @BindView(R.id.tev_original_alipay_account_number)
    TextView tevOriginalAlipayAccountNumber; // 原支付宝账户号码

    @BindView(R.id.tev_new_alipay_account)
    TextView tevNewAlipayAccount; // 新支付宝账户

    @BindView(R.id.edt_new_alipay_account_number)
    EditText edtNewAlipayAccountNumber; // 新支付宝账户号码

    @BindView(R.id.tev_tips_message)
    TextView tevTipsMessage; // 提示信息

    @BindView(R.id.view_bottom)
    View viewBottom;

    @BindView(R.id.tev_upload_alipay_screenshots_tips)
    TextView tevUploadAlipayScreenshotsTips; // 上传支付宝截图提示

    @BindView(R.id.imv_screenshot_example)
    ImageView imvScreenshotExample; // 截图示例

    @BindView(R.id.layout_camera)
    FrameLayout layoutCamera; // 相机（上传截图）Layout

    @BindView(R.id.imv_camera)
    ImageView imvCamera; // 相机

    @BindView(R.id.layout_upload_photos)
    FrameLayout layoutUploadPhotos; // 上传照片 Layout

    @BindView(R.id.imv_upload_photos)
    ImageView imvUploadPhotos; // 上传照片

    @BindView(R.id.layout_cross)
    FrameLayout layoutCross; // 取消上传截图

    @BindView(R.id.imv_cross)
    ImageView imvCross; // 取消上传截图

    @BindView(R.id.tev_payment)
    TextView tevPayment; // 支付


    @BindView(R.id.layout_back)
    RelativeLayout layoutBack; // 返回

    @BindView(R.id.imv_back)
    ImageView imvBack; // 返回图标


    /**
     * Anonymous CommonPopupWindow built in initPopupWindow; showUploadPhotosPopupWindow shows its
     * inner PopupWindow, and the item listener dismisses it.
     */
    private CommonPopupWindow uploadPhotosWindow; // 上传图片选择方式 PopupWindow
    private RecyclerView selectPhotosRecyclerView; // 选择照片 RecyclerView
    private LinearLayoutManager layoutManager;
    private SelectPhotosAdapter selectPhotosAdapter; // 选择照片 Adapter
    /**
     * Files handed to the presenter on submit; filled from the compressed paths of
     * uploadPhotosList, then replaced by the renamed copies from UpdateFileNameManager.
     */
    private List<File> fileList; // 图片文件List
    /**
     * Three popup labels in the order album, shoot, cancel; positions 0 and 1 match the cases in
     * the popup item listener, and position 2 falls to default.
     */
    private List<String> stringuploadPhotosList; // 图片 List 中的文字显示
    /**
     * Media picked in PictureSelector; cleared and refilled on each pick, and its first entry is
     * removed together with fileList's first entry on cancel.
     */
    private List<LocalMedia> uploadPhotosList; // 上传图片 List

    /**
     * Set by queryUserDataSuccess and read only to show the current account number.
     */
    private UserBean user; // 个人信息

    /**
     * Read from the edit text again on every submit.
     */
    private String newAlipayAccountNumber; // 新支付宝账号

    /**
     * timer and timerTask give a one-shot delayed finish after an error; a non-null timerTask
     * means a finish is already scheduled.
     */
    private Timer timer;
    private TimerTask timerTask;

    // 图片浏览的数据
    private ArrayList<String> photosUrlList; // 图片的 URL List
    /**
     * intent and bundle are reused by each launch of ShowPicturesActivity in onViewClicked.
     */
    private Intent intent;
    private Bundle bundle;

    /**
     * Passed to PictureSelector as maxSelectNum; starts at 1, becomes 1 minus the picked count
     * after a pick, and goes up by one on cancel, e.g. 1 → 0 after one pick → 1 after cancel.
     */
    private int maxUploadNum; // 还可上传的图片数量

    /**
     * Created in initData on the main thread, so its callback runs there even though the pay
     * result is produced on a worker thread.
     */
    private Handler handler; // 支付宝支付 Handler
    /**
     * Read once in initData; a non-empty value sends initViews, the preview click and
     * updateAlipayAccountSuccess down their "already bound" branches.
     */
    private String alipyQrcode; // 支付宝二维码地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_alipay_account);
        ButterKnife.bind(this);
        // initData must run first: initViews reads alipyQrcode, and initLoadData uses the
        // presenter that initData creates.
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        // Adds the inherited loadView as a full-screen, centered overlay so showLoading and
        // hideLoading can toggle it above the content.
        FrameLayout.LayoutParams loadParams = new FrameLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        loadParams.gravity = Gravity.CENTER;
        addContentView(loadView, loadParams);
        stringuploadPhotosList = new ArrayList<>();
        // The label order here fixes the meaning of click positions 0, 1 and 2 in the popup.
        stringuploadPhotosList.add(getResources().getString(R.string
                .selection_from_mobile_phone_album));
        stringuploadPhotosList.add(getResources().getString(R.string.shoot));
        stringuploadPhotosList.add(getResources().getString(R.string.cancel));
        fileList = new ArrayList<>();
        uploadPhotosList = new ArrayList<>();
        photosUrlList = new ArrayList<>();
        // Only one screenshot can be selected at first.
        maxUploadNum = 1;
        presenter = initPresenter();
        alipyQrcode = mineApplication.getAlipyQrcode();
        // Must come after alipyQrcode is read, though the handler itself only acts when a pay
        // result arrives.
        initHandler();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // Colors the tip text from character index 3 to its end and makes the same range
        // clickable; e.g. for a 20-character text the span covers indices 3 to 20. setSpan throws
        // if the text is shorter than three characters.
        String tipsMessageStr = tevTipsMessage.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(tipsMessageStr);
        // ForegroundColorSpan 为文字前景色，BackgroundColorSpan 为文字背景色
        int endBracketIndex = tipsMessageStr.length();
        // 设置前景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorBlackF));
        builder.setSpan(foregroundColorSpan, 3, endBracketIndex, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the clickable span set below would not receive taps.
        tevTipsMessage.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(new TextClickUpdateAlipayAccount(UpdateAlipayAccountActivity.this),
                3, endBracketIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tevTipsMessage.setText(builder);

        // Builds the popup once here; showUploadPhotosPopupWindow only shows it.
        initPopupWindow(); // 初始化 uploadPhotosWindow

        // 是否已经绑定了支付宝账号
        if (alipyQrcode != null && !"".equals(alipyQrcode)) {
            layoutCamera.setVisibility(View.GONE); // 相机（上传截图）Layout
            layoutUploadPhotos.setVisibility(View.VISIBLE); // 上传照片 Layout
            // 加载图片
            Glide.with(UpdateAlipayAccountActivity.this)
                    .load("http://images.example:2302/" +
                            alipyQrcode)
                    .into(imvUploadPhotos);
            // 修改需要支付两元
            tevPayment.setText(getResources().getString(R.string
                    .pay_two_yuan));
        } else {
            // 当前账号未进行支付宝账号绑定
            // 首次绑定支付宝账号免费
            tevPayment.setText(getResources().getString(R.string.first_upload_alipay_personal_receipt_code_free));
        }
    }

    @Override
    protected UpdateAlipayPresenterImpl initPresenter() {
        // Passes this activity both as context and as the view that receives presenter callbacks.
        return new UpdateAlipayPresenterImpl(UpdateAlipayAccountActivity.this, this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // The reply arrives in queryUserDataSuccess or queryUserDataError.
        presenter.queryUserData(); // 获取个人信息
    }

    private void initHandler() {
        // Returning false also lets the Handler's own handleMessage run, which is not overridden
        // here.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj is the Map returned by payV2 on the worker thread; PayResult
                        // wraps it to read the status.
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        payResult.getResult();// 同步返回需要验证的信息
                        // A null or empty status falls to the isEmpty branch; any other unmatched
                        // non-empty status is shown after a colon in the last branch.
                        String resultStatus = payResult.getResultStatus();
                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus != null && TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            showToast(getResources().getString(R.string.pay_success));
                            // Only this success branch closes the screen; every other status
                            // leaves it open with a toast.
                            finish();
                        } else if (resultStatus != null && resultStatus.equals("8000")) {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，
                            // 最终交易是否成功以服务端异步通知为准（小概率状态）
                            showToast(getString(R.string.payment_in_process));
                        } else if (resultStatus != null && resultStatus.equals("4000")) {
                            // “4000”代表订单支付失败
                            showToast(getString(R.string.pay_failed));
                        } else if (resultStatus != null && resultStatus.equals("5000")) {
                            // “5000”代表重复请求
                            showToast(getString(R.string.repeated_payment));
                        } else if (resultStatus != null && resultStatus.equals("6001")) {
                            // “6001”代表用户中途取消
                            showToast(getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && resultStatus.equals("6002")) {
                            // 6002 代表网络连接出错	此时无论订单付款是否成功，均以订单查询结果为准。若返回，则支付未成功。
                            showToast(getString(R.string.network_connection_error));
                        } else if (resultStatus != null && resultStatus.equals("6004")) {
                            // “6004”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            showToast(getString(R.string.payment_in_process));
                        } else if (TextUtils.isEmpty(resultStatus)) {
                            // 空
                            showToast(getString(R.string.other_payment_errors));
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的其他错误，其他值看接口文档
                            showToast(getString(R.string.other_payment_errors) + ":" + resultStatus);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return false;
            }
        });
    }

    // 初始化上传图片选择框
    private void initPopupWindow() {
        // Full-width, content-height popup; the anonymous subclass fills in the view, event and
        // window hooks of CommonPopupWindow.
        uploadPhotosWindow = new CommonPopupWindow(UpdateAlipayAccountActivity.this,
                R.layout.popup_window_personal_info,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                selectPhotosRecyclerView = (RecyclerView) view
                        .findViewById(R.id.select_photos_recycler_view); // 选择照片 RecyclerView
                layoutManager = new LinearLayoutManager(UpdateAlipayAccountActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(UpdateAlipayAccountActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Clearing first keeps the three labels from being added twice if this hook runs
                // again.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringuploadPhotosList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // Both choices send their result to onActivityResult under CHOOSE_REQUEST;
                        // cancel only dismisses.
                        switch (position) {
                            case 0: // 从手机相册选择
                                // maxSelectNum reads maxUploadNum at the moment of the click, and
                                // compress(true) is what makes getCompressPath usable in
                                // onActivityResult.
                                PictureSelector.create(UpdateAlipayAccountActivity.this)
                                        .openGallery(PictureMimeType.ofImage()) // 全部
                                        .maxSelectNum(maxUploadNum) // 最大图片选择数量
                                        .minSelectNum(0) // 最小选择数量
                                        .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                                        .previewImage(true)// 是否可预览图片
                                        .enablePreviewAudio(false) // 是否可播放音频
                                        .isCamera(false) // 是否显示拍照按钮
                                        .enableCrop(false) // 是否裁剪
                                        .compress(true) // 是否压缩
                                        .imageFormat(".png") // 拍照保存图片格式后缀
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            case 1: // 拍摄
                                // Camera capture also compresses, so the same compressed-path
                                // handling in onActivityResult applies.
                                PictureSelector.create(UpdateAlipayAccountActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true) // 是否压缩
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            default:
                                break;
                        }
                        // Dismissing after any choice triggers the OnDismissListener below, which
                        // undoes the dimming.
                        uploadPhotosWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Restores full alpha and clears FLAG_DIM_BEHIND; this must mirror the changes
                // made in showUploadPhotosPopupWindow, or the screen would stay dimmed after the
                // popup closes.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = UpdateAlipayAccountActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        UpdateAlipayAccountActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        UpdateAlipayAccountActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    // 显示上传图片选择框
    private void showUploadPhotosPopupWindow(View view) {
        // The local name shadows the field: the field is the CommonPopupWindow wrapper, and this
        // is its PopupWindow.
        PopupWindow uploadPhotosWindow = this.uploadPhotosWindow.getPopupWindow();
        uploadPhotosWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        // A background drawable together with outside touch and focus lets a touch outside the
        // popup or the back key close it.
        uploadPhotosWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        uploadPhotosWindow.setOutsideTouchable(true);
        uploadPhotosWindow.setFocusable(true);
        // Shown at the bottom center of the window that holds the anchor; the caller passes
        // viewBottom.
        uploadPhotosWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to half alpha while the popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    // 获取 照片选择 PictureSelector 中返回的数据
    // localMedia 里面返回三种path
    // 1.media.getPath(); 为原图path
    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
    // 如果压缩了就取压缩后的结果进行上传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 must match the request code used when PaymentActivity is launched in
        // updateAlipayAccountSuccess.
        if (resultCode == Activity.RESULT_OK && requestCode == 1010) {
            // 支付宝支付
            LogManager.i(TAG, "onActivityResult");
            Bundle bundle = data.getExtras();
            String paymentSuccess = bundle.getString("paymentSuccess"); // 支付成功
            // Only the exact extra value "paymentSuccess" sets result 112 and finishes; any other
            // value keeps the screen open.
            if (paymentSuccess != null && !"".equals(paymentSuccess) && paymentSuccess.equals("paymentSuccess")) {
                setResult(112);
                finish();
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig
                .CHOOSE_REQUEST) {
            // 上传截图
            uploadPhotosList.clear();
            // Cleared first so a new pick replaces the earlier one rather than being appended.
            uploadPhotosList.addAll(PictureSelector.obtainMultipleResult(data));
            LogManager.i(TAG, uploadPhotosList.get(0).getPath());
            LogManager.i(TAG, "size=" + uploadPhotosList.size());

            // Swaps the camera slot for the preview slot, the same way initViews does for a stored
            // QR code.
            layoutCamera.setVisibility(View.GONE); // 相机（上传截图）Layout
            layoutUploadPhotos.setVisibility(View.VISIBLE); // 上传照片 Layout

            // Reset to 1 before subtracting, so the result is the remaining slots out of one, e.g.
            // one picked image gives 0.
            maxUploadNum = 1;
            maxUploadNum = maxUploadNum - uploadPhotosList.size();

            fileList.clear();
            // Uses the compressed path, which is available because both the gallery and the camera
            // request set compress(true).
            for (int i = 0; i < uploadPhotosList.size(); i++) {
                fileList.add(new File(uploadPhotosList.get(i).getCompressPath()));
            }
            try {
                // Swaps in the renamed files; if renaming throws IOException, fileList keeps the
                // compressed files and no preview is loaded.
                List<File> fileListTemp = UpdateFileNameManager.updateFileListName(UpdateAlipayAccountActivity.this, fileList);
                fileList.clear();
                fileList.addAll(fileListTemp);
                // Previews the first renamed file in the preview slot.
                Glide.with(UpdateAlipayAccountActivity.this)
                        .load(fileList.get(0).getAbsolutePath())
                        .into(imvUploadPhotos);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoading() {
        // Touches views directly, so it must be called on the main thread, unlike hideLoading,
        // which posts its work itself.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so the presenter can call this from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void queryUserDataSuccess(UserBean user) {
        // Stored before posting so the runnable reads the field on the UI thread.
        this.user = user;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UpdateAlipayAccountActivity.this.user != null) {
                    // 设置原支付宝账号
                    tevOriginalAlipayAccountNumber.setText(UpdateAlipayAccountActivity.this.user.getAlipayAccount());
                }
            }
        });
    }

    @Override
    public void queryUserDataError(String msg) {

    }

    @Override
    public void updateAlipayAccountSuccess(UpdateAlipayAccountBean.DataBean dataBean) {
        // Checked in order: an empty pay string with a QR code opens PaymentActivity; a stored QR
        // code starts SDK payment; attached files give result 111; anything else starts SDK
        // payment. E.g. no stored code, one screenshot and a non-empty pay string → result 111.
        if (TextUtils.isEmpty(dataBean.getAlipay()) && !TextUtils.isEmpty(dataBean.getQrcode())) {
            // 没有支付宝订单串、只给了收款二维码：扫码付款页，付款结果由 onActivityResult(1010) 接回
            startActivityForResult(new Intent(this, PaymentActivity.class).putExtra("UpdateAlipayAccountData", dataBean), 1010);
        } else if (alipyQrcode != null && !"".equals(alipyQrcode)) {
            // 支付宝支付
            final String alipay = dataBean.getAlipay(); // 支付宝支付参数

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the payment flow ends, so it runs on this thread; its
                    // result Map is posted to handler under SDK_PAY_FLAG.
                    PayTask alipay1 = new PayTask(UpdateAlipayAccountActivity.this);
                    Map<String, String> result = alipay1.payV2(alipay, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            // The reply for this branch arrives later in the handler's SDK_PAY_FLAG case.
            payThread.start();
        } else if (fileList != null && fileList.size() != 0) {
            // 首次输入支付宝账户时上传支付宝收款二维码为免费
            setResult(111);
            finish();
        } else {
            // 支付宝支付
            final String alipay = dataBean.getAlipay(); // 支付宝支付参数

            // Same SDK flow as the stored-code branch, reached when nothing else matched.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the payment flow ends, so it runs on this thread; its
                    // result Map is posted to handler under SDK_PAY_FLAG.
                    PayTask alipay1 = new PayTask(UpdateAlipayAccountActivity.this);
                    Map<String, String> result = alipay1.payV2(alipay, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void updateAlipayAccountError(String msg) {
        // The literal message "-1" opens the logout dialog on the UI thread; any other message is
        // toasted and the screen closes after the timer.
        if ("-1".equals(msg)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogManager.showLogOutAlertDialog(UpdateAlipayAccountActivity.this);
                }
            });
        } else {
            showToast(msg);
            initTimer();
        }
    }

    private void initTimer() {
        // A non-null timerTask means a finish is already scheduled, so repeated errors do not
        // schedule it twice.
        if (timerTask != null) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    finish();
                }
            };
        }
        if (timer != null && timerTask != null) {
            // One-shot finish after 500 ms, called from the Timer's own thread.
            timer.schedule(timerTask, 500);
        }
    }

    private void stopTimer() {
        // Cancels and nulls both so a later initTimer would build fresh ones; calling it from
        // onDestroy stops a pending finish from running afterwards.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void initUpdateAlipayAccount() {
        // With no network only a toast is shown; with no stored user id nothing happens at all.
        if (Okhttp3Manager.isNetworkAvailable(UpdateAlipayAccountActivity.this)) {
            String uid = mineApplication.getUserId_2();
            if (uid != null && !"".equals(uid)) {
                newAlipayAccountNumber = edtNewAlipayAccountNumber.getText().toString();
                // An empty account number stops the request with a toast, before any body is
                // built.
                if (newAlipayAccountNumber != null && !"".equals(newAlipayAccountNumber)) {
                    url = "http://api.example:2202/hdUser/updateAlipyAccount";
                    // The body first holds the two plain fields, keyed "userId" and "apliy".
                    bodyParams.clear();
                    bodyParams.put("userId", uid);
                    bodyParams.put("apliy", newAlipayAccountNumber);
                    // The two fields become a JSON string, which is AES-encrypted, and the body is
                    // then replaced by a single "data" entry holding the cipher text.
                    String jsonDta = MapManager.mapToJsonStr(bodyParams);
                    LogManager.i(TAG, "jsonDta*****" + jsonDta);
                    try {
                        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                        bodyParams.clear();
                        bodyParams.put("data", dataEncrypt);
                        LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                        // fileList may be empty when no screenshot was picked; the reply comes
                        // back through updateAlipayAccountSuccess or updateAlipayAccountError.
                        presenter.updateAlipayAccount(url, bodyParams, fileList);
                    } catch (Exception e) {
                        // If encryption fails, nothing is sent and the user sees no message.
                        e.printStackTrace();
                    }
                } else {
                    showToast(getResources().getString(R.string.please_enter_your_new_alipay_account));
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending delayed finish before the activity goes away.
        stopTimer();
        if (handler != null) {
            // Drops queued pay-result messages so a late SDK result cannot toast or finish a
            // destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * ButterKnife routes clicks on these six view ids here after bind in onCreate.
     */
    @OnClick({R.id.layout_back, R.id.imv_screenshot_example, R.id.layout_camera, R.id.tev_payment,
            R.id.layout_upload_photos, R.id.layout_cross})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish(); // 关闭 Activity
                break;
            case R.id.imv_screenshot_example: // 截图示例
                // Opens the viewer with a one-item URL list at position 0; the example image is a
                // bundled mipmap turned into a URL by PicturesManager.
                intent = new Intent(UpdateAlipayAccountActivity.this,
                        ShowPicturesActivity.class);
                bundle = new Bundle();
                photosUrlList.clear();
                // 获取图片的路径
                String screenshotUrl =
                        PicturesManager.imageTranslateUrl(UpdateAlipayAccountActivity.this, R.mipmap.icon_alipay_personal_receipt_code);
                LogManager.i(TAG, "imv_screenshot_example screenshotUrl***" + screenshotUrl);
                photosUrlList.add(screenshotUrl);
                bundle.putInt("currentPosition", 0);
                bundle.putStringArrayList("photosUrlList", photosUrlList);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                break;
            case R.id.layout_camera: // 相机
                // viewBottom is only the anchor that gives the popup a window; the popup itself
                // sits at the bottom center.
                showUploadPhotosPopupWindow(viewBottom);
                break;
            case R.id.tev_payment: // 支付
                // Validates the input, encrypts it and submits it, as described in
                // initUpdateAlipayAccount.
                initUpdateAlipayAccount();
                break;
            case R.id.layout_upload_photos: // 上传照片
                // Only a stored QR code opens the viewer; a freshly picked local image is not
                // shown in the viewer.
                if (alipyQrcode != null && !"".equals(alipyQrcode)) {
                    intent = new Intent(UpdateAlipayAccountActivity.this,
                            ShowPicturesActivity.class);
                    bundle = new Bundle();
                    photosUrlList.clear();
                    photosUrlList.add("http://images.example:2302/" + alipyQrcode);
                    bundle.putInt("currentPosition", 0);
                    bundle.putStringArrayList("photosUrlList", photosUrlList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                }
                break;
            case R.id.layout_cross: // 取消
                // Removes the single pick from both lists and frees one slot, e.g. maxUploadNum 0
                // → 1; the layouts swap back even when nothing was picked.
                if (uploadPhotosList != null && uploadPhotosList.size() > 0) {
                    uploadPhotosList.remove(0); // 删除图片
                    fileList.remove(0);

                    maxUploadNum = maxUploadNum + 1;
                }

                // Restores the camera slot so a new screenshot can be chosen.
                layoutCamera.setVisibility(View.VISIBLE); // 相机
                layoutUploadPhotos.setVisibility(View.GONE); // 上传照片
                break;
        }
    }
}
