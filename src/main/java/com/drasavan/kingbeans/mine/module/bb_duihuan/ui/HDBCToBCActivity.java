/*
 * Lets the user convert a whole-number amount of HDBC into BC, and shows a paged list of BC
 * records. Creation binds the views and shows the cached wallet balances. initData then installs
 * the input watcher, the list and the refresh listener, and asks the presenter for the conversion
 * rules; a successful rule response stores the rates and triggers the first list page. Each
 * request fills the inherited url and bodyParams, sends the JSON body AES-encrypted under a single
 * "data" key, and gets its result through the IHDBCandBCView callbacks below. A successful
 * conversion writes the returned HDBC balance into the cached user wallet and closes the screen.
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
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.mine.module.bc.adapter.BCAdapter;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;
import com.drasavan.kingbeans.mine.module.bc.bean.HDBCToBCBean;
import com.drasavan.kingbeans.mine.module.bc.presenter.BCpresenterImpl;
import com.drasavan.kingbeans.mine.module.bc.view.IHDBCandBCView;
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
 * HDBC兑换BC
 */
public class HDBCToBCActivity extends BasePopupActivity<IBaseView, BCpresenterImpl> implements IHDBCandBCView {
    private static final String TAG = "HDBCToBCActivity";
    @BindView(R.id.layout_keeper_error)
    LinearLayout mLayoutKeeperError;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_duihuan_btn)
    TextView mTevDuihuanBtn;
    @BindView(R.id.rv_duihuan_list)
    RecyclerView mRvDuihuanList;
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    @BindView(R.id.refresh_layout_hdbc)
    SmartRefreshLayout mRefreshLayoutHdbc;
    @BindView(R.id.tev_mine_hdbc_num)
    TextView mTevMineHdbcNum;
    @BindView(R.id.et_hdbc_num)
    EditText mEtHdbcNum;
    @BindView(R.id.tev_oil_num)
    TextView mTevOilNum;
    @BindView(R.id.tev_mine_hd_num)
    TextView mTevMineHdNum;
    @BindView(R.id.tev_fee_str)
    TextView tev_fee_str;
    @BindView(R.id.imv_change_to)
    ImageView mImvChangeTo;
    @BindView(R.id.layout_hd)
    LinearLayout mLayoutHd;
    @BindView(R.id.layout_hdbc)
    LinearLayout mLayoutHdbc;
    @BindView(R.id.tev_all_duihuan)
    TextView mTevAllDuihuan;
    @BindView(R.id.tev_yi_duihuan)
    TextView mTevYiDuihuan;
    @BindView(R.id.tev_ke_duihuan)
    TextView mTevKeDuihuan;
    @BindView(R.id.tev_invite_name)
    TextView mTevInviteName;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.tev_one)
    TextView mTevOne;
    @BindView(R.id.tev_two)
    TextView mTevTwo;

    /**
     * Whenever a non-empty page arrives, this adapter is cleared and refilled with the whole of
     * mineList, so it shows every page loaded so far, not just the latest one.
     */
    private BCAdapter mHDBCAdapter;
    /**
     * True for the initial load and pull-to-refresh, false for load-more; it decides whether a
     * list response ends with finishRefresh or finishLoadMore.
     */
    private boolean isRefresh;
    /**
     * Next page to request, starting at 1; reset to 1 on refresh and set to the server's pageNum
     * plus one after each non-empty page.
     */
    private int currentPage;
    /**
     * Rows from all pages loaded so far; cleared when a page numbered 1 comes back with rows.
     */
    private List<BCListBean.DataBean.ListBeanX.ListBean> mineList;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the cached wallet in initViews and left at 0 when there is no wallet; mineHdbcNum
     * is the upper bound checked before a conversion is sent.
     */
    private double mineHdbcNum;
    private double mineOilNum;
    /**
     * Both stay 0 until the rule response arrives, and setDate shows 0.00 while either is not
     * positive.
     */
    private double hdToHdbcRate;
    private double hdbcToHdRate;
    private double oilFee;
    private double hdbcFee;
    /**
     * Confirmation popup, built once in initPopup and displayed through showPopup.
     */
    private CommonPopupWindow popup_window_is_hdbc_bc;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdbc_to_bc);
        // Views must be bound before initViews and initData use them, and initViews runs first so
        // the wallet balances are set before any request goes out.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        currentPage = 1;
        isRefresh = true;
        presenter = initPresenter();
        // Only digits are accepted, so later parsing never sees a sign or decimal point; the field
        // can still be empty.
        mEtHdbcNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        // Recomputes the preview on every edit; until the rules arrive the preview stays at 0.00.
        mEtHdbcNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();

                setDate(content);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mineList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(HDBCToBCActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvDuihuanList.setLayoutManager(layoutManager);
        mRvDuihuanList.setItemAnimator(new DefaultItemAnimator());
        mHDBCAdapter = new BCAdapter(HDBCToBCActivity.this);
        mRvDuihuanList.setAdapter(mHDBCAdapter);
        //刷新
        mRefreshLayoutHdbc.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                isRefresh = false;
                // isRefrenshClicken is inherited; it stays false from the start of each load until
                // one second after a successful list response is handled.
                isRefrenshClicken = false;
                getBCList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // A refresh starts over from page 1, and the page-1 response then clears mineList.
                currentPage = 1;
                getBCList();
            }
        });
        // The list is not requested here; getHDBCDuihuanRuleSuccess requests it once the rates are
        // known.
        getHDBCDuihuanRule();

    }

    /**
     * Writes a preview into mTevOilNum: the entered count times hdbcToHdRate times the factor
     * Arith.add(1, 0). With rate 0.5 and input "10", the preview is the product of 0.5, 10 and
     * that 1 + 0 factor. An empty field, a zero count, or rates not yet loaded all show 0.00.
     */
    private void setDate(String trim) {

        if (!TextUtils.isEmpty(trim) && hdToHdbcRate > 0 && hdbcToHdRate > 0) {
            int count = Integer.parseInt(trim);
            if (count > 0) {
                double oilNum = Arith.mul(Arith.mul(hdbcToHdRate, count), Arith.add(1, 0));
                mTevOilNum.setText(String.valueOf(oilNum));
            } else {
                mTevOilNum.setText("0.00");
            }
        } else {
            mTevOilNum.setText("0.00");
        }
    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // loadView is inherited; it is added full-screen and centered over the content so that
        // showLoading and hideLoading cover the whole screen.
        addContentView(loadView, params);
        // The spacer view is sized to the status bar height, so the content starts below the
        // transparent status bar.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params1);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);
        mineOilNum = 0;
        mineHdbcNum = 0;
        // Without a wallet, both balances stay 0 and their labels keep the layout's text, and any
        // positive input later fails the balance check.
        if (mineApplication.getUserInfoJson().getUserWallet() != null) {
            mineOilNum = mineApplication.getUserInfoJson().getUserWallet().getBc();
            mineHdbcNum = mineApplication.getUserInfoJson().getUserWallet().getHdbc();
            mTevMineHdNum.setText(mineOilNum + "");
            mTevMineHdbcNum.setText(mineHdbcNum + "");
        }
        initPopup();
    }

    private void initPopup() {
        popup_window_is_hdbc_bc = new CommonPopupWindow(this, R.layout.popup_window_is_hdbc_bc, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                view.findViewById(R.id.tev_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Locale.ROOT fixes '.' as the decimal separator whatever the device
                        // locale; the integer input gets two zero decimals, so 25 becomes "25.00".
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        df.setRoundingMode(RoundingMode.FLOOR);
                        String inputStr = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                        HDBCToBC(inputStr);
                        // The popup is closed right after the request is handed to HDBCToBC; the
                        // result arrives later through the callbacks.
                        popup_window_is_hdbc_bc.getPopupWindow().dismiss();
                    }
                });

                //关闭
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
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });

            }
        };
    }

    /**
     * Shows the confirmation popup centered over the decor view, but only when the activity is not
     * finishing and the popup is not already showing. It then dims the window behind it to half
     * alpha.
     */
    private void showPopup() {
        if (!isFinishing()) {
            PopupWindow popupWindow = popup_window_is_hdbc_bc.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                //设置半透明背景
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    @Override
    protected BCpresenterImpl initPresenter() {
        return new BCpresenterImpl(this, this);
    }

    /**
     * Requests one page of 10 BC records for currentPage; the reply arrives in getBCListSuccess or
     * getBCListError.
     */
    private void getBCList() {
        url = "http://api.server.example:2202/hdCurrencyConvert/getUserBcList";
        // Every request reuses the inherited bodyParams and url fields, so they are cleared and
        // overwritten before each one.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("currentPage", "" + currentPage);
        bodyParams.put("showCount", "10");
        //进行加密
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            //进行解密
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getBCList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fetches the conversion rules with type "3", using the same encrypt-and-send steps as
     * getBCList.
     */
    private void getHDBCDuihuanRule() {
        url = "http://api.server.example:2202/hdCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("type", "3");
        //进行加密
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            //进行解密
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getHDBCDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the conversion of inputStr HDBC, already formatted with two decimals; the answer goes
     * to HDBCToBCSuccess or HDBCToBCError.
     */
    private void HDBCToBC(String inputStr) {
        url = "http://api.server.example:2202/hdCurrencyConvert/setHdbcTOBc";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("num", inputStr);
        //进行加密
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            //进行解密
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.HDBCToBC(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same request shape as HDBCToBC but for the opposite direction, answered by BCToHDBCSuccess
     * or BCToHDBCError.
     */
    private void BCToHDBC(String inputStr) {
        url = "http://api.server.example:2202/hdCurrencyConvert/setBcToHdbc";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("num", inputStr);
        //进行加密
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            //进行解密
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.BCToHDBC(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading() {
        //全局的加载动画
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        //全局的加载动画
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }


    @Override
    public void getHDBCListSuccess(HDBCListBean bcListBean) {

    }

    @Override
    public void getHDBCListError(String error) {

    }

    /**
     * Stores the rates, shows the HDBC input section and the fee text, and fills the BC totals
     * when they are present, then loads the first list page.
     */
    @Override
    public void getHDBCDuihuanRuleSuccess(BCDuihuanRuleBean bcDuihuanRuleBean) {
        if (bcDuihuanRuleBean != null && bcDuihuanRuleBean.getData() != null) {
            // hdbcToHdRate takes the HDBC-to-BC rate and hdToHdbcRate the BC-to-HDBC rate; setDate
            // multiplies by hdbcToHdRate to get the BC preview.
            hdbcToHdRate = bcDuihuanRuleBean.getData().getHdbcBc();
            hdToHdbcRate = bcDuihuanRuleBean.getData().getBcHdbc();
            oilFee = bcDuihuanRuleBean.getData().getBcFee();
            hdbcFee = bcDuihuanRuleBean.getData().getHdbcFee();
            mLayoutHd.setVisibility(View.GONE);
            mLayoutHdbc.setVisibility(View.VISIBLE);
            // The fee is held as a fraction and multiplied by 100 for display, so a fee of 0.05
            // reads as 5 percent.
            tev_fee_str.setText("提示：HDBC兑换BC\n" + "   兑换率: 1/" + hdbcToHdRate + " 手续费: " + Arith.mul(hdbcFee, 100) + "%");
            if (bcDuihuanRuleBean.getData().getBcUserCondition() != null) {
                BCDuihuanRuleBean.DataBean.BcUserConditionBean hdbcUserCondition = bcDuihuanRuleBean.getData().getBcUserCondition();
                mTevAllDuihuan.setText(hdbcUserCondition.getBcAll() + "BC");
                mTevYiDuihuan.setText(hdbcUserCondition.getBcUse() + "BC");
                mTevKeDuihuan.setText(hdbcUserCondition.getBcRest() + "BC");
                mTevInviteName.setText(hdbcUserCondition.getInviteNum()+"");
            }
            getBCList();
        } else {
            // Without rule data the rates cannot be set, so the screen closes instead of showing a
            // form that cannot compute a preview.
            finish();
        }
    }

    @Override
    public void getHDBCDuihuanRuleError(String error) {
        if (!isFinishing()) {
            // An error of "-1" opens the logout dialog, and any other message is shown as a toast;
            // nothing is shown once the activity is finishing.
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(HDBCToBCActivity.this);
            } else {
                showToast(error);
            }
        }
    }

    @Override
    public void HDBCToBCSuccess(HDBCToBCBean hdbcToBCBean) {
        // The toast appears even when the response carries no data; only the wallet update depends
        // on that data.
        ToastManager.show("兑换成功！");
        if (hdbcToBCBean != null && hdbcToBCBean.getData() != null) {
            // Only the HDBC balance in the cached wallet changes; if there is no wallet, a new one
            // is created holding just that balance.
            if (mineApplication.getUserInfoJson().getUserWallet() != null) {
                mineApplication.getUserInfoJson().getUserWallet().setHdbc(hdbcToBCBean.getData().getHdbc());
            } else {
                UserWalletBean userWalletBean = new UserWalletBean();
                userWalletBean.setHdbc(hdbcToBCBean.getData().getHdbc());
                mineApplication.getUserInfoJson().setUserWallet(userWalletBean);
            }
        }
        // The screen closes after success whether or not the wallet was updated.
        finish();
    }

    @Override
    public void HDBCToBCError(String error) {
        if (!isFinishing()) {
            // Same error handling as the rule request: "-1" means the logout dialog, anything else
            // a toast, skipped while finishing.
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(HDBCToBCActivity.this);
            } else {
                showToast(error);
            }
        }
    }

    @Override
    public void BCToHDBCSuccess(HDBCToBCBean hdbcToBCBean) {
        ToastManager.show("兑换成功！");
        if (mineApplication.getUserInfoJson().getUserWallet() != null) {
            // Writes the returned HDBC balance into the cached wallet, creating a wallet if none
            // exists, before closing the screen.
            mineApplication.getUserInfoJson().getUserWallet().setHdbc(hdbcToBCBean.getData().getHdbc());
        } else {
            UserWalletBean userWalletBean = new UserWalletBean();
            userWalletBean.setHdbc(hdbcToBCBean.getData().getHdbc());
            mineApplication.getUserInfoJson().setUserWallet(userWalletBean);
        }

        finish();
    }

    @Override
    public void BCToHDBCError(String error) {
        if (!isFinishing()) {
            // "-1" leads to the logout dialog, other errors to a toast, and nothing happens while
            // the activity is finishing.
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(HDBCToBCActivity.this);
            } else {
                showToast(error);
            }
        }
    }


    @Override
    public void getBCListSuccess(BCListBean bcListBean) {
        // When the view reference is null, the whole response is ignored, including ending the
        // refresh animation.
        if (mTevNoData != null) {
            if (bcListBean != null && bcListBean.getData() != null) {
                // mineOilNum follows the BC balance from each list response; the HDBC balance is
                // not refreshed here.
                mineOilNum = bcListBean.getData().getBc();
                if (bcListBean.getData().getList().getList().size() > 0) {
                    //根据集合返回
                    if (bcListBean.getData().getList().getPageNum() == 1) {
                        mineList.clear();
                    }
                    // For example, a server reply with pageNum 2 and rows makes the next load-more
                    // ask for page 3.
                    currentPage = bcListBean.getData().getList().getPageNum() + 1;
                    mineList.addAll(bcListBean.getData().getList().getList());
                    // The adapter is cleared and given the full mineList instead of only the new
                    // page, which keeps it in step with the accumulated rows.
                    mHDBCAdapter.clearData();
                    mHDBCAdapter.addAllData(mineList);
                    mTevNoData.setVisibility(View.GONE);
                } else {
                    // An empty first page shows the no-data view; an empty later page keeps the
                    // current rows and shows the no-more-data toast.
                    if (bcListBean.getData().getList().getPageNum() == 1) {
                        mHDBCAdapter.clearData();
                        mTevNoData.setVisibility(View.VISIBLE);
                    } else {
                        mTevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            } else {
                // For a response without data: if currentPage is 0, the list is cleared and the
                // empty view shown; otherwise the no-more-data toast appears.
                if (currentPage == 0) {
                    mHDBCAdapter.clearData();
                    mTevNoData.setVisibility(View.VISIBLE);
                } else {
                    mTevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            //刷新
            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();
            }
            HandlerMessage.getInstance();
            // Sets isRefrenshClicken back to true on the main thread one second after the response
            // is handled.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    @Override
    public void getBCListError(String error) {
        if (!isFinishing()) {
            //刷新
            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();
            }
            // "-1" shows the logout dialog; any other error is shown as a toast.
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(HDBCToBCActivity.this);
            } else {
                showToast(error);
            }
        }
    }


    /**
     * Back closes the screen; the exchange button checks the input against the balance and sends
     * the conversion.
     */
    @OnClick({R.id.layout_back, R.id.tev_duihuan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_duihuan_btn:
                if (!TextUtils.isEmpty(mEtHdbcNum.getText().toString())) {
                    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    df.setRoundingMode(RoundingMode.FLOOR);
                    // Formats the whole-number input with two decimals under Locale.ROOT and
                    // FLOOR, so 25 is sent as "25.00".
                    String inputStr = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                    if (!TextUtils.isEmpty(mEtHdbcNum.getText().toString())) {
                        // Compares the raw entry with the cached HDBC balance: with a balance of
                        // 30, entering 30 sends the request while 31 shows the shortage toast; an
                        // entry of 0 also passes.
                        if (Double.parseDouble(mEtHdbcNum.getText().toString()) <= mineHdbcNum) {
                            HDBCToBC(inputStr);
                        } else {
                            //hdbc不足
                            ToastManager.show("HDBC数量不足！");
                        }
                    }
                }
                break;
        }
    }
}
