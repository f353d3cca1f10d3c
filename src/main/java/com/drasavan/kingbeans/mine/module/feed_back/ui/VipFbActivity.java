/*
 * Screen where a user picks one of four feedback categories, writes a suggestion, attaches images
 * and submits them. Images are chosen through a bottom popup that opens the PictureSelector
 * gallery or camera. Results land in onActivityResult, which rebuilds fileList from every picked
 * item, renames the files and refreshes the three-column grid. Submitting runs in two phases. The
 * submit button asks the presenter to upload fileList; each putImgToOssSuccess call adds one
 * returned path to upImgs, and once there are as many paths as files, initSubmitFeedback builds
 * the request, AES-encrypts its JSON and passes it to the presenter.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.UpdateFileNameManager;
import com.drasavan.kingbeans.mine.module.feed_back.adapter.UploadPhotosAdapter;
import com.drasavan.kingbeans.mine.module.feed_back.presenter.FeedbackPresenterImpl;
import com.drasavan.kingbeans.mine.module.feed_back.view.IVipFbView;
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
 * Serves as the view for FeedbackPresenterImpl, and also as the click listener for the image
 * grid's items.
 */
public class VipFbActivity extends BaseMvpAppActivity<IBaseView, FeedbackPresenterImpl>
        implements RcvOnItemViewClickListener, IVipFbView {
    /**
     * Log tag passed to every LogManager call in this class.
     */
    private static final String TAG = "VipFbActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_functional_abnormality)
    TextView tevFunctionalAbnormality;//功能异常
    @BindView(R.id.tev_experiencing_problems)
    TextView tevExperiencingProblems;//体验问题
    @BindView(R.id.tev_deals_problems)
    TextView tevDealsProblems;//交易问题
    @BindView(R.id.tev_order_problems)
    TextView tevOrderProblems;//预约问题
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
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    private List<String> stringuploadPhotosList;//上传照片选项
    private RecyclerView selectPhotosRecyclerView;//选择照片方式RecyclerView
    private CommonPopupWindow uploadPhotosWindow;//选择照片方式pop
    private LinearLayoutManager layoutManager;//上传照片选择方式列表LayoutManager
    private GridLayoutManager gridLayoutManager;//上传照片列表LayoutManager
    private SelectPhotosAdapter selectPhotosAdapter;//上传照片选择方式列表adapter
    private UploadPhotosAdapter uploadPhotosAdapter;//上传照片列表adapter
    private List<LocalMedia> uploadPhotosList;//上传照片列表
    /**
     * Number of images the gallery may still return, passed to maxSelectNum. It starts at 3, is
     * recomputed as 3 minus the picked count after each pick result, and grows by one on each
     * removal; with two images picked it is 1.
     */
    private int maxUploadNum;
    /**
     * Kept in a field so onDestroy can detach the same instance it attached.
     */
    private TextWatcher textWatcher;
    /**
     * Suggestion text read from the input when the request is built.
     */
    private String suggestionsStr;

    /**
     * Paths returned by the presenter's upload callbacks for the current submit; putImgToOss
     * resets it before each upload round.
     */
    private List<String> upImgs;

    /**
     * Renamed image files shown in the grid and sent for upload, built in uploadPhotosList order
     * so one adapter position indexes both lists.
     */
    private List<File> fileList;

    /**
     * Category code 1 to 4, set in onViewClicked and sent as "type".
     */
    private int typesOfFeedbackProblemsInt;
    /**
     * Label text of the selected category, sent as "typeName".
     */
    private String typesOfFeedbackProblemsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // The order of these three entries matters, because the popup's click handler switches on
        // position: 0 opens the gallery, 1 opens the camera, and any other position, such as the
        // cancel entry, only dismisses.
        stringuploadPhotosList = new ArrayList<String>();
        stringuploadPhotosList.add(getResources().getString(R.string.selection_from_mobile_phone_album));/***从手机相册选择***/
        stringuploadPhotosList.add(getResources().getString(R.string.shoot));/***拍摄***/
        stringuploadPhotosList.add(getResources().getString(R.string.cancel));/***取消***/

        fileList = new ArrayList<>();
        uploadPhotosList = new ArrayList<>();

        // The presenter must exist before any submit click reaches putImgToOss or
        // initSubmitFeedback.
        presenter = initPresenter();
        //默认反馈类型：功能异常
        typesOfFeedbackProblemsInt = 1;
        // The label is read from the view so that typeName matches category 1 even if the user
        // never taps a category.
        typesOfFeedbackProblemsName = tevFunctionalAbnormality.getText().toString();

        maxUploadNum = 3;
        setTopBar(topbar, R.color.colorWhiteA);
        // Resizing the window when the keyboard opens keeps the suggestion input and submit button
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initAdapter();
        initPopupWindow();

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s != null && !"".equals(s)) {
                    // The counter shows the current length over 200; typing 15 characters displays
                    // 15/200.
                    tevWordNumber.setText(s.length() + "/200");/***字符***/
                }
            }
        };
        edtSuggestions.addTextChangedListener(textWatcher);
    }

    private void initAdapter() {
        // Three columns, which matches the three-image limit in maxUploadNum.
        gridLayoutManager = new GridLayoutManager(this, 3);
        uploadPhotosRecyclerView.setLayoutManager(gridLayoutManager);
        uploadPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
        uploadPhotosAdapter = new UploadPhotosAdapter(this);
        uploadPhotosRecyclerView.setAdapter(uploadPhotosAdapter);
        // Taps on the camera tile, the remove cross or a thumbnail all come back to
        // onItemClickListener at the end of this class.
        uploadPhotosAdapter.setRcvOnItemViewClickListener(this);
    }

    @Override
    protected FeedbackPresenterImpl initPresenter() {
        return new FeedbackPresenterImpl(this, this);
    }

    private void initPopupWindow() {
        // One popup instance is built here and reused for every show. Its overridden hooks fill
        // the option list, wire the option clicks and restore the window brightness on dismiss.
        uploadPhotosWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View contentView = getContentView();

                selectPhotosRecyclerView = contentView.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(VipFbActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(VipFbActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Clearing before adding leaves exactly the three options, even if the hook runs
                // again.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringuploadPhotosList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // Both branches use CHOOSE_REQUEST, so gallery and camera results take the
                        // same path in onActivityResult. The gallery is capped at maxUploadNum and
                        // returns compressed PNG images.
                        switch (position) {
                            case 0:
                                //从相册选择
                                PictureSelector.create(VipFbActivity.this)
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
                                //拍摄
                                PictureSelector.create(VipFbActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            default:
                                break;
                        }
                        // Runs for every option, cancel included; the dismiss listener below then
                        // undoes the dimming.
                        uploadPhotosWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                //关闭时恢复窗口亮度
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Reverses the 0.5 alpha and the FLAG_DIM_BEHIND that
                        // showUploadPhotosPopupWindow applied, so the screen returns to full
                        // brightness however the popup closes.
                        WindowManager.LayoutParams lp = VipFbActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        VipFbActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        VipFbActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }


    /***
     * @返回值：void
     * @方法描述：显示选择照片方式pop
     */
    private void showUploadPhotosPopupWindow(View parentView) {
        // Animation, background, outside-touch and focus settings are applied again on each show
        // of the shared popup.
        PopupWindow popupWindow = uploadPhotosWindow.getPopupWindow();
        //设置动画
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        //设置背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        //点击外部空白处时，被关闭掉
        popupWindow.setOutsideTouchable(true);
        //设置能否获取触摸焦点
        popupWindow.setFocusable(true);
        //显示在界面底部
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //变暗
        WindowManager.LayoutParams lp;
        lp = getWindow().getAttributes();
        // Dims the activity to half brightness while the popup is open; the popup's dismiss
        // listener restores it.
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult");
        // Only successful results are handled, so a cancelled picker leaves every list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended, not replaced: picking one image and then two more
                    // gives three items.
                    uploadPhotosList.addAll(selectList);
                    LogManager.i(TAG, uploadPhotosList.get(0).getPath());
                    LogManager.i(TAG, "size=" + uploadPhotosList.size());
                    // fileList is rebuilt from the whole uploadPhotosList each time, from
                    // compressed paths, so earlier picks are not added twice.
                    fileList.clear();
                    for (int i = 0; i < uploadPhotosList.size(); i++) {
                        fileList.add(new File(uploadPhotosList.get(i).getCompressPath()));
                    }
                    try {
                        // If renaming throws IOException, fileList keeps the unrenamed files while
                        // the grid and maxUploadNum stay as they were before this result.
                        List<File> list = UpdateFileNameManager.updateFileListName(VipFbActivity.this, fileList);
                        fileList.clear();
                        fileList.addAll(list);
                        uploadPhotosAdapter.clearData();
                        uploadPhotosAdapter.addAllData(fileList);
                        // Resetting to 3 before subtracting keeps the count tied to the list size:
                        // three picks give 0, one pick gives 2.
                        maxUploadNum = 3;
                        maxUploadNum -= uploadPhotosList.size();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void submitFeedbackSuccess(String message) {
        // The screen closes after a successful submit, so the entered data is not kept.
        showToast(message);
        finish();
    }

    @Override
    public void submitFeedbackError(String message) {
        // A message equal to "-1" opens the log-out dialog on the UI thread; any other message is
        // shown as a toast.
        if ("-1".equals(message)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogManager.showLogOutAlertDialog(VipFbActivity.this);
                }
            });
        } else {
            showToast(message);
        }
    }

    private void initSubmitFeedback(List<String> imgsList) {
        // The network is checked before the text; empty text gives a toast and sends no request.
        if (Okhttp3Manager.isNetworkAvailable(VipFbActivity.this)) {
            suggestionsStr = edtSuggestions.getText().toString();
            if (suggestionsStr != null && !"".equals(suggestionsStr)) {
                url = "http://feedback.example:2202/hdNotice/backProblemVip";
                bodyParams.clear();
                // These plaintext fields live only until encryption, then bodyParams is cleared
                // and holds just the ciphertext.
                bodyParams.put("userId", mineApplication.getUserId_2());
                bodyParams.put("type", typesOfFeedbackProblemsInt + "");
                bodyParams.put("typeName", typesOfFeedbackProblemsName);
                bodyParams.put("content", suggestionsStr);
                // Paths are joined with commas, so ["a", "b"] becomes "a,b"; with no paths the
                // "imgs" key is left out.
                String imgs = "";
                if (imgsList != null && imgsList.size() > 0) {
                    for (int i = 0; i < imgsList.size(); i++) {
                        if (i == 0) {
                            imgs = imgsList.get(i);
                        } else {
                            imgs = imgs + "," + imgsList.get(i);
                        }
                    }
                }
                if (!TextUtils.isEmpty(imgs)) {
                    bodyParams.put("imgs", imgs);
                }

                // The map is turned into JSON and AES-encrypted, and the presenter receives a
                // single "data" entry. Any exception here is only printed, so no request is sent
                // and no toast is shown.
                String jsonData = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonData);
                try {
                    String dataEncrypt = AESManager.aesEncrypt(jsonData);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                    presenter.vipSubmitFeedback(url, bodyParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast(getResources().getString(R.string.please_input_your_feedback));/***请输入您的反馈信息***/
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));/***请检查网络连接***/
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is detached before the activity is torn down.
        if (textWatcher != null) {
            edtSuggestions.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();
    }

    /**
     * A category tap stores its code and label, greys all four buttons through initButtons, then
     * highlights the tapped one in yellow. The submit tap starts the image upload, not the request
     * itself.
     */
    @OnClick({R.id.layout_back, R.id.tev_functional_abnormality, R.id.tev_experiencing_problems, R.id.tev_deals_problems, R.id.tev_order_problems, R.id.tev_submit_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_functional_abnormality://功能异常
                typesOfFeedbackProblemsInt = 1;
                typesOfFeedbackProblemsName = tevFunctionalAbnormality.getText().toString();
                initButtons();
                tevFunctionalAbnormality.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevFunctionalAbnormality.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_experiencing_problems://体验问题
                typesOfFeedbackProblemsInt = 2;
                typesOfFeedbackProblemsName = tevExperiencingProblems.getText().toString();
                initButtons();
                tevExperiencingProblems.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevExperiencingProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_deals_problems://交易问题
                typesOfFeedbackProblemsInt = 3;
                typesOfFeedbackProblemsName = tevDealsProblems.getText().toString();
                initButtons();
                tevDealsProblems.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevDealsProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_order_problems://预约问题
                typesOfFeedbackProblemsInt = 4;
                typesOfFeedbackProblemsName = tevOrderProblems.getText().toString();
                initButtons();
                tevOrderProblems.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevOrderProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_submit_feedback:
                putImgToOss();
                break;
        }
    }

    /**
     * Puts all four category buttons back into the unselected grey style, so only the button
     * styled afterwards looks selected.
     */
    private void initButtons() {
        tevFunctionalAbnormality.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevExperiencingProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevDealsProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevOrderProblems.setTextColor(getResources().getColor(R.color.colorGrayL));

        tevFunctionalAbnormality.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevExperiencingProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevDealsProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevOrderProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
    }

    private void putImgToOss() {
        // Empties upImgs, or creates it, so a repeated submit counts only the paths from its own
        // upload round.
        if (upImgs != null) {
            upImgs.clear();
        } else {
            upImgs = new ArrayList<>();
        }
        upImgs.clear();

        if (Okhttp3Manager.isNetworkAvailable(VipFbActivity.this)) {
            // At least one image is required; with none, a toast is shown and nothing is uploaded.
            if (fileList != null && fileList.size() > 0) {
                final String userId = mineApplication.getUserId_2();
                presenter.putImgToOss(fileList, userId);
            } else {
                showToast("请上传图片");
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));/***请检查网络连接***/
        }
    }

    @Override
    public void putImgToOssSuccess(String imgPath) {
        // Each successful upload adds one path. With two files, the second callback reaches 2 >= 2
        // and triggers the request. An empty path is ignored, so the submit waits for more
        // callbacks.
        if (!TextUtils.isEmpty(imgPath) && fileList != null && fileList.size() > 0) {
            upImgs.add(imgPath);
            if (upImgs.size() >= fileList.size()) {
                initSubmitFeedback(upImgs);
            }
        }
    }

    @Override
    public void putImgToOssError(String error) {
        // Only non-empty errors are shown; paths already collected stay in upImgs until the next
        // putImgToOss clears them.
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        }
    }

    @Override
    public void onItemClickListener(int position, View view) {
        // Dispatches on the id of the clicked view inside the grid item, using the adapter
        // position.
        switch (view.getId()) {
            case R.id.imv_camera:
                showUploadPhotosPopupWindow(viewBottom);
                break;
            case R.id.layout_cross:
                // The same position is removed from both lists, the grid is rebound from fileList,
                // and maxUploadNum gains one slot for the gallery.
                uploadPhotosList.remove(position);
                fileList.remove(position);
                uploadPhotosAdapter.clearData();
                uploadPhotosAdapter.addAllData(fileList);
                maxUploadNum++;
                break;
            case R.id.imv_upload_photos:
                //预览图片
                Intent intent = new Intent(VipFbActivity.this, ShowPicturesActivity.class);
                Bundle bundle = new Bundle();
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < uploadPhotosList.size(); i++) {
                    arrayList.add(uploadPhotosList.get(i).getCompressPath());
                }
                bundle.putInt("currentPosition", position);
                bundle.putStringArrayList("photosUrlList", arrayList);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                break;
        }
    }
}
