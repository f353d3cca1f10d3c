/*
 * Shows a screen for converting HDBC into HD. It reads the user's cached oil and HDBC balances,
 * fetches the conversion rule from the server, previews the result for the whole number the user
 * types, and submits the conversion. Each request method clears the shared bodyParams map, fills
 * it, serializes it to JSON and AES-encrypts it. It then replaces the map's contents with a single
 * "data" entry and passes url and map to the presenter, whose results arrive in the success and
 * error callbacks below. After the rule arrives, a paged list of oil records loads into a
 * pull-to-refresh RecyclerView. currentPage and isRefresh track which page comes next and which
 * spinner to stop.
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCToHDBean;
import com.drasavan.kingbeans.mine.module.hdbc.presenter.HDBCPresenterImpl;
import com.drasavan.kingbeans.mine.module.hdbc.view.IHDBCandHDView;
import com.drasavan.kingbeans.mine.module.oilbeans_details.adapter.OilBeansDetailsAdapter;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;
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
 * 兑换页面
 */

public class HDBCToHDActivity extends BasePopupActivity<IBaseView, HDBCPresenterImpl> implements IHDBCandHDView {
    /**
     * Log tag for every LogManager call in this screen.
     */
    private static final String TAG = "HDBCandHDpopupActivity";


    @BindView(R.id.tev_one)
    TextView mTevOne;
    @BindView(R.id.imv_change_to)
    ImageView mImvChangeTo;
    @BindView(R.id.tev_two)
    TextView mTevTwo;
    @BindView(R.id.et_hdbc_num)
    EditText mEtHdbcNum;
    @BindView(R.id.tev_oil_num)
    TextView mTevOilNum;
    @BindView(R.id.tev_mine_hd_num)
    TextView mTevMineHdNum;
    @BindView(R.id.layout_hd)
    LinearLayout mLayoutHd;
    @BindView(R.id.tev_mine_hdbc_num)
    TextView mTevMineHdbcNum;
    @BindView(R.id.layout_hdbc)
    LinearLayout mLayoutHdbc;
    @BindView(R.id.tev_duihuan_btn)
    TextView mTevDuihuanBtn;
    @BindView(R.id.layout_keeper_error)
    LinearLayout mLayoutKeeperError;
    @BindView(R.id.tev_fee_str)
    TextView tev_fee_str;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.rv_duihuan_list)
    RecyclerView mRvDuihuanList;
    @BindView(R.id.refresh_layout_hdbc)
    SmartRefreshLayout mRefreshLayoutHdbc;
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;

    /**
     * Balances copied from the cached user info in initViews; mineHdbcNum is the upper bound the
     * submit button checks the typed amount against.
     */
    private double mineOilNum;
    private double mineHdbcNum;

    private LinearLayoutManager layoutManager;
    private OilBeansDetailsAdapter oilBeansDetailsAdapter;
    /**
     * True for the first load and for pull-to-refresh, false for load-more; decides whether a list
     * response stops the refresh or the load-more spinner.
     */
    private boolean isRefresh;
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh, and becomes the returned page
     * plus one after each non-empty page.
     */
    private int currentPage;
    /**
     * Records collected across all loaded pages; the adapter is refilled from this whole list
     * after each page.
     */
    private List<OilBeansDetailsBean.DataBean.ListBean> list;

    /**
     * Set only in getHDBCDuihuanRuleSuccess, so they stay 0 until the rule arrives, and setDate
     * shows "0.00" while either is 0 or below.
     */
    private double hdToHdbcRate;        //油换HDBC兑换率
    private double hdbcToHdRate;        //HDBC换油兑换率
    private double oilFee;              //油兑换HDBC手续费
    private double hdbcFee;             //HDBC兑换油手续费

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdbc_to_hd);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it touches bound views; initData runs last because
        // it creates the presenter that its rule request needs.
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        // 添加loading，不加的会显示不出来
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Full-screen, centered loading overlay added on top of the content layout.
        addContentView(loadView, params);

        // Status-bar spacer sized to the status bar height so content under the transparent top
        // bar starts below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(HDBCToHDActivity.this));
        mViewBar.setLayoutParams(layoutParams);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);

        // Zero defaults mean that when no wallet is cached, the submit check rejects any amount
        // above 0.
        mineOilNum = 0.0f;
        mineHdbcNum = 0.0f;
        // Balances are read only when a wallet object exists; the oil figure comes from the user
        // object and the HDBC figure from the wallet.
        if (mineApplication.getUserInfoJson().getUserWallet() != null) {
            mineOilNum = mineApplication.getUserInfoJson().getUser().getOil();
            mineHdbcNum = mineApplication.getUserInfoJson().getUserWallet().getHdbc();

            mTevMineHdNum.setText(mineOilNum+"");
            mTevMineHdbcNum.setText(mineHdbcNum+"");
        }

        //是否HDBC兑换HD操作界面
        initPopup();
    }

    @Override
    protected void initData() {
        // Paging starts at page 1 in refresh mode.
        currentPage = 1;
        isRefresh = true;
        list = new ArrayList<>();
        // The presenter exists only from here on, so no request method may run before this line.
        presenter = initPresenter();

        // 设置EditText只能输入数字
        mEtHdbcNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        //输入框变化后，实时更改价格
        mEtHdbcNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Recomputes the preview on every edit, including deletions that leave the field
                // empty.
                setDate(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 竖直方向的线性列表
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvDuihuanList.setLayoutManager(layoutManager);
        // 设置动画
        mRvDuihuanList.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty and is filled by oilBeansDetailsSuccess.
        oilBeansDetailsAdapter = new OilBeansDetailsAdapter(this);
        mRvDuihuanList.setAdapter(oilBeansDetailsAdapter);

        //上拉加载、下拉刷新
        mRefreshLayoutHdbc.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps currentPage, which the last successful page already advanced, so this asks
                // for the following page.
                isRefresh = false;
                initOilBeansDetails();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1; that response clears the collected list.
                isRefresh = true;
                currentPage = 1;
                initOilBeansDetails();
            }
        });

        // Only the rule request starts here; the record list is loaded from
        // getHDBCDuihuanRuleSuccess.
        getHDBCDuihuanRule();

    }

    /**
     * Preview = hdbcToHdRate × typed amount × (1 + yuliu). Example: rate 0.5 and input 40 give 0.5
     * × 40 = 20.0, times (1 + 0) stays 20.0, shown as "20.0" because String.valueOf is used rather
     * than a two-decimal format.
     */
    private void setDate(String str) {
        // An empty field, or rates not yet loaded, shows "0.00" without parsing.
        if (TextUtils.isEmpty(str) || hdToHdbcRate <= 0 || hdbcToHdRate <= 0) {
            mTevOilNum.setText("0.00");
            return;
        }

        // The digits-only key listener leaves only digits here, so "007" parses as 7.
        int toHDBC = Integer.parseInt(str);
        // An input of 0 shows "0.00".
        if (toHDBC > 0) {
            double yuliu = 0;
            double hdbcNum = Arith.mul(hdbcToHdRate, toHDBC);
            double oilNum = Arith.mul(hdbcNum, Arith.add(1, yuliu));
            mTevOilNum.setText(String.valueOf(oilNum));
        } else {
            mTevOilNum.setText("0.00");
        }

    }

    /**
     * Confirmation popup, built once in initPopup.
     */
    private CommonPopupWindow popup_window_is_hdbc_bc;

    private void initPopup() {
        // Full-screen popup; initEvent wires its confirm and close buttons from the inflated
        // content view.
        popup_window_is_hdbc_bc = new CommonPopupWindow(this, R.layout.popup_window_is_hdbc_bc, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                View tev_yes_btn = view.findViewById(R.id.tev_yes_btn);
                View tev_close_btn = view.findViewById(R.id.tev_close_btn);

                tev_yes_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ROOT symbols keep '.' as the decimal separator whatever the device
                        // locale. Example: 25 formats as "25.00". FLOOR changes nothing for whole
                        // numbers.
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        df.setRoundingMode(RoundingMode.FLOOR);
                        String num = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                        HDBCToHD(num);
                        // The popup closes right after the request is handed to the presenter.
                        popup_window_is_hdbc_bc.getPopupWindow().dismiss();
                    }
                });

                tev_close_btn.setOnClickListener(new View.OnClickListener() {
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
     * 弹出兑换确认框
     */
    private void showPopup() {
        // Showing a popup on a finishing activity's window can throw, so the guard skips it.
        if (!isFinishing()) {
            PopupWindow popupWindow = popup_window_is_hdbc_bc.getPopupWindow();
            // Prevents stacking a second show on an already visible popup.
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                // 居中显示
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // 控制添加背景色
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Alpha 0.5 together with FLAG_DIM_BEHIND dims the activity window behind the
                // popup.
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    @Override
    protected HDBCPresenterImpl initPresenter() {
        return new HDBCPresenterImpl(this, this);
    }

    /**
     * Empty, so presenter calls to show or hide loading change nothing on screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Requests page currentPage with 8 records per page. Without a network it only toasts and
     * sends nothing.
     */
    private void initOilBeansDetails() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdFlow/userOilList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("showCount", "8");
            // The JSON is built from the plain parameters before they are replaced by the
            // encrypted form.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // Clearing before the put leaves the encrypted string as the only body parameter.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The decrypted copy is only logged; the request body stays encrypted.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.oilBeansDetails(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 获取HDBC和油兑换规则
     */
    private void getHDBCDuihuanRule() {
        // Same encrypt-then-send pattern as initOilBeansDetails, with userId and type as the plain
        // parameters.
        url = "http://api.example:2202/hdCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("type", "1");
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
     * HDBC兑换HD请求
     *
     * @param data 兑换数量
     */
    private void HDBCToHD(String data) {
        // data is the two-decimal amount string, such as "25.00", sent as "num".
        url = "http://api.example:2202/hdCurrencyConvert/setHdbcToHd";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("num", data);
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);

            presenter.HDBCToHD(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getHDBCDuihuanRuleSuccess(HDBCDuihuanRuleBean result) {
        // A null result or null data closes the screen, so it never stays open with zero rates.
        if (result != null && result.getData() != null) {
            // hdbcOil feeds hdbcToHdRate and oilHdbc feeds hdToHdbcRate.
            hdbcToHdRate = result.getData().getHdbcOil();
            hdToHdbcRate = result.getData().getOilHdbc();
            oilFee = result.getData().getOilFee();
            hdbcFee = result.getData().getHdbcFee();

            // Shows the HDBC panel and hides the HD one.
            mLayoutHd.setVisibility(View.GONE);
            mLayoutHdbc.setVisibility(View.VISIBLE);

            // The fee fraction is shown as a percentage by multiplying it by 100 via Arith.mul.
            tev_fee_str.setText("提示：HDBC兑换HD\n   兑换率: 1/" + hdbcToHdRate + " 手续费: " + Arith.mul(hdbcFee, 100) + "%");
            // Chained here so the list request starts only after the rule request has finished
            // with the shared url and bodyParams.
            initOilBeansDetails();
        } else {
            finish();
        }
    }

    @Override
    public void getHDBCDuihuanRuleError(String result) {
        // "-1" is handled as a logged-out result and opens the logout dialog; any other text is
        // toasted. The isFinishing check keeps dialogs off a closing activity.
        if (!isFinishing()) {
            if ("-1".equals(result)) {
                AlertDialogManager.showLogOutAlertDialog(HDBCToHDActivity.this);
            } else {
                showToast(result);
            }
        }
    }

    @Override
    public void HDBCToHDSuccess(HDBCToHDBean result) {
        // Toasts, writes the returned oil balance into the cached user info, and closes the
        // screen.
        ToastManager.show("兑换成功！");
        if (result != null && result.getData() != null) {
            mineApplication.getUserInfoJson().getUser().setOil(result.getData().getOil());
        }
        finish();
    }

    @Override
    public void HDBCToHDError(String result) {
        if (!isFinishing()) {
            if ("-1".equals(result)) {
                AlertDialogManager.showLogOutAlertDialog(HDBCToHDActivity.this);
            } else {
                showToast(result);
            }
        }
    }

    /**
     * Handled the same way as the HDBC to HD success.
     */
    @Override
    public void HDToHDBCSuccess(HDBCToHDBean result) {
        ToastManager.show("兑换成功！");
        if (result != null && result.getData() != null) {
            mineApplication.getUserInfoJson().getUser().setOil(result.getData().getOil());
        }
        finish();
    }

    @Override
    public void HDToHDBCError(String result) {
        if (!isFinishing()) {
            if ("-1".equals(result)) {
                AlertDialogManager.showLogOutAlertDialog(HDBCToHDActivity.this);
            } else {
                showToast(result);
            }
        }
    }

    /**
     * Left empty; this screen shows no HDBC list.
     */
    @Override
    public void getHDBCListSuccess(HDBCListBean result) {

    }

    @Override
    public void getHDBCListError(String result) {

    }

    @Override
    public void oilBeansDetailsSuccess(OilBeansDetailsBean.DataBean result) {
        LogManager.i(TAG, "oilBeansDetailsSuccess***" + String.valueOf(result.getList()));
        if (result.getList() != null && result.getList().size() > 0) {
            // Page 1 means a fresh load, so earlier records are dropped first.
            if (result.getPage().getCurrentPage() == 1) {
                list.clear();
                oilBeansDetailsAdapter.clearData();
            }
            list.addAll(result.getList());
            // Example: page 2 returned makes the next load-more ask for page 3.
            currentPage = result.getPage().getCurrentPage() + 1;

            LogManager.i(TAG, "teamsListSuccess***" + result.getList().toString());
            // The adapter is cleared and refilled with the whole collected list each time, not
            // appended to.
            oilBeansDetailsAdapter.clearData();
            oilBeansDetailsAdapter.addAllData(list);

            //控制界面
            mTevNoData.setVisibility(View.GONE);
        } else if (result.getList() == null || result.getList().size() == 0) {
            //没有数据
            if (result.getPage().getCurrentPage() == 1) {
                // An empty first page shows the no-data text. An empty later page keeps the
                // existing rows and toasts that there is no more data.
                oilBeansDetailsAdapter.clearData();
                mTevNoData.setVisibility(View.VISIBLE);
            } else {
                mTevNoData.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.no_more_data));
            }
        }
        // Stops whichever spinner started this load.
        if (isRefresh) {
            mRefreshLayoutHdbc.finishRefresh();
        } else {
            mRefreshLayoutHdbc.finishLoadMore();
        }
    }

    @Override
    public void oilBeansDetailsError(String result) {
        // "-1" opens the logout dialog. Other errors stop the active spinner and toast the
        // message.
        if ("-1".equals(result)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(HDBCToHDActivity.this);
            }
        } else {
            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();
            }
            showToast(result);
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_duihuan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_duihuan_btn:
                // An empty field makes the submit button do nothing.
                if(!TextUtils.isEmpty(mEtHdbcNum.getText().toString())){
                    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    df.setRoundingMode(RoundingMode.FLOOR);
                    // Formatted as in the popup, so 25 becomes "25.00".
                    String num = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                    double hdbcNum = 0;
                    if (!TextUtils.isEmpty(mEtHdbcNum.getText().toString())) {
                        // Compared as a double against the cached balance. Example: 30 against
                        // 25.5 toasts "HDBC数量不足！" and sends nothing.
                        hdbcNum = Double.parseDouble(mEtHdbcNum.getText().toString());
                        if (hdbcNum > mineHdbcNum) {
                            ToastManager.show("HDBC数量不足！");
                            return;
                        }
                        HDBCToHD(num);
                    }
                }
                break;
        }
    }
}
