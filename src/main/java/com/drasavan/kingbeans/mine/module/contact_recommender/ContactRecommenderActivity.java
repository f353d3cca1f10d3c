/*
 * Shows a paged, pull-to-refresh list of contacts fetched from the server, together with the
 * recommender's wx code and the user's own wx code. onResume and the refresh or load-more listener
 * set currentPage and isRefresh, then call initContactList. That method encrypts the request
 * parameters into bodyParams and hands them to the presenter. The presenter answers through
 * initContactListSuccess or initContactListError, which merge pages into list, update the two wx
 * fields and end the refresh indicator. Tapping a row opens a message screen for that contact, and
 * the add-recommender row opens one of two popups depending on whether a recommender code was
 * received.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.contact_recommender.adapter.MineContectAdapter;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineContactListBean;
import com.drasavan.kingbeans.mine.module.contact_recommender.presenter.ContactRecommenderPresenterImpl;
import com.drasavan.kingbeans.mine.module.contact_recommender.ui.RecommenderMessageActivity;
import com.drasavan.kingbeans.mine.module.contact_recommender.ui.SaveMineWxActivity;
import com.drasavan.kingbeans.mine.module.contact_recommender.view.IContactRecommenderView;
import com.drasavan.kingbeans.mine.module.mine_teams.MineTeamsActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IContactRecommenderView so that the presenter built in initPresenter can call back
 * into this activity with list and save results.
 */
public class ContactRecommenderActivity extends BaseMvpAppActivity<IBaseView, ContactRecommenderPresenterImpl> implements IContactRecommenderView{
    private static final String TAG = "ContactRecommenderActivity";

    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.tev_reply)
    TextView mTevReply;
    @BindView(R.id.layout_reply)
    RelativeLayout mLayoutReply;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_mine_wx)
    TextView tev_mine_wx;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.recommender_recycler_view)
    RecyclerView mRecommenderRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_add_recommender_wx)
    RelativeLayout mLayoutAddRecommenderWx;
    @BindView(R.id.layout_save_recommender_wx)
    RelativeLayout mLayoutSaveRecommenderWx;
    //推荐人微信弹框
    public CommonPopupWindow copyRecommenderWxWindow;
    /**
     * Views inside the layout of copyRecommenderWxWindow; they are assigned in that window's
     * initEvent, and showRecommenderWxWindows writes the recommender code into tev_recommender_wx.
     */
    private  TextView tev_recommender_wx;
    private  TextView tev_cancel_recommender_wx;
    private  TextView tev_copy_recommender_wx;
    /**
     * Popup shown instead of the copy popup when no recommender wx code is known; both of its
     * buttons only dismiss it.
     */
    public CommonPopupWindow noRecommenderWxWindow;
    private LinearLayoutManager layoutManager;
    /**
     * Contacts accumulated across loaded pages. The adapter is refilled from this list after each
     * page and item clicks index into it, so its order must match the adapter's rows.
     */
    private List<MineContactListBean.DataBean.PageInfoBean.ListBean>list;
    private MineContectAdapter mMineContectAdapter;
    /**
     * Page number to request next: it is reset to 1 on refresh and on resume, then set to the
     * server's pageNum plus one after each non-empty page.
     */
    private int currentPage;
    //是否刷新
    private boolean isRefresh;
    //邀请者微信号
    private String  conmmenderWx;
    /**
     * The user's own wx code from the last successful load; it is shown in tev_mine_wx and passed
     * on to SaveMineWxActivity.
     */
    private String mineWx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_recommender);
        // Views must be bound before initViews uses them. The presenter is created in initData,
        // and the first list request waits until onResume, after both of these have run.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Only creates the presenter; nothing is fetched here, because onResume triggers the first
        // load.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        // Adds the inherited loadView over the content as a full-screen, centred overlay that
        // showLoading and hideLoading toggle.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity= Gravity.CENTER;
        addContentView(loadView,layoutParams);

        setTopBar(mTopbar,R.color.colorWhiteA);
        list = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        /*设置线性显示*/
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecommenderRecyclerView.setLayoutManager(layoutManager);
        mRecommenderRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the current user object taken from the user info the application
        // has stored.
        mMineContectAdapter = new MineContectAdapter(this,mineApplication.getUserInfoJson().getUser());
        mRecommenderRecyclerView.setAdapter(mMineContectAdapter);
        mMineContectAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Positions outside list are ignored, so a stale click cannot throw
                // IndexOutOfBoundsException.
                if(list.size()>position){
                    int toId = list.get(position).getUserId();
                    String  toName ;
                    //优先显示昵称\其次为手机号\（手机号加密）\没有显示***
                    if(!TextUtils.isEmpty(list.get(position).getNickName())){
                        toName = list.get(position).getNickName();
                    }else if(!TextUtils.isEmpty(list.get(position).getPhone())){
                        // Only 11-character phone numbers are masked, keeping the first 3 and the
                        // last 4 characters: 13812345678 becomes 138****5678. Numbers of any other
                        // length are shown unmasked.
                        if(list.get(position).getPhone().length()==11){
                            String phone = list.get(position).getPhone();
                            toName = phone.substring(0,3)+"****"+phone.substring(phone.length()-4,phone.length());
                        }else {
                            toName = list.get(position).getPhone();
                        }
                    }else {
                        toName = "***********";
                    }
                    // The contact's user id and display name go to RecommenderMessageActivity as
                    // the toId and toName extras.
                    Intent intent = new Intent(ContactRecommenderActivity.this, RecommenderMessageActivity.class);
                    intent.putExtra("toId",toId);
                    intent.putExtra("toName",toName);
                    startActivity(intent);
                }
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps currentPage as the previous success left it, so it fetches the
                // next page. Setting isRefresh to false makes the callbacks finish the load-more
                // indicator rather than the refresh indicator.
                isRefresh=false;
                initContactList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG,"onRefresh");
                // Refresh restarts from page 1; because currentPage is 1, the success callback
                // clears list before adding the new page.
                currentPage=1;
                isRefresh=true;
                initContactList();
            }
        });
        // Both popups are built once here and then reused; the show methods only check that a
        // popup exists and is not already showing.
        initPopuopWindows();

    }

    @Override
    protected ContactRecommenderPresenterImpl initPresenter() {
        // The activity serves the presenter both as its context and as its view callback.
        return new ContactRecommenderPresenterImpl(this,this);
    }


    @OnClick({R.id.layout_back, R.id.layout_reply,R.id.layout_add_recommender_wx,R.id.layout_save_recommender_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_reply:
                startActivity(MineTeamsActivity.class);
                break;
            case R.id.layout_add_recommender_wx:
                // conmmenderWx comes from the last successful list response. Before any response
                // it is null, so the no-recommender popup is shown.
                if(TextUtils.isEmpty(conmmenderWx)){
                    showNoRecommenderWxWindows();
                }else {
                    showRecommenderWxWindows();
                }
                break;
            case R.id.layout_save_recommender_wx:
                Intent intent = new Intent(this,SaveMineWxActivity.class);
                // Passes the user's current code through the inherited isEmpty helper and sends
                // the result as the mineWx extra.
                intent.putExtra("mineWx",isEmpty(mineWx));
                startActivity(intent);
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen becomes visible, including the first time after
        // onCreate, so the list is fetched again after returning from SaveMineWxActivity or a
        // message screen.
        currentPage=1;
        isRefresh=true;
        initContactList();
    }

    private  void  initPopuopWindows(){
        //复制推荐人微信号，创建popuwindows
        copyRecommenderWxWindow = new CommonPopupWindow(this,R.layout.popup_window_search_recommender_wx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews(){
            }

            @Override
            protected void initEvent() {
                final View contentView = getContentView();
                tev_recommender_wx = contentView.findViewById(R.id.tev_recommender_wx);
                tev_cancel_recommender_wx = contentView.findViewById(R.id.tev_cancel_recommender_wx);
                tev_copy_recommender_wx = contentView.findViewById(R.id.tev_copy_recommender_wx);

                tev_copy_recommender_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the recommender code held at the moment of the click onto the
                        // system clipboard, then closes the popup.
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", conmmenderWx);
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        showToast("复制成功！");
                        copyRecommenderWxWindow.getPopupWindow().dismiss();
                    }
                });
                tev_cancel_recommender_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copyRecommenderWxWindow.getPopupWindow().dismiss();
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Dismissing the popup, whether by a button or by an outside touch, restores full
                // opacity and clears the dim flag that showRecommenderWxWindows set on the
                // activity window.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //更改背景
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
        //显示推荐人没有微信号的时候，设置推荐人微信号的popuwindows
        noRecommenderWxWindow = new CommonPopupWindow(this,R.layout.popup_window_recommender_no_wx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews(){

            }

            @Override
            protected void initEvent() {
                final View contentView = getContentView();

                TextView tev_reply_cancel_recommender_wx = contentView.findViewById(R.id.tev_reply_cancel_recommender_wx);
                TextView tev_reply_recommender_wx = contentView.findViewById(R.id.tev_reply_recommender_wx);

                tev_reply_recommender_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noRecommenderWxWindow.getPopupWindow().dismiss();
                    }
                });
                tev_reply_cancel_recommender_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noRecommenderWxWindow.getPopupWindow().dismiss();
                    }
                });
            }
            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming applied by showNoRecommenderWxWindows whenever this popup
                // closes.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //更改背景
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    private void showRecommenderWxWindows(){
        if(copyRecommenderWxWindow!=null){
            PopupWindow popupWindow = copyRecommenderWxWindow.getPopupWindow();
            // The text is set on every call, even when the popup is already showing, so it
            // reflects the current conmmenderWx.
            tev_recommender_wx.setText("微信号："+conmmenderWx);
            if(!popupWindow.isShowing()){
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                // Outside touches dismiss the popup, which fires the dismiss listener that undoes
                // the dimming applied below.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                //设置背景半透明
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity behind the popup by halving the window alpha; the dismiss
                // listener in initPopuopWindows sets it back to 1.0.
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }

        }
    }
    private void showNoRecommenderWxWindows(){
        if(noRecommenderWxWindow!=null){
            PopupWindow popupWindow = noRecommenderWxWindow.getPopupWindow();
            if(!popupWindow.isShowing()){
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                // Shown centred over the decor view and dimmed in the same way as the copy popup;
                // its dismiss listener restores the window.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                //设置背景半透明
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    private void initContactList() {
        if(Okhttp3Manager.isNetworkAvailable(this)){
            // Requests one page of up to 20 contacts for the current user. The plain parameters
            // are serialised to JSON and AES-encrypted, then replace the map's contents as a
            // single data entry, which is the only body the presenter receives.
            url = "http://api.example:2202/hdMsgReply/getFriendList";
            // bodyParams is an inherited map that is refilled for each request, so it is cleared
            // before the plain parameters are added.
            bodyParams.clear();
            bodyParams.put("userId",mineApplication.getUserId_2());
            // inviteUser is concatenated with an empty string so that, like currentPage and
            // showCount, it is stored as a string.
            bodyParams.put("inviteUser",mineApplication.getUserInfoJson().getUser().getInviteUser()+"");
            bodyParams.put("currentPage",currentPage+"");
            bodyParams.put("showCount","20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                // After encryption the plain parameters are removed, so only the encrypted data
                // entry is sent.
                bodyParams.clear();
                bodyParams.put("data",dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG,"dataNew*****"+dataNew);
                presenter.initContactList(url,bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // Without a network no request is made, so the pending refresh or load-more indicator
            // is ended here, chosen by isRefresh.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if(isRefresh){
                mRefreshLayout.finishRefresh();
            }else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }
    private void saveMineWX(String wx) {
        if(Okhttp3Manager.isNetworkAvailable(this)){
            url = "http://api.example:2202/hdMsgReply/setWxCode";
            bodyParams.clear();
            bodyParams.put("userId",mineApplication.getUserId_2());
            bodyParams.put("code",wx);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data",dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG,"dataNew*****"+dataNew);
                presenter.saveMineWX(url,bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    @Override
    public void showLoading() {
        // Called by the presenter around a request; it makes the overlay added in initViews
        // visible and starts its animation.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // Stops the overlay animation and removes the overlay from layout with GONE.
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    public void initContactListSuccess(MineContactListBean bean) {
        // The whole update, including ending the indicator, is skipped when tevNoData is null.
        if(tevNoData!=null){

            // The two wx codes are updated from any response that carries data, even when its page
            // list is empty.
            if(bean!=null&&bean.getData()!=null){
                conmmenderWx = isEmpty(bean.getData().getInviteWxCode());
                mineWx = isEmpty(bean.getData().getMyWxCode());
                if(!TextUtils.isEmpty(mineWx)){
                    tev_mine_wx.setText("我的微信号："+mineWx);
                }else {
                    tev_mine_wx.setText("我的微信号：暂无");
                }
            }
            // A non-empty page is merged into list. A missing or empty list falls to the else
            // branch, which uses currentPage to tell a first page from a later one.
            if(bean!=null&&bean.getData()!=null&&bean.getData().getPageInfo()!=null&&bean.getData().getPageInfo().getList()!=null&&bean.getData().getPageInfo().getList().size()>0){
                //有数据
                if(bean.getData().getPageInfo().getList()!=null&&bean.getData().getPageInfo().getList().size()>0){
                    /*判断初始化数据还是加载数据*/
                    if(currentPage==1){//初始化数据
                        // currentPage is 1 only for a refresh or a resume, so the old rows are
                        // dropped before the first page is added.
                        list.clear();
                    }
                    // Advances to the page after the one the server returned: a pageNum of 2 sets
                    // currentPage to 3 for the next load-more.
                    currentPage = bean.getData().getPageInfo().getPageNum()+1;
                    list.addAll(bean.getData().getPageInfo().getList());
                    // The adapter is emptied and refilled with the whole accumulated list rather
                    // than having the new page appended.
                    mMineContectAdapter.clearData();
                    mMineContectAdapter.addAllData(list);
                    tevNoData.setVisibility(View.GONE);
                }else if(bean.getData().getPageInfo().getList()==null||bean.getData().getPageInfo().getList().size()==0){
                    //pageNum表示当前页数，并非总页数
                    if(bean.getData().getPageInfo().getPageNum()==1){
                        mMineContectAdapter.clearData();
                        tevNoData.setVisibility(View.VISIBLE);
                    }else {
                        tevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            }else {
                // An empty first page clears the adapter and shows the no-data label; an empty
                // later page keeps the existing rows and shows a no-more-data toast.
                if(currentPage==1){//刷新数据为空
                    mMineContectAdapter.clearData();
                    tevNoData.setVisibility(View.VISIBLE);
                }else {//加载数据为空
                    tevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }

            // Ends whichever indicator started this request, chosen by isRefresh.
            if(isRefresh){
                mRefreshLayout.finishRefresh();
            }else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }
    @Override
    public void initContactListError(String error) {
        // Does nothing once the activity is finishing.
        if(!isFinishing()){
            // The error string "-1" shows the log-out dialog instead of a toast; any other error
            // ends the pending indicator and is shown as a toast.
            if("-1".equals(error)){
                AlertDialogManager.showLogOutAlertDialog(this);
            }else {
                if(isRefresh){
                    mRefreshLayout.finishRefresh();
                }else {
                    mRefreshLayout.finishLoadMore();
                }
                showToast(error);
            }
        }
    }

    @Override
    public void saveMineWXSuccess(String successMsg) {
        // Shows the presenter's save message as a toast.
        showToast(successMsg);
    }

    @Override
    public void saveMineWXError(String errorMsg) {
        if(!isFinishing()){
            // As with the list error, "-1" opens the log-out dialog and any other message is shown
            // as a toast.
            if("-1".equals(errorMsg)){
                AlertDialogManager.showLogOutAlertDialog(this);
            }else {
                showToast(errorMsg);
            }
        }
    }
}
