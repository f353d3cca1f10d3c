/*
 * Screen for converting the user's HD balance into XCH. After views are bound it requests the
 * conversion config; the config response sets the maximum amount and the HD-per-XCH rate,
 * pre-fills the input and only then requests the first page of conversion records. Each keystroke
 * recomputes the HD cost from the rate, and submitting checks the amount against the maximum and
 * the cost against the balance before posting the conversion. Every request rebuilds the inherited
 * url and bodyParams fields, encrypts the JSON body into one "data" entry and hands it to the
 * presenter, whose callbacks arrive in the IHDToXCHView methods below.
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
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia.presenter.HDToXCHPresenterImpl;
import com.drasavan.kingbeans.mine.module.chia.view.IHDToXCHView;
import com.drasavan.kingbeans.mine.module.xch.adapter.ShouyiListAdapter;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;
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
 * HD兑换XCH
 */
public class HDToXCHActivity extends BasePopupActivity<IBaseView,HDToXCHPresenterImpl> implements IHDToXCHView{

    private static final String TAG = "HDToXCHActivity";

    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_mine_hd_num)
    TextView mTevMineHdNum;
    @BindView(R.id.layout_hd)
    LinearLayout mLayoutHd;
    @BindView(R.id.tev_yi_duihuan)
    TextView tev_yi_duihuan;
    @BindView(R.id.tev_ke_duihuan)
    TextView tev_ke_duihuan;
    /**
     * Input holding the XCH amount to receive; every change is passed through setDate.
     */
    @BindView(R.id.et_hdbc_num)
    EditText mEtHdbcNum;
    /**
     * Shows the floored maximum XCH amount from the config.
     */
    @BindView(R.id.tev_all_duihuan)
    TextView tev_all_duihuan;
    @BindView(R.id.tev_fee_str)
    TextView tev_fee_str;
    @BindView(R.id.tev_duihuan_btn)
    TextView mTevDuihuanBtn;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.rv_duihuan_list)
    RecyclerView mRvDuihuanList;
    @BindView(R.id.refresh_layout_hdbc)
    SmartRefreshLayout mRefreshLayoutHdbc;
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    @BindView(R.id.tev_one)
    TextView mTevOne;
    @BindView(R.id.tev_two)
    TextView mTevTwo;
    @BindView(R.id.tev_XCH_money)
    TextView tev_XCH_money;
    /**
     * Shows the HD cost computed by setDate; onViewClicked reads this text back to compare it with
     * the balance.
     */
    @BindView(R.id.tev_oil_num)
    TextView mTevOilNum;
    @BindView(R.id.imv_change_to)
    ImageView mImvChangeTo;
    /**
     * Spacer view that initViews sizes to the status bar height.
     */
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.layout_keeper_error)
    LinearLayout mLayoutKeeperError;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;

    /**
     * Filled from the list response's user data.
     */
    private double mineXCHNum;
    /**
     * User's HD balance floored to 8 decimals; stays 0 when no user info is loaded, so any
     * positive cost fails the balance check.
     */
    private double mineOilNum;

    /**
     * Confirmation popup built by initPopup and shown by showPopup.
     */
    private CommonPopupWindow popup_window_is_hdbc_bc;

    /**
     * Records gathered across all loaded pages; the adapter is rebuilt from this list after each
     * non-empty page.
     */
    private List<XCHShouyiListBean.DataBean.ListBeanX.ListBean> mineList;
    private ShouyiListAdapter mShouyiListAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Page to request next: 1 on start and on refresh, pageNum + 1 after each non-empty page.
     */
    private int currentPage;
    /**
     * True for a pull-to-refresh and false for load-more; picks finishRefresh or finishLoadMore
     * once the response arrives.
     */
    private boolean isRefresh;
    /**
     * HD cost of one XCH, taken from the config; it is 0 until the config arrives, and setDate
     * shows "0.00" while it is not positive.
     */
    private double hdToXCHRate;
    /**
     * Upper bound on one conversion, from the config; while it is 0, any positive amount is
     * rejected as out of range.
     */
    private double maxXCHNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hd_to_xch);
        // Binding must come before initViews and initData because both use the bound views.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Full-screen centred loading overlay, toggled by showLoading and hideLoading.
        addContentView(loadView,layoutParams);

        // Sizes the spacer to the status bar height so the content starts below it.
        LinearLayout.LayoutParams parmes =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(parmes);

        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);
        mineOilNum = 0.0;
        mineXCHNum = 0.0;
        maxXCHNum = 0.0;
        // Without user info the balance shows nothing and mineOilNum stays 0.
        if(mineApplication.getUserInfoJson().getUser()!=null)
        {
            // FLOOR with at most 8 decimals truncates rather than rounds, e.g. 12.345678919 gives
            // "12.34567891"; Locale.ROOT keeps '.' as the separator so parseDouble can read the
            // text back.
            DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ROOT));
            df.setRoundingMode(RoundingMode.FLOOR);
            mineOilNum = Double.parseDouble(df.format(mineApplication.getUserInfoJson().getUser().getOil()));
            mTevMineHdNum.setText("" + mineOilNum);
        }

        initPopup();
    }

    @Override
    protected void initData() {
        currentPage = 1;
        isRefresh = true;

        // The presenter must exist before getXCHDuihuanRule runs at the end of this method.
        presenter = initPresenter();

        mEtHdbcNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Recomputes the cost on every change, including changes made by setText in code.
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
        mShouyiListAdapter = new ShouyiListAdapter(this);
        mRvDuihuanList.setAdapter(mShouyiListAdapter);

        mRefreshLayoutHdbc.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // currentPage already points at the next page, so load-more leaves it unchanged.
                isRefresh = false;
                // Cleared while a list request is in flight; getXCHListSuccess sets it back one
                // second after the response.
                isRefrenshClicken = false;
                getXCHList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG,"onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // Restarting at page 1 makes the response clear the old records.
                currentPage = 1;
                getXCHList();
            }
        });

        // Only the config is requested here; the list request is chained from
        // getXCHDuihuanRuleSuccess.
        getXCHDuihuanRule();
    }

    /**
     * Computes the HD cost as the typed XCH amount times hdToXCHRate, floored to 8 decimals, e.g.
     * "1.5" at rate 10 shows "15". Shows "0.00" when the text is empty, the rate is not yet known
     * or the amount is not positive.
     */
    private void setDate(String num) {

        if(!TextUtils.isEmpty(num)&&hdToXCHRate>0)
        {
            if(num.substring(0,1).equals("."))
            {
                // A leading "." becomes "0."; the watcher then runs again on "0.", which ends in a
                // dot and returns early.
                mEtHdbcNum.setText("0.");
            }else{
                // wait until the decimal part has been typed
                if(num.substring(num.length()-1,num.length()).equals(".")) return;
                double xchNum = Double.parseDouble(num.toString());
                if(xchNum>0)
                {
                    // Multiplication goes through Arith rather than a plain double product.
                    double oilNum = Arith.mul(xchNum,hdToXCHRate);
                    DecimalFormat df2 = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    df2.setRoundingMode(RoundingMode.FLOOR);
                    String res = df2.format(oilNum);
                    mTevOilNum.setText("" + res);
                }else{
                    mTevOilNum.setText("0.00");
                }


            }

        }else{
            mTevOilNum.setText("0.00");
        }

    }

    /**
     * Builds the confirmation popup: the yes button parses the input as an integer, formats it
     * with up to 2 decimals, submits it through HDToXCH and dismisses; the close button only
     * dismisses.
     */
    private void initPopup() {
        popup_window_is_hdbc_bc = new CommonPopupWindow(this, R.layout.popup_window_is_hdbc_bc,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) {

            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();

                view.findViewById(R.id.tev_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DecimalFormat df = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        df.setRoundingMode(RoundingMode.FLOOR);
                        String res = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                        HDToXCH(res);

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
     * Does nothing when the activity is finishing or the popup is already showing; otherwise shows
     * it centred and sets the window alpha to 0.5 with FLOAG_DIM_BEHIND-style dimming via
     * FLAG_DIM_BEHIND.
     */
    private void showPopup() {

        if(isFinishing()) return;
        PopupWindow popupWindow = popup_window_is_hdbc_bc.getPopupWindow();
        if (!popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(params);
        }
    }

    @Override
    protected HDToXCHPresenterImpl initPresenter() {
        return new HDToXCHPresenterImpl(this, this);
    }

    @OnClick({R.id.layout_back, R.id.tev_duihuan_btn,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_duihuan_btn:
                // An empty input is ignored without a message.
                if(TextUtils.isEmpty(mEtHdbcNum.getText().toString())) return;
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ROOT));
                df.setRoundingMode(RoundingMode.FLOOR);
                Double newMoney = Double.parseDouble(mEtHdbcNum.getText().toString());
                String res = df.format(newMoney);
                // The negated test also rejects a NaN amount. With maxXCHNum 5, an input of 6
                // fails here and the out-of-range toast is shown.
                if(TextUtils.isEmpty(mTevOilNum.getText().toString())||!(newMoney<=maxXCHNum))
                {
                    ToastManager.show("数量超出范围！");
                }else {

                    // Compares the displayed cost with the balance, e.g. a cost of 15 against a
                    // balance of 12 shows the insufficient-balance toast.
                    if(Double.parseDouble(mTevOilNum.getText().toString())<=mineOilNum)
                    {

                        // Sends the amount floored to at most 8 decimals.
                        HDToXCH(res);
                    }else{

                        ToastManager.show("HD券数量不足！");
                    }
                }


                break;
        }
    }


    /**
     * Requests the page named by currentPage, 10 records per page. If encryption throws, the trace
     * is printed and no request is sent.
     */
    private void getXCHList() {
        url = "http://api.example:2202/hdFlow/userXchList";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("currentPage", currentPage + "");
        bodyParams.put("showCount", "10");

        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);

            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            // The plain parameters are replaced, so the presenter receives only the encrypted
            // "data" entry.
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            // The decrypted text is only written to the log.
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getXCHList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The config request carries only the user id.
     */
    private void getXCHDuihuanRule() {
        url = "http://api.example:2202/xchCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);

            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getXCHDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a conversion after reformatting the amount with exactly 8 decimals, floored, e.g.
     * "1.5" becomes "1.50000000".
     */
    private void HDToXCH(String num) {
        url = "http://api.example:2202/xchCurrencyConvert/setHdToXch";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        DecimalFormat df = new DecimalFormat("0.00000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        df.setRoundingMode(RoundingMode.FLOOR);
        String res = df.format(Double.parseDouble(num));

        bodyParams.put("num", res);

        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);

            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.HDToXCH(url, bodyParams);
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
     * A null bean closes the screen. Otherwise the maximum is floored to 8 decimals, stored,
     * displayed and pre-filled, the rate is stored and shown, and the first list page is
     * requested.
     */
    @Override
    public void getXCHDuihuanRuleSuccess(ChiaRuleBean bean) {
        if(bean!=null)
        {
            DecimalFormat df1 = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ROOT));
            df1.setRoundingMode(RoundingMode.FLOOR);
            String xchmax = df1.format(bean.getXchMax());
            maxXCHNum = Double.parseDouble(xchmax);
            tev_all_duihuan.setText(xchmax);
            // This setText fires the watcher before hdToXCHRate is set on a first load, so the
            // cost shows "0.00" until the explicit setDate call below.
            mEtHdbcNum.setText(xchmax);
            DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ROOT));
            df.setRoundingMode(RoundingMode.FLOOR);
            // The rate arrives as a string and is floored to 8 decimals like the other amounts.
            hdToXCHRate = Double.parseDouble(df.format(Double.parseDouble(bean.getConfig().getOilXchRate())));
            tev_fee_str.setText("提示：HD兑换XCH\n   兑换率: "+hdToXCHRate+"/1 手续费: 0%");
            // Shows the rate divided by 10 via Arith.
            tev_XCH_money.setText(""+ Arith.div(hdToXCHRate,10.0));
            // Recomputes the cost now that the rate is known.
            setDate(xchmax);
            getXCHList();
        }else{
            finish();
        }
    }

    @Override
    public void getXCHDuihuanRuleError(String errorMsg) {

        if(isFinishing()) return;

        // The error text "-1" opens the logout dialog; any other text is shown as a toast. The HD
        // conversion and list callbacks use the same rule.
        if("-1".equals(errorMsg))
        {
            AlertDialogManager.showLogOutAlertDialog(this);
        }else{
            showToast(errorMsg);
        }
    }

    /**
     * A successful conversion shows a toast and closes the screen.
     */
    @Override
    public void HDToXCHSuccess(BaseBean bean) {

        ToastManager.show("兑换成功！");

        finish();

    }

    @Override
    public void HDToXCHError(String errorMsg) {

        if(isFinishing()) return;

        if("-1".equals(errorMsg))
        {
            AlertDialogManager.showLogOutAlertDialog(this);
        }else{
            showToast(errorMsg);
        }
    }

    /**
     * Merges one page of records into the list and always ends the active refresh or load-more
     * indicator.
     */
    @Override
    public void getXCHListSuccess(XCHShouyiListBean bean) {
        // Returns early when the bound view is null, so no view below is touched.
        if(mTevNoData==null) return;
        if(bean!=null&&bean.getData()!=null)
        {
            mineXCHNum = bean.getData().getXchUser().getXch();

            // For a non-empty page, page 1 clears older records before appending. For example,
            // page 2 with 10 records leaves 20 in the list and sets currentPage to 3.
            if(bean.getData().getList().getList().size()>0)
            {
                if( bean.getData().getList().getPageNum()==1)
                {
                    mineList.clear();
                }
                currentPage = bean.getData().getList().getPageNum() +1;

                mineList.addAll(bean.getData().getList().getList());

                mShouyiListAdapter.clearData();
                mShouyiListAdapter.addAllData(mineList);
                mTevNoData.setVisibility(View.GONE);
            }else{
                // An empty first page shows the no-data view; an empty later page keeps the list
                // and shows the no-more-data toast.
                if(bean.getData().getList().getPageNum()==1)
                {
                    mShouyiListAdapter.clearData();
                    mTevNoData.setVisibility(View.VISIBLE);
                }else{
                    mTevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }

        }else{
            // For a null response or null data, the choice between the no-data view and the toast
            // is made from currentPage instead of a page number.
            if(currentPage==0)
            {
                mShouyiListAdapter.clearData();
                mTevNoData.setVisibility(View.VISIBLE);
            }else{
                mTevNoData.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.no_more_data));
            }
        }

        if(isRefresh)
        {
            mRefreshLayoutHdbc.finishRefresh();
        }else {
            mRefreshLayoutHdbc.finishLoadMore();
        }

        HandlerMessage.getInstance();
        // Sets isRefrenshClicken back to true 1000 ms after the response, on the main handler.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        },1000);
    }

    @Override
    public void getXCHListError(String errorMsg) {

        // When the activity is finishing, this returns before the refresh or load-more indicator
        // is ended.
        if(isFinishing()) return;

        if(isRefresh)
        {
            mRefreshLayoutHdbc.finishRefresh();
        }else {
            mRefreshLayoutHdbc.finishLoadMore();
        }

        if("-1".equals(errorMsg))
        {
            AlertDialogManager.showLogOutAlertDialog(this);
        }else{
            showToast(errorMsg);
        }
    }
}
