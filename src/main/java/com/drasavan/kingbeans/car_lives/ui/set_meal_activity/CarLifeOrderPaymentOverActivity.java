/*
 * Displays an order amount taken from the launching intent and offers three actions. onCreate
 * binds the views, and initViews layers loadView over the content and styles the top bar. initData
 * reads an optional serializable orderBean extra and shows its cash amount followed by the literal
 * unit 元. The back row only closes the screen. The other two targets open
 * MineOrderLoadConfirmMessageActivity with the same bean or MainActivity with a
 * fromToWhichFragment extra, and both also finish this activity.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.MineOrderLoadConfirmMessageActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CarLifeOrderPaymentOverActivity extends BaseMvpAppActivity {

    @BindView(R.id.tev_back_order)
    TextView tevBackOrder;
    @BindView(R.id.tev_search_order)
    TextView tevSearchOrder;
    @BindView(R.id.tev_order_title)
    TextView tevOrderTitle;
    @BindView(R.id.imv_order_back)
    ImageView imvOrderBack;
    @BindView(R.id.layout_order_back)
    RelativeLayout layoutOrderBack;
    @BindView(R.id.order_topbar)
    QMUITopBar orderTopbar;
    @BindView(R.id.tev_order_pay_ment_money)
    TextView tevOrderPayMentMoney;
    @BindView(R.id.tev_order_pay_ment_oil)
    TextView tev_order_pay_ment_oil;
    @BindView(R.id.tev_order_pay_ment_oil_danwei)
    TextView tev_order_pay_ment_oil_danwei;

    /**
     * Stays null when the intent carries no orderBean, and in that case tev_search_order forwards
     * null under the same key.
     */
    private MineOrderListBean.DataBean.ListBean orderBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_ment_over);
        // Binding comes before initViews and initData because both use bound fields such as
        // orderTopbar and tev_order_pay_ment_oil.
        ButterKnife.bind(this);
        initViews();
        initData();

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.layout_order_back, R.id.tev_search_order, R.id.tev_back_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back:
                finish();
                break;
            case R.id.tev_search_order:
                Intent intentSearch = new Intent(CarLifeOrderPaymentOverActivity.this, MineOrderLoadConfirmMessageActivity.class);
                // Passes the received bean on under the key it arrived with.
                intentSearch.putExtra("orderBean", orderBean);
                startActivity(intentSearch);
                // Finishing here means that pressing back from the opened screen does not return
                // to this one.
                finish();
                break;
            case R.id.tev_back_order:
                Intent intent = new Intent(CarLifeOrderPaymentOverActivity.this, MainActivity.class);
                intent.putExtra("fromToWhichFragment", "FirstPageFragment");
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // The null check guards the cast and the getter calls below; the extra is read twice, once
        // to test it and once to keep it.
        if (getIntent().getSerializableExtra("orderBean") != null) {
            orderBean = (MineOrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("orderBean");
            // Whatever type getOrderAmountCash returns, appending an empty string hands setText a
            // CharSequence, which avoids the int overload that expects a resource id.
            tev_order_pay_ment_oil.setText(orderBean.getOrderAmountCash() + "");
            tev_order_pay_ment_oil_danwei.setText("元");
        }
    }

    @Override
    protected void initViews() {
        // Full-size params with centered gravity make loadView cover the whole content area set by
        // setContentView.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // addContentView layers loadView above the existing content instead of replacing it, so it
        // must follow setContentView.
        this.addContentView(loadView, layoutParams);
        setTopBar(orderTopbar, R.color.colorWhiteA);
        // The window pans instead of resizing when the soft keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
