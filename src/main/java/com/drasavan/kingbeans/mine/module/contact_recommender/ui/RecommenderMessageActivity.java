/*
 * Shows the message thread between the signed-in user and one recipient, loads it page by page
 * from the server, and posts new messages. Each request body is turned into JSON, AES-encrypted
 * and sent under a single "data" key through the presenter. The presenter reports back through the
 * initReplyList and commitContact success and error callbacks. Each arriving page is reversed and
 * placed in front of the rows already in list, and the whole list is then handed to the adapter. A
 * Handler schedules a reload ten seconds after each handled response, and touching outside the
 * input box collapses the editor and hides the keyboard.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.drasavan.kingbeans.mine.module.contact_recommender.adapter.MineReplyAdapter;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineReplyListBean;
import com.drasavan.kingbeans.mine.module.contact_recommender.presenter.ContactRecommenderPresenterImpl;
import com.drasavan.kingbeans.mine.module.contact_recommender.view.IRecommenderMessageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecommenderMessageActivity extends BaseMvpAppActivity<IBaseView, ContactRecommenderPresenterImpl> implements IRecommenderMessageView {
    private static final String TAG = "RecommenderMessageActivity";

    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.recommender_recycler_view)
    RecyclerView mRecommenderRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.et_contact_commit_content)
    EditText mEtContactCommitContent;
    @BindView(R.id.tev_contact_commit)
    ImageView mTevContactCommit;
    @BindView(R.id.tev_contact_commit_content)
    TextView mTevContactCommitContent;
    @BindView(R.id.tev_title)
    TextView tev_title;

    @BindView(R.id.nsv_recommender)
    NestedScrollView nsv_recommender;

    @BindView(R.id.layout_recommender)
    LinearLayout layout_recommender;

    /**
     * True when the current load came from resume, a send or the load-more gesture, so completion
     * calls finishLoadMore and scrolls to the bottom; false for pull-to-refresh and timed reloads,
     * which call finishRefresh.
     */
    private boolean isRefresh;
    private LinearLayoutManager layoutManager;
    private MineReplyAdapter mMineReplyAdapter;
    /**
     * Rows in display order; a success response either replaces this list (page 1) or puts the new
     * page in front of it.
     */
    private List<MineReplyListBean.DataBean.ContentBean> list;
    /**
     * Page number sent with the next request; reset to 1 for a fresh load, and set to the server's
     * reported page number plus one after a non-empty page.
     */
    private int currentPage;
    private String toId, toName;
    private Handler mHandler;
    /**
     * Timed reload posted on mHandler; it is removed before each repost and in onPause and
     * onDestroy, so at most one is pending.
     */
    private Runnable refrenshRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommender_message);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The runnable clears isRefresh so a timed reload ends with finishRefresh and no scroll,
        // and it reloads only while currentPage is 1; e.g. a response reporting page number 0
        // leaves currentPage at 1 and keeps the timer reloading, while page number 1 makes it 2
        // and the timer then does nothing.
        mHandler = new Handler();
        refrenshRunnable = new Runnable() {
            @Override
            public void run() {
                isRefresh = false;
                if (currentPage == 1) {
                    initReplyList();
                }
            }
        };
        presenter = initPresenter();
        isRefresh = true;
        currentPage = 1;

        // toId may arrive as a String or an int extra; e.g. an int extra 42 becomes "42", and with
        // neither present it becomes "0".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("toId"))) {
            toId = getIntent().getStringExtra("toId");
        } else {
            toId = getIntent().getIntExtra("toId", 0) + "";
        }
        toName = isEmpty(getIntent().getStringExtra("toName"));
        tev_title.setText(toName);
    }

    @Override
    protected void initViews() {
        // Adds the shared loading view as a full-screen overlay centred above the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        setTopBar(mTopbar, R.color.colorWhiteA);
        list = new ArrayList<>();
        // Vertical scrolling is disabled on the list itself, so the recycler view never scrolls;
        // scrollToBottom moves nsv_recommender instead.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecommenderRecyclerView.setLayoutManager(layoutManager);
        mRecommenderRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the signed-in user taken from the application's user info.
        mMineReplyAdapter = new MineReplyAdapter(this, mineApplication.getUserInfoJson().getUser());
        mRecommenderRecyclerView.setAdapter(mMineReplyAdapter);
        mMineReplyAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int groupPosition, View view) {
                int id = view.getId();

            }
        });

        // The bottom load-more gesture restarts from page 1 and later scrolls down, while the top
        // pull-to-refresh gesture requests the stored currentPage, whose rows success places above
        // the existing ones.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Cancels a pending timed reload so it cannot run alongside this fresh first-page
                // load.
                mHandler.removeCallbacks(refrenshRunnable);
                isRefresh = true;
                currentPage = 1;
                initReplyList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = false;
                initReplyList();
            }
        });

        mEtContactCommitContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send icon switches to its active image whenever the box holds any text and
                // back when it is emptied.
                if (!TextUtils.isEmpty(s)) {
                    mTevContactCommit.setImageResource(R.mipmap.icon_contact_commit_clicke_img);
                } else {
                    mTevContactCommit.setImageResource(R.mipmap.icon_contact_commit_close_img);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected ContactRecommenderPresenterImpl initPresenter() {
        return new ContactRecommenderPresenterImpl(this, this);
    }

    /**
     * Reloads page 1 each time the screen returns to the foreground, which also performs the first
     * load after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initBtn();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the timed reload while the screen is hidden; onResume starts a fresh load that
        // schedules it again.
        mHandler.removeCallbacks(refrenshRunnable);
    }

    /**
     * Shared reset-and-load used by onResume and after a successful send: page 1 with isRefresh
     * true, so the result replaces list and scrolls to the bottom.
     */
    private void initBtn() {
        isRefresh = true;
        currentPage = 1;
        initReplyList();
    }

    /**
     * 点击屏幕任意区域隐藏输入法
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can ask for the keyboard to be hidden; null or any other view
        // returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Compares raw screen coordinates against the box's window location with strict
            // bounds, so a touch exactly on an edge counts as outside.
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void initReplyList() {
        // Without a network nothing is sent; a toast is shown and the refresh layout is told to
        // finish so its spinner stops.
        boolean networkAvailable = Okhttp3Manager.isNetworkAvailable(this);
        if (networkAvailable) {
            url = "http://server.example:2202/hdMsgReply/getMessage";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("toId", toId);//用户id
            bodyParams.put("currentPage", currentPage + "");
            // showCount fixes 20 messages per page.
            bodyParams.put("showCount", "20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // The plain JSON is encrypted and replaces all fields under a single "data" key;
                // the decrypted copy is only logged. An exception is printed and no request is
                // sent.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.initReplyList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // isRefresh picks which gesture to finish, matching the one that started this load.
            if (isRefresh) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }
        }
    }

    private void commitContact(String content) {
        // Same encrypted-body path as initReplyList; the sender's nickname, both ids, toName and
        // the text are sent, and success arrives in commitContactSuccess.
        boolean networkAvailable = Okhttp3Manager.isNetworkAvailable(this);
        if (networkAvailable) {
            url = "http://server.example:2202/hdMsgReply/saveMsgV2";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("formName", mineApplication.getUserInfoJson().getUser().getNickName());
            bodyParams.put("toId", toId);
            bodyParams.put("toName", toName);
            bodyParams.put("content", content);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.commitContact(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void initReplyListSuccess(MineReplyListBean mineReplyListBean) {
        // tevNoData is null once the views are unbound, so a response arriving after that is
        // ignored entirely, including the timer reschedule.
        if (tevNoData != null) {
            if (mineReplyListBean != null && mineReplyListBean.getData() != null) {
                if (mineReplyListBean.getData().getContent() != null && mineReplyListBean.getData().getContent().size() > 0) {
                    //倒序加入本页数据
                    List<MineReplyListBean.DataBean.ContentBean> lis = new ArrayList<>();
                    // e.g. a page [9, 8, 7] becomes [7, 8, 9]; on page 1 it replaces list,
                    // otherwise it goes in front of the existing rows, so [7, 8, 9] before [10,
                    // 11] gives [7, 8, 9, 10, 11].
                    for (int i = mineReplyListBean.getData().getContent().size() - 1; i >= 0; i--) {
                        lis.add(mineReplyListBean.getData().getContent().get(i));
                    }
                    if (currentPage == 1) {
                        list.clear();
                        list.addAll(lis);
                    } else {
                        List<MineReplyListBean.DataBean.ContentBean> lis2 = new ArrayList<>();
                        lis2.addAll(list);
                        list.clear();
                        list.addAll(lis);
                        list.addAll(lis2);
                    }
                    // The next page number comes from the server's pageable rather than from
                    // incrementing currentPage; e.g. a reported page 2 makes the next request ask
                    // for 3.
                    currentPage = mineReplyListBean.getData().getPageable().getPageNumber() + 1;
                    // The adapter is refilled from the whole of list, not only the new rows.
                    mMineReplyAdapter.clearData();
                    mMineReplyAdapter.addAllData(list);
                    tevNoData.setVisibility(View.GONE);
                    nsv_recommender.setVisibility(View.VISIBLE);
                } else if (mineReplyListBean.getData().getContent() == null || mineReplyListBean.getData().getContent().size() == 0) {
                    // An empty page with page number 0 means no messages at all and shows the
                    // empty-state text; an empty later page keeps the thread visible and only
                    // toasts that there is no more data.
                    if (mineReplyListBean.getData().getPageable().getPageNumber() == 0) {
                        mMineReplyAdapter.clearData();
                        tevNoData.setVisibility(View.VISIBLE);
                        nsv_recommender.setVisibility(View.GONE);
                    } else {
                        nsv_recommender.setVisibility(View.VISIBLE);
                        tevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            } else {
                // With no data block the choice rests on currentPage instead: 0 shows the empty
                // state, any other value keeps the thread visible and toasts.
                if (currentPage == 0) {
                    mMineReplyAdapter.clearData();
                    tevNoData.setVisibility(View.VISIBLE);
                    nsv_recommender.setVisibility(View.GONE);
                } else {
                    nsv_recommender.setVisibility(View.VISIBLE);
                    tevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            // Every handled response, empty or not, restarts the ten-second countdown for the
            // timed reload.
            mHandler.removeCallbacks(refrenshRunnable);
            mHandler.postDelayed(refrenshRunnable, 10000L);

            // Only isRefresh loads scroll to the newest message; pull-to-refresh keeps the
            // position so the rows placed above stay in view.
            if (isRefresh) {
                scrollToBottom(nsv_recommender, layout_recommender);
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }
        }
    }

    public void scrollToBottom(final NestedScrollView scroll, final View inner) {
        // The 500 ms delay lets the adapter lay out the new rows before fullScroll jumps to the
        // end.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(View.FOCUS_DOWN);
            }
        }, 500);
    }

    @Override
    public void initReplyListError(String error) {
        // Callbacks arriving while the activity is finishing are dropped; an error string of "-1"
        // shows the log-out dialog instead of a toast.
        if (!isFinishing()) {
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                if (isRefresh) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                showToast(error);
            }
        }
    }

    @Override
    public void commitContactSuccess(String msg) {
        // Clears the box and reloads page 1, so the sent message shows once the list scrolls to
        // the bottom.
        mEtContactCommitContent.setText("");
        initBtn();
    }

    @Override
    public void commitContactError(String error) {
        // Same "-1" handling as initReplyListError; no refresh layout is finished because sending
        // does not start one.
        if (!isFinishing()) {
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(error);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch-down is examined, and the event always goes on to super, so taps
        // still reach the views underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前拥有焦点的控件
            View v = getCurrentFocus();
            //判断用户点击屏幕的地方是不是输入框
            boolean isShouldHideInput = isShouldHideInput(v, ev);
            //获取系统输入法管理器
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //如果需要隐藏,点击的不是输入框区域
            if (isShouldHideInput) {
                //隐藏输入框
                v.clearFocus();
                // v is non-null here because isShouldHideInput returns true only for an EditText;
                // the editor collapses back to its text placeholder and the send icon is reset
                // before the keyboard is hidden for v's window.
                if (imm.isActive()) {
                    if (mEtContactCommitContent.isShown()) {
                        mEtContactCommitContent.setVisibility(View.GONE);
                        mTevContactCommitContent.setVisibility(View.VISIBLE);
                        mTevContactCommit.setImageResource(R.mipmap.icon_contact_commit_close_img);
                    }
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.layout_back, R.id.tev_contact_commit, R.id.tev_contact_commit_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.tev_contact_commit://提交
                // Empty text is refused with a hint toast and no request is sent.
                if (!TextUtils.isEmpty(mEtContactCommitContent.getText().toString())) {
                    commitContact(mEtContactCommitContent.getText().toString());
                } else {
                    showToast(getResources().getString(R.string.contact_commit_hint));
                }
                break;
            case R.id.tev_contact_commit_content://显示输入框
                // Swaps the placeholder for the real input box, focuses it and forces the keyboard
                // open; the send icon reflects any text already in the box.
                mEtContactCommitContent.setVisibility(View.VISIBLE);
                mTevContactCommitContent.setVisibility(View.GONE);
                //获取焦点
                mEtContactCommitContent.setFocusable(true);
                mEtContactCommitContent.setFocusableInTouchMode(true);
                mEtContactCommitContent.requestFocus();
                if (!TextUtils.isEmpty(mEtContactCommitContent.getText().toString())) {
                    mTevContactCommit.setImageResource(R.mipmap.icon_contact_commit_clicke_img);
                } else {
                    mTevContactCommit.setImageResource(R.mipmap.icon_contact_commit_close_img);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the timed reload so it cannot fire after the activity is destroyed.
        mHandler.removeCallbacks(refrenshRunnable);
    }
}
