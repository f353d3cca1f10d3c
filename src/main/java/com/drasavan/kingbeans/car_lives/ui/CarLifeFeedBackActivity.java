/*
 * Shows a feedback form where the user picks one of two problem types, types a suggestion with a
 * live character counter, and attaches up to three photos. Tapping the camera cell in the photo
 * grid opens a bottom popup menu. Its first two rows launch PictureSelector for the gallery or the
 * camera, and both return under the same request code to onActivityResult. That handler appends
 * the picked media, rebuilds fileList from their compressed paths, renames the files through
 * UpdateFileNameManager and refills the grid, keeping uploadPhotosList, fileList and the adapter
 * in the same order so that removal by position stays aligned. maxUploadNum tracks the slots left
 * and caps the next gallery selection.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.UpdateFileNameManager;
import com.drasavan.kingbeans.mine.module.feed_back.adapter.UploadPhotosAdapter;
import com.drasavan.kingbeans.mine.module.feed_back.ui.ShowPicturesActivity;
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
 * Implements the item-click callback itself so the photo grid adapter can report taps on its cells
 * to onItemClickListener below.
 */
public class CarLifeFeedBackActivity extends BaseMvpAppActivity implements RcvOnItemViewClickListener {
    private static final String TAG = "FeedbackActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_functional_abnormality)
    TextView tevFunctionalAbnormality;
    @BindView(R.id.tev_experiencing_problems)
    TextView tevExperiencingProblems;
    @BindView(R.id.edt_suggestions)
    EditText edtSuggestions;
    @BindView(R.id.tev_word_number)
    TextView tevWordNumber;
    @BindView(R.id.tev_upload_photos)
    TextView tevUploadPhotos;
    @BindView(R.id.upload_photos_recycler_view)
    RecyclerView uploadPhotosRecyclerView;
    @BindView(R.id.tev_submit_feedback)
    TextView tevSubmitFeedback;
    /**
     * Used only as the anchor passed to showAtLocation when the photo menu pops up.
     */
    @BindView(R.id.view_bottom)
    View viewBottom;

    private List<File> fileList;                            // 多张照片文件
    private List<LocalMedia> uploadPhotosList;              // 多张照片
    private SelectPhotosAdapter selectPhotosAdapter;        // 底部弹窗选项列表
    private UploadPhotosAdapter uploadPhotosAdapter;        // 用户反馈上传图片列表
    /**
     * Lives inside the popup's content view and is assigned when the popup's initViews runs, not
     * by ButterKnife.
     */
    private RecyclerView selectPhotosRecyclerView;
    private GridLayoutManager gridLayoutManager;            // 上传图片网格布局
    private LinearLayoutManager layoutManager;              // 底部弹窗线性布局
    /**
     * Slots left: starts at 3, is reset to 3 minus the photo count after each pick, and rises by
     * one per removed photo, e.g. picking 2 leaves 1.
     */
    private int maxUploadNum;                               // 最多上传图片数量
    /**
     * 1 means functional abnormality and 2 means experiencing problems, as set in onViewClicked.
     */
    private int typesOfFeedbackProblemsInt;                 // 反馈问题类型int
    private String typesOfFeedbackProblemsName;             // 反馈问题类型
    private List<String> stringuploadPhotosList;            // 底部弹窗数据list
    private CommonPopupWindow uploadPhotosWindow;
    /**
     * Kept in a field so onDestroy can detach the same listener instance.
     */
    private TextWatcher textWatcher;
    private String suggestionsStr;                          // 反馈意见

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_feed_back);
        ButterKnife.bind(this);
        // initData must run before initViews because it adds the loadView that initViews resizes
        // and fills stringuploadPhotosList, which the popup's adapter copies when initPopupWindow
        // builds it.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // Overlays the base class's loadView across the whole content area, centred.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);

        // Row order matters: the popup's click handler treats index 0 as gallery and 1 as camera,
        // and any other index, here the cancel row, only closes the menu.
        stringuploadPhotosList = new ArrayList<>();
        stringuploadPhotosList.add(getResources().getString(R.string.selection_from_mobile_phone_album));       // 从手机相册选择
        stringuploadPhotosList.add(getResources().getString(R.string.shoot));                                   // 拍摄
        stringuploadPhotosList.add(getResources().getString(R.string.cancel));                                  // 取消

        fileList = new ArrayList<>();
        uploadPhotosList = new ArrayList<>();
        // initPresenter returns null, so presenter stays null on this screen.
        presenter = initPresenter();
        /**
         * 默认类型为功能异常
         */
        typesOfFeedbackProblemsInt = 1;
        // Taken from the button label so the default name matches the first button's visible text.
        typesOfFeedbackProblemsName = tevFunctionalAbnormality.getText().toString();
        maxUploadNum = 3;
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens over the
        // suggestion box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loadView.setSize(120);
        initAdapter();
        initPopupWindow();
        //设置editText的文字监听改变当前文字个数
        //当文字改变时重新设置当前文字的个数显示
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //如果输入框没有内容，不统计
                String content = editable.toString();
                if ((content != null) && (!("".equals(content)))) {
                    // Shows the length against 200, e.g. 15 characters become "15/200"; this line
                    // only displays the count.
                    tevWordNumber.setText(content.length() + "/200");
                }
            }
        };
        edtSuggestions.addTextChangedListener(textWatcher);
    }

    /**
     * 初始化RecyclerViewAdapter
     */
    private void initAdapter() {
        // Three columns, matching the three-photo limit.
        gridLayoutManager = new GridLayoutManager(this, 3);
        uploadPhotosRecyclerView.setLayoutManager(gridLayoutManager);
        uploadPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
        uploadPhotosAdapter = new UploadPhotosAdapter(this);
        uploadPhotosRecyclerView.setAdapter(uploadPhotosAdapter);
        // Grid taps come back to this activity's onItemClickListener, keyed by the id of the
        // tapped child view.
        uploadPhotosAdapter.setRcvOnItemViewClickListener(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopupWindow() {
        // The anonymous subclass supplies the content, the click handling and the dismiss
        // behaviour, and from inside it sets the outer fields selectPhotosRecyclerView,
        // layoutManager and selectPhotosAdapter.
        uploadPhotosWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                selectPhotosRecyclerView = view.findViewById(R.id.select_photos_recycler_view);                // 选择相册列表
                //设置RecyclerView布局
                layoutManager = new LinearLayoutManager(CarLifeFeedBackActivity.this);
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(CarLifeFeedBackActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Clears before adding so the menu holds exactly the three strings built in
                // initData.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringuploadPhotosList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View childView) {
                        switch (position) {
                            case 0: //选择相册
                                // maxSelectNum uses the remaining slots, so with one photo already
                                // attached at most two more can be picked; results return to
                                // onActivityResult under CHOOSE_REQUEST.
                                PictureSelector.create(CarLifeFeedBackActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .maxSelectNum(maxUploadNum)// 最大图片选择数量 int
                                        .minSelectNum(0)// 最小选择数量 int
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                        .previewImage(true)// 是否可预览图片 true or false
                                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                                        .isCamera(false)// 是否显示拍照按钮 true or false
                                        .enableCrop(false)// 是否裁剪 true or false
                                        .compress(true)// 是否压缩 true or false
                                        .imageFormat(".png")
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                break;
                            case 1: //拍摄
                                // Camera capture uses the same request code, so both routes share
                                // one result branch; no selection cap is set on this route.
                                PictureSelector.create(CarLifeFeedBackActivity.this)
                                        .openCamera(PictureMimeType.ofImage())// 拍照图片
                                        .compress(true)// 是否压缩 true or false
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                        }
                        // Runs for every row, so tapping the cancel row only closes the menu.
                        uploadPhotosWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming applied in showUploadPhotosPopupWindow, whether the menu
                // closes by a row tap, an outside touch or the back key.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = CarLifeFeedBackActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        CarLifeFeedBackActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        CarLifeFeedBackActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * 显示上传相册PopupWindow菜单
     */
    private void showUploadPhotosPopupWindow(View view) {
        PopupWindow popupWindow = uploadPhotosWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));   // 设置背景
        popupWindow.setOutsideTouchable(true);                                                                      // 触摸popupWindow外部，popupWindow消失
        popupWindow.setFocusable(true);                                                                            // 使其聚焦,可以响应事件
        // The anchor only supplies the window; the menu itself sits at the bottom centre of the
        // screen.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the menu is open; the dismiss listener sets it
        // back to 1.0.
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult");
        // Cancelled or failed picks are ignored, leaving every list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:              //相机拍照、从相册进入后，获取图片结果
                    // Appends rather than replaces, so a second pick adds to the photos already
                    // chosen.
                    uploadPhotosList.addAll(PictureSelector.obtainMultipleResult(data));
                    LogManager.i(TAG, uploadPhotosList.get(0).getPath());
                    LogManager.i(TAG, "size=" + uploadPhotosList.size());
                    // fileList is rebuilt from every entry, not just the new ones, so it stays
                    // index-aligned with uploadPhotosList.
                    fileList.clear();
                    for (int i = 0; i < uploadPhotosList.size(); i++) {
                        // Uses the compressed path, which PictureSelector fills because
                        // compress(true) is set on both routes.
                        fileList.add(new File(uploadPhotosList.get(i).getCompressPath()));
                    }
                    //updateFileListName方法会重命名上传照片的文件名
                    //并把重命名后的List返回
                    try {
                        // The renamed list replaces fileList, so the grid and later removals work
                        // on the renamed files.
                        List<File> files = UpdateFileNameManager.updateFileListName(CarLifeFeedBackActivity.this, fileList);
                        fileList.clear();
                        fileList.addAll(files);
                        //重命名后清除RecyclerView的item，再添加重命名后的数据
                        uploadPhotosAdapter.clearData();
                        uploadPhotosAdapter.addAllData(fileList);
                        // Recomputes the slots from the full count, e.g. 1 earlier plus 2 new
                        // gives 3 - 3 = 0.
                        maxUploadNum = 3;
                        maxUploadNum -= uploadPhotosList.size();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 重置所有button状态
     */
    private void initButtons() {
        // Only resets both buttons to grey; callers highlight the chosen one afterwards, so this
        // call must come first.
        tevFunctionalAbnormality.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevExperiencingProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevFunctionalAbnormality.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevExperiencingProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
    }

    /**
     * 图片列表点击接口回调
     *
     * @param position
     */
    @Override
    public void onItemClickListener(int position, View childView) {
        // Dispatches on the id of the tapped child; position only selects which photo is meant.
        switch (childView.getId()) {
            case R.id.imv_camera:           //上传照片
                showUploadPhotosPopupWindow(viewBottom);
                break;
            case R.id.layout_cross:         //取消选择
                // Removes the same index from both lists, which relies on their shared order, then
                // refills the grid and frees a slot, e.g. 3 photos with 0 slots become 2 photos
                // with 1 slot.
                uploadPhotosList.remove(position);
                fileList.remove(position);
                uploadPhotosAdapter.clearData();
                uploadPhotosAdapter.addAllData(fileList);
                maxUploadNum += 1;
                break;
            case R.id.imv_upload_photos:    //跳转查看点击的图片
                Intent intent = new Intent(this, ShowPicturesActivity.class);
                Bundle bundle = new Bundle();
                ArrayList<String> photosUrlList = new ArrayList<>();
                for (int i = 0; i < uploadPhotosList.size(); i++) {
                    // The viewer gets the compressed paths from uploadPhotosList rather than the
                    // renamed files in fileList.
                    photosUrlList.add(uploadPhotosList.get(i).getCompressPath());
                }
                // currentPosition tells the viewer which photo in photosUrlList was tapped.
                bundle.putInt("currentPosition", position);
                bundle.putStringArrayList("photosUrlList", photosUrlList);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the counter listener from the edit text before the base teardown runs.
        if (textWatcher != null) {
            edtSuggestions.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();
    }

    /**
     * 控件点击回调
     *
     * @param view
     */
    @OnClick({R.id.layout_back, R.id.tev_experiencing_problems, R.id.tev_submit_feedback, R.id.tev_functional_abnormality})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_functional_abnormality:
                // Stores both the numeric code and the visible label of the selected type.
                typesOfFeedbackProblemsInt = 1;
                typesOfFeedbackProblemsName = tevFunctionalAbnormality.getText().toString();
                initButtons();
                tevFunctionalAbnormality.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevFunctionalAbnormality.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_experiencing_problems:
                typesOfFeedbackProblemsInt = 2;
                typesOfFeedbackProblemsName = tevExperiencingProblems.getText().toString();
                initButtons();
                tevExperiencingProblems.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevExperiencingProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_submit_feedback:
                Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
