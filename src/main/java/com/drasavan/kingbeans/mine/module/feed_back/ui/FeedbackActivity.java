/*
 * Lets the user pick one of four feedback categories, type a description and attach pictures, then
 * sends it all to the presenter. The category buttons set typesOfFeedbackProblemsInt and
 * typesOfFeedbackProblemsName. The picture pop-up launches PictureSelector, and its result in
 * onActivityResult fills uploadPhotosList and the parallel fileList that uploadPhotosAdapter
 * shows. Pressing submit runs initLoadData. It builds a JSON body, swaps it for one AES-encrypted
 * "data" entry and hands that with fileList to the presenter. The presenter answers through
 * showLoading, hideLoading and the submitFeedback success and error callbacks.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui;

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
import com.drasavan.kingbeans.mine.module.feed_back.view.IFeedbackView;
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
* General feedback interface
*/
public class FeedbackActivity extends BaseMvpAppActivity<IBaseView, FeedbackPresenterImpl> implements RcvOnItemViewClickListener, IFeedbackView {

    /**
     * Tag passed to every LogManager call in this activity.
     */
    private static final String TAG="FeedbackActivity";

    /**
     * These views are assigned by ButterKnife.bind in onCreate through
     * FeedbackActivity_ViewBinding. They are null before that and are set back to null by that
     * binding's unbind.
     */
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
    /**
     * Anchor given to showAtLocation when the picture-source pop-up opens.
     */
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tev_submit_feedback)
    TextView tevSubmitFeedback;

    /**
     * Grid adapter for the chosen pictures; it reports clicks on its camera icon, cross and
     * picture views to onItemClickListener.
     */
    private UploadPhotosAdapter uploadPhotosAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Adapter for the pop-up's rows, created inside the pop-up's initViews rather than in
     * initAdapter.
     */
    private SelectPhotosAdapter selectPhotosAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView selectPhotosRecyclerView;
    private CommonPopupWindow uploadPhotosWindow;
    /**
     * Pop-up row labels in the order the pop-up's click switch expects: 0 album, 1 camera, 2
     * cancel.
     */
    private List<String> stringuploadPhotosList;
    /**
     * Pictures returned by PictureSelector, accumulated across picks; fileList holds one File for
     * each of them, and removals are applied to both lists at the same index.
     */
    private List<LocalMedia> uploadPhotosList;
    private List<File> fileList;

    /**
     * Kept in a field so onDestroy can remove the same listener instance.
     */
    private TextWatcher textWatcher;

    //Types of feedback problems
    private int typesOfFeedbackProblemsInt;
    /**
     * Sent as "typeName"; it is copied from the selected button's displayed text, so it follows
     * that string resource.
     */
    private String typesOfFeedbackProblemsName;
    //Feedback description
    private String suggestionsStr;
    //Maximum number of uploads
    private int maxUploadNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        // Binding has to come first: initData reads tevFunctionalAbnormality's text and initViews
        // uses the other bound views.
        initData();
        initViews();
    }

    @Override
    protected void initData() {

        //Definition loadView
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // loadView is an inherited field; it is laid over the whole content area, centred.
        params.gravity = Gravity.CENTER;

        // addContentView stacks the loading view on top of activity_feedback instead of replacing
        // it.
        addContentView(loadView, params);

        //Define uploadPhotosWindow data
        stringuploadPhotosList = new ArrayList<>();
        stringuploadPhotosList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringuploadPhotosList.add(getResources().getString(R.string.shoot));
        stringuploadPhotosList.add(getResources().getString(R.string.cancel));

        fileList = new ArrayList<>();

        uploadPhotosList = new ArrayList<>();

        //Define Presenter
        presenter = initPresenter();

        //Definition typesOfFeedbackProblemsInt
        typesOfFeedbackProblemsInt = 1;
        // Category 1 is the default and matches the first button, so a submit without any category
        // click still sends a type and a name.
        typesOfFeedbackProblemsName = tevFunctionalAbnormality.getText().toString();

        // Starting picture allowance; passed as maxSelectNum to the gallery, recomputed after each
        // pick and raised by one on each removal.
        maxUploadNum = 3;
    }

    @Override
    protected void initViews() {
        //Set TopBar
        setTopBar(topbar, R.color.colorWhiteA);
        //Pan the window when the soft keyboard shows
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        loadView.setSize(120);

        // The grid adapter and the pop-up are both created here, before any grid click can reach
        // onItemClickListener or open the pop-up.
        initAdapter();

        initPopupWindow();

        // Only afterTextChanged does anything: it writes the current length over 200, so a
        // 5-character entry shows "5/200"; when the text is empty the counter is not rewritten.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String suggestionsStr = editable.toString();
                if(suggestionsStr != null && !"".equals(suggestionsStr)) {
                    tevWordNumber.setText(suggestionsStr.length()+"/200");
                }
            }
        };
        //Add text alteration listener
        edtSuggestions.addTextChangedListener(textWatcher);
    }

    /**
     * Initialize adapter
     */
    private void initAdapter() {

        //Setting upload pictures list
        gridLayoutManager = new GridLayoutManager(this, 3);
        // Three columns for the picture grid.
        uploadPhotosRecyclerView.setLayoutManager(gridLayoutManager);
        uploadPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
        uploadPhotosAdapter = new UploadPhotosAdapter(this);
        uploadPhotosRecyclerView.setAdapter(uploadPhotosAdapter);
        // The activity itself handles grid clicks and tells them apart by the clicked view's id.
        uploadPhotosAdapter.setRcvOnItemViewClickListener(this);
    }

    /**
     * Initialize the Presenter
     */
    @Override
    protected FeedbackPresenterImpl initPresenter() {
        // Called once from initData; the result is kept in the inherited presenter field used by
        // initSubmitFeedback.
        return new FeedbackPresenterImpl(this, this);
    }

    /**
     * Initialize the uploadPhotosWindow
     */
    private void initPopupWindow() {
        // Anonymous CommonPopupWindow at full width and content height, using
        // popup_window_personal_info; it fills its list in initViews, wires row clicks in
        // initEvent and adds undimming on dismiss in initWindow.
        uploadPhotosWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {

                View view = getContentView();

                // Looks the list up in the pop-up's own content view, not in the activity layout.
                selectPhotosRecyclerView = (RecyclerView) view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(FeedbackActivity.this);
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(FeedbackActivity.this);
                selectPhotosRecyclerView.setAdapter( selectPhotosAdapter);
                // Clearing before adding means the three labels appear once even if this runs more
                // than once.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringuploadPhotosList);

            }

            @Override
            protected void initEvent() {

                //List item click
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {

                        // Positions follow stringuploadPhotosList; position 2 (cancel) and
                        // anything else fall to default and only close the pop-up.
                        switch (position) {
                            //Select from mobile photo album
                            case 0:
                                // Multi-select gallery limited to maxUploadNum, the slots still
                                // free; the picks come back to onActivityResult with
                                // CHOOSE_REQUEST.
                                PictureSelector
                                        .create(FeedbackActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(maxUploadNum)//Maximum number of pictures to select
                                        .minSelectNum(0)//Picture min. number requirement
                                        .selectionMode(PictureConfig.MULTIPLE)//Single PictureConfig.SINGLE multiple PictureConfig.MULTIPLE
                                        .previewImage(true)//Whether or not to preview pictures
                                        .enablePreviewAudio(false)//Whether or not to play audio on clicks
                                        .isCamera(false)//Whether to show camera picture
                                        .enableCrop(false)//Need to crop
                                        .compress(true)//Compress or not
                                        .imageFormat(".png")//Picture saving format
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//Customize RequestCode
                                break;
                            //Open Camera
                            case 1:
                                // The camera uses the same request code, so onActivityResult
                                // treats a photo taken here exactly like a gallery pick.
                                PictureSelector
                                        .create(FeedbackActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)//Compress or not
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//Customize RequestCode
                                break;
                            default:
                                break;
                        }

                        // Every row click closes the pop-up, which fires the dismiss listener that
                        // removes the dimming.
                        uploadPhotosWindow.getPopupWindow().dismiss();

                    }
                });

            }

            /**
             * Set the default implementation of PoppuWindow
             */
            @Override
            protected void initWindow() {
                super.initWindow();

                // Undoes the dimming from showUploadPhotosPopupWindow: alpha goes back to 1.0 and
                // FLAG_DIM_BEHIND is cleared, whether the pop-up closes by a row click, an outside
                // touch or back.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        WindowManager.LayoutParams layoutParams = FeedbackActivity.this.getWindow().getAttributes();
                        layoutParams.alpha = 1.0f;
                        FeedbackActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        FeedbackActivity.this.getWindow().setAttributes(layoutParams);
                    }
                });

            }
        };

    }

    /**
     * Show uploadPhotosWindow
     * @param view
     */
    private void showUploadPhotosPopupWindow(View view) {
        // The animation, background, outside-touch and focus settings are applied again on every
        // show.
        PopupWindow popupWindow = uploadPhotosWindow.getPopupWindow();

        //Set popup window animation
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        //Setting pop-up window background map must set this property, otherwise, the pop-up window cannot be off
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        //Touch outside window closing window
        popupWindow.setOutsideTouchable(true);
        //PopupWindow obtains focus
        popupWindow.setFocusable(true);
        //Show uploadPhotosWindow
        //Bottom center in the parent
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //Change the background map when popping up
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The activity is dimmed to half opacity while the pop-up is open.
        layoutParams.alpha = 0.5f;
        //Setting sign transparency
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The changed attributes only take effect once they are set back on the window.
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Load data: submit the feedback
     */
    @Override
    protected void initLoadData() {
        // The base class's load step runs before the feedback is submitted.
        super.initLoadData();

        //Submit feedback
        initSubmitFeedback();

    }

    /**
     * Handle the result of the picture selector
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogManager.i(TAG,"onActivityResult");

        // Cancelled or failed picks are ignored, leaving the lists and the grid unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                //Result of the picture selector or the camera
                case PictureConfig.CHOOSE_REQUEST:

                    //PictureSelector.obtainMultipleResult(data) returns the selected pictures
                    uploadPhotosList.addAll(PictureSelector.obtainMultipleResult(data));
                    LogManager.i(TAG, uploadPhotosList.get(0).getPath());
                    LogManager.i(TAG, "size=" + uploadPhotosList.size());
                    // fileList is rebuilt from the whole of uploadPhotosList, so earlier picks are
                    // kept: picking 1 picture and then 2 more gives 3 files.
                    fileList.clear();
                    for(int i = 0; i < uploadPhotosList.size(); i++) {
                        // The compressed copy is used when PictureSelector made one; otherwise the
                        // original path is used.
                        if(uploadPhotosList.get(i).isCompressed()) {
                            fileList.add(new File(uploadPhotosList.get(i).getCompressPath()));
                        } else {
                            fileList.add(new File(uploadPhotosList.get(i).getPath()));
                        }
                    }

                    //UpdateList filename
                    try {
                        // The renamed files replace fileList, and the grid is refilled from them.
                        List<File> renamedFileList = UpdateFileNameManager.updateFileListName(this, fileList);
                        fileList.clear();
                        fileList.addAll(renamedFileList);
                        uploadPhotosAdapter.clearData();
                        uploadPhotosAdapter.addAllData(fileList);
                        // Free slots are recomputed from the total held: with 2 pictures,
                        // maxUploadNum becomes 3 - 2 = 1 for the next gallery pick.
                        maxUploadNum = 3;
                        maxUploadNum-= uploadPhotosList.size();
                    } catch (IOException e) {
                        // If renaming throws, fileList keeps the unrenamed files, and the grid and
                        // maxUploadNum are left as they were.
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

        // Touches the view straight away, so this runs on the calling thread, unlike hideLoading.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();

    }

    @Override
    public void hideLoading() {

        // Posted to the UI thread, so the presenter may call hideLoading from a background
        // callback.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void submitFeedbackSuccess(String msg) {

        // Shows the server message and closes the screen; entered text and pictures are not kept.
        showToast(msg);
        finish();

    }

    @Override
    public void submitFeedbackError(String msg) {

        // The message "-1" is treated as a logged-out session, and the logout dialog is shown on
        // the UI thread.
        if("-1".equals(msg)) {
            //Log out of the interface, prompt to log out
            FeedbackActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    AlertDialogManager.showLogOutAlertDialog(FeedbackActivity.this);

                }
            });

        } else {
            // Any other error text is shown as it is in a toast.
            showToast(msg);
        }

    }

    /**
     * Submit feedback
     */
    private void initSubmitFeedback() {
        // Without a network connection, nothing is built or sent and a toast asks the user to
        // check the connection.
        if(Okhttp3Manager.isNetworkAvailable(this)) {

            suggestionsStr = edtSuggestions.getText().toString();

            //Determine whether feedback is empty
            if(suggestionsStr != null && !"".equals(suggestionsStr)) {
                url = "http://feedback.example:2202/hdNotice/backProblem";

                // bodyParams is an inherited map that is reused between submits, so old entries
                // are cleared first.
                bodyParams.clear();

                bodyParams.put("userId", mineApplication.getUserId_2());
                // The category code is sent as a string, for example "3" for the third button.
                bodyParams.put("type", typesOfFeedbackProblemsInt+"");
                bodyParams.put("typeName", typesOfFeedbackProblemsName);
                bodyParams.put("content", suggestionsStr);

                // The four fields become JSON, and that JSON is what gets encrypted.
                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonDta);

                try {

                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                    // The plain fields are replaced by one "data" entry holding the ciphertext;
                    // the request carries only that entry plus the files.
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);

                    LogManager.i(TAG, "dataNew*****"+AESManager.aesDecrypt(dataEncrypt));

                    // fileList goes along as attachments and may be empty.
                    presenter.submitFeedback(url, bodyParams, fileList);

                } catch (Exception e) {
                    // If encryption or the call throws, nothing is sent and only a stack trace is
                    // printed; the user sees no message.
                    e.printStackTrace();
                }

            } else {
                showToast(getResources().getString(R.string.please_input_your_feedback));
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * InitButtons
     */
    private void initButtons() {
        //Types of feedback problems title components default background
        tevFunctionalAbnormality.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevExperiencingProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevDealsProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevOrderProblems.setTextColor(getResources().getColor(R.color.colorGrayL));
        //Types of feedback problems title component background
        tevFunctionalAbnormality.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevExperiencingProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevDealsProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
        tevOrderProblems.setBackground(getResources().getDrawable(R.drawable.bg_corners_11_stroke_1_gray_j));
    }

    /**
     * Event click listening on list item
     * @param position
     * @param view
     */
    @Override
    public void onItemClickListener(int position, View view) {

        // The adapter passes the child view that was clicked, and its id chooses the action;
        // position is the item's index in the grid.
        switch (view.getId()) {
            //Camera icon
            case R.id.imv_camera:

                // Opens the source pop-up anchored on the bottom view.
                showUploadPhotosPopupWindow(viewBottom);

                break;
            //Picture cross
            case R.id.layout_cross:
                // Removes the same index from both lists, refills the grid from fileList and frees
                // one slot: holding 3 with 0 free, removing one leaves 2 with 1 free.
                uploadPhotosList.remove(position);
                fileList.remove(position);
                uploadPhotosAdapter.clearData();
                uploadPhotosAdapter.addAllData(fileList);
                maxUploadNum++;
                break;
            //Upload pictures
            case R.id.imv_upload_photos:
                //Turn to the Picture Show interface
                Intent intent = new Intent(this, ShowPicturesActivity.class);
                Bundle bundle = new Bundle();
                // Sends the viewer every picture's getCompressPath together with the clicked
                // position.
                ArrayList<String> photosUrlList = new ArrayList<>();
                for(int i = 0; i < uploadPhotosList.size(); i++) {
                    photosUrlList.add(uploadPhotosList.get(i).getCompressPath());
                }
                bundle.putInt("currentPosition", position);
                bundle.putStringArrayList("photosUrlList", photosUrlList);
                intent.putExtras(bundle);
                startActivity(intent);
                //Animation transitions
                overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
                break;
            default:
                break;
        }

    }

    /**
     * Methods for destroying activity
     */
    @Override
    protected void onDestroy() {

        // textWatcher is null only if initViews never ran.
        if(textWatcher != null) {
            //Removing text alteration listeners
            edtSuggestions.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();

    }

    /**
     * One handler for back, the four category buttons and submit; FeedbackActivity_ViewBinding
     * forwards their clicks here.
     */
    @OnClick({R.id.layout_back, R.id.tev_functional_abnormality, R.id.tev_experiencing_problems, R.id.tev_deals_problems, R.id.tev_order_problems, R.id.tev_submit_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_functional_abnormality:

                // Each category case works the same way: it sets code 1 to 4 and the label, greys
                // all four buttons, then colours the chosen one yellow.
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
                //Submit feedback
                initLoadData();
                break;
            default:
                break;
        }
    }

}
