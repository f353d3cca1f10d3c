/*
 * A popup-style screen with two text buttons: one opens DownShopAppActivity and closes this
 * screen, and the other only closes it. initPresenter returns null, so the presenter field from
 * the base class stays null after initData.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.main.presenter.MainPresenterImpl;

public class TestShopAppActivity extends BasePopupActivity {

    private static final String TAG = "TestShopAppActivity";

    @BindView(R.id.tev_down_businessfirm)
    TextView mTevDownBusinessfirm;
    @BindView(R.id.tev_cancle_down)
    TextView tev_cancle_down;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_shop);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // presenter is inherited from BasePopupActivity and receives the null returned by
        // initPresenter.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected MainPresenterImpl initPresenter() {
        return null;
    }

    @OnClick({R.id.tev_down_businessfirm, R.id.tev_cancle_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tev_down_businessfirm:

                // Uses the base class's startActivity overload that takes a class.
                startActivity(DownShopAppActivity.class);
                // Finishing after the launch keeps this popup from reappearing when the user
                // returns.
                finish();
                break;
            case R.id.tev_cancle_down:
                finish();
                break;
        }
    }
}
