/*
 * Shows one feedback record passed in by intent: its submission time, problem type, description
 * and uploaded screenshots in a three-column grid, plus the processing time and platform reply
 * when its status is 1. onCreate runs initData, initViews and initLoadData in that order. initData
 * reads the record, initViews builds the grid adapter, and initLoadData fills the text views and
 * hands the screenshot URL list to the adapter. When a screenshot is tapped, the same URL list and
 * the tapped index are passed to ShowPicturesActivity.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseAppActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.module.feed_back.adapter.ScreenshotAdapter;
import com.drasavan.kingbeans.mine.module.feed_back.bean.FeedbackListBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;

/**
 * 意见反馈&问题反馈 详情页
 * <p>
 * 实现的接口：
 * RcvOnItemViewClickListener: item内view点击监听
 */
public class MineFeedbackDetailsActivity extends BaseAppActivity
        implements RcvOnItemViewClickListener {

    private static final String TAG = "MineFeedbackDetailsActivity";

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.imv_back)
    ImageView imvBack;

    /**
     * 状态栏
     */
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.tev_upload_time_tips)
    TextView tevUploadTimeTips;
    @BindView(R.id.tev_upload_time)
    TextView tevUploadTime;
    @BindView(R.id.tev_problems_type_tips)
    TextView tevProblemsTypeTips;
    @BindView(R.id.tev_problems_type)
    TextView tevProblemsType;
    @BindView(R.id.tev_problems_details_tips)
    TextView tevProblemsDetailsTips;
    @BindView(R.id.tev_problems_details)
    TextView tevProblemsDetails;
    @BindView(R.id.upload_photos_recycler_view)
    RecyclerView uploadPhotosRecyclerView;

    @BindView(R.id.layout_process)
    LinearLayout layoutProcess;
    @BindView(R.id.tev_process_time_tips)
    TextView tevProcessTimeTips;
    @BindView(R.id.tev_process_time)
    TextView tevProcessTime;
    @BindView(R.id.tev_platform_feedback_tips)
    TextView tevPlatformFeedbackTips;
    @BindView(R.id.tev_platform_feedback)
    TextView tevPlatformFeedback;
    @BindView(R.id.tev_problems_screenshot_tips)
    TextView tevProblemsScreenshotTips;
    @BindView(R.id.view_bottom)
    View viewBottom;

    /**
     * Feedback record read from the "listBean" Parcelable extra; every later step dereferences it,
     * so launching without that extra fails in initData.
     */
    private FeedbackListBean.DataBean.ListBean listBean;

    /**
     * Raw pieces of the comma-separated img field, used only while building photosUrlList.
     */
    private String[] photoUrlArr;

    /**
     * Full screenshot URLs shown in the grid and forwarded to ShowPicturesActivity; created in
     * initData so it exists before initLoadData appends to it.
     */
    private ArrayList<String> photosUrlList;

    private ScreenshotAdapter screenshotAdapter;

    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feedback_details);

        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // initData must run first: it sets listBean and photosUrlList and adds loadView, which
        // initViews then sizes.
        initData();

        initViews();

        initLoadData();
    }

    @Override
    protected void initData() {

        // loadView is added over the whole content area, centred, on top of the inflated layout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addContentView(loadView, lp);

        photosUrlList = new ArrayList<>();

        listBean = getIntent().getParcelableExtra("listBean");

        LogManager.i(TAG, listBean.toString());
    }

    @Override
    protected void initViews() {
        /**
         * 设置状态栏
         */
        setTopBar(topbar, R.color.colorWhiteA);

        loadView.setSize(120);

        // The adapter is created here so that initLoadData, which runs afterwards, can fill it.
        initAdapter();
    }

    private void initAdapter() {

        // Three screenshots per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        uploadPhotosRecyclerView.setLayoutManager(gridLayoutManager);
        uploadPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
        screenshotAdapter = new ScreenshotAdapter(this);
        uploadPhotosRecyclerView.setAdapter(screenshotAdapter);

        // Taps on views inside grid items come back to onItemClickListener with the item position.
        screenshotAdapter.setRcvOnItemViewClickListener(this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();

        // img must be non-null. For "a.png,b.png" this yields two pieces; String.split drops
        // trailing empty strings, so ",," gives length 0, while "" gives one empty piece, which
        // the isEmpty test below catches.
        photoUrlArr = listBean.getImg().split(",");

        LogManager.i(TAG, "photoUrlArr*****" + photoUrlArr.toString());

        // With no usable img value the array holds only getBackImg, and photosUrlList is not
        // appended to in this branch.
        if (photoUrlArr.length == 0 || listBean.getImg().isEmpty()) {
            photoUrlArr = new String[1];
            photoUrlArr[0] = listBean.getBackImg();
        } else {

            for (int i = 0; i < photoUrlArr.length; i++) {

                // Each piece is prefixed with the fixed image base address, so "a.png" becomes
                // that address followed by a.png.
                photosUrlList.add("http://images.example:2302/" + photoUrlArr[i]);
            }
        }

        // createTime is converted with Long.valueOf and shown as a date through DateManager; a
        // non-numeric value throws NumberFormatException.
        tevUploadTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(listBean.getCreateTime())));
        tevProblemsType.setText(listBean.getTypeName());
        tevProblemsDetails.setText(listBean.getProblem());

        // 1: processed, 0: still processing
        if (listBean.getStatus() == 1) {

            // Only status 1 shows the process section, filled with the reply time and content; a
            // status other than 0 or 1 leaves its visibility as set in the layout.
            layoutProcess.setVisibility(View.VISIBLE);
            tevProcessTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(listBean.getBackTime())));
            tevPlatformFeedback.setText(listBean.getBackContent());

        } else if (listBean.getStatus() == 0) {
            layoutProcess.setVisibility(View.GONE);
        }

        // Clearing first keeps a repeated call from appending the same URLs twice.
        screenshotAdapter.clearData();
        screenshotAdapter.addAllData(photosUrlList);
    }

    @Override
    public void onItemClickListener(int pos, View view) {
        // Only taps on imv_upload_photos open the viewer; other views in the item are ignored.
        switch (view.getId()) {
            case R.id.imv_upload_photos:

                Intent intent = new Intent(this, ShowPicturesActivity.class);

                Bundle bundle = new Bundle();
                // The keys currentPosition and photosUrlList must match the ones
                // ShowPicturesActivity reads; pos is the grid index, so tapping the third
                // screenshot opens the viewer on page 3.
                bundle.putInt("currentPosition", pos);
                bundle.putStringArrayList("photosUrlList", photosUrlList);

                intent.putExtras(bundle);
                startActivity(intent);

                // Enter animation; ShowPicturesActivity.finish plays the same pair in reverse
                // order when returning.
                overridePendingTransition(R.anim.translate_out, R.anim.translate_in);

                break;

            default:
                break;
        }
    }


    @OnClick(R.id.layout_back)
    public void onViewClicked() {

        finish();
    }
}
