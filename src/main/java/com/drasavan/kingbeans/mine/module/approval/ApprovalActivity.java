/*
 * Shows a screen with three approval tabs (all, loading, over), each backed by a fragment in a
 * LazyViewPager. Clicking a tab header only moves the pager. The pager's page-selected callback
 * then restyles the headers through selectBtn, so the highlight follows the pager, not the click.
 * The order of the fragment list must match the 0/1/2 position constants, because both the click
 * handler and selectBtn use them to index pages. Each time the screen resumes, the pager returns
 * to the first tab.
 */
package com.drasavan.kingbeans.mine.module.approval;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.drasavan.kingbeans.mine.module.approval.fragment.ApprovalAllFragment;
import com.drasavan.kingbeans.mine.module.approval.fragment.ApprovalLoadingFragment;
import com.drasavan.kingbeans.mine.module.approval.fragment.ApprovalOverFragment;
import com.drasavan.kingbeans.mine.module.approval.presenter.ApprovalPresenterImpl;
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class ApprovalActivity extends BaseMvpAppActivity<IBaseView, ApprovalPresenterImpl> implements IApprovalView {

	@BindView(R.id.imv_back)
	ImageView mImvBack;
	@BindView(R.id.layout_back)
	RelativeLayout mLayoutBack;
	@BindView(R.id.tev_title)
	TextView mTevTitle;
	@BindView(R.id.topbar)
	QMUITopBar mTopbar;
	@BindView(R.id.tev_approval_all)
	TextView mTevApprovalAll;
	@BindView(R.id.v_approval_all)
	View mVApprovalAll;
	@BindView(R.id.layout_approval_all)
	LinearLayout mLayoutApprovalAll;
	@BindView(R.id.tev_approval_loading)
	TextView mTevApprovalLoading;
	@BindView(R.id.v_approval_loading)
	View mVApprovalLoading;
	@BindView(R.id.layout_approval_loading)
	LinearLayout mLayoutApprovalLoading;
	@BindView(R.id.tev_approval_over)
	TextView mTevApprovalOver;
	@BindView(R.id.v_approval_over)
	View mVApprovalOver;
	@BindView(R.id.layout_approval_over)
	LinearLayout mLayoutApprovalOver;
	@BindView(R.id.pager_approval)
	LazyViewPager mPagerApproval;

	private ApprovalAllFragment mApprovalAllFragment;
	private ApprovalLoadingFragment mApprovalLoadingFragment;
	private ApprovalOverFragment mApprovalOverFragment;

	private List<Fragment> fragmentList;
	private TabFragmentPagerAdapter fragmentPagerAdapter;

	/**
	 * These are page indices. They must match the order in which initData adds fragments to
	 * fragmentList.
	 */
	private final int ALL_POSETION = 0;
	private final int LOADING_POSETION = 1;
	private final int OVER_POSETION = 2;

	/**
	 * Views are bound before initViews and initData run, because both of them use the bound
	 * fields.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_approval);
		ButterKnife.bind(this);
		initViews();
		initData();
	}

	/**
	 * This screen shows no loading indicator, so both loading callbacks are left empty.
	 */
	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	protected void initViews() {
		setTopBar(mTopbar, R.color.colorWhiteA);
	}

	@Override
	protected ApprovalPresenterImpl initPresenter() {
		return new ApprovalPresenterImpl(this, this);
	}

	@Override
	protected void initData() {
		// The insertion order below sets the page positions: all at 0, loading at 1, over at 2.
		mApprovalAllFragment = new ApprovalAllFragment();
		mApprovalLoadingFragment = new ApprovalLoadingFragment();
		mApprovalOverFragment = new ApprovalOverFragment();
		fragmentList = new ArrayList<>();
		fragmentList.add(mApprovalAllFragment);
		fragmentList.add(mApprovalLoadingFragment);
		fragmentList.add(mApprovalOverFragment);
		fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
		mPagerApproval.setAdapter(fragmentPagerAdapter);
		// Header styling is updated only from this listener, so swipes and programmatic
		// setCurrentItem calls restyle the headers in the same way.
		mPagerApproval.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				selectBtn(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The pager is reset to the first tab each time the activity returns to the foreground, so
		// a tab chosen before leaving is not kept.
		mPagerApproval.setCurrentItem(0);
	}

	/**
	 * First resets all three headers to gray text with hidden underlines, then marks the header
	 * for the given position in black with its underline visible. For example, position 2
	 * highlights the over tab. Any position outside 0 to 2 falls back to highlighting the all tab.
	 */
	private void selectBtn(int position) {
		mTevApprovalAll.setTextColor(getResources().getColor(R.color.colorGrayG));
		mTevApprovalLoading.setTextColor(getResources().getColor(R.color.colorGrayG));
		mTevApprovalOver.setTextColor(getResources().getColor(R.color.colorGrayG));
		mVApprovalAll.setVisibility(View.INVISIBLE);
		mVApprovalLoading.setVisibility(View.INVISIBLE);
		mVApprovalOver.setVisibility(View.INVISIBLE);
		switch (position) {
			case ALL_POSETION:
				mTevApprovalAll.setTextColor(getResources().getColor(R.color.colorBlackF));
				mVApprovalAll.setVisibility(View.VISIBLE);
				break;
			case LOADING_POSETION:
				mTevApprovalLoading.setTextColor(getResources().getColor(R.color.colorBlackF));
				mVApprovalLoading.setVisibility(View.VISIBLE);
				break;
			case OVER_POSETION:
				mTevApprovalOver.setTextColor(getResources().getColor(R.color.colorBlackF));
				mVApprovalOver.setVisibility(View.VISIBLE);
				break;
			default:
				mTevApprovalAll.setTextColor(getResources().getColor(R.color.colorBlackF));
				mVApprovalAll.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Tab clicks only change the pager page, and restyling happens later in onPageSelected. The
	 * back area closes the screen.
	 */
	@OnClick({R.id.layout_back, R.id.layout_approval_all, R.id.layout_approval_loading, R.id.layout_approval_over})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_back:
				finish();
				break;
			case R.id.layout_approval_all:
				mPagerApproval.setCurrentItem(ALL_POSETION);
				break;
			case R.id.layout_approval_loading:
				mPagerApproval.setCurrentItem(LOADING_POSETION);
				break;
			case R.id.layout_approval_over:
				mPagerApproval.setCurrentItem(OVER_POSETION);
				break;
		}
	}

}
