/*
 * Shows a paged list of VIP consumption records, with two tabs that switch between current records
 * ("0") and expired ones ("2"). The "style" intent extra picks which records and label apply and
 * is sent to the server. A pull-to-refresh resets the list to page 1 and a pull-up loads the next
 * page; both build the request in initConsumPtionList, which AES-encrypts the JSON parameters into
 * one "data" field and passes them to the presenter. The presenter answers through
 * vipCConsumptionRecordSuccess, which appends rows on the UI thread, or through
 * vipConsumptionRecordError, which posts message 501 to a main-thread Handler. currentPage,
 * RECORDTYPE and the adapter are shared by the listeners, the tab clicks and these callbacks.
 */
package com.drasavan.kingbeans.mine.module.vip.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.drasavan.kingbeans.mine.module.vip.adapter.ConsumptionRecordAdapter;
import com.drasavan.kingbeans.mine.module.vip.bean.ConsumptionRecordBean;
import com.drasavan.kingbeans.mine.module.vip.presenter.OpenVIPPresenterImpl;
import com.drasavan.kingbeans.mine.module.vip.view.IVipConsumptionRecordView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VipConsumptionRecordActivity extends BaseMvpAppActivity<IBaseView, OpenVIPPresenterImpl> implements IVipConsumptionRecordView {

    /**
     * Tag passed to LogManager for every log line here.
     */
    private static final String TAG = "HighPriceUnitPriceFragment";//日志Tag

    @BindView(R.id.imv_open_vip_back)
    ImageView imvOpenVipBack;
    @BindView(R.id.layout_open_vip_back)
    RelativeLayout layoutOpenVipBack;
    @BindView(R.id.tev_open_vip_title)
    TextView tevOpenVipTitle;
    @BindView(R.id.topbar_open_vip)
    QMUITopBar topbarOpenVip;
    @BindView(R.id.tev_consumption_resort)
    TextView tevConsumptionResort;
    @BindView(R.id.layout_consumption_resort)
    LinearLayout layoutConsumptionResort;
    @BindView(R.id.view_consumption_resort)
    View viewConsumptionResort;
    @BindView(R.id.tev_consumption_over_time)
    TextView tevConsumptionOverTime;
    @BindView(R.id.layout_consumption_over_time)
    LinearLayout layoutConsumptionOverTime;
    @BindView(R.id.view_consumption_over_time)
    View viewConsumptionOverTime;
    @BindView(R.id.consumption_loading_view)
    QMUILoadingView consumptionLoadingView;
    @BindView(R.id.tev_no_consumption_data)
    TextView tevNoConsumptionData;
    @BindView(R.id.consumption_recycler_view)
    RecyclerView consumptionRecyclerView;
    @BindView(R.id.refresh_layout_consumption)
    SmartRefreshLayout refreshLayoutConsumption;

    /**
     * Read from the "style" extra, defaulting to 2; it picks the tab label, configures the adapter
     * and is sent as the request's "type".
     */
    private int style;
    private Handler handler;
    /**
     * One-based page number: refresh sets it to 1 and each load-more adds 1, so the first pull-up
     * after a refresh requests page 2.
     */
    private int currentPage = 1;
    /**
     * Page size sent as "showCount" with every request.
     */
    private int showCount = 10;
    private List<ConsumptionRecordBean.DataBean> consumptionRecordList;
    private ConsumptionRecordAdapter consumptionRecordAdapter;

    /**
     * These two values are sent as the "isOver" parameter and select which records the server
     * returns.
     */
    private static String HAVERECORD = "0";//当前记录
    private static String OVERRECORD = "2";//过期记录

    /**
     * Filter of the selected tab; tab clicks change it and both refresh listeners read it when
     * they build a request.
     */
    private String RECORDTYPE = HAVERECORD;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, and binding must come before initViews,
        // which uses the bound views.
        setContentView(R.layout.activity_vip_consumption_record);
        ButterKnife.bind(this);
        // initData runs first because initViews needs style and the presenter.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        presenter = initPresenter();
        style = getIntent().getIntExtra("style", 2);
        // Created here, on the main thread during onCreate, so error messages are handled on the
        // UI thread whichever thread reports them.
        initHandler();
    }

    @Override
    protected void initViews() {
        setTopBar(topbarOpenVip, R.color.colorWhiteA);
        //RecyclerView 集合设置
        if (style == 2) {
            tevConsumptionResort.setText(R.string.consumption_seller_vip);
        } else {
            tevConsumptionResort.setText(R.string.consumption_buyer_vip);
        }
        consumptionRecordList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        consumptionRecyclerView.setLayoutManager(manager);
        consumptionRecyclerView.setItemAnimator(new DefaultItemAnimator());
        consumptionRecordAdapter = new ConsumptionRecordAdapter(this, style);
        // Show style 0 matches the current-records tab, which is selected on start.
        consumptionRecordAdapter.setSHOWSTYLE(0);
        consumptionRecyclerView.setAdapter(consumptionRecordAdapter);

        //刷新以及更多监听
        refreshLayoutConsumption.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                initConsumPtionList(RECORDTYPE);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the adapter before the request means the rows that addAllData later
                // adds replace the list rather than extend it.
                currentPage = 1;
                consumptionRecordAdapter.clearData();
                LogManager.i(TAG, "onRefresh");
                initConsumPtionList(RECORDTYPE);
            }
        });
        // Highlights the current-records tab to match the initial RECORDTYPE.
        initTalbar(0);
        // The automatic refresh triggers onRefresh, which sends the first request for page 1.
        refreshData();
    }
    /**
     * 刷新记录
     * */
    public void refreshData(){
        // Starts the layout's refresh with no delay, which reaches onRefresh and so reloads page 1
        // for the current RECORDTYPE.
        refreshLayoutConsumption.autoRefresh(0);
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 501:
                        // Both indicators are stopped because the failing request may have come
                        // from either a refresh or a load-more.
                        refreshLayoutConsumption.finishLoadMore();
                        refreshLayoutConsumption.finishRefresh();
                        // No dialog or toast is shown once the activity is finishing.
                        if (!isFinishing()) {
                            String ERROSTR = (String) msg.obj;
                            // An error string of "-1" opens the log-out dialog, and any other
                            // string is shown as a toast.
                            if ("-1".equals(ERROSTR)) {
                                AlertDialogManager.showLogOutAlertDialog(VipConsumptionRecordActivity.this);
                            } else {
                                showToast(ERROSTR);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false;

            }
        });
    }
    /**
     *  查询消费记录
     * */

    private void initConsumPtionList(String RECORDTYPE) {
        // Without a network the request is skipped, and both indicators are stopped so the list
        // does not keep spinning.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdTran/getVipOrderBillList";
            // bodyParams and url are shared inherited fields, so the previous request's entries
            // are removed first.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", Integer.toString(currentPage));
            bodyParams.put("showCount", Integer.toString(showCount));
            bodyParams.put("type", Integer.toString(style));
            bodyParams.put("isOver", RECORDTYPE);
            // The plain parameters are turned into JSON, encrypted, and then replaced by a single
            // "data" entry holding the ciphertext.
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);//加密请求参数
                // The decrypted copy is only logged, as a check that the round trip works; the
                // request does not use it.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);//检测加密是否可用
                // The presenter sends the request, and its result comes back through one of the
                // two callbacks below.
                presenter.vipSearchConsumptionRecord(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            refreshLayoutConsumption.finishLoadMore();
            refreshLayoutConsumption.finishRefresh();
        }
    }

    /**
     * 加载顶部记录切换按钮
     */
    private void initTalbar(int TYPE) {
        // Both tabs are reset to grey text with hidden underlines first, so only the chosen tab
        // ends up highlighted.
        tevConsumptionResort.setTextColor(getResources().getColor(R.color.cp_color_gray));
        tevConsumptionOverTime.setTextColor(getResources().getColor(R.color.cp_color_gray));
        viewConsumptionResort.setVisibility(View.INVISIBLE);
        viewConsumptionOverTime.setVisibility(View.INVISIBLE);
        switch (TYPE) {
            // TYPE 0 highlights the current-records tab and TYPE 1 the expired tab; any other
            // value falls back to the current-records look.
            case 0://当前记录
                tevConsumptionResort.setTextColor(getResources().getColor(R.color.colorBlackF));
                tevConsumptionOverTime.setTextColor(getResources().getColor(R.color.cp_color_gray));
                viewConsumptionResort.setVisibility(View.VISIBLE);
                viewConsumptionOverTime.setVisibility(View.INVISIBLE);
                break;
            case 1://过期
                tevConsumptionResort.setTextColor(getResources().getColor(R.color.cp_color_gray));
                tevConsumptionOverTime.setTextColor(getResources().getColor(R.color.colorBlackF));
                viewConsumptionResort.setVisibility(View.INVISIBLE);
                viewConsumptionOverTime.setVisibility(View.VISIBLE);
                break;
            default:
                tevConsumptionResort.setTextColor(getResources().getColor(R.color.colorBlackF));
                tevConsumptionOverTime.setTextColor(getResources().getColor(R.color.cp_color_gray));
                viewConsumptionResort.setVisibility(View.VISIBLE);
                viewConsumptionOverTime.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected OpenVIPPresenterImpl initPresenter() {
        // The activity serves both as the context and as the view that receives the presenter's
        // callbacks.
        return new OpenVIPPresenterImpl(this,this);
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread because this may be called from the request's callback thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void vipCConsumptionRecordSuccess(ConsumptionRecordBean consumptionRecordBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tevNoConsumptionData.setVisibility(View.GONE);
                // Both indicators are stopped after a 1000 ms delay, because the reply may answer
                // either kind of pull.
                refreshLayoutConsumption.finishRefresh(1000);
                refreshLayoutConsumption.finishLoadMore(1000);
                // A non-empty page is appended to the rows already shown, which refresh and tab
                // clicks clear beforehand.
                if (consumptionRecordBean.getData() != null && consumptionRecordBean.getData().size() > 0) {
                    consumptionRecordAdapter.addAllData(consumptionRecordBean.getData());
                } else {
                    // An empty reply on page 1 means there are no records at all, so the empty
                    // text is shown; on later pages, for example page 3, it means the end was
                    // reached.
                    if (currentPage == 1) {
                        tevNoConsumptionData.setVisibility(View.VISIBLE);
                    } else {
                        showToast("没有更多数据了");
                    }
                    // Marks the list as having no more data, for both an empty first page and a
                    // later one.
                    refreshLayoutConsumption.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void vipConsumptionRecordError(String erroStr) {
        // Message.obtain takes a pooled message; what 501 is the only case the handler acts on.
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 501;
            msg.obj = erroStr;
            handler.sendMessage(msg);
        }
    }

    @OnClick({R.id.layout_open_vip_back, R.id.layout_consumption_resort, R.id.layout_consumption_over_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_open_vip_back:
                finish();
                break;
            case R.id.layout_consumption_resort:
                initTalbar(0);
                // RECORDTYPE is set before refreshData so that onRefresh requests the newly chosen
                // tab's records.
                RECORDTYPE = HAVERECORD;
                // Clears the old tab's rows at once instead of waiting for the refresh to run.
                consumptionRecordAdapter.clearData();
                refreshData();
                // The adapter's show style follows the tab: 0 for current records and 1 for
                // expired ones.
                consumptionRecordAdapter.setSHOWSTYLE(0);
                break;
            case R.id.layout_consumption_over_time:
                initTalbar(1);
                RECORDTYPE = OVERRECORD;
                consumptionRecordAdapter.clearData();
                refreshData();
                consumptionRecordAdapter.setSHOWSTYLE(1);
                break;
            default:
                break;
        }
    }

}
