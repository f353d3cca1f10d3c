/*
 * Runs a screen that converts BC into HDBC. On creation it binds views, shows the wallet's BC and
 * HDBC balances from the cached user info, and requests the conversion config. When the config
 * arrives, it stores the rates and fees, fills the rule and quota texts, and then loads the first
 * page of the user's HDBC records into a paged RecyclerView with pull-to-refresh and load-more.
 * Typing an integer amount recomputes the BC cost from the rate and fee, and the exchange button
 * checks that cost against the BC balance before posting. All four request methods build their
 * parameters the same way: fill bodyParams, serialize them to JSON, AES-encrypt the JSON, replace
 * the parameters with a single "data" entry, and pass them to the presenter, whose results come
 * back through the view callbacks below.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.bean.UserWalletBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;
import com.drasavan.kingbeans.mine.module.bc.bean.HDBCToBCBean;
import com.drasavan.kingbeans.mine.module.bc.presenter.BCpresenterImpl;
import com.drasavan.kingbeans.mine.module.bc.view.IHDBCandBCView;
import com.drasavan.kingbeans.mine.module.hdbc.adapter.HDBCAdapter;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the IHDBCandBCView for BCpresenterImpl: request methods here start presenter calls, and
 * the presenter reports back through the Success and Error callbacks. The url, bodyParams,
 * presenter, loadView and mineApplication members come from the base activity and are shared by
 * every request on this screen.
 */
public class BCToHDBCActivity extends BasePopupActivity<IBaseView, BCpresenterImpl> implements IHDBCandBCView {


    @BindView(R.id.imv_back)
    ImageView  mImvBack;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_bar)
    View mViewBar;
    private static final String TAG = "BCToHDBCActivity";
    @BindView(R.id.tev_ke_duihuan)
    TextView                     mTevKeDuihuan;
    @BindView(R.id.tev_yi_duihuan)
    TextView                     mTevYiDuihuan;
    @BindView(R.id.tev_all_duihuan)
    TextView                     mTevAllDuihuan;
    @BindView(R.id.tev_mine_hd_num)
    TextView                     mTevMineHdNum;
    @BindView(R.id.tev_mine_hdbc_num)
    TextView mTevMineHdbcNum;
    @BindView(R.id.et_hdbc_num)
    EditText                                                          mEtHdbcNum;
    @BindView(R.id.tev_oil_num)
    TextView                                                          mTevOilNum;
    @BindView(R.id.tev_two)
    TextView                                                          mTevTwo;
    @BindView(R.id.tev_duihuan_btn)
    TextView                                                          mTevDuihuanBtn;
    @BindView(R.id.rv_duihuan_list)
    RecyclerView                                                      mRvDuihuanList;
    @BindView(R.id.tev_order_title)
    TextView                                                          mTevOrderTitle;

    @BindView(R.id.tev_invite_name)
    TextView                                                          mTevInviteName;
    @BindView(R.id.tev_no_data)
    TextView                                                          mTevNoData;
    @BindView(R.id.refresh_layout_hdbc)
    SmartRefreshLayout                                                mRefreshLayoutHdbc;
    @BindView(R.id.tev_one)
    TextView                                                          mTevOne;
    @BindView(R.id.layout_keeper_error)
    LinearLayout                                                      mLayoutKeeperError;
    @BindView(R.id.layout_back)
    RelativeLayout                                                    layout_back;
    @BindView(R.id.layout_hd)
    LinearLayout                                                      mLayoutHd;
    @BindView(R.id.layout_hdbc)
    LinearLayout                                                      mLayoutHdbc;
    @BindView(R.id.tev_fee_str)
    TextView                                                          tev_fee_str;
    @BindView(R.id.imv_change_to)
    ImageView                                                          mImvChangeTo;
    private LinearLayoutManager layoutManager;
    /**
     * Accumulates every page of records loaded since the last page-1 response; the adapter is
     * rebuilt from this list each time a page arrives.
     */
    private List<HDBCListBean.DataBean.ListBeanX.ListBean> mineList;
    private HDBCAdapter               mHDBCAdapter;
    /**
     * The user's BC balance (read via getBc), used as the upper bound when checking the cost of an
     * exchange.
     */
    private double                    mineOilNum;
    /**
     * HDBC balance, first set from the cached wallet and then overwritten by each list response.
     */
    private double                    mineHdbcNum;
    /**
     * Confirmation dialog whose yes button submits the BC to HDBC exchange.
     */
    private CommonPopupWindow popup_window_is_hdbc_bc;

    /**
     * Page number to request next: 1 on start and refresh, otherwise the last returned page plus
     * one.
     */
    private int currentPage;
    /**
     * Records whether the pending list load came from a refresh or a load-more, so the matching
     * indicator can be stopped.
     */
    private boolean isRefresh;

    /**
     * BC per HDBC from the config's getBcHdbc; stays 0 until the config arrives, and setDate
     * treats 0 as not loaded.
     */
    private double hdToHdbcRate;

    /**
     * Read from the config's getHdbcBc; tested only in setDate's not-loaded guard.
     */
    private double hdbcToHdRate;

    /**
     * Fee fraction applied to BC cost, e.g. 0.05 means 5 percent extra BC.
     */
    private double oilFee;
    private double hdbcFee;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bc_to_hdbc);
        ButterKnife.bind(this);
        initViews();
        initData();
    }
    @Override
    protected void initData() {
        // Starting on page 1 in refresh mode means the first list response replaces the list
        // instead of appending to it.
        currentPage = 1;
        isRefresh = true;
        presenter = initPresenter();
        // Allows only the digits 0 to 9, so setDate and the submit paths can parse the text as an
        // unsigned integer without a sign or decimal point.
        mEtHdbcNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mEtHdbcNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Recomputes the displayed BC cost on every edit rather than after editing ends.
                setDate(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mineList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvDuihuanList.setLayoutManager(layoutManager);
        mRvDuihuanList.setItemAnimator(new DefaultItemAnimator());
        mHDBCAdapter = new HDBCAdapter(this);
        mRvDuihuanList.setAdapter(mHDBCAdapter);
        mRefreshLayoutHdbc.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                isRefresh = false;
                // Blocks the base class's refresh-click flag while a load is in flight;
                // getHDBCListSuccess sets it back to true one second after a response.
                isRefrenshClicken = false;
                getHDBCList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // A refresh restarts paging from page 1, so its page-1 response clears the
                // accumulated records.
                currentPage = 1;
                getHDBCList();
            }
        });
        // Only the config is requested here; the first list load is chained from
        // getHDBCDuihuanRuleSuccess, so rates and fees are set before records appear.
        getHDBCDuihuanRule();

    }

    /**
     * Shows the BC needed for the typed HDBC amount as amount divided by the BC-to-HDBC rate, then
     * multiplied by one plus the fee. Example: "100" with a rate of 10 and a fee of 0.05 gives 100
     * / 10 = 10, then 10 * 1.05 = 10.5, displayed as "10.5".
     */
    private void setDate(String s) {
        // Empty input, or a rate still at 0 before the config arrives, shows "0.00" and avoids
        // dividing by zero.
        if(TextUtils.isEmpty(s) || hdToHdbcRate <= 0 || hdbcToHdRate <=0){
            mTevOilNum.setText("0.00");
            return;
        }
        int i1 = Integer.parseInt(s);

        // Because only digits can be typed, the value is never negative, so the else branch
        // handles an entry of 0 such as "0" or "000".
        if(i1 > 0){
            double i = Arith.mul(Arith.div(i1, hdToHdbcRate), Arith.add(1, oilFee));
            mTevOilNum.setText(String.valueOf(i));
        }else {
            mTevOilNum.setText("0.00");

        }
    }

    @Override
    protected void initViews() {
        // Overlays the shared loading view across the whole screen, centered, so showLoading and
        // hideLoading can toggle it.
        FrameLayout.LayoutParams loadViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        loadViewParams.gravity = Gravity.CENTER;
        addContentView(loadView, loadViewParams);

        // Sizes the spacer view to the status bar height so the transparent top bar content sits
        // below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(layoutParams);
        mViewBar.setBackgroundColor(this.getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(this.getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);
        mineOilNum = 0.00;
        mineHdbcNum = 0.00;
        // With no cached wallet, both balances stay 0.0 and the two balance texts keep their
        // layout defaults, so every non-zero cost then fails the balance check.
        if(mineApplication.getUserInfoJson().getUserWallet() != null){
            mineOilNum = mineApplication.getUserInfoJson().getUserWallet().getBc();
            mineHdbcNum = mineApplication.getUserInfoJson().getUserWallet().getHdbc();
            mTevMineHdNum.setText(mineOilNum + "");
            mTevMineHdbcNum.setText(mineHdbcNum + "");
        }
        initPopup();

    }

    private void initPopup() {
        // Builds the full-screen confirmation popup once; its yes and close buttons are wired in
        // initEvent.
        popup_window_is_hdbc_bc = new CommonPopupWindow(this, R.layout.popup_window_is_hdbc_bc, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                view.findViewById(R.id.tev_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Locale.ROOT makes sure the decimal separator is always a dot whatever
                        // the device locale; e.g. an entry of "25" becomes "25.00".
                        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));//构造方法的字符格式可以指定保留位数;
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        String num = decimalFormat.format(Integer.parseInt(mEtHdbcNum.getText().toString()));

                        BCToHDBC(num);
                        // The popup is dismissed after the exchange request is started, not after
                        // it returns.
                        popup_window_is_hdbc_bc.getPopupWindow().dismiss();


                    }
                });
                view.findViewById(R.id.tev_close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup_window_is_hdbc_bc.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        };


    }

    /**
     * show popupWindow
     */
    private void showPopup() {
        // Showing a popup on a finishing activity is skipped because the window is going away.
        if (!this.isFinishing()) {
            PopupWindow popupWindow = popup_window_is_hdbc_bc.getPopupWindow();
            // Returning when the popup is already visible prevents it from being shown a second
            // time on repeated calls.
            if (popupWindow.isShowing()) {
                return;
            }
            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // Dims the activity window behind the popup to half opacity.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected BCpresenterImpl initPresenter() {
        return new BCpresenterImpl(this, this);
    }

    private void getHDBCList() {

        // Overwrites the shared url field, so only one request's setup should be in progress at a
        // time.
        url = "http://api.example:2202/hdCurrencyConvert/getUserHdbcList";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        bodyParams.put("currentPage", currentPage + "");
        // Requests pages of 10 records, with the page number sent as a string.
        bodyParams.put("showCount", 10 + "");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            // Clears the map a second time so the presenter receives only the encrypted "data"
            // entry and not the plain fields.
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            // Decrypts the ciphertext again only so the round-trip result can be logged.
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getHDBCList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getHDBCDuihuanRule() {

        url = "http://api.example:2202/hdCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // Sends a fixed type value alongside the user id to select the config to return.
        bodyParams.put("type", "3");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getHDBCDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an HDBC to BC exchange of the given amount; its results arrive in HDBCToBCSuccess and
     * HDBCToBCError.
     */
    private void HDBCToBC(String num) {

        url = "http://api.example:2202/hdCurrencyConvert/setHdbcTOBc";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("num", num);
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.HDBCToBC(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a BC to HDBC exchange; num is the entered HDBC amount formatted with two decimals,
     * e.g. "25.00".
     */
    private void BCToHDBC(String num) {

        url = "http://api.example:2202/hdCurrencyConvert/setBcToHdbc";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("num", num);
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.BCToHDBC(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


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
    public void getHDBCDuihuanRuleSuccess(BCDuihuanRuleBean result) {
        // A missing result or missing data closes the screen, because without rates no cost can be
        // computed.
        if (result != null && result.getData() != null) {
            hdbcToHdRate =  result.getData().getHdbcBc();
            hdToHdbcRate =  result.getData().getBcHdbc();
            oilFee =  result.getData().getBcFee();
            hdbcFee =  result.getData().getHdbcFee();
            // Shows the BC panel and hides the HDBC panel, so the screen only presents the BC to
            // HDBC direction.
            mLayoutHd.setVisibility(View.VISIBLE);
            mLayoutHdbc.setVisibility(View.GONE);
            // The fee is shown as a percentage via Arith.mul, e.g. an oilFee of 0.05 gives "5.0%".
            tev_fee_str.setText("提示：BC兑换HDBC\n   兑换率: 1/"+hdToHdbcRate+" 手续费: "+ Arith.mul(oilFee, 100)+"%");
            // The quota texts for total, used and remaining BC and the invite count are filled
            // only when the config includes the user condition.
            if (result.getData().getBcUserCondition() != null){
               BCDuihuanRuleBean.DataBean.BcUserConditionBean bcUserConditionBean = result.getData().getBcUserCondition();
                mTevAllDuihuan.setText(bcUserConditionBean.getBcAll() + "BC");
                mTevYiDuihuan.setText(bcUserConditionBean.getBcUse() + "BC");
                mTevKeDuihuan.setText(bcUserConditionBean.getBcRest() + "BC");
                mTevInviteName.setText( "" + bcUserConditionBean.getInviteNum());
            }
            // Loads the first page only after the rates are stored.
            getHDBCList();
        }else {
            finish();
        }


    }

    @Override
    public void getHDBCDuihuanRuleError(String errorMsg) {
        if (!this.isFinishing()) {
            // An error message of "-1" from the presenter is handled as a logged-out session and
            // opens the logout dialog; any other message is shown as a toast.
            if ("-1".equals(errorMsg)) {

                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
            }

        }



    }

    @Override
    public void HDBCToBCSuccess(HDBCToBCBean result) {
        // The success toast appears before the result is checked, and the screen closes in every
        // case.
        ToastManager.show("兑换成功！");
        if (result != null && result.getData() != null) {
            // Writes the new HDBC balance into the cached wallet, creating a wallet that holds
            // only HDBC when none exists yet.
            if(mineApplication.getUserInfoJson().getUserWallet() != null){
                mineApplication.getUserInfoJson().getUserWallet().setHdbc(result.getData().getHdbc());
            }else {
                UserWalletBean userWalletBean = new UserWalletBean();
               userWalletBean.setHdbc(result.getData().getHdbc());
                mineApplication.getUserInfoJson().setUserWallet(userWalletBean);
            }



        }
        finish();
    }

    @Override
    public void HDBCToBCError(String errorMsg) {
        if (!this.isFinishing()) {
            if ("-1".equals(errorMsg)) {

                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
            }

        }



    }

    @Override
    public void BCToHDBCSuccess(HDBCToBCBean result) {
        ToastManager.show("兑换成功！");
        // Only the HDBC value of the cached wallet is written here; the cached BC balance is left
        // as it is.
        if(mineApplication.getUserInfoJson().getUserWallet() != null){
            mineApplication.getUserInfoJson().getUserWallet().setHdbc(result.getData().getHdbc());
        }else {
            UserWalletBean userWalletBean = new UserWalletBean();
            userWalletBean.setHdbc(result.getData().getHdbc());
            mineApplication.getUserInfoJson().setUserWallet(userWalletBean);
        }
        finish();
    }

    @Override
    public void BCToHDBCError(String errorMsg) {
        if (!this.isFinishing()) {
            if ("-1".equals(errorMsg)) {

                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
            }

        }
    }


    @Override
    public void getHDBCListSuccess(HDBCListBean result) {
        // All UI work is skipped when the bound no-data view is null.
        if (mTevNoData != null) {
        if (result != null && result.getData() != null) {
            mineHdbcNum = result.getData().getHdbc();
            if (result.getData().getList().getList().size() >0) {
                // A page-1 response replaces the accumulated records, which is what makes
                // pull-to-refresh show fresh data.
                if(result.getData().getList().getPageNum() == 1){
                    mineList.clear();

                }
                // The next request asks for the page after the one returned, e.g. server page 2
                // sets currentPage to 3.
                currentPage = result.getData().getList().getPageNum() +1 ;
                mineList.addAll(result.getData().getList().getList());
                // Rebuilds the adapter from the full accumulated list rather than appending only
                // the new page.
                mHDBCAdapter.clearData();
                mHDBCAdapter.addAllData(mineList);
                mTevNoData.setVisibility(View.GONE);
            } else {
                // An empty first page shows the no-data text, while an empty later page keeps the
                // list and shows a "no more data" toast.
                if(result.getData().getList().getPageNum() == 1){
                    mHDBCAdapter.clearData();
                    mTevNoData.setVisibility(View.VISIBLE);
                }else {
                    mTevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }

            }
        } else {
            if (currentPage == 0){
                mHDBCAdapter.clearData();
                mTevNoData.setVisibility(View.VISIBLE);
            }else {
                mTevNoData.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.no_more_data));
            }

        }
            // Stops whichever indicator matches the gesture that started this load.
            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();

            }
            HandlerMessage.getInstance();
            // Sets the refresh-click flag back to true one second after the response, on the main
            // handler.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    @Override
    public void getHDBCListError(String errorMsg) {

        if (!this.isFinishing()) {
            // The indicator is stopped before the error is reported so the list does not keep
            // spinning.
            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();

            }
            if ("-1".equals(errorMsg)) {

                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
            }

        }
    }

    /**
     * Left empty; this screen does not display BC lists.
     */
    @Override
    public void getBCListSuccess(BCListBean result) {

    }

    @Override
    public void getBCListError(String errorMsg) {

    }



    @OnClick({R.id.layout_back, R.id.tev_duihuan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_duihuan_btn:
                // An empty amount field makes the exchange button do nothing.
                if(!TextUtils.isEmpty(mEtHdbcNum.getText().toString())){
                    DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));//构造方法的字符格式可以指定保留位数;
                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                    String num = decimalFormat.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                    if(!TextUtils.isEmpty(mTevOilNum.getText().toString())){
                        // Compares the displayed cost with the BC balance. For example, a cost of
                        // 10.5 against a balance of 8 shows the insufficient-BC toast. An entry of
                        // "0" shows "0.00", which passes this check and is sent as "0.00".
                        if(Double.parseDouble(mTevOilNum.getText().toString()) <= mineOilNum){
                            BCToHDBC(num);
                        }else {
                            ToastManager.show("BC数量不足！");
                        }
                    }

                }



                break;
        }
    }
}
