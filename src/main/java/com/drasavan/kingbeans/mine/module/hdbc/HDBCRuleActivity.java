/*
 * Rules screen with no data to load. It shows a layout with a white top bar and a back button that
 * closes the activity. initViews places the inherited loading view, centered and sized 120, over
 * the content.
 */
package com.drasavan.kingbeans.mine.module.hdbc;

import android.os.Bundle;
import android.view.Gravity;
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
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HDBCRuleActivity extends BaseMvpAppActivity {
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdbc_rule);
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // addContentView layers the loading view on top of the layout that setContentView already
        // set, so it must come after that call.
        addContentView(loadView, params);
        loadView.setSize(120);
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter, because this screen sends no requests.
        return null;
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }
}
