/*
 * Searches the user's orders by a text query and shows them in a paged list with pull-to-refresh
 * and load-more, letting the user act on each row: show a QR code of its consumption code, pay,
 * cancel after a confirmation popup, book, confirm completion, evaluate or open its details. Both
 * refresh gestures and the search button go through searchOrder, which encrypts the query
 * parameters and hands them to the presenter. The presenter answers through searchOrderListSuccess
 * or searchOrderListError, which merge or replace rows and end whichever spinner was started.
 * currentPage, isRefresh and popupCliseOrderId are shared between the listeners, the popups and
 * these callbacks. A successful cancel or completion triggers a reload from page 1.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineOrderTwoAdapter;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.CarLifeEvaluateShopListActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.manager.ZXingManager;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineSearchOrderView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the host and the view for CarLifePresenterImpl. Every network result comes
 * back through the IMineSearchOrderView callbacks at the end of the class.
 */
public class MineSearchOrderActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements IMineSearchOrderView {
    private static final String TAG = "MineSearchOrderActivity";
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.et_car_life_message_search)
    EditText etCarLifeMessageSearch;
    @BindView(R.id.imv_car_life_message_search_close)
    ImageView imvCarLifeMessageSearchClose;
    @BindView(R.id.tev_car_life_message_search_btn)
    TextView tevCarLifeMessageSearchBtn;
    @BindView(R.id.rv_car_life_search_list)
    RecyclerView rvCarLifeSearchList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the id of the order whose close popup is open. showCloseOrderWindows writes it and the
     * popup's yes button reads it. Dismissing the popup does not clear it; the next close tap
     * overwrites it.
     */
    private String popupCliseOrderId;

    /**
     * A full-screen popup that shows the consumption-code QR image. initPopup builds it once, and
     * each showing only swaps the bitmap.
     */
    public CommonPopupWindow qorpWindow;
    /**
     * These views are assigned only inside the popups' initViews callbacks. They stay null until
     * initPopup has built the windows.
     */
    private ImageView imv_keeper_ok_close,imv_qor_code;
    public CommonPopupWindow closeWindow;
    private TextView colseOrderYes,colseOrderNo;

    /**
     * The page number to request next. It starts at 1 and is reset to 1 on refresh. After a
     * non-empty result it becomes the server's pageNum plus one, so a reply with pageNum 2 sets it
     * to 3.
     */
    private int currentPage;
    private LinearLayoutManager carLifeMineOrderMananager;
    /**
     * Rows from all loaded pages, in display order. Item clicks index into this list by adapter
     * position, so the adapter is always refilled from it to keep the two in step.
     */
    private List<MineOrderListBean.DataBean.ListBean> mineOrderList;
    private CarLifeMineOrderTwoAdapter carLifeMineOrderTwoAdapter;
    /**
     * True for a pull-to-refresh and false for a load-more. It decides whether finishRefresh or
     * finishLoadMore ends the request, whether the request succeeded, failed or never went out.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_search_order);
        // Binding must come before initViews and initData, since both use the bound views straight
        // away.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The presenter has to exist before any refresh fires, because searchOrder calls it
        // directly.
        presenter = initPresenter();
        currentPage = 1;
        mineOrderList = new ArrayList<>();
        carLifeMineOrderMananager = new LinearLayoutManager(this);
        carLifeMineOrderMananager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarLifeSearchList.setLayoutManager(carLifeMineOrderMananager);
        rvCarLifeSearchList.setItemAnimator(new DefaultItemAnimator());
        carLifeMineOrderTwoAdapter = new CarLifeMineOrderTwoAdapter(this );
        rvCarLifeSearchList.setAdapter(carLifeMineOrderTwoAdapter);
        // The adapter starts empty. The first rows arrive only after a refresh, for example the
        // one the search button triggers.
        carLifeMineOrderTwoAdapter.addAllData(mineOrderList);

        carLifeMineOrderTwoAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The adapter position maps directly onto mineOrderList. This holds because
                // searchOrderListSuccess rebuilds the adapter from this same list.
                MineOrderListBean.DataBean.ListBean clickBean = mineOrderList.get(position);
                switch (view.getId()){
                    case R.id.tev_mine_order_two_use_qor:
                        // An order without a consumption code does nothing on this tap. No popup
                        // or QR image is made.
                        if (!TextUtils.isEmpty(clickBean.getConsumptionCode())){
                            showKeepperOkShopWindows(clickBean.getConsumptionCode());
                        }
                        break;
                    case R.id.tev_mine_order_two_pay:
                        Intent intent1 = new Intent(MineSearchOrderActivity.this, MineOrderListPaymentActivity.class);
                        intent1.putExtra("changeBeanList",clickBean);
                        startActivity(intent1);
                        break;
                    case R.id.tev_mine_order_two_close:
                        // The close button does not cancel straight away. It stores the id and
                        // opens the yes/no popup, and only the yes button calls cancleOrder.
                        showCloseOrderWindows(clickBean.getId());
                        break;
                    case R.id.tev_mine_order_two_yuyue:
                        Intent intent2 = new Intent(MineSearchOrderActivity.this, CarLifeEvaluateShopListActivity.class);
                        intent2.putExtra("orderId",clickBean.getId());
                        intent2.putExtra("shopId",clickBean.getShopId());
                        startActivity(intent2);
                        break;
                    case R.id.tev_mine_order_two_over:
                        // Confirming completion is sent at once, with no confirmation step. On
                        // success orderIsOverSuccess reloads the list.
                        orderIsOver(clickBean.getId());
                        break;
                    case R.id.tev_mine_order_two_evaluate:
                        Intent intent3 = new Intent(MineSearchOrderActivity.this, CarLifeSendEvaluateActivity.class);
                        intent3.putExtra("changeBeanList",clickBean);
                        startActivity(intent3);
                        break;
                    default:
                        // A tap on any other part of the row opens the detail screen only for
                        // order statuses 0 to 4. Any other status leaves the tap with no effect.
                        if (clickBean!=null){
                            switch (clickBean.getOrderStatus()){
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    Intent intentPaySuccess = new Intent(MineSearchOrderActivity.this, MineOrderLoadConfirmMessageActivity.class);
                                    intentPaySuccess.putExtra("orderBean",clickBean);
                                    MineSearchOrderActivity.this.startActivity(intentPaySuccess);
                                    break;
                            }
                        }
                        break;
                }
            }
        });

        // a loads the next page, b reloads from the first page
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more leaves currentPage as the last success set it, so the request asks for
                // the page after the last one received.
                MineSearchOrderActivity.this.isRefresh = false;
                isRefrenshClicken = false;
                // Both branches pass the field's text unchanged. An empty field simply sends an
                // empty search string.
                if(!TextUtils.isEmpty(etCarLifeMessageSearch.getText().toString())) {
                    searchOrder(etCarLifeMessageSearch.getText().toString());
                }else {
                    searchOrder("");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG,"onRefresh");
                MineSearchOrderActivity.this.isRefresh = true;
                // isRefrenshClicken is cleared while a request runs. It is set back to true one
                // second after a successful result.
                isRefrenshClicken = false;
                // Resetting to page 1 makes the reply carry pageNum 1, which tells
                // searchOrderListSuccess to drop the old rows.
                currentPage = 1;
                if(!TextUtils.isEmpty(etCarLifeMessageSearch.getText().toString())){
                    searchOrder(etCarLifeMessageSearch.getText().toString());
                }else {
                    searchOrder("");
                }
            }
        });
    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // loadView is laid over the whole content, centred. showLoading and hideLoading toggle it.
        addContentView(loadView, layoutParams);
        setTopBar(topbar, R.color.colorWhiteA);
        // Both popups are built here, before any row can be clicked to show them.
        initPopup();

        etCarLifeMessageSearch.setFocusable(true);
        etCarLifeMessageSearch.setFocusableInTouchMode(true);
        etCarLifeMessageSearch.requestFocus();

        // The search field takes focus and the keyboard is forced visible when the screen opens,
        // so the user can type at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        etCarLifeMessageSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The keyboard is hidden whenever the search field loses focus.
                if(!hasFocus){
                    InputMethodManager inputMethodManager = (InputMethodManager) MineSearchOrderActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(inputMethodManager!=null){
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The visibility check means repeated showLoading calls do not restart a running
        // animation. hideLoading stops it only if it is visible.
        if (loadView != null&&!loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null&&loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this,this);
    }

    @OnClick({R.id.layout_back, R.id.imv_car_life_message_search_close, R.id.tev_car_life_message_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.imv_car_life_message_search_close:
                // Clearing the text does not reload the list. The next refresh searches with an
                // empty string.
                etCarLifeMessageSearch.setText("");
                break;
            case R.id.tev_car_life_message_search_btn:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if(inputMethodManager.isActive()){
                    InputMethodManager inputMethodManager1 = (InputMethodManager) MineSearchOrderActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(inputMethodManager1!=null){
                        inputMethodManager1.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

                // With a delay of 0 the refresh header shows at once and onRefresh runs. The
                // search therefore starts from page 1 using the current text.
                refreshLayout.autoRefresh(0);
                break;
        }
    }
    private void initPopup() {
        // Both popups fill the screen. The activity window is dimmed while either is showing.
        qorpWindow = new CommonPopupWindow(this, R.layout.popup_order_qor, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT){
            @Override
            protected void initViews() {
                View view = getContentView();
                imv_qor_code = (ImageView) view.findViewById(R.id.imv_qor_code);
                imv_keeper_ok_close = (ImageView) view.findViewById(R.id.imv_keeper_ok_close);
            }

            @Override
            protected void initEvent() {
                imv_keeper_ok_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        qorpWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // This undoes the half alpha and dim flag set when the popup was shown. It runs
                // for every kind of dismiss, including an outside touch, since outside touch is
                // enabled.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = MineSearchOrderActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        MineSearchOrderActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        MineSearchOrderActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
        closeWindow = new CommonPopupWindow(this, R.layout.popup_window_order_close, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT){
            @Override
            protected void initViews() {
                View view = getContentView();
                colseOrderYes = (TextView) view.findViewById(R.id.tev_buyer_default_money_yes_btn);
                colseOrderNo = (TextView) view.findViewById(R.id.tev_buyer_default_money_no_btn);
            }

            @Override
            protected void initEvent() {
                colseOrderNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeWindow.getPopupWindow().dismiss();
                    }
                });

                colseOrderYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel request is sent only if an order id was stored. The popup is
                        // dismissed in both cases.
                        if (!TextUtils.isEmpty(popupCliseOrderId)){
                            cancleOrder(popupCliseOrderId);
                        }
                        closeWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = MineSearchOrderActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        MineSearchOrderActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        MineSearchOrderActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    private void showKeepperOkShopWindows(String qorCode) {
        if(qorpWindow!=null){
            // The QR image is a 155 dp square converted to pixels. It is regenerated on every
            // call, even when the popup is already open and will not be shown again.
            Bitmap qrBitmap = ZXingManager.createQRImage(qorCode, ScreenManager.dipTopx(this,155), ScreenManager.dipTopx(this,155));
            imv_qor_code.setImageBitmap(qrBitmap);
            PopupWindow popupWindow = qorpWindow.getPopupWindow();
            if (!popupWindow.isShowing()){
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                // The popup is not focusable but reacts to outside touches. A tap outside
                // therefore closes it and fires the dismiss listener.
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // The activity window is dimmed to half alpha behind the popup. The dismiss
                // listener set up in initPopup restores it.
                lp.alpha=0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    private void showCloseOrderWindows(String id){
        // The id must be stored before the popup shows, because the yes button reads it later.
        popupCliseOrderId = id;
        PopupWindow popupWindow = closeWindow.getPopupWindow();
        if (!popupWindow.isShowing()){
            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha=0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Builds the query in the shared url and bodyParams fields and asks for 20 rows per page. The
     * page number is currentPage sent as text, and the result returns through
     * searchOrderListSuccess or searchOrderListError.
     */
    public void searchOrder(String search) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://orders.example:2202/hdMaintain/getOrderList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "");
            bodyParams.put("search", search);
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("showCount", "20");

            // the request body carries the parameters as AES-encrypted JSON
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The plain parameters are replaced by one "data" entry holding the ciphertext.
                // The presenter receives only that entry.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is only written to the log.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineOrderList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no network a toast is shown and whichever spinner started this call is ended,
            // so the list does not stay in a loading state.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Uses the same encrypted "data" request as searchOrder, carrying the user id and the order
     * id. The result arrives in cancelOrderListSuccess or cancelOrderListError.
     */
    private void cancleOrder(String orderId){
        if (Okhttp3Manager.isNetworkAvailable(this)) {
                    url = "http://orders.example:2202/hdMaintain/cancelOrder";
                    bodyParams.clear();
                    bodyParams.put("userId", mineApplication.getUserId_2());
                    bodyParams.put("id", orderId);

                    String jsonDta = MapManager.mapToJsonStr(bodyParams);
                    LogManager.i(TAG, "jsonDta*****" + jsonDta);
                    try {
                        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                        bodyParams.clear();
                        bodyParams.put("data", dataEncrypt);
                        String dataNew = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "dataNew*****" + dataNew);
                        presenter.cancelOrderList(url, bodyParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(getResources().getString(R.string.please_check_the_network_connection));
                }
    }

    /**
     * Builds the same kind of encrypted request for the completion endpoint. The result arrives in
     * orderIsOverSuccess or orderIsOverError.
     */
    private void orderIsOver(String orderId){
        if (Okhttp3Manager.isNetworkAvailable(this)) {
                    url = "http://orders.example:2202/hdMaintain/orderconfirm";
                    bodyParams.clear();
                    bodyParams.put("userId", mineApplication.getUserId_2());
                    bodyParams.put("id", orderId);

                    String jsonDta = MapManager.mapToJsonStr(bodyParams);
                    LogManager.i(TAG, "jsonDta*****" + jsonDta);
                    try {
                        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                        bodyParams.clear();
                        bodyParams.put("data", dataEncrypt);
                        String dataNew = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "dataNew*****" + dataNew);
                        presenter.orderIsOver(url, bodyParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(getResources().getString(R.string.please_check_the_network_connection));
                }
    }

    @Override
    public void searchOrderListSuccess(MineOrderListBean changeBean) {
        // If the bound view is null, the whole result is ignored, including ending the spinner.
        if (layoutNoData != null) {
            if (changeBean.getData().getList() != null && changeBean.getData().getList().size() > 0) {
                // A first page means a fresh search or refresh, so earlier rows are discarded
                // before the new ones are added.
                if (changeBean.getData().getPageNum() == 1) {
                    mineOrderList.clear();
                    carLifeMineOrderTwoAdapter.clearData();
                }
                currentPage = changeBean.getData().getPageNum()+1;
                mineOrderList.addAll(changeBean.getData().getList());
                LogManager.i(TAG, "teamsListSuccess***" + changeBean.getData().getList().toString());
                // The adapter is cleared and refilled from the whole accumulated list, not just
                // the new page. This keeps positions equal to mineOrderList indexes.
                carLifeMineOrderTwoAdapter.clearData();
                carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
                layoutNoData.setVisibility(View.GONE);

            } else if (changeBean.getData().getList() == null || changeBean.getData().getList().size() == 0) {
                // An empty first page shows the no-data view. An empty later page keeps the
                // existing rows and shows a no-more-data toast, and currentPage is left unchanged,
                // so the next load-more asks for that same page again.
                if (changeBean.getData().getPageNum() == 1) {
                    carLifeMineOrderTwoAdapter.clearData();
                    layoutNoData.setVisibility(View.VISIBLE);
                } else {
                    layoutNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            HandlerMessage.getInstance();
            // One second after a successful load, isRefrenshClicken is set back to true.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            },1000);
        }
    }

    @Override
    public void searchOrderListError(String errorMessage) {
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // An error text of "-1" opens the log-out dialog instead of a toast. The dialog is skipped
        // if the activity is already finishing.
        if ("-1".equals(errorMessage)){
            if (!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(errorMessage);
        }
    }

    @Override
    public void cancelOrderListSuccess(String data) {
        showToast(data);
        // A reload from page 1 shows the cancelled order in its new state.
        refreshLayout.autoRefresh(0);
    }

    @Override
    public void cancelOrderListError(String errorMessage) {
        if ("-1".equals(errorMessage)){
            if (!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(errorMessage);
        }
    }

    @Override
    public void orderIsOverSuccess(String changeBean) {
        // A successful completion reloads from page 1, just as a cancel does. No toast is shown
        // here.
        refreshLayout.autoRefresh(0);
    }

    @Override
    public void orderIsOverError(String message) {
        // As with the other requests, "-1" leads to the log-out dialog and any other message is
        // shown as a toast.
        if ("-1".equals(message)){
            if (!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(message);
        }
    }
}
