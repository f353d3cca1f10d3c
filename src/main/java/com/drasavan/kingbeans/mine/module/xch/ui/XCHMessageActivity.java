/*
 * Hosts three pages, XCHShouyiFragment, XCHTixianFragment and XCHHuigouFragment, in a
 * LazyViewPager under three tab headers. It also shows the user's XCH balance and dist figures in
 * its header. onCreate binds the views, initData builds the fragment list and presenter, and
 * initViews wires the adapter and tab highlighting. Each onResume asks the presenter for one
 * record of the user's list; getMineProfitListSuccess reads only the xchUser summary from it and
 * formats both numbers. Two buttons open other activities and pass the balance text currently
 * shown.
 */
package com.drasavan.kingbeans.mine.module.xch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;
import com.drasavan.kingbeans.mine.module.xch.presenter.XCHMessagePresenterImpl;
import com.drasavan.kingbeans.mine.module.xch.view.IXCHMessageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 币币账户
 */
public class XCHMessageActivity extends BaseMvpAppActivity<IBaseView, XCHMessagePresenterImpl> implements IXCHMessageView {
    private static final String TAG = "XCHMessageActivity";

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_mine_wallet_withdrawal_list)
    TextView tevMineWalletWithdrawalList;
    @BindView(R.id.view_mine_wallet_withdrawal_list)
    View viewMineWalletWithdrawalList;
    @BindView(R.id.layout_mine_wallet_withdrawal_list)
    RelativeLayout layoutMineWalletWithdrawalList;
    @BindView(R.id.tev_title_one)
    TextView tevTitleOne;
    @BindView(R.id.view_title_one)
    View viewTitleOne;
    @BindView(R.id.layout_title_one)
    RelativeLayout layoutTitleOne;
    @BindView(R.id.mine_wallet_list)
    LazyViewPager mineWalletList;
    @BindView(R.id.imv_mine_bg)
    ImageView imvMineBg;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_mine_wallet_title)
    LinearLayout layout_mine_wallet_title;
    @BindView(R.id.tev_mine_wallet_num)
    TextView tevMineWalletNum;
    @BindView(R.id.tev_mine_suanli_num)
    TextView tev_mine_suanli_num;
    @BindView(R.id.tev_mine_wallet_profit_list)
    TextView tevMineWalletProfitList;
    @BindView(R.id.view_mine_wallet_profit_list)
    View viewMineWalletProfitList;
    @BindView(R.id.layout_mine_wallet_profit_list)
    RelativeLayout layoutMineWalletProfitList;
    @BindView(R.id.layout_mine_wallet_profit_huangdou_list)
    RelativeLayout layoutMineWalletProfitHuangdouList;
    @BindView(R.id.fl_mine_wallet_money)
    FrameLayout flMineWalletMoney;
    @BindView(R.id.tev_mine_xch_huigou_list)
    TextView tev_mine_xch_huigou_list;
    @BindView(R.id.view_mine_xch_huigou_list)
    View view_mine_xch_huigou_list;
    @BindView(R.id.layout_mine_xch_huigou_list)
    RelativeLayout layout_mine_xch_huigou_list;
    @BindView(R.id.layout_oil_beans)
    LinearLayout layout_oil_beans;
    @BindView(R.id.layout_activity_level)
    LinearLayout layout_activity_level;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    private TabFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Order matters: index 0, 1 and 2 here must match the cases in onPageSelected and
     * onViewClicked.
     */
    private List<Fragment> fragmentList;
    private XCHShouyiFragment profitListFragment;
    private XCHTixianFragment withdrawalListFragment;
    private XCHHuigouFragment mXCHHuigouFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xch);
        // Bound before initData and initViews, which use the bound views.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance shown is reloaded after returning from the
        // activities opened below.
        getProfitList();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameParams.gravity = Gravity.CENTER;
        // loadView is overlaid on the whole content area, centred, above the layout set in
        // onCreate.
        addContentView(loadView, frameParams);
        fragmentList = new ArrayList<>();
        profitListFragment = new XCHShouyiFragment();
        fragmentList.add(profitListFragment);
        withdrawalListFragment = new XCHTixianFragment();
        fragmentList.add(withdrawalListFragment);
        mXCHHuigouFragment = new XCHHuigouFragment();
        fragmentList.add(mXCHHuigouFragment);
        // Created here so the first request in onResume already has a presenter.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar,R.color.colorTransparentA);
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loadView.setSize(120);
        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        // The adapter gets the same list built in initData, so the pages keep the fragment order
        // given there.
        mineWalletList.setAdapter(fragmentPagerAdapter);
        mineWalletList.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case first resets all three headers through initBtn and then highlights
                // only the selected one; a new page needs a case here and a line in initBtn.
                switch (position) {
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
                    case 2:
                        initBtn();
                        tev_mine_xch_huigou_list.setTextColor(getResources().getColor(R.color.colorYellowZC));
                        view_mine_xch_huigou_list.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mineWalletList.setCurrentItem(0);
    }

    /**
     * Puts all three tab headers into the unselected state: default text colour and indicator
     * hidden but still taking space.
     */
    private void initBtn() {
        tevMineWalletWithdrawalList.setTextColor(getResources().getColor(R.color.colorBlackB));
        tevMineWalletProfitList.setTextColor(getResources().getColor(R.color.colorBlackB));
        tev_mine_xch_huigou_list.setTextColor(getResources().getColor(R.color.colorBlackB));
        viewMineWalletWithdrawalList.setVisibility(View.INVISIBLE);
        viewMineWalletProfitList.setVisibility(View.INVISIBLE);
        view_mine_xch_huigou_list.setVisibility(View.INVISIBLE);
    }

    @Override
    protected XCHMessagePresenterImpl initPresenter() {
        return new XCHMessagePresenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }


    @OnClick({R.id.layout_back, R.id.layout_oil_beans, R.id.layout_activity_level,
            R.id.layout_mine_wallet_profit_list, R.id.layout_mine_wallet_withdrawal_list, R.id.layout_mine_xch_huigou_list
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The balance is passed as the text on screen at click time, so before the first
            // success it is whatever the layout started with.
            case R.id.layout_oil_beans://回购
                Intent huigouIntent = new Intent(XCHMessageActivity.this, ChiaHuigouActivity.class);
                huigouIntent.putExtra("xchnum",tevMineWalletNum.getText().toString());
                startActivity(huigouIntent);
                break;
            case R.id.layout_activity_level://提币
                Intent intent = new Intent(XCHMessageActivity.this, ChiaTixianActivity.class);
                intent.putExtra("xchnum",tevMineWalletNum.getText().toString());
                startActivity(intent);
                break;
            case R.id.layout_mine_wallet_profit_list:
                mineWalletList.setCurrentItem(0);
                break;
            case R.id.layout_mine_wallet_withdrawal_list:
                mineWalletList.setCurrentItem(1);
                break;
            case R.id.layout_mine_xch_huigou_list:
                mineWalletList.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    private void getProfitList() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Asks for page 1 with one row, since only the xchUser summary of the reply is used.
            url = "http://api.example:2202/hdFlow/userXchList";
            bodyParams.clear();
            // Same scheme as the fragment: the JSON of these parameters is encrypted and sent as
            // the single data entry.
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "2");
            bodyParams.put("currentPage", "1");
            bodyParams.put("showCount", "1");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineProfitList(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, only the trace is printed and the header keeps its old
                // figures.
                e.printStackTrace();
            }

        } else {
            // With no network, only a toast is shown and the header keeps its old figures.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    @Override
    public void getMineProfitListSuccess(XCHShouyiListBean mineUserProfitBean) {
        // Any missing level in the reply leaves the header unchanged.
        if (mineUserProfitBean == null || mineUserProfitBean.getData() == null
                || mineUserProfitBean.getData().getXchUser() == null) {
            return;
        }
        double mineSuanli = mineUserProfitBean.getData().getXchUser().getDist();
        double mineNum = mineUserProfitBean.getData().getXchUser().getXch();
        // Up to 8 decimals, truncated toward negative infinity, with ROOT symbols so the separator
        // is always a dot: 1.234567891 becomes 1.23456789 and 2.5 stays 2.5.
        DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ROOT));
        df.setRoundingMode(RoundingMode.FLOOR);
        String mining_num = df.format(mineNum);
        // Up to 2 decimals, also floored, but with the default locale's symbols: 12.349 becomes
        // 12.34, or 12,34 where the comma is the decimal separator.
        DecimalFormat df_sl = new DecimalFormat("0.##");
        df_sl.setRoundingMode(RoundingMode.FLOOR);
        String suanli_num = df_sl.format(mineSuanli);

        tevMineWalletNum.setText(mining_num + "");
        tev_mine_suanli_num.setText(suanli_num + "");
    }

    @Override
    public void getMineProfitListError(String e) {
        // No dialog or toast once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // An error text of -1 opens the logout dialog; any other text is shown as a toast.
        if ("-1".equals(e)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(e);
        }
    }
}
