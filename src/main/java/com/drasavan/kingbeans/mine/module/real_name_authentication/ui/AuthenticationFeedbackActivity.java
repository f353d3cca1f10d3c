/*
 * Screen where the user picks a feedback category, types a suggestion and attaches photos, then
 * submits them through RealNameAuthenticationPresenterImpl. Photos come from a bottom popup that
 * launches PictureSelector for the gallery or the camera. Results arrive in onActivityResult,
 * where the picked media list is mirrored into a list of renamed files that feeds the thumbnail
 * grid. The two lists are kept index-aligned, and maxUploadNum tracks how many more gallery picks
 * are allowed. Submitting checks the text and photos and wraps the fields as one AES-encrypted
 * JSON value; the presenter reports back through submitFeedbackSuccess or submitFeedbackError.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.drasavan.kingbeans.mine.module.feed_back.ui.ShowPicturesActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.presenter.RealNameAuthenticationPresenterImpl;
import com.drasavan.kingbeans.mine.module.real_name_authentication.view.IAuthenticationFeedbackView;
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
 * Class: 实名认证反馈界面类
 */
public class AuthenticationFeedbackActivity extends
        BaseMvpAppActivity<IBaseView, RealNameAuthenticationPresenterImpl> implements
        RcvOnItemViewClickListener, IAuthenticationFeedbackView {
    private static final String TAG = "AuthenticationFeedbackActivity";
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_authentication_problems)
    TextView tevAuthenticationProblems;
    @BindView(R.id.tev_experiencing_problems)
    TextView tevExperiencingProblems;
    @BindView(R.id.tev_deals_problems)
    TextView tevDealsProblems;
    @BindView(R.id.tev_order_problems)
    TextView tevOrderProblems;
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
    /**
     * Labels for the popup's three rows; their order fixes the positions handled in the popup
     * click switch: 0 gallery, 1 camera, 2 cancel.
     */
    private List<String> stringuploadPhotosList;

    /**
     * The Select photos recycler view.
     */
    private RecyclerView selectPhotosRecyclerView;
    private LinearLayoutManager layoutManager;
    private GridLayoutManager gridLayoutManager;

    /**
     * The Select photos adapter.
     */
    private SelectPhotosAdapter selectPhotosAdapter;

    /**
     * The Upload photos window.
     */
    private CommonPopupWindow uploadPhotosWindow;
    /**
     * Grid of attached photos, filled from fileList; its item clicks come back to
     * onItemClickListener.
     */
    private UploadPhotosAdapter uploadPhotosAdapter;
    /**
     * Media returned by PictureSelector, accumulated across picks; index i here matches index i in
     * fileList.
     */
    private List<LocalMedia> uploadPhotosList;
    /**
     * Files that are shown and uploaded, rebuilt from uploadPhotosList and renamed after each
     * pick.
     */
    private List<File> fileList;

    /**
     * Remaining gallery slots, 3 minus the photos attached, passed as the gallery's maximum
     * selection.
     */
    private int maxUploadNum;

    // 网络请求
    private String suggestionsStr;
    /**
     * Category code sent as type: 5, 2, 3 or 4 depending on the selected button, defaulting to 5
     * for the authentication-problems button.
     */
    private int typesOfFeedbackProblemsInt;
    /**
     * Visible text of the selected category button, sent as typeName.
     */
    private String typesOfFeedbackProblemsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData, which reads the default category label from
        // tevAuthenticationProblems. initData must run before initViews, because the popup list is
        // built from stringuploadPhotosList.
        setContentView(R.layout.activity_authentication_feedback);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The loading view is overlaid, centred, on the whole content and is shown only through
        // showLoading.
        addContentView(loadView, params);

        stringuploadPhotosList = new ArrayList<>();
        stringuploadPhotosList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringuploadPhotosList.add(getResources().getString(R.string.shoot));
        stringuploadPhotosList.add(getResources().getString(R.string.cancel));
        fileList = new ArrayList<>();
        uploadPhotosList = new ArrayList<>();
        // The presenter is created here, before any submit can reach presenter.submitFeedback.
        presenter = initPresenter();
        // Defaults match the authentication-problems button, so submitting without touching a
        // category sends type 5 with that button's text.
        typesOfFeedbackProblemsInt = 5;
        typesOfFeedbackProblemsName = tevAuthenticationProblems.getText().toString();
        maxUploadNum = 3;
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // Pan mode shifts the window rather than resizing it when the keyboard opens, keeping the
        // focused suggestion field in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loadView.setSize(120);
        initAdapter();
        initPopupWindow();
        edtSuggestions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // The counter shows the current length over 200; for example, 37 characters gives
                // 37/200.
                if (string != null && !"".equals(string)) {
                    tevWordNumber.setText(string.length() + "/200");
                }
            }
        });
    }

    private void initAdapter() {
        // Thumbnails are laid out three per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        uploadPhotosRecyclerView.setLayoutManager(gridLayoutManager);
        uploadPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
        uploadPhotosAdapter = new UploadPhotosAdapter(this);
        uploadPhotosRecyclerView.setAdapter(uploadPhotosAdapter);
        // The activity itself handles the grid's item clicks, dispatching by the clicked view's id
        // in onItemClickListener.
        uploadPhotosAdapter.setRcvOnItemViewClickListener(this);
    }

    @Override
    protected RealNameAuthenticationPresenterImpl initPresenter() {
        return new RealNameAuthenticationPresenterImpl(this, this);
    }

    /**
     * The popup sets up its list and click handling in overridden hooks; its rows come from
     * stringuploadPhotosList.
     */
    private void initPopupWindow() {
        uploadPhotosWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                selectPhotosRecyclerView = view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(AuthenticationFeedbackActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(AuthenticationFeedbackActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Rows are cleared before adding, so rebuilding the content does not duplicate the
                // three options.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringuploadPhotosList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // Position follows stringuploadPhotosList: 0 opens the gallery capped at
                        // maxUploadNum images, 1 opens the camera, and anything else only closes
                        // the popup.
                        switch (position) {
                            case 0:
                                PictureSelector.create(AuthenticationFeedbackActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(maxUploadNum)
                                        .minSelectNum(0)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .previewImage(true)
                                        .enablePreviewAudio(false)
                                        .isCamera(false)
                                        .enableCrop(false)
                                        .compress(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            case 1:
                                PictureSelector.create(AuthenticationFeedbackActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            default:
                                break;
                        }
                        // The popup closes after every row, including cancel; its dismiss listener
                        // then undoes the dimming.
                        uploadPhotosWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity and removes the dim flag set by
                        // showUploadPhotosPopupWindow, whether the popup closed from a row click
                        // or an outside touch.
                        WindowManager.LayoutParams lp = AuthenticationFeedbackActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        AuthenticationFeedbackActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        AuthenticationFeedbackActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * Shows the photo-source popup at the bottom centre of the window holding the anchor view,
     * then dims the activity behind it.
     */
    private void showUploadPhotosPopupWindow(View view) {
        PopupWindow popupWindow = uploadPhotosWindow.getPopupWindow();
        //透明动画
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        // Outside touches and focus let a tap outside or the back key close the popup, which also
        // fires the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Dims the activity to half opacity; only the dismiss listener set in initWindow reverses
        // this.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = .5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // Submission runs here; onViewClicked reaches it through the submit button.
        initSubmitFeedback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult");
        // 结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //把这里的数据保存起来和压缩后的文件一一对应
                    uploadPhotosList.addAll(PictureSelector.obtainMultipleResult(data));
                    LogManager.i(TAG, uploadPhotosList.get(0).getPath());
                    LogManager.i(TAG, "size=" + uploadPhotosList.size());

                    // fileList is rebuilt from all picks so that index i of both lists points at
                    // the same photo.
                    fileList.clear();
                    for (int i = 0; i < uploadPhotosList.size(); i++) {
                        fileList.add(new File(uploadPhotosList.get(i).getPath()));
                    }
                    try {
                        // Renamed files replace the entries in fileList. If renaming throws, the
                        // stack trace is printed and neither the grid nor maxUploadNum is updated.
                        List<File> newFileList = UpdateFileNameManager.updateFileListName(this, fileList);
                        fileList.clear();
                        fileList.addAll(newFileList);
                        uploadPhotosAdapter.clearData();
                        uploadPhotosAdapter.addAllData(fileList);
                        // Remaining slots are recomputed from the total: with 3 photos picked over
                        // two visits, 3 - 3 leaves 0 for the next gallery open.
                        maxUploadNum = 3;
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

    @Override
    public void showLoading() {
        // Touches the view directly, so callers must be on the UI thread; hideLoading instead
        // posts to the UI thread and can be called from any thread.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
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
    public void submitFeedbackSuccess(String success) {
        // Shows the presenter's message and closes the screen.
        showToast(success);
        finish();
    }

    @Override
    public void submitFeedbackError(String error) {
        // An error of -1 is handled as a logged-out session and shows the logout dialog on the UI
        // thread; any other value is shown as a toast.
        if ("-1".equals(error)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogManager.showLogOutAlertDialog(AuthenticationFeedbackActivity.this);
                }
            });
        } else {
            showToast(error);
        }
    }

    private void initSubmitFeedback() {
        // Without a connection nothing is sent, and a toast asks the user to check the network.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            suggestionsStr = edtSuggestions.getText().toString();
            // A non-empty suggestion and at least one photo are both required; each missing one
            // stops submission with its own toast.
            if (suggestionsStr == null || "".equals(suggestionsStr)) {
                showToast(getResources().getString(R.string.please_input_your_feedback));
                return;
            }
            if (fileList == null || fileList.size() <= 0) {
                showToast(getResources().getString(R.string.please_select_pictures));
                return;
            }
            url = "http://api.example:2202/hdNotice/backProblem";
            // The shared bodyParams map is cleared first so fields from an earlier request are not
            // sent.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "" + typesOfFeedbackProblemsInt);
            bodyParams.put("typeName", typesOfFeedbackProblemsName);
            bodyParams.put("content", suggestionsStr);
            // The four fields are serialised to one JSON string and AES-encrypted. The map is then
            // replaced by a single data entry holding the ciphertext, and the files travel
            // alongside it.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // If encryption throws, the stack trace is printed, the request is not sent and the
            // user sees no message.
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.submitFeedback(url, bodyParams, fileList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void initButtons() {
        // Resets all four category buttons to the grey unselected style; each category click calls
        // this and then highlights only its own button in yellow.
        tevAuthenticationProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevExperiencingProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevDealsProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevOrderProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevAuthenticationProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevExperiencingProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevDealsProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevOrderProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
    }

    @Override
    public void onItemClickListener(int position, View itemView) {
        // The adapter reports the add tile, the delete cross and the thumbnail through this one
        // callback, so dispatch is by the tapped view's id.
        switch (itemView.getId()) {
            case R.id.imv_camera:
                showUploadPhotosPopupWindow(viewBottom);
                break;
            case R.id.layout_cross:
                // Removing the same position from both lists keeps them aligned and frees one
                // slot, so 1 remaining becomes 2.
                uploadPhotosList.remove(position);
                fileList.remove(position);
                uploadPhotosAdapter.clearData();
                uploadPhotosAdapter.addAllData(fileList);
                maxUploadNum = maxUploadNum + 1;
                break;
            case R.id.imv_upload_photos:
                Intent intent = new Intent(this, ShowPicturesActivity.class);
                Bundle bundle = new Bundle();
                // The viewer receives the compressed paths of all attached photos plus the tapped
                // index, so it opens at that photo.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < uploadPhotosList.size(); i++) {
                    list.add(uploadPhotosList.get(i).getCompressPath());
                }
                bundle.putInt("currentPosition", position);
                bundle.putStringArrayList("photosUrlList", list);
                intent.putExtras(bundle);
                startActivity(intent);
                AuthenticationFeedbackActivity.this.overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_authentication_problems, R.id.tev_experiencing_problems,
            R.id.tev_deals_problems, R.id.tev_order_problems, R.id.tev_submit_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_authentication_problems:
                // Each category sets its code and uses the button's visible text as its name:
                // authentication 5, experiencing 2, deals 3, order 4.
                typesOfFeedbackProblemsInt = 5;
                typesOfFeedbackProblemsName = tevAuthenticationProblems.getText().toString();
                initButtons();
                tevAuthenticationProblems.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevAuthenticationProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_experiencing_problems:
                typesOfFeedbackProblemsInt = 2;
                typesOfFeedbackProblemsName = tevExperiencingProblems.getText().toString();
                initButtons();
                tevExperiencingProblems.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevExperiencingProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_deals_problems:
                typesOfFeedbackProblemsInt = 3;
                typesOfFeedbackProblemsName = tevDealsProblems.getText().toString();
                initButtons();
                tevDealsProblems.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevDealsProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_order_problems:
                typesOfFeedbackProblemsInt = 4;
                typesOfFeedbackProblemsName = tevOrderProblems.getText().toString();
                initButtons();
                tevOrderProblems.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevOrderProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_yellow_b));
                break;
            case R.id.tev_submit_feedback:
                // Submit goes through initLoadData, which checks the input and sends the feedback.
                initLoadData();
                break;
            default:
                break;
        }
    }
}
