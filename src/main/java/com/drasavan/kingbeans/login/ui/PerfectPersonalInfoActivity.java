/*
 * Lets a user set a nickname, a new password and optionally a head portrait, then submit them and
 * move on to the main screen, or skip the step. onCreate binds views through ButterKnife, then
 * initData builds the request map, presenter and option strings before initViews wires the focus
 * listeners and builds the photo-source popup, which reads those strings. Tapping the portrait
 * opens that popup; its album and camera rows launch the picture selector, whose result arrives in
 * onActivityResult and replaces fileList with one compressed file. The complete button runs
 * initPersonalInfo, which validates the input, encrypts a JSON body and hands it with fileList to
 * the presenter; personalInfoSuccess and personalInfoError handle the outcome.
 */
package com.drasavan.kingbeans.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.login.presenter.LoginPresenterImpl;
import com.drasavan.kingbeans.login.view.IPersonalInfoView;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 完善个人信息页面
 */
public class PerfectPersonalInfoActivity extends BaseMvpAppActivity<IBaseView, LoginPresenterImpl> implements IPersonalInfoView {

    /**
     * Log tag used by the LogManager calls in onActivityResult and initPersonalInfo.
     */
    private static final String TAG = "PerfectPersonalInfoActivity";
    // 图片
    private List<String> stringheadPortraitList;

    // PopupWindow部分
    private RecyclerView selectPhotosRecyclerView;
    private LinearLayoutManager layoutManager;
    private SelectPhotosAdapter selectPhotosAdapter;
    /**
     * Photo-source popup, built once in initPopupWindow and reused for every show, so its list and
     * listeners are set up only once.
     */
    private CommonPopupWindow headPortraitWindow;

    /**
     * Endpoint handed to the presenter on submit; assigned once in initData.
     */
    private String url;
    /**
     * Replaced wholesale by the selector result in onActivityResult; only its first entry is ever
     * read.
     */
    private List<LocalMedia> headPortraitList; // 图片列表
    /**
     * Holds at most one file: each successful pick clears it and adds the first image's compressed
     * file. It stays empty if the user never picks one, and it is sent with every submit either
     * way.
     */
    private List<File> fileList; // 图片文件列表
    /**
     * Reused request map: initPersonalInfo fills it with the plain fields, turns them into JSON,
     * then clears it and leaves a single encrypted data entry.
     */
    private Map<String, String> bodyParams;

    // 控件部分
    @BindView(R.id.imv_back)
    ImageView imvBack; // 返回图片
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack; // 返回布局
    @BindView(R.id.topbar)
    QMUITopBar topbar; // topbar部分
    @BindView(R.id.imv_head_portrait)
    CircleImageView imvHeadPortrait; // 头像
    @BindView(R.id.imv_head_portrait_editor)
    CircleImageView imvHeadPortraitEditor; // 头像
    @BindView(R.id.layout_head_portrait_editor)
    FrameLayout layoutHeadPortraitEditor; // 头像编辑布局
    @BindView(R.id.tev_nickname)
    TextView tevNickname; // 昵称
    @BindView(R.id.edt_nickname)
    EditText edtNickname; // 输入昵称
    @BindView(R.id.tev_new_password)
    TextView tevNewPassword; // 新密码
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword; // 输入新密码
    @BindView(R.id.tev_confirm_password)
    TextView tevConfirmPassword; // 确认密码
    @BindView(R.id.edt_confirm_password)
    EditText edtConfirmPassword; // 再次输入新密码
    @BindView(R.id.tev_complete)
    TextView tevComplete; // 完成
    @BindView(R.id.tev_ignore)
    TextView tevIgnore; // 忽略
    @BindView(R.id.view_bottom)
    View viewBottom; // 底部视图，PopupWindow的锚点

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_perfect_personal_info);
        ButterKnife.bind(this);
        // initData must run before initViews: initPopupWindow loads stringheadPortraitList into
        // the adapter, and the presenter has to exist before any submit.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The loader is laid over the whole content, centered, so showLoading covers the form
        // while a request runs.
        addContentView(loadView, params); // 初始化loadView

        url = "http://api.example:2202/hdUser/updateUserById";
        bodyParams = new HashMap<>();
        presenter = initPresenter();

        // 图片部分
        headPortraitList = new ArrayList<>();
        // Order matters: the popup's click handler maps positions 0, 1 and 2 to album, camera and
        // cancel in exactly this order.
        stringheadPortraitList = new ArrayList<>();
        stringheadPortraitList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringheadPortraitList.add(getResources().getString(R.string.shoot));
        stringheadPortraitList.add(getResources().getString(R.string.cancel));

        fileList = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA); // 设置顶部导航的颜色
        tevNickname.setVisibility(View.VISIBLE); // 显示昵称标题
        tevNewPassword.setVisibility(View.GONE); // 隐藏新密码标题
        tevConfirmPassword.setVisibility(View.GONE); // 隐藏确认密码标题

        edtNickname.setHint(""); // 最开始设置编辑框提示文字为空
        if (getResources().getString(R.string.account_number).equals(edtNickname.getText().toString())) {
            edtNickname.setHint(""); // 设置编辑框提示文字为空
        }
        // 设置输入昵称

        edtNickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Each field shows its floating title only while focused. On losing focus the
                // title hides and the placeholder hint comes back, so the title and the hint are
                // not shown at the same time. Gaining focus clears the hint only if it still holds
                // the placeholder text.
                if (b) { // 显示标题
                    tevNickname.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.account_number).equals(edtNickname.getHint().toString())) {
                        edtNickname.setHint(""); // 设置编辑框提示文字为空
                    }
                } else {
                    tevNickname.setVisibility(View.GONE);
                    edtNickname.setHint(getResources().getString(R.string.account_number)); // 恢复编辑框提示文字
                }
            }
        });
        // 设置输入新密码
        edtNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Same title and hint toggle as the nickname field, using the 8-to-16 password
                // hint.
                if (b) { // 显示标题
                    tevNewPassword.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.password_from_8_to_16_bit).equals(edtNewPassword.getHint().toString())) {
                        edtNewPassword.setHint(""); // 设置编辑框提示文字为空
                    }
                } else {
                    tevNewPassword.setVisibility(View.GONE);
                    edtNewPassword.setHint(getResources().getString(R.string.password_from_8_to_16_bit)); // 恢复编辑框提示文字
                }
            }
        });
        // 设置再次输入新密码
        edtConfirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Same toggle again, using the confirm-password hint.
                if (b) { // 显示标题
                    tevConfirmPassword.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.confirm_password).equals(edtConfirmPassword.getHint().toString())) {
                        edtConfirmPassword.setHint(""); // 设置编辑框提示文字为空
                    }
                } else {
                    tevConfirmPassword.setVisibility(View.GONE);
                    edtConfirmPassword.setHint(getResources().getString(R.string.confirm_password)); // 恢复编辑框提示文字
                }
            }
        });

        initPopupWindow(); // 初始化PopupWindow
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        // The activity is passed for both constructor arguments; its IPersonalInfoView callbacks
        // are where request results come back.
        return new LoginPresenterImpl(this, this);
    }


    /**
     * 初始化选择图片类别 PopupWindow
     */
    private void initPopupWindow() {
        // Anonymous CommonPopupWindow at full width and content height. The overridden hooks below
        // fill the list, attach the row click handler and restore window brightness on dismiss.
        headPortraitWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {

            @Override
            protected void initViews() {

                View view = getContentView();
                selectPhotosRecyclerView = (RecyclerView) view.findViewById(R.id.select_photos_recycler_view);

                layoutManager = new LinearLayoutManager(PerfectPersonalInfoActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(PerfectPersonalInfoActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Clearing before adding keeps the three rows from being duplicated if the list is
                // filled again.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringheadPortraitList);
            }

            @Override
            protected void initEvent() {
                // 监听item的点击事件
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // The position follows the order of stringheadPortraitList: 0 is album, 1
                        // is camera, 2 is cancel.
                        switch (position) {
                            case 0:
                                // Allows picking up to three images, compressed when 200 KB or
                                // larger. The results come back to onActivityResult under
                                // CHOOSE_REQUEST, where only the first is kept.
                                PictureSelector.create(PerfectPersonalInfoActivity.this)
                                        .openGallery(PictureMimeType.ofImage()) // 全部 .PictureMimeType.ofAll() 、图片 .ofImage() 、视频 .ofVideo() 、音频 .ofAudio()
                                        .maxSelectNum(3)// 最大图片选择数量
                                        .minSelectNum(0)// 最小选择数量
                                        .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                                        .previewImage(true) // 是否可预览图片
                                        .enablePreviewAudio(false) // 是否可播放音频
                                        .isCamera(false) // 是否显示拍照按钮
                                        .enableCrop(false) // 是否裁剪
                                        .compress(true) // 是否压缩
                                        .minimumCompressSize(200) // 小于200kb的图片不压缩
                                        .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
                                break;
                            case 1:

                                // Camera capture uses the same request code, so onActivityResult
                                // handles both sources the same way.
                                PictureSelector.create(PerfectPersonalInfoActivity.this)
                                        .openCamera(PictureMimeType.ofImage()) // 全部 .PictureMimeType.ofAll() 、图片 .ofImage() 、视频 .ofVideo() 、音频 .ofAudio()
                                        .compress(true) // 是否压缩
                                        .minimumCompressSize(200) // 小于200kb的图片不压缩
                                        .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
                                break;

                            case 2:
                                PerfectPersonalInfoActivity.this.showToast("cancel");
                                break;
                            default:
                                break;
                        }
                        // Runs after every row, including cancel and unknown positions, so any tap
                        // closes the popup and fires the dismiss listener set in initWindow.
                        headPortraitWindow.getPopupWindow().dismiss(); // 消失
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // 监听popup消失
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the dimming applied in showHeadPortraitPopupWindow, whether the
                        // popup closed through a row tap or an outside touch.
                        WindowManager.LayoutParams lp = PerfectPersonalInfoActivity.this.getWindow().getAttributes(); // 获取窗口属性
                        lp.alpha = 1f; // 恢复亮度
                        PerfectPersonalInfoActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 清除窗口标记
                        PerfectPersonalInfoActivity.this.getWindow().setAttributes(lp); // 设置窗口属性
                    }
                });
            }
        };
    }

    /**
     * 显示头像选择popupWindow
     *
     * @param view
     */
    private void showHeadPortraitPopupWindow(View view) {
        // Style, background, outside touch and focus are reapplied on each show before display;
        // focus lets the popup take the back key and outside taps.
        PopupWindow popupWindow = headPortraitWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme); // 设置动画效果
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Shown at the bottom center of the window that holds view, with zero offsets.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to half brightness behind the popup; the dismiss listener sets alpha
        // back to 1 and clears the flag.
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取窗口属性
        lp.alpha = 0.5f; // 设置灰暗度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 添加窗口标记
        getWindow().setAttributes(lp); // 设置窗口属性
    }


    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        // Posting to the UI thread lets a caller on another thread hide the loader.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult");
        // A cancelled or failed pick leaves the current preview and fileList as they were.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    headPortraitList = PictureSelector.obtainMultipleResult(data);

                    // Only the first selected item is used for both the preview and the upload; if
                    // three are picked, the second and third are dropped.
                    LogManager.i(TAG, headPortraitList.get(0).getPath()); // 输出图片路径

                    // The compressed path is shown, so the preview matches the file that will be
                    // uploaded.
                    Glide.with(this).load(headPortraitList.get(0).getCompressPath())  // 指定的本地图片路径
                            .into(imvHeadPortrait);

                    // Clearing first keeps fileList at a single file across repeated picks.
                    fileList.clear();
                    fileList.add(new File(headPortraitList.get(0).getCompressPath()));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void personalInfoSuccess(String message) {
        showToast(message);
        // 完善信息后 杀掉所有活动 跳转到主界面
        ActivityManager.finishGrossActivity(this); // 杀掉所有活动

        // Uses the same intent and extra as the ignore branch in onViewClicked, so both exits lead
        // to the same place.
        Intent intent = new Intent(PerfectPersonalInfoActivity.this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("fromToWhichFragment", "FirstPageFragment"); // 表示要返回到FirstPage
        intent.putExtras(bundle);
        startActivity(intent);
        // finish removes this screen once the main screen has been started.
        finish();
    }

    @Override
    public void personalInfoError(String message) {
        // The string -1 is the one code that brings up the logout dialog instead of a toast. The
        // dialog is posted to the UI thread and skipped if the activity is already finishing,
        // which avoids showing it on a closing window.
        if ("-1".equals(message)) {
            // 跳转到登录界面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        // 弹出提示框
                        AlertDialogManager.showLogOutAlertDialog(PerfectPersonalInfoActivity.this);
                    }
                }
            });
        } else {
            // 弹出错误信息
            showToast(message);
        }
    }

    /**
     * 初始化个人信息
     */
    private void initPersonalInfo() {

        // Checks run in a fixed order and stop at the first failure with a single toast: network,
        // nickname, password present, password length, confirmation present, confirmation length,
        // then equality. For example, password abc12345 (8 characters) with confirmation abc1234
        // (7) passes the password checks and fails at the confirmation length.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String nickname = edtNickname.getText().toString();
            String password = edtNewPassword.getText().toString();
            String confirmPassword = edtConfirmPassword.getText().toString();

            if (nickname != null && !"".equals(nickname)) {

                if (password != null && !"".equals(password)) {

                    // The bounds are inclusive: 8 and 16 characters pass, 7 and 17 fail.
                    if (password.length() >= 8 && password.length() <= 16) {

                        if (confirmPassword != null && !"".equals(confirmPassword)) {

                            if (confirmPassword.length() >= 8 && confirmPassword.length() <= 16) {

                                // Exact, case-sensitive match.
                                if (password.equals(confirmPassword)) {

                                    bodyParams.clear();
                                    // userId is read from the shared mineApplication object, not
                                    // from this screen.
                                    bodyParams.put("userId", mineApplication.getUserId_2());
                                    bodyParams.put("nickName", nickname);
                                    bodyParams.put("password", password);
                                    // 转换成字符串
                                    String jsonData = MapManager.mapToJsonStr(bodyParams);

                                    //data数据加密
                                    try {
                                        // Only the encrypted JSON goes out: the map is rebuilt to
                                        // hold a single data entry, so the nickname and password
                                        // are not sent as separate plain fields.
                                        String dataEncrypt = AESManager.aesEncrypt(jsonData);
                                        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                                        // 清除之前的参数
                                        bodyParams.clear();
                                        bodyParams.put("data", dataEncrypt);

                                        // 测试解密是否正常
                                        AESManager.aesDecrypt(dataEncrypt);
                                        // 网络请求
                                        presenter.personalInfo(url, bodyParams, fileList);
                                    } catch (Exception e) {
                                        // Any encryption or decryption failure is only printed; no
                                        // request is sent and the user sees no message.
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToast(getResources().getString(R.string.two_inconsistencies_in_password_input));
                                }
                            } else {
                                showToast(getResources().getString(R.string.confirmation_password_wrong_digit_number));
                            }
                        } else {
                            showToast(getResources().getString(R.string.please_enter_a_confirmation_password));
                        }
                    } else {
                        showToast(getResources().getString(R.string.new_password_wrong_digit_number));
                    }
                } else {
                    showToast(getResources().getString(R.string.please_enter_a_new_password));
                }
            } else {
                showToast(getResources().getString(R.string.please_enter_a_nickname));
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    @Override
    protected void onDestroy() {
        edtNickname.clearFocus(); // 清除焦点
        edtNewPassword.clearFocus(); // 清除焦点
        edtConfirmPassword.clearFocus(); // 清除焦点
        super.onDestroy();
    }


    /**
     * Handles the four clicks wired by the generated binding; both portrait branches open the
     * popup anchored through viewBottom.
     */
    @OnClick({R.id.layout_back, R.id.imv_head_portrait, R.id.tev_complete, R.id.tev_ignore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back: // 返回按钮
                finish();
                break;
            case R.id.imv_head_portrait: // 头像
                showHeadPortraitPopupWindow(viewBottom);
                break;
            case R.id.layout_head_portrait_editor: // 头像编辑布局
                showHeadPortraitPopupWindow(viewBottom);
                break;
            case R.id.tev_complete: // 完成
                // Validation, encryption and sending all happen inside initPersonalInfo.
                initPersonalInfo();
                break;
            case R.id.tev_ignore: // 忽略
                // 跳过完善信息 杀掉所有活动 跳转到主界面
                ActivityManager.finishGrossActivity(PerfectPersonalInfoActivity.this); // 杀掉所有活动

                Intent intent = new Intent(PerfectPersonalInfoActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("fromToWhichFragment", "FirstPageFragment"); // 表示要返回到FirstPage
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
