/*
 * Hosts two message pages in a swipeable pager with a row of tabs above it, and keeps the tab
 * highlight matched to the page shown. onCreate binds the views, then builds the fragment list,
 * then sets up the pager adapter and the page listener. A swipe (through onPageSelected) and a tab
 * tap (through onViewClicked) restyle the tabs the same way: initButtons resets both tabs, then
 * the chosen tab is marked. Each fragment's list index is also its tab position, 0 for system
 * messages and 1 for personal messages.
 */
package com.drasavan.kingbeans.mine.module.message_center;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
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
import com.drasavan.kingbeans.mine.module.message_center.fragment.MineMessageFragment;
import com.drasavan.kingbeans.mine.module.message_center.fragment.SystemMessageFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseAppActivity {


    private static final String TAG = "MessageCenterActivity";

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_system_message)
    TextView tevSystemMessage;
    @BindView(R.id.view_system_message)
    View viewSystemMessage;
    @BindView(R.id.layout_system_message)
    RelativeLayout layoutSystemMessage;

    @BindView(R.id.tev_mine_message)
    TextView tevMineMessage;
    @BindView(R.id.view_mine_message)
    View viewMineMessage;
    @BindView(R.id.layout_mine_message)
    RelativeLayout layoutMineMessage;

    @BindView(R.id.message_center_view_pager)
    LazyViewPager messageCenterViewPager;

    /**
     * List order is the pager position order, so index 0 must stay the system page and index 1 the
     * personal page, because both switch statements hard-code those positions.
     */
    private List<Fragment> fragmentList;
    private TabFragmentPagerAdapter fragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);

        // initData must run before initViews, because the adapter built there reads fragmentList;
        // in the other order it would be given a null list.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new SystemMessageFragment());
        fragmentList.add(new MineMessageFragment());
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        messageCenterViewPager.setAdapter(fragmentPagerAdapter);
        messageCenterViewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 fall to the empty default and leave the tabs
                // unchanged, so an added fragment needs its own case here.
                switch (position) {
                    case 0:
                        initButtons();
                        tevSystemMessage.setTextColor(getResources().getColor(R.color.colorBlackF));
                        viewSystemMessage.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        initButtons();
                        tevMineMessage.setTextColor(getResources().getColor(R.color.colorBlackF));
                        viewMineMessage.setVisibility(View.VISIBLE);
                        break;
                    default:
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Puts both tabs into the unselected state, with gray text and a hidden indicator line, so
     * callers only need to mark the one tab that becomes active.
     */
    private void initButtons() {
        tevSystemMessage.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevMineMessage.setTextColor(getResources().getColor(R.color.colorGrayG));

        viewSystemMessage.setVisibility(View.GONE);
        viewMineMessage.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_back, R.id.layout_system_message, R.id.layout_mine_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_system_message:
                // The tab is styled before the pager moves, so the highlight is set even when the
                // pager reports no page change, for example when this page is already showing; if
                // it does report one, onPageSelected applies the same state again.
                initButtons();
                tevSystemMessage.setTextColor(getResources().getColor(R.color.colorBlackF));
                viewSystemMessage.setVisibility(View.VISIBLE);
                messageCenterViewPager.setCurrentItem(0);
                break;
            case R.id.layout_mine_message:
                initButtons();
                tevMineMessage.setTextColor(getResources().getColor(R.color.colorBlackF));
                viewMineMessage.setVisibility(View.VISIBLE);
                messageCenterViewPager.setCurrentItem(1);
                break;
        }
    }
}
