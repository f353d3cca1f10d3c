/*
 * Rule screen with a red status-bar strip and a red top bar; it shows a rule image, loads nothing
 * and finishes on a back tap. onCreate binds the views and then runs initViews, which sizes and
 * colours the strip, styles the top bar and tints the back icon white.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HDURuleActivity extends BaseMvpAppActivity {


    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.imv_rule)
    ImageView mImvRule;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdu_rule);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The strip spans the full width and is exactly as tall as the status bar height from
        // getStatusHeight, so the content below starts under the system bar; these params assume
        // the strip sits in a LinearLayout.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_bar.setLayoutParams(lp2);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorRedY));

        setTopBar(mTopbar, R.color.colorRedY);
        // Tints the back arrow white so it stands out against the red bar.
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));

    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created; nothing on this screen sends a request.
        return null;
    }


    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }


}
