/*
 * Shows two trend line charts for the city named in the launching intent's "city" extra: one for
 * VIP data, fed by a network request, and one for shop data, built locally from zero values.
 * onCreate inflates and binds the views, sizes the status-bar spacer, then reads the city, creates
 * the presenter and selects the default one-month tab on both charts. A VIP tab click stores a
 * range code in vipMoney and calls getCityQushi, which encrypts the request body and hands it to
 * the presenter. The presenter's callback getCityQushiSuccess reads vipMoney to decide how many
 * rows to plot and which dates to label. A shop tab click redraws its chart with 30, 60 or 90 zero
 * points and sends no request.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityQushiBean;
import com.drasavan.kingbeans.mine.module.city_partner.presenter.ICityPartnerPrensenterImpl;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityQushiTuView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class CityQushiTuActivity extends BaseMvpAppActivity<IBaseView, ICityPartnerPrensenterImpl> implements ICityQushiTuView {

    /**
     * Log tag for every LogManager call in this class.
     */
    private static final String TAG = "CityQushiTuActivity";

    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_one_month_city_vip_today)
    TextView mTevOneMonthCityVipToday;
    @BindView(R.id.tev_three_month_city_vip_today)
    TextView mTevThreeMonthCityVipToday;
    @BindView(R.id.tev_six_month_city_vip_today)
    TextView mTevSixMonthCityVipToday;
    @BindView(R.id.lc_city_vip_today)
    LineChart mLcCityVipToday;
    @BindView(R.id.tev_one_month_city_shop_today)
    TextView mTevOneMonthCityShopToday;
    @BindView(R.id.tev_three_month_city_shop_today)
    TextView mTevThreeMonthCityShopToday;
    @BindView(R.id.tev_six_month_city_shop_today)
    TextView mTevSixMonthCityShopToday;
    @BindView(R.id.lc_city_shop_today)
    LineChart mLcCityShopToday;
    @BindView(R.id.tev_first_month_city_vip_today)
    TextView mTevFirstMonthCityVipToday;
    @BindView(R.id.tev_second_month_city_vip_today)
    TextView mTevSecondMonthCityVipToday;
    @BindView(R.id.tev_third_month_city_vip_today)
    TextView mTevThirdMonthCityVipToday;
    @BindView(R.id.tev_first_month_city_shop_today)
    TextView mTevFirstMonthCityShopToday;
    @BindView(R.id.tev_second_month_city_shop_today)
    TextView mTevSecondMonthCityShopToday;
    @BindView(R.id.tev_third_month_city_shop_today)
    TextView mTevThirdMonthCityShopToday;

    /**
     * Taken from the intent in initData and sent as the "city" field of each trend request.
     */
    private String city;
    /**
     * Range code for the VIP chart: "1", "3" or "6". initVipBtn sets it before each request, and
     * getCityQushiSuccess reads it when the response arrives, so it reflects the tab selected most
     * recently.
     */
    private String vipMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // @BindView id in the inflated view tree.
        setContentView(R.layout.activity_city_qushi_tu);
        //ButterKnife绑定
        ButterKnife.bind(this);
        //初始化控件
        initViews();
        //初始化数据
        initData();
    }

    /**
     * 显示加载dialog
     */
    @Override
    public void showLoading() {

    }

    /**
     * 取消加载dialog
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

        // Both null and "" count as missing here; the extra is read a second time below to store
        // it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city"))) {
            city = getIntent().getStringExtra("city");
            mTevTitle.setText(city + "-趋势图");
        } else {
            finish();
        }

        //实例化presenter
        presenter = initPresenter();

        //默认显示近一个月
        initShopBtn(0);
        // Type 0 hits the default branch of both switches, so each chart starts on the one-month
        // tab. The VIP call also sends the first request, which uses the presenter assigned just
        // above and the city read before it.
        initVipBtn(0);

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {

        android.widget.LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        //topview高度设置成statusbar高度
        mViewTopBar.setLayoutParams(linearParams);
        //设置背景色
        mViewTopBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));

        //初始化topbar
        setTopBar(mTopbar, R.color.colorWhiteA);

    }

    /**
     * 初始化vip Button
     */
    private void initVipBtn(int type) {

        // Cleared first; every branch of the switch below sets it again before getCityQushi runs.
        vipMoney = "";
        //重置为默认
        mTevOneMonthCityVipToday.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevOneMonthCityVipToday.setBackgroundColor(getResources().getColor(R.color.colorGrayZA));
        mTevThreeMonthCityVipToday.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevThreeMonthCityVipToday.setBackgroundColor(getResources().getColor(R.color.colorGrayZA));
        mTevSixMonthCityVipToday.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevSixMonthCityVipToday.setBackgroundColor(getResources().getColor(R.color.colorGrayZA));

        //选中全变
        switch (type) {
            // The tab number and the stored code differ: tab 1 stores "1", tab 2 stores "3", tab 3
            // stores "6", and any other value falls back to "1". For example, the three-month tab
            // stores "3", which getCityQushiSuccess maps to a 60-row window.
            case 1:
                vipMoney = "1";
                mTevOneMonthCityVipToday.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevOneMonthCityVipToday.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));
                break;
            case 2:
                vipMoney = "3";
                mTevThreeMonthCityVipToday.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevThreeMonthCityVipToday.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));
                break;
            case 3:
                vipMoney = "6";
                mTevSixMonthCityVipToday.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevSixMonthCityVipToday.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));
                break;
            default:
                vipMoney = "1";
                mTevOneMonthCityVipToday.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevOneMonthCityVipToday.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));
                break;
        }

        //获取城市趋势
        getCityQushi();

    }

    /**
     * 初始化商家 Button
     */
    private void initShopBtn(int type) {

        // Filled below with a fixed count of "0.0" strings that depends only on the tab: 30, 60 or
        // 90. The chart therefore shows a flat line at zero whose length matches the range.
        List<String> values = new ArrayList<>();
        //重置为默认
        mTevOneMonthCityShopToday.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevOneMonthCityShopToday.setBackgroundColor(getResources().getColor(R.color.colorGrayZA));
        mTevThreeMonthCityShopToday.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevThreeMonthCityShopToday.setBackgroundColor(getResources().getColor(R.color.colorGrayZA));
        mTevSixMonthCityShopToday.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevSixMonthCityShopToday.setBackgroundColor(getResources().getColor(R.color.colorGrayZA));

        //选中全变
        switch (type) {
            case 1:
                mTevOneMonthCityShopToday.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevOneMonthCityShopToday.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));

                // 30 entries give x positions 0 through 29 in showShopLineChart, and each "0.0"
                // parses to 0f.
                for (int i = 0; i < 30; i++) {
                    values.add("0.0");
                }
                break;
            case 2:
                mTevThreeMonthCityShopToday.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevThreeMonthCityShopToday.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));

                for (int i = 0; i < 60; i++) {
                    values.add("0.0");
                }
                break;
            case 3:
                mTevSixMonthCityShopToday.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevSixMonthCityShopToday.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));

                for (int i = 0; i < 90; i++) {
                    values.add("0.0");
                }
                break;
            // Same as case 1, so the initial call with 0 draws the one-month view.
            default:
                mTevOneMonthCityShopToday.setTextColor(getResources().getColor(R.color.colorBlackF));
                mTevOneMonthCityShopToday.setBackgroundColor(getResources().getColor(R.color.colorWhiteB));

                for (int i = 0; i < 30; i++) {
                    values.add("0.0");
                }
                break;
        }

        //折线图
        showShopLineChart(values);

    }

    /**
     * 实例化presenter
     *
     * @return
     */
    @Override
    protected ICityPartnerPrensenterImpl initPresenter() {

        // initData assigns the result to presenter before the first request; getCityQushi calls
        // presenter directly and would fail if it ran first.
        return new ICityPartnerPrensenterImpl(this, this);

    }

    /***************************************城市趋势图接口*************************************/
    /**
     * 获取城市趋势图
     */
    private void getCityQushi() {

        //检测网络
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            //数据
            url = "http://api.example:2202/hdCity/getCityTrendChart";
            // bodyParams is a shared map that is reused across requests, so clearing it keeps keys
            // from an earlier request out of this one.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("city", city);
            // At this point the map holds only userId and city, and their JSON form is what gets
            // encrypted.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            /**　AES加密 */
            String dataEncrypt;
            try {
                // AESManager may throw; the catch below then skips the request.
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                // The plain fields are removed, so the request carries only the ciphertext under
                // the "data" key.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                // The reply comes back through getCityQushiSuccess or getCityQushiError.
                presenter.getCityQushi(url, bodyParams);

            } catch (Exception e) {
                // If encryption fails, no request is sent and the VIP chart keeps whatever it
                // showed before.
                e.printStackTrace();
            }

        } else {
            // When offline, only a toast appears; the tab highlight has already changed, but the
            // chart is not redrawn.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }

    }

    /**
     * 获取城市趋势图成功
     *
     * @param cityQushiBean
     */
    @Override
    public void getCityQushiSuccess(CityQushiBean cityQushiBean) {

        // isFinishing stops a late response from touching the views of a closing activity. A null
        // bean, or an empty or null data list, leaves the chart unchanged.
        if (!isFinishing() && cityQushiBean != null) {
            //数据处理
            if (cityQushiBean.getData() != null && cityQushiBean.getData().size() > 0) {
                //折线图数据
                List<String> values = new ArrayList<>();
                // The window size follows vipMoney: "1" takes 30 rows, "3" takes 60 and "6" takes
                // 90. A shorter list is plotted in full.
                switch (vipMoney) {
                    case "1":
                        // With at least 30 rows, only rows 0 to 29 are plotted. The First label
                        // gets row 0, the Second label gets row 29, the last plotted date, and the
                        // Third label gets row 15.
                        if (cityQushiBean.getData().size() >= 30) {
                            for (int i = 0; i < 30; i++) {
                                // Each num is turned into a string here and parsed back with
                                // Float.parseFloat in showVipLineChart, so its text form must be
                                // numeric. For example, 12 becomes "12" and then 12.0f.
                                values.add("" + cityQushiBean.getData().get(i).getNum());
                            }

                            mTevFirstMonthCityVipToday.setText(cityQushiBean.getData().get(0).getDate());
                            mTevSecondMonthCityVipToday.setText(cityQushiBean.getData().get(29).getDate());
                            mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get(15).getDate());
                        } else {
                            // With fewer rows than the window, every row is plotted. The labels
                            // show the first row, the last row and a middle row: even n uses n/2-1
                            // (n=20 gives row 9), odd n uses (n-1)/2 (n=21 gives row 10).
                            for (int i = 0; i < cityQushiBean.getData().size(); i++) {
                                values.add("" + cityQushiBean.getData().get(i).getNum());
                            }

                            mTevFirstMonthCityVipToday.setText(cityQushiBean.getData().get(0).getDate());
                            mTevSecondMonthCityVipToday.setText(cityQushiBean.getData().get(cityQushiBean.getData().size() - 1).getDate());

                            if (cityQushiBean.getData().size() % 2 == 0) {
                                mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get((cityQushiBean.getData().size() / 2) - 1).getDate());
                            } else {
                                mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get((cityQushiBean.getData().size() - 1) / 2).getDate());
                            }
                        }
                        break;
                    case "3":
                        // With at least 60 rows, rows 0 to 59 are plotted, and the labels get rows
                        // 0, 59 and 30.
                        if (cityQushiBean.getData().size() >= 60) {
                            for (int i = 0; i < 60; i++) {
                                values.add("" + cityQushiBean.getData().get(i).getNum());
                            }

                            mTevFirstMonthCityVipToday.setText(cityQushiBean.getData().get(0).getDate());
                            mTevSecondMonthCityVipToday.setText(cityQushiBean.getData().get(59).getDate());
                            mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get(30).getDate());
                        } else {
                            // Fewer than 60 rows are all plotted, and the labels follow the same
                            // first, last and middle rule as the one-month branch.
                            for (int i = 0; i < cityQushiBean.getData().size(); i++) {
                                values.add("" + cityQushiBean.getData().get(i).getNum());
                            }

                            mTevFirstMonthCityVipToday.setText(cityQushiBean.getData().get(0).getDate());
                            mTevSecondMonthCityVipToday.setText(cityQushiBean.getData().get(cityQushiBean.getData().size() - 1).getDate());

                            if (cityQushiBean.getData().size() % 2 == 0) {
                                mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get((cityQushiBean.getData().size() / 2) - 1).getDate());
                            } else {
                                mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get((cityQushiBean.getData().size() - 1) / 2).getDate());
                            }
                        }
                        break;
                    case "6":
                        // With at least 90 rows, rows 0 to 89 are plotted, and the labels get rows
                        // 0, 89 and 45.
                        if (cityQushiBean.getData().size() >= 90) {
                            for (int i = 0; i < 90; i++) {
                                values.add("" + cityQushiBean.getData().get(i).getNum());
                            }

                            mTevFirstMonthCityVipToday.setText(cityQushiBean.getData().get(0).getDate());
                            mTevSecondMonthCityVipToday.setText(cityQushiBean.getData().get(89).getDate());
                            mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get(45).getDate());
                        } else {
                            // Fewer than 90 rows are all plotted, and the labels follow the same
                            // first, last and middle rule.
                            for (int i = 0; i < cityQushiBean.getData().size(); i++) {
                                values.add("" + cityQushiBean.getData().get(i).getNum());
                            }

                            mTevFirstMonthCityVipToday.setText(cityQushiBean.getData().get(0).getDate());
                            mTevSecondMonthCityVipToday.setText(cityQushiBean.getData().get(cityQushiBean.getData().size() - 1).getDate());

                            if (cityQushiBean.getData().size() % 2 == 0) {
                                mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get((cityQushiBean.getData().size() / 2) - 1).getDate());
                            } else {
                                mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get((cityQushiBean.getData().size() - 1) / 2).getDate());
                            }
                        }
                        break;
                    // Reached only when vipMoney is none of the three codes, and it behaves like
                    // "1".
                    default:
                        if (cityQushiBean.getData().size() >= 30) {
                            for (int i = 0; i < 30; i++) {
                                values.add("" + cityQushiBean.getData().get(i).getNum());
                            }

                            mTevFirstMonthCityVipToday.setText(cityQushiBean.getData().get(0).getDate());
                            mTevSecondMonthCityVipToday.setText(cityQushiBean.getData().get(29).getDate());
                            mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get(15).getDate());
                        } else {
                            for (int i = 0; i < cityQushiBean.getData().size(); i++) {
                                values.add("" + cityQushiBean.getData().get(i).getNum());
                            }

                            mTevFirstMonthCityVipToday.setText(cityQushiBean.getData().get(0).getDate());
                            mTevSecondMonthCityVipToday.setText(cityQushiBean.getData().get(cityQushiBean.getData().size() - 1).getDate());

                            if (cityQushiBean.getData().size() % 2 == 0) {
                                mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get((cityQushiBean.getData().size() / 2) - 1).getDate());
                            } else {
                                mTevThirdMonthCityVipToday.setText(cityQushiBean.getData().get((cityQushiBean.getData().size() - 1) / 2).getDate());
                            }
                        }
                        break;
                }

                //折线图
                showVipLineChart(values);
            }

        }

    }

    /**
     * 获取城市趋势图失败
     *
     * @param error
     */
    @Override
    public void getCityQushiError(String error) {

        // The string "-1" is handled apart from other errors: it opens the logout dialog, provided
        // the activity is not closing. Any other error text is shown as a toast as it stands.
        if ("-1".equals(error)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(error);
        }

    }

    /**
     * 会员折线图
     */
    private void showVipLineChart(List<String> values) {

        // Builds one dataset from the string values and applies styling, axis and layout settings
        // to the VIP chart. Every tab switch calls this again with new data.
        List<ILineDataSet> dataSets = new ArrayList<>();
        //设置折线图的数据
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // The x value is the list index, so points are evenly spaced in list order; y is the
            // parsed value.
            entries.add(new Entry(i, Float.parseFloat(values.get(i)), "i"));
        }

        //设置一条折线的样式
        LineDataSet dataSet = new LineDataSet(entries, "DataSet 1");
        // The cubic intensity only applies in CUBIC_BEZIER mode, which is set a few lines below.
        dataSet.setCubicIntensity(0.2f);
        dataSet.setDrawFilled(true);
        // Fill alpha is on a 0 to 255 scale, so 1 makes the area under the line nearly
        // transparent.
        dataSet.setFillAlpha(1);
        dataSet.setFillColor(getResources().getColor(R.color.colorYellowB));
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(1.8f);
        dataSet.setCircleRadius(4f);
        dataSet.setCircleColor(Color.BLACK);
        dataSet.setColor(getResources().getColor(R.color.colorYellowB));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        // The fill runs from the line down to the left axis minimum, which is fixed at 0 further
        // down, so the shaded area ends at y = 0.
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return mLcCityVipToday.getAxisLeft().getAxisMinimum();//填充底部的值
            }
        });

        dataSets.add(dataSet);

        //设置数据集合
        LineData lineData = new LineData(dataSets);
        lineData.setValueTextSize(9f);
        //线条下的值设置为不显示
        lineData.setDrawValues(false);

        //设置X轴位置
        XAxis xAxis = mLcCityVipToday.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAxisLineWidth(1f);
        //X轴字体颜色
        xAxis.setTextColor(getResources().getColor(R.color.colorBlackF));
        xAxis.setTextSize(13.0f);
        // X-axis labels and the axis itself are switched off; the dates appear in the three
        // TextViews set by getCityQushiSuccess.
        xAxis.setDrawLabels(false);
        //不显示X轴
        xAxis.setEnabled(false);

        //隐藏右轴线
        mLcCityVipToday.getAxisRight().setDrawAxisLine(false);
        // With the right axis disabled, only the left axis draws labels and grid lines.
        mLcCityVipToday.getAxisRight().setEnabled(false);

        //不显示说明
        mLcCityVipToday.getLegend().setEnabled(false);
        //不显示描述
        mLcCityVipToday.getDescription().setEnabled(false);

        //Y轴设置
        YAxis leftAxis = mLcCityVipToday.getAxisLeft();
        //Y轴字体颜色
        leftAxis.setTextColor(getResources().getColor(R.color.colorGrayA));
        //统计图内Y轴刻度
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        //绘制Y轴的方向性虚线
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.colorGrayB));
        // Dashes are 5 long with gaps of 2 and a phase of 0.
        leftAxis.enableGridDashedLine(5f, 2f, 0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLabels(true);
        // Pinning the minimum at 0 keeps the scale from dropping below zero, and the fill
        // formatter above reads this value.
        leftAxis.setAxisMinimum(0f);

        // Extra padding around the chart, in the order left, top, right, bottom.
        mLcCityVipToday.setExtraOffsets(5, 10, 5, 5);
        // setData replaces the previous data, so a tab switch shows only the new range.
        mLcCityVipToday.setData(lineData);
        mLcCityVipToday.setScaleEnabled(false); //false禁止缩放
        // The 2000 ms sweep along the x-axis runs again each time data is set.
        mLcCityVipToday.animateX(2000);
        mLcCityVipToday.invalidate();

    }

    /**
     * 商家折线图
     */
    private void showShopLineChart(List<String> values) {

        // Mirrors showVipLineChart but targets the shop chart and also registers a gesture
        // listener. It is called only from initShopBtn, with all-zero values.
        List<ILineDataSet> dataSets = new ArrayList<>();
        //设置折线图的数据
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // Every value here is "0.0", so every entry has y = 0 at x = index.
            entries.add(new Entry(i, Float.parseFloat(values.get(i)), "i"));
        }

        //设置一条折线的样式
        LineDataSet dataSet = new LineDataSet(entries, "DataSet 1");
        dataSet.setCubicIntensity(0.2f);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(1);
        dataSet.setFillColor(getResources().getColor(R.color.colorYellowB));
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(1.8f);
        dataSet.setCircleRadius(4f);
        dataSet.setCircleColor(Color.BLACK);
        dataSet.setColor(getResources().getColor(R.color.colorYellowB));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // As with the VIP chart, the fill bottom is the left axis minimum, which is set to
                // 0 below.
                return mLcCityShopToday.getAxisLeft().getAxisMinimum();//填充底部的值
            }
        });

        dataSets.add(dataSet);

        //设置数据集合
        LineData lineData = new LineData(dataSets);
        lineData.setValueTextSize(9f);
        //线条下的值设置为不显示
        lineData.setDrawValues(false);

        //设置X轴位置
        XAxis xAxis = mLcCityShopToday.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAxisLineWidth(1f);
        //X轴字体颜色
        xAxis.setTextColor(getResources().getColor(R.color.colorBlackF));
        xAxis.setTextSize(13.0f);
        xAxis.setDrawLabels(false);
        //不显示X轴
        xAxis.setEnabled(false);

        //隐藏右轴线
        mLcCityShopToday.getAxisRight().setDrawAxisLine(false);
        mLcCityShopToday.getAxisRight().setEnabled(false);

        //不显示说明
        mLcCityShopToday.getLegend().setEnabled(false);
        //不显示描述
        mLcCityShopToday.getDescription().setEnabled(false);

        //Y轴设置
        YAxis leftAxis = mLcCityShopToday.getAxisLeft();
        //Y轴字体颜色
        leftAxis.setTextColor(getResources().getColor(R.color.colorGrayA));
        //统计图内Y轴刻度
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        //绘制Y轴的方向性虚线
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.colorGrayB));
        leftAxis.enableGridDashedLine(5f, 2f, 0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLabels(true);
        // With all points at zero and the minimum fixed at 0, the line sits on the bottom of the
        // plot area.
        leftAxis.setAxisMinimum(0f);

        mLcCityShopToday.setExtraOffsets(5, 10, 5, 5);
        mLcCityShopToday.setData(lineData);
        mLcCityShopToday.setScaleEnabled(false); //false禁止缩放
        mLcCityShopToday.animateX(2000);
        // Forces a redraw with the new data and settings.
        mLcCityShopToday.invalidate();

        //图表手势监听
        mLcCityShopToday.setOnChartGestureListener(new OnChartGestureListener() {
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
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

    }

    /**
     * Handles the back button and the six range tabs. VIP tabs start a new network request, while
     * shop tabs only redraw locally.
     */
    @OnClick({R.id.layout_back, R.id.tev_one_month_city_vip_today, R.id.tev_three_month_city_vip_today, R.id.tev_six_month_city_vip_today, R.id.tev_one_month_city_shop_today, R.id.tev_three_month_city_shop_today, R.id.tev_six_month_city_shop_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back: {
                //关闭当前Activity
                finish();
                break;
            }
            // The VIP tabs pass 1, 2 and 3, which initVipBtn maps to the codes "1", "3" and "6".
            case R.id.tev_one_month_city_vip_today: {
                //近一个月
                initVipBtn(1);
                break;
            }
            case R.id.tev_three_month_city_vip_today: {
                //近三个月
                initVipBtn(2);
                break;
            }
            case R.id.tev_six_month_city_vip_today: {
                //近六个月
                initVipBtn(3);
                break;
            }
            // The shop tabs pass 1, 2 and 3, which initShopBtn maps to 30, 60 and 90 zero points.
            case R.id.tev_one_month_city_shop_today: {
                //近一个月数据
                initShopBtn(1);
                break;
            }
            case R.id.tev_three_month_city_shop_today: {
                //近三个月数据
                initShopBtn(2);
                break;
            }
            case R.id.tev_six_month_city_shop_today: {
                //近六个月数据
                initShopBtn(3);
                break;
            }
        }
    }

}
