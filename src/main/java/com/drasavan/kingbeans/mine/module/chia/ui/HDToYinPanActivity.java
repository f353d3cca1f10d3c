/*
 * Lets the user exchange an HD balance for the amount shown in mTevOilNum, and lists the history
 * of such exchanges. On start the config request sets the maximum amount and the rate, pre-fills
 * the input with that maximum, and only then loads the first history page. Typing recomputes the
 * preview amount from the rate, and the exchange button checks the input and the preview before
 * posting the exchange. Each request clears the inherited url and bodyParams, turns the map into
 * JSON, AES-encrypts it into one "data" entry and passes it to the presenter, which answers
 * through the IHDToYinPanView callbacks. Paging state is shared by the refresh listener,
 * getYinpanList and getYinpanListSuccess.
 */
package com.drasavan.kingbeans.mine.module.chia.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.drasavan.kingbeans.manager.CitySelect.bean.BaseBean;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.chia.adapter.YingpanLiushuiAdapter;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia.bean.YingpanListBean;
import com.drasavan.kingbeans.mine.module.chia.presenter.HDToYinpanPresenterImpl;
import com.drasavan.kingbeans.mine.module.chia.view.IHDToYinPanView;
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

public class HDToYinPanActivity extends BasePopupActivity<IBaseView, HDToYinpanPresenterImpl> implements IHDToYinPanView {
    private static final String TAG = "HDToYinPanActivity";
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    @BindView(R.id.tev_two)
    TextView mTevTwo;
    @BindView(R.id.tev_one)
    TextView mTevOne;
    @BindView(R.id.layout_hd)
    LinearLayout mLayoutHd;
    @BindView(R.id.imv_change_to)
    ImageView mImvChangeTo;
    @BindView(R.id.tev_mine_hd_num)
    TextView mTevMineHdNum;
    @BindView(R.id.tev_oil_num)
    TextView mTevOilNum;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.rv_duihuan_list)
    RecyclerView mRvDuihuanList;
    @BindView(R.id.refresh_layout_hdbc)
    SmartRefreshLayout mRefreshLayoutHdbc;
    @BindView(R.id.layout_keeper_error)
    LinearLayout mLayoutKeeperError;
    @BindView(R.id.tev_all_duihuan)
    TextView tev_all_duihuan;
    @BindView(R.id.tev_fee_str)
    TextView tev_fee_str;
    @BindView(R.id.et_hdbc_num)
    EditText mEtHdbcNum;
    @BindView(R.id.tev_duihuan_btn)
    TextView mTevDuihuanBtn;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_ke_duihuan)
    TextView tev_ke_duihuan;
    @BindView(R.id.tev_yi_duihuan)
    TextView tev_yi_duihuan;
    @BindView(R.id.tev_mine_dsx_sl_num)
    TextView tev_mine_dsx_sl_num;
    /**
     * Holds every history row loaded so far across pages; it is cleared only when a page numbered
     * 1 arrives, so a refresh replaces the list instead of appending to it.
     */
    private List<YingpanListBean.DataBean.ListBeanX.ListBean> mineList;
    private LinearLayoutManager layoutManager;
    private YingpanLiushuiAdapter mYingpanLiushuiAdapter;
    private CommonPopupWindow popup_window_is_hdbc_bc;
    /**
     * The next page to request; set to 1 on refresh and, after a non-empty page, to the returned
     * pageNum plus one.
     */
    private int currentPage;
    /**
     * Records whether the running list request came from pull-to-refresh or load-more, so the
     * matching indicator is finished when the answer arrives.
     */
    private boolean isRefresh;
    /**
     * The user's HD balance cut to eight decimals, or 0 when no user is present; the exchange
     * button compares the preview amount against it.
     */
    private double mineOilNum;
    /**
     * Rate from the config, floored to two decimals; while it is 0 or less, setDate always shows
     * 0.00.
     */
    private double hdToXCHRate;
    /**
     * Maximum exchange amount from the config, floored to two decimals; larger inputs are rejected
     * by the exchange button.
     */
    private double maxXCHNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hd_to_yinpan);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        currentPage = 1;
        isRefresh = true;
        presenter = initPresenter();
        mEtHdbcNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText calls made in setDate and
                // getXCHDuihuanRuleSuccess, which re-enter this watcher.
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
        mYingpanLiushuiAdapter = new YingpanLiushuiAdapter(this);
        mRvDuihuanList.setAdapter(mYingpanLiushuiAdapter);
        mRefreshLayoutHdbc.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // isRefrenshClicken stays false while a request is in flight and is set back to
                // true one second after getYinpanListSuccess.
                isRefrenshClicken = false;
                getYinpanList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // A refresh always restarts from page 1, so the page-1 answer clears mineList.
                currentPage = 1;
                getYinpanList();
            }
        });
        getXCHDuihuanRule();
    }

    /**
     * Computes the preview as input times rate, floored to two decimals: input 2.5 with rate 0.33
     * gives 0.825, shown as 0.82. Empty input, or a rate not yet loaded, shows 0.00.
     */
    private void setDate(String string) {
        if (TextUtils.isEmpty(string) || hdToXCHRate <= 0) {
            mTevOilNum.setText("0.00");
        } else {
            //判断首位是不是"."
            String substring = string.substring(0, 1);
            if (substring.equals(".")) {
                // A leading dot becomes "0."; this re-enters the watcher, and since "0." ends in a
                // dot the preview is left unchanged.
                mEtHdbcNum.setText("0.");
            } else {
                //判断最后一位是不是"."
                String substring1 = string.substring(string.length() - 1, string.length());
                // Input that ends in a dot, such as "3.", is skipped, so the preview keeps its
                // previous value until a digit follows.
                if (!substring1.equals(".")) {
                    double v = Double.parseDouble(string.toString());
                    if (v > 0) {
                        double mul = Arith.mul(v, hdToXCHRate);
                        // Locale.ROOT keeps '.' as the separator, so the text parses back with
                        // Double.parseDouble when the exchange button is pressed.
                        DecimalFormat fnum = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        fnum.setRoundingMode(RoundingMode.FLOOR);
                        String format = fnum.format(mul);
                        mTevOilNum.setText(format);
                    } else {
                        mTevOilNum.setText("0.00");
                    }
                }
            }
        }
    }

    @Override
    protected void initViews() {
        // The shared loadView is added as a centred full-screen overlay; showLoading and
        // hideLoading only toggle it.
        FrameLayout.LayoutParams loadParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadParams.gravity = Gravity.CENTER;
        this.addContentView(loadView, loadParams);
        // Gives the spacer view the status bar's height so the transparent top bar content sits
        // below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(this.getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(this.getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);
        mineOilNum = 0;
        maxXCHNum = 0;
        if (mineApplication.getUserInfoJson().getUser() != null) {
            //定义格式
            DecimalFormat fnum = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ROOT));
            fnum.setRoundingMode(RoundingMode.FLOOR);
            String format = fnum.format(mineApplication.getUserInfoJson().getUser().getOil());
            mineOilNum = Double.parseDouble(format);
            mTevMineHdNum.setText(mineOilNum + "");
        }
        initPopup();
    }

    private void initPopup() {
        // The confirmation popup is built once here; its buttons either submit the typed amount
        // through HDToYinpan or just dismiss.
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
                        // The entered amount is formatted to two decimals before it is passed to
                        // HDToYinpan, and the popup is dismissed afterwards.
                        DecimalFormat fnum = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        fnum.setRoundingMode(RoundingMode.FLOOR);
                        String format = fnum.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                        HDToYinpan(format);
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
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        };
    }

    private void showPopup() {
        // Showing a window for an activity that is finishing can fail, so nothing is shown then.
        if (isFinishing()) {
            return;
        }

        final PopupWindow window = popup_window_is_hdbc_bc.getPopupWindow();
        // A second call while the popup is visible does nothing; otherwise the popup is centred on
        // the decor view and the activity window is dimmed to alpha 0.5.
        if (!window.isShowing()) {
            window.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            window.setOutsideTouchable(true);
            window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected HDToYinpanPresenterImpl initPresenter() {
        return new HDToYinpanPresenterImpl(this, this);
    }

    /**
     * Requests page currentPage of the exchange history, ten rows per page. If encryption throws,
     * the exception is printed and the presenter is never called.
     */
    private void getYinpanList() {
        url = "http://api.example:2202/xchCurrencyConvert/getUserDistList ";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("currentPage" , currentPage + "");
        bodyParams.put("showCount" , "10");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String encryptData = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + encryptData);
            // The plain map is replaced by a single ciphertext entry, so the presenter receives
            // only the encrypted form.
            bodyParams.clear();
            bodyParams.put("data", encryptData);

            // The ciphertext is decrypted again only so it can be logged; the request still
            // carries the encrypted value.
            String newData = AESManager.aesDecrypt(encryptData);
            LogManager.i(TAG, "dataNew*****" + newData);
            presenter.getYinpanList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the exchange config for the current user; the answer arrives in
     * getXCHDuihuanRuleSuccess or getXCHDuihuanRuleError.
     */
    private void getXCHDuihuanRule() {
        url = "http://api.example:2202/xchCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String encryptData = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + encryptData);
            bodyParams.clear();
            bodyParams.put("data", encryptData);

            String newData = AESManager.aesDecrypt(encryptData);
            LogManager.i(TAG, "dataNew*****" + newData);
            presenter.getXCHDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Floors the amount to two decimals again before sending it, so "3.999" goes out as "3.99".
     * Parsing runs before the try block, so a non-numeric string throws here.
     */
    private void HDToYinpan(String string) {
        url = "http://api.example:2202/xchCurrencyConvert/setHdToDist";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        DecimalFormat fnum = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        fnum.setRoundingMode(RoundingMode.FLOOR);
        String format = fnum.format(Double.parseDouble(string));
        bodyParams.put("num", format);
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String encryptData = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + encryptData);
            bodyParams.clear();
            bodyParams.put("data", encryptData);
            String newData = AESManager.aesDecrypt(encryptData);
            LogManager.i(TAG, "dataNew*****" + newData);
            presenter.HDToYinpan(url, bodyParams);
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
    public void getXCHDuihuanRuleSuccess(ChiaRuleBean chiaRuleBean) {
        // A null config closes the screen, because without it there is no maximum and no rate to
        // work with.
        if (chiaRuleBean != null) {
            DecimalFormat fnum1 = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
            fnum1.setRoundingMode(RoundingMode.FLOOR);
            // "0.##" with FLOOR cuts the maximum to two decimals and drops trailing zeros: 12.349
            // becomes 12.34, and 5.0 becomes "5", shown as 5.0 after parsing.
            String format1 = fnum1.format(chiaRuleBean.getDistMax());
            maxXCHNum = Double.parseDouble(format1);
            tev_all_duihuan.setText(maxXCHNum + "");
            // Pre-fills the input with the maximum; the watcher fires now, possibly while the rate
            // is still 0, which is why setDate is called again below once the rate is set.
            mEtHdbcNum.setText(maxXCHNum + "");
            if (chiaRuleBean.getConfig() != null) {
                DecimalFormat fnum = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                fnum.setRoundingMode(RoundingMode.FLOOR);
                // The rate comes as a string and is floored to two decimals; if config is missing,
                // hdToXCHRate keeps its previous value.
                String format = fnum.format(Double.parseDouble(chiaRuleBean.getConfig().getOilDistRate()));
                hdToXCHRate = Double.parseDouble(format);
                tev_fee_str.setText("提示：HD兑换硬盘算力" + "\n" + "   兑换率: " + hdToXCHRate + "/1,1T算力450RMB" + " 手续费: " + 0 + "%");
            }
            setDate(maxXCHNum + "");
            // The history is loaded only after the config, so the list and the preview start
            // together.
            getYinpanList();
        } else {
            finish();
        }
    }

    @Override
    public void getXCHDuihuanRuleError(String msg) {
        if (!isFinishing()) {
            // A message of "-1" opens the logout dialog; any other message is shown as a toast,
            // and nothing is shown once the activity is finishing.
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void HDToYinpanSuccess(BaseBean baseBean) {
        // After a successful exchange the screen shows a toast and closes; it does not refresh the
        // balance or the list.
        ToastManager.show("兑换成功！");
        finish();
    }

    @Override
    public void HDToYinpanError(String msg) {
        if (!isFinishing()) {
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void getYinpanListSuccess(YingpanListBean yingpanListBean) {
        // While mTevNoData is null the whole callback is skipped, including finishing the refresh
        // indicator.
        if (mTevNoData != null) {
            if (yingpanListBean != null && yingpanListBean.getData() != null) {
                // Unlike the other formatters this one uses the default locale, and it floors the
                // total to two decimals for display.
                DecimalFormat fnum1 = new DecimalFormat("0.00");
                fnum1.setRoundingMode(RoundingMode.FLOOR);
                String format1 = fnum1.format(yingpanListBean.getData().getDist());
                tev_mine_dsx_sl_num.setText(format1);
                if (yingpanListBean.getData().getList() != null && yingpanListBean.getData().getList().getList() != null) {
                    if (yingpanListBean.getData().getList().getList().size() > 0) {
                        // A page numbered 1 means a fresh load, so the earlier rows are dropped
                        // before the new ones are appended.
                        if (yingpanListBean.getData().getList().getPageNum() == 1) {
                            mineList.clear();
                        }
                        // Paging follows the server's returned page number, not the requested one,
                        // so load-more resumes after whatever page actually came back.
                        currentPage = yingpanListBean.getData().getList().getPageNum() + 1;
                        mineList.addAll(yingpanListBean.getData().getList().getList());
                        // The adapter is emptied and refilled with the whole accumulated list each
                        // time, not only with the new page.
                        mYingpanLiushuiAdapter.clearData();
                        mYingpanLiushuiAdapter.addAllData(mineList);
                        mTevNoData.setVisibility(View.GONE);
                    } else if (yingpanListBean.getData().getList().getPageNum() == 1) {
                        mYingpanLiushuiAdapter.clearData();
                        mTevNoData.setVisibility(View.VISIBLE);
                    } else {
                        mTevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                } else {
                    if (currentPage == 0) {
                        mYingpanLiushuiAdapter.clearData();
                        mTevNoData.setVisibility(View.VISIBLE);
                    } else {
                        mTevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            }
            // Finishes whichever indicator started this load, as chosen by isRefresh.
            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();
            }
            HandlerMessage.getInstance();
            // isRefrenshClicken goes back to true 1000 ms after the list arrives.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    @Override
    public void getYinpanListError(String msg) {
        if (!isFinishing()) {
            // The indicator is finished before any dialog or toast, so it stops spinning on every
            // error path.
            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();
            }
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_duihuan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back: {
                finish();
                break;
            }
            case R.id.tev_duihuan_btn: {
                // Empty input does nothing, with no toast.
                if (!TextUtils.isEmpty(mEtHdbcNum.getText().toString())) {
                    DecimalFormat fnum = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    fnum.setRoundingMode(RoundingMode.FLOOR);
                    Double x = Double.parseDouble(mEtHdbcNum.getText().toString());
                    String format = fnum.format(x);
                    // The input must not exceed maxXCHNum, and the preview must not exceed
                    // mineOilNum: with maximum 100, balance 30 and rate 0.35, input 50 gives a
                    // preview of 17.50 and sends "50.00", while input 120 gets the out-of-range
                    // toast.
                    if (!TextUtils.isEmpty(mTevOilNum.getText().toString()) && x <= maxXCHNum) {
                        if (Double.parseDouble(mTevOilNum.getText().toString()) <= mineOilNum) {
                            HDToYinpan(format);
                        } else {
                            // The preview exceeds the HD balance, so an insufficient-balance toast
                            // is shown and nothing is sent.
                            ToastManager.show("HD券数量不足！");
                        }
                    } else {
                        ToastManager.show("数量超出范围！");
                    }
                }
                break;
            }
        }
    }
}
