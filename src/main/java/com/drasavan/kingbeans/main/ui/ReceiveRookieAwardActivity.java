/*
 * Shows a popup that lists the new-user award coupons and lets the user claim them. On creation it
 * binds views, builds the presenter and the list, and requests the coupon list; tapping the claim
 * image posts a claim request. Both requests encrypt a JSON body that holds the user id and send
 * it through the inherited url and bodyParams fields. The presenter answers through the success
 * and error callbacks: a claim success opens YhqActivity and closes this popup, while an error of
 * "-1" shows the logout dialog instead of a toast.
 */
package com.drasavan.kingbeans.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.main.adapter.YouhuiListAdapter;
import com.drasavan.kingbeans.main.bean.YouhuiBean;
import com.drasavan.kingbeans.main.presenter.MainPresenterImpl;
import com.drasavan.kingbeans.main.view.IReceiveRookieAwardView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.mine.module.you_hui_juan.ui.YhqActivity;

import java.util.ArrayList;
import java.util.List;

public class ReceiveRookieAwardActivity extends BasePopupActivity<IBaseView, MainPresenterImpl>
        implements IReceiveRookieAwardView {

    private static String TAG = "ReceiveRookieAwardActivity";

    @BindView(R.id.rv_youhui_list)
    RecyclerView mRvYouhuiList;
    @BindView(R.id.layout_youhui_list)
    RelativeLayout mLayoutYouhuiList;
    @BindView(R.id.imv_lingqu)
    ImageView mImvLingqu;
    @BindView(R.id.layout_youhui)
    RelativeLayout mLayoutYouhui;
    @BindView(R.id.imv_ipintuan_rule_close)
    ImageView mImvIpintuanRuleClose;

    private YouhuiListAdapter mYouhuiListAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Holds a copy of the latest non-empty list from the server. It is refilled in
     * getYouhuiListSuccess and handed to the adapter.
     */
    private List<YouhuiBean.DataBean> mineList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_receive_rookie_award);
        ButterKnife.bind(this);

        // initViews is empty, so calling it before initData changes nothing. initData must finish
        // setting up the adapter and presenter before its own request goes out.
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Must be assigned before getYouhuiList at the end of this method, which calls presenter
        // directly.
        presenter = initPresenter();

        mineList = new ArrayList<>();

        mLinearLayoutManager = new LinearLayoutManager(this);

        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 可以设置水平还是垂直方向直接显示
        mRvYouhuiList.setLayoutManager(mLinearLayoutManager);
        mRvYouhuiList.setItemAnimator(new DefaultItemAnimator());
        mYouhuiListAdapter = new YouhuiListAdapter(this);
        mRvYouhuiList.setAdapter(mYouhuiListAdapter);

        getYouhuiList();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected MainPresenterImpl initPresenter() {
        return new MainPresenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Requests the award's coupon list. The user id goes into bodyParams, the map is turned into
     * JSON and encrypted, and the map is then replaced by one entry, so {"userId": id} is sent as
     * {"data": ciphertext}. If encryption or decryption throws, the stack trace is printed and no
     * request is sent.
     */
    private void getYouhuiList() {
        url = "http://api.example:2202/coupon/getRookieAward";
        // bodyParams is shared with receiveRookieAward, so it is cleared first to drop any earlier
        // entries.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            // The ciphertext is decrypted back only to log the result; the request itself carries
            // dataEncrypt.
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getYouhuiList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same encrypt-and-wrap steps as getYouhuiList but posts to the claim endpoint. It
     * runs when the claim image is tapped.
     */
    private void receiveRookieAward(){
        url = "http://api.example:2202/coupon/receiveRookieAward";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.receiveRookieAward(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveRookieAwardSuccess(String msg) {
        showToast("领取成功！");
        startActivity(new Intent(this, YhqActivity.class));
        finish();
    }

    @Override
    public void receiveRookieAwardError(String msg) {
        // Does nothing if the activity is already finishing. The code "-1" opens the logout
        // dialog; any other text is shown as a toast.
        if (!isFinishing()) {
            if ("-1".equals(msg)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(this);
                }
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void getYouhuiListSuccess(YouhuiBean bean) {
        if (null != bean) {
            if (null != bean.getData()) {
                if (bean.getData().size() > 0) {
                    mineList.clear();
                    mYouhuiListAdapter.clearData();
                    mineList.addAll(bean.getData());
                    mYouhuiListAdapter.addAllData(mineList);
                }
            }
        }
    }

    @Override
    public void getYouhuiListError(String msg) {
        if (!isFinishing()) {
            if ("-1".equals(msg)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(this);
                }
            } else {
                showToast(msg);
            }
        }
    }

    /**
     * Both ids reach this method through the click listeners set in the view binding, which tells
     * them apart by view id. The close image only finishes the popup.
     */
    @OnClick({R.id.imv_ipintuan_rule_close, R.id.imv_lingqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_ipintuan_rule_close:
                finish();
                break;
            case R.id.imv_lingqu:
                receiveRookieAward();
                break;
        }
    }
}
