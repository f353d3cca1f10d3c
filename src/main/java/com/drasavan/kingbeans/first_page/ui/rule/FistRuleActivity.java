/*
 * Shows a rule menu screen with a status-bar spacer, a top bar and three image entries. Clicks on
 * the back area and the entries are wired through FistRuleActivity_ViewBinding and all arrive at
 * onViewClicked, which finishes the screen, opens another activity or shows a toast.
 */
package com.drasavan.kingbeans.first_page.ui.rule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseActivity;
import com.drasavan.kingbeans.first_page.ui.NewbieGuideActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class FistRuleActivity extends BaseActivity {

    //自定义顶部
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

    @BindView(R.id.tev_text_rule)
    ImageView mTevTextRule;
    @BindView(R.id.tev_music_rule)
    ImageView mTevMusicRule;
    @BindView(R.id.tev_movie_rule)
    ImageView mTevMovieRule;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_rule);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initViews() {

        // Sizes the spacer to the status bar height so the top bar sits below it; these params
        // assume the spacer's parent is a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.layout_back, R.id.tev_text_rule, R.id.tev_music_rule, R.id.tev_movie_rule})
    public void onViewClicked(View view) {
        // Only the four ids listed in @OnClick reach here, so the default branch does nothing; the
        // movie entry opens no screen and only shows a toast.
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.tev_text_rule://文字规则
                startActivity(NewbieGuideActivity.class);
                break;
            case R.id.tev_music_rule://音乐
                startActivity(MusicRuleActivity.class);
                break;
            case R.id.tev_movie_rule://电影
                showToast("紧急编辑中。。。");
                break;
            default:
                break;
        }
    }
}
