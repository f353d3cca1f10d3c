/*
 * Shows dividend totals and the user's own share from a paged dividend list, plus a two-line chart
 * of money and oil rates over a one-, three- or six-month range, and runs a one-unit exchange with
 * a follow-up result query. Every request clears the inherited url and bodyParams, puts the fields
 * in, turns them into JSON, AES-encrypts that into a single "data" entry and passes it to the
 * presenter. The presenter answers through the IDividendFormulaView success and error methods. The
 * exchange chain is: popup confirm, then rushHdu, then rushHduSuccess, then a Timer-delayed result
 * query, retried once if the first answer is not code 0. onCreate must bind views and run
 * initViews before initData, because initData's requests rely on views, the popup and the date
 * format.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;
import com.drasavan.kingbeans.first_page.bean.HDUStatisticsBean;
import com.drasavan.kingbeans.first_page.bean.RushHduBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IDividendFormulaView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DividendFormulaActivity extends BaseMvpAppActivity<IBaseView, FirstPagePresenterImpl> implements IDividendFormulaView {
    private static String TAG = "DividendFormulaActivity";
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_dividend_money)
    TextView mTevDividendMoney;
    @BindView(R.id.tev_dividend_oil)
    TextView mTevDividendOil;
    @BindView(R.id.tev_hdu_money)
    TextView mTevHduMoney;
    @BindView(R.id.tev_hdu_oil)
    TextView mTevHduOil;
    @BindView(R.id.tev_one_month)
    TextView mTevOneMonth;
    @BindView(R.id.tev_three_month)
    TextView mTevThreeMonth;
    @BindView(R.id.tev_six_month)
    TextView mTevSixMonth;
    @BindView(R.id.lc_huiru_line)
    LineChart lc_huiru_line;
    @BindView(R.id.tev_now_money)
    TextView tev_now_money;
    @BindView(R.id.tev_now_oil)
    TextView tev_now_oil;

    /**
     * Pattern "0.00000000" with RoundingMode.DOWN (set in initData) keeps exactly eight decimals
     * and truncates the rest, so 1.234567899 becomes 1.23456789 rather than 1.23456790.
     */
    private DecimalFormat decimalFormat;
    /**
     * "MM-dd" formatter created in initViews; DateFormat.format reads the Number createTime values
     * as epoch milliseconds for the axis hints and the selected-point date.
     */
    private DateFormat df;

    //HDU兑换界面
    @BindView(R.id.imv_rush)
    ImageView imv_rush;
    @BindView(R.id.layout_loading)
    View loading;
    @BindView(R.id.progressLoading)
    CircularProgressButton progressLoading;
    @BindView(R.id.iv_image)
    ImageView imgLoading;
    /**
     * Confirmation popup built in initPopup; its yes button starts the exchange request.
     */
    public CommonPopupWindow rushHduWidow;
    private TextView rushHduYes;
    private TextView rushHduNo;
    private TextView rushHduOilNum;

    /**
     * Timer and task for the one-shot delayed result query; sendSearch replaces both on every
     * call.
     */
    private Timer timer;
    private TimerTask task;
    /**
     * Last non-empty exchange response; each result query sends its data's hduSenderId and
     * orderSn, read when the timer fires.
     */
    private RushHduBean searchBean;
    /**
     * Only ever set to false, in initHandler.
     */
    private boolean isStartRush;
    /**
     * True from rushHduSuccess until the first result response arrives, so a non-zero result code
     * triggers exactly one retry.
     */
    private boolean isFirstSearch;
    /**
     * Set true when the exchange overlay is hidden and false when it is shown, and true at startup
     * in initData.
     */
    private boolean isLoading;
    @BindView(R.id.tev_not_have_mine)
    TextView tev_not_have_mine;

    @BindView(R.id.layout_mine_hdu_num)
    LinearLayout layout_mine_hdu_num;
    @BindView(R.id.tev_time)
    TextView tev_time;
    @BindView(R.id.view_top_bottom)
    View view_top_bottom;
    @BindView(R.id.tev_one_month_hint)
    TextView mTevOneMonthHint;
    @BindView(R.id.tev_three_month_hint)
    TextView mTevThreeMonthHint;
    @BindView(R.id.tev_six_month_hint)
    TextView mTevSixMonthHint;

    /**
     * createTime of each chart point in index order, so the entry with x = i belongs to
     * dayList.get(i); refilled on every statistics success.
     */
    private List<Long> dayList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dividend_formula);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Shows and starts the inherited loadView; the isShown check makes repeated calls no-ops, so
     * start is not run twice.
     */
    @Override
    public void showLoading() {
        if (loadView != null) {
            if (!loadView.isShown()) {
                loadView.setVisibility(View.VISIBLE);
                loadView.start();
            }
        }
    }

    @Override
    public void hideLoading() {
        // Stops and removes loadView only if it is currently shown, mirroring showLoading.
        if (loadView != null) {
            if (loadView.isShown()) {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        }
    }


    //隐藏loading
    private void hintLoadView() {
        // Acts only when the overlay is VISIBLE; resetting progress to 0 lets the next
        // showLoadView start from a known state.
        if (loading.getVisibility() == View.VISIBLE) {
            isLoading = true;
            progressLoading.setProgress(0);
            loading.setVisibility(View.GONE);
        }
    }

    //显示loading
    private void showLoadView() {
        // Acts only when the overlay is GONE, so an overlay that is INVISIBLE is left untouched;
        // progress 30 plus indeterminate mode makes the button spin while the exchange runs.
        if (loading.getVisibility() == View.GONE) {
            isLoading = false;
            progressLoading.setProgress(30);
            progressLoading.setIndeterminateProgressMode(true);
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The presenter must exist before initAdapter and initBtn, because both send requests
        // through it at once.
        presenter = initPresenter();
        dayList = new ArrayList<>();
        isLoading = true;
        decimalFormat = new DecimalFormat("0.00000000");
        //多余位数直接舍去
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        // Sends the dividend list request, then initBtn(1) selects the one-month tab and sends the
        // statistics request; both builders reuse the shared url and bodyParams fields, refilling
        // them from scratch.
        initAdapter();
        initHandler();
        initBtn(1);
    }


    @Override
    protected void initViews() {
        // Adds the inherited loadView over the whole content area, centered, so showLoading can
        // cover the screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);
        setTopBar(mTopbar, R.color.colorRedK);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));//set image color
        // Loads a font from the app assets and applies it to the four large amount views only.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/oiltype.ttf");
        mTevDividendMoney.setTypeface(typeFace);
        mTevDividendOil.setTypeface(typeFace);
        mTevHduMoney.setTypeface(typeFace);
        mTevHduOil.setTypeface(typeFace);

        // The popup is built here so its buttons and listeners exist before any exchange can be
        // confirmed.
        initPopup();
        df = new SimpleDateFormat("MM-dd");
    }

    /**
     * Resets all three range tabs to grey, highlights the chosen one and requests statistics for
     * it: 1 sends month "1", 2 sends "3", 3 sends "6", and any other value falls back to one
     * month. For example, initBtn(2) highlights the three-month tab and sends month "3".
     */
    private void initBtn(int num) {
        mTevOneMonth.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevOneMonth.setBackgroundColor(getResources().getColor(R.color.colorGrayZA));

        mTevThreeMonth.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevThreeMonth.setBackgroundColor(getResources().getColor(R.color.colorGrayZA));

        mTevSixMonth.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevSixMonth.setBackgroundColor(getResources().getColor(R.color.colorGrayZA));

        String searchNum = "1";
        switch (num) {
            case 1:
                searchNum = "1";
                mTevOneMonth.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevOneMonth.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));

                break;
            case 2:
                searchNum = "3";
                mTevThreeMonth.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevThreeMonth.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));

                break;
            case 3:
                searchNum = "6";
                mTevSixMonth.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevSixMonth.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));

                break;
            default:
                searchNum = "1";
                mTevOneMonth.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevOneMonth.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));

                break;
        }
        getHDUStatistics(searchNum);
    }


    //初始化弹出框
    private void initPopup() {
        // Anonymous popup: initViews looks up the oil text and the two buttons in the content
        // view, initEvent wires the buttons, and initWindow adds the dismiss handler.
        rushHduWidow = new CommonPopupWindow(DividendFormulaActivity.this, R.layout.popup_window_rush_hdu,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                rushHduOilNum = view.findViewById(R.id.tev_fail_oil);

                rushHduYes = view.findViewById(R.id.tev_rush_hdu_yes_btn);
                rushHduNo = view.findViewById(R.id.tev_rush_hdu_no_btn);
            }

            @Override
            protected void initEvent() {

                rushHduNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rushHduWidow.getPopupWindow().dismiss();
                    }
                });

                // Sends the exchange first, then dismisses; dismissing also fires the listener
                // below, which restores the window.
                rushHduYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //立即兑换
                        rushHdu();
                        rushHduWidow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //设置popupWindow消失的时候背景色恢复正常
                        WindowManager.LayoutParams lp = DividendFormulaActivity.this.getWindow().getAttributes();
                        // Alpha 1.0 and clearing FLAG_DIM_BEHIND undo the dimming; setAttributes
                        // is needed for the changed lp to take effect.
                        lp.alpha = 1.0f;
                        DividendFormulaActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        DividendFormulaActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        // Passes this activity as both context and view, so results arrive in the callbacks below.
        return new FirstPagePresenterImpl(this, this);
    }


    /**
     * Forwards to initContent, which sends the dividend list request.
     */
    private void initAdapter() {
        initContent();
    }

    /**
     * Also called after a successful exchange result, so the totals and the user's share are
     * fetched again.
     */
    private void initContent() {
        getDividendFormulaList();
    }

    /**
     * The rush image starts hidden and isStartRush starts false.
     */
    private void initHandler() {
        isStartRush = false;
        imv_rush.setVisibility(View.GONE);
    }

    private void showRushHduWindows() {

    }

    @OnClick({R.id.layout_back, R.id.tev_one_month, R.id.tev_three_month, R.id.tev_six_month})
    public void onViewClicked(View view) {
        // The back area closes the screen; each range tab passes its position (1, 2 or 3) to
        // initBtn.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_one_month:
                initBtn(1);
                break;
            case R.id.tev_three_month:
                initBtn(2);

                break;
            case R.id.tev_six_month:
                initBtn(3);
                break;
        }
    }

    //个人hdu统计(折线统计图)
    private void getHDUStatistics(String searchNum) {
        // With no network only a toast appears. Otherwise it sends userId and month. The encrypted
        // payload is decrypted again only to log the round trip. If encryption throws, the stack
        // trace is printed and neither the request nor any callback happens.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //获取数据
            url = "http://server.example:2202/hdUsufruct/getHduBonusCount";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("month", searchNum);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.getHDUStatistics(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getHDUStatisticsSuccess(HDUStatisticsBean bean) {
        // A null response, null data or empty list returns early, leaving the previous chart and
        // labels as they were.
        if (bean == null) {
            return;
        }
        if (bean.getData() == null) {
            return;
        }
        if (bean.getData().size() <= 0) {
            return;
        }
        List<String> moneyRates = new ArrayList<>();
        List<String> oilRates = new ArrayList<>();
        //解析数据
        List<HDUStatisticsBean.DataBean> list = bean.getData();

        //设置时间
        mTevOneMonthHint.setText(df.format(list.get(0).getCreateTime()));
        mTevSixMonthHint.setText(df.format(list.get(list.size() - 1).getCreateTime()));
        if (list.size() % 2 != 0) {
            mTevThreeMonthHint.setText(df.format(list.get((list.size() - 1) / 2).getCreateTime()));
        } else {
            mTevThreeMonthHint.setText(df.format(list.get((list.size() / 2 - 1)).getCreateTime()));
        }

        //日期与图表点一一对应，先清掉上次查询的数据
        dayList.clear();
        // Rates are turned into strings here and parsed back to floats in showLineChart; the same
        // strings are shown when a point is tapped.
        for (int i = 0; i < list.size(); i++) {
            moneyRates.add(list.get(i).getMoneyRate() + "");
            oilRates.add(list.get(i).getOilRate() + "");
            dayList.add(list.get(i).getCreateTime());
        }
        showLineChart(moneyRates, oilRates);
    }

    @Override
    public void getHDUStatisticsError(String errorMessage) {
        // Skipped while the activity is finishing; an error message of "-1" opens the log-out
        // dialog, and any other message is shown as a toast.
        if (!isFinishing()) {
            if ("-1".equals(errorMessage)) {
                AlertDialogManager.showLogOutAlertDialog(DividendFormulaActivity.this);
            } else {
                showToast(errorMessage);
            }
        }
    }

    //分红公式
    private void getDividendFormulaList() {
        // Requests the first page of 20 rows; the user's own row is looked for only within those
        // rows.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //获取数据
            url = "http://server.example:2202/hdUsufruct/getBounsList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "1");
            bodyParams.put("showCount", "20");

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.getDividendFormulaList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //兑换
    private void rushHdu() {
        // Requests an exchange of one unit. The overlay is shown just before the presenter call,
        // so a network failure or an encryption exception leaves it hidden.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //获取数据
            url = "http://server.example:2202/hdUsufruct/convert";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("hduNum", "1");

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                showLoadView();
                presenter.rushHdu(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //抢购结果查询
    private void searchRushHduResult(String hduSenderId, String orderSn) {
        // Asks for the result of the exchange identified by hduSenderId and orderSn from the
        // earlier exchange response; called only from the timer task.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //获取数据
            url = "http://server.example:2202/hdUsufruct/convertResult";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("hduSenderId", hduSenderId);
            bodyParams.put("orderSn", orderSn);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.searchRushHduResult(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Each call makes a new task and a new Timer and schedules one run 1000 ms later. The
     * TimerTask runs on the timer's background thread, so the query is posted to the UI thread
     * with runOnUiThread before any view or shared field is touched.
     */
    private void sendSearch() {
        if (task != null) {
            task = null;
        }
        task = new TimerTask() {
            @Override
            public void run() {
                if (searchBean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            searchRushHduResult(searchBean.getData().getHduSenderId(), searchBean.getData().getOrderSn());
                        }
                    });
                }
            }
        };
        timer = new Timer();
        timer.schedule(task, 1000);
    }

    @Override
    public void getDividendFormulaListSuccess(DividendFormulaListBean bean) {
        // Each of the four empty cases (null bean, null data, page size 0 or less, empty list)
        // shows the same placeholder string in mTevHduMoney and stops before the totals or the
        // user's row are touched.
        if (bean == null) {
            mTevHduMoney.setText(getResources().getString(R.string.car_life_shopping_pictrue_num));
            return;
        }
        if (bean.getData() == null) {
            mTevHduMoney.setText(getResources().getString(R.string.car_life_shopping_pictrue_num));
            return;
        }
        if (bean.getData().getPageSize() <= 0) {
            mTevHduMoney.setText(getResources().getString(R.string.car_life_shopping_pictrue_num));
            return;
        }
        if (bean.getData().getList().size() <= 0) {
            mTevHduMoney.setText(getResources().getString(R.string.car_life_shopping_pictrue_num));
            return;
        }
        DividendFormulaListBean.DataBean result = bean.getData();
        // Only on page 1 does the first row's money and oil total fill the header, and the top
        // background switches to the second image.
        if (result.getPageNum() == 1) {
            mTevDividendMoney.setText(result.getList().get(0).getMoneyTotle() + "");
            mTevDividendOil.setText(result.getList().get(0).getOilTotle() + "");
            view_top_bottom.setBackground(getResources().getDrawable(R.mipmap.icon_dividend_formula_top_img_two));
        }
        // User ids are compared as strings, since item.getUserId() is concatenated with "" before
        // equals; the first match fills the user's money and oil and returns.
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            DividendFormulaListBean.DataBean.ListBean item = bean.getData().getList().get(i);
            if ((item.getUserId() + "").equals(mineApplication.getUserId_2())) {
                //我的数据
                mTevHduMoney.setText(item.getMoney() + "");
                mTevHduOil.setText(item.getOil() + "");
                return;
            }
        }
        // Reached only when no row of this page belongs to the user: the "not have" text is shown
        // and the own-amount block is hidden.
        tev_not_have_mine.setVisibility(View.VISIBLE);
        layout_mine_hdu_num.setVisibility(View.GONE);
    }

    @Override
    public void getDividendFormulaListError(String errorMessage) {
        // Same handling as the statistics error: nothing while finishing, log-out dialog for "-1",
        // toast otherwise.
        if (!isFinishing()) {
            if ("-1".equals(errorMessage)) {
                AlertDialogManager.showLogOutAlertDialog(DividendFormulaActivity.this);
            } else {
                showToast(errorMessage);
            }
        }
    }

    @Override
    public void rushHduSuccess(RushHduBean searchBean) {
        // Setting isFirstSearch before scheduling allows one retry if the first result query
        // returns a non-zero code. The parameter shadows the field, so this.searchBean stores the
        // response that the timer task will read.
        isFirstSearch = true;
        if (searchBean != null) {
            if (searchBean.getData() != null) {
                this.searchBean = searchBean;
                sendSearch();
            }
        }
    }

    @Override
    public void rushHduError(String errorMessage) {
        if (!isFinishing()) {
            // Hides the exchange overlay before reporting the error, unless the activity is
            // finishing.
            hintLoadView();
            if ("-1".equals(errorMessage)) {
                AlertDialogManager.showLogOutAlertDialog(DividendFormulaActivity.this);
            } else {
                showToast(errorMessage);
            }
        }
    }

    @Override
    public void searchRushHduResultSuccess(BaseResponse baseResponse) {
        // Code 0 hides the overlay, shows the server message and reloads the dividend list. A
        // non-zero code on the first query schedules one more query; a non-zero code after that
        // hides the overlay and shows the message. For example: exchange ok, query 1 returns 1, a
        // retry follows, query 2 returns 1, then the overlay is hidden and the message shown.
        if (baseResponse != null) {
            if (baseResponse.getCode() == 0) {
                hintLoadView();
                ToastManager.show(baseResponse.getMessage());
                initContent();
            } else {
                if (isFirstSearch) {
                    sendSearch();
                } else {
                    hintLoadView();
                    ToastManager.show(baseResponse.getMessage());
                }
            }
            // Cleared after any non-null response, so at most one retry is made per exchange; a
            // null response leaves the flag and overlay unchanged.
            isFirstSearch = false;
        }
    }

    @Override
    public void searchRushHduResultError(String errorMessage) {
        // Hides the overlay before reporting, unless finishing; "-1" opens the log-out dialog.
        if (!isFinishing()) {
            hintLoadView();
            if ("-1".equals(errorMessage)) {
                AlertDialogManager.showLogOutAlertDialog(DividendFormulaActivity.this);
            } else {
                showToast(errorMessage);
            }
        }
    }


    //折线图
    private void showLineChart(List<String> rates, List<String> rates2) {
        // Builds one entry per rate with x = list index, so chart position i lines up with dayList
        // and both rate lists at index i; Float.parseFloat throws on a string that is not a
        // number.
        List<ILineDataSet> dataSets = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < rates.size(); i++) {
            values1.add(new Entry(i, Float.parseFloat(rates.get(i)), "i"));
        }
        for (int i = 0; i < rates2.size(); i++) {
            values2.add(new Entry(i, Float.parseFloat(rates2.get(i)), "i"));
        }
        //创建数据集
        LineDataSet lineDataSet1 = new LineDataSet(values1, "DataSet 1");
        lineDataSet1.setCubicIntensity(0.2f);//设置线的平滑，0为折线 越大曲线的平滑度越高
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setFillAlpha(1);
        lineDataSet1.setFillColor(getResources().getColor(R.color.colorRedJ));
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(1.8f);//设置线的宽度
        lineDataSet1.setCircleRadius(4f);//设置点的大小
        lineDataSet1.setCircleColor(Color.BLACK);
        lineDataSet1.setColor(getResources().getColor(R.color.colorRedJ));
        lineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        // Fills the area from the line down to the left axis minimum, which setAxisMinimum(0f)
        // below fixes at 0.
        lineDataSet1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lc_huiru_line.getAxisLeft().getAxisMinimum();
            }
        });
        dataSets.add(lineDataSet1);
        LineDataSet lineDataSet2 = new LineDataSet(values2, "DataSet 2");
        lineDataSet2.setCubicIntensity(0.2f);//设置线的平滑，0为折线 越大曲线的平滑度越高
        lineDataSet2.setDrawFilled(true);
        // Fill alpha runs 0 to 255, so 6 here and 1 for the money set give only a faint tint under
        // each line.
        lineDataSet2.setFillAlpha(6);
        lineDataSet2.setFillColor(getResources().getColor(R.color.colorYellowB));
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(1.8f);//设置线的宽度
        lineDataSet2.setCircleRadius(4f);//设置点的大小
        lineDataSet2.setCircleColor(Color.WHITE);
        lineDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet2.setColor(getResources().getColor(R.color.colorYellowB));
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        lineDataSet2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lc_huiru_line.getAxisLeft().getAxisMinimum();
            }
        });
        dataSets.add(lineDataSet2);
        LineData mLineData = new LineData(dataSets);
        mLineData.setValueTextSize(9f);
        mLineData.setDrawValues(false);
        XAxis x = lc_huiru_line.getXAxis();

        x.setDrawAxisLine(false);//设置是否显示网格
        x.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴位置
        x.setGranularity(1f);

        x.setAxisLineWidth(1f);
        x.setTextColor(getResources().getColor(R.color.colorBlackF));
        x.setTextSize(13f);
        x.setDrawLabels(false);
        // Disabling the X axis hides it completely, labels included; the user reads dates from the
        // range labels and the tapped point instead.
        x.setEnabled(false);
        //设置右侧y轴隐藏
        lc_huiru_line.getAxisRight().setDrawAxisLine(false);
        lc_huiru_line.getAxisRight().setEnabled(false);
        lc_huiru_line.getLegend().setEnabled(false);
        lc_huiru_line.getDescription().setEnabled(false);
        YAxis y = lc_huiru_line.getAxisLeft();
        y.setTextColor(getResources().getColor(R.color.colorGrayA));
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);   //标签在图表内部显示
        y.setDrawGridLines(true);
        y.setGridColor(getResources().getColor(R.color.colorGrayB));
        y.enableGridDashedLine(5f, 2f, 0f);
        y.setDrawAxisLine(false);
        y.setDrawZeroLine(false);
        y.setDrawLabels(true);
        // Fixing the left axis at 0 keeps both fills anchored to the chart bottom, whatever values
        // arrive.
        y.setAxisMinimum(0f);
        lc_huiru_line.setExtraOffsets(5f, 10f, 5f, 5f);
        lc_huiru_line.setData(mLineData);
        // Zoom is off, and animateX draws the lines in from left to right over 2000 ms each time
        // new data is set.
        lc_huiru_line.setScaleEnabled(false);
        lc_huiru_line.animateX(2000);
        lc_huiru_line.invalidate();
        //设置手动滑动事件
        lc_huiru_line.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me, MotionEvent lastMotionEvent, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

        //设置数值选择监听
        lc_huiru_line.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.i(TAG, "setOnChartValueSelectedListener::::" + e.toString());
                // Entry x values are whole indices, so rounding gives the index into dayList and
                // the two rate lists from this call; for example, tapping the third point gives x
                // = 2 and shows dayList.get(2), rates.get(2) and rates2.get(2).
                int xSelect = Math.round(e.getX());
                if (dayList.size() > 0) {
                    Long time = dayList.get(xSelect);
                    tev_time.setText(df.format(time));
                } else {
                    tev_time.setText("");
                }

                if (rates.size() > 0) {
                    tev_now_money.setText(rates.get(xSelect) + "");
                } else {
                    tev_now_money.setText("0");
                }
                if (rates2.size() > 0) {
                    tev_now_oil.setText(rates2.get(xSelect) + "");
                } else {
                    tev_now_oil.setText("0");
                }
            }

            @Override
            public void onNothingSelected() {
                // Clears the date and both value views when a selection is removed.
                Log.i(TAG, "onNothingSelected");
                tev_time.setText("");
                tev_now_money.setText("");
                tev_now_oil.setText("");
            }
        });
    }
}
