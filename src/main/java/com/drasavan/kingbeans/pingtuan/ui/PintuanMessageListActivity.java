/*
 * Shows a paged, sortable and searchable list of team records, together with a summary of the
 * current user's own counts and level. The refresh layout drives loading: a refresh resets to page
 * 1, clears any search text and calls initLoadData, which maps sortPosition to a sort string for
 * initTeamsList. A load-more continues either the search or the sorted list. Both request builders
 * send their parameters as one encrypted "data" field through the presenter, whose callbacks
 * teamsListSuccess and teamsListError append pages, update the summary and stop the refresh
 * indicators. currentPage, sortPosition and query are shared by all these paths, and header taps
 * change sortPosition before triggering a refresh.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.pingtuan.adapter.PintuanTeamAdapter;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTeamListBean;
import com.drasavan.kingbeans.pingtuan.presenter.messagelist.PintuanMessageListPresenterImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanMesageListView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description：拼团团队列表
 */

public class PintuanMessageListActivity extends BaseMvpAppActivity<IBaseView,PintuanMessageListPresenterImpl> implements IPintuanMesageListView {
    private static final String TAG = "PintuanMessageListActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView mQmuiLoadingView;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_star)
    TextView mTevStar;
    @BindView(R.id.tev_end)
    TextView mTevEnd;
    @BindView(R.id.et_search_str)
    EditText mEtSearchStr;
    @BindView(R.id.tev_search_btn)
    ImageView mTevSearchBtn;
    /**
     * Each of the three sortable headers (this one, layout_last_active and layout_abnormal) is a
     * click target paired with an ascending and a descending arrow image, which onUpdateState
     * recolors.
     */
    @BindView(R.id.layout_teams_active)
    FrameLayout mLayoutTeamsActive;
    @BindView(R.id.view_teams_active_ascending_sort)
    ImageView mViewTeamsActiveAscendingSort;
    @BindView(R.id.view_teams_active_descending_sort)
    ImageView mViewTeamsActiveDescendingSort;
    @BindView(R.id.tev_teams_active)
    TextView mTevTeamsActive;
    @BindView(R.id.layout_last_active)
    FrameLayout mLayoutLastActive;
    @BindView(R.id.view_last_active_ascending_sort)
    ImageView mViewLastActiveAscendingSort;
    @BindView(R.id.view_last_active_descending_sort)
    ImageView mViewLastActiveDescendingSort;
    @BindView(R.id.tev_last_active)
    TextView mTevLastActive;
    @BindView(R.id.layout_abnormal)
    FrameLayout mLayoutAbnormal;
    @BindView(R.id.view_abnormal_ascending_sort)
    ImageView mViewAbnormalAscendingSort;
    @BindView(R.id.view_abnormal_descending_sort)
    ImageView mViewAbnormalDescendingSort;
    @BindView(R.id.tev_abnormal)
    TextView mTevAbnormal;
    /**
     * This view and the three statistics views further down receive "day/total" pairs from
     * teamsListSuccess.
     */
    @BindView(R.id.tev_teams_number)
    TextView mTevTeamsNumber;
    @BindView(R.id.layout_teams_statistics)
    LinearLayout mLayoutTeamsStatistics;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    @BindView(R.id.tev_large_area_or_small_area_activity_number)
    TextView mTevLargeAreaOrSmallAreaActivityNumber;
    @BindView(R.id.tev_direct_push_or_real_name)
    TextView mTevDirectPushOrRealName;
    @BindView(R.id.tev_teams_activity_and_adjust_activity_number)
    TextView mTevTeamsActivityAndAdjustActivityNumber;
    @BindView(R.id.teams_list_recycler_view)
    RecyclerView mTeamsListRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private LinearLayoutManager layoutManager;
    private PintuanTeamAdapter teamsListAdapter;
    /**
     * Accumulates every page received since the last page-1 response; the adapter is refilled from
     * this whole list after each successful page.
     */
    private List<PintuanTeamListBean.DataBean.PageInfoBean.ListBean> mListBeans;
    /**
     * Next page to request, starting at 1. It only advances after a response that carries at least
     * one item, so after an empty page the next load-more asks for the same page again.
     */
    private int currentPage;
    private boolean isRefresh;
    /**
     * Selected sort, 0 to 5. Values 0, 1 and 2 are descending by the three headers, and 3, 4 and 5
     * are the same headers ascending; initLoadData and onUpdateState both read it.
     */
    private int sortPosition;
    /**
     * Set by the search button and reset to null by onRefresh, so any pull-to-refresh or header
     * tap returns to the sorted list.
     */
    private String query;//搜索内容，加载更多时接着搜

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_message_list);
        // Binding must happen after setContentView and before initViews and initData, since both
        // use the bound views; without it every @BindView field would still be null there.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        // loadView is not declared in this class and is attached to the window by initViews, so
        // showLoading relies on initViews having run.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        if (!isFinishing() && loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        presenter = initPresenter();
        // Paging and sorting start at page 1 with sort 0, which is the active team count,
        // descending.
        currentPage = 1;
        isRefresh = true;
        sortPosition = 0;
        mListBeans=new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTeamsListRecyclerView.setLayoutManager(layoutManager);
        mTeamsListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        teamsListAdapter = new PintuanTeamAdapter(this);
        mTeamsListRecyclerView.setAdapter(teamsListAdapter);
        teamsListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {

            }
        });


        // The listener must be installed before refreshData below, because the automatic refresh
        // it starts is what calls onRefresh and issues the first request.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps currentPage as it is, so the next request asks for the page
                // after the last non-empty one. A non-null query means a search was the last list
                // shown, so the search is continued instead of the sorted list.
                isRefresh=false;
                if (query != null) {
                    searchTeamsList(query);
                } else {
                    initLoadData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG,"onRefresh");
                isRefresh=true;
                // Resetting currentPage to 1 makes teamsListSuccess clear the accumulated list
                // before adding the new page, and clearing query drops any active search.
                currentPage=1;
                query = null;
                LogManager.i(TAG,"onRefresh sortPosition="+sortPosition);
                initLoadData();
            }
        });

        refreshData();
    }

    public void refreshData() {
        // autoRefresh with no delay plays the refresh header and fires onRefresh, so every caller
        // of refreshData ends up resetting page and query and going through initLoadData.
        mRefreshLayout.autoRefresh(0);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // Maps sortPosition to the sort string sent to the server: the three descending variants
        // for 0 to 2 and the plain column names for 3 to 5. A value outside 0 to 5 sends no
        // request.
        switch (sortPosition){
            case 0:
                //活跃拼团数↓
                initTeamsList("spell_day_total desc");
                break;

            case 1:
                //最后活跃↓
                initTeamsList("team_day_total desc");
                break;

            case 2:
                //活跃数↓
                initTeamsList("team_total desc");
                break;

            case 3:
                //活跃拼团数↑
                initTeamsList("spell_day_total");
                break;

            case 4:
                //最后活跃↑
                initTeamsList("team_day_total");
                break;

            case 5:
                //活跃数↑
                initTeamsList("team_total");
                break;

        }

        // The arrows are redrawn here as well, so they match the sort that was actually requested,
        // including on the first automatic refresh.
        onUpdateState(sortPosition);

        LogManager.i(TAG,"initLoadData sortPosition*****"+sortPosition);
    }

    @Override
    protected void initViews() {
        // A spacer the height of the status bar is placed at the top so the content starts below
        // it; getStatusHeight is inherited, not declared here.
        LinearLayout.LayoutParams LayoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));//宽度和高度
        view_bar.setLayoutParams(LayoutParams1);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        setTopBar(mTopbar, R.color.colorTransparentA);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The loading view is added as a full-size overlay centred over the content, and
        // showLoading and hideLoading toggle it.
        addContentView(loadView, layoutParams);

    }

    /**
     * 更新状态
     */
    public void onUpdateState(int position){
        // Every arrow is first reset to gray so only the pair for the selected header is
        // highlighted. For example, position 4 leaves the other two headers gray and turns the
        // last-active up arrow black, with its down arrow gray.
        initSortViews();
        LogManager.i(TAG,"onUpdateState sortPosition*****"+position);
        switch (position){
            case 0:
                //活跃拼团数↓
                mViewTeamsActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
                mViewTeamsActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_black_bottom);
                break;

            case 1:
                //最后活跃↓
                mViewLastActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
                mViewLastActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_black_bottom);
                break;

            case 2:
                //活跃数↓
                mViewAbnormalAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
                mViewAbnormalDescendingSort.setImageResource(R.mipmap.icon_triangle_black_bottom);
                break;

            case 3:
                //活跃拼团数↑
                mViewTeamsActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_black_top);
                mViewTeamsActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
                break;

            case 4:
                //最后活跃↑
                mViewLastActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_black_top);
                mViewLastActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
                break;

            case 5:
                //活跃数↑
                mViewAbnormalAscendingSort.setImageResource(R.mipmap.icon_triangle_black_top);
                mViewAbnormalDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
                break;

        }
    }

    /**
     * 初始化所有排序图标
     */
    private void initSortViews() {
        mViewTeamsActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
        mViewTeamsActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
        mViewLastActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
        mViewLastActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
        mViewAbnormalAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
        mViewAbnormalDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
    }

    @Override
    protected PintuanMessageListPresenterImpl initPresenter() {
        return new PintuanMessageListPresenterImpl(this, this);
    }


    /**
     * Unlike initTeamsList, the search request carries a query key and no sort key. It uses the
     * same page size of 8 and the current page, so a load-more after a search asks for the
     * following page of matches.
     */
    private void searchTeamsList(String query) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/spellRedGroup/getTeamList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("query", query);
            bodyParams.put("showCount", "8");

            // The map is first serialized to JSON, and the JSON is passed to
            // AESManager.aesEncrypt. The map is then cleared and reused to hold only that result
            // under the "data" key, so the request body ends up with a single field.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.teamsList(url, bodyParams);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a network the presenter is never called, so the refresh and load-more
            // indicators are finished here instead of in a callback.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Same request as searchTeamsList, but with the sort string chosen in initLoadData instead of
     * a query.
     */
    private void initTeamsList(String sort) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/spellRedGroup/getTeamList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("sort",sort);
            bodyParams.put("showCount", "8");

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.teamsList(url, bodyParams);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void teamsListSuccess(PintuanTeamListBean pintuanTeamListBean) {
        // A null bean or null data skips both the summary and the list update, but the refresh
        // indicators below are still finished.
        if (pintuanTeamListBean != null && pintuanTeamListBean.getData() != null) {
            if (pintuanTeamListBean.getData().getMyUser()!=null){
                PintuanTeamListBean.DataBean.MyUserBean myUserBean=pintuanTeamListBean.getData().getMyUser();
                // Each statistic is shown as the day count over the total; for example,
                // spellDayTotal 3 and spellTotal 10 give "3/10".
                mTevTeamsNumber.setText(myUserBean.getSpellDayTotal()+"/"+myUserBean.getSpellTotal());
                mTevTeamsActivityAndAdjustActivityNumber.setText(myUserBean.getRedDayTotal()+"/"+myUserBean.getRedTotal());
                mTevDirectPushOrRealName.setText(myUserBean.getDrawDayTotal()+"/"+myUserBean.getDrawTotal());
                mTevLargeAreaOrSmallAreaActivityNumber.setText(myUserBean.getIntiveDayTotal()+"/"+myUserBean.getIntiveTotal());
                // Levels 1 to 9 get the matching team-leader title; 0, a negative value or
                // anything above 9 shows the no-level text.
                switch (myUserBean.getAgentLevel()){
                    case 1:
                        mTevStar.setText("一级团队长");
                        break;
                    case 2:
                        mTevStar.setText("二级团队长");
                        break;
                    case 3:
                        mTevStar.setText("三级团队长");
                        break;
                    case 4:
                        mTevStar.setText("四级团队长");
                        break;
                    case 5:
                        mTevStar.setText("五级团队长");
                        break;
                    case 6:
                        mTevStar.setText("六级团队长");
                        break;
                    case 7:
                        mTevStar.setText("七级团队长");
                        break;
                    case 8:
                        mTevStar.setText("八级团队长");
                        break;
                    case 9:
                        mTevStar.setText("九级团队长");
                        break;
                        default:
                            mTevStar.setText("暂无等级");
                            break;
                }
            }

            // The list is only updated while the no-data view is bound; otherwise the response is
            // ignored apart from stopping the indicators.
            if (mTevNoData != null) {
                if (pintuanTeamListBean.getData().getPageInfo()!=null &&pintuanTeamListBean.getData().getPageInfo().getList()!=null && pintuanTeamListBean.getData().getPageInfo().getList().size()>0) {
                    // Page 1 replaces the accumulated list, later pages append to it, and the page
                    // counter advances only here. With 8 per page, a first page of 8 gives 8 rows
                    // and currentPage 2; a second page of 3 then gives 11 rows and currentPage 3.
                    if (currentPage == 1) {
                        mListBeans.clear();
                    }
                    mListBeans.addAll(pintuanTeamListBean.getData().getPageInfo().getList());
                    currentPage++;
                    LogManager.i(TAG, "teamsListSuccess***" + pintuanTeamListBean.getData().getPageInfo().getList().toString());
                    // The adapter is emptied and refilled from the whole accumulated list rather
                    // than appended to, so it always mirrors mListBeans.
                    teamsListAdapter.clearData();
                    teamsListAdapter.addAllData(mListBeans);
                    mTevNoData.setVisibility(View.GONE);
                } else {
                    // An empty page 1 means there are no results at all, so the list is cleared
                    // and the no-data text is shown. An empty later page keeps the rows already
                    // shown and only toasts that there is no more data.
                    if (currentPage == 1) {
                        teamsListAdapter.clearData();
                        mTevNoData.setVisibility(View.VISIBLE);
                    } else {
                        mTevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            }
        }

        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void teamsListError(String teamsListErrorInfo) {
        // Nothing is done once the activity is finishing. The error text "-1" shows the log-out
        // dialog, and any other text is shown as a toast.
        if (!isFinishing()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            if ("-1".equals(teamsListErrorInfo)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(teamsListErrorInfo);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_end, R.id.layout_teams_active, R.id.layout_last_active, R.id.layout_abnormal, R.id.tev_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.tev_end:
                startActivity(PintuanMessageListRuleActivity.class);
                break;

            case R.id.layout_teams_active:
                // Tapping a header switches between its descending and ascending sort. From 0 it
                // goes to 3, and from any other position, including 3 or another header's sort, it
                // goes to 0. refreshData then reloads from page 1, and the arrows are updated here
                // at once and again in initLoadData.
                if (sortPosition==0){
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition=3;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG,"onRefresh sortPosition="+sortPosition);
                    break;
                }

                isRefresh = true;
                currentPage = 1;
                sortPosition=0;
                refreshData();
                onUpdateState(sortPosition);
                LogManager.i(TAG,"onRefresh sortPosition="+sortPosition);

                break;

            case R.id.layout_last_active:
                // Same toggle for the last-active header: 1 becomes 4, and anything else becomes
                // 1.
                if (sortPosition==1){
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition=4;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG,"onRefresh sortPosition="+sortPosition);
                    break;
                }

                isRefresh = true;
                currentPage = 1;
                sortPosition=1;
                refreshData();
                onUpdateState(sortPosition);
                LogManager.i(TAG,"onRefresh sortPosition="+sortPosition);
                break;

            case R.id.layout_abnormal:
                // Same toggle for the third header: 2 becomes 5, and anything else becomes 2.
                if (sortPosition==2){
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition=5;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG,"onRefresh sortPosition="+sortPosition);
                    break;
                }

                isRefresh = true;
                currentPage = 1;
                sortPosition=2;
                refreshData();
                onUpdateState(sortPosition);
                LogManager.i(TAG,"onRefresh sortPosition="+sortPosition);
                break;

            case R.id.tev_search_btn:
                // A non-empty search text starts a search from page 1 directly, without the
                // refresh header. The text is stored in query, so load-more continues the search
                // until the next refresh.
                if (!TextUtils.isEmpty(mEtSearchStr.getText().toString())){
                    isRefresh = true;
                    currentPage = 1;
                    query = mEtSearchStr.getText().toString();
                    searchTeamsList(query);
                }else {
                    ToastManager.show("请输入搜索内容！");
                }

                break;
        }
    }
}
