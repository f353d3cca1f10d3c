/*
 * Shows the signed-in user's team: a summary header plus a paged list of members that can be
 * sorted on four columns, either way, or filtered by a name search. A pull-to-refresh or load-more
 * gesture calls initLoadData or searchTeamsList. These put the request fields into a map, turn it
 * into JSON, encrypt it, and pass it to the presenter. The presenter's answer arrives in
 * teamsListSuccess or teamsListError, which fill the adapter and close the refresh or load-more
 * indicator. The shared fields currentPage, isRefresh, sortPosition and searchName carry the
 * paging, sort and search state between these calls.
 */
package com.drasavan.kingbeans.mine.module.mine_teams;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.bean.TeamsListBean;
import com.drasavan.kingbeans.mine.module.mine_teams.adapter.TeamsListAdapter;
import com.drasavan.kingbeans.mine.module.mine_teams.presenter.MineTeamsPresenterImpl;
import com.drasavan.kingbeans.mine.module.mine_teams.ui.MineTeamsDetailsActivity;
import com.drasavan.kingbeans.mine.module.mine_teams.ui.StarRuleActivity;
import com.drasavan.kingbeans.mine.module.mine_teams.view.IMineTeamsView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队界面
 */
public class MineTeamsActivity extends BaseMvpAppActivity<IBaseView, MineTeamsPresenterImpl> implements RcvOnItemViewClickListener, IMineTeamsView {

    private static final String TAG = "MineTeamsActivity";
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;

    @BindView(R.id.imv_star)
    ImageView imvStar;
    @BindView(R.id.tev_star)
    TextView tevStar;
    @BindView(R.id.tev_end)
    TextView tevEnd;
    @BindView(R.id.et_search_str)
    EditText etSearchStr;
    @BindView(R.id.tev_search_btn)
    TextView tevSearchBtn;
    @BindView(R.id.layout_teams_statistics)
    LinearLayout layoutTeamsStatistics;
    @BindView(R.id.layout_teams_active)
    FrameLayout layoutTeamsActive;
    @BindView(R.id.view_teams_active_ascending_sort)
    ImageView viewTeamsActiveAscendingSort;
    @BindView(R.id.view_teams_active_descending_sort)
    ImageView viewTeamsActiveDescendingSort;
    @BindView(R.id.layout_last_active)
    FrameLayout layoutLastActive;
    @BindView(R.id.view_last_active_ascending_sort)
    ImageView viewLastActiveAscendingSort;
    @BindView(R.id.view_last_active_descending_sort)
    ImageView viewLastActiveDescendingSort;
    @BindView(R.id.layout_cumulative_outage)
    FrameLayout layoutCumulativeOutage;
    @BindView(R.id.view_cumulative_outage_ascending_sort)
    ImageView viewCumulativeOutageAscendingSort;
    @BindView(R.id.view_cumulative_outage_descending_sort)
    ImageView viewCumulativeOutageDescendingSort;
    @BindView(R.id.layout_abnormal)
    FrameLayout layoutAbnormal;
    @BindView(R.id.view_abnormal_ascending_sort)
    ImageView viewAbnormalAscendingSort;
    @BindView(R.id.view_abnormal_descending_sort)
    ImageView viewAbnormalDescendingSort;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.teams_list_recycler_view)
    RecyclerView teamsListRecyclerView;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.tev_teams_number)
    TextView tevTeamsNumber;
    @BindView(R.id.tev_teams_activity_and_adjust_activity_number)
    TextView tevTeamsActivityAndAdjustActivityNumber;
    @BindView(R.id.tev_direct_push_or_real_name)
    TextView tevDirectPushOrRealName;
    @BindView(R.id.tev_large_area_or_small_area_activity_number)
    TextView tevLargeAreaOrSmallAreaActivityNumber;
    @BindView(R.id.tev_teams_active)
    TextView tevTeamsActive;
    @BindView(R.id.tev_last_active)
    TextView tevLastActive;
    @BindView(R.id.tev_cumulative_outage)
    TextView tevCumulativeOutage;
    @BindView(R.id.tev_abnormal)
    TextView tevAbnormal;
    /**
     * Page number for the next request. It is reset to 1 on refresh, sort change or a new search,
     * and set to the server's page plus one after a page that has rows.
     */
    private int currentPage;
    /**
     * True while the pending request began as a refresh or a new query, false for load-more; it
     * decides whether finishRefresh or finishLoadMore closes the indicator.
     */
    private boolean isRefresh;
    private LinearLayoutManager layoutManager;
    private TeamsListAdapter teamsListAdapter;
    /**
     * Every row loaded so far in the current query. Indices here match adapter positions, because
     * the adapter is always refilled from this list.
     */
    private List<TeamsListBean.DataBean.ListBean> listBeanList;
    // 0-3：团队活跃、最后活跃、累计停摆、异常降序；4-7：对应的升序
    private int sortPosition;
    //当前搜索字段
    private String searchName;


    /**
     * ButterKnife binds the views before anything else. initData must run before initViews,
     * because initViews ends by starting a refresh that needs the presenter initData creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_teams);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // The loading overlay fills the content area and is centered above the layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);
        presenter = initPresenter();

        // Start on page 1 as a refresh, with an empty list and the default sort.
        currentPage = 1;
        isRefresh = true;
        listBeanList = new ArrayList<>();
        //默认团队活跃降序排序
        sortPosition = 0;
        initHandler();
    }


    @Override
    protected void initViews() {
        //设置顶部Bar的显示效果
        setTopBarDrawable(topbar, R.mipmap.icon_team_top_bg);
        //设置返回图标的颜色为白色
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB));

        initAdapter();
    }

    @Override
    protected MineTeamsPresenterImpl initPresenter() {
        return new MineTeamsPresenterImpl(this, this);
    }

    /**
     * Turns sortPosition into the server's sort string: a column name followed by " desc" for 0–3,
     * and the bare column name (ascending) for 4–7. For example, 5 sends "work_time" and 2 sends
     * "stop_num desc". Any other value sends no request, but the arrows are still updated.
     */
    @Override
    protected void initLoadData() {
        super.initLoadData();

        switch (sortPosition) {
            case 0:
                initTeamsList("team_active desc");
                break;
            case 1:
                initTeamsList("work_time desc");
                break;
            case 2:
                initTeamsList("stop_num desc");
                break;
            case 3:
                //降序
                initTeamsList("abnormal desc");
                break;
            case 4:
                initTeamsList("team_active");
                break;
            case 5:
                initTeamsList("work_time");
                break;
            case 6:
                initTeamsList("stop_num");
                break;
            case 7:
                //升序
                initTeamsList("abnormal");
                break;
            default:
                break;
        }
        // Keeps the header arrows in step with the sort that was just asked for.
        onUpdateState(sortPosition);
        LogManager.i(TAG, "initLoadData sortPosition*****" + sortPosition);

    }

    /**
     * Sets up a vertical list with this activity as the item-click listener, then connects the
     * refresh and load-more gestures to the loading methods.
     */
    private void initAdapter() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        teamsListRecyclerView.setLayoutManager(layoutManager);
        teamsListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // 设置adapter
        teamsListAdapter = new TeamsListAdapter(this);
        teamsListRecyclerView.setAdapter(teamsListAdapter);
        teamsListAdapter.setRcvOnItemViewClickListener(this);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // 加载更多
                isRefresh = false;
                if (!TextUtils.isEmpty(searchName)) {
                    searchTeamsList(searchName);
                } else {
                    initLoadData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                LogManager.i(TAG, "onRefresh");

                // A pull-to-refresh goes back to page 1 and drops any search, so the list returns
                // to the current sort order.
                isRefresh = true;
                currentPage = 1;
                searchName = null;
                LogManager.i(TAG, "onRefresh sortPosition=" + sortPosition);
                initLoadData();
            }
        });
        // Called only after the listener is attached, so the automatic refresh reaches onRefresh
        // and loads the first page.
        refreshData();
    }

    public void refreshData() {
        // Starts the refresh animation with no delay; through the listener this ends in onRefresh,
        // which resets paging and reloads.
        refreshLayout.autoRefresh(0);
    }

    private void initHandler() {

    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // The overlay is left alone once the activity is finishing.
        if (!isFinishing() && loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from the team summary and merges the page of rows into the list. The
     * tevNoData null check skips everything if the views are no longer bound.
     */
    @Override
    public void teamsListSuccess(TeamsListBean.DataBean data) {


        if (!isFinishing() && tevNoData != null) {

            if (data.getTeam() != null) {
                //设置星级图片
                Glide.with(this).load("http://images.example:2302/" + data.getTeam().getStarImg()).into(imvStar);
                tevStar.setText(data.getTeam().getStarName());
                // Each header figure is shown as a pair, "first/second"; for example a team count
                // of 12 with 9 real-name members reads "12/9".
                tevTeamsNumber.setText(data.getTeam().getTeamNum() + "/" + data.getTeam().getTeamRealNum());
                tevTeamsActivityAndAdjustActivityNumber.setText(data.getTeam().getTeamActive() + "/" + data.getTeam().getSubActive());
                tevDirectPushOrRealName.setText(data.getTeam().getDirectNum() + "/" + data.getTeam().getRealNum());
                tevLargeAreaOrSmallAreaActivityNumber.setText(data.getTeam().getTopTwo() + "/" + data.getTeam().getBottomTwo());

                LogManager.i(TAG, "200*****" + data.getTeam().toString());
            }


            if (data.getList() != null && data.getList().size() > 0) {
                // Page 1 replaces the rows, so a refresh, new sort or new search never mixes with
                // old results. Later pages are appended: page 2 with 8 rows grows the list from 8
                // to 16 and sets currentPage to 3.
                if (data.getPage().getCurrentPage() == 1) {
                    listBeanList.clear();
                    teamsListAdapter.clearData();
                }

                listBeanList.addAll(data.getList());

                currentPage = data.getPage().getCurrentPage() + 1;

                LogManager.i(TAG, "teamsListSuccess***" + data.getList().toString());

                // The adapter is cleared and refilled from the whole list, not just the new page,
                // so positions passed to onItemClickListener index listBeanList correctly.
                teamsListAdapter.clearData();
                teamsListAdapter.addAllData(listBeanList);
                tevNoData.setVisibility(View.GONE);
            } else if (data.getList() == null || data.getList().size() == 0) {
                // An empty first page means no results, so the list view is cleared and the
                // no-data text shown. An empty later page only shows a toast, and currentPage
                // stays where it was.
                if (data.getPage().getCurrentPage() == 1) {

                    teamsListAdapter.clearData();
                    tevNoData.setVisibility(View.VISIBLE);
                } else {
                    tevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            // Closes whichever indicator the request began with, so the spinner does not keep
            // running.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

    }

    @Override
    public void teamsListError(String error_message) {
        if (!isFinishing()) {
            // The error text "-1" opens the log-out dialog instead of a toast.
            if ("-1".equals(error_message)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(error_message);
            }
            // Errors also close the matching indicator, so the list can be pulled or scrolled
            // again.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }


    /**
     * Opens the member's details, passing a display name and the member id as strings.
     */
    @Override
    public void onItemClickListener(int position, View view) {
        switch (view.getId()) {

            //团队item
            case R.id.layout_item_team:
                Intent intent = new Intent(this, MineTeamsDetailsActivity.class);
                Bundle bundle = new Bundle();
                String nickName;
                // The display name is the nickname if it has one. If not, the phone number is
                // used, masked when it has exactly 11 characters: "13812345678" becomes
                // "138****5678". A phone of any other length is shown as it is. With neither,
                // eleven asterisks are shown.
                if (!TextUtils.isEmpty(listBeanList.get(position).getNickName())) {
                    nickName = listBeanList.get(position).getNickName();
                } else {
                    if (!TextUtils.isEmpty(listBeanList.get(position).getPhone())) {

                        if (listBeanList.get(position).getPhone().length() == 11) {
                            nickName = listBeanList.get(position).getPhone().substring(0, 3) + "****" +
                                    listBeanList.get(position).getPhone().substring(
                                            listBeanList.get(position).getPhone().length() - 4,
                                            listBeanList.get(position).getPhone().length()
                                    );
                        } else {
                            nickName = listBeanList.get(position).getPhone();
                        }

                    } else {
                        nickName = "***********";

                    }
                }
                bundle.putString("teamName", nickName);
                // The id is joined to an empty string so it can be stored as a String extra.
                bundle.putString("teamId", listBeanList.get(position).getId() + "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }

    }


    /**
     * Each column header works as a toggle. If that column is already sorted descending (0–3), it
     * switches to ascending (the same index plus 4). Otherwise, including when the same column is
     * ascending, it switches to descending. For example, tapping team activity goes 0 → 4 → 0, and
     * tapping last active while at 4 gives 1. refreshData then reaches onRefresh, which clears any
     * search and reloads page 1 with the new sort. onUpdateState redraws the arrows at once.
     */
    @OnClick({R.id.layout_back, R.id.tev_end, R.id.layout_teams_active,
            R.id.layout_last_active, R.id.layout_cumulative_outage, R.id.layout_abnormal, R.id.tev_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_end:
                LogManager.i(TAG, "tev_end*****");
                startActivity(StarRuleActivity.class);
                break;
            case R.id.layout_teams_active:
                LogManager.i(TAG, "layout_teams_active*****" + sortPosition);
                if (sortPosition == 0) {
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition = 4;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG, "onRefresh sortPosition=" + sortPosition);
                } else {
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition = 0;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG, "onRefresh sortPosition=" + sortPosition);
                }

                break;
            case R.id.layout_last_active:
                LogManager.i(TAG, "layout_last_active*****");
                if (sortPosition == 1) {
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition = 5;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG, "onRefresh sortPosition=" + sortPosition);
                } else {
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition = 1;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG, "onRefresh sortPosition=" + sortPosition);
                }
                break;
            case R.id.layout_cumulative_outage:
                LogManager.i(TAG, "layout_cumulative_outage*****");
                if (sortPosition == 2) {
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition = 6;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG, "onRefresh sortPosition=" + sortPosition);
                } else {
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition = 2;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG, "onRefresh sortPosition=" + sortPosition);
                }

                break;
            case R.id.layout_abnormal:
                LogManager.i(TAG, "layout_abnormal*****");
                if (sortPosition == 3) {
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition = 7;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG, "onRefresh sortPosition=" + sortPosition);
                } else {
                    isRefresh = true;
                    currentPage = 1;
                    sortPosition = 3;
                    refreshData();
                    onUpdateState(sortPosition);
                    LogManager.i(TAG, "onRefresh sortPosition=" + sortPosition);
                }
                break;
            case R.id.tev_search_btn:
                // Searching needs non-empty text. It starts again from page 1 as a refresh, so the
                // results replace the current list and the matching indicator is closed.
                if (!TextUtils.isEmpty(etSearchStr.getText().toString())) {
                    isRefresh = true;
                    currentPage = 1;
                    searchName = etSearchStr.getText().toString();
                    searchTeamsList(searchName);
                } else {
                    ToastManager.show("请输入搜索内容！");
                }

                break;
            default:
                break;
        }
    }

    /**
     * 搜索团队列表
     *
     * @param name 搜索字段
     */
    private void searchTeamsList(String name) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.example:2202/hdTeam/getTeamListByUserIdV2";

            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("name", name);
            //每页条数
            bodyParams.put("showCount", "8");

            // The request map is turned into JSON and then encrypted. If encryption throws, the
            // stack trace is printed and no request is sent.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The map is emptied again so the posted body has only one field, "data", holding
                // the encrypted text. The decrypt call here is only used for the log line.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.teamsList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no network no request is made. A toast is shown and the active indicator is
            // closed so it does not keep spinning.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }


    /**
     * 查团队列表
     */
    private void initTeamsList(String sort) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.example:2202/hdTeam/getTeamListByUserIdV2";

            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + currentPage);
            //排序
            bodyParams.put("sort", sort);
            //每页条数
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
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 更新界面状态
     * 0-3：团队活跃、最后活跃、累计停摆、异常降序；4-7：对应的升序
     *
     * @param sortPosition
     */
    public void onUpdateState(int sortPosition) {
        //初始化排序UI
        initSortViews();
        LogManager.i(TAG, "onUpdateState sortPosition*****" + sortPosition);
        switch (sortPosition) {
            case 0:
                //团队活跃
                viewTeamsActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
                viewTeamsActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_black_bottom);
                break;
            case 1:
                //最后活跃
                viewLastActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
                viewLastActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_black_bottom);
                break;
            case 2:
                //累计停摆
                viewCumulativeOutageAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
                viewCumulativeOutageDescendingSort.setImageResource(R.mipmap.icon_triangle_black_bottom);
                break;
            case 3:
                //异常
                viewAbnormalAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
                viewAbnormalDescendingSort.setImageResource(R.mipmap.icon_triangle_black_bottom);
                break;
            case 4:
                //团队活跃正序
                viewTeamsActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_black_top);
                viewTeamsActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
                break;
            case 5:
                //最后活跃正序
                viewLastActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_black_top);
                viewLastActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
                break;
            case 6:
                //累计停摆正序
                viewCumulativeOutageAscendingSort.setImageResource(R.mipmap.icon_triangle_black_top);
                viewCumulativeOutageDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
                break;
            case 7:
                //异常正序
                viewAbnormalAscendingSort.setImageResource(R.mipmap.icon_triangle_black_top);
                viewAbnormalDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
                break;
            default:
                break;
        }
    }

    /**
     * Puts all four columns back to their unselected state, gray up and gray down arrows, so only
     * one column ever looks active.
     */
    private void initSortViews() {
        //团队活跃
        viewTeamsActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
        viewTeamsActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
        //最后活跃
        viewLastActiveAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
        viewLastActiveDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
        //累计停摆
        viewCumulativeOutageAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
        viewCumulativeOutageDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
        //异常
        viewAbnormalAscendingSort.setImageResource(R.mipmap.icon_triangle_gray_top);
        viewAbnormalDescendingSort.setImageResource(R.mipmap.icon_triangle_gray_bottom);
    }


    @Override
    protected void onDestroy() {
        // The HandlerMessage teardown runs before the superclass's onDestroy.
        HandlerMessage.getInstance();
        HandlerMessage.unInit();
        super.onDestroy();
    }
}
