/*
 * Shows an order list split into five pages of a LazyViewPager, one fragment per page, with a row
 * of five clickable headers, each a text label plus an indicator view. onCreate binds the views,
 * then initViews adds the loading overlay and top bar, then initData creates the presenter,
 * fragments, adapter and page listener and opens the page named by the intent. Header clicks only
 * move the pager; the page listener then greys every header through initBtn and highlights the one
 * matching the new position, so pager indices and headers must stay in the same order.
 */
package com.drasavan.kingbeans.chanye.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.chanye.presenter.order_list.ChanyeOrderListPresenterImpl;
import com.drasavan.kingbeans.chanye.ui.fragment.ChanyeOrderAllFragment;
import com.drasavan.kingbeans.chanye.ui.fragment.ChanyeOrderLoadConfirmFragment;
import com.drasavan.kingbeans.chanye.ui.fragment.ChanyeOrderLoadMakeFragment;
import com.drasavan.kingbeans.chanye.ui.fragment.ChanyeOrderLoadPayMentFragment;
import com.drasavan.kingbeans.chanye.ui.fragment.ChanyeOrderOverFragment;
import com.drasavan.kingbeans.chanye.view.IChanyeOrderListView;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面描述：产业订单列表页面
 *
 **/
public class ChanOrderListActivity extends BaseMvpAppActivity<IBaseView, ChanyeOrderListPresenterImpl> implements IChanyeOrderListView {

    /**
     * Host container for the pager below, which holds the five order fragments indexed in the
     * order initData adds them.
     */
    @BindView(R.id.fl_chanye_mine_order)
    FrameLayout mFlChanyeMineOrder;
    @BindView(R.id.chanye_mine_order)
    LazyViewPager mChanyeMineOrder;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.et_chanye_message_search)
    EditText mEtChanyeMessageSearch;
    @BindView(R.id.btn_chanye_search_order)
    Button mBtnChanyeSearchOrder;
    /**
     * From here on each header comes as a tev label, a view indicator and a layout click target;
     * initBtn and onPageSelected toggle the first two, while onViewClicked listens on the third.
     */
    @BindView(R.id.tev_chanye_order_all)
    TextView mTevChanyeOrderAll;
    @BindView(R.id.view_chanye_order_all)
    View mViewChanyeOrderAll;
    @BindView(R.id.layout_chanye_order_all)
    RelativeLayout mLayoutChanyeOrderAll;
    @BindView(R.id.view_chanye_order_pay_ment)
    View mViewChanyeOrderPayMent;
    @BindView(R.id.tev_chanye_order_pay_ment)
    TextView mTevChanyeOrderPayMent;
    @BindView(R.id.layout_chanye_order_pay_ment)
    RelativeLayout mLayoutChanyeOrderPayMent;
    @BindView(R.id.view_chanye_order_load_refundOrAppeal)
    View mViewChanyeOrderLoadRefundOrAppeal;
    @BindView(R.id.tev_chanye_order_load_refundOrAppeal)
    TextView mTevChanyeOrderLoadRefundOrAppeal;
    @BindView(R.id.layout_chanye_order_load_refundOrAppeal)
    RelativeLayout mLayoutChanyeOrderLoadRefundOrAppeal;
    @BindView(R.id.view_chanye_order_load_confirm)
    View mViewChanyeOrderLoadConfirm;
    @BindView(R.id.tev_chanye_order_load_confirm)
    TextView mTevChanyeOrderLoadConfirm;
    @BindView(R.id.layout_chanye_order_load_confirm)
    RelativeLayout mLayoutChanyeOrderLoadConfirm;
    @BindView(R.id.view_chanye_order_load_evaluate)
    View mViewChanyeOrderLoadEvaluate;
    @BindView(R.id.tev_chanye_order_load_evaluate)
    TextView mTevChanyeOrderLoadEvaluate;
    @BindView(R.id.layout_chanye_order_load_evaluate)
    RelativeLayout mLayoutChanyeOrderLoadEvaluate;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;

    /**
     * Fragments are kept in fields as well as in fragmentList; the list order, not the field
     * order, fixes page positions 0 to 4.
     */
    private ChanyeOrderAllFragment mChanyeOrderAllFragment;
    private ChanyeOrderOverFragment mChanyeOrderOverFragment;
    private List<Fragment> fragmentList;
    private TabFragmentPagerAdapter fragmentPagerAdapter;
    private ChanyeOrderLoadPayMentFragment mChanyeOrderLoadPayMentFragment;
    private ChanyeOrderLoadMakeFragment mChanyeOrderLoadMakeFragment;
    private ChanyeOrderLoadConfirmFragment mChanyeOrderLoadConfirmFragment;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        // setContentView must come before ButterKnife.bind, and binding must come before initViews
        // and initData, since both read bound fields such as mTopbar and mChanyeMineOrder.
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_chanye_order_list );
        ButterKnife.bind( this );
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        // loadView comes from the base activity; initViews adds it to the window, so these calls
        // only show or hide an overlay that is already in place.
        loadView.setVisibility( View.VISIBLE );
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility( View.GONE );
    }

    @Override
    protected void initData() {
        // The presenter is created here rather than directly in onCreate, so it exists only after
        // initViews has run.
        presenter = initPresenter();
        // Insertion order sets page index: 0 ChanyeOrderAllFragment, 1
        // ChanyeOrderLoadPayMentFragment, 2 ChanyeOrderLoadMakeFragment, 3
        // ChanyeOrderLoadConfirmFragment, 4 ChanyeOrderOverFragment; the switches in
        // onPageSelected and onViewClicked use these same indices.
        fragmentList = new ArrayList<>();
        mChanyeOrderAllFragment = new ChanyeOrderAllFragment();
        fragmentList.add( mChanyeOrderAllFragment );
        mChanyeOrderLoadPayMentFragment = new ChanyeOrderLoadPayMentFragment();
        fragmentList.add( mChanyeOrderLoadPayMentFragment );
        mChanyeOrderLoadMakeFragment = new ChanyeOrderLoadMakeFragment();
        fragmentList.add( mChanyeOrderLoadMakeFragment );
        mChanyeOrderLoadConfirmFragment = new ChanyeOrderLoadConfirmFragment();
        fragmentList.add( mChanyeOrderLoadConfirmFragment );
        mChanyeOrderOverFragment = new ChanyeOrderOverFragment();
        fragmentList.add( mChanyeOrderOverFragment );

        // The adapter receives the whole list at once, so adding or reordering fragments means the
        // index-based switches below must change with it.
        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),fragmentList);
        mChanyeMineOrder.setAdapter(fragmentPagerAdapter);

        mChanyeMineOrder.setOnPageChangeListener( new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {

            }

            @Override
            public void onPageSelected( int position ) {
                // Each case first resets all five headers through initBtn, then highlights one;
                // for example position 3 shows mViewChanyeOrderLoadConfirm and colors its label
                // colorYellowB while the other four stay colorGrayL. A position outside 0 to 4
                // matches no case and leaves the headers unchanged.
                switch (position) {
                    case 0:{
                        initBtn();
                        mViewChanyeOrderAll.setVisibility( View.VISIBLE );
                        mTevChanyeOrderAll.setTextColor(getResources().getColor( R.color.colorYellowB ) );
                    }
                    break;
                    case 1: {
                        initBtn();
                        mViewChanyeOrderPayMent.setVisibility( View.VISIBLE );
                        mTevChanyeOrderPayMent.setTextColor(getResources().getColor( R.color.colorYellowB ) );
                    } break;
                    case 2: {
                        initBtn();
                        mViewChanyeOrderLoadRefundOrAppeal.setVisibility( View.VISIBLE );
                        mTevChanyeOrderLoadRefundOrAppeal.setTextColor(getResources().getColor( R.color.colorYellowB ) );
                    }break;
                    case 3: {
                        initBtn();
                        mViewChanyeOrderLoadConfirm.setVisibility( View.VISIBLE );
                        mTevChanyeOrderLoadConfirm.setTextColor(getResources().getColor( R.color.colorYellowB ) );
                    }
                    break;
                    case 4: {
                        initBtn();
                        mViewChanyeOrderLoadEvaluate.setVisibility( View.VISIBLE );
                        mTevChanyeOrderLoadEvaluate.setTextColor(getResources().getColor( R.color.colorYellowB ) );
                    }break;
                }
            }

            @Override
            public void onPageScrollStateChanged( int state ) {

            }
        } );
        // The starting page comes from the intent extra selectItem and defaults to 0; the listener
        // is registered before this call, so any page-selected callback this jump raises already
        // highlights the matching header, for example 2 for the refundOrAppeal header.
        int selectItem = getIntent().getIntExtra( "selectItem", 0 );
        mChanyeMineOrder.setCurrentItem(selectItem);
    }

    @Override
    protected void initViews() {
        // A full-size, centered layout lets the loading overlay cover the whole content area on
        // top of the inflated layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.MATCH_PARENT );
        params.gravity = Gravity.CENTER;
        this.addContentView( loadView, params );
        setTopBar( mTopbar, R.color.colorWhiteA );
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens for the search
        // field, so the pager layout keeps its size.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN );
    }

    @Override
    protected ChanyeOrderListPresenterImpl initPresenter() {
        // The activity passes itself as both Context and view; the presenter then builds its own
        // ChanyeModelImpl from that context.
        return new ChanyeOrderListPresenterImpl( this, this );
    }

    /**
     * Puts every header in its unselected state: indicators become INVISIBLE rather than GONE, so
     * the header row keeps its layout when the highlight moves, and all labels turn colorGrayL.
     */
    private void initBtn() {
        mViewChanyeOrderAll.setVisibility( View.INVISIBLE );
        mViewChanyeOrderPayMent.setVisibility( View.INVISIBLE );
        mViewChanyeOrderLoadConfirm.setVisibility( View.INVISIBLE );
        mViewChanyeOrderLoadEvaluate.setVisibility( View.INVISIBLE );
        mViewChanyeOrderLoadRefundOrAppeal.setVisibility( View.INVISIBLE );

        mTevChanyeOrderAll.setTextColor(getResources().getColor( R.color.colorGrayL ) );
        mTevChanyeOrderPayMent.setTextColor(getResources().getColor( R.color.colorGrayL ) );
        mTevChanyeOrderLoadRefundOrAppeal.setTextColor(getResources().getColor( R.color.colorGrayL ) );
        mTevChanyeOrderLoadConfirm.setTextColor(getResources().getColor( R.color.colorGrayL ) );
        mTevChanyeOrderLoadEvaluate.setTextColor(getResources().getColor( R.color.colorGrayL ) );
    }

    @OnClick( {R.id.layout_back, R.id.btn_chanye_search_order, R.id.layout_chanye_order_all, R.id.layout_chanye_order_pay_ment, R.id.layout_chanye_order_load_refundOrAppeal, R.id.layout_chanye_order_load_confirm, R.id.layout_chanye_order_load_evaluate} )
    public void onViewClicked( View view ) {
        // Header clicks only set the pager page and leave highlighting to onPageSelected; tapping
        // layout_chanye_order_pay_ment gives setCurrentItem(1), and the listener then colors that
        // header.
        switch (view.getId()) {
            //返回键
            case R.id.layout_back:{
                // The back layout ends this activity and returns to the screen that started it.
                finish();
            }
            break;
            case R.id.layout_chanye_order_all: {//全部订单
                mChanyeMineOrder.setCurrentItem( 0 );
            }break;
            case R.id.layout_chanye_order_pay_ment: {//待付款
                mChanyeMineOrder.setCurrentItem( 1 );
            }break;
            case R.id.layout_chanye_order_load_refundOrAppeal: {//退款售后
                mChanyeMineOrder.setCurrentItem( 2 );
            }break;
            case R.id.layout_chanye_order_load_confirm: {//确认收货
                mChanyeMineOrder.setCurrentItem( 3 );
            }break;
            case R.id.layout_chanye_order_load_evaluate:{//待评价
                mChanyeMineOrder.setCurrentItem( 4 );
            }break;
        }
    }
}
