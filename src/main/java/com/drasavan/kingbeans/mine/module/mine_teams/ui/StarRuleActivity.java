/*
 * Shows the star-rule list of the team section. On creation it binds views, adds the loading
 * overlay, creates the presenter, sets up the top bar and a vertical RecyclerView, and then sends
 * one page request. The request body is built as a map, turned into JSON, AES-encrypted and sent
 * through the presenter as a single "data" entry, and the presenter reports back through
 * starRuleSuccess or starRuleError. A non-empty result replaces the adapter's contents, while a
 * null or empty one swaps the list for a no-data text. Tapping the back area finishes the
 * activity.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.ui;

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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.mine_teams.adapter.StarRuleAdapter;
import com.drasavan.kingbeans.mine.module.mine_teams.bean.StarRuleBean;
import com.drasavan.kingbeans.mine.module.mine_teams.presenter.MineTeamsPresenterImpl;
import com.drasavan.kingbeans.mine.module.mine_teams.view.IStarRuleView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

/**
 * 我的团队——星级规则列表界面
 */
public class StarRuleActivity extends BaseMvpAppActivity<IBaseView, MineTeamsPresenterImpl>
        implements IStarRuleView {
    private static final String TAG = "StarRuleActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.star_rule_recycler_view)
    RecyclerView starRuleRecyclerView;
    private StarRuleAdapter starRuleAdapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    /**
     * Page number sent with the request; it is set to 1 in initData and never changed in this
     * class, so each load asks for the first page of 10.
     */
    private int currentPage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind looks up every @BindView id, and
        // initData must run before initLoadData because the request goes through the presenter
        // created there.
        setContentView(R.layout.activity_star_rule);
        ButterKnife.bind(this);
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The loading view is added over the content, filling the window and centred, so
        // showLoading and hideLoading can cover the list while a request runs.
        addContentView(loadView, layoutParams);
        currentPage = 1;


        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        initAdapter();
    }

    @Override
    protected MineTeamsPresenterImpl initPresenter() {
        return new MineTeamsPresenterImpl(this,this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        initStarRule();
    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(this);
        // The list is vertical, and the adapter starts empty; only starRuleSuccess fills it.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        starRuleRecyclerView.setLayoutManager(layoutManager);
        starRuleRecyclerView.setItemAnimator(new DefaultItemAnimator());
        starRuleAdapter = new StarRuleAdapter(this);
        starRuleRecyclerView.setAdapter(starRuleAdapter);

    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so the presenter can call this from a network thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void starRuleSuccess(final List<StarRuleBean.DataBean> dataList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null and an empty list are treated alike: the list is hidden and the no-data
                // text shown, while the adapter keeps whatever rows it held before.
                if (dataList==null||dataList.size()<=0){
                    starRuleRecyclerView.setVisibility(View.GONE);
                    tevNoData.setVisibility(View.VISIBLE);
                }else {
                    starRuleRecyclerView.setVisibility(View.VISIBLE);
                    tevNoData.setVisibility(View.GONE);
                    // Clearing before adding makes each response replace the rows rather than
                    // append to them; for example, two responses of 10 items leave 10 rows, not
                    // 20.
                    starRuleAdapter.clearData();
                    starRuleAdapter.addAllData(dataList);
                }
            }
        });
    }

    @Override
    public void starRuleError(String msg) {
        // No feedback is given once the activity is finishing, so no dialog is attached to a
        // window that is going away.
        if (!isFinishing()) {
            // A message of exactly "-1" opens the log-out dialog instead of a toast; any other
            // message, including null, is passed to showToast.
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }


    /**
     * 请求星级规则列表
     */
    private void initStarRule() {
        // Without a network, no request is made and only a toast is shown, leaving the list and
        // the no-data text as they were.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdRule/getStarRule";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Numbers are sent as strings, so with currentPage at 1 the JSON holds userId plus
            // "currentPage": "1" and "showCount": "10".
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("showCount", "" + 10);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The plain fields are removed, so the request carries only the encrypted JSON
                // under the single key "data".
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The ciphertext is decrypted again only to be logged; the decrypted text is not
                // sent.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.starRule(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));

        }
    }


    /**
     * Bound to the back area; closes this screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }
}
