/*
 * Shows a payment-completed screen that displays an amount passed in the launching Intent and
 * offers three exits: go back, open the record list, or return to the main screen. onCreate sets
 * the layout, binds the annotated fields with ButterKnife, then runs initViews before initData, so
 * the loading overlay and top bar are in place before the amount text is filled in. No presenter
 * is created.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.drasavan.kingbeans.main.MainActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PintuanPaymentOverActivity extends BaseMvpAppActivity {

    private static final String TAG = "PintuanPaymentOverActivity";
    @BindView(R.id.imv_order_back)
    ImageView mImvOrderBack;
    @BindView(R.id.layout_order_back)
    RelativeLayout mLayoutOrderBack;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.order_topbar)
    QMUITopBar mOrderTopbar;
    @BindView(R.id.tev_order_pay_ment_oil)
    TextView mTevOrderPayMentOil;
    @BindView(R.id.tev_order_pay_ment_oil_danwei)
    TextView mTevOrderPayMentOilDanwei;
    @BindView(R.id.tev_order_pay_ment_money)
    TextView mTevOrderPayMentMoney;

    @BindView(R.id.tev_search_order)
    TextView mTevSearchOrder;
    @BindView(R.id.tev_back_order)
    TextView mTevBackOrder;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Must come before ButterKnife.bind, which looks up the annotated ids in this layout.
        setContentView(R.layout.activity_pintuan_pay_ment_over);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // 数据初始化
        if (!TextUtils.isEmpty(getIntent().getStringExtra("money"))) {
            // The "money" extra is shown only when it is present and non-empty; otherwise the text
            // from the layout stays as it is.
            mTevOrderPayMentOil.setText(getIntent().getStringExtra("money"));
        }
    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // loadView, inherited from the base class, is added on top of the content as a full-size,
        // centered overlay.
        addContentView(loadView, params);
        setTopBar(mOrderTopbar, R.color.colorWhiteA);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returning null makes this screen run without a presenter.
        return null;
    }

    @OnClick({R.id.layout_order_back, R.id.tev_search_order, R.id.tev_back_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back:
                finish();
                break;
            case R.id.tev_search_order:
                // Each exit calls finish after starting the next screen, so this payment screen
                // does not remain in the back stack.
                startActivity(new Intent(this, PintuanJiluActivity.class));
                finish();
                break;
            case R.id.tev_back_order:
                Intent toHome = new Intent(this, MainActivity.class);
                // MainActivity gets the "fromToWhichFragment" extra set to "FirstPageFragment";
                // both strings must match what MainActivity reads.
                toHome.putExtra("fromToWhichFragment", "FirstPageFragment");
                startActivity(toHome);
                finish();
                break;
            default:
                break;
        }
    }
}
