/*
 * Shows the user's group-buy records in two tabs, pending draw and drawn, each a paged list inside
 * its own pull-to-refresh layout. Tab taps go through setOrderList, which resets the page counter
 * and that tab's list, then calls getPintuanOrderList. That method encrypts the request and hands
 * it to the presenter together with the current listRequest token. The presenter answers through
 * getPintuanOrderListSuccess or getPintuanOrderListError, and both drop answers whose token no
 * longer matches. Both tabs share pageInt and orderType. Tapping a pending item opens a popup
 * whose timer-driven text counts down to the group's end time once a second; tapping a drawn item
 * opens the order manager screen or shows a toast.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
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
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.pingtuan.adapter.PintuanKaijiangAdapter;
import com.drasavan.kingbeans.pingtuan.adapter.PintuanLoadingKaijiangAdapter;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;
import com.drasavan.kingbeans.pingtuan.presenter.jilu.PintuanJiluPresenterImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanJiluView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PintuanJiluActivity extends BaseMvpAppActivity<IBaseView, PintuanJiluPresenterImpl> implements IPintuanJiluView {

    private static final String TAG = "PintuanJiluActivity";

    @BindView(R.id.layout_order_back)
    RelativeLayout mLayoutOrderBack;
    @BindView(R.id.imv_order_back)
    ImageView mImvOrderBack;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.order_topbar)
    QMUITopBar mOrderTopbar;
    @BindView(R.id.tev_pintuan_laoding_kaijiang)
    TextView mTevPintuanLaodingKaijiang;
    @BindView(R.id.tev_pintuan_kaijiang)
    TextView mTevPintuanKaijiang;
    @BindView(R.id.tev_mine_pintuan_num)
    TextView mTevMinePintuanNum;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view_two)
    RecyclerView recycler_view_two;
    @BindView(R.id.refresh_layout_two)
    SmartRefreshLayout refresh_layout_two;
    @BindView(R.id.tev_list_str)
    TextView mTevListStr;
    /**
     * Spacer placed above the top bar; initViews sizes its height to the status bar height.
     */
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tev_search_pintuan_message_list)
    TextView tev_search_pintuan_message_list;

    /**
     * 查看开奖规则：popup窗口及弹出文本
     */
    private CommonPopupWindow searchPintuanRuleWindow;
    /**
     * Countdown text inside the popup; it is assigned when the popup's initEvent runs and is
     * rewritten on every timer tick.
     */
    private TextView tev_popup_pintuan_time;

    /**
     * Drives the popup countdown once a second; onDestroy cancels it so its thread stops posting
     * work to a destroyed activity.
     */
    private Timer timer;
    /**
     * nowTime is the device time captured when the popup opens, endTime is the group's end time,
     * and time is the milliseconds added per tick since then; all are in milliseconds.
     */
    private long nowTime, endTime, time;

    /**
     * Next page to request, starting at 1; it only advances after a non-empty page arrives.
     */
    private int pageInt;
    /**
     * Current tab, "0" or "1"; getPintuanOrderListSuccess reads it to decide which list receives
     * the returned rows.
     */
    private String orderType;
    /** 每次切换标签加一；之前请求的返回不再写入列表 */
    private int listRequest;

    /**
     * Accumulated rows of the pending tab across all pages loaded so far; item clicks index into
     * it by adapter position.
     */
    private List<PintuanOrderListBean.DataBean.ListBean> loadingList;
    private LinearLayoutManager loadingManager;
    private PintuanLoadingKaijiangAdapter mPintuanLoadingKaijiangAdapter;

    /**
     * Accumulated rows of the drawn tab; the click handler reads isDraw from it by position.
     */
    private List<PintuanOrderListBean.DataBean.ListBean> kaijiangList;
    private LinearLayoutManager kaijiangManager;
    private PintuanKaijiangAdapter mPintuanKaijiangAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_jilu);
        ButterKnife.bind(this);

        // initViews runs first so the loading overlay and the popup exist before initData fires
        // the first request.
        initViews();
        initData();
    }


    @Override
    public void showLoading() {
        // Only starts the overlay when it is hidden, so repeated calls do not restart its
        // animation.
        if (null != loadView && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadView && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The presenter must be assigned before setOrderList at the end of this method sends the
        // first request.
        presenter = initPresenter();
        pageInt = 1;
        loadingList = new ArrayList<>();
        loadingManager = new LinearLayoutManager(this);
        loadingManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(loadingManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mPintuanLoadingKaijiangAdapter = new PintuanLoadingKaijiangAdapter(this);
        mRecyclerView.setAdapter(mPintuanLoadingKaijiangAdapter);
        mPintuanLoadingKaijiangAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // groupsEndTime must be a numeric string of milliseconds; otherwise parseLong
                // throws inside the click handler.
                showSearchPeopleWindows(Long.parseLong(loadingList.get(position).getGroupsEndTime()));
            }
        });

        kaijiangList = new ArrayList<>();
        kaijiangManager = new LinearLayoutManager(this);
        kaijiangManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_two.setLayoutManager(kaijiangManager);
        recycler_view_two.setItemAnimator(new DefaultItemAnimator());
        mPintuanKaijiangAdapter = new PintuanKaijiangAdapter(this);
        recycler_view_two.setAdapter(mPintuanKaijiangAdapter);
        mPintuanKaijiangAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // isDraw == 1 opens the order manager with the whole row as an extra, so the row
                // type must be Serializable or Parcelable for putExtra; any other value only shows
                // the wallet toast.
                if (kaijiangList.get(position).getIsDraw() == 1) {
                    Intent intent = new Intent(PintuanJiluActivity.this, PintuanOrderManagerActivity.class);
                    intent.putExtra("orderBean", kaijiangList.get(position));
                    startActivity(intent);
                } else {
                    showToast("红包已发放至钱包！");
                }
            }
        });

        // 刷新或加载拼团订单列表
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses orderType and the current pageInt, so it requests the page
                // after the last non-empty one.
                getPintuanOrderList(orderType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh restarts at page 1 and empties the list, so the response
                // replaces the rows instead of appending duplicates. It keeps the current
                // listRequest token, so the answer is still accepted.
                pageInt = 1;
                loadingList.clear();
                getPintuanOrderList("0");
            }
        });

        // 刷新或加载拼团订单列表
        refresh_layout_two.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPintuanOrderList(orderType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInt = 1;
                kaijiangList.clear();
                getPintuanOrderList("1");
            }
        });

        // Opens on the pending tab, which also triggers the first request.
        setOrderList("0");
    }

    @Override
    protected void initViews() {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_bar.setLayoutParams(param);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        setTopBar(mOrderTopbar, R.color.colorTransparentA);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The shared loading view is added as a full-screen centered overlay above the layout;
        // showLoading and hideLoading toggle it.
        addContentView(loadView, layoutParams);
        mImvOrderBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));

        // 初始化PopupWindow窗口
        initPopuopWindows();

    }

    private void initPopuopWindows() {
        searchPintuanRuleWindow = new CommonPopupWindow(this, R.layout.popup_window_pintuan_time,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                tev_popup_pintuan_time = contentView.findViewById(R.id.tev_popup_pintuan_time);
                ImageView imv_ipintuan_rule_close = contentView.findViewById(R.id.imv_ipintuan_rule_close);

                // Zeroing these keeps the timer silent until showSearchPeopleWindows fills in real
                // times, because each tick checks that endTime and nowTime are non-zero.
                time = 0;
                endTime = 0;
                nowTime = 0;
                // 每秒刷新一次倒计时文本
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on a background thread, so the view update is posted to
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (endTime != 0 && nowTime != 0) {
                                    // Remaining time is computed from the clock reading taken when
                                    // the popup opened plus 1000 ms per tick, not from a new clock
                                    // reading each second. The first tick uses an offset of 0.
                                    long nowDateTime = nowTime + time;
                                    time += 1000;
                                    String endDate = "";
                                    if (endTime > nowDateTime) {
                                        long finalDate = endTime - nowDateTime;
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                                        // Integer division truncates. For example, 3,725,000 ms
                                        // left gives hour 1, then min = 125,000 / 60,000 = 2, then
                                        // ss = 5,000 / 1000 = 5, shown as 01:02:05 after zero
                                        // padding.
                                        long hour = (long) Math.floor((finalDate / (1000 * 60 * 60)));
                                        long min = (long) Math.floor((finalDate - hour * 1000 * 60 * 60) / (1000 * 60));
                                        long ss = (long) Math.floor((finalDate - hour * 1000 * 60 * 60 - min * 1000 * 60) / (1000));
                                        String hourStr = hour + "";
                                        String minStr = min + "";
                                        String secondStr = ss + "";
                                        // Each single-digit part gets a leading zero so the text
                                        // keeps the HH:mm:ss width.
                                        if (hourStr.length() == 1) {
                                            hourStr = "0" + hourStr;
                                        }
                                        if (minStr.length() == 1) {
                                            minStr = "0" + minStr;
                                        }
                                        if (secondStr.length() == 1) {
                                            secondStr = "0" + secondStr;
                                        }
                                        endDate = "此商品拼团人数未达到开奖条件，若在" + hourStr + ":" + minStr + ":" + secondStr + "时间内未达到开奖人数，订单取消货款将返回至您的支付账户";
                                    } else {
                                        endDate = "此商品拼团人数未达到开奖条件，若在00:00:00时间内未达到开奖人数，订单取消货款将返回至您的支付账户";
                                    }

                                    // 将倒计时部分标红
                                    ColorStateList red = ColorStateList.valueOf(getResources().getColor(R.color.colorRedD));
                                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.NORMAL, 0, red, null);
                                    SpannableStringBuilder ssb = new SpannableStringBuilder(endDate);
                                    // The prefix before the time is 17 characters, so positions 17
                                    // to 25 cover the eight characters of the countdown when the
                                    // hour has two digits.
                                    ssb.setSpan(highlightSpan, 17, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    tev_popup_pintuan_time.setText(ssb);
                                }
                            }
                        });
                    }
                };
                timer = new Timer();
                // The first tick comes one second after scheduling, and ticks then repeat every
                // second for the activity's lifetime, whether or not the popup is showing.
                timer.schedule(task, 1000, 1000);
                imv_ipintuan_rule_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchPintuanRuleWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the dimming that showSearchPeopleWindows applies: it restores
                        // full alpha and clears FLAG_DIM_BEHIND whenever the popup closes,
                        // including taps outside it.
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /**
     * 显示拼团倒计时弹窗，并按拼团结束时间重新开始倒计时
     */
    private void showSearchPeopleWindows(long groupsEndTime) {
        // Resetting time, endTime and nowTime on every call restarts the countdown for the tapped
        // item, even when the popup is already open.
        if (null != searchPintuanRuleWindow) {
            PopupWindow popupWindow = searchPintuanRuleWindow.getPopupWindow();
            time = 0;
            endTime = groupsEndTime;
            nowTime = DateManager.getNowDate();
            // 未显示时才弹出，并使背景变暗
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                // Not focusable, together with outside touches enabled, lets a tap outside the
                // popup dismiss it.
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Half alpha plus FLAG_DIM_BEHIND darkens the activity behind the popup; the
                // dismiss listener set in initWindow reverses both.
                params.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }
    }

    @Override
    protected PintuanJiluPresenterImpl initPresenter() {
        return new PintuanJiluPresenterImpl(this, this);
    }

    /**
     * 待开奖/已开奖按钮选择
     *
     * @param type "0" 待开奖，"1" 已开奖
     */
    private void setOrderList(String type) {
        orderType = type;
        // A new token for each tab switch; responses carrying an older token are dropped in the
        // success and error callbacks, so a slow reply from the other tab cannot fill the wrong
        // list.
        listRequest++;

        // Both tabs are first reset to the unselected style and both lists hidden; the switch then
        // highlights and shows only the chosen one.
        mTevPintuanLaodingKaijiang.setTextColor(getResources().getColor(R.color.colorYellowB));
        mTevPintuanLaodingKaijiang.setBackgroundResource(R.color.colorTransparentA);
        mTevPintuanKaijiang.setBackgroundResource(R.color.colorTransparentA);
        mTevPintuanKaijiang.setTextColor(getResources().getColor(R.color.colorYellowB));

        mRefreshLayout.setVisibility(View.GONE);
        refresh_layout_two.setVisibility(View.GONE);

        switch (type) {
            case "0":
                mTevListStr.setText("待开奖");
                mRefreshLayout.setVisibility(View.VISIBLE);
                mTevPintuanLaodingKaijiang.setBackgroundResource(R.drawable.bg_pindan_jilu_btn_bg_two);
                mTevPintuanLaodingKaijiang.setTextColor(getResources().getColor(R.color.colorWhiteA));
                pageInt = 1;
                loadingList.clear();
                getPintuanOrderList("0");
                break;
            case "1":
                mTevListStr.setText("已开奖");
                refresh_layout_two.setVisibility(View.VISIBLE);
                mTevPintuanKaijiang.setTextColor(getResources().getColor(R.color.colorWhiteA));
                mTevPintuanKaijiang.setBackgroundResource(R.drawable.bg_pindan_jilu_btn_bg_two);
                pageInt = 1;
                kaijiangList.clear();
                getPintuanOrderList("1");
                break;
            // Any value other than "0" or "1" falls back to the pending tab.
            default:
                mTevListStr.setText("待开奖");
                mRefreshLayout.setVisibility(View.VISIBLE);
                mTevPintuanLaodingKaijiang.setBackgroundResource(R.drawable.bg_pindan_jilu_btn_bg_two);
                mTevPintuanLaodingKaijiang.setTextColor(getResources().getColor(R.color.colorWhiteA));
                pageInt = 1;
                loadingList.clear();
                getPintuanOrderList("0");
                break;
        }
    }

    /**
     * 开启网络请求拼团数据
     */
    private void getPintuanOrderList(String type) {
        //请求网络
        // 1.进行环境是否可以使用判断，根据实际需求进行定义执行请求操作
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/spellRedGroup/getSpellDrawShopList";
            bodyParams.clear();
            // bodyParams is a shared map; it is cleared first so keys from an earlier request do
            // not leak in.
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", type);

            // Pages are 1-based with 10 rows each; currentPage comes from pageInt.
            bodyParams.put("currentPage", pageInt + "");
            bodyParams.put("showCount", "10");

            String json = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "getSpellShopList*****" + json);
            try {
                // The plain JSON is encrypted and the map is then replaced by a single "data"
                // entry, so the presenter sends only the ciphertext.
                String tokenJson = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "getSpellShopList*****" + tokenJson);
                bodyParams.clear();
                bodyParams.put("data", tokenJson);

                // The decrypted copy is only logged; the request already holds the encrypted
                // value.
                tokenJson = AESManager.aesDecrypt(tokenJson);
                LogManager.i(TAG, "getSpellShopList*****" + tokenJson);
                // listRequest travels with the request so the callback can tell whether the tab
                // changed meanwhile.
                presenter.getPintuanOrderList(url, bodyParams, listRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a network no request is made, so all four refresh and load-more indicators
            // are stopped here; otherwise they would keep spinning.
            this.showToast(this.getResources().getString(R.string.please_check_the_network_connection));
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            refresh_layout_two.finishRefresh();
            refresh_layout_two.finishLoadMore();
        }
    }

    @Override
    public void getPintuanOrderListSuccess(PintuanOrderListBean bean, int request) {
        // Stale answers from a previous tab are ignored entirely, including stopping the refresh
        // indicators.
        if (request != listRequest) {
            return;
        }
        if (null != bean && null != bean.getData() && null != bean.getData().getList()) {
            switch (orderType) {
                case "0":
                    // An empty page neither advances pageInt nor adds rows, so the next load-more
                    // asks for the same page again.
                    if (bean.getData().getList().size() > 0) {
                        pageInt++;
                        loadingList.addAll(bean.getData().getList());
                    }
                    // The adapter is cleared and refilled with the whole accumulated list rather
                    // than only the new rows.
                    mPintuanLoadingKaijiangAdapter.clearData();
                    mPintuanLoadingKaijiangAdapter.addAllData(loadingList);

                    if (loadingList.size() > 0) {
                        // The counter shows how many rows are loaded so far, not a server-side
                        // total. For example, two full pages show 20.
                        mTevMinePintuanNum.setText(loadingList.size() + "");
                    } else {
                        mTevMinePintuanNum.setText("0");
                    }
                    break;
                case "1":
                    if (bean.getData().getList().size() > 0) {
                        pageInt++;
                        kaijiangList.addAll(bean.getData().getList());
                    }
                    mPintuanKaijiangAdapter.clearData();
                    mPintuanKaijiangAdapter.addAllData(kaijiangList);

                    if (kaijiangList.size() > 0) {
                        mTevMinePintuanNum.setText(kaijiangList.size() + "");
                    } else {
                        mTevMinePintuanNum.setText("0");
                    }
                    break;
            }
        } else {
            mTevMinePintuanNum.setText("0");
        }
        // Both layouts are finished whichever tab was loaded, because only one of them is active
        // at a time and finishing an idle one has no visible effect.
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if (null != refresh_layout_two) {
            refresh_layout_two.finishRefresh();
            refresh_layout_two.finishLoadMore();
        }

    }

    @Override
    public void getPintuanOrderListError(String msg, int request) {
        // Errors are handled only while the activity is alive and the token is current. A message
        // of "-1" shows the logout dialog, and any other message is shown as a toast.
        if (!isFinishing() && request == listRequest) {
            if (null != mRefreshLayout) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            if (null != refresh_layout_two) {
                refresh_layout_two.finishRefresh();
                refresh_layout_two.finishLoadMore();
            }
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (null != timer) {
            // Stops the countdown thread; without this, ticks would keep posting UI updates after
            // destruction.
            timer.cancel();
        }
        mPintuanLoadingKaijiangAdapter.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.layout_order_back, R.id.tev_search_pintuan_message_list, R.id.tev_pintuan_laoding_kaijiang, R.id.tev_pintuan_kaijiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back:
                // 返回上一页面
                finish();
                break;
            case R.id.tev_search_pintuan_message_list:
                // Opens the message list screen through the base activity's startActivity overload
                // that takes a class.
                startActivity(PintuanMessageListActivity.class);
                break;
            case R.id.tev_pintuan_laoding_kaijiang:
                // Tab taps always restart the chosen tab from page 1, even if it is already
                // selected.
                setOrderList("0");
                break;
            case R.id.tev_pintuan_kaijiang:
                setOrderList("1");
                break;
        }
    }

}
