/*
 * Screen for manual (semi-manual) real-name verification, where the user supplies three ID photos,
 * submits them and then pays for the review through the Alipay SDK. On start it asks the presenter
 * for any earlier review record and shows its images and remark. Tapping a photo slot records the
 * slot in imgStatus and opens a gallery/camera chooser. The picked file is then stored in that
 * slot's File field. Submitting encrypts the user id, uploads the chosen files, and on success
 * either starts the payment on a background thread, whose result returns through mHandler, or just
 * closes when the stored type is 4.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.UpdateFileNameManager;
import com.drasavan.kingbeans.mine.bean.VerifyTokenBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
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
 * Implements the real-name view interface, but only the four manual-review callbacks do anything;
 * the remaining callbacks are empty.
 */
public class AIRealNameAuthenticationActivity extends BaseMvpAppActivity<IBaseView, RealNameAuthenticationPresenterImpl> implements IRealNameAuthenticationView {

    private static final String TAG = "AIRealNameAuthenticationActivity";

    /**
     * HEADSIMG, TAILSIMG and HANDHELDIMG are the only values written to imgStatus, and
     * onActivityResult switches on them to decide which ImageView and File field receive a picked
     * photo.
     */
    private static final int HEADSIMG = 0;  //人像面
    private static final int TAILSIMG = 1;  //国徽面
    private static final int HANDHELDIMG = 2;  //手持面
    /**
     * Checked only in onActivityResult, together with result code 200, to close this screen with
     * result 201.
     */
    private static final int PAYMENTCODE = 2005;  //跳转到支付返回码
    /**
     * Used as message.what by the payment thread, matched by the handler, and removed from the
     * queue in onDestroy.
     */
    private static final int SDK_PAY_FLAG = 200;    //支付宝支付标识
    /**
     * Set by onViewClicked just before the chooser opens and read when the picture result comes
     * back. It starts at 0, so a result with no prior tap would go to the portrait slot.
     */
    private int imgStatus;

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tev_real_name_title)
    TextView tevRealNameTitle;
    @BindView(R.id.tev_feed_ai_real_name_context)
    TextView tevFeedAiRealNameContext;
    @BindView(R.id.layout_feed_ai_real_name)
    LinearLayout layoutFeedAiRealName;
    @BindView(R.id.imv_id_heads)
    ImageView imvIdHeads;
    @BindView(R.id.imv_id_tails)
    ImageView imvIdTails;
    @BindView(R.id.imv_hand_held)
    ImageView imvHandHeld;
    @BindView(R.id.tev_ai_real_name_authentication_payment_money)
    TextView tevAiRealNameAuthenticationPaymentMoney;
    @BindView(R.id.layout_real_name)
    FrameLayout layoutRealName;

    /**
     * Bottom chooser built in initPopupWindow; its three rows come from stringheadPortraitList in
     * order, and the click handler relies on that order.
     */
    private CommonPopupWindow headPortraitWindow;     //选择头像
    private CommonPopupWindow aiRealNameShiliWindow;     //半人工示例
    /**
     * Filled in initViews before initPopupWindow runs, because the chooser's adapter copies this
     * list when it is built: position 0 is album, 1 is camera, 2 is cancel.
     */
    private List<String> stringheadPortraitList;    //头像布局
    /**
     * Holds the latest picker result; only its first element is ever used.
     */
    private List<LocalMedia> headPortraitList;    //选择的图片
    private RecyclerView selectPhotosRecyclerView;
    private LinearLayoutManager layoutManager;
    private SelectPhotosAdapter selectPhotosAdapter;
    //示例弹框关闭按钮
    private ImageView imv_keeper_ok_close;

    /**
     * Each stays null until a photo is picked for that slot, and aiAuthenticationPayment uploads
     * only the non-null ones.
     */
    private File idHeads;   //人像面
    private File idTails;   //国徽面
    private File handHeld;  //手持面

    /**
     * Re-created on every onResume and cleared in onDestroy; the payment thread posts its result
     * to whichever instance is current.
     */
    private Handler mHandler;

    /**
     * ButterKnife must bind before initViews, which writes to the bound payment TextView. initData
     * must come after initViews, because it creates the presenter and the first request shows
     * loadView, which initViews adds to the window.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ai_real_name_authentication);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * The handler is built here on the main thread, so it uses the main looper and its callback
     * can show toasts and finish the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initHandler();
    }

    /**
     * The presenter is created before initAiAuthenticationInfo, which calls it right away.
     */
    @Override
    protected void initData() {
        presenter = initPresenter();
        initAiAuthenticationInfo();  //获取人工审核信息
    }

    /**
     * loadView is added full-screen and centred over the layout, so showLoading can cover the
     * whole screen.
     */
    @Override
    protected void initViews() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        setTopBar(topbar,R.color.colorWhiteA);
        stringheadPortraitList = new ArrayList<>();
        stringheadPortraitList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringheadPortraitList.add(getResources().getString(R.string.shoot));
        stringheadPortraitList.add(getResources().getString(R.string.cancel));
        initPopupWindow();  //初始化 "选择头像" 布局

        // Reads the verification type from the application. Type 3 turns the submit button into an
        // "in review" label, and onViewClicked then ignores taps on it. Type 4 shows the
        // resubmission text. Any other value keeps the layout's default text.
        switch (mineApplication.getRealNameAuthenticationType()){
            case 3:  //实名认证审核中
                tevAiRealNameAuthenticationPaymentMoney.setText(getResources().getString(R.string.ai_real_name_ing));
                tevAiRealNameAuthenticationPaymentMoney.setBackground(getResources().getDrawable(R.drawable.bg_corners_22_red_circle_close));
                break;
            case 4:    //人工审核老化
                tevAiRealNameAuthenticationPaymentMoney.setText(getResources().getString(R.string.ai_aging_real_name));
                tevAiRealNameAuthenticationPaymentMoney.setBackground(getResources().getDrawable(R.drawable.bg_corners_22_red_circle));
                break;
        }

    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
    }

    /**
     * 支付宝支付， 异步处理
     */
    private void initHandler() {
        // The callback returns false, so the Handler's own handleMessage also runs after it.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Only SDK_PAY_FLAG messages are handled; message.obj is the map returned by
                // PayTask.payV2.
                switch (message.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) message.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        payResult.getResult();// 同步返回需要验证的信息
                        // resultStatus selects which toast to show. Each branch checks for null,
                        // so a null status ends in the final else, where isEmpty is true and the
                        // generic error toast is shown.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        LogManager.i(TAG,"payResult*****"+payResult.toString());
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            showToast(getResources().getString(R.string.pay_success));
                            // Result 201 is also used after resubmission and after a PAYMENTCODE
                            // return, so the caller receives the same code on every completed
                            // path.
                            setResult(201);
                            finish();
                            // 判断resultStatus 为非“9000”则代表可能支付失败
                        } else if (resultStatus != null && "8000".equals(resultStatus)) {
                            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            showToast(getString(R.string.payment_in_process));
                        } else if (resultStatus != null && "4000".equals(resultStatus)) {
                            // “4000”代表支付失败
                            showToast(getString(R.string.pay_failed));
                        } else if (resultStatus != null && "5000".equals(resultStatus)) {
                            // "5000" 重复请求
                            showToast(getString(R.string.repeated_payment));
                        } else if (resultStatus != null && "6001".equals(resultStatus)) {
                            // "6001" 用户中途取消
                            showToast(getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && "6002".equals(resultStatus)) {
                            // "6002" 网络连接出错
                            showToast(getString(R.string.network_connection_error));
                        } else if (resultStatus != null && "6004".equals(resultStatus)) {
                            // "6004" 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                            showToast(getString(R.string.payment_in_process));
                        } else {
                            // A status that is not empty but not listed above is added to the
                            // toast, for example "6003" shows the generic message followed by
                            // ":6003".
                            if (TextUtils.isEmpty(resultStatus)) {
                                //其它支付错误
                                showToast(getString(R.string.other_payment_errors));
                            } else {
                                //其它支付错误
                                showToast(getString(R.string.other_payment_errors)+":"+resultStatus);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
        });
    }

    /**
     * Both loading methods post to the UI thread, so the presenter can call them from any thread.
     */
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.setVisibility(View.VISIBLE);
                loadView.start();
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected RealNameAuthenticationPresenterImpl initPresenter() {
        return new RealNameAuthenticationPresenterImpl(this,this);
    }

    /**
     * 初始化弹框选择相册或相机拍照
     */
    private void initPopupWindow() {

        // The chooser popup inflates a RecyclerView with the three option strings. The anonymous
        // subclass overrides the CommonPopupWindow hooks to build the list, wire clicks and
        // restore the dimmed background.
        headPortraitWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                selectPhotosRecyclerView = view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(AIRealNameAuthenticationActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(AIRealNameAuthenticationActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Clearing first makes sure the adapter holds exactly the three options, even if
                // initViews runs again.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringheadPortraitList);
            }

            @Override
            protected void initEvent() {
                // Rows 0 and 1 start PictureSelector with CHOOSE_REQUEST, which onActivityResult
                // matches. Row 2 (cancel) starts nothing and only dismisses the popup.
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int pos, View view) {
                        // Both branches turn on compress(true), because onActivityResult reads
                        // getCompressPath from the result.
                        switch (pos) {
                            case 0:     //从手机相册选取
                                PictureSelector.create(AIRealNameAuthenticationActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(3)  // 最大图片选择数量
                                        .minSelectNum(0)  // 最小选择数量
                                        .selectionMode(PictureConfig.MULTIPLE)  //可以多选
                                        .previewImage(true)  //可以预览图片
                                        .enablePreviewAudio(false)
                                        .isCamera(false) //不显示拍照按钮
                                        .enableCrop(false)  //不切割图片
                                        .compress(true)   //压缩图片
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            case 1:     //拍照
                                PictureSelector.create(AIRealNameAuthenticationActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                        }
                        // Runs for every row, so the popup closes whether a source was chosen or
                        // the user cancelled.
                        headPortraitWindow.getPopupWindow().dismiss();
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Restores the window's alpha to 1.0 and clears FLAG_DIM_BEHIND, undoing the
                // dimming set in showHeadPortraitPopupWindow, however the popup is dismissed.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {       //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };

        // Example popup showing what the photos should look like; its close button dismisses it,
        // and its dismiss listener undoes the dimming in the same way as the chooser's.
        aiRealNameShiliWindow = new CommonPopupWindow(this, R.layout.popup_ai_real_name_shili, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                imv_keeper_ok_close = view.findViewById(R.id.imv_keeper_ok_close);
            }

            @Override
            protected void initEvent() {
                imv_keeper_ok_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aiRealNameShiliWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {       //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * 打开 从手机相册选取 或 拍照 弹框
     */
    private void showHeadPortraitPopupWindow(View view) {
        // Focusable together with outside-touchable lets a tap outside or the back key dismiss the
        // popup, and that in turn restores the background through the dismiss listener.
        PopupWindow popupWindow = headPortraitWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 改变屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half alpha plus FLAG_DIM_BEHIND darkens the activity while the popup is open; the
        // dismiss listener sets both back.
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 打开 示例 弹框
     */
    private void showAiRealNameShiliPopupWindow(View view) {
        // Unlike the chooser, this popup gets no background drawable and is centred instead of
        // pinned to the bottom.
        PopupWindow popupWindow = aiRealNameShiliWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // 改变屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Two paths: a successful picker result is routed to the slot in imgStatus, and a PAYMENTCODE
     * return with code 200 closes the screen with 201. Any other request or result code is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG,"onActivityResult");
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:  //选择的图片
                    // Even when the gallery returns up to three images, only index 0 is shown and
                    // kept.
                    headPortraitList = PictureSelector.obtainMultipleResult(data);
                    LogManager.i(TAG,headPortraitList.get(0).getPath());
                    LogManager.i(TAG,headPortraitList.get(0).toString());
                    switch (imgStatus){
                        case HEADSIMG:  //人像面
                            // The slot's ImageView is loaded from the compressed path before any
                            // renaming, so the preview does not depend on updateFileName
                            // succeeding.
                            Glide.with(this).load(headPortraitList.get(0).getCompressPath()).into(imvIdHeads);
                            idHeads = new File(headPortraitList.get(0).getCompressPath());
                            try{
                                // The file is replaced by whatever updateFileName returns; if it
                                // throws IOException, the field keeps the compressed file and the
                                // error is only printed.
                                idHeads = UpdateFileNameManager.updateFileName(this,idHeads);
                            }catch (IOException e){
                                e.printStackTrace();
                            }
                            break;
                        case TAILSIMG:  //国徽面
                            Glide.with(this).load(headPortraitList.get(0).getCompressPath()).into(imvIdTails);
                            idTails = new File(headPortraitList.get(0).getCompressPath());
                            try{
                                idTails = UpdateFileNameManager.updateFileName(this,idTails);
                            }catch (IOException e){
                                e.printStackTrace();
                            }
                            break;
                        case HANDHELDIMG:  //手持面
                            Glide.with(this).load(headPortraitList.get(0).getCompressPath()).into(imvHandHeld);
                            handHeld = new File(headPortraitList.get(0).getCompressPath());
                            try{
                                handHeld = UpdateFileNameManager.updateFileName(this,handHeld);
                            }catch (IOException e){
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        }else if (requestCode == PAYMENTCODE && resultCode == 200){  //支付返回后结束页面
            setResult(201);
            finish();
        }
    }

    /**
     * 获取人工审核信息
     */
    private void initAiAuthenticationInfo() {
        // Loads the earlier review record. With no network it only shows a toast, and with a null
        // or empty user id it sends nothing and shows nothing.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUser/getManualAudit";
            String userId = mineApplication.getUserId_2();
            if (userId != null && !"".equals(userId)) {
                // bodyParams is shared and reused: it first holds the plain userId to build the
                // JSON, then is cleared and refilled with the single encrypted "data" entry that
                // the presenter sends.
                bodyParams.clear();
                bodyParams.put("userId", userId);
                String jsonData = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG,"jsonDta*****"+jsonData);

                try {
                    String dataEncrypt = AESManager.aesEncrypt(jsonData);
                    LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    // The decrypted text is only logged; the request carries the encrypted form.
                    String dataNew = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG,"dataNew*****"+dataNew);
                    // The reply arrives at aiAuthenticationInfoSuccess or
                    // aiAuthenticationInfoError.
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
     * 人工审核，并支付
     */
    private void aiAuthenticationPayment() {
        // Submits the photos for review. It uses the same network and user-id checks as
        // initAiAuthenticationInfo, and the same plain-then-encrypted use of bodyParams, but it
        // also sends fileMap.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUser/manualAudit";
            String userId = mineApplication.getUserId_2();
            if (userId != null && !"".equals(userId)) {
                bodyParams.clear();
                bodyParams.put("userId", userId);
                // fileMap is cleared so that files from an earlier submission are not sent again.
                // A slot with no photo is left out rather than sent empty, so fileMap can hold
                // zero to three entries.
                fileMap.clear();
                if (idHeads != null){
                    fileMap.put("frontImg", idHeads);
                }
                if (idTails != null){
                    fileMap.put("backImg", idTails);
                }
                if (handHeld != null){
                    fileMap.put("faceImg", handHeld);
                }
                String jsonData = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG,"jsonDta*****"+jsonData);
                try {
                    String dataEncrypt = AESManager.aesEncrypt(jsonData);
                    LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    String dataNew = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG,"dataNew*****"+dataNew);
                    // The files go through unencrypted beside the encrypted data field. The reply
                    // arrives at aiAuthenticationSuccess or aiAuthenticationError.
                    presenter.aiAuthentication(url, bodyParams, fileMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 实名认证成功
     *
     * @param realNameInfoBean
     */
    @Override
    public void realNameAuthenticationSuccess(RealNameInfoBean realNameInfoBean) {

    }

    /**
     * 实名认证失败
     *
     * @param message
     */
    @Override
    public void realNameAuthenticationError(String message) {

    }

    /**
     * 实名认证跳转支付成功
     *
     * @param dataBean
     */
    @Override
    public void realNameAuthenticationPaymentSuccess(AlipayPaymentBean.DataBean dataBean) {

    }

    /**
     * 实名认证跳转支付失败
     *
     * @param message
     */
    @Override
    public void realNameAuthenticationPaymentError(String message) {

    }


    /**
     * 检测token合理性成功
     *
     * @param dataBean
     */
    @Override
    public void verifyTokenSuccess(VerifyTokenBean.DataBean dataBean) {

    }

    /**
     * No action; the token, real-name info, payment-redirect and user-info callbacks are all left
     * empty in this screen.
     */
    @Override
    public void verifyTokenError(String message) {

    }

    /**
     * 获取实名信息成功
     *
     * @param realNameInfoDataBean
     */
    @Override
    public void realNameInfoSuccess(RealNameInfoBean.DataBean realNameInfoDataBean) {

    }

    /**
     * 获取实名信息失败
     *
     * @param message
     */
    @Override
    public void realNameInfoError(String message) {

    }

    /**
     * 智能识别并支付成功
     *
     * @param dataBean
     */
    @Override
    public void aiAuthenticationSuccess(final AlipayPaymentBean.DataBean dataBean) {
        // The branch depends on the type stored at the moment the reply arrives. Type 4 skips
        // payment and closes with 201. Any other type takes the Alipay order string from the reply
        // and pays.
        LogManager.i(TAG,"aiAuthenticationSuccess***"+dataBean);
        if (mineApplication.getRealNameAuthenticationType() != 4){  //不是老化重新提交
            // A null dataBean would fail here, because the success path does not check for it.
            final String orderInfo = dataBean.getAlipay();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(AIRealNameAuthenticationActivity.this);
                    // payV2 waits for the payment flow to finish and returns its result map, so it
                    // runs on its own thread and the map goes back to the main thread through
                    // mHandler.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // mHandler is read when the payment finishes, not when the thread starts, so
                    // it is the instance created by the latest onResume.
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else {  //老化重新提交
            setResult(201);
            finish();
        }
    }

    /**
     * 智能识别并支付失败
     *
     * @param message
     */
    @Override
    public void aiAuthenticationError(String message) {
        // The message "-1" opens the log-out dialog instead of a toast; that dialog is posted to
        // the UI thread and skipped if the activity is already finishing.
        if ("-1".equals(message)){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()){
                        AlertDialogManager.showLogOutAlertDialog(AIRealNameAuthenticationActivity.this);
                    }
                }
            });
        }else {
            showToast(message);
        }
    }

    /**
     * 获取人工认证获取信息成功
     *
     * @param infoBean
     */
    @Override
    public void aiAuthenticationInfoSuccess(final AiReanlNameInfoBean infoBean) {
        // The example popup opens whether or not a record exists, so the user sees the sample
        // photos on every entry.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAiRealNameShiliPopupWindow(getWindow().getDecorView());
                if (infoBean != null && infoBean.getData() != null){
                    AiReanlNameInfoBean.DataBean dataBean = infoBean.getData();
                    if (!TextUtils.isEmpty(dataBean.getFrontimageurl())){  //人像图片
                        // Each server image path is put after the image host prefix and loaded
                        // into its slot. These previews do not fill idHeads, idTails or handHeld,
                        // so old images are not uploaded again unless they are picked anew.
                        Glide.with(AIRealNameAuthenticationActivity.this).load("http://img.example:2302/"+dataBean.getFrontimageurl()).into(imvIdHeads);
                    }
                    if (!TextUtils.isEmpty(dataBean.getBackimageurl())){  //国徽面
                        Glide.with(AIRealNameAuthenticationActivity.this).load("http://img.example:2302/"+dataBean.getBackimageurl()).into(imvIdTails);
                    }
                    if (!TextUtils.isEmpty(dataBean.getFaceImageUrl())){  //手持面
                        Glide.with(AIRealNameAuthenticationActivity.this).load("http://img.example:2302/"+dataBean.getFaceImageUrl()).into(imvHandHeld);
                    }
                    // The feedback block stays hidden unless the record has a non-empty remark.
                    if (!TextUtils.isEmpty(dataBean.getRemark())){  //老化审核意见
                        layoutFeedAiRealName.setVisibility(View.VISIBLE);
                        tevFeedAiRealNameContext.setText(dataBean.getRemark());
                    }
                }
            }
        });
    }

    /**
     * 获取人工审核信息失败
     *
     * @param message
     */
    @Override
    public void aiAuthenticationInfoError(final String message) {
        // Unlike the success path, nothing is shown if the activity is finishing, because the
        // popup and dialog need a live window.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()){
                    // The example popup opens before the error is reported, so a "-1" log-out
                    // dialog or a toast appears on top of it.
                    showAiRealNameShiliPopupWindow(getWindow().getDecorView());
                    if ("-1".equals(message)){
                        AlertDialogManager.showLogOutAlertDialog(AIRealNameAuthenticationActivity.this);
                    }else {
                        showToast(message);
                    }
                }
            }
        });

    }

    @Override
    public void userInfoSuccess(UserBean userInfo) {

    }

    @Override
    public void userInfoError(String message) {

    }

    /**
     * Pending pay messages are removed and the handler is dropped before the activity is torn
     * down, so a queued result does not call finish on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeMessages(SDK_PAY_FLAG);
            mHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Every photo slot sets imgStatus before opening the chooser, because that value decides where
     * the result goes. The submit label only sends when the type is not 3 (in review).
     */
    @OnClick({R.id.layout_back, R.id.imv_id_heads, R.id.imv_id_tails, R.id.imv_hand_held, R.id.tev_ai_real_name_authentication_payment_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:  //返回键
                finish();
                break;
            case R.id.imv_id_heads:  //人像面
                imgStatus = HEADSIMG;
                showHeadPortraitPopupWindow(getWindow().getDecorView());
                break;
            case R.id.imv_id_tails:
                imgStatus = TAILSIMG;
                showHeadPortraitPopupWindow(getWindow().getDecorView());
                break;
            case R.id.imv_hand_held:
                imgStatus = HANDHELDIMG;
                showHeadPortraitPopupWindow(getWindow().getDecorView());
                break;
            case R.id.tev_ai_real_name_authentication_payment_money:  //提交并支付
                if (mineApplication.getRealNameAuthenticationType() != 3){
                    aiAuthenticationPayment();
                }
                break;
        }
    }
}
