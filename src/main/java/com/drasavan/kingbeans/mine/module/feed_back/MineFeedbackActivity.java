/*
 * Feedback list screen with two tabs, completed and processing, each backed by a fragment in a
 * swipeable pager. initData builds the fragments, then initViews hands them to the pager adapter
 * and listens for page changes. Tapping a tab header and swiping to a page go through the same
 * steps. initButtons greys both headers and hides both underlines, then the chosen header turns
 * black, its underline shows and the pager moves to that index. The end text in the top bar starts
 * FeedbackActivity.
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
import com.drasavan.kingbeans.mine.module.feed_back.ui.FeedbackActivity;
import com.drasavan.kingbeans.mine.module.feed_back.ui.fragment.CompletedFeedbackFragment;
import com.drasavan.kingbeans.mine.module.feed_back.ui.fragment.ProcessingFeedbackFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人反馈列表
 */
public class MineFeedbackActivity extends BaseAppActivity {


    private final static String TAG = "MineFeedbackActivity";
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


    /**
     * A fragment's position in this list is its tab index: 0 is completed and 1 is processing,
     * matching the cases in onPageSelected and onViewClicked.
     */
    private List<Fragment> fragmentList;
    private CompletedFeedbackFragment completedFeedbackFragment;
    private ProcessingFeedbackFragment processingFeedbackFragment;
    private TabFragmentPagerAdapter fragmentPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feedback);
        ButterKnife.bind(this);
        // initData must run first because initViews passes fragmentList to the adapter; in the
        // other order the adapter would get null.
        initData();
        initViews();
    }


    @Override
    protected void initData() {
        completedFeedbackFragment = new CompletedFeedbackFragment();
        processingFeedbackFragment = new ProcessingFeedbackFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(completedFeedbackFragment);
        fragmentList.add(processingFeedbackFragment);

    }

    @Override
    protected void initViews() {
        setTopBar(topbar,R.color.colorWhiteA);

        //设置ViewPager适配器
        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mineFeedbackViewPager.setAdapter(fragmentPagerAdapter);

        //设置ViewPager滑动监听
        mineFeedbackViewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 leave the headers unchanged.
                switch (position) {
                    case 0:
                        // Resetting both headers first means only the selected one ends up
                        // highlighted, whichever tab was highlighted before.
                        initButtons();
                        tevCompletedFeedback.setTextColor(ContextCompat.getColor(MineFeedbackActivity.this, R.color.colorBlackF));
                        viewCompletedFeedback.setVisibility(View.VISIBLE);
                        mineFeedbackViewPager.setCurrentItem(0);
                        break;

                    case 1:
                        initButtons();
                        tevProcessingFeedback.setTextColor(ContextCompat.getColor(MineFeedbackActivity.this, R.color.colorBlackF));
                        viewProcessingFeedback.setVisibility(View.VISIBLE);
                        mineFeedbackViewPager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Gives both tabs the unselected look, and callers then highlight exactly one. No code
     * highlights a tab before the first selection, so the opening look comes from the layout.
     */
    private void initButtons() {
        tevCompletedFeedback.setTextColor(ContextCompat.getColor(this, R.color.colorGrayG));
        viewCompletedFeedback.setVisibility(View.GONE);
        tevProcessingFeedback.setTextColor(ContextCompat.getColor(this, R.color.colorGrayG));
        viewProcessingFeedback.setVisibility(View.GONE);
    }


    @OnClick({R.id.layout_back, R.id.tev_end, R.id.layout_completed_feedback, R.id.layout_processing_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_end:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.layout_completed_feedback:
                initButtons();
                tevCompletedFeedback.setTextColor(ContextCompat.getColor(this, R.color.colorBlackF));
                viewCompletedFeedback.setVisibility(View.VISIBLE);
                mineFeedbackViewPager.setCurrentItem(0);
                break;
            // Example: tapping the processing header while on page 0 greys both headers, turns
            // processing black, shows its underline and moves the pager to 1. If the pager then
            // reports the change, onPageSelected(1) applies the same styling again with no visible
            // difference.
            case R.id.layout_processing_feedback:
                initButtons();
                tevProcessingFeedback.setTextColor(ContextCompat.getColor(this, R.color.colorBlackF));
                viewProcessingFeedback.setVisibility(View.VISIBLE);
                mineFeedbackViewPager.setCurrentItem(1);
                break;
            default:
        }
    }
}
