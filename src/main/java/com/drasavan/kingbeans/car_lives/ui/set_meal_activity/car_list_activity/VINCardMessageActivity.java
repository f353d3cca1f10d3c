/*
 * Shows the VIN passed in the launching intent and, on confirmation, forwards it and an optional
 * change id to VINCarListActivity. With no VIN in the intent it shows a toast and closes itself;
 * there is no presenter, so nothing here makes a network request.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.drasavan.kingbeans.base.BaseMvpActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VINCardMessageActivity extends BaseMvpActivity {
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
    @BindView(R.id.tev_vin)
    TextView mTevVin;
    @BindView(R.id.tev_yes)
    TextView mTevYes;
    private String vin;
    /**
     * Set only when a VIN was present; it stays null otherwise, and TextUtils.isEmpty later treats
     * null and empty alike as absent.
     */
    private String changeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_card_message);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for a missing extra; isEmpty covers both null and "", so
        // either one sends the screen to the failure branch.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("vin"))){
            vin = getIntent().getStringExtra("vin");
            mTevVin.setText(vin);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("changeId"))){
                changeId = getIntent().getStringExtra("changeId");
            }
        }else {
            showToast("识别失败!");
            // finish only schedules the close, so onCreate still returns normally after this.
            finish();
        }
    }

    @Override
    protected void initViews() {
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(layoutParams);
        //初始化导航栏
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter: this screen makes no requests and only navigates.
        return null;
    }

    @OnClick({R.id.layout_back, R.id.tev_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回上级页面
                finish();
                break;
            case R.id.tev_yes:
                Intent intent = new Intent(VINCardMessageActivity.this, VINCarListActivity.class);
                // changeId is forwarded only when set; VINCarListActivity falls back to an empty
                // string when the extra is absent.
                if (!TextUtils.isEmpty(changeId)){
                    intent.putExtra("changeId", changeId);
                }
                // Without a VIN the tap does nothing, since the list screen needs it to request
                // its data.
                if (!TextUtils.isEmpty(vin)){
                    intent.putExtra("vin", vin);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

}
