/*
 * Shows the user's orders as six pages in a LazyViewPager under a row of five tab headers, and
 * asks the server for order counts. onCreate binds the views, then initViews styles the screen,
 * and initData builds the pages, wires the pager's selection callback and opens the page named by
 * the "selectItem" extra. Tab clicks move the pager, while the selection callback repaints the
 * tabs through initBtn. The count request goes through CarLifePresenterImpl, whose replies land in
 * getOrderListNum or getOrderListNumError.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment.MineOrderAllFragment;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment.MineOrderLoadConfirmFragment;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment.MineOrderLoadEvaluateFragment;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment.MineOrderLoadMakeFragment;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment.MineOrderLoadPayMentFragment;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment.MineOrderLoadRefundOrAppealFragment;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.ICarLifeMineOrderView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * presenter, loadView, url, bodyParams, mineApplication and showToast are inherited from
 * BaseMvpAppActivity. Implementing ICarLifeMineOrderView lets the presenter, which is built with
 * this activity, deliver the order count here.
 */
public class CarLifeMineOrderActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeMineOrderView {
    private static final String TAG = "CarLifeMineOrderActivity";

    /**
     * Pager pages in index order, built once in initData; an index here is the number used by
     * setCurrentItem and onPageSelected.
     */
    private List<Fragment> fragmentList;

    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.et_car_life_message_search)
    EditText etCarLifeMessageSearch;

    @BindView(R.id.car_life_mine_order)
    LazyViewPager carLifeMineOrder;
    private TabFragmentPagerAdapter fragmentPagerAdapter;

    private MineOrderAllFragment mineOrderAllFragment;
    private MineOrderLoadPayMentFragment loadPayMentFragment;
    private MineOrderLoadMakeFragment loadMakeFragment;
    private MineOrderLoadConfirmFragment loadConfirmFragment;
    private MineOrderLoadEvaluateFragment loadEvaluateFragment;
    private MineOrderLoadRefundOrAppealFragment loadRefundOrAppealFragment;

    /**
     * Clickable tab headers; onViewClicked maps each one to a page index from 0 to 4.
     */
    @BindView(R.id.layout_car_life_order_all)
    RelativeLayout layoutCarLifeOrderAll;
    @BindView(R.id.layout_car_life_order_pay_ment)
    RelativeLayout layoutCarLifeOrderPayMent;
    @BindView(R.id.layout_car_life_order_load_refundOrAppeal)
    RelativeLayout layoutCarLifeOrderLoadRefundOrAppeal;
    @BindView(R.id.layout_car_life_order_load_confirm)
    RelativeLayout layoutCarLifeOrderLoadConfirm;
    @BindView(R.id.layout_car_life_order_load_evaluate)
    RelativeLayout layoutCarLifeOrderLoadEvaluate;

    /**
     * Tab underlines; initBtn hides all five, and onPageSelected then shows the one for the chosen
     * page.
     */
    @BindView(R.id.view_car_life_order_all)
    View viewCarLifeOrderAll;
    @BindView(R.id.view_car_life_order_pay_ment)
    View viewCarLifeOrderPayMent;
    @BindView(R.id.view_car_life_order_load_refundOrAppeal)
    View viewCarLifeOrderLoadRefundOrAppeal;
    @BindView(R.id.view_car_life_order_load_confirm)
    View viewCarLifeOrderLoadConfirm;
    @BindView(R.id.view_car_life_order_load_evaluate)
    View viewCarLifeOrderLoadEvaluate;

    /**
     * Tab labels, colorGrayL when unselected and colorYellowB for the selected page.
     */
    @BindView(R.id.tev_car_life_order_all)
    TextView tevCarLifeOrderAll;
    @BindView(R.id.tev_car_life_order_pay_ment)
    TextView tevCarLifeOrderPayMent;
    @BindView(R.id.tev_car_life_order_load_refundOrAppeal)
    TextView tevCarLifeOrderLoadRefundOrAppeal;
    @BindView(R.id.tev_car_life_order_load_confirm)
    TextView tevCarLifeOrderLoadConfirm;
    @BindView(R.id.tev_car_life_order_load_evaluate)
    TextView tevCarLifeOrderLoadEvaluate;

    @BindView(R.id.fl_car_life_mine_order)
    FrameLayout flCarLifeMineOrder;

    @BindView(R.id.imv_car_life_message_search_close)
    ImageView imvCarLifeMessageSearchClose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the fields up in it. Binding
        // must come before initViews and initData because both use the bound fields.
        setContentView(R.layout.activity_car_life_mine_oreder);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Lays the inherited loadView over the content at full size with its content centered;
        // initViews has already set its size to 120.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.CENTER;
        addContentView(loadView, param);
        // Must be assigned before getOrderNum at the end of this method, which calls it.
        presenter = initPresenter();

        // The order of insertion sets the page index (0 to 4, and 5 for refunds, which has no tab and
        // opens through "selectItem" 5) that the tab clicks and
        // onPageSelected rely on.
        fragmentList = new ArrayList<>();
        mineOrderAllFragment = new MineOrderAllFragment();
        fragmentList.add(mineOrderAllFragment);
        loadPayMentFragment = new MineOrderLoadPayMentFragment();
        fragmentList.add(loadPayMentFragment);
        loadMakeFragment = new MineOrderLoadMakeFragment();
        fragmentList.add(loadMakeFragment);
        loadConfirmFragment = new MineOrderLoadConfirmFragment();
        fragmentList.add(loadConfirmFragment);
        loadEvaluateFragment = new MineOrderLoadEvaluateFragment();
        fragmentList.add(loadEvaluateFragment);
        loadRefundOrAppealFragment = new MineOrderLoadRefundOrAppealFragment();
        fragmentList.add(loadRefundOrAppealFragment);
        // The adapter receives the fragment manager and the list, so the order of the list decides
        // which fragment each index shows.
        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        carLifeMineOrder.setAdapter(fragmentPagerAdapter);
        carLifeMineOrder.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 4 first call initBtn to grey every tab and then highlight one.
                // Position 5, the refund page, matches no case and leaves the previous highlight
                // in place. For example, selecting 3 leaves only the confirm underline visible and
                // its label yellow.
                switch (position) {
                    case 0:
                        initBtn();
                        viewCarLifeOrderAll.setVisibility(View.VISIBLE);
                        tevCarLifeOrderAll.setTextColor(getResources().getColor(R.color.colorYellowB));
                        break;
                    case 1:
                        initBtn();
                        viewCarLifeOrderPayMent.setVisibility(View.VISIBLE);
                        tevCarLifeOrderPayMent.setTextColor(getResources().getColor(R.color.colorYellowB));
                        break;
                    // Page 2 holds MineOrderLoadMakeFragment. The tab lit here, which
                    // onViewClicked also maps to 2, is the one whose ids end in
                    // load_refundOrAppeal.
                    case 2:
                        initBtn();
                        viewCarLifeOrderLoadRefundOrAppeal.setVisibility(View.VISIBLE);
                        tevCarLifeOrderLoadRefundOrAppeal.setTextColor(getResources().getColor(R.color.colorYellowB));
                        break;
                    case 3:
                        initBtn();
                        viewCarLifeOrderLoadConfirm.setVisibility(View.VISIBLE);
                        tevCarLifeOrderLoadConfirm.setTextColor(getResources().getColor(R.color.colorYellowB));
                        break;
                    case 4:
                        initBtn();
                        viewCarLifeOrderLoadEvaluate.setVisibility(View.VISIBLE);
                        tevCarLifeOrderLoadEvaluate.setTextColor(getResources().getColor(R.color.colorYellowB));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The caller's "selectItem" extra picks the opening page, and 0 (all orders) is used when
        // the extra is absent; the value is passed to the pager without a range check.
        carLifeMineOrder.setCurrentItem(getIntent().getIntExtra("selectItem", 0));
        getOrderNum();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // Pans the window rather than resizing it when the soft keyboard shows, so the tab row and
        // the pager keep their size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loadView.setSize(120);
        // With focus disabled, a tap on the search field opens no keyboard and reaches
        // onViewClicked, which starts MineSearchOrderActivity instead.
        etCarLifeMessageSearch.setFocusable(false);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * Resets all five tabs to the unselected look (underline invisible, label colorGrayL), so the
     * onPageSelected case that follows leaves exactly one tab highlighted.
     */
    private void initBtn() {
        viewCarLifeOrderAll.setVisibility(View.INVISIBLE);
        viewCarLifeOrderPayMent.setVisibility(View.INVISIBLE);
        viewCarLifeOrderLoadConfirm.setVisibility(View.INVISIBLE);
        viewCarLifeOrderLoadEvaluate.setVisibility(View.INVISIBLE);
        viewCarLifeOrderLoadRefundOrAppeal.setVisibility(View.INVISIBLE);

        tevCarLifeOrderAll.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevCarLifeOrderPayMent.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevCarLifeOrderLoadRefundOrAppeal.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevCarLifeOrderLoadConfirm.setTextColor(getResources().getColor(R.color.colorGrayL));
        tevCarLifeOrderLoadEvaluate.setTextColor(getResources().getColor(R.color.colorGrayL));
    }

    @OnClick({R.id.layout_back, R.id.et_car_life_message_search, R.id.layout_car_life_order_all, R.id.layout_car_life_order_pay_ment, R.id.layout_car_life_order_load_refundOrAppeal, R.id.layout_car_life_order_load_confirm, R.id.layout_car_life_order_load_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.et_car_life_message_search:
                startActivity(new Intent(this, MineSearchOrderActivity.class));
                break;
            case R.id.layout_car_life_order_all:
                carLifeMineOrder.setCurrentItem(0);
                break;
            case R.id.layout_car_life_order_pay_ment:
                carLifeMineOrder.setCurrentItem(1);
                break;
            case R.id.layout_car_life_order_load_refundOrAppeal:
                carLifeMineOrder.setCurrentItem(2);
                break;
            case R.id.layout_car_life_order_load_confirm:
                carLifeMineOrder.setCurrentItem(3);
                break;
            case R.id.layout_car_life_order_load_evaluate:
                carLifeMineOrder.setCurrentItem(4);
                break;
        }
    }

    /**
     * Asks the server for this user's order count, but only when a network is available. The body
     * is built in two passes through the inherited bodyParams: first the userId is serialized to
     * JSON and AES-encrypted, and then it is replaced by a single "data" entry holding that
     * ciphertext, which is what the presenter receives.
     */
    private void getOrderNum() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://orders.example:2202/hdMaintain/getOrderCount";
            // bodyParams is shared with the base class, so it is cleared first to drop entries
            // left from any earlier request.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // Removes the plain userId so that only the encrypted "data" entry is passed on.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // Decrypts the ciphertext only to log it; the result is not sent.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getOrderNum(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no network, the user sees a toast, no request is sent, and neither count
            // callback runs.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getOrderListNum(OrderNumBean info) {

    }

    @Override
    public void getOrderListNumError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
