/*
 * Collects a review of an order passed in through the intent: three 1–5 star ratings (environment,
 * technician level, service attitude), required review text, and photos from the gallery or
 * camera. onCreate binds the views, then initViews builds the photo grid and the picker popup,
 * then initData shows the order's name and logo. Star taps go through onViewClicked to three
 * rating methods that redraw the stars and store the score fields. Tapping a grid tile opens the
 * popup; PictureSelector results come back in onActivityResult, which rebuilds the file list and
 * the grid. Submitting encrypts a JSON body and hands it to the presenter, and the isClicke flag
 * blocks a second send until the presenter or the network check answers.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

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
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.UpdateFileNameManager;
import com.drasavan.kingbeans.mine.module.feed_back.ui.ShowPicturesActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.adapter.SendEvaluateImgAdapter;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.ICarLifeSendEvaluateView;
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

public class CarLifeSendEvaluateActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements RcvOnItemViewClickListener,ICarLifeSendEvaluateView{
    private static final String TAG = "CarLifeSendEvaluateActivity";
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_evaluate_shop_name)
    TextView tevEvaluateShopName;
    @BindView(R.id.imv_evaluate_shop_logo)
    ImageView imvEvaluateShopLogo;
    @BindView(R.id.imv_car_life_shop_environmental_science_star_one)
    ImageView imvCarLifeShopEnvironmentalScienceStarOne;
    @BindView(R.id.imv_car_life_shop_environmental_science_star_two)
    ImageView imvCarLifeShopEnvironmentalScienceStarTwo;
    @BindView(R.id.imv_car_life_shop_environmental_science_star_thre)
    ImageView imvCarLifeShopEnvironmentalScienceStarThre;
    @BindView(R.id.imv_car_life_shop_environmental_science_star_four)
    ImageView imvCarLifeShopEnvironmentalScienceStarFour;
    @BindView(R.id.imv_car_life_shop_environmental_science_star_five)
    ImageView imvCarLifeShopEnvironmentalScienceStarFive;
    @BindView(R.id.imv_car_life_shop_technician_level_star_one)
    ImageView imvCarLifeShopTechnicianLevelStarOne;
    @BindView(R.id.imv_car_life_shop_technician_level_star_two)
    ImageView imvCarLifeShopTechnicianLevelStarTwo;
    @BindView(R.id.imv_car_life_shop_technician_level_star_thre)
    ImageView imvCarLifeShopTechnicianLevelStarThre;
    @BindView(R.id.imv_car_life_shop_technician_level_star_four)
    ImageView imvCarLifeShopTechnicianLevelStarFour;
    @BindView(R.id.imv_car_life_shop_technician_level_star_five)
    ImageView imvCarLifeShopTechnicianLevelStarFive;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_one)
    ImageView imvCarLifeShopServiceAttitudeStarOne;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_two)
    ImageView imvCarLifeShopServiceAttitudeStarTwo;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_thre)
    ImageView imvCarLifeShopServiceAttitudeStarThre;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_four)
    ImageView imvCarLifeShopServiceAttitudeStarFour;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_five)
    ImageView imvCarLifeShopServiceAttitudeStarFive;
    @BindView(R.id.edit_evaluate_content)
    EditText editEvaluateContent;
    @BindView(R.id.upload_photos_recycler_view)
    RecyclerView uploadPhotosRecyclerView;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.imv_car_life_shop_environmental_science_str)
    TextView imvCarLifeShopEnvironmentalScienceStr;
    @BindView(R.id.imv_car_life_shop_service_attitude_str)
    TextView imvCarLifeShopServiceAttitudeStr;
    @BindView(R.id.imv_car_life_shop_technician_level_str)
    TextView imvCarLifeShopTechnicianLevelStr;
    @BindView(R.id.ll_environmental_science)
    LinearLayout llEnvironmentalScience;
    @BindView(R.id.tev_environmental_science)
    TextView tevEnvironmentalScience;
    @BindView(R.id.ll_technician_level)
    LinearLayout llTechnicianLevel;
    @BindView(R.id.tev_technician_level)
    TextView tevTechnicianLevel;
    @BindView(R.id.ll_service_attitude)
    LinearLayout llServiceAttitude;
    @BindView(R.id.tev_service_attitude)
    TextView tevServiceAttitude;
    @BindView(R.id.imv_back)
    ImageView imvBack;

    /**
     * Adapter for the option list inside the popup; it is created in the popup's initViews, not in
     * initAdapter.
     */
    private SelectPhotosAdapter selectPhotosAdapter;
    /**
     * Grid adapter that shows the chosen photos and reports tile clicks back to
     * onItemClickListener.
     */
    private SendEvaluateImgAdapter uploadPhotosAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager layoutManager;
    /**
     * Bottom popup that offers album, camera or cancel; built once in initPopupWindow and reused
     * on every show.
     */
    private CommonPopupWindow uploadPhotosWindow;
    /**
     * Popup labels in a fixed order. The popup click handler switches on position, so index 0 must
     * stay album, 1 camera and 2 cancel.
     */
    private List<String> stringuploadPhotosList;
    private RecyclerView selectPhotosRecyclerView;
    /**
     * Files sent with the review, index-aligned with uploadPhotosList; the delete handler removes
     * the same position from both lists.
     */
    private List<File> fileList;
    /**
     * Media picked so far; each picker result is appended here, so picks from several sessions add
     * up.
     */
    private List<LocalMedia> uploadPhotosList;
    /**
     * Number of photos still allowed, out of 5. After picking 3 it becomes 5 - 3 = 2, and deleting
     * one raises it to 3. It caps the gallery's maxSelectNum.
     */
    private int maxUploadNum;
    /**
     * Submit gate. It is set false just before sendEvaluate and set back to true on success, on
     * error and when there is no network, so repeated taps send one request.
     */
    private boolean isClicke;
    /**
     * Order being reviewed, read from the "changeBeanList" extra. sendEvaluate reads its name,
     * shop id and id, so the screen must be opened with that extra.
     */
    private MineOrderListBean.DataBean.ListBean changeMineOrderBean;
    /**
     * Scores sent to the server; each is 5 unless the user taps a star in that row.
     */
    private int environmentScore=5,technicianScore=5,attitudeScore=5;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_send_evaluate);
        // Views must be bound before initViews and initData, which use the bound fields.
        ButterKnife.bind(this);
        // initViews runs first so the lists, grid and popup exist before any data or clicks
        // arrive.
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Enables submitting for a fresh screen.
        isClicke = true;
        // Adds the inherited loadView over the whole content, centred, so showLoading and
        // hideLoading can toggle it over the form.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);
        // Builds the presenter that sendEvaluate calls; it gets this activity as its view for the
        // success and error callbacks.
        presenter = initPresenter();
        // Without the extra the name and logo stay empty and changeMineOrderBean stays null.
        if (getIntent().getSerializableExtra("changeBeanList") != null){
            changeMineOrderBean = (MineOrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("changeBeanList");
            tevEvaluateShopName.setText(changeMineOrderBean.getPackageName());
            // The logo is loaded only when its URL is non-empty; otherwise the ImageView keeps its
            // layout default.
            if (!TextUtils.isEmpty(changeMineOrderBean.getLogo())){
                Glide.with(this).load(changeMineOrderBean.getLogo()).into(imvEvaluateShopLogo);
            }
        }
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // Pan mode moves the window instead of resizing it, so the text box stays visible above
        // the keyboard without squeezing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The labels are filled before initPopupWindow so the popup's initViews can copy them into
        // its adapter.
        stringuploadPhotosList = new ArrayList<>();
        stringuploadPhotosList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringuploadPhotosList.add(getResources().getString(R.string.shoot));
        stringuploadPhotosList.add(getResources().getString(R.string.cancel));
        // Both photo lists start empty and grow through onActivityResult.
        fileList = new ArrayList<>();
        uploadPhotosList = new ArrayList<>();
        maxUploadNum = 5;
        // The grid is set up before the popup; the popup only opens from a grid tile click.
        initAdapter();
        initPopupWindow();
    }
    /**
     * 环保分数
     */
    private void initScienceStar(int i) {
        // The score is stored before the stars are redrawn, so even a value outside 1–5 is kept
        // and later sent.
        environmentScore = i;
        // Resets every star to off and clears the label, so a lower rating after a higher one
        // leaves no stale stars lit.
        imvCarLifeShopEnvironmentalScienceStarFive.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopEnvironmentalScienceStarFour.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopEnvironmentalScienceStarThre.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopEnvironmentalScienceStarTwo.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopEnvironmentalScienceStarOne.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopEnvironmentalScienceStr.setText("");
        // The cases fall through on purpose: for i = 3 the case 3 branch lights star three and
        // then runs on to two and one before the break, lighting three stars in total. Values
        // outside 1–5 light nothing.
        switch (i){
            case 5:
                imvCarLifeShopEnvironmentalScienceStarFive.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 4:
                imvCarLifeShopEnvironmentalScienceStarFour.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 3:
                imvCarLifeShopEnvironmentalScienceStarThre.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 2:
                imvCarLifeShopEnvironmentalScienceStarTwo.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 1:
                imvCarLifeShopEnvironmentalScienceStarOne.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
                break;
            default:break;
        }
        // A second switch sets the word label, from very bad at 1 to very good at 5; other values
        // leave it blank.
        switch (i){
            case 1:
                imvCarLifeShopEnvironmentalScienceStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_very_bad));
                break;
            case 2:
                imvCarLifeShopEnvironmentalScienceStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_bad));
                break;
            case 3:
                imvCarLifeShopEnvironmentalScienceStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str));
                break;
            case 4:
                imvCarLifeShopEnvironmentalScienceStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_good));
                break;
            case 5:
                imvCarLifeShopEnvironmentalScienceStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_very_good));
                break;
            default:break;
        }
    }
    /**
     * 技师分数
     */
    private void initTechnicianStar(int i) {
        // Same pattern as the environment row: store the score, reset all five stars and the
        // label, then light stars by fall-through.
        technicianScore = i;
        imvCarLifeShopTechnicianLevelStarOne.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopTechnicianLevelStarFive.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopTechnicianLevelStarTwo.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopTechnicianLevelStarThre.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopTechnicianLevelStarFour.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopTechnicianLevelStr.setText("");
        // For i = 2 the case 2 branch lights star two and falls into case 1, leaving stars one and
        // two on.
        switch (i){
            case 5:
                imvCarLifeShopTechnicianLevelStarFive.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 4:
                imvCarLifeShopTechnicianLevelStarFour.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 3:
                imvCarLifeShopTechnicianLevelStarThre.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 2:
                imvCarLifeShopTechnicianLevelStarTwo.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 1:
                imvCarLifeShopTechnicianLevelStarOne.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
                break;
            default:break;
        }
        // Label chosen from the same five strings as the other rows, keyed by the score.
        switch (i){
            case 1:
                imvCarLifeShopTechnicianLevelStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_very_bad));
                break;
            case 2:
                imvCarLifeShopTechnicianLevelStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_bad));
                break;
            case 3:
                imvCarLifeShopTechnicianLevelStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str));
                break;
            case 4:
                imvCarLifeShopTechnicianLevelStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_good));
                break;
            case 5:
                imvCarLifeShopTechnicianLevelStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_very_good));
                break;
            default:break;
        }
    }
    /**
     *服务态度分数
     */
    private void initServiceStar(int i) {
        // Same pattern for service attitude; attitudeScore is what sendEvaluate sends.
        attitudeScore = i;
        imvCarLifeShopServiceAttitudeStarOne.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopServiceAttitudeStarTwo.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopServiceAttitudeStarThre.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopServiceAttitudeStarFour.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopServiceAttitudeStarFive.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_off);
        imvCarLifeShopServiceAttitudeStr.setText("");
        // Fall-through lights stars from i down to one; i = 5 lights all five.
        switch (i){
            case 5:
                imvCarLifeShopServiceAttitudeStarFive.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 4:
                imvCarLifeShopServiceAttitudeStarFour.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 3:
                imvCarLifeShopServiceAttitudeStarThre.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 2:
                imvCarLifeShopServiceAttitudeStarTwo.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
            case 1:
                imvCarLifeShopServiceAttitudeStarOne.setImageResource(R.mipmap.icon_car_life_send_evaluate_star_on);
                break;
            default:break;
        }
        // Word label for the service attitude score.
        switch (i){
            case 1:
                imvCarLifeShopServiceAttitudeStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_very_bad));
                break;
            case 2:
                imvCarLifeShopServiceAttitudeStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_bad));
                break;
            case 3:
                imvCarLifeShopServiceAttitudeStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str));
                break;
            case 4:
                imvCarLifeShopServiceAttitudeStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_good));
                break;
            case 5:
                imvCarLifeShopServiceAttitudeStr.setText(getResources().getString(R.string.car_life_shop_evaluate_str_very_good));
                break;
            default:break;
        }
    }
    private void initAdapter() {
        // Three columns, so the chosen photos and the add tile wrap into rows of three.
        gridLayoutManager = new GridLayoutManager(CarLifeSendEvaluateActivity.this, 3);
        uploadPhotosRecyclerView.setLayoutManager(gridLayoutManager);
        uploadPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
        uploadPhotosAdapter = new SendEvaluateImgAdapter(CarLifeSendEvaluateActivity.this);
        uploadPhotosRecyclerView.setAdapter(uploadPhotosAdapter);
        // The activity is the grid's click listener; onItemClickListener tells the add, delete and
        // preview tiles apart by the clicked view's id.
        uploadPhotosAdapter.setRcvOnItemViewClickListener(this);
    }

    private void initPopupWindow() {
        // Anonymous CommonPopupWindow that fills in the initViews, initEvent and initWindow hooks
        // with the option list, its click handling and the undimming on dismiss.
        uploadPhotosWindow = new CommonPopupWindow(CarLifeSendEvaluateActivity.this, R.layout.popup_window_personal_info, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                selectPhotosRecyclerView = (RecyclerView) view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(CarLifeSendEvaluateActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(CarLifeSendEvaluateActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Clears and refills so the list shows exactly the three labels even if this hook
                // runs again.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringuploadPhotosList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View v) {
                        // Position 0 opens the gallery for up to maxUploadNum images, compressed
                        // and as PNG, with the in-gallery camera off. Position 1 opens the camera
                        // directly. Both use CHOOSE_REQUEST, so onActivityResult handles both the
                        // same way.
                        switch (position) {
                            case 0:
                                PictureSelector.create(CarLifeSendEvaluateActivity.this)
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
                            case 1:
                                PictureSelector.create(CarLifeSendEvaluateActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            default:
                                break;
                        }
                        // Dismisses after any row, including cancel, which triggers the dismiss
                        // listener below.
                        uploadPhotosWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Restores full alpha and clears the dim flag that showUploadPhotosPopupWindow
                // set. A listener is used so the dim is also removed when the popup closes from an
                // outside touch.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        final WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * Shows the picker popup at the bottom of the screen and dims the activity behind it; the
     * dismiss listener set in initPopupWindow undoes the dim.
     */
    private void showUploadPhotosPopupWindow(View view) {
        PopupWindow popupWindow = uploadPhotosWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        // Outside touch and focus let a tap outside the popup or the back key dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Lowers the window alpha to 0.5 with FLAG_DIM_BEHIND while the popup is up.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }
    @Override
    protected CarLifePresenterImpl initPresenter() {
        // Passes this activity both as context and as the view the presenter reports back to.
        return new CarLifePresenterImpl(this,this);
    }

    /**
     * 发表评论
     */
    private void sendEvaluate() {
        // With no network nothing is sent, and the gate is reopened so the user can retry.
        if(Okhttp3Manager.isNetworkAvailable(CarLifeSendEvaluateActivity.this)) {
            url = "http://service.example:2202/hdMaintain/addComment";
            // bodyParams is shared inherited state, so it is cleared first to drop keys left by
            // earlier requests.
            bodyParams.clear();
            bodyParams.put("userId",mineApplication.getUserId_2());
            bodyParams.put("content", editEvaluateContent.getText().toString());
            bodyParams.put("packageName",changeMineOrderBean.getPackageName());
            bodyParams.put("shopId",changeMineOrderBean.getShopId());
            bodyParams.put("orderId",changeMineOrderBean.getId());
            // Scores go as strings by concatenation, so a score of 4 is sent as "4".
            bodyParams.put("environmentScore", environmentScore +"");
            bodyParams.put("technicianScore", technicianScore +"");
            bodyParams.put("attitudeScore",  attitudeScore+"");
            // The plain fields are turned into one JSON string, which is then encrypted as a
            // whole.
            String json = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + json);
            try {
                String dataEncrypt = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The body is replaced by a single "data" entry holding the ciphertext; the plain
                // fields are not sent separately.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is only written to the log and is not used in the request.
                String jsonDta = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + jsonDta);
                // The presenter sends the encrypted body together with fileList; an empty list
                // means a review without photos. Its result comes back through sendEvaluateSuccess
                // or sendEvaluateError.
                presenter.sendEvaluate(url, bodyParams,fileList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            isClicke = true;
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void showLoading() {
        // Shows and animates the overlay added in initData.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // Stops the animation before hiding, the reverse order of showLoading.
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    public void sendEvaluateSuccess(String str) {
        // Shows the server's message, reopens the gate and opens the order list with "selectItem"
        // set to 4.
        showToast(str);
        isClicke = true;
        Intent intent = new Intent(CarLifeSendEvaluateActivity.this,CarLifeMineOrderActivity.class);
        intent.putExtra("selectItem",4);
        startActivity(intent);
    }

    @Override
    public void sendEvaluateError(String str) {
        // The gate is reopened first so the user can resubmit after any error.
        isClicke = true;
        // An error string of "-1" shows the log-out dialog instead of a toast. The isDestroyed
        // check avoids showing a dialog on an activity that has already been torn down.
        if("-1".equals(str)){
            if (!isDestroyed()){
                AlertDialogManager.showLogOutAlertDialog(CarLifeSendEvaluateActivity.this);
            }
        }else {
            showToast(str);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult");
        // Cancelled picks change nothing; only RESULT_OK for CHOOSE_REQUEST is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // New picks are appended, so with 2 photos held and 3 more picked the list
                    // holds 5.
                    uploadPhotosList.addAll(PictureSelector.obtainMultipleResult(data));
                    LogManager.i(TAG, uploadPhotosList.get(0).getPath());
                    LogManager.i(TAG, "size=" + uploadPhotosList.size());
                    // fileList is rebuilt from every entry's compressed path so its indices match
                    // uploadPhotosList again.
                    fileList.clear();
                    for(int i =0;i<uploadPhotosList.size();i++){
                        fileList.add(new File(uploadPhotosList.get(i).getCompressPath()));
                    }
                    try {
                        // The renamed files replace the compressed ones in fileList and the grid
                        // is refreshed from them. On IOException fileList keeps the compressed
                        // files and the grid is not refreshed.
                        List<File> newList = UpdateFileNameManager.updateFileListName(CarLifeSendEvaluateActivity.this,fileList);
                        fileList.clear();
                        fileList.addAll(newList);
                        uploadPhotosAdapter.clearData();
                        uploadPhotosAdapter.addAllData(fileList);
                        // Remaining slots are recomputed from the total held, not from this pick
                        // alone: 5 held gives 0.
                        maxUploadNum = 5;
                        maxUploadNum = maxUploadNum - uploadPhotosList.size();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.layout_back,R.id.imv_car_life_shop_environmental_science_star_one,R.id.imv_car_life_shop_environmental_science_star_two,R.id.imv_car_life_shop_environmental_science_star_thre,
            R.id.imv_car_life_shop_environmental_science_star_four,R.id.imv_car_life_shop_environmental_science_star_five,R.id.imv_car_life_shop_technician_level_star_one,
            R.id.imv_car_life_shop_technician_level_star_two,R.id.imv_car_life_shop_technician_level_star_thre,
            R.id.imv_car_life_shop_technician_level_star_four,R.id.imv_car_life_shop_technician_level_star_five,R.id.imv_car_life_shop_service_attitude_star_one,
            R.id.imv_car_life_shop_service_attitude_star_two,R.id.imv_car_life_shop_service_attitude_star_thre,
            R.id.imv_car_life_shop_service_attitude_star_four,R.id.imv_car_life_shop_service_attitude_star_five,R.id.tv_evaluate})
    public void onViewClicked(View view) {
        // One handler serves back, all fifteen stars and submit; each star id passes its position,
        // 1 to 5, to its row's method.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.imv_car_life_shop_environmental_science_star_one:
                initScienceStar(1);
                break;
            case R.id.imv_car_life_shop_environmental_science_star_two:
                initScienceStar(2);
                break;
            case R.id.imv_car_life_shop_environmental_science_star_thre:
                initScienceStar(3);
                break;
            case R.id.imv_car_life_shop_environmental_science_star_four:
                initScienceStar(4);
                break;
            case R.id.imv_car_life_shop_environmental_science_star_five:
                initScienceStar(5);
                break;

            case R.id.imv_car_life_shop_technician_level_star_one:
                initTechnicianStar(1);
                break;
            case R.id.imv_car_life_shop_technician_level_star_two:
                initTechnicianStar(2);
                break;
            case R.id.imv_car_life_shop_technician_level_star_thre:
                initTechnicianStar(3);
                break;
            case R.id.imv_car_life_shop_technician_level_star_four:
                initTechnicianStar(4);
                break;
            case R.id.imv_car_life_shop_technician_level_star_five:
                initTechnicianStar(5);
                break;
            case R.id.imv_car_life_shop_service_attitude_star_one:
                initServiceStar(1);
                break;
            case R.id.imv_car_life_shop_service_attitude_star_two:
                initServiceStar(2);
                break;
            case R.id.imv_car_life_shop_service_attitude_star_thre:
                initServiceStar(3);
                break;
            case R.id.imv_car_life_shop_service_attitude_star_four:
                initServiceStar(4);
                break;
            case R.id.imv_car_life_shop_service_attitude_star_five:
                initServiceStar(5);
                break;
            case R.id.tv_evaluate:
                // Review text is required; photos and star changes are optional.
                if(!TextUtils.isEmpty(editEvaluateContent.getText().toString())) {
                    // While a request is in flight isClicke is false, so further taps are ignored
                    // without a message.
                    if (isClicke) {
                        isClicke = false;
                        sendEvaluate();
                    }
                }else {
                    showToast("请填写你的评价!");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickListener(int position, View v) {
        // Grid tile clicks are told apart by the clicked child view's id, not by the position
        // alone.
        switch (v.getId()) {
            case R.id.imv_camera:
                // The popup is anchored to the bottom view; showAtLocation places it at the bottom
                // of the screen.
                showUploadPhotosPopupWindow(viewBottom);
                break;
            case R.id.layout_cross:
                // Removes the same index from both parallel lists, redraws the grid from fileList
                // and gives back one slot.
                uploadPhotosList.remove(position);
                fileList.remove(position);
                uploadPhotosAdapter.clearData();
                uploadPhotosAdapter.addAllData(fileList);
                maxUploadNum++;
                break;
            case R.id.imv_upload_photos:
                // Opens the full-screen viewer at the tapped position with all compressed paths
                // while maxUploadNum is above zero; otherwise it shows the five-photo limit toast.
                if (maxUploadNum > 0) {
                    Intent intent = new Intent(CarLifeSendEvaluateActivity.this, ShowPicturesActivity.class);
                    Bundle bundle = new Bundle();
                    ArrayList<String> photosList = new ArrayList<>();
                    // Paths come from uploadPhotosList, which stays index-aligned with the grid,
                    // so currentPosition points at the tapped photo.
                    for (int j = 0; j < uploadPhotosList.size(); j++) {
                        photosList.add(uploadPhotosList.get(j).getCompressPath());
                    }
                    bundle.putInt("currentPosition", position);
                    bundle.putStringArrayList("photosUrlList", photosList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                } else {
                    showToast("最多上传5张图片");
                }
                break;
            default:
                break;
        }
    }
}
