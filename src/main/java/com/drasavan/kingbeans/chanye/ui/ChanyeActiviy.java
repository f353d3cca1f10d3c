/*
 * Drives a screen that inflates its layout, binds views with ButterKnife, lays a full-window
 * loading view over the content, styles the top bar and creates its presenter. The presenter
 * receives this activity as its view and calls back into showLoading and hideLoading to toggle the
 * loading view. Clicks on the four annotated views all arrive in onViewClicked, which branches on
 * the view ID.
 */
package com.drasavan.kingbeans.chanye.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.drasavan.kingbeans.chanye.presenter.oreder.ChanyePresenterImpl;
import com.drasavan.kingbeans.chanye.view.IChanyeView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 产业联盟确定订单
 */

public class ChanyeActiviy extends BaseMvpAppActivity<IBaseView, ChanyePresenterImpl> implements IChanyeView {
    /**
     * ChanyeActiviy_ViewBinding fills these fields when ButterKnife.bind runs, assigning them
     * directly, so they must not be private.
     */
    @BindView(R.id.imv_order_back)
    ImageView mImvOrderBack;
    @BindView(R.id.layout_order_back)
    RelativeLayout mLayoutOrderBack;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.order_topbar)
    QMUITopBar mOrderTopbar;
    @BindView(R.id.tev_chanye_user)
    TextView mTevChanyeUser;
    @BindView(R.id.tev_chanye_phone)
    TextView mTevChanyePhone;
    @BindView(R.id.layout_chanye_user)
    LinearLayout mLayoutChanyeUser;
    @BindView(R.id.tev_chanye_address_city)
    TextView mTevChanyeAddressCity;
    @BindView(R.id.tev_chanye_address)
    TextView mTevChanyeAddress;
    @BindView(R.id.layout_chanye_address)
    LinearLayout mLayoutChanyeAddress;
    @BindView(R.id.layout_chanye_address_str)
    LinearLayout mLayoutChanyeAddressStr;
    @BindView(R.id.tev_chanye_add_address)
    TextView mTevChanyeAddAddress;
    @BindView(R.id.layout_chanye_add_address_str)
    LinearLayout mLayoutChanyeAddAddressStr;
    @BindView(R.id.tev_chanye_order_list)
    RecyclerView mTevChanyeOrderList;
    @BindView(R.id.tev_chanye_shop_num)
    TextView mTevChanyeShopNum;
    @BindView(R.id.tv_express_style)
    TextView mTvExpressStyle;
    @BindView(R.id.layout_express_style)
    LinearLayout mLayoutExpressStyle;
    @BindView(R.id.tev_order_pay_type)
    TextView mTevOrderPayType;
    @BindView(R.id.tev_order_num_str)
    TextView mTevOrderNumStr;
    @BindView(R.id.tev_order_money)
    TextView mTevOrderMoney;
    @BindView(R.id.tev_order_money_danwei)
    TextView mTevOrderMoneyDanwei;
    @BindView(R.id.layout_bc)
    LinearLayout mLayoutBc;
    @BindView(R.id.tev_order_payment)
    TextView mTevOrderPayment;
    @BindView(R.id.view_bottom)
    View mViewBottom;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches the window's decor view.
        // initViews runs after binding because it uses mOrderTopbar.
        setContentView(R.layout.activity_chanye_lianmen_order);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Each call assigns a new instance to the presenter field inherited from
        // BaseMvpAppActivity.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        // addContentView places the loading view after the bound layout, centred and filling the
        // content area, so it draws on top whenever it is visible.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);
        setTopBar(mOrderTopbar, R.color.colorWhiteA);
        /*
         * 当软件盘弹起，需要上推内容时,防止遮挡
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected ChanyePresenterImpl initPresenter() {
        // The same activity is passed in both arguments; the presenter reports back through it as
        // an IChanyeView.
        return new ChanyePresenterImpl(ChanyeActiviy.this, this);
    }


    @Override
    public void showLoading() {
        // The view is made visible before start() is called. hideLoading calls stop() and then hides it,
        // mirroring this order.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_order_back, R.id.layout_chanye_add_address_str, R.id.layout_chanye_address_str, R.id.tev_order_payment})
    public void onViewClicked(View view) {
        // Each bound view has its own ID, so the switch picks the action. The back layout closes
        // the screen, and the add-address row opens ChanyeAddressActivity through the base class's
        // startActivity(Class) helper.
        switch (view.getId()) {
            case R.id.layout_order_back:
                finish();
                break;
            case R.id.layout_chanye_add_address_str:
                startActivity(ChanyeAddressActivity.class);
                break;
            case R.id.layout_chanye_address_str:
                break;
            case R.id.tev_order_payment:
                break;
        }
    }
}
