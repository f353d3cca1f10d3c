/*
 * Shows a full-screen notice built from the launching intent: an image loaded from the "url" extra
 * and text from the "msg" extra. onCreate binds the views, then reads the extras, then fills the
 * views. Pressing back closes this activity along with those beneath it in the task that share its
 * affinity, so back does not return to an earlier screen.
 */
package com.drasavan.kingbeans.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseAppActivity;
import com.bumptech.glide.Glide;

public class AppUpServiceActivity extends BaseAppActivity {

    @BindView(R.id.imv_up_service)
    ImageView imvUpService;
    @BindView(R.id.tev_up_service)
    TextView tevUpService;

    private String mMsg, mUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_service_up);

        ButterKnife.bind(this);

        initData();
        // Must run after initData, because it reads mUrl and mMsg. A missing extra leaves the
        // field null.
        initViews();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mMsg = intent.getStringExtra("msg");
        mUrl = intent.getStringExtra("url");
    }

    @Override
    protected void initViews() {
        Glide.with(this).load(mUrl).into(imvUpService);
        tevUpService.setText(mMsg);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
