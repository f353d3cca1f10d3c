/*
 * Shows the free inspection items of one shop as two linked lists filled from the same data: a
 * horizontal strip of titles and a vertical list of item bodies. onCreate binds the views,
 * initViews sets up both RecyclerViews and their cross-listeners, then initData reads the shop id
 * from the intent and requests the items through the presenter. The presenter answers through
 * getJianceListSuccess, which fills both lists, or through getJianceListError. Tapping a title
 * scrolls the body list to the matching item. Scrolling the body list selects and reveals the
 * title of the first visible item, and the isScroll flag keeps a tap-driven scroll from feeding
 * back into the title selection.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.drasavan.kingbeans.car_lives.adapter.JianceBodyListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.JianceTitleListAdapte;
import com.drasavan.kingbeans.car_lives.bean.JianceListBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.IMianfeiJIanceMessageView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MianfeiJianceMessageActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements IMianfeiJIanceMessageView {

    private static final String TAG = "MianfeiJianceMessageActivity";
    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.rv_list_title)
    RecyclerView mRvListTitle;
    @BindView(R.id.rv_jiance_style_list)
    RecyclerView mRvJianceStyleList;
    private String mShopId;
    /**
     * Title and body lists receive the same DataBean objects, so a select flag set through one
     * list is visible through the other.
     */
    private List<JianceListBean.DataBean> jianceTitleList;
    private List<JianceListBean.DataBean> jianceBodyList;
    private JianceTitleListAdapte mJianceTitleListAdapte;
    private JianceBodyListAdapter mJianceBodyListAdapter;
    private LinearLayoutManager jianceTitleListManager;
    private LinearLayoutManager jianceBodyListManager;
    /**
     * True while scroll events should update the title selection; a title tap sets it false, so
     * the next onScrolled call skips the sync once and sets it back.
     */
    private boolean isScroll;
    /**
     * Set while a smooth scroll toward a position below the visible range is in flight, so the
     * idle callback knows to run a second, exact move.
     */
    private boolean mShouldScroll;
    /**
     * Target index for that second move.
     */
    private int mToPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mianfei_jiance_message);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        // The presenter is created before getJianceList runs, because the request goes through it.
        presenter = initPresenter();

        if (!TextUtils.isEmpty(getIntent().getStringExtra("shopId"))) {
            mShopId = getIntent().getStringExtra("shopId");
        } else {
            //如果传入门店id失败, 关闭页面
            finish();
        }
        //获取免费检测信息
        getJianceList();
    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status bar height so the top bar sits below the status bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusHeight(this));
        mViewTopBar.setLayoutParams(linearParams);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB));
        setTopBar(mTopbar, R.color.colorYellowB);

        // Starts true so user scrolling of the body list updates the selected title from the first
        // scroll on.
        isScroll = true;

        //标题
        jianceTitleList = new ArrayList<>();
        jianceTitleListManager = new LinearLayoutManager(this);
        jianceTitleListManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvListTitle.setLayoutManager(jianceTitleListManager);
        mRvListTitle.setItemAnimator(new DefaultItemAnimator());
        mJianceTitleListAdapte = new JianceTitleListAdapte(this);
        mRvListTitle.setAdapter(mJianceTitleListAdapte);
        mJianceTitleListAdapte.addAllData(jianceTitleList);
        //点击标题,联动内容
        mJianceTitleListAdapte.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                for (int i = 0; i < jianceTitleList.size(); i++) {
                    jianceTitleList.get(i).setSelect(false);
                }
                // Only one title is selected at a time; the adapter is then cleared and refilled
                // so it redraws with the new flags.
                jianceTitleList.get(position).setSelect(true);
                mJianceTitleListAdapte.clearData();
                mJianceTitleListAdapte.addAllData(jianceTitleList);

                // Tells the body scroll listener to ignore the scroll this tap is about to cause,
                // so it does not reselect a title from a position passed on the way.
                isScroll = false;
                for (int i = 0; i < jianceBodyList.size(); i++) {
                    //点击的是哪个,就滚到对应的位置
                    if (jianceTitleList.get(position).getId() == jianceBodyList.get(i).getId()) {
                        smoothMoveToPosition(mRvJianceStyleList, i);
                        break;
                    }
                }
            }
        });

        //内容对应的
        jianceBodyList = new ArrayList<>();
        jianceBodyListManager = new LinearLayoutManager(this);
        jianceBodyListManager.setOrientation(RecyclerView.VERTICAL);
        mRvJianceStyleList.setLayoutManager(jianceBodyListManager);
        mRvJianceStyleList.setItemAnimator(new DefaultItemAnimator());
        mJianceBodyListAdapter = new JianceBodyListAdapter(this);
        mRvJianceStyleList.setAdapter(mJianceBodyListAdapter);
        mJianceBodyListAdapter.addAllData(jianceBodyList);
        //滑动内容,联动标题
        mRvJianceStyleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isScroll) {
                    //找出当前第一个可见的 body 对应的 title
                    int layoutPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                    int bodytargetId = jianceBodyList.get(layoutPosition).getId();
                    for (int i = 0; i < jianceTitleList.size(); i++) {
                        if (bodytargetId == jianceTitleList.get(i).getId()) {
                            for (int j = 0; j < jianceTitleList.size(); j++) {
                                jianceTitleList.get(j).setSelect(false);
                            }
                            jianceTitleList.get(i).setSelect(true);
                            mJianceTitleListAdapte.clearData();
                            mJianceTitleListAdapte.addAllData(jianceTitleList);
                            //修改完成后,让标题列表滚到该位置
                            mRvListTitle.scrollToPosition(i);
                            break;
                        }
                    }
                } else {
                    isScroll = true;
                }
            }
        });
    }

    /**
     * Scrolls so the item at position ends at the top of the list. With items 3 to 7 on screen,
     * position 1 scrolls up to it directly. Position 5 gives movePosition 2 and scrolls by the top
     * offset of child 2. Position 10 first scrolls until 10 is in view, then on idle calls this
     * method again, which now takes the middle branch.
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果要滑动到的位置在第一个item的位置之前,则直接滑动到要滑动到的item的位置
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 如果要滑动到的位置在第一个item和最后一个item之间,则把要滑动到的item移动到顶部
            int movePosition = position - firstItem;
            // Keeps the child index inside the attached views before reading its top.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                // 按该item距顶部的距离滑动
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要滑动的位置在最后一个item之后，则执行item的位置滑动到要滑动到的位置
            recyclerView.smoothScrollToPosition(position);
            // 如果在滑动过程中调用smoothScrollToPosition，不能达到精准的移动到指定位置，所以需要记录下要滑动的位置，等待执行滑动完成后再次滑动到指定位置
            mToPosition = position;
            mShouldScroll = true;
            // 设置滑动状态监听
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The flag makes the second move happen once, on the first idle state after
                    // the long scroll.
                    if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mShouldScroll = false;
                        smoothMoveToPosition(recyclerView, mToPosition);
                    }
                }
            });
        }
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * 获取免费检测信息
     */
    private void getJianceList() {
        // Without a network connection only a toast is shown; no request is made and the lists
        // stay empty.
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }

        url = "http://api.example:2202/hdMaintain/getShopFreecheckItems";
        // url and bodyParams are fields not declared in this class; bodyParams is cleared first so
        // entries from an earlier request do not get into the JSON.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("shopId", mShopId);
        String jsondata = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsondata);
        try {
            //加密数据
            String dataEncrypt = AESManager.aesEncrypt(jsondata);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            // The plain parameters are replaced by one entry holding the encrypted JSON, which is
            // what the presenter sends.
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getJianceList(url, bodyParams);
        } catch (Exception e) {
            // If encryption fails the stack trace is printed and no request is sent, so the page
            // stays empty.
            e.printStackTrace();
        }
    }

    @Override
    public void getJianceListSuccess(JianceListBean mJianceListBean) {
        // Results that arrive after the activity started finishing are dropped.
        if (!isFinishing()) {
            // Both lists and adapters are cleared before refilling, so a repeated result replaces
            // the old items instead of appending; a null or empty result leaves both lists empty.
            jianceTitleList.clear();
            mJianceTitleListAdapte.clearData();

            jianceBodyList.clear();
            mJianceBodyListAdapter.clearData();
            if(mJianceListBean!=null && mJianceListBean.getData()!=null && mJianceListBean.getData().size()>0){
                jianceTitleList.addAll(mJianceListBean.getData());
                // The first title starts selected, which matches the body list starting at its
                // top.
                jianceTitleList.get(0).setSelect(true);
                mJianceTitleListAdapte.addAllData(jianceTitleList);

                jianceBodyList.addAll(mJianceListBean.getData());
                mJianceBodyListAdapter.addAllData(jianceBodyList);
            }
        }
    }

    @Override
    public void getJianceListError(String msg) {
        //登陆过期,这里登陆过期弹提示框
        if ("-1".equals(msg)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            // Any other error message is shown to the user as a toast, unchanged.
            showToast(msg);
        }
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }
}
