/*
 * Shows the user's current level and contribution value above a list of level rules. On creation
 * it binds the views, creates the presenter and sets up the list. It then asks the presenter for
 * user data and sends an AES-encrypted request for the first 20 rules. User data fills the two
 * header texts, and the rule reply replaces the list contents on the UI thread. The end text opens
 * the contribution history screen.
 */
package com.drasavan.kingbeans.mine.module.member_level.ui;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.member_level.adapter.MemberLevelAdapter;
import com.drasavan.kingbeans.mine.module.member_level.bean.MemberLevelBean;
import com.drasavan.kingbeans.mine.module.member_level.presenter.MemberLevelPresenterImpl;
import com.drasavan.kingbeans.mine.module.member_level.view.IMemberLevelView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

/**
 * 贡献值等级
 */
public class MemberLevelActivity extends BaseMvpAppActivity<IBaseView, MemberLevelPresenterImpl>
        implements IMemberLevelView {
    private static final String TAG = "MemberLevelActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_end)
    TextView tevEnd;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_current_member_level_tips)
    TextView tevCurrentMemberLevelTips;
    @BindView(R.id.tev_current_member_level)
    TextView tevCurrentMemberLevel;
    @BindView(R.id.tev_current_contribution_value)
    TextView tevCurrentContributionValue;
    @BindView(R.id.layout_member_level)
    RelativeLayout layoutMemberLevel;
    @BindView(R.id.member_level_recyler_view)
    RecyclerView memberLevelRecylerView;

    private LinearLayoutManager layoutManager;
    private MemberLevelAdapter memberLevelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_member_level);
        ButterKnife.bind(this);

        // Runs in this order because initLoadData uses the presenter that initData creates, and
        // the replies fill the adapter that initViews sets up.
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Adds the shared loading view over the whole content area, centred, on top of the layout
        // that was just set.
        this.addContentView(loadView, layoutParams);

        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        initAdapter();
    }

    @Override
    protected MemberLevelPresenterImpl initPresenter() {
        return new MemberLevelPresenterImpl(this, this);
    }

    /**
     * Sends two independent requests, user data and level rules. Neither waits for the other, and
     * their replies may arrive in either order.
     */
    @Override
    protected void initLoadData() {
        super.initLoadData();

        presenter.queryUserData();
        initMemberLevel();
    }

    /**
     * 设置Adapter
     */
    private void initAdapter() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        memberLevelRecylerView.setLayoutManager(layoutManager);
        memberLevelRecylerView.setItemAnimator(new DefaultItemAnimator());
        memberLevelAdapter = new MemberLevelAdapter(this);
        memberLevelRecylerView.setAdapter(memberLevelAdapter);
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the header from the user record: the level text and the current value appended to its
     * localized label.
     */
    @Override
    public void queryUserDataSuccess(UserBean userBean) {
        // The level shown is one below the stored level, so a stored level of 3 displays "LV.2".
        tevCurrentMemberLevel.setText("LV." + (userBean.getLevel() - 1));
        tevCurrentContributionValue.setText(getResources().getString(R.string.current_contribution_value) + userBean.getContribute());
    }

    /**
     * A failed user-data query changes nothing, so the header texts stay as laid out.
     */
    @Override
    public void queryUserDataError(String msg) {

    }

    /**
     * The contents are replaced rather than appended, so each reply shows only its own rules; the
     * update is posted to the UI thread.
     */
    @Override
    public void memberLevelSuccess(List<MemberLevelBean.DataBean> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                memberLevelAdapter.clearData();
                memberLevelAdapter.addAllData(list);
            }
        });
    }

    /**
     * The message "-1" opens the log-out dialog, and any other message is shown as a toast.
     */
    @Override
    public void memberLevelError(String msg) {
        if ("-1".equals(msg)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogManager.showLogOutAlertDialog(MemberLevelActivity.this);
                }
            });
        } else {
            showToast(msg);
        }
    }

    /**
     * 请求会员等级
     */
    private void initMemberLevel() {
        // With no network it only toasts. With no stored user id it returns without a message or a
        // request.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String userIdStr = mineApplication.getUserId_2();
            if (userIdStr == null || "".equals(userIdStr))
                return;

            url = "http://server.example:2202/hdRule/getLevelRule";
            // bodyParams is a shared field, so it is cleared before the plain fields are added and
            // again before only the encrypted payload is put back.
            bodyParams.clear();
            bodyParams.put("userId", userIdStr);
            // Always asks for page 1 with 20 entries, so no rules beyond the first 20 are
            // requested.
            bodyParams.put("currentPage", "1");
            bodyParams.put("showCount", "20");

            // The plain fields are turned into JSON and encrypted, and the request carries only a
            // single "data" entry holding the ciphertext.
            String jsonDataStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDataStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDataStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // Decrypted again only to log it next to the plain JSON; the result is not sent.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.memberLevel(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The back layout closes this screen, and the end text opens
     * ContributionsValueTurnoverActivity, whose own end text leads on to the rules screen.
     */
    @OnClick({R.id.layout_back, R.id.tev_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.tev_end:
                // 贡献值流水
                startActivity(ContributionsValueTurnoverActivity.class);
                break;
        }
    }
}
