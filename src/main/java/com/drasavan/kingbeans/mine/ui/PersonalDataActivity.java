/*
 * Shows the signed-in user's profile and lets the user replace the avatar. On start, the
 * presenter's queryUserData call fills the fields. Both its success and error callbacks then
 * request the user record from the server, and that reply fills the fields again, preferring the
 * last city for position. Tapping either avatar view opens a bottom popup whose rows start the
 * gallery or camera picker; the picked image returns through onActivityResult and is renamed,
 * previewed and uploaded with an encrypted userId body. The inherited url and bodyParams fields
 * are shared by every request, so each request clears bodyParams before filling it, and a -1 error
 * message from either server call opens the log-out dialog.
 */
package com.drasavan.kingbeans.mine.ui;

import android.content.Intent;
import android.os.Bundle;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.UpdateFileNameManager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.IPersonalDataView;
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

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseMvpAppActivity<IBaseView,MinePresenterImpl> implements IPersonalDataView{
    private static final String TAG = "PersonalDataActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.imv_head_portrait)
    CircleImageView imvHeadPortrait;
    @BindView(R.id.imv_head_portrait_editor)
    CircleImageView imvHeadPortraitEditor;
    @BindView(R.id.tev_nickname_tips)
    TextView tevNicknameTips;
    @BindView(R.id.tev_nickname)
    TextView tevNickname;
    @BindView(R.id.layout_nickname)
    FrameLayout layoutNickname;
    @BindView(R.id.tev_account_number_tips)
    TextView tevAccountNumberTips;
    @BindView(R.id.tev_account_number)
    TextView tevAccountNumber;
    @BindView(R.id.tev_membership_level_tips)
    TextView tevMembershipLevelTips;
    @BindView(R.id.imv_membership_level)
    ImageView imvMembershipLevel;
    @BindView(R.id.tev_inviter_tips)
    TextView tevInviterTips;
    @BindView(R.id.tev_inviter)
    TextView tevInviter;
    @BindView(R.id.tev_position_tips)
    TextView tevPositionTips;
    @BindView(R.id.tev_position)
    TextView tevPosition;
    @BindView(R.id.tev_register_time_tips)
    TextView tevRegisterTimeTips;
    @BindView(R.id.tev_register_time)
    TextView tevRegisterTime;
    @BindView(R.id.view_bottom)
    View viewBottom;

    /***********************PopupWindow**************************/
    private CommonPopupWindow headPortraitWindow; //修改头像PopupWindow
    private RecyclerView selectPhotosRecyclerView; //选择相片列表
    private LinearLayoutManager layoutManager;//线性布局管理器
    private SelectPhotosAdapter selectPhotosAdapter;//选择图片适配器
    /***********************Param**************************/
    private List<String> stringheadPortraitList; //选择图片列表
    /**
     * Holds the one image file to upload; it is cleared and refilled on each picker result, so the
     * presenter never receives an older pick.
     */
    private List<File> fileList; //图片文件列表

    /**
     * Whole picker result, of which only the first entry is read.
     */
    private List<LocalMedia> headPortraitList; // 选择的图片

    private String address;

    private int requestInterface; //1：修改头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        // Binding must run after setContentView and before initViews, which passes the bound
        // topbar to setTopBar.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Lays the loading view over the whole content, centred; showLoading and hideLoading
        // toggle its visibility.
        addContentView(loadView, layoutParams);
        requestInterface = 0;
        stringheadPortraitList = new ArrayList<>();
        // Row order here fixes the popup positions: 0 album, 1 shoot, 2 cancel. The switch in
        // onItemClickListener matches these positions, so reordering these lines changes what each
        // row does.
        stringheadPortraitList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringheadPortraitList.add(getResources().getString(R.string.shoot));
        stringheadPortraitList.add(getResources().getString(R.string.cancel));
        fileList = new ArrayList<>();
        // The presenter is created here in onCreate, before onStart calls initLoadData, which uses
        // it.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        loadView.setSize(120);
        // The popup is built once here and reused on every avatar tap.
        initPopupWindow();
    }

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(this,this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // Starts the chain: both the success and error callbacks of queryUserData lead on to
        // initUserInfo.
        presenter.queryUserData();
    }

    /************************PopupWindow**************************/
    private void initPopupWindow() {
        // Full-width, wrap-content popup. Its initViews, initEvent and initWindow overrides set up
        // the option list, the row clicks and the undimming on dismiss.
        headPortraitWindow = new CommonPopupWindow(PersonalDataActivity.this, R.layout.popup_window_personal_info,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            protected void initViews() {
                View view = getContentView();//获取视图
                selectPhotosRecyclerView = view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(PersonalDataActivity.this); // 初始化基于线性方式的RecyclerView
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置方向
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(PersonalDataActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                selectPhotosAdapter.clearData(); // 在加入数据之前清理数据
                selectPhotosAdapter.addAllData(stringheadPortraitList);

            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // Position 2, the cancel row, matches no case, so it only reaches the
                        // dismiss below.
                        switch (position){
                            case 0://相册
                                // Up to three images may be chosen here, but onActivityResult
                                // reads only the first item's compressed path.
                                PictureSelector.create(PersonalDataActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(3)// 最大图片选择数量 int
                                        .minSelectNum(0)// 最小选择数量 int
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                        .previewImage(true)// 是否可预览图片 true or false
                                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                                        .isCamera(false)// 是否显示拍照按钮 true or false
                                        .enableCrop(false)// 是否裁剪 true or false
                                        .compress(true)// 是否压缩 true or false
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                break;
                            case 1://相机
                                // Camera capture returns through the same CHOOSE_REQUEST code, so
                                // onActivityResult handles both sources alike.
                                PictureSelector.create(PersonalDataActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)// 是否压缩 true or false
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                break;
                        }
                        // Dismissing fires the onDismiss listener set in initWindow, which undoes
                        // the dimming.
                        headPortraitWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // 添加pop窗口关闭事件
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        // Restores full opacity and clears FLAG_DIM_BEHIND, reversing what
                        // showHeadPortraitPopupWindow set; without this the activity would stay
                        // dimmed after the popup closes.
                        WindowManager.LayoutParams lp = PersonalDataActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        PersonalDataActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        PersonalDataActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * Shows the popup at the bottom, horizontally centred, in the window of the given anchor view,
     * and dims the activity to alpha 0.5. Only the dismiss listener undoes the dim, so every show
     * must end in a dismiss.
     */
    private void showHeadPortraitPopupWindow(View value) {
        //PopupWindow浮动下拉框布局
        PopupWindow window = headPortraitWindow.getPopupWindow();
        //动画效果
        window.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        //点击其他地方消失
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        // Outside touch together with focus lets a tap outside close the popup, which in turn
        // triggers the dim reset.
        window.setOutsideTouchable(true);
        window.setFocusable(true); // 触摸获取焦点
        /**
         * 在底部居中显示
         */
        window.showAtLocation(value, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置PopupWindow透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including on return from the nickname screen, so the profile is
        // reloaded each time the activity becomes visible.
        initLoadData();
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult");
        // Only RESULT_OK with CHOOSE_REQUEST is handled; a cancelled picker or any other code
        // leaves the avatar and fileList unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
                        headPortraitList = PictureSelector.obtainMultipleResult(data);
                        /**
                         * 测试Log
                         */
                        LogManager.i(TAG, headPortraitList.get(0).getPath());
                        LogManager.i(TAG, headPortraitList.get(0).toString());
                        fileList.clear();
                        // The list is cleared first so that it holds only this pick's compressed
                        // file.
                        fileList.add(new File(headPortraitList.get(0).getCompressPath()));
                        try {
                            // The renamed list replaces fileList. If renaming throws IOException,
                            // the catch skips both the preview and the upload.
                            List<File> tempFile = UpdateFileNameManager.updateFileListName(PersonalDataActivity.this, fileList);//修改File名称
                            fileList.clear();
                            fileList.addAll(tempFile);
                            // Shows the local file at once, before the upload completes.
                            Glide.with(PersonalDataActivity.this).load(fileList.get(0).getAbsolutePath()).into(imvHeadPortrait);
                            initUpdateHeadPortrait();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 查询用户资料成功
     *
     * @param dataBean
     */
    @Override
    public void queryUserDataSuccess(UserInfoBean.DataBean dataBean) {
        // A null dataBean skips both the fill and the follow-up initUserInfo call.
        if (null != dataBean) {
            LogManager.i(TAG, "queryUserDataSuccess*****http://img.example:2302/" + dataBean.getUser().getUserImage());
            // The stored image path is appended to a fixed host prefix to form the load URL.
            Glide.with(PersonalDataActivity.this).load("http://img.example:2302/" + dataBean.getUser().getUserImage()).into(imvHeadPortrait);
            tevNickname.setText(dataBean.getUser().getNickName());
            tevAccountNumber.setText(dataBean.getUser().getMobile());
            // Levels are 1-based: level 1 gives case 0 and icon_member_level_0, and level 6 gives
            // icon_member_level_5. Any other level leaves the icon as it was.
            switch (dataBean.getUser().getLevel() - 1) {
                case 0:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_0);
                    break;
                case 1:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_1);
                    break;
                case 2:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_2);
                    break;
                case 3:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_3);
                    break;
                case 4:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_4);
                    break;
                case 5:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_5);
                    break;
            }
            tevInviter.setText(dataBean.getUser().getInvitePhone());
            // Position here is the raw cityId; userInfoSuccess later overwrites it, using lastCity
            // when that is non-empty.
            tevPosition.setText(dataBean.getUser().getCityId());
            // createTime is parsed with Long.valueOf as a millisecond count and then formatted.
            tevRegisterTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(dataBean.getUser().getCreateTime())));
            // Follows the local fill with the server request, whose reply refreshes the same
            // fields.
            initUserInfo();
        }
    }

    /**
     * 查询用户资料失败
     *
     * @param message
     */
    @Override
    public void queryUserDataError(String message) {
        // Failure still goes on to the server request, so the screen can be filled from
        // userInfoSuccess.
        initUserInfo();
    }

    /**
     * 获取用户信息成功
     *
     * @param response
     */
    @Override
    public void userInfoSuccess(UserInfoBean response) {
        // Does the same fill as queryUserDataSuccess, read from response.getData(), but with a
        // different rule for position and no further request.
        if (null != response) {
            LogManager.i(TAG, "queryUserDataSuccess*****http://img.example:2302/" + response.getData().getUser().getUserImage());
            Glide.with(PersonalDataActivity.this).load("http://img.example:2302/" + response.getData().getUser().getUserImage()).into(imvHeadPortrait);
            tevNickname.setText(response.getData().getUser().getNickName());
            tevAccountNumber.setText(response.getData().getUser().getMobile());
            switch (response.getData().getUser().getLevel() - 1) {
                case 0:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_0);
                    break;
                case 1:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_1);
                    break;
                case 2:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_2);
                    break;
                case 3:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_3);
                    break;
                case 4:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_4);
                    break;
                case 5:
                    imvMembershipLevel.setImageResource(R.mipmap.icon_member_level_5);
                    break;
            }
            tevInviter.setText(response.getData().getUser().getInvitePhone());
            // A non-empty lastCity wins; otherwise cityId is shown after passing through isEmpty.
            if (!TextUtils.isEmpty(response.getData().getUser().getLastCity())) {
                tevPosition.setText(response.getData().getUser().getLastCity());
            } else {
                tevPosition.setText(isEmpty(response.getData().getUser().getCityId()));
            }
            tevRegisterTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(response.getData().getUser().getCreateTime())));
        }
    }

    /**
     * 获取用户信息错误
     *
     * @param message
     */
    @Override
    public void userInfoError(String message) {
        // The message -1 opens the log-out dialog instead of a toast; updateHeadPortraitError
        // applies the same rule.
        if ("-1".equals(message)) {
            AlertDialogManager.showLogOutAlertDialog(PersonalDataActivity.this);
        } else {
            showToast(message);
        }
    }

    /**
     * 更新头像成功
     *
     * @param message
     */
    @Override
    public void updateHeadPortraitSuccess(String message) {
        showToast(message);
        // Closes the screen after a successful upload.
        finish();
    }

    /**
     * 更新头像失败
     *
     * @param message
     */
    @Override
    public void updateHeadPortraitError(String message) {
        LogManager.i(TAG, "updateHeadPortraitError");
        if ("-1".equals(message)) {
            AlertDialogManager.showLogOutAlertDialog(PersonalDataActivity.this);
        } else {
            showToast(message);
        }
    }


    /**
     * 修改头像
     */
    private void initUpdateHeadPortrait() {
        // With no network, or with a null or empty userId, nothing is sent and no message is
        // shown, unlike initUserInfo, which shows a toast.
        if (Okhttp3Manager.isNetworkAvailable(PersonalDataActivity.this)) {
            String userId = mineApplication.getUserId_2();
            if (userId != null && !"".equals(userId)) {
                url = "http://api.example:2202/hdUser/updateImg";
                requestInterface = 1;
                // bodyParams is shared with the other request, so it is cleared before use.
                bodyParams.clear();
                bodyParams.put("userId", userId);
                // The map holding userId becomes a JSON string. That string is AES-encrypted, and
                // the body is then replaced by a single data key holding the ciphertext.
                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonDta);
                try {
                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    // The decryption is a round trip whose text is only logged; the request
                    // carries the encrypted body.
                    String dataNew = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "dataNew*****" + dataNew);
                    // Sends fileList, filled in onActivityResult, with the body; the reply arrives
                    // at updateHeadPortraitSuccess or updateHeadPortraitError.
                    presenter.updateHeadPortrait(url, bodyParams, fileList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取用户信息
     */
    private void initUserInfo() {
        // Without network, only a toast is shown and no request is made.
        if (Okhttp3Manager.isNetworkAvailable(PersonalDataActivity.this)) {
            url = "http://api.example:2202/hdUser/v2/getUserById";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // jsonDta is reused three times: first the plain JSON, then the ciphertext that
                // goes into data, then the decrypted text, which is only logged.
                jsonDta = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + jsonDta);
                bodyParams.clear();
                bodyParams.put("data", jsonDta);
                jsonDta = AESManager.aesDecrypt(jsonDta);
                LogManager.i(TAG, "dataNew*****" + jsonDta);
                // The reply arrives at userInfoSuccess or userInfoError.
                presenter.userInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.imv_head_portrait, R.id.imv_head_portrait_editor, R.id.layout_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // Both avatar views open the same popup.
            case R.id.imv_head_portrait:
            case R.id.imv_head_portrait_editor:
                // viewBottom serves only as the anchor whose window the popup is shown in.
                showHeadPortraitPopupWindow(viewBottom);
                break;
            case R.id.layout_nickname:
                Intent intent = new Intent(this, SetupNicknameActivity.class);
                Bundle bundle = new Bundle();
                // Passes the nickname currently shown, which may be empty if neither profile call
                // has filled it yet.
                bundle.putString("nickname", tevNickname.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
