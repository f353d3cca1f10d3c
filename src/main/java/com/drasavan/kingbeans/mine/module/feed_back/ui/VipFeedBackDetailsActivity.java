/*
 * Shows one VIP feedback record that arrives in the starting Intent as the serialized "listBean":
 * when it was created, its type, the problem text, and a grid of screenshots. When status is 1 it
 * also shows the platform's reply and the reply time. onCreate runs the steps in a fixed order:
 * bind the views, then initData, then initViews, then initLoadData. Each step relies on fields
 * that the step before it set. photosUrlList is filled once and is used both by the grid adapter
 * and, when a screenshot is tapped, by ShowPicturesActivity.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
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
import com.drasavan.kingbeans.mine.module.feed_back.bean.VipFbListBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;

/**
 * VIP反馈详情
 */
public class VipFeedBackDetailsActivity extends BaseAppActivity implements RcvOnItemViewClickListener {


  private static final String TAG = "VipFeedBackDetailsActivity";

  @BindView(R.id.imv_back)
  ImageView imvBack;
  @BindView(R.id.layout_back)
  RelativeLayout layoutBack;
  @BindView(R.id.tev_title)
  TextView tevTitle;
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
  @BindView(R.id.tev_problems_screenshot_tips)
  TextView tevProblemsScreenshotTips;
  @BindView(R.id.upload_photos_recycler_view)
  RecyclerView uploadPhotosRecyclerView;
  @BindView(R.id.tev_process_time_tips)
  TextView tevProcessTimeTips;
  @BindView(R.id.tev_process_time)
  TextView tevProcessTime;
  @BindView(R.id.tev_platform_feedback_tips)
  TextView tevPlatformFeedbackTips;
  @BindView(R.id.tev_platform_feedback)
  TextView tevPlatformFeedback;
  @BindView(R.id.layout_process)
  LinearLayout layoutProcess;
  @BindView(R.id.view_bottom)
  View viewBottom;

  private GridLayoutManager gridLayoutManager;
  /**
   * Screenshot URLs in full form. The adapter and the picture viewer get the same entries in the
   * same order.
   */
  private ArrayList<String> photosUrlList;
  private VipFbListBean.DataBean.ListBean listBean;
  private ScreenshotAdapter screenshotAdapter;

  /**
   * The raw pieces from splitting the record's img string. Each may be a full URL, a relative path
   * or empty.
   */
  private String[] photoUrlArr;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_feedback_details);
    // Must run before the init methods, because they use the bound view fields.
    ButterKnife.bind(this);
    initData();
    initViews();
    initLoadData();
  }

  @Override
  protected void initData() {
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    layoutParams.gravity = Gravity.CENTER;
    // Lays loadView from the base class over the whole content area, centered.
    addContentView(loadView, layoutParams);

    photosUrlList = new ArrayList<>();

    // Read here so that initLoadData can use it afterwards.
    listBean = (VipFbListBean.DataBean.ListBean) getIntent().getSerializableExtra("listBean");
  }

  @Override
  protected void initViews() {
    //设置状态栏
    setTopBar(topbar, R.color.colorWhiteA);
    loadView.setSize(120);

    initAdapter();
  }

  private void initAdapter() {
    //图片收集
    gridLayoutManager = new GridLayoutManager(this, 3);


    uploadPhotosRecyclerView.setLayoutManager(gridLayoutManager);
    uploadPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
    screenshotAdapter = new ScreenshotAdapter(this);
    uploadPhotosRecyclerView.setAdapter(screenshotAdapter);

    // Item clicks come back to onItemClickListener in this activity.
    screenshotAdapter.setRcvOnItemViewClickListener(this);

  }

  @Override
  protected void initLoadData() {
    super.initLoadData();

    photoUrlArr = listBean.getImg().split(",");

    LogManager.i(TAG, "photoUrlArr*****" + photoUrlArr.toString());
    // Splitting "" with split(",") gives [""] with length 1. In that case the single backImg value
    // is used instead.
    if (photoUrlArr.length == 0 || (photoUrlArr.length == 1 && photoUrlArr[0].isEmpty())) {
      photoUrlArr = new String[1];

      photoUrlArr[0] = listBean.getBackImg();

    }
    for (int i = 0; i < photoUrlArr.length; i++) {
      // Skips a null backImg and the empty pieces from input like "a,,b".
      if (photoUrlArr[i] == null || photoUrlArr[i].isEmpty()) {
        continue;
      }
      // A piece counts as absolute if "http" appears anywhere in it. Otherwise the fixed
      // file-server prefix is put in front of it.
      if (photoUrlArr[i].indexOf("http") != -1) {
        photosUrlList.add(photoUrlArr[i]);
      } else {
        photosUrlList.add("http://files.example:2302/" + photoUrlArr[i]);
      }
    }


    // The creation time is converted from milliseconds to a date string. Long.valueOf throws if
    // the value does not parse as a long.
    tevUploadTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(listBean.getCreateTime())));
    tevProblemsType.setText(listBean.getTypeName());
    tevProblemsDetails.setText(listBean.getProblem());

    // Status 1 shows the reply section and fills it, and status 0 hides it. Any other status
    // leaves the visibility set in the layout.
    if (listBean.getStatus() == 1) {
      layoutProcess.setVisibility(View.VISIBLE);

      tevProcessTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(listBean.getBackTime())));
      tevPlatformFeedback.setText(listBean.getBackContent());

    } else if (listBean.getStatus() == 0) {
      layoutProcess.setVisibility(View.GONE);
    }

    // Clears the adapter first, so running this again does not add the screenshots twice.
    screenshotAdapter.clearData();
    screenshotAdapter.addAllData(photosUrlList);
  }

  @OnClick(R.id.layout_back)
  public void onViewClicked() {
    finish();
  }

  @Override
  public void onItemClickListener(int position, View itemView) {
    // Only the screenshot image id is handled. Clicks from any other child view are ignored.
    switch (itemView.getId()) {

      case R.id.imv_upload_photos:
        //查看图片
        Intent intent = new Intent(this, ShowPicturesActivity.class);
        Bundle bundle = new Bundle();
        // The position is valid as an index into photosUrlList, because the adapter was given the
        // same list in the same order.
        bundle.putInt("currentPosition", position);
        bundle.putStringArrayList("photosUrlList", photosUrlList);
        intent.putExtras(bundle);
        startActivity(intent);
        // Sets the enter and exit animations for the switch to the picture viewer.
        overridePendingTransition(R.anim.translate_out, R.anim.translate_in);
        break;
    }
  }
}
