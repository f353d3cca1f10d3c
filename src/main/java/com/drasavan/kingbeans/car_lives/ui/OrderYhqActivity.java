/*
 * Shows the YhqsUserBean entries for one shop, split into two lists: entries whose minimum amount
 * the order total reaches, and the rest. The shop id and total arrive through the Intent. initData
 * sends an AES-encrypted request through CarLifePresenterImpl, and searchRokieAwardUseSuccess
 * fills both lists and preselects the first usable entry. Taps on a row's check image keep at most
 * one entry selected. The use button returns the choice with result code 2001, either at once or
 * after a confirmation popup when getVipTypeBean(2) has an unexpired term.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.OrderYhqAdapter;
import com.drasavan.kingbeans.car_lives.adapter.OrderYhqNoUseAdapter;
import com.drasavan.kingbeans.car_lives.bean.YhqsUserBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;
import com.drasavan.kingbeans.car_lives.view.IOrderYhqView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class OrderYhqActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements IOrderYhqView {
    private static final String TAG = "OrderYhqActivity";

    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.rv_yh)
    RecyclerView mRvYh;
    @BindView(R.id.tev_use_yhq)
    TextView mTevUseYhq;
    /**
     * Entries the order total reaches, shown in mRvYh. The selection flag lives on these beans and
     * is read by both the use button and the popup's confirm button.
     */
    private List<YhqsUserBean.DataBean> mDataBeans;
    private LinearLayoutManager mYhjMananager;
    private OrderYhqAdapter mOrderYhqAdapter;
    /**
     * Confirmation popup built once in initPopup; its hooks store its text views in tev_cancel,
     * tev_yes and tev_str.
     */
    private CommonPopupWindow useYhqPopup;
    private TextView tev_cancel;
    private TextView tev_yes;
    private TextView tev_str;
    /**
     * Order total from the "money" extra, 0 when absent; at 0 or below no entry counts as usable.
     */
    private double money;
    @BindView(R.id.rv_yh_no_use)
    RecyclerView rv_yh_no_use;
    /**
     * Entries the total does not reach; shown in rv_yh_no_use and never selectable.
     */
    private List<YhqsUserBean.DataBean> mOrderYhqNoUseBeans;
    private LinearLayoutManager mOrderYhqNoUseMananager;
    private OrderYhqNoUseAdapter mOrderYhqNoUseAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must follow setContentView and come before initViews, which uses the bound
        // views. initViews must also run before initData, because the request started there writes
        // into the lists and adapters that initViews creates.
        setContentView(R.layout.activity_order_yhq);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        // presenter must be set here, before searchRokieAwardUse calls it.
        presenter = initPresenter();

        money = this.getIntent().getDoubleExtra("money", 0);
        // Without a shop id nothing can be requested, so the screen closes at once without setting
        // a result.
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("shopId"))) {
            //获取优惠券
            searchRokieAwardUse(this.getIntent().getStringExtra("shopId"));
        } else {
            finish();
        }
    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status bar height so the content starts below the status
        // bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewTopBar.setLayoutParams(layoutParams);
        mViewTopBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorWhiteA);

        // The list starts empty and is filled by searchRokieAwardUseSuccess. Each later change is
        // pushed to the adapter by clearData followed by addAllData.
        mDataBeans = new ArrayList<>();
        mYhjMananager = new LinearLayoutManager(this);
        mYhjMananager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvYh.setLayoutManager(mYhjMananager);
        mRvYh.setItemAnimator(new DefaultItemAnimator());
        mOrderYhqAdapter = new OrderYhqAdapter(this);
        mRvYh.setAdapter(mOrderYhqAdapter);
        mOrderYhqAdapter.addAllData(mDataBeans);
        mOrderYhqAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Only taps on the check image are handled; clicks on other row views are ignored.
                switch (view.getId()) {
                    case R.id.imv_car_life_shop_set_meal_chacken_img:
                        // Toggles the tapped entry and clears all others, so at most one entry is
                        // ever selected. With A selected, tapping B leaves only B selected;
                        // tapping B again leaves none selected.
                        for (int i = 0; i < mDataBeans.size(); i++) {
                            if (i == position) {
                                if (mDataBeans.get(i).isChange()) {
                                    mDataBeans.get(i).setChange(false);
                                } else {
                                    mDataBeans.get(i).setChange(true);
                                }
                            } else {
                                mDataBeans.get(i).setChange(false);
                            }
                        }
                        // Refills the adapter from mDataBeans so the changed flags are redrawn.
                        mOrderYhqAdapter.clearData();
                        mOrderYhqAdapter.addAllData(mDataBeans);
                        break;
                }
            }
        });


        // The second list gets the same setup, but it only displays entries and has no click
        // listener.
        mOrderYhqNoUseBeans = new ArrayList<>();
        mOrderYhqNoUseMananager = new LinearLayoutManager(this);
        mOrderYhqNoUseMananager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_yh_no_use.setLayoutManager(mOrderYhqNoUseMananager);
        rv_yh_no_use.setItemAnimator(new DefaultItemAnimator());
        mOrderYhqNoUseAdapter = new OrderYhqNoUseAdapter(this);
        rv_yh_no_use.setAdapter(mOrderYhqNoUseAdapter);
        mOrderYhqNoUseAdapter.addAllData(mOrderYhqNoUseBeans);
        // The popup is created once here and reused every time showUseYhqPopupWindow runs.
        initPopup();
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /*
     * 初始化使用优惠券的弹窗
     * */
    private void initPopup() {
        // Anonymous CommonPopupWindow subclass. Its initViews, initEvent and initWindow hooks
        // store the popup's views in activity fields, wire the two buttons, and add a dismiss
        // listener.
        useYhqPopup = new CommonPopupWindow(this, R.layout.popup_window_use_yhq,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View popup = getContentView();
                tev_yes = (TextView) popup.findViewById(R.id.tev_buyer_default_money_yes_btn);
                // 拒绝
                tev_cancel = (TextView) (popup.findViewById(R.id.tev_buyer_default_money_no_btn));
                tev_str = (TextView) (popup.findViewById(R.id.tev_str));
            }

            @Override
            protected void initEvent() {
                // 取消
                tev_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the popup. The dismiss listener then restores the
                        // window, and the selection stays as it was.
                        useYhqPopup.getPopupWindow().dismiss();
                    }
                });
                // 同意
                tev_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Takes the selected entry; the toggle logic allows at most one, so the
                        // loop's last match is that entry.
                        YhqsUserBean.DataBean dataBean = null;
                        for (int i = 0; i < mDataBeans.size(); i++) {
                            if (mDataBeans.get(i).isChange()) {
                                dataBean = mDataBeans.get(i);
                            }
                        }
                        // Result 2001 is set either way; the YhqsUserBean extra is added only when
                        // an entry is selected.
                        if (dataBean != null) {
                            Intent intent = new Intent(OrderYhqActivity.this, CarLifeSetMealOrderActivity.class);
                            intent.putExtra("YhqsUserBean", dataBean);
                            OrderYhqActivity.this.setResult(2001, intent);
                        } else {
                            Intent intent = new Intent(OrderYhqActivity.this, CarLifeSetMealOrderActivity.class);
                            OrderYhqActivity.this.setResult(2001, intent);
                        }
                        useYhqPopup.getPopupWindow().dismiss();
                        OrderYhqActivity.this.finish();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming applied by showUseYhqPopupWindow however the popup closes:
                // cancel, confirm, or a touch outside it.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = OrderYhqActivity.this.getWindow().getAttributes();
                        params.alpha = 1f;
                        OrderYhqActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        OrderYhqActivity.this.getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /*
     * 设置弹窗
     * */
    private void showUseYhqPopupWindow() {
        PopupWindow popupWindow = useYhqPopup.getPopupWindow();
        // With the popup focusable and outside-touchable, a tap outside it or the back key also
        // closes it, which runs the dismiss listener.
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the whole activity window to half opacity while the popup is up. The dismiss
        // listener set in initWindow sets alpha back to 1 and clears the flag.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /*
     * 获取优惠券
     * */
    private void searchRokieAwardUse(String shopId) {
        // Without a network, only a toast is shown and both lists stay empty.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/coupon/getCanUseCoupons";
            // url and bodyParams are inherited fields reused across requests, so the map is
            // cleared before this request's userId and shopId are added.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", shopId);
            // The two parameters are turned into JSON and AES-encrypted. They then replace the
            // map's contents as a single "data" entry, which is all the presenter receives.
            String data = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + data);
            try {
                String dataEncrypt = AESManager.aesEncrypt(data);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.searchRokieAwardUse(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void searchRokieAwardUseSuccess(YhqsUserBean yhqsUserBean) {
        // A response that arrives after the activity has started finishing is ignored, so a
        // closing screen's views are not touched.
        if (!isFinishing()) {
            // Both lists and both adapters are emptied first, so a repeated response replaces the
            // old entries instead of adding to them.
            mDataBeans.clear();
            mOrderYhqAdapter.clearData();
            mOrderYhqNoUseBeans.clear();
            mOrderYhqNoUseAdapter.clearData();

            // A null response, null data or an empty list leaves both lists empty.
            if (yhqsUserBean != null && yhqsUserBean.getData() != null) {
                if (yhqsUserBean.getData().size() > 0) {
                    boolean check = true;

                    for (int i = 0; i < yhqsUserBean.getData().size(); i++) {
                        YhqsUserBean.DataBean dataBean = yhqsUserBean.getData().get(i);
                        // An entry is usable only when the total is positive and at least its
                        // minimum amount, and the first usable one in response order is
                        // preselected. With money 50 and minimum amounts 30, 80, 20: the 30 entry
                        // is usable and selected, 80 goes to the other list, and 20 is usable but
                        // unselected. With money 0, every entry goes to the unusable list.
                        if (money > 0 && (money >= dataBean.getMinAmount())) {
                            if (check) {
                                dataBean.setChange(true);
                                check = false;
                            }

                            mDataBeans.add(dataBean);
                        } else {
                            mOrderYhqNoUseBeans.add(dataBean);
                        }
                    }

                    mOrderYhqAdapter.addAllData(mDataBeans);
                    mOrderYhqNoUseAdapter.addAllData(mOrderYhqNoUseBeans);
                }
            }

            if (mDataBeans.size() > 0) {

            }
        }

    }

    @Override
    public void searchRokieAwardUseError(String message) {

    }


    @OnClick({R.id.layout_back, R.id.tev_use_yhq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen without setting a result.
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_use_yhq:
                // With no usable entries, the button does nothing.
                if (mDataBeans.size() > 0) {
                    YhqsUserBean.DataBean dataBean = null;
                    // This is the selected entry, or null when the user has cleared the selection.
                    for (int i = 0; i < mDataBeans.size(); i++) {
                        if (mDataBeans.get(i).isChange()) {
                            dataBean = mDataBeans.get(i);
                        }
                    }

                    // When getVipTypeBean(2) exists and its term is not before
                    // DateManager.getNowDate(), the choice goes through the popup. Its text
                    // depends on whether an entry is selected, and its confirm button sets the
                    // same result as the branch below.
                    if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                        if (dataBean != null && tev_str != null) {
                            tev_str.setText("使用优惠劵将不享受折扣会员价\n是否使用？");
                        } else if (tev_str != null) {
                            tev_str.setText("取消优惠券将恢复折扣会员价\n是否取消？");
                        }
                        showUseYhqPopupWindow();
                    } else {
                        // Otherwise the result is returned at once: code 2001, with the
                        // YhqsUserBean extra only when an entry is selected.
                        if (dataBean != null) {
                            Intent intent = new Intent(OrderYhqActivity.this, CarLifeSetMealOrderActivity.class);
                            intent.putExtra("YhqsUserBean", dataBean);
                            setResult(2001, intent);
                        } else {
                            Intent intent = new Intent(OrderYhqActivity.this, CarLifeSetMealOrderActivity.class);
                            setResult(2001, intent);
                        }
                        finish();
                    }
                }
                break;
        }
    }
}
