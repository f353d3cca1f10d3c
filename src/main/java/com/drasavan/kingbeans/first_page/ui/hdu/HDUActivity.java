/*
 * Shows the user's HDU balance, the current rush window of the first sender entry and an
 * auto-scrolling list of past conversions, and lets the user submit one conversion per day.
 * onResume re-registers the timer callbacks and calls initContent, which sends getSenderList and
 * getConvertList through the presenter; results return through the IHDUView success and error
 * callbacks. getSenderListSuccess compares the start and end timestamps with now to pick a
 * countdown to the start (rushDownTimer posting message 801 to mDownHandler) or a countdown to the
 * end (HDURushTimeUtil); either one finishing refetches the sender list. Confirming the popup
 * calls rushHdu, whose success polls convertResult one second later, with one retry. All four
 * requests share the inherited url and bodyParams fields and send only an AES-encrypted "data"
 * entry.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.common.HDURushTimeUtil;
import com.drasavan.kingbeans.custom_view.AutoPollRecyclerView;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.drasavan.kingbeans.first_page.adapter.HDUListAdapter;
import com.drasavan.kingbeans.first_page.bean.ConvertListBean;
import com.drasavan.kingbeans.first_page.bean.RushHduBean;
import com.drasavan.kingbeans.first_page.bean.SenderBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IHDUView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The presenter is built with this activity as its view, so every request made here is answered
 * through the IHDUView callbacks below.
 */
public class HDUActivity extends BaseMvpAppActivity<IBaseView, FirstPagePresenterImpl> implements IHDUView {
    private static String TAG = HDUActivity.class.getSimpleName();
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.tev_title_rule)
    TextView tev_title_rule;
    @BindView(R.id.recycler_hdu_list)
    AutoPollRecyclerView mRecyclerHduList;
    @BindView(R.id.tev_put_hdu_hint)
    TextView tev_put_hdu_hint;
    @BindView(R.id.tev_put_hud_num)
    TextView tev_put_hud_num;
    @BindView(R.id.tev_hdu_have_num_one)
    TextView tev_hdu_have_num_one;
    @BindView(R.id.tev_hdu_have_num_two)
    TextView tev_hdu_have_num_two;
    @BindView(R.id.tev_hdu_have_num_three)
    TextView tev_hdu_have_num_three;
    @BindView(R.id.tev_hdu_have_num_four)
    TextView tev_hdu_have_num_four;
    @BindView(R.id.tev_hdu_have_num_five)
    TextView tev_hdu_have_num_five;
    @BindView(R.id.tev_now_buy_time_hint)
    TextView tev_now_buy_time_hint;
    @BindView(R.id.tev_now_buy_time)
    TextView mTevNowBuyTime;
    @BindView(R.id.btn_now_buy)
    Button mBtnNowBuy;
    @BindView(R.id.view_hdu)
    NestedScrollView view_hdu;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_loading)
    View loading;
    @BindView(R.id.progressLoading)
    CircularProgressButton progressLoading;
    @BindView(R.id.iv_image)
    ImageView imgLoading;


    private HDUListAdapter mHDUListAdapter;
    /**
     * Rows from every page received since the last page-1 response; the adapter is cleared and
     * refilled with this whole list on each successful page.
     */
    private List<ConvertListBean.DataBean.ListBean> mListBeans;
    /**
     * True while no conversion is in flight: showLoadView sets it false and hintLoadView sets it
     * back, and the buy button does nothing while it is false.
     */
    private boolean isLoading;//标识是否加载完成
    /**
     * Set true only by the in-window branch of getSenderListSuccess; reset to false at the start
     * of every sender response and again when the shown balance is zero.
     */
    private boolean isStartRush;//标识试下是否可以抢兑hdu币
    private LinearLayoutManager layoutManager;
    /**
     * Stored only when the sender response has at least one entry, so the popup can read entry 0
     * without checking size.
     */
    private SenderBean mSenderBean;
    /**
     * Reset to 1 by initContent and set to the returned pageNum + 1 after a non-empty page; with
     * an empty response it decides between clearing the list (page 1) and a "no more data" toast.
     */
    private int currentPage;

    public CommonPopupWindow rushHduWidow;
    private TextView rushHduOilNum;
    private TextView rushHduYes;
    private TextView rushHduNo;


    /**
     * One-shot timer and task used by sendSearch to poll the conversion result one second later.
     */
    private Timer timer;
    private TimerTask task;
    /**
     * Set true by rushHduSuccess and cleared after the first result response, which is what limits
     * a failing result to a single retry.
     */
    private boolean isFirstSearch;
    /**
     * Response of the conversion request; its hduSenderId and orderSn are read when the delayed
     * poll runs, not when it is scheduled.
     */
    private RushHduBean searchBean;

    /**
     * Milliseconds left until the end of the rush window, handed to HDURushTimeUtil.
     */
    private long remainingTime;
    /**
     * Timer, task and remaining milliseconds of the countdown to the start of the rush window; the
     * task only posts message 801 and the handler does the arithmetic.
     */
    private Timer rushDownTimer;
    private TimerTask rushDownTask;
    private long remainingDownTime;
    /**
     * Created once in initHandler on the main thread, so the 801 messages posted from the Timer
     * thread are handled where views and the presenter may be touched.
     */
    private Handler mDownHandler;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hud);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The HDURushTimeUtil instance is obtained through getInstance, and its callbacks are
        // registered again on each resume so that its ticks and stop event reach this activity.
        initHandler();
        // Data is reloaded on every resume, including the first one right after onCreate, so the
        // balance and window reflect any change made while the screen was in the background.
        initContent();
    }

    @Override
    public void showLoading() {
        // loadView is the overlay added in initViews; start and stop are only called when its
        // visibility actually changes, so repeated calls are harmless.
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the conversion progress overlay and re-enables the buy button through isLoading; does
     * nothing if the overlay is already gone.
     */
    private void hintLoadView() {
        //标识没有隐藏
        if (loading.getVisibility() == View.VISIBLE) {
            isLoading = true;
            progressLoading.setProgress(0);
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the conversion overlay in indeterminate mode and blocks further buy clicks; skipped if
     * the overlay is already visible, so isLoading is not touched twice.
     */
    private void showLoadView() {
        if (loading.getVisibility() == View.GONE) {
            isLoading = false;
            progressLoading.setProgress(30);
            progressLoading.setIndeterminateProgressMode(true);
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The presenter must exist before onResume, because initContent there sends the first
        // requests through it.
        presenter = initPresenter();
        // Rushing stays disabled until a sender response proves the window is open, while
        // isLoading starts true so a click is not blocked by the overlay flag.
        isStartRush = false;
        isLoading = true;
        initAdapter();
    }

    @Override
    protected void initViews() {
        // The inherited loadView is laid over the whole content, centered, so showLoading can
        // cover the screen without a slot in the layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        this.addContentView(loadView, params);

        setTopBar(mTopbar, R.color.colorRedQ);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/textsytletwo.ttf");
        tev_put_hdu_hint.setTypeface(face);
        tev_put_hud_num.setTypeface(face);

        initPopup();

        // Only pull-to-refresh is used; load-more is disabled, and if it fires anyway it just ends
        // its animation.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) { //上拉的时候
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {  //下拉的时候
                // A pull reloads page 1 and the sender state; getSenderListSuccess or
                // getSenderListError ends the refresh animation.
                initContent();
            }
        });
    }

    private void initContent() {
        // Must be set before the requests so the list call asks for page 1 and an empty answer
        // clears the list instead of showing "no more data".
        currentPage = 1;
        getSenderList();
        getConvertList();
    }

    private void initPopup() {
        // Full-screen confirmation popup; its views are looked up once here, and the yes button
        // starts the conversion before dismissing.
        rushHduWidow = new CommonPopupWindow(this,
                R.layout.popup_window_rush_hdu,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT) {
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
                    public void onClick(View v) {
                        rushHduWidow.getPopupWindow().dismiss();
                    }
                });
                rushHduYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rushHdu();
                        rushHduWidow.getPopupWindow().dismiss();
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow instance = getPopupWindow();
                // Undoes the 0.5 alpha and FLAG_DIM_BEHIND that showRushHduWindows applies;
                // without it the activity would stay dimmed after any dismissal, including outside
                // touches.
                instance.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = HDUActivity.this.getWindow().getAttributes();
                        params.alpha = 1f;
                        HDUActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        HDUActivity.this.getWindow().setAttributes(params);
                    }
                });
            }
        };

    }


    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(this, this);
    }

    private void initAdapter() {
        // The list starts empty here, so getConvertListSuccess can always add to it.
        mListBeans = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerHduList.setLayoutManager(layoutManager);
        mRecyclerHduList.setItemAnimator(new DefaultItemAnimator());
        mHDUListAdapter = new HDUListAdapter(this);
        mRecyclerHduList.setAdapter(mHDUListAdapter);
    }

    private void initHandler() {
        // onRunningListener writes each tick's text into the time view; stop() fires when the
        // in-window countdown ends, and refetching the sender list then moves the screen to the
        // after-end or zero-balance state.
        HDURushTimeUtil.getInstance(HDUActivity.this).setHDUTimeCallBackListener(new HDURushTimeUtil.HDUTimeCallBackListener() {
            @Override
            public void onRunningListener(String content) {
                mTevNowBuyTime.setText(content);
            }

            @Override
            public void stop() {
                getSenderList();
            }
        });

        if (mDownHandler == null) {
            mDownHandler = new Handler(new android.os.Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    // Each 801 subtracts one second; when less than one second is left the
                    // countdown stops and the sender list is refetched, which should now fall
                    // inside the window. Example: 2500 ms left gives 1500, then 500, and the third
                    // tick stops and refetches.
                    switch (msg.what) {
                        case 801:
                            LogManager.i(TAG, "handleMessage 801 remainingTime*****" + remainingDownTime);
                            if (remainingDownTime < 1000) {
                                stopDownTimer();
                                getSenderList();
                            } else {
                                remainingDownTime = remainingDownTime - 1000;
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
        }
    }

    private void showRushHduWindows() {
        // mSenderBean is non-null only after a sender response with at least one entry, so get(0)
        // below has data.
        if (mSenderBean != null) {
            PopupWindow instance = rushHduWidow.getPopupWindow();
            if (!instance.isShowing()) {
                // The cost shown is Arith.mul applied to entry 0's oil and limitNum, followed by
                // limitNum as the number of HDU to be obtained.
                rushHduOilNum.setText("是否消耗"
                        + Arith.mul(mSenderBean.getData().get(0).getOil(), mSenderBean.getData().get(0).getLimitNum())
                        + "HD券抢兑" + mSenderBean.getData().get(0).getLimitNum() + "个HDU？");

                instance.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                instance.setOutsideTouchable(true);
                // Not focusable, so the activity window keeps focus while the popup is shown.
                instance.setFocusable(false);
                instance.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // Dims the activity behind the popup; the dismiss listener set in initPopup
                // restores alpha 1 and clears the flag.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;//调节透明度
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }
    }

    private void getSenderList() {
        // Offline, a toast is shown and the refresh animation is ended here, since no response
        // will arrive to end it.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://hdu-api.example:2202/hdUsufruct/getSenderList";
            // The plain fields are put in bodyParams, turned into JSON and encrypted; bodyParams
            // is then cleared and holds only the "data" entry, which is what the presenter
            // receives.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The decrypted copy is only logged; the request carries the encrypted value.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getSenderList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            mRefreshLayout.finishRefresh();
        }
    }

    private void getConvertList() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://hdu-api.example:2202/hdUsufruct/getConvertList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Pages are requested 20 rows at a time, starting from currentPage.
            bodyParams.put("currentPage", "" + currentPage);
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
                presenter.getConvertList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void rushHdu() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://hdu-api.example:2202/hdUsufruct/convert";
            //消耗1个hd券兑换数量为1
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

                // The overlay goes up before the request and is only hidden by an error or a final
                // result, which keeps the buy button blocked in between.
                showLoadView();

                presenter.rushHdu(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Asks the server for the outcome of the order created by rushHdu, identified by sender id and
     * order number.
     */
    private void searchRushHduResult(String hduSenderId, String orderSn) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://hdu-api.example:2202/hdUsufruct/convertResult";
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
     * Each call creates a new Timer whose task runs once after 1000 ms on the Timer thread and
     * hops to the UI thread with runOnUiThread before sending the request, since the request path
     * touches views and the presenter.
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

    /**
     * A non-empty page clears the list when it is page 1, sets currentPage to pageNum + 1 and
     * refills the adapter with all rows so far. Auto-scrolling starts only above five rows: six
     * rows scroll, five stay still.
     */
    @Override
    public void getConvertListSuccess(ConvertListBean ConvertListBean) {
        //展示抢兑列表的记录
        if (ConvertListBean != null && ConvertListBean.getData() != null &&
                ConvertListBean.getData().getPageSize() > 0 && ConvertListBean.getData().getList().size() > 0) {
            ConvertListBean.DataBean mData = ConvertListBean.getData();
            if (mData.getPageNum() == 1) {
                mListBeans.clear();
            }
            mHDUListAdapter.clearData();
            //用于判断全部数据加载完成
            this.currentPage = mData.getPageNum() + 1;
            this.mListBeans.addAll(mData.getList());
            if (mListBeans.size() > 5) {
                mRecyclerHduList.start();
            } else {
                mRecyclerHduList.stop();
            }
            LogManager.i(TAG, "getConvertListSuccess***" + mData.getList().toString());
            mHDUListAdapter.addAllData(mListBeans);
        } else if (ConvertListBean == null || ConvertListBean.getData() == null
                || ConvertListBean.getData().getPageSize() > 0 || ConvertListBean.getData().getList().size() == 0) {
            // Null or empty answers stop auto-scrolling; on page 1 the list is emptied, later
            // pages only show the "no more data" toast.
            mRecyclerHduList.stop();
            if (currentPage == 1) {
                mListBeans.clear();
                mHDUListAdapter.clearData();
            } else {
                showToast(getResources().getString(R.string.no_more_data));
            }
        }

        // Scrolls the page back near the top after each list response.
        view_hdu.smoothScrollTo(0, 20);
    }

    @Override
    public void getConvertListError(String errMsg) {
        if (!isFinishing()) {
            // An error message of "-1" is handled as a logged-out session and shows the logout
            // dialog; the isFinishing check keeps dialogs and toasts off a closing activity.
            if ("-1".equals(errMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errMsg);
            }
        }
    }

    @Override
    public void getSenderListSuccess(SenderBean mSenderBean) {
        // The button starts in its closed look on every response, so only the in-window branch
        // below can enable it.
        mBtnNowBuy.setBackground(getResources().getDrawable(R.mipmap.icon_mine_hdu_btn_one_close));
        isStartRush = false;
        if (mSenderBean != null && mSenderBean.getData() != null && mSenderBean.getData().size() > 0) {
            this.mSenderBean = mSenderBean;
            SenderBean.DataBean mDataBean = mSenderBean.getData().get(0);

            tev_put_hud_num.setText(mDataBean.getNum() + "个");
            // Start and end are epoch milliseconds in strings; formatting to seconds and parsing
            // back drops the milliseconds of all three times, so the window comparison works at
            // one-second steps.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //设置展示时间
            if (!TextUtils.isEmpty(mDataBean.getStartTime()) && !TextUtils.isEmpty(mDataBean.getEndTime())) {
                String nowTime = sdf.format(new Date(System.currentTimeMillis()));
                String startRushTime = sdf.format(Long.parseLong(mDataBean.getStartTime()));
                String endRushTime = sdf.format(Long.parseLong(mDataBean.getEndTime()));
                Date nowDate = null;
                Date startDate = null;
                Date endDate = null;
                try {
                    nowDate = sdf.parse(nowTime);
                    startDate = sdf.parse(startRushTime);
                    endDate = sdf.parse(endRushTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long startTime = startDate.getTime();
                long endTime = endDate.getTime();
                long nowTime2 = nowDate.getTime();
                // Before the start, the start time is shown and a countdown of startTime minus now
                // begins, e.g. start 10:00:00 and now 09:59:30 give 30000 ms. Inside the window
                // the button is enabled and HDURushTimeUtil counts down to the end. After the end
                // only the start time is shown.
                if (nowTime2 < startTime) {
                    tev_now_buy_time_hint.setText(getResources().getString(R.string.rush_buy_time));
                    mTevNowBuyTime.setText(startRushTime);
                    remainingDownTime = startTime - nowTime2;
                    // The old timer is stopped first so startDownTimer builds a fresh Timer and
                    // task; java.util.Timer cannot reschedule a task that is already scheduled or
                    // cancelled.
                    stopDownTimer();
                    startDownTimer();
                } else if (startTime <= nowTime2 && nowTime2 <= endTime) {
                    isStartRush = true;
                    mBtnNowBuy.setBackground(getResources().getDrawable(R.mipmap.icon_mine_hdu_btn_one));
                    tev_now_buy_time_hint.setText(getResources().getString(R.string.rush_buy_count_down_time));
                    remainingTime = endTime - nowTime2;
                    // initData loads the new remaining time and the timer is stopped then started,
                    // so a refresh restarts the countdown from the fresh value.
                    HDURushTimeUtil.getInstance(HDUActivity.this).initData(remainingTime).stopTimer();
                    HDURushTimeUtil.getInstance(HDUActivity.this).startTimer();
                } else {
                    tev_now_buy_time_hint.setText(getResources().getString(R.string.rush_buy_time));
                    mTevNowBuyTime.setText(startRushTime);
                }
            } else {
                mTevNowBuyTime.setText("");
                tev_now_buy_time_hint.setText(getResources().getString(R.string.no_rush_buy_time));
            }
            //设置展示hdu币
            if (!TextUtils.isEmpty(mDataBean.getResidue())) {
                String haveHdu = mDataBean.getResidue();
                String isHaveint = "";
                if (haveHdu.indexOf(".") != -1) {
                    isHaveint = haveHdu.substring(0, haveHdu.indexOf("."));
                } else {
                    isHaveint = haveHdu;
                }
                switch (isHaveint.length()) {
                    case 1:
                        tev_hdu_have_num_one.setText("0");
                        tev_hdu_have_num_two.setText("0");
                        tev_hdu_have_num_three.setText("" + isHaveint.charAt(0));
                        break;
                    case 2:
                        tev_hdu_have_num_one.setText("0");
                        tev_hdu_have_num_two.setText("" + isHaveint.charAt(0));
                        tev_hdu_have_num_three.setText("" + isHaveint.charAt(1));
                        break;
                    case 3:
                        tev_hdu_have_num_one.setText("" + isHaveint.charAt(0));
                        tev_hdu_have_num_two.setText("" + isHaveint.charAt(1));
                        tev_hdu_have_num_three.setText("" + isHaveint.charAt(2));
                        break;
                }
                String isHaveDoub = "";
                if (haveHdu.indexOf(".") != -1) {
                    isHaveDoub = haveHdu.substring(haveHdu.indexOf(".") + 1, haveHdu.length());
                    switch (isHaveDoub.length()) {
                        case 1:
                            tev_hdu_have_num_five.setText("0");
                            tev_hdu_have_num_four.setText("" + isHaveDoub.charAt(0));
                            break;
                        default:
                            tev_hdu_have_num_four.setText("" + isHaveDoub.charAt(0));
                            tev_hdu_have_num_five.setText("" + isHaveDoub.charAt(1));
                            break;
                    }
                } else {
                    tev_hdu_have_num_four.setText("0");
                    tev_hdu_have_num_five.setText("0");
                }

                // A balance shown as all zeros closes rushing whatever the time window said: the
                // countdown stops, the button turns closed and the "over" hint is shown.
                if (tev_hdu_have_num_one.getText().toString().equals("0")
                        && tev_hdu_have_num_two.getText().toString().equals("0") && tev_hdu_have_num_three.getText().toString().equals("0")
                        && tev_hdu_have_num_four.getText().toString().equals("0") && tev_hdu_have_num_five.getText().toString().equals("0")) {
                    HDURushTimeUtil.getInstance(HDUActivity.this).stopTimer();
                    isStartRush = false;
                    mBtnNowBuy.setBackground(getResources().getDrawable(R.mipmap.icon_mine_hdu_btn_one_close));
                    tev_now_buy_time_hint.setText(getResources().getString(R.string.over_rush_buy_time));
                    mTevNowBuyTime.setText("");
                }
            } else {
                // An empty residue is handled like a zero balance, and all five digit views are
                // set to zero.
                HDURushTimeUtil.getInstance(HDUActivity.this).stopTimer();
                isStartRush = false;
                mBtnNowBuy.setBackground(getResources().getDrawable(R.mipmap.icon_mine_hdu_btn_one_close));
                tev_now_buy_time_hint.setText(getResources().getString(R.string.over_rush_buy_time));
                mTevNowBuyTime.setText("");

                tev_hdu_have_num_one.setText("0");
                tev_hdu_have_num_two.setText("0");
                tev_hdu_have_num_three.setText("0");
                tev_hdu_have_num_four.setText("0");
                tev_hdu_have_num_five.setText("0");
            }
        } else {
            mTevNowBuyTime.setText("");
            tev_now_buy_time_hint.setText(getResources().getString(R.string.no_rush_buy_time));
        }

        // Ends the pull-to-refresh animation for every sender response, whatever branch ran above.
        mRefreshLayout.finishRefresh();
    }

    /**
     * Reuses the timer and task if they still exist; the task fires once per second after a
     * one-second delay and only posts message 801 to mDownHandler.
     */
    public void startDownTimer() {
        if (rushDownTimer == null) {
            rushDownTimer = new Timer();
        }

        if (rushDownTask == null) {
            rushDownTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 801;
                    if (mDownHandler != null) {
                        mDownHandler.sendMessage(message);
                    }
                }
            };
        }

        if (rushDownTimer != null && rushDownTask != null)
            rushDownTimer.schedule(rushDownTask, 1000, 1000);

    }

    /**
     * Both references are cleared after cancelling, so the next startDownTimer creates new objects
     * instead of scheduling on a cancelled Timer.
     */
    public void stopDownTimer() {
        if (rushDownTimer != null) {
            rushDownTimer.cancel();
            rushDownTimer = null;
        }

        if (rushDownTask != null) {
            rushDownTask.cancel();
            rushDownTask = null;
        }
    }

    @Override
    public void getSenderListError(String errMsg) {
        // The refresh is ended before the isFinishing check so the animation never stays running
        // after a failed sender request.
        mRefreshLayout.finishRefresh();
        if (!isFinishing()) {
            if ("-1".equals(errMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errMsg);
            }
        }
    }


    @Override
    public void rushHduSuccess(RushHduBean searchBean) {
        isFirstSearch = true;
        if (searchBean != null && searchBean.getData() != null) {
            this.searchBean = searchBean;
            mineApplication.setGetHduTime("" + DateManager.getNowYearDate() + DateManager.getNowMonthDate() + DateManager.getNowDateDate());
            sendSearch();
        }
    }

    @Override
    public void rushHduError(String errMsg) {
        // Hides the overlay so the buy button works again after a failed conversion request.
        if (!isFinishing()) {
            hintLoadView();
            if ("-1".equals(errMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errMsg);
            }
        }
    }

    @Override
    public void searchRushHduResultSuccess(BaseResponse mBaseResponse) {
        if (mBaseResponse != null) {
            if (mBaseResponse.getCode() == 0) {
                hintLoadView();
                ToastManager.show(mBaseResponse.getMessage());
                initContent();
            } else {
                if (isFirstSearch) {
                    sendSearch();
                } else {
                    hintLoadView();
                    ToastManager.show("兑换失败！");
                }
            }
            isFirstSearch = false;
        }
    }

    @Override
    public void searchRushHduResultError(String errMsg) {
        if (!isFinishing()) {
            // A failed result poll ends the conversion flow: overlay hidden, button usable again.
            hintLoadView();
            if ("-1".equals(errMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errMsg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the list scrolling, the HDURushTimeUtil countdown and the countdown to the start,
        // so no ticks or 801 messages arrive after the activity is gone.
        super.onDestroy();
        mRecyclerHduList.stop();
        HDURushTimeUtil.getInstance(HDUActivity.this).stopTimer();
        stopDownTimer();
    }

    @OnClick({R.id.layout_back, R.id.tev_title_rule, R.id.btn_now_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_title_rule:
                startActivity(HDURuleActivity.class);
                break;
            case R.id.btn_now_buy:
                // The popup needs the window to be open and no conversion in flight; then it opens
                // if no date is stored or the stored date differs from today's, otherwise the
                // once-per-day toast is shown.
                if (isStartRush && isLoading) {
                    if (TextUtils.isEmpty(mineApplication.getGetHduTime())) {
                        showRushHduWindows();
                    } else {
                        if (!mineApplication.getGetHduTime().equals("" + DateManager.getNowYearDate() + DateManager.getNowMonthDate() + DateManager.getNowDateDate())) {
                            showRushHduWindows();
                        } else {
                            showToast("每天只能抢兑一次！");
                        }
                    }
                }
                break;
        }
    }
}
