/*
 * Screen for binding a sub-account. On each resume it asks the server for the user's binding state
 * and shows one of three sections: an add form, a transfer panel with the balance, or a list of
 * bound accounts. Every request is built the same way: the user id goes into the shared
 * bodyParams, the map is turned into JSON and AES-encrypted, and only the cipher text is sent,
 * under "data", through the presenter. The presenter calls back here on the main thread with
 * success or error, and the success handlers decide which views become visible. Submitting the add
 * form reports the new state the same way.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.adapter.ZhanghaoListAdapter;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.bean.ZHBDBean;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.presenter.ZHBDPresenterImpl;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.view.IZHBDView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 子账号绑定
 */
public class ZHBDActivity extends BaseMvpAppActivity<IBaseView, ZHBDPresenterImpl> implements IZHBDView {
    
    private static final String TAG = "ZHBDActivity";
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.rv_zi_zhanghao_list)
    RecyclerView mRvZiZhanghaoList;
    
    @BindView(R.id.et_mu_zhanghao)
    EditText mEtMuZhanghao;
    @BindView(R.id.et_mu_password)
    EditText mEtMuPassword;
    @BindView(R.id.layout_add_mu)
    LinearLayout mLayoutAddMu;
    @BindView(R.id.tv_zhuanzhang_phone)
    TextView mTvZhuanzhangPhone;
    @BindView(R.id.layout_zhuanzhang_phone)
    LinearLayout mLayoutZhuanzhangPhone;
    @BindView(R.id.tev_zhuanzhang_btn)
    TextView mTevZhuanzhangBtn;
    @BindView(R.id.tev_tijiao_btn)
    TextView mTevTijiaoBtn;
    /**
     * Fed from mListBeans; rebuilt from the server list whenever state 2 is reported.
     */
    private ZhanghaoListAdapter mZhanghaoListAdapter;
    /**
     * Local copy of the bound-account rows, kept in step with the adapter by clearing both before
     * each refill.
     */
    private List<ZHBDBean.DataBean.ListBean> mListBeans;
    @BindView(R.id.tev_mine_hd_num)
    TextView tev_mine_hd_num;
    @BindView(R.id.layout_mine_hd)
    LinearLayout layout_mine_hd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before initViews, which uses the bound
        // views; the presenter is created last, in initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanghao_bangding);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the binding state on every resume, including the first one after onCreate, so
        // returning from the transfer screen shows current data.
        getZhuanghaoMessage();
    }

    @Override
    public void showLoading() {
        // loadView is the full-screen overlay added in initViews; the presenter shows and starts
        // it before each request.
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
        presenter = initPresenter();
    }
    
    @Override
    protected void initViews() {
        // The overlay fills the content area and centres the loading view above the layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);

        // Sizes the spacer view to the status bar height and gives it the same colour as the top
        // bar.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params1);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        
        setTopBar(mTopbar,R.color.colorWhiteA);
        
        // Every section starts hidden until the first binding reply chooses which one to show.
        initZhView();

        mListBeans = new ArrayList<ZHBDBean.DataBean.ListBean>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRvZiZhanghaoList.setLayoutManager(layoutManager);
        mRvZiZhanghaoList.setItemAnimator(new DefaultItemAnimator());
        mZhanghaoListAdapter = new ZhanghaoListAdapter(this);
        mRvZiZhanghaoList.setAdapter(mZhanghaoListAdapter);
        // The adapter starts with the empty list; rows arrive only in the state 2 branch of the
        // fetch reply.
        mZhanghaoListAdapter.addAllData(mListBeans);
        
    }

    /**
     * Hides every state-dependent section; each reply handler calls it first so a section from an
     * earlier state never stays visible.
     */
    private void initZhView() {
        layout_mine_hd.setVisibility(View.GONE);
        mRvZiZhanghaoList.setVisibility(View.GONE);

        mLayoutAddMu.setVisibility(View.GONE);
        mLayoutZhuanzhangPhone.setVisibility(View.GONE);
        mTevZhuanzhangBtn.setVisibility(View.GONE);
        mTevTijiaoBtn.setVisibility(View.GONE);
    }

    @Override
    protected ZHBDPresenterImpl initPresenter() {
        return new ZHBDPresenterImpl(this, this);
    }
    
    @OnClick({R.id.layout_back, R.id.tev_zhuanzhang_btn, R.id.tev_tijiao_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_zhuanzhang_btn:
                // Opens the transfer screen; on return, onResume fetches the binding state again.
                startActivity(ZZActivity.class);
                break;
            case R.id.tev_tijiao_btn:
                // Submit sends the add form; the reply goes to putMuZhanghaoSuccess or
                // putMuZhanghaoError.
                putMuZhanghao();
                break;

            default:
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void initUserInfo() {
        //获取网络状态
        boolean flag = Okhttp3Manager.isNetworkAvailable(this);
        // Only this request checks the network first; without a connection it shows a toast and
        // sends nothing.
        if (flag) {
            url = "http://api.example:2202/hdUser/v2/getUserById";
            //清空之前数据
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                //AES 加密
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                //清空之前数据
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                //获取数据
                presenter.userInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 获取子账号绑定信息
     */
    private void getZhuanghaoMessage() {
        // Unlike initUserInfo, this fetch has no network check before sending.
        url = "http://api.example:2202/xchCurrencyConvert/getUserBind";
        //清空之前数据
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            //AES 加密
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            //清空之前数据
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
            //获取数据
            presenter.getZhuanghaoMessage(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 新增子账号
     */
    private void putMuZhanghao() {
        url = "http://api.example:2202/xchCurrencyConvert/setUserBind";
        //清空之前数据
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // The account is checked before the password, so with both empty only the account toast
        // appears and nothing is sent.
        if (!TextUtils.isEmpty(mEtMuZhanghao.getText().toString())) {
            bodyParams.put("userName", mEtMuZhanghao.getText().toString());
            if (!TextUtils.isEmpty(mEtMuPassword.getText().toString())) {
                bodyParams.put("password", mEtMuPassword.getText().toString());
                // the plain body holds the password, so it is not logged
                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                try {
                    //AES 加密
                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                    //清空之前数据
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    //获取数据
                    presenter.putMuZhanghao(url, bodyParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastManager.show("请填写密码！");
            }
        } else {
            ToastManager.show("请填写账号！");
        }
    }

    /**
     * 获取子账号绑定信息成功
     * @param bean
     */
    @Override
    public void getZhuanghaoMessageSuccess(ZHBDBean bean) {
        // A null bean or null data leaves the screen as it was.
        if (bean != null && bean.getData() != null) {
            initZhView();
            // The state picks the section. State 0 shows the add form and the submit button. State
            // 1 shows the balance, the transfer phone and button, then loads the user info for the
            // balance. State 2 shows the bound-account list. Any other state leaves every section
            // hidden after initZhView.
            switch (bean.getData().getState()){
                case 0://关闭
                    mLayoutAddMu.setVisibility(View.VISIBLE);
                    mTevTijiaoBtn.setVisibility(View.VISIBLE);
                    break;
                case 1://已绑定,转账
                    layout_mine_hd.setVisibility(View.VISIBLE);
                    mLayoutZhuanzhangPhone.setVisibility(View.VISIBLE);
                    mTevZhuanzhangBtn.setVisibility(View.VISIBLE);
                    // An empty phone keeps whatever text the view already had.
                    if (!TextUtils.isEmpty(bean.getData().getSuperPhone())) {
                        mTvZhuanzhangPhone.setText(bean.getData().getSuperPhone());
                    }
                    // Starts a second request, whose reply fills tev_mine_hd_num in
                    // userInfoSuccess.
                    initUserInfo();
                    break;
                case 2://绑定
                    mRvZiZhanghaoList.setVisibility(View.VISIBLE);
                    // Both the local list and the adapter are cleared first; with a null or empty
                    // server list, the list is visible but shows no rows.
                    mListBeans.clear();
                    mZhanghaoListAdapter.clearData();
                    if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        mListBeans.addAll(bean.getData().getList());
                        mZhanghaoListAdapter.addAllData(mListBeans);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 获取子账号绑定信息失败
     * @param s
     */
    @Override
    public void getZhuanghaoMessageError(String s) {
        if (!this.isFinishing()) {
            // The error string "-1" opens the log-out dialog instead of a toast; nothing is shown
            // once the activity is finishing.
            if ("-1".equals(s)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(s);
            }
        }
    }

    /**
     * 新增子账号成功
     * @param bean
     */
    @Override
    public void putMuZhanghaoSuccess(ZHBDBean bean) {
        if (bean != null && bean.getData() != null) {
            // The server message is toasted before the sections are redrawn.
            ToastManager.show(bean.getMessage());
            initZhView();
            // Only states 0 and 1 re-show a section here; state 2 or any other state leaves every
            // section hidden after initZhView.
            switch (bean.getData().getState()){
                case 0://关闭
                    mLayoutAddMu.setVisibility(View.VISIBLE);
                    mTevTijiaoBtn.setVisibility(View.VISIBLE);
                    break;
                case 1://绑定
                    layout_mine_hd.setVisibility(View.VISIBLE);
                    mLayoutZhuanzhangPhone.setVisibility(View.VISIBLE);
                    mTevZhuanzhangBtn.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getData().getSuperPhone())) {
                        mTvZhuanzhangPhone.setText(bean.getData().getSuperPhone());
                    }
                    // As in the fetch handler, state 1 then loads the balance through
                    // initUserInfo.
                    initUserInfo();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 新增子账号失败
     * @param s
     */
    @Override
    public void putMuZhanghaoError(String s) {
        // Same handling as the fetch error: "-1" opens the log-out dialog, otherwise the message
        // is toasted.
        if (!this.isFinishing()) {
            if ("-1".equals(s)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(s);
            }
        }
    }

    /**
     * 获取用户信息成功
     * @param bean
     */
    @Override
    public void userInfoSuccess(UserInfoBean bean) {
        // Each level is null-checked, and if any is missing the balance text stays unchanged;
        // concatenating with an empty string turns the oil value into the text shown.
        if (bean != null && (bean.getData() != null) && (bean.getData().getUser() != null)) {
            //获去何币
            tev_mine_hd_num.setText("" + bean.getData().getUser().getOil());
        }
    }

    /**
     * 获取用户信息失败
     * @param s
     */
    @Override

    public void userInfoError(String s) {
        // Same "-1" and finishing checks as the other error handlers.
        if (!this.isFinishing()) {
            if ("-1".equals(s)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(s);
            }
        }
    }

}
