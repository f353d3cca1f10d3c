/*
 * Shows the user's list of bound addresses in a RecyclerView and lets a row be unbound or, when
 * opened with type "1", handed back to the caller as a selection. Both server calls fill the
 * inherited bodyParams map, turn it into JSON, AES-encrypt it and send only the encrypted text as
 * a "data" field through the presenter. The presenter answers through the IChiaAddressBindListView
 * callbacks: list results rebuild mineList and the adapter together, and a successful unbind
 * reloads the list. The click handler reads rows from mineList by position, so mineList must stay
 * in the same order as the adapter's data.
 */
package com.drasavan.kingbeans.mine.module.chia_address.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.chia_address.adapter.ChiaAddressListAdapter;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;
import com.drasavan.kingbeans.mine.module.chia_address.presenter.ChiaAddressPresenterImpl;
import com.drasavan.kingbeans.mine.module.chia_address.view.IChiaAddressBindListView;
import com.drasavan.kingbeans.mine.module.xch.ui.ChiaTixianActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称 :ChiaAddressListActivity<br>
 * 类描述 :地址管理<br>
 */
public class ChiaAddressListActivity extends BaseMvpAppActivity<IBaseView, ChiaAddressPresenterImpl> implements IChiaAddressBindListView {

    private final static String TAG = "ChiaAddressListActivity";
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_title_one)
    TextView mTevTitleOne;
    @BindView(R.id.address_recycler_view)
    RecyclerView mAddressRecyclerView;

    /**
     * Defaults to "0" and is replaced by the "type" intent extra when that extra is non-empty;
     * only "1" changes what a row click does.
     */
    private String type;
    /**
     * True only when no non-empty "type" extra was passed; it is handed to the adapter through
     * setJieBang.
     */
    private boolean isJieBan;

    private LinearLayoutManager layoutManager;
    /**
     * Holds the same rows given to the adapter; click positions index into this list, so it must
     * be refilled whenever the adapter is.
     */
    private List<ChiaAddreessListBean.DataBean> mineList;
    private ChiaAddressListAdapter mChiaAddressListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initViews uses them, and initViews must create
        // mineList and the adapter before initData starts the request whose callback fills them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chia_address_list);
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
        // The presenter is created here because getChiaAddressList, called right after, uses it at
        // once.
        presenter = initPresenter();
        getChiaAddressList();
    }

    @Override
    protected void initViews() {
        setTopBar(mTopbar, R.color.colorWhiteA);
        // loadView is laid over the whole content and centered, so showLoading and hideLoading can
        // toggle it above the list.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);

        // Spacer sized to the status bar height, so the white bar fills the area behind the status
        // bar.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        type = "0";
        isJieBan = true;
        // Example: an extra type="1" gives type "1" and isJieBan false; no extra, or an empty one,
        // keeps type "0" and isJieBan true.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
            isJieBan = false;
        }
        mViewBar.setLayoutParams(layoutParams);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        mineList = new ArrayList<>();
        //RecyclerView布局管理
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAddressRecyclerView.setLayoutManager(layoutManager);
        //添加动画
        mAddressRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //adapter
        mChiaAddressListAdapter = new ChiaAddressListAdapter(this);
        mChiaAddressListAdapter.setJieBang(isJieBan);
        mAddressRecyclerView.setAdapter(mChiaAddressListAdapter);
        //posttion点击事件
        mChiaAddressListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The unbind button inside a row is handled first; a click on any other view falls
                // through to the type-based behaviour.
                switch (view.getId()) {
                    case R.id.tev_jiebang_address:
                        // The row id is sent as a string tokenId; the list only refreshes after
                        // the server reports success.
                        jiebangChiaAddress("" + mineList.get(position).getId());
                        break;
                    default:
                        switch (type) {
                            case "1":
                                //提币地址
                                Intent intent = new Intent(ChiaAddressListActivity.this, ChiaTixianActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("token", mineList.get(position).getToken());
                                bundle.putString("tokenId", "" + mineList.get(position).getId());
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                                finish();
                                break;
                            // For any type other than "1", tapping a row does nothing here.
                            default:

                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected ChiaAddressPresenterImpl initPresenter() {
        return new ChiaAddressPresenterImpl(this, ChiaAddressListActivity.this);
    }

    //-----------------------------------------------获取地址管理列表--------------------------------------------
    //获取地址管理列表
    private void getChiaAddressList() {
        url = "http://server.example:2202/xchCurrencyConvert/getTokend";
        // url and bodyParams are shared inherited fields; clearing first drops entries left by an
        // earlier request, such as tokenId from an unbind.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        //参数转Json字符串
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            // After encryption the plain parameters are removed, so the request body holds only
            // the "data" entry.
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            // The decrypted round-trip value is only logged, never sent.
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getChiaAddressList(url, bodyParams);
        } catch (Exception e) {
            // If encryption throws, the error is printed and no request is made, so the list stays
            // as it was and no callback fires.
            e.printStackTrace();
        }
    }

    //获取地址管理列表(返回)
    @Override
    public void getChiaAddressListSuccess(ChiaAddreessListBean response) {
        //清空所有的View
        mineList.clear();
        mChiaAddressListAdapter.clearData();

        if (response != null) {
            if (response.getData() != null && response.getData().size() > 0) {
                mineList.addAll(response.getData());
                // mineList is filled first and then passed whole, keeping adapter rows and click
                // positions aligned.
                mChiaAddressListAdapter.addAllData(mineList);
            }
        }
    }

    //获取地址管理列表(错误返回)
    @Override
    public void getChiaAddressListError(String error) {
        // Callbacks that arrive while the activity is finishing are ignored, so no dialog or toast
        // appears on a closing screen.
        if (!isFinishing()) {
            // The error string "-1" is treated as a sign-out case and shows the log-out dialog
            // instead of a toast.
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(error);
            }
        }
    }

    //----------------------------------------------解绑chia地址--------------------------------------------------
    //解绑chia地址
    private void jiebangChiaAddress(String tokenId) {
        url = "http://server.example:2202/xchCurrencyConvert/unBindTokend";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("tokenId", tokenId);
        //参数转Json字符串
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.jiebangChiaAddress(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //解绑chia地址(返回)
    @Override
    public void jiebangChiaAddressSuccess(BaseResponse response) {
        if (!TextUtils.isEmpty(response.getMessage())) {
            ToastManager.show(response.getMessage());
        }
        // Reloading the full list after an unbind removes the unbound row from the screen.
        getChiaAddressList();
    }

    //解绑chia地址(错误返回)
    @Override
    public void jiebangChiaAddressError(String error) {
        if (!isFinishing()) {
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(error);
            }
        }
    }


    /**
     * Wired to the back layout by the generated ViewBinding; closes the screen without setting a
     * result.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }
}
