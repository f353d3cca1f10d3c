/*
 * Shows two feedback lists, completed and processing, as pages of a LazyViewPager, and keeps a
 * pair of tab headers in step with the current page. onCreate inflates the layout and binds the
 * annotated views. It then builds the fragment list before handing it to the pager adapter, so the
 * adapter is built from a filled list. A tab is highlighted by first resetting both tabs to gray
 * with no underline view, then coloring the chosen one black and showing its underline. The same
 * steps run whether the user taps a tab header or swipes the pager; the back area closes the
 * screen and the top-right text opens VipFbActivity.
 */
package com.drasavan.kingbeans.mine.module.feed_back;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseAppActivity;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.drasavan.kingbeans.mine.module.feed_back.ui.VipFbActivity;
import com.drasavan.kingbeans.mine.module.feed_back.ui.fragment.VipCFFragment;
import com.drasavan.kingbeans.mine.module.feed_back.ui.fragment.VipPFFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的反馈
 */
public class VipFeedBackActivity extends BaseAppActivity {
    private static final String TAG = "VipFeedBackActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_end)
    TextView tevEnd;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_completed_feedback)
    TextView tevCompletedFeedback;
    @BindView(R.id.view_completed_feedback)
    View viewCompletedFeedback;
    @BindView(R.id.layout_completed_feedback)
    FrameLayout layoutCompletedFeedback;
    @BindView(R.id.tev_processing_feedback)
    TextView tevProcessingFeedback;
    @BindView(R.id.view_processing_feedback)
    View viewProcessingFeedback;
    @BindView(R.id.layout_processing_feedback)
    FrameLayout layoutProcessingFeedback;
    @BindView(R.id.mine_feedback_view_pager)
    LazyViewPager mineFeedbackViewPager;
    private VipCFFragment completedFeedbackFragment;
    private VipPFFragment processingFeedbackFragment;
    private List<Fragment> fragmentList;
    private TabFragmentPagerAdapter fragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feedback);
        // Binding must come before initViews, which reads topbar, the tab views and the pager.
        // initData must also run first, because the adapter is built from fragmentList.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        completedFeedbackFragment = new VipCFFragment();
        processingFeedbackFragment = new VipPFFragment();

        // Page order is fixed by the order of these adds: index 0 is the completed list and index
        // 1 the processing list, matching the cases in both switch statements below.
        fragmentList = new ArrayList<>();
        fragmentList.add(completedFeedbackFragment);
        fragmentList.add(processingFeedbackFragment);
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);

        // The adapter receives the same list instance filled in initData, so its positions are the
        // tab indices 0 and 1.
        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mineFeedbackViewPager.setAdapter(fragmentPagerAdapter);
        mineFeedbackViewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, so any other value changes nothing. Each branch
                // repeats the matching tab-click branch, so a swipe and a tap leave the same tab
                // styling.
                switch (position){
                    case 0:
                        initButtons();
                        tevCompletedFeedback.setTextColor(ContextCompat.getColor(VipFeedBackActivity.this, R.color.colorBlackF));
                        viewCompletedFeedback.setVisibility(View.VISIBLE);
                        mineFeedbackViewPager.setCurrentItem(0);
                        break;
                    case 1:
                        initButtons();
                        tevProcessingFeedback.setTextColor(ContextCompat.getColor(VipFeedBackActivity.this, R.color.colorBlackF));
                        viewProcessingFeedback.setVisibility(View.VISIBLE);
                        mineFeedbackViewPager.setCurrentItem(1);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One handler serves all four clickable views; the binding class forwards each click here with
     * the clicked view, and its id picks the action.
     */
    @OnClick({R.id.layout_back, R.id.layout_completed_feedback, R.id.layout_processing_feedback, R.id.tev_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                this.finish();
                break;
            case R.id.tev_end:
                // Uses the startActivity(Class) overload inherited from the base activity rather
                // than a framework method.
                startActivity(VipFbActivity.class);
                break;
            case R.id.layout_completed_feedback:
                initButtons();
                tevCompletedFeedback.setTextColor(ContextCompat.getColor(VipFeedBackActivity.this, R.color.colorBlackF));
                viewCompletedFeedback.setVisibility(View.VISIBLE);
                mineFeedbackViewPager.setCurrentItem(0);
                break;
            case R.id.layout_processing_feedback:
                initButtons();
                tevProcessingFeedback.setTextColor(ContextCompat.getColor(VipFeedBackActivity.this, R.color.colorBlackF));
                viewProcessingFeedback.setVisibility(View.VISIBLE);
                mineFeedbackViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Resets both tabs to the unselected gray text with the underline gone. Every caller restyles
     * exactly one tab afterwards, so only one underline is visible after any tab change.
     */
    private void initButtons() {
        tevCompletedFeedback.setTextColor(ContextCompat.getColor(VipFeedBackActivity.this, R.color.colorGrayG));
        viewCompletedFeedback.setVisibility(View.GONE);
        tevProcessingFeedback.setTextColor(ContextCompat.getColor(VipFeedBackActivity.this, R.color.colorGrayG));
        viewProcessingFeedback.setVisibility(View.GONE);
    }

}
