/*
 * Shows three fragments in a LazyViewPager under a three-tab header whose labels and underline
 * views track the selected page. onCreate binds the views, builds the fragment list in initData,
 * then hands it to the pager adapter in initViews, so initData has to run first. Tapping a tab
 * layout only moves the pager; the page-change listener then resets every tab through initButtons
 * and highlights the one matching the new position. Back navigation checks the jumpStatue extra: 1
 * opens LuckDrawActivity with the incoming webUrl and finishes, and any other value uses the
 * default back behaviour.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.content.Intent;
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
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.drasavan.kingbeans.first_page.ui.fragment.MineMiningMachinesFragment;
import com.drasavan.kingbeans.first_page.ui.fragment.MiningMachinesShopFragment;
import com.drasavan.kingbeans.first_page.ui.fragment.OutdatedMiningMachinesFragment;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MiningMachinesActivity extends BaseAppActivity {

    private static final String TAG = "MiningMachinesActivity";
    /**
     * Page order in this list defines the indices 0 to 2 that both onPageSelected and
     * onViewClicked switch on.
     */
    private List<Fragment> fragmentList;
    private TabFragmentPagerAdapter fragmentPagerAdapter;

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_mine_mining_machines)
    TextView tevMineMiningMachines;
    @BindView(R.id.view_mine_mining_machines)
    View viewMineMiningMachines;
    @BindView(R.id.layout_mine_mining_machines)
    RelativeLayout layoutMineMiningMachines;
    @BindView(R.id.tev_mining_machines_shop)
    TextView tevMiningMachinesShop;
    @BindView(R.id.view_mining_machines_shop)
    View viewMiningMachinesShop;
    @BindView(R.id.layout_mining_machines_shop)
    RelativeLayout layoutMiningMachinesShop;
    @BindView(R.id.tev_outdated_mining_machines)
    TextView tevOutdatedMiningMachines;
    @BindView(R.id.view_outdated_mining_machines)
    View viewOutdatedMiningMachines;
    @BindView(R.id.layout_outdated_mining_machines)
    RelativeLayout layoutOutdatedMiningMachines;
    @BindView(R.id.mining_machines_view_pager)
    LazyViewPager miningMachinesViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mining_machines);
        // Binding has to happen before initViews, since every @BindView field is null until then.
        ButterKnife.bind(this);
        // initData must come before initViews because the adapter is built from fragmentList;
        // swapping them would hand the adapter a null list.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // Index 0 is the mine page, 1 the shop page and 2 the outdated page; reordering these adds
        // means updating both switch statements.
        fragmentList = new ArrayList<>();
        fragmentList.add(new MineMiningMachinesFragment());
        fragmentList.add(new MiningMachinesShopFragment());
        fragmentList.add(new OutdatedMiningMachinesFragment());
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // The adapter uses this activity's support fragment manager, so the three fragments belong
        // to the activity.
        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        miningMachinesViewPager.setAdapter(fragmentPagerAdapter);
        miningMachinesViewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case clears all three tabs first, then recolours one label and shows its
                // underline; a position outside 0 to 2 leaves the tabs untouched.
                switch (position) {
                    case 0:
                        initButtons();
                        tevMineMiningMachines.setTextColor(getResources().getColor(R.color.colorBlackF));
                        viewMineMiningMachines.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        initButtons();
                        tevMiningMachinesShop.setTextColor(getResources().getColor(R.color.colorBlackF));
                        viewMiningMachinesShop.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        initButtons();
                        tevOutdatedMiningMachines.setTextColor(getResources().getColor(R.color.colorBlackF));
                        viewOutdatedMiningMachines.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One handler serves all four clickable layouts and branches on the id of the view passed in.
     */
    @OnClick({R.id.layout_back, R.id.layout_mine_mining_machines, R.id.layout_mining_machines_shop, R.id.layout_outdated_mining_machines})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                onBackPressed();
                break;
            case R.id.layout_mine_mining_machines:
                // Tab taps only change the pager page; the label colour and underline are updated
                // by the page-change listener, not here.
                miningMachinesViewPager.setCurrentItem(0);
                break;
            case R.id.layout_mining_machines_shop:
                miningMachinesViewPager.setCurrentItem(1);
                break;
            case R.id.layout_outdated_mining_machines:
                miningMachinesViewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * 重置所有标签为未选中状态
     */
    private void initButtons() {
        tevMineMiningMachines.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevMiningMachinesShop.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevOutdatedMiningMachines.setTextColor(getResources().getColor(R.color.colorGrayG));
        viewMineMiningMachines.setVisibility(View.GONE);
        viewMiningMachinesShop.setVisibility(View.GONE);
        viewOutdatedMiningMachines.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A missing extra reads as 0, which falls to the default branch.
        int jumpStatue = getIntent().getIntExtra("jumpStatue", 0);
        switch (jumpStatue) {
            case 1:
                // The webUrl extra is forwarded as received, so it is null in LuckDrawActivity
                // when this activity was started without one.
                Intent intent = new Intent(MiningMachinesActivity.this, LuckDrawActivity.class);
                intent.putExtra("webUrl", getIntent().getStringExtra("webUrl"));
                startActivity(intent);
                // Finishing here removes this activity, so backing out of LuckDrawActivity does
                // not return to it.
                finish();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }
}
