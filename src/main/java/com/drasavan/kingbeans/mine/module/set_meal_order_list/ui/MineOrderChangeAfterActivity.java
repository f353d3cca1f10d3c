/*
 * Shows the orders passed in through the intent, minus make-up orders, along with an optional
 * money text under a top bar. onCreate inflates the layout, binds views with Butter Knife, then
 * runs initViews and initData in that order; both need the bound fields. The back area finishes
 * the activity, and the loading callbacks are empty.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.os.Bundle;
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
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineOrderTwoItemAdapter;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListListBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineOrderChangeAfterView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MineOrderChangeAfterActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl>
        implements IMineOrderChangeAfterView {

    @BindView(R.id.imv_order_back)
    ImageView mImvOrderBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_money)
    TextView mTevMoney;
    @BindView(R.id.rv_order_shop_list)
    RecyclerView mRvOrderShopList;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    /**
     * Holds the unfiltered list read from the intent; only a filtered copy reaches the adapter. It
     * stays null when the extra is absent.
     */
    private List<MineOrderListListBean.DataBean> orderList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_change_after);
        // Must follow setContentView, because binding searches the inflated layout; initViews and
        // initData below dereference the bound fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        // Without this extra nothing below runs: the RecyclerView gets no adapter, and the money
        // text keeps its layout value.
        if (getIntent().getSerializableExtra("orderList") != null) {
            // Unchecked cast: an extra of another Serializable type throws ClassCastException here
            // or in the loop below.
            orderList = (List<MineOrderListListBean.DataBean>) getIntent().getSerializableExtra("orderList");
            // A missing or empty money extra leaves the text as laid out.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("money"))) {
                mTevMoney.setText(getIntent().getStringExtra("money"));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvOrderShopList.setLayoutManager(linearLayoutManager);
            mRvOrderShopList.setItemAnimator(new DefaultItemAnimator());
            CarLifeMineOrderTwoItemAdapter adapter = new CarLifeMineOrderTwoItemAdapter(this);
            mRvOrderShopList.setAdapter(adapter);
            // Only orders that are not make-up orders are shown
            List<MineOrderListListBean.DataBean> orderListBean = new ArrayList<>();
            // Example: three orders with isMakeUp 0, 1, 0 give the adapter the first and third, in
            // their original order. If all of them are make-up orders, the adapter gets an empty
            // list.
            for (MineOrderListListBean.DataBean order : orderList) {
                if (order.getIsMakeUp() == 0) {
                    orderListBean.add(order);
                }
            }
            adapter.addAllData(orderListBean);
        }


    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status bar height, so the top bar is laid out below the
        // status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_bar.setLayoutParams(layoutParams);
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * Bound only to layout_back; mImvOrderBack has no handler of its own.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }
}
