/*
 * Lets the user convert HD into HDBC and shows a paged list of HDBC records. On create the
 * activity binds views, reads the held HD and HDBC amounts from the application's user info, and
 * asks the presenter for the conversion config. When the config arrives, its rates and fees are
 * stored and the first list page is requested. Typing an amount shows its HD cost, and the convert
 * button checks that cost against held HD before sending the request. Every request reuses the
 * shared url and bodyParams fields, sending the AES-encrypted JSON as one "data" entry, and the
 * presenter reports back through the view callbacks below.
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
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.hdbc.adapter.HDBCAdapter;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCToHDBean;
import com.drasavan.kingbeans.mine.module.hdbc.presenter.HDBCPresenterImpl;
import com.drasavan.kingbeans.mine.module.hdbc.view.IHDBCandHDView;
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
 * Acts as its own IHDBCandHDView, so the presenter created in initPresenter calls the success and
 * error methods of this class.
 */
public class HDToHDBCActivity extends BasePopupActivity<IBaseView, HDBCPresenterImpl> implements IHDBCandHDView {
    private final static String TAG = "HDBCandHDpopupActivity";

    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_fee_str)
    TextView tev_fee_str;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    @BindView(R.id.tev_one)
    TextView mTevOne;
    @BindView(R.id.tev_mine_hd_num)
    TextView mTevMineHdNum;
    @BindView(R.id.tev_two)
    TextView mTevTwo;
    @BindView(R.id.tev_mine_hdbc_num)
    TextView mTevMineHdbcNum;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.layout_hd)
    LinearLayout mLayoutHd;
    @BindView(R.id.layout_hdbc)
    LinearLayout mLayoutHdbc;

    @BindView(R.id.layout_keeper_error)
    LinearLayout mLayoutKeeperError;
    @BindView(R.id.tev_all_duihuan)
    TextView tev_all_duihuan;
    @BindView(R.id.tev_ke_duihuan)
    TextView tev_ke_duihuan;
    @BindView(R.id.tev_yi_duihuan)
    TextView tev_yi_duihuan;

    @BindView(R.id.refresh_layout_hdbc)
    SmartRefreshLayout mRefreshLayoutHdbc;
    @BindView(R.id.rv_duihuan_list)
    RecyclerView mRvDuihuanList;
    /**
     * Every record loaded so far, across all pages; page 1 clears it and later pages append to it.
     */
    private List<HDBCListBean.DataBean.ListBeanX.ListBean> mineList;
    private LinearLayoutManager layoutManager;
    private HDBCAdapter mHDBCAdapter;
    private double mineOilNum; //持有Hd数量
    private double mineHdbcNum; //持有HDBC数量
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.et_hdbc_num)
    EditText mEtHdbcNum;
    @BindView(R.id.tev_oil_num)
    TextView mTevOilNum;
    @BindView(R.id.tev_duihuan_btn)
    TextView mTevDuihuanBtn;
    @BindView(R.id.imv_change_to)
    ImageView mImvChangeTo;
    /**
     * Confirmation popup built in initPopup; its yes button sends the same conversion request as
     * the convert button.
     */
    private CommonPopupWindow popup_window_is_hdbc_bc;

    /**
     * Rates and fees stay 0 until getHDBCDuihuanRuleSuccess fills them, and setDate shows "0.00"
     * while either rate is not positive.
     */
    private double hdToHdbcRate;
    private double hdbcToHdRate;
    private double oilFee;
    private double hdbcFee;

    /**
     * Chooses whether a list callback ends the refresh animation or the load-more animation.
     */
    private boolean isRefresh;
    /**
     * Next page to request; reset to 1 on refresh and set to the returned page number plus one
     * after a non-empty page.
     */
    private int currentPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hd_to_hdbc);
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    @Override
    protected void initData() {
        currentPage = 1;
        isRefresh = true;
        presenter = initPresenter();
        // Only digits can be typed, so the field never holds a sign or decimal point, which the
        // int parsing in setDate and onViewClicked relies on.
        mEtHdbcNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mEtHdbcNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the displayed HD cost on every edit, including deletions that empty
                // the field.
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
                // Clears the inherited isRefrenshClicken flag while a request is in flight;
                // getHDBCListSuccess sets it back one second after the list returns.
                isRefrenshClicken = false;
                getHDBCList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                currentPage = 1;
                getHDBCList();
            }
        });
        // Only the config is requested here; the first list page is requested from
        // getHDBCDuihuanRuleSuccess once the rates are known.
        getHDBCDuihuanRule();
    }

    /**
     * Puts the HD cost of the typed HDBC amount into mTevOilNum, and shows "0.00" for empty input,
     * zero, or missing rates.
     */
    private void setDate(String s) {
        if (!TextUtils.isEmpty(s) && hdToHdbcRate > 0 && hdbcToHdRate > 0) {
            int i = Integer.parseInt(s.toString());
            if (i > 0) {
                // If the Arith helpers divide, multiply and add as named, typing 100 with
                // hdToHdbcRate 2 and oilFee 0.01 gives v = 50, then t = 50 × 1.01 = 50.5.
                double v = Arith.div(i, hdToHdbcRate);
                //获取HD数量
                double t = Arith.mul(v, Arith.add(1, oilFee));
                // The text is the raw double, not formatted, and onViewClicked parses this same
                // text back to compare it with held HD.
                mTevOilNum.setText(String.valueOf(t));
            } else {
                mTevOilNum.setText("0.00");
            }
        } else {
            mTevOilNum.setText("0.00");
        }
    }

    @Override
    protected void initViews() {
        // Puts the inherited loading view over the whole content, centred, so showLoading and
        // hideLoading can toggle it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);

        // Sizes the spacer view to the status bar height so the transparent top bar sits below it.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(layoutParams2);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));

        setTopBar(mTopbar, R.color.colorTransparentA);

        mineOilNum = 0;
        mineHdbcNum = 0;
        // Both amounts are read only when a wallet exists; otherwise they stay 0 and the two text
        // views keep their layout text.
        if (mineApplication.getUserInfoJson().getUserWallet() != null) {
            mineOilNum = mineApplication.getUserInfoJson().getUser().getOil();
            mineHdbcNum = mineApplication.getUserInfoJson().getUserWallet().getHdbc();
            mTevMineHdNum.setText(mineOilNum + "");
            mTevMineHdbcNum.setText(mineHdbcNum + "");
        }

        // The popup is built here so that showPopup can reuse the same instance.
        initPopup();
    }

    private void initPopup() {
        // 创建PopupWindow
        popup_window_is_hdbc_bc = new CommonPopupWindow(this, R.layout.popup_window_is_hdbc_bc, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View popupWindow = getContentView();
                popupWindow.findViewById(R.id.tev_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Locale.ROOT keeps '.' as the decimal separator on every device locale,
                        // so an input of 25 is sent as "25.00".
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        df.setRoundingMode(RoundingMode.FLOOR);
                        String convertNum = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                        HDToHDBC(convertNum);
                        // Dismisses right after sending, without waiting for the request to
                        // return.
                        popup_window_is_hdbc_bc.getPopupWindow().dismiss();
                    }
                });
                popupWindow.findViewById(R.id.tev_close_btn).setOnClickListener(new View.OnClickListener() {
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
     * Shows the confirmation popup centred over the decor view and dims the activity window behind
     * it.
     */
    private void showPopup() {
        // A popup needs a live window, so nothing is shown while the activity is finishing.
        if (!isFinishing()) {
            final PopupWindow popupWindow = popup_window_is_hdbc_bc.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // Sets the window alpha to 0.5 together with FLAG_DIM_BEHIND to darken the screen
                // behind the popup.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
            }
        }
    }

    @Override
    protected HDBCPresenterImpl initPresenter() {
        return new HDBCPresenterImpl(this, this);
    }

    /**
     * Requests page currentPage of the user's HDBC list, ten records per page; the result arrives
     * in getHDBCListSuccess or getHDBCListError.
     */
    private void getHDBCList() {
        url = "http://app-server.example:2202/hdCurrencyConvert/getUserHdbcList";
        // The shared map is cleared so that no keys from an earlier request leak into this one.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2()); //用户Id
        bodyParams.put("currentPage", currentPage + "");
        bodyParams.put("showCount", "10");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            // After encryption, the plain keys are replaced by the single "data" entry. If
            // encryption throws, the stack trace is printed and no request goes out.
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
            presenter.getHDBCList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    获取配置*/
    private void getHDBCDuihuanRule() {
        // Requests the conversion config; type "1" is sent as given, and the reply lands in
        // getHDBCDuihuanRuleSuccess.
        url = "http://app-server.example:2202/hdCurrencyConvert/getConfig";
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
            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
            presenter.getHDBCDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    HD兑换HDBC*/
    private void HDToHDBC(String convertNum) {
        // Sends the conversion of convertNum, a two-decimal string, and the presenter replies
        // through HDToHDBCSuccess or HDToHDBCError.
        url = "http://app-server.example:2202/hdCurrencyConvert/setHdTOHdbc";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2()); //用户Id
        bodyParams.put("num", convertNum); //数量
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
            presenter.HDToHDBC(url, bodyParams);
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

    /**
     * Stores the rates and fees, shows the HD panel, writes the rate and fee hint, then loads the
     * first list page; a reply without data closes the activity.
     */
    @Override
    public void getHDBCDuihuanRuleSuccess(HDBCDuihuanRuleBean data) {
        if (data != null && data.getData() != null) {
            hdbcToHdRate = data.getData().getHdbcOil();
            hdToHdbcRate = data.getData().getOilHdbc();
            oilFee = data.getData().getOilFee();
            hdbcFee = data.getData().getHdbcFee();

            mLayoutHd.setVisibility(View.VISIBLE);
            mLayoutHdbc.setVisibility(View.GONE);

            // The fee is shown as a percentage, so an oilFee of 0.01 appears as "1.0%".
            tev_fee_str.setText("提示：HD兑换HDBC\n   兑换率: 1/" + hdToHdbcRate + " 手续费: " + Arith.mul(oilFee, 100.0) + "%");

            getHDBCList();
        } else {
            finish();
        }
    }

    @Override
    public void getHDBCDuihuanRuleError(String str) {
        // Skips UI work if the activity is finishing; the error string "-1" opens the log-out
        // dialog and any other string is shown as a toast.
        if (!isFinishing()) {
            if ("-1".equals(str)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(str);
            }
        }
    }

    /**
     * Writes the returned HD amount into the cached user info before closing, so screens that read
     * it next see the new balance.
     */
    @Override
    public void HDBCToHDSuccess(HDBCToHDBean data) {
        ToastManager.show("兑换成功！");
        if (data != null && data.getData() != null) {
            mineApplication.getUserInfoJson().getUser().setOil(data.getData().getOil());
        }
        finish();
    }

    @Override
    public void HDBCToHDError(String str) {
        if (!isFinishing()) {
            if ("-1".equals(str)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(str);
            }
        }
    }

    /**
     * Same handling as HDBCToHDSuccess: a toast, an update of the cached HD amount when data is
     * present, then the activity closes.
     */
    @Override
    public void HDToHDBCSuccess(HDBCToHDBean data) {
        ToastManager.show("兑换成功！");
        if (data != null && data.getData() != null) {
            mineApplication.getUserInfoJson().getUser().setOil(data.getData().getOil());
        }
        finish();
    }

    @Override
    public void HDToHDBCError(String str) {
        if (!isFinishing()) {
            if ("-1".equals(str)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(str);
            }
        }
    }

    /**
     * Merges one returned page into mineList, updates the empty-state text, then ends whichever
     * animation isRefresh points to.
     */
    @Override
    public void getHDBCListSuccess(HDBCListBean list) {
        // Returns without doing anything when the bound view is null.
        if (mTevNoData != null) {
            if (list != null && list.getData() != null) {
                mineHdbcNum = list.getData().getHdbc();
                if (list.getData().getList().getList().size() > 0) {
                    // The server's page number, not currentPage, decides whether to start over;
                    // for example a reply for page 2 with ten records appends them and sets
                    // currentPage to 3.
                    if (list.getData().getList().getPageNum() == 1) {
                        mineList.clear();
                    }
                    currentPage = list.getData().getList().getPageNum() + 1;
                    mineList.addAll(list.getData().getList().getList());
                    // The adapter is emptied and refilled with the whole accumulated list rather
                    // than only the new page.
                    mHDBCAdapter.clearData();
                    mHDBCAdapter.addAllData(mineList);
                    mTevNoData.setVisibility(View.GONE);
                } else {
                    // An empty first page means there are no records; an empty later page only
                    // means the end was reached.
                    if (list.getData().getList().getPageNum() == 1) {
                        mHDBCAdapter.clearData();
                        mTevNoData.setVisibility(View.VISIBLE);
                    } else {
                        mTevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            } else {
                // Used when the reply or its data is null; the no-data text is shown only if
                // currentPage is 0.
                if (currentPage == 0) {
                    mHDBCAdapter.clearData();
                    mTevNoData.setVisibility(View.VISIBLE);
                } else {
                    mTevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }

            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();
            }
            // Sets the click flag again one second later on the main handler.
            HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    /**
     * Always stops the active animation first, so the refresh layout is not left spinning after a
     * failure.
     */
    @Override
    public void getHDBCListError(String str) {
        if (!isFinishing()) {
            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();
            }
            if ("-1".equals(str)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(str);
            }
        }
    }

    @Override
    public void oilBeansDetailsSuccess(OilBeansDetailsBean.DataBean data) {

    }

    @Override
    public void oilBeansDetailsError(String str) {

    }

    /**
     * Back closes the screen, and the convert button sends the typed amount only when its
     * displayed HD cost does not exceed the held HD.
     */
    @OnClick({R.id.layout_back, R.id.tev_duihuan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_duihuan_btn: {
                if (!TextUtils.isEmpty(mEtHdbcNum.getText().toString())) {
                    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    df.setRoundingMode(RoundingMode.FLOOR);
                    String convertNum = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));

                    // The cost text comes from setDate, which always writes a number, so it parses
                    // as a double here.
                    if (!TextUtils.isEmpty(mTevOilNum.getText().toString())) {
                        // For example, a cost of 50.5 against 40 held HD shows the shortage toast
                        // and sends nothing.
                        if (Double.parseDouble(mTevOilNum.getText().toString()) <= mineOilNum) {
                            HDToHDBC(convertNum);
                        } else {
                            ToastManager.show("HD券数量不足！");
                        }
                    }
                }
                break;
            }
        }
    }
}
