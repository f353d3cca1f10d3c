/*
 * Shows the user's make-up sign-in cards as a paged list with pull-to-refresh and load-more, along
 * with a card count. Each fetch sends userId, currentPage and a page size of 10 as AES-encrypted
 * JSON through the presenter. getBuQianKaListSuccess merges the returned page into mListBeans and
 * refills the adapter. It then advances currentPage. Both callbacks use isRefresh to decide
 * whether to stop the refresh header or the load-more footer. The header links open the rules
 * popup and the sign-in screen.
 */
package com.drasavan.kingbeans.mine.ui;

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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.adapter.BuQianKaAdapter;
import com.drasavan.kingbeans.mine.bean.BuQianKaListBean;
import com.drasavan.kingbeans.mine.module.sing_in.ui.SinginMessageActivity;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.IBuQianKaView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BuQianKaMessageActivity extends BaseMvpAppActivity<IBaseView, MinePresenterImpl> implements IBuQianKaView {


    private static final String TAG = "BuQianKaMessageActivity";
    @BindView(R.id.refresh_layout_sing_in)
    SmartRefreshLayout mRefreshLayoutSingIn;
    @BindView(R.id.rv_sing_in_list)
    RecyclerView mRvSingInList;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_sing_in_card_num)
    TextView mTevSingInCardNum;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.tev_title_rule)
    TextView tev_title_rule;
    @BindView(R.id.layout_top_bar)
    LinearLayout mLayoutTopBar;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.tev_sing_in)
    TextView mTevSingIn;
    @BindView(R.id.tev_no_data)
    TextView tev_no_data;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;


    /**
     * All items loaded so far across pages; after each page the adapter is refilled from this
     * whole list.
     */
    private List<BuQianKaListBean.DataBean.ListBeanX.ListBean> mListBeans;
    private BuQianKaAdapter mBuQianKaAdapter;
    /**
     * True when the pending request came from a refresh or the first load, false for load-more; it
     * picks which spinner to stop on success, error or no network.
     */
    private boolean isRefresh;
    private LinearLayoutManager layoutManager;
    /**
     * The next page to request, starting at 1; a refresh resets it to 1 and each non-empty page
     * sets it to that page's number plus one.
     */
    private int currentPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buqianka_message);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Left empty, so presenter calls to show or hide loading have no visible effect; the refresh
     * layout's own header and footer show progress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        // Created first because the initial getBuQianKaList call at the end of this method uses
        // it.
        presenter = initPresenter();

        mListBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSingInList.setLayoutManager(linearLayoutManager);
        mRvSingInList.setItemAnimator(new DefaultItemAnimator());
        mBuQianKaAdapter = new BuQianKaAdapter(this);
        mRvSingInList.setAdapter(mBuQianKaAdapter);

        mRefreshLayoutSingIn.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isRefresh = false;
                // The inherited isRefrenshClicken flag stays false while a request is pending; it
                // is set back to true one second after a successful response.
                isRefrenshClicken = false;
                // Load-more keeps currentPage from the last successful page instead of resetting
                // it.
                getBuQianKaList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG,"onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                currentPage = 1;
                getBuQianKaList();
            }
        });

        // The first load is treated as a refresh of page 1, so on success it stops the refresh
        // header rather than the footer.
        isRefresh = true;
        isRefrenshClicken = false;
        currentPage = 1;
        getBuQianKaList();

    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status bar height so the transparent top bar sits below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusHeight(this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar,R.color.colorTransparentA);
    }

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(this,this);
    }

    /*
     *  获取补签卡列表数据
     * */
    private void getBuQianKaList() {
        // When offline, no request is sent; the user gets a toast and the active spinner is
        // stopped so it does not hang.
        if (Okhttp3Manager.isNetworkAvailable(this)){
            url = "http://server.example:2202/hdFlow/userReSignList";
            bodyParams.clear();
            bodyParams.put("userId",mineApplication.getUserId_2());
            bodyParams.put("currentPage",currentPage+"");
            // The page size is fixed at 10 items per request.
            bodyParams.put("showCount","10");
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The plaintext parameters are replaced by one "data" entry holding the
                // ciphertext, which is all the presenter receives.
                bodyParams.clear();
                bodyParams.put("data",dataEncrypt);
                // Decrypts the payload again only so the round trip appears in the log.
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getBuQianKaList(url,bodyParams);
            } catch (Exception e) {
                // If encryption throws, only the stack trace is printed and no request is made.
                e.printStackTrace();
            }
        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh){
                mRefreshLayoutSingIn.finishRefresh();
            }else {
                mRefreshLayoutSingIn.finishLoadMore();
            }
        }
    }

    @Override
    public void getBuQianKaListSuccess(BuQianKaListBean bean) {
        // If any level of the nested response is null, nothing on screen changes.
        if (bean!=null
                && bean.getData()!=null
                && bean.getData().getList()!=null
                && bean.getData().getList().getList()!=null){
            mTevSingInCardNum.setText(""+bean.getData().getNum());
            if (bean.getData().getList().getList()!=null&&bean.getData().getList().getList().size()>0){
                // Page 1 replaces the list and later pages append to it. For example, a refresh
                // that returns page 1 with 10 items leaves 10 items and currentPage 2, and a
                // load-more that returns page 2 with 4 items gives 14 items and currentPage 3.
                if (bean.getData().getList().getPageNum()==1){
                    mListBeans.clear();
                }
                currentPage = bean.getData().getList().getPageNum()+1;
                mListBeans.addAll(bean.getData().getList().getList());
                mBuQianKaAdapter.clearData();
                mBuQianKaAdapter.addAllData(mListBeans);
                tev_no_data.setVisibility(View.GONE);
            }else if (bean.getData().getList().getList()==null||bean.getData().getList().getList().size()==0){
                if (bean.getData().getList().getPageNum()==1){
                    mBuQianKaAdapter.clearData();
                    tev_no_data.setVisibility(View.VISIBLE);
                }else {
                    tev_no_data.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }

            // Stops whichever spinner this request started, based on isRefresh.
            if (isRefresh){
                mRefreshLayoutSingIn.finishRefresh();
            }else {
                mRefreshLayoutSingIn.finishLoadMore();
            }
            HandlerMessage.getInstance();
            // Sets isRefrenshClicken back to true on the main handler one second after the
            // response is handled.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            },1000);
        }
    }

    @Override
    public void getBuQianKaListError(String message) {
        // Does nothing once the activity is finishing, so no spinner, dialog or toast is touched
        // on a closing screen.
        if (!isFinishing()){
            if (isRefresh){
                mRefreshLayoutSingIn.finishRefresh();
            }else {
                mRefreshLayoutSingIn.finishLoadMore();
            }
            // An empty message only stops the spinner; "-1" opens the logout dialog and any other
            // text is shown as a toast.
            if (!TextUtils.isEmpty(message)) {
                if ("-1".equals(message)) {
                    AlertDialogManager.showLogOutAlertDialog(this);
                } else {
                    showToast(message);
                }
            }
        }

    }

    /**
     * Back closes this screen, the rule link opens the rules popup and the sign-in link opens
     * SinginMessageActivity.
     */
    @OnClick({R.id.layout_back, R.id.tev_title_rule,R.id.tev_sing_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_title_rule:
                startActivity(BuQianKaMessageRulePopupActivity.class);
                break;
            case R.id.tev_sing_in:
                startActivity(SinginMessageActivity.class);
                break;
        }
    }
}
