/*
 * Shows a store's authorization image, taken from the starting intent's "businessLicense" string
 * extra, under a top bar with a back area that closes the screen.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class StoreAuthorizationActivity extends BaseMvpAppActivity {

    @BindView(R.id.imv_store_authorization_img)
    ImageView imvStoreAuthorizationImg;
    @BindView(R.id.store_authorization_topbar)
    QMUITopBar storeAuthorizationTopbar;
    @BindView(R.id.layout_store_authorization_back)
    RelativeLayout layoutStoreAuthorizationBack;
    @BindView(R.id.imv_store_authorization_back)
    ImageView imvStoreAuthorizationBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_authorization);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTopBar(storeAuthorizationTopbar, R.color.colorWhiteB);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, and either
        // case shows the bundled placeholder drawable. Otherwise Glide, tied to this activity's
        // lifecycle, loads the string into the image view.
        if (TextUtils.isEmpty(getIntent().getStringExtra("businessLicense"))) {
            imvStoreAuthorizationImg.setImageResource(R.drawable.icon_store_authorization_img);
        } else {
            Glide.with(this).load(getIntent().getStringExtra("businessLicense"))
                    .into(imvStoreAuthorizationImg);
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used, since the screen shows only what the intent supplies.
        return null;
    }

    /**
     * Bound to the back layout; it only finishes the activity.
     */
    @OnClick(R.id.layout_store_authorization_back)
    public void onViewClicked() {
        finish();
    }
}
