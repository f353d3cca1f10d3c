/*
 * Shows a vertical list of music rules fetched from the server through MusicRulePresenterImpl.
 * initData creates the presenter, the list state and the adapter, then getMusicRuleUrl builds the
 * request: a userId map is turned into JSON, encrypted and sent as a single data field. The
 * presenter answers through getMusicRuleUrlSuccess, which replaces the list contents, or through
 * getMusicRuleUrlError, which shows a logout dialog or a toast. The adapter is released in
 * onDestroy.
 */
package com.drasavan.kingbeans.first_page.ui.rule;

import android.os.Bundle;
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
import com.drasavan.kingbeans.first_page.adapter.MusicRuleAdapter;
import com.drasavan.kingbeans.first_page.bean.MusiceRuleBean;
import com.drasavan.kingbeans.first_page.presenter.rule.MusicRulePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IMusicRuleView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MusicRuleActivity extends BaseMvpAppActivity<IBaseView, MusicRulePresenterImpl> implements IMusicRuleView {

    private static final String TAG = "MusicRuleActivity";

    //自定义顶部
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private MusicRuleAdapter mMusicRuleAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the items from the last successful response; each success clears and refills it rather
     * than appending to it.
     */
    private List<MusiceRuleBean.DataBean> mDataBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_rule);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The presenter has to exist before the call to getMusicRuleUrl at the end of this method,
        // which uses it.
        presenter = initPresenter();

        // Created before the request is sent so the success callback always has a list to clear.
        mDataBeans = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // 设置item动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mMusicRuleAdapter = new MusicRuleAdapter(this);
        mRecyclerView.setAdapter(mMusicRuleAdapter);

        getMusicRuleUrl();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void getMusicRuleUrl() {

        //先判断有无网络
        boolean networkAvailable = Okhttp3Manager.isNetworkAvailable(this);
        if (networkAvailable) {
            /**
             * 此处实现MVP模式加载网络类型数据
             *
             */
            //接口地址
            url = "http://server.example:2202/appIndex/getPlaudio";
            // bodyParams is a shared map, so it is emptied first to keep keys from an earlier
            // request out of this one.
            bodyParams.clear();
            //基础参数
            String userId = mineApplication.getUserId_2();
            bodyParams.put("userId", userId);

            //把bodyParams转换成json字符串
            String mapToJsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "getSpellShopList*****" + mapToJsonStr);

            try {

                //将json字符串加密
                String encrypt = AESManager.aesEncrypt(mapToJsonStr);
                LogManager.i(TAG, "getSpellShopList*****" + encrypt);
                // The plain userId entry is removed so the request body carries only the encrypted
                // JSON under the data key; for example, {userId} becomes {data: ciphertext}.
                bodyParams.clear();

                bodyParams.put("data", encrypt);
                String decrypt = AESManager.aesDecrypt(encrypt);
                LogManager.i(TAG,"getSpellShopList*****"+decrypt);

                presenter.getMusicRuleUrl(url, bodyParams);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getMusicRuleUrlSuccess(MusiceRuleBean musiceRuleBean) {

        // A null response or a null data list is ignored, leaving the current rows in place.
        if (null != musiceRuleBean && null != musiceRuleBean.getData()) {
            // Both the backing list and the adapter are cleared first, so a second success with 2
            // items after one with 3 leaves 2 rows, not 5.
            mDataBeans.clear();
            mMusicRuleAdapter.clearData();

            List<MusiceRuleBean.DataBean> data = musiceRuleBean.getData();
            mDataBeans.addAll(data);

            mMusicRuleAdapter.addAllData(mDataBeans);

        }
    }

    @Override
    public void getMusicRuleUrlError(String errorMessage) {
        if (!isFinishing()) {

            // The exact message -1 triggers the logout dialog; any other message is shown as a
            // toast.
            if ("-1".equals(errorMessage)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMessage);
            }
        }
    }

    @Override
    protected void initViews() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @Override
    protected MusicRulePresenterImpl initPresenter() {
        return new MusicRulePresenterImpl(this,this);
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is null if initData never ran, so it is released only when it was created.
        if (mMusicRuleAdapter != null) {
            mMusicRuleAdapter.onDestroy();
        }
    }

}
