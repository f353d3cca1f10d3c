/*
 * Shows the group-buy screen: a horizontal strip of category tabs above a vertical, pageable list
 * of goods, plus a floating button that slides aside while the list scrolls. Startup binds the
 * views, styles the top bar, then requests the categories. When categories arrive, a preselected
 * entry with id 0 is put first and its goods are loaded. Tab taps, pull-to-refresh and load-more
 * all go through getSpellShopList. That method remembers the category in mCateId and uses the
 * shared pageInt counter, which resets to 1 on each new category or refresh and advances after
 * each non-empty page. Requests are sent through the presenter as an AES-encrypted JSON body, and
 * its success and error callbacks update the list or report the failure.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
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
import com.drasavan.kingbeans.pingtuan.adapter.PinTuanTopTitleAdapter;
import com.drasavan.kingbeans.pingtuan.adapter.SpellShopAdatper;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;
import com.drasavan.kingbeans.pingtuan.presenter.PinTuanPresenterImpl;
import com.drasavan.kingbeans.pingtuan.view.IPinTuanView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*
    拼团活动
*/
public class PinTuanActiviy extends BaseMvpAppActivity<IBaseView, PinTuanPresenterImpl> implements IPinTuanView {
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_explain)
    TextView mTevExplain;
    @BindView(R.id.tev_record)
    TextView mTevRecord;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.qmui_loading)
    QMUILoadingView mQmuiLoading;
    /**
     * Tab strip whose entries come from mDataBeans; the entry whose isChange is true is the
     * selected one.
     */
    @BindView(R.id.rv_top_title_list)//顶部标题
    RecyclerView rv_top_title_list;
    @BindView(R.id.imv_pintuan_list)//进入拼团列表按钮
    ImageView imv_pintuan_list;

    /**
     * Holds the synthetic first entry followed by the server's categories; tab click positions
     * index straight into this list.
     */
    private List<SpellCatesBean.DataBean> mDataBeans;//后台返回的数据集合
    private PinTuanTopTitleAdapter mPinTuanTopTitleAdapter;//顶部导航适配器
    private LinearLayoutManager mTitleManager;

    private LinearLayoutManager mShopManager;
    private SpellShopAdatper mSpellShopAdatper;

    /**
     * Holds every page loaded so far for the current category; the adapter is refilled from this
     * whole list after each page.
     */
    private List<GetSpellShopListBean.DataBean.ListBean> shopList;
    /**
     * Next page to request; the first page is 1.
     */
    private int pageInt;//页码
    /**
     * Category of the last request, reused by pull-to-refresh and load-more.
     */
    private String mCateId;//当前选择条目id

    private int distance = 0;      //滑动距离
    private boolean visible = true; //默认状态是显示
    private static final String TAG= "PinTuanActiviy";
    private static final int THRESHOLD = 20;
    /**
     * Set when a drag or fling has already started the hide animation, so the same gesture does
     * not start it again.
     */
    private boolean isRecycleViewScroll = false;
    private boolean isBottom = false;
    /**
     * Starts true so nothing hides before the list has reported a scroll position.
     */
    private boolean isTop = true;
    /**
     * False while the hide animation runs; onShow reads it to delay the return slide.
     */
    private boolean isAnimatorEnd = true;//当前动画执行状态

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan);
        // Views must be bound before initViews and initData touch the fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        // loadView comes from the base class; the isShown checks stop start and stop from being
        // repeated.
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

    @Override
    protected void initData() {
        // The presenter is created here because each request method below calls it.
        presenter = initPresenter();
        mDataBeans = new ArrayList<>();

        mTitleManager = new LinearLayoutManager(this);
        mTitleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_top_title_list.setLayoutManager(mTitleManager);
        rv_top_title_list.setItemAnimator(new DefaultItemAnimator());
        mPinTuanTopTitleAdapter = new PinTuanTopTitleAdapter(this);
        rv_top_title_list.setAdapter(mPinTuanTopTitleAdapter);

        mPinTuanTopTitleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                switch (view.getId()) {
                    case R.id.tev_title:
                        // A tap on the already selected tab is ignored. Otherwise every flag is
                        // cleared, only the tapped one is set, and the strip is rebuilt from the
                        // same list so the highlight moves. Paging then restarts at 1 for that
                        // category's id.
                        if (!mDataBeans.get(position).isChange()) {
                            for(int i = 0;i<mDataBeans.size();i++){
                                mDataBeans.get(i).setChange(false);
                            }
                            mDataBeans.get(position).setChange(true);
                            mPinTuanTopTitleAdapter.clearData();
                            mPinTuanTopTitleAdapter.addAllData(mDataBeans);
                            pageInt = 1;
                            getSpellShopList(""+mDataBeans.get(position).getId());
                        }
                        break;
                    default:
                        break;
                }
            }
        });


        shopList = new ArrayList<>();
        mShopManager = new LinearLayoutManager(this);
        mShopManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mShopManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSpellShopAdatper = new SpellShopAdatper(this);
        mRecyclerView.setAdapter(mSpellShopAdatper);
        mSpellShopAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Opens the detail screen for the tapped item; positions match shopList because
                // the adapter is filled from that list.
                Intent intent = new Intent(PinTuanActiviy.this, PinTuanMesaageActivity.class);
                intent.putExtra("goodsId",""+shopList.get(position).getGoodsId());
                intent.putExtra("isUseMoney",shopList.get(position).isUseMonye());
                startActivity(intent);
            }
        });

        pageInt = 1;
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSpellShopList(mCateId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInt = 1;
                getSpellShopList(mCateId);
            }
        });

        //设置recyclerview的滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An idle list brings the button back. A drag or fling hides it once per gesture,
                // but only when the list is neither at its top nor at its bottom.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://也就是未滚动
                        isRecycleViewScroll = false;
                        onShow();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://也就是拖拽滚动
                        if( !isRecycleViewScroll &&  !isBottom && !isTop){
                            //被隐藏
                            isRecycleViewScroll = true;
                            onHide();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://也就是滚动到最后定位
                        if( !isRecycleViewScroll &&  !isBottom && !isTop){
                            isRecycleViewScroll = true;
                            onHide();
                        }
                        break;
                }
            }

            //记录是否已滚动到底部或顶部
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Direction 1 asks whether content remains below, -1 whether content remains
                // above; the flags let the state handler skip hiding at either end.
                boolean canScrollDown = recyclerView.canScrollVertically(1);
                boolean canScrollUp = recyclerView.canScrollVertically(-1);
                if(!canScrollDown){
                    isBottom = true;
                }else{
                    isBottom = false;
                }

                if(!canScrollUp){
                    isTop = true;
                }else{
                    isTop = false;
                }
            }
        });

        // Categories are requested last, after both lists and their listeners exist, because the
        // reply fills them.
        getSpellCates();
    }

    @Override
    protected void initViews() {
        //修改顶部布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        FrameLayout.LayoutParams accountLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        accountLayoutParam.gravity = Gravity.CENTER;
        // loadView is added over the whole content, centred, so showLoading can display it above
        // everything.
        addContentView(loadView, accountLayoutParam);

        //设置顶部标题条的底部颜色
        setTopBar(mTopbar,R.color.colorTransparentA);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
    }

    @Override
    protected PinTuanPresenterImpl initPresenter() {
        return new PinTuanPresenterImpl(this, this);
    }

    /**
     * Slides the button 70dp to the right over 400ms. isAnimatorEnd stays false until the slide
     * finishes.
     */
    private  void onHide() {
        isAnimatorEnd = false;
        imv_pintuan_list.getTranslationX();
        ObjectAnimator animato2 = ObjectAnimator.ofFloat(imv_pintuan_list, "translationX", QMUIDisplayHelper.dp2px(PinTuanActiviy.this, 70));
        animato2.setDuration(400);
        animato2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimatorEnd = true;
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animato2.start();

    }

    /**
     * Slides the button back to its own position over 400ms. If the hide slide is still running,
     * the return waits 900ms before starting.
     */
    private void onShow() {
        imv_pintuan_list.getTranslationX();
        ObjectAnimator animato2 = ObjectAnimator.ofFloat(imv_pintuan_list, "translationX", 0.0F);
        animato2.setDuration(400);
        if(!isAnimatorEnd){
            animato2.setStartDelay(900);
        }

        animato2.start();
    }

    /*
        ====================网络请求结果集合=================================
    */

    //获取商品名称集合
    private void getSpellShopList(String cateId) {
        // Saved before the network check, so a later refresh or load-more uses this category even
        // if this call sends nothing.
        mCateId = cateId;
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/spellRedGroup/getSpellShopList";
            // url and bodyParams are fields shared with other requests, so the map is cleared
            // before the plain parameters are put in.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("cateId", cateId);
            bodyParams.put("currentPage", "" + pageInt);
            // Page size is fixed at 10 items.
            bodyParams.put("showCount", "" + 10);
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "getSpellShopList*****" + jsonStr);
            try {
                String aesStr = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "getSpellShopList*****" + aesStr);
                // The plain map is swapped for a single "data" entry that holds the encrypted
                // JSON; only that entry reaches the presenter.
                bodyParams.clear();
                bodyParams.put("data", aesStr);
                LogManager.i(TAG, "getSpellShopList*****" + AESManager.aesDecrypt(aesStr));
                presenter.getSpellShopList(url, bodyParams);
            } catch (Exception e) {
                // If encryption or the call throws, the trace is printed and no request is sent.
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // Without a network, both refresh indicators are ended so the list does not keep
            // spinning.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    //获取拼团分类集合
    private void getSpellCates() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/spellRedGroup/getSpellCates";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "getSpellShopList*****" + jsonStr);
            try {
                String aesStr = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "getSpellShopList*****" + aesStr);
                bodyParams.clear();
                bodyParams.put("data", aesStr);
                LogManager.i(TAG, "getSpellShopList*****" + AESManager.aesDecrypt(aesStr));
                presenter.getSpellCates(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getSpellCatesSuccess(SpellCatesBean spellCatesBean) {
        // A null, empty or data-less reply leaves the current tabs unchanged. Otherwise the strip
        // and list are rebuilt with the preselected id 0 entry first. Its goods are requested from
        // page 1 before the strip is filled.
        if (spellCatesBean != null && spellCatesBean.getData() != null && spellCatesBean.getData().size() > 0) {
            mPinTuanTopTitleAdapter.clearData();
            mDataBeans.clear();
            SpellCatesBean.DataBean defaultBean = new SpellCatesBean.DataBean();
            defaultBean.setCateTitle("全部");
            defaultBean.setId(0);
            defaultBean.setChange(true);
            mDataBeans.add(defaultBean);
            mDataBeans.addAll(spellCatesBean.getData());
            //获取商品名称集合
            pageInt = 1;
            getSpellShopList("0");
            mPinTuanTopTitleAdapter.addAllData(mDataBeans);
        }
    }

    @Override
    public void getSpellCatesError(String errorStr) {
        if (!isFinishing()) {
            connectionError(errorStr);
        }
    }

    @Override
    public void getSpellShopListSuccess(GetSpellShopListBean spellShopListBean) {
        if (spellShopListBean != null) {
            // Page 1 replaces the list, while later pages append. For example, a refresh returning
            // 10 items leaves 10 and sets pageInt to 2. A load-more with 10 more makes 20 and sets
            // pageInt to 3. An empty page changes neither, so the next load-more asks for the same
            // page again.
            if (pageInt == 1) {
                shopList.clear();
            }
            // The adapter is cleared and refilled from the full shopList, not just the new page.
            mSpellShopAdatper.clearData();
            if (spellShopListBean.getData().getList().size() > 0) {
                for (int i = 0; i < spellShopListBean.getData().getList().size(); i++) {
                    if (spellShopListBean.getData().getNavigateFirstPage()<500) {
                        spellShopListBean.getData().getList().get(i).setUseMonye(false);
                    } else {
                        spellShopListBean.getData().getList().get(i).setUseMonye(true);
                    }
                }
                shopList.addAll(spellShopListBean.getData().getList());
                pageInt++;
            }
            mSpellShopAdatper.addAllData(shopList);
        }
        // Both indicators are ended whether or not a bean came back, since either gesture may have
        // started this request.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getSpellShopListError(String errorStr) {
        if (!isFinishing()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            connectionError(errorStr);
        }
    }



    /*
        ====================其他方法与回调集合=================================
    */

    //连接失败
    private void connectionError(String errorStr) {
        // An error string of "-1" shows the log-out dialog; any other string is shown as a toast.
        // Nothing is shown once the activity is finishing.
        if (!isFinishing()) {
            if ("-1".equals(errorStr)) {
                AlertDialogManager.showLogOutAlertDialog(PinTuanActiviy.this);
            } else {
                showToast(errorStr);
            }
        }
    }

    //点击事件监听
    @OnClick({R.id.layout_back, R.id.tev_explain, R.id.tev_record,R.id.imv_pintuan_list})
    public void onViewClicked(View view) {
        // The back area closes the screen. The other three ids each open their own screen, the
        // floating button leading to the group list.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_explain:
                startActivity(PintuanRuleActivity.class);
                break;
            case R.id.tev_record:
                startActivity(new Intent(this, PintuanJiluActivity.class));
                break;
            case R.id.imv_pintuan_list:
                startActivity(PintuanListActivity.class);
                break;
        }
    }
}
