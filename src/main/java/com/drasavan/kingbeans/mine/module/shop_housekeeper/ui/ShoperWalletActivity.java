/*
 * Shows a shop manager's wallet with three tabs: cash balance, oil beans and points. Each tab is
 * chosen by clicking its title. `initData` builds the fragment lists and list adapter, wires
 * pull-to-refresh, then starts two requests. `initWalletInfo` fetches earnings for the type held
 * in `WALLET_STATUE`, and `getPintuanLiushuiList` fetches the points totals. Both requests
 * serialize the shared `bodyParams` map to JSON and AES-encrypt it into a single "data" field
 * before the presenter sends it. The presenter answers through the `IShoperWalletView` callbacks,
 * which fill the header numbers and, for oil beans only, the paged commission list.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.CustomDatePicker;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter.ProfitListAdapter;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.MineWelletInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.ShopHousekeeperPresenterImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment.PintuanJifenShouruFragment;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment.PintuanJifenXiaofeiFragment;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment.ProfitListFragment;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment.WithdrawalListFragment;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IShoperWalletView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
* 管家-钱包
* */
public class ShoperWalletActivity extends BaseMvpAppActivity<IBaseView, ShopHousekeeperPresenterImpl>
        implements IShoperWalletView {

    @BindView(R.id.tev_title_one)
    TextView tevTitleOne;
    @BindView(R.id.tev_title_two)
    TextView tevTitleTwo;
    @BindView(R.id.view_title_one)
    View viewTitleOne;
    @BindView(R.id.view_title_two)
    View viewTitleTwo;
    @BindView(R.id.view_title_three)
    View view_title_three;

    /**
     * The all-profit and yesterday-profit number views are shared by all three tabs, so each tab
     * switch or server reply overwrites them.
     */
    @BindView(R.id.tev_mine_wallet_all_profit_num)
    TextView tevMineWalletAllProfitNum;
    @BindView(R.id.tev_mine_wallet_yest_profit_num)
    TextView tevMineWalletYestProfitNum;
    @BindView(R.id.tev_mine_wallet_all_profit)
    TextView tevMineWalletAllProfit;
    @BindView(R.id.tev_mine_wallet_yest_profit)
    TextView tevMineWalletYestProfit;
    /**
     * Holds the balance of whichever tab is showing. The withdrawal button forwards its current
     * text as the amount.
     */
    @BindView(R.id.tev_mine_wallet_num)
    TextView tevMineWalletNum;
    @BindView(R.id.layout_user_privilege_one)
    LinearLayout layoutUserPrivilegeOne;
    @BindView(R.id.layout_activity_level)
    LinearLayout layoutActivityLevel;
    @BindView(R.id.layout_oil_beans)
    LinearLayout layoutOilBeans;
    @BindView(R.id.tev_search_start_time_mine_wallet_huangdou)
    TextView tevSearchStartTimeMineWalletHuangdou;
    @BindView(R.id.tev_search_time_center_mine_wallet_huangdou)
    TextView tevSearchTimeCenterMineWalletHuangdou;
    @BindView(R.id.tev_search_end_time_mine_wallet_huangdou)
    TextView tevSearchEndTimeMineWalletHuangdou;
    @BindView(R.id.layout_time_mine_wallet_huangdou)
    LinearLayout layoutTimeMineWalletHuangdou;
    @BindView(R.id.tev_wallet_money_mine_wallet_huangdou)
    TextView tevWalletMoneyMineWalletHuangdou;
    @BindView(R.id.recycler_view_mine_wallet_huangdou)
    RecyclerView recyclerViewMineWalletHuangdou;
    @BindView(R.id.refresh_layout_mine_wallet_huangdou)
    SmartRefreshLayout refreshLayoutMineWalletHuangdou;
    //清单数据
    private List<MineWelletInfoBean.DataBean.CommissionDtoListBean> mineList;

    /**
     * Page number for the next commission request. It stays 0 until a refresh sets it to 1 or a
     * non-empty oil-bean reply advances it to the returned page plus one.
     */
    private int currentPage;

    /**
     * Records whether the pending commission request came from pull-to-refresh (true) or load-more
     * (false), so the matching `finishRefresh` or `finishLoadMore` is called when it ends.
     */
    private boolean isRefresh;

    @BindView(R.id.tev_no_data_mine_wallet_huangdou)
    TextView tevNoDataMineWalletHuangdou;
    @BindView(R.id.qmui_loading_view_mine_wallet_huangdou)
    QMUILoadingView qmuiLoadingViewMineWalletHuangdou;
    @BindView(R.id.tev_mine_wallet_profit_list)
    TextView tevMineWalletProfitList;
    @BindView(R.id.tev_mine_wallet_withdrawal_list)
    TextView tevMineWalletWithdrawalList;
    @BindView(R.id.view_mine_wallet_profit_list)
    View viewMineWalletProfitList;
    @BindView(R.id.view_mine_wallet_withdrawal_list)
    View viewMineWalletWithdrawalList;
    @BindView(R.id.mine_wallet_list)
    LazyViewPager mineWalletList;


    //盈利适配器
    private ProfitListAdapter profitListAdapter;

    private LinearLayoutManager layoutManager;


    /**
     * The order of adding fixes the pager index: profit list at page 0 and withdrawal list at page
     * 1, matching the `setCurrentItem` calls in `onViewClicked`.
     */
    private List<Fragment> fragmentList;//fragment集合
    private ProfitListFragment profitListFragment;
    private WithdrawalListFragment withdrawalListFragment;
    private TabFragmentPagerAdapter fragmentPagerAdapter;

    @BindView(R.id.tev_mine_all_money)
    TextView tev_mine_all_money;

    @BindView(R.id.imv_mine_bg)
    ImageView imvMineBg;

    @BindView(R.id.tev_mine_wallet_all_huangdou)
    TextView tevMineWalletAllHuangdou;
    @BindView(R.id.fl_mine_wallet_huangdou)
    LinearLayout flMineWalletHuangdou;
    @BindView(R.id.layout_mine_wallet_profit_huangdou_list)
    RelativeLayout layoutMineWalletProfitHuangdouList;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title_one)
    RelativeLayout layoutTitleOne;
    @BindView(R.id.layout_title_two)
    RelativeLayout layoutTitleTwo;
    @BindView(R.id.layout_mine_wallet_profit_list)
    RelativeLayout layoutMineWalletProfitList;
    @BindView(R.id.layout_mine_wallet_withdrawal_list)
    RelativeLayout layoutMineWalletWithdrawalList;
    @BindView(R.id.fl_mine_wallet_money)
    FrameLayout flMineWalletMoney;
    @BindView(R.id.tev_mine_wallet_all_money)
    TextView tevMineWalletAllMoney;
    /**
     * The current time as "yyyy-MM-dd HH:mm". It sets the upper limit of the date picker and the
     * position the picker opens at.
     */
    private String now;
    private CustomDatePicker customDatePicker;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    private static final String TAG = "ShoperWalletActivity";
    @BindView(R.id.tev_to_withdrawal)
    TextView tevToWithdrawal;

    private UserBean userBean;


    private static final int OIL_STATUE = 1;      //  油豆
    private static final int MONEY_STATUE = 2;      //  余额
    /**
     * Selects the wallet type sent as the request's "type" parameter, and picks which branch of
     * `getMineWelletInfoSuccess` handles the reply. It starts as `MONEY_STATUE`, so the first
     * fetch asks for type "2".
     */
    private int WALLET_STATUE = MONEY_STATUE;
    @BindView(R.id.layout_mine_shoper_wallet_book)
    RelativeLayout layoutMineShoperWalletBook;
    @BindView(R.id.tev_mine_shoper_wallet_book)
    TextView tevMineShoperWalletBook;

    @BindView(R.id.layout_title_three)
    RelativeLayout layout_title_three;

    @BindView(R.id.layout_mine_wallet_title)
    LinearLayout layout_mine_wallet_title;
    @BindView(R.id.layout_mine_jifen_title)
    LinearLayout layout_mine_jifen_title;
    @BindView(R.id.fl_mine_jifen)
    FrameLayout fl_mine_jifen;

    @BindView(R.id.tev_mine_jifen_all_money)
    TextView tev_mine_jifen_all_money;
    @BindView(R.id.mine_jifen_list)
    LazyViewPager mine_jifen_list;
    // fragment
    private List<Fragment> jifenFragmentList;//fragment集合
    private TabFragmentPagerAdapter jifenFragmentPagerAdapter;


    private PintuanJifenShouruFragment mPintuanJifenShouruFragment;
    private PintuanJifenXiaofeiFragment mPintuanJifenXiaofeiFragment;
    @BindView(R.id.tev_mine_jifen_xiaofei_list)
    TextView tev_mine_jifen_xiaofei_list;
    @BindView(R.id.tev_mine_wallet_profit_jifen_list)
    TextView tev_mine_wallet_profit_jifen_list;
    @BindView(R.id.view_mine_jifen_xiaofei_list)
    View view_mine_jifen_xiaofei_list;
    @BindView(R.id.view_mine_wallet_profit_jifen_list)
    View view_mine_wallet_profit_jifen_list;
    @BindView(R.id.layout_mine_jifen_xiaofei_list)
    RelativeLayout layout_mine_jifen_xiaofei_list;
    @BindView(R.id.layout_mine_wallet_profit_jifen_list)
    RelativeLayout layout_mine_wallet_profit_jifen_list;
    /**
     * Points balance read once in `initData` from the cached user wallet, or 0 when no user info
     * or wallet is cached. It is shown only when the points tab is clicked.
     */
    private double integral;
    /**
     * Cumulative and yesterday points income, filled by `getPintuanLiushuiListSuccess`. They stay
     * 0.0 if that reply has not arrived before the points tab is opened.
     */
    private double total;
    private double totalDay;

    /**
     * `ButterKnife.bind` must run before `initData`, because `initData` immediately uses bound
     * views such as the RecyclerView and refresh layout.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoper_wallet);
        //初始化黄油刀
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    /**
     * `loadView` only appears on screen because `initData` adds it as extra content over the
     * layout.
     */
    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        // A full-screen, centered container lets the loading spinner overlay the whole activity
        // instead of sitting inside one section.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        // Missing user info leaves `userBean` null, and every later use checks for null before
        // reading money or oil.
        userBean = mineApplication.getUserInfoJson() != null ? mineApplication.getUserInfoJson().getUser() : null;

        if (mineApplication.getUserInfoJson() != null && mineApplication.getUserInfoJson().getUserWallet() != null) {
            integral = mineApplication.getUserInfoJson().getUserWallet().getIntegral();
        } else {
            integral = 0;
        }

        // The presenter is created here, before `initWalletInfo` at the end of this method calls
        // it.
        presenter = initPresenter();

        fragmentList = new ArrayList<>();
        profitListFragment = new ProfitListFragment();
        fragmentList.add(profitListFragment);
        withdrawalListFragment = new WithdrawalListFragment();
        fragmentList.add(withdrawalListFragment);
        //  积分
        jifenFragmentList = new ArrayList<>();
        mPintuanJifenShouruFragment = new PintuanJifenShouruFragment();
        jifenFragmentList.add(mPintuanJifenShouruFragment);
        mPintuanJifenXiaofeiFragment = new PintuanJifenXiaofeiFragment();
        jifenFragmentList.add(mPintuanJifenXiaofeiFragment);

        //清单列表
        mineList = new ArrayList<>();
        //布局管理器
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recyclerViewMineWalletHuangdou.setLayoutManager(layoutManager);
        //增加增加、删除动画
        recyclerViewMineWalletHuangdou.setItemAnimator(new DefaultItemAnimator());
        profitListAdapter = new ProfitListAdapter(this);
        recyclerViewMineWalletHuangdou.setAdapter(profitListAdapter);


        // Both pull directions disable click-refresh through `isRefrenshClicken` until the reply
        // arrives. Only a refresh resets the page to 1; load-more reuses the page computed from
        // the last reply.
        refreshLayoutMineWalletHuangdou.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                isRefrenshClicken = false;//是否可以点击刷新
                initWalletInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;//是否可以点击刷新
                currentPage = 1;
                initWalletInfo();
            }
        });

        // `Double.toString` never yields an empty string, so in practice only the null check
        // decides whether the cash balance is shown.
        if (userBean != null && !TextUtils.isEmpty(Double.toString(userBean.getMoney())))
            tevMineWalletNum.setText(Double.toString(userBean.getMoney()));

        // These two requests run back to back and each one clears and refills the shared `url` and
        // `bodyParams` fields before handing them to the presenter.
        initWalletInfo();
        getPintuanLiushuiList();
    }

    @Override
    protected void initViews() {
        // Sets up the top bar, the pagers and their tab highlight listeners, and the date picker.
        // It runs after `initData`, which must already have filled both fragment lists.
        setTopBar(topbar, R.color.colorTransparentA);
        //设置回退按钮颜色
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));       //设置imView颜色
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//键盘不改变布局

        //设置loading大小
        loadView.setSize(120);

        //在Activity中实例化ViewPager的Adapter
        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        //viewpager加载adapter
        mineWalletList.setAdapter(fragmentPagerAdapter);

        //设置ViewPager页面滑动监听事件
        mineWalletList.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swiping the pager keeps the tab labels in step: `initBtn` greys both labels and
                // hides both underlines, then the selected page's label turns yellow and its
                // underline shows.
                switch (i) {                                         //滑动到第几个条目就切换到第几个按钮，实现滑动按钮跟随滑动
                    case 0:
                        initBtn();
                        tevMineWalletProfitList.setTextColor(getResources().getColor(R.color.colorYellowZC));
                        viewMineWalletProfitList.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        initBtn();
                        tevMineWalletWithdrawalList.setTextColor(getResources().getColor(R.color.colorYellowZC));
                        viewMineWalletWithdrawalList.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });             // 设置ViewPager默认显示的条目
        // Selecting page 0 also fires `onPageSelected` only if the pager reports a change. The
        // initial highlight may therefore depend on the layout's default styles.
        mineWalletList.setCurrentItem(0);
        //设置 积分
        jifenFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), jifenFragmentList);
        //viewpager加载adapter
        mine_jifen_list.setAdapter(jifenFragmentPagerAdapter);

        //设置ViewPager页面滑动监听事件
        mine_jifen_list.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Same highlight scheme as the cash pager, but the reset is written inline: clear
                // both labels and underlines, then mark the one for page i.
                tev_mine_wallet_profit_jifen_list.setTextColor(getResources().getColor(R.color.colorBlackB));
                tev_mine_jifen_xiaofei_list.setTextColor(getResources().getColor(R.color.colorBlackB));
                view_mine_wallet_profit_jifen_list.setVisibility(View.INVISIBLE);
                view_mine_jifen_xiaofei_list.setVisibility(View.INVISIBLE);
                switch (i) {                                         //滑动到第几个条目就切换到第几个按钮，实现滑动按钮跟随滑动
                    case 0:
                        tev_mine_wallet_profit_jifen_list.setTextColor(getResources().getColor(R.color.colorYellowZC));
                        view_mine_wallet_profit_jifen_list.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tev_mine_jifen_xiaofei_list.setTextColor(getResources().getColor(R.color.colorYellowZC));
                        view_mine_jifen_xiaofei_list.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });             // 设置ViewPager默认显示的条目
        mine_jifen_list.setCurrentItem(0);

        // Built once here, so each later tap on the time row reuses the same picker instance.
        DatePicker();
    }

    /**
     * 初始化按钮状态(点击事件：改变按钮文字颜色)
     */
    private void initBtn() {
        // Both labels are reset before one is highlighted, so exactly one tab stays yellow after
        // each page change.
        tevMineWalletWithdrawalList.setTextColor(getResources().getColor(R.color.colorBlackB));
        tevMineWalletProfitList.setTextColor(getResources().getColor(R.color.colorBlackB));
        viewMineWalletWithdrawalList.setVisibility(View.INVISIBLE);
        viewMineWalletProfitList.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置日期
     */
    private void DatePicker() {
        // `Locale.CHINA` fixes the digits and format independent of the device locale, so the
        // string matches the "1990-01-01 00:00" format used as the lower bound.
        now = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The picker's range runs from 1990-01-01 00:00 to the moment this method ran. The
        // callback only rewrites the time labels and does not start a new request.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime, String endTime) {    //回调接口，获得选中的时间
                Log.d("yyyyy", startTime + "  -----  " + endTime);
                // A complete range shows "start to end" with the connector text. If either end is
                // empty, both dates are blanked and the center label falls back to the this-month
                // text.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    tevSearchTimeCenterMineWalletHuangdou.setText(R.string.to_one);
                    tevSearchStartTimeMineWalletHuangdou.setText(startTime);
                    tevSearchEndTimeMineWalletHuangdou.setText(endTime);
                } else {
                    tevSearchStartTimeMineWalletHuangdou.setText(" ");
                    tevSearchEndTimeMineWalletHuangdou.setText(" ");
                    tevSearchTimeCenterMineWalletHuangdou.setText(R.string.this_month);
                }

            }
        }, "1990-01-01 00:00", now);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * 初始化Presenter
     */
    @Override
    protected ShopHousekeeperPresenterImpl initPresenter() {
        // Passes the activity twice: once as the context and once as the view that receives the
        // request callbacks.
        return new ShopHousekeeperPresenterImpl(this, this);
    }

    /**
     * Each tab click first calls `initTitleView` to hide every tab-specific section, then shows
     * only the sections of the chosen tab. Adding a section to one tab therefore also needs a
     * matching hide in `initTitleView`.
     */
    @OnClick({R.id.layout_back, R.id.layout_title_one, R.id.layout_title_two, R.id.tev_to_withdrawal,
            R.id.layout_mine_wallet_profit_list, R.id.layout_mine_wallet_withdrawal_list, R.id.layout_time_mine_wallet_huangdou, R.id.layout_title_three,
            R.id.layout_mine_wallet_profit_jifen_list, R.id.layout_mine_jifen_xiaofei_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_title_one://余额钱包
                // Shows the cash balance from the cached user bean. The header profit numbers
                // still show the previous tab's values until the refetch at the end of this case
                // replies.
                if (userBean != null && !TextUtils.isEmpty(Double.toString(userBean.getMoney())))
                    tevMineWalletNum.setText(Double.toString(userBean.getMoney()));
                initTitleView();
                layout_mine_wallet_title.setVisibility(View.VISIBLE);
                // Must be set before `initWalletInfo` so the request carries type "2" and the
                // reply goes to the cash branch.
                WALLET_STATUE = MONEY_STATUE;
                viewTitleOne.setVisibility(View.VISIBLE);
                tevMineWalletAllMoney.setVisibility(View.VISIBLE);
                tev_mine_all_money.setText(getResources().getString(R.string.mine_wallet_all_str));
                tevToWithdrawal.setVisibility(View.VISIBLE);
                flMineWalletMoney.setVisibility(View.VISIBLE);
                layoutMineWalletProfitList.setVisibility(View.VISIBLE);
                layoutMineWalletWithdrawalList.setVisibility(View.VISIBLE);
                tevMineWalletYestProfit.setText(getResources().getString(R.string.mine_wallet_yest_profit));
                tevMineWalletAllProfit.setText(getResources().getString(R.string.mine_wallet_all_profit));
                initWalletInfo();
                break;
            // Same steps as the cash tab but with the oil balance and `OIL_STATUE`. The oil reply
            // is the only one that fills the commission list and its empty-state label.
            case R.id.layout_title_two://油豆钱包
                if (userBean != null && !TextUtils.isEmpty(Double.toString(userBean.getOil())))
                    tevMineWalletNum.setText(Double.toString(userBean.getOil()));
                initTitleView();
                layout_mine_wallet_title.setVisibility(View.VISIBLE);
                WALLET_STATUE = OIL_STATUE;
                viewTitleTwo.setVisibility(View.VISIBLE);
                tevMineWalletAllHuangdou.setVisibility(View.VISIBLE);
                tev_mine_all_money.setText(getResources().getString(R.string.mine_oil_all_str));
                layoutMineWalletProfitHuangdouList.setVisibility(View.VISIBLE);
                flMineWalletHuangdou.setVisibility(View.VISIBLE);
                tevMineWalletYestProfit.setText(getResources().getString(R.string.mine_wallet_yest_profit));
                tevMineWalletAllProfit.setText(getResources().getString(R.string.mine_wallet_all_profit));
                initWalletInfo();
                break;
            case R.id.layout_title_three://积分钱包
                // The points tab sends no request. It shows the cached points balance and the
                // totals from the earlier points request; for example, a `totalDay` of 3 is shown
                // as "3.0".
                tevMineWalletNum.setText(Double.toString(integral));
                tevMineWalletYestProfitNum.setText("" + totalDay);
                tevMineWalletAllProfitNum.setText("" + total);
                initTitleView();
                layout_mine_jifen_title.setVisibility(View.VISIBLE);
                view_title_three.setVisibility(View.VISIBLE);
                tev_mine_all_money.setText("总资产（个）");
                tev_mine_jifen_all_money.setVisibility(View.VISIBLE);
                tevMineWalletYestProfit.setText("昨日收益（个）");
                tevMineWalletAllProfit.setText("累计收益（个）");
                fl_mine_jifen.setVisibility(View.VISIBLE);
                break;
            case R.id.tev_to_withdrawal://余额提现
                // The withdrawal button is made visible only by the cash tab, so the amount
                // forwarded is normally the cash balance text.
                Intent intentToWithdrawal = new Intent(ShoperWalletActivity.this, ToWithdrawalActivity.class);
                intentToWithdrawal.putExtra("money", tevMineWalletNum.getText());
                startActivity(intentToWithdrawal);
                break;

            //积分
            case R.id.layout_mine_wallet_profit_jifen_list:
                // Tapping a points sub-tab moves the pager, whose listener then updates the
                // highlight.
                mine_jifen_list.setCurrentItem(0);
                break;
            case R.id.layout_mine_jifen_xiaofei_list:
                mine_jifen_list.setCurrentItem(1);
                break;

            //余额
            case R.id.layout_mine_wallet_profit_list://盈利清单
                // Same for the cash list tabs: the page-change listener, not this click, recolors
                // the labels.
                mineWalletList.setCurrentItem(0);
                break;
            case R.id.layout_mine_wallet_withdrawal_list://提现清单
                mineWalletList.setCurrentItem(1);
                break;

            case R.id.layout_time_mine_wallet_huangdou://黄豆历时时间
                // Opens the picker at the current time captured when the picker was built.
                customDatePicker.show(now);
                break;
            default:
                break;
        }
    }

    /*
     * 初始化控件
     * */
    private void initTitleView() {


        // Resets all three tabs to a neutral state: hides both title blocks, every underline,
        // balance caption, list header and list container. The click handler then re-shows only
        // the chosen tab's views.
        layout_mine_jifen_title.setVisibility(View.GONE);
        layout_mine_wallet_title.setVisibility(View.GONE);

        viewTitleOne.setVisibility(View.INVISIBLE);
        viewTitleTwo.setVisibility(View.INVISIBLE);
        view_title_three.setVisibility(View.INVISIBLE);

        tevMineWalletAllHuangdou.setVisibility(View.GONE);
        tevMineWalletAllMoney.setVisibility(View.GONE);
        tev_mine_jifen_all_money.setVisibility(View.GONE);
        tevToWithdrawal.setVisibility(View.GONE);
        layoutMineWalletProfitHuangdouList.setVisibility(View.GONE);
        layoutMineWalletProfitList.setVisibility(View.GONE);
        layoutMineWalletWithdrawalList.setVisibility(View.GONE);
        flMineWalletMoney.setVisibility(View.GONE);
        flMineWalletHuangdou.setVisibility(View.GONE);

        fl_mine_jifen.setVisibility(View.GONE);
    }

    /*
     * 获取收益油豆信息
     * */
    private void initWalletInfo() {
        // Without a network connection no request is sent, but the refresh layout is still
        // finished so its spinner does not hang.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdKeeper/getCommisonBill";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // The type comes from `WALLET_STATUE`: "1" for oil beans, "2" for cash.
            bodyParams.put("type", Integer.toString(WALLET_STATUE));
            // Sent as a string, for example "1" after a pull-to-refresh. The page size is fixed at
            // 10.
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("showCount", "10");

            // The plain parameters become a JSON string, which is AES-encrypted and sent as the
            // map's single "data" entry, replacing the plain keys.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            String dataEncrypt;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The map is cleared between encrypting and putting, so the presenter receives
                // only the encrypted payload.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                // If encryption throws, the exception is printed and no request is sent. The
                // refresh layout is not finished on that path.
                presenter.getMineWelletInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                refreshLayoutMineWalletHuangdou.finishRefresh();
            } else {
                refreshLayoutMineWalletHuangdou.finishLoadMore();
            }
        }
    }

    /**
     * 获取拼团积分流水
     */
    private void getPintuanLiushuiList() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Asks for status "1", page 1 and a page size of 1. Only the totals in the reply are
            // read, not the entries.
            url = "http://api.example:2202/spellRedGroup/getIntegralList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("status", "1");
            bodyParams.put("currentPage", "1");
            bodyParams.put("showCount", "1");

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            String dataEncrypt;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                // The reply lands in `getPintuanLiushuiListSuccess` or
                // `getPintuanLiushuiListError`.
                presenter.getPintuanLiushuiList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getMineWelletInfoSuccess(MineWelletInfoBean bean) {
        // A reply without data or keeper info changes nothing. In oil mode that also leaves the
        // refresh spinner running, since finishing happens only inside the oil branch.
        if (bean.getData() != null && bean.getData().getKeeperInfo() != null) {
            MineWelletInfoBean.DataBean.KeeperInfoBean keeperInfoBean = bean.getData().getKeeperInfo();

            // Reads `WALLET_STATUE` when the reply arrives, not when the request was sent.
            // Switching tabs while a request is pending therefore routes its reply to the new
            // tab's branch.
            switch (WALLET_STATUE) {
                case OIL_STATUE://油豆
                    if (!TextUtils.isEmpty(keeperInfoBean.getOil())) {
                        tevMineWalletAllProfitNum.setText(keeperInfoBean.getOil());
                    }
                    if (!TextUtils.isEmpty(keeperInfoBean.getOilDay())) {
                        tevMineWalletYestProfitNum.setText(keeperInfoBean.getOilDay());
                    }
                    // The null check guards against the bound view being absent before any list
                    // work is done.
                    if (tevNoDataMineWalletHuangdou != null) {
                        if (bean.getData().getCommissionDtoList() != null && bean.getData().getCommissionDtoList().size() > 0) {
                            // A first-page reply replaces the accumulated list instead of
                            // appending to it, so a refresh does not duplicate earlier rows.
                            if (bean.getData().getPage().getCurrentPage() == 1) {      //第一页
                                mineList.clear();
                                profitListAdapter.clearData();
                            }
                            // The next request asks for the page after the one returned. For
                            // example, a reply for page 2 sets `currentPage` to 3.
                            currentPage = bean.getData().getPage().getCurrentPage() + 1;

                            mineList.addAll(bean.getData().getCommissionDtoList());
                            LogManager.i(TAG, "teamsListSuccess***" + bean.getData().getCommissionDtoList().toString());
                            // The adapter is cleared and refilled with the whole accumulated
                            // `mineList` on every page, not just the new rows.
                            profitListAdapter.clearData();
                            profitListAdapter.addAllData(mineList);
                            tevNoDataMineWalletHuangdou.setVisibility(View.GONE);
                        } else if (bean.getData().getCommissionDtoList() == null || bean.getData().getCommissionDtoList().size() == 0) {

                            // An empty first page shows the no-data label. An empty later page
                            // keeps the existing rows and only shows the no-more-data toast.
                            if (bean.getData().getPage().getCurrentPage() == 1) {      //第一页
                                profitListAdapter.clearData();
                                tevNoDataMineWalletHuangdou.setVisibility(View.VISIBLE);
                            } else {
                                tevNoDataMineWalletHuangdou.setVisibility(View.GONE);
                                showToast(getResources().getString(R.string.no_more_data));
                            }
                        }

                        if (isRefresh) {
                            refreshLayoutMineWalletHuangdou.finishRefresh();
                        } else {
                            refreshLayoutMineWalletHuangdou.finishLoadMore();
                        }

                        //防刷新过于频繁
                        HandlerMessage.getInstance();
                        // Click-refresh is re-enabled 1000 ms after the reply on the main handler,
                        // which stops taps from firing requests back to back.
                        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isRefrenshClicken = true;
                            }
                        }, 1000);
                    }
                    break;
                // The cash reply only updates the two header numbers. It never finishes the
                // refresh layout or touches the list.
                case MONEY_STATUE://余额
                    if (!TextUtils.isEmpty(keeperInfoBean.getMoney())) {
                        tevMineWalletAllProfitNum.setText(keeperInfoBean.getMoney());
                    }
                    if (!TextUtils.isEmpty(keeperInfoBean.getBonus())) {
                        tevMineWalletYestProfitNum.setText(keeperInfoBean.getBonus());
                    }
                    break;
            }
        }


    }

    @Override
    public void getMineWelletInfoError(String error) {
        // Stops whichever spinner started the request before the error is shown.
        if (isRefresh) {
            refreshLayoutMineWalletHuangdou.finishRefresh();
        } else {
            refreshLayoutMineWalletHuangdou.finishLoadMore();
        }
        connectionError(error);
    }


    /**
     * No action here: this screen shows its lists through the fragments and
     * `getMineWelletInfoSuccess`, so these callbacks have nothing to update.
     */
    @Override
    public void getMineProfitListSuccess(MineWelletInfoBean bean) {
    }

    @Override
    public void getMineProfitListError(String error) {
        connectionError(error);
    }

    @Override
    public void getMineWithdrawalListSuccess(WithdrawalListBean bean) {
    }

    @Override
    public void getMineWithdrawalListError(String error) {
        connectionError(error);
    }

    @Override
    public void getPintuanLiushuiListSuccess(PintuanLiushuiBean bean) {
        // Only caches the totals. The points tab reads them the next time it is clicked, so an
        // open points tab does not refresh by itself.
        if (bean != null && bean.getData() != null) {
            total = bean.getData().getTotal();
            totalDay = bean.getData().getTotalDay();
        }
    }

    @Override
    public void getPintuanLiushuiListError(String error) {
        connectionError(error);
    }

    /**
     * 网络连接失败
     */
    private void connectionError(String error) {
        // Skips the dialog or toast when the activity is already closing, since a window shown
        // then has no live activity to attach to.
        if (!ShoperWalletActivity.this.isFinishing()) {
            // An error string of "-1" shows the logout dialog. Any other text is shown to the user
            // as a toast.
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(ShoperWalletActivity.this);
            } else
                showToast(error);
        }
    }
}
