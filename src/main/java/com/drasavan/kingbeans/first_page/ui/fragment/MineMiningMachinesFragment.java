/*
 * Shows the user's paged list of mining machines in a pull-to-refresh RecyclerView, with three row
 * actions: renewal, a message request that opens a confirmation popup, and the follow-up
 * huishouOil request. Each request method builds a JSON body in the shared bodyParams map,
 * AES-encrypts it, and sends it as one data entry through FirstPagePresenterImpl. The presenter
 * answers through the IMineMiningMachinesView callbacks below. Paging state lives in currentPage,
 * isRefresh and mineList, and the list success callback advances and renders that state. The
 * huishou flow shares oilId between the row click, the popup buttons and the message error
 * callback.
 */
package com.drasavan.kingbeans.first_page.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.first_page.adapter.MineMiningMachinesAdapter;
import com.drasavan.kingbeans.first_page.bean.MineMiningMachinesBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineRenewalBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IMineMiningMachinesView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the presenter's view and the adapter's row-click listener, so responses and clicks
 * all land on methods of this fragment.
 */
public class MineMiningMachinesFragment extends BaseMvpFragment<IBaseView, FirstPagePresenterImpl> implements RcvOnItemViewClickListener, IMineMiningMachinesView {

    private static final String TAG = MineMiningMachinesFragment.class.getSimpleName();

    /**
     * Set in onCreateView and released in onDestroyView. After release the bound view fields are
     * null, and the null checks in the callbacks rely on that.
     */
    Unbinder unbinder;
    @BindView(R.id.mine_mining_machines_recycler_view)
    RecyclerView mineMiningMachinesRecyclerView;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;


    private MineMiningMachinesAdapter mineMiningMachinesAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page number sent with the next list request. It is set to 1 before a refresh and to the
     * returned page plus one after each non-empty page.
     */
    private int currentPage;
    /**
     * Decides whether a list response stops the refresh header or the load-more footer.
     */
    private boolean isRefresh;

    /**
     * Holds every row loaded since the last page-1 response. Row positions reported by the adapter
     * index into this list.
     */
    private List<MineMiningMachinesBean.DataBean.ListBean> mineList = new ArrayList<>();

    /**
     * 弹窗
     */
    private CommonPopupWindow popup_window_is_hdbc_bc;
    /**
     * Message text view inside the popup, looked up when the popup sets up its event handlers.
     */
    private TextView tev_context;
    /**
     * Id of the row whose huishou message was last requested. The popup's confirm button reads it,
     * and it is cleared to empty on close or on a message error.
     */
    private String oilId;

    /**
     * Only one dialog is held at a time; cancelAlertDialog cancels it and drops the reference.
     */
    private AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_mining_machines, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Views are set up before data because initData ends by starting a refresh that uses the
        // bound views and the presenter.
        initViews();
        initData();

        return view;
    }

    @Override
    protected void initViews() {
        qmuiLoadingView.setSize(120);

        initPopup();
    }

    /**
     * Reloads the list with type "1" for the page held in currentPage. miningMachineRenewalSuccess
     * resets currentPage to 1 before calling this.
     */
    @Override
    protected void initLoadData() {
        super.initLoadData();

        initMineMiningMachine("1");
    }

    @Override
    protected void initData() {
        currentPage = 1;

        // The presenter must exist before initAdapter runs, because initAdapter's refreshData
        // starts a refresh whose listener sends a request through presenter.
        presenter = initPresenter();

        initHandler();

        // The first response belongs to a refresh, so it stops the refresh header rather than the
        // footer.
        isRefresh = true;

        initAdapter();
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(getActivity(), this);
    }

    private void initHandler() {

    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineMiningMachinesRecyclerView.setLayoutManager(layoutManager);
        mineMiningMachinesRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mineMiningMachinesAdapter = new MineMiningMachinesAdapter(getActivity());
        mineMiningMachinesRecyclerView.setAdapter(mineMiningMachinesAdapter);

        // Row clicks come back to onItemClickListener with the row position and the clicked child
        // view.
        mineMiningMachinesAdapter.setRcvOnItemViewClickListener(this);

        // Both callbacks reuse the list request. A refresh resets currentPage to 1, while load
        // more keeps the page that the last success advanced it to.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // isRefrenshClicken stays false while a request is in flight. It is set back to
                // true one second after a successful list response.
                isRefrenshClicken = false;
                isRefresh = false;
                initMineMiningMachine("1");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                currentPage = 1;
                initMineMiningMachine("1");
            }

            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }
        });

        refreshData();
    }

    /**
     * autoRefresh with a zero delay starts the layout's refresh at once, which reaches onRefresh
     * and reloads page 1.
     */
    public void refreshData() {
        refreshLayout.autoRefresh(0);
    }

    private void initPopup() {
        // Full-screen popup. Its confirm button sends huishouOil for the stored oilId, and its
        // close button clears oilId.
        popup_window_is_hdbc_bc = new CommonPopupWindow(getActivity(), R.layout.popup_window_is_hdbc_bc, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();

                tev_context = (TextView) contentView.findViewById(R.id.tev_context);

                contentView.findViewById(R.id.tev_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty oilId means no message request has stored a row id, so nothing
                        // is sent and the fixed toast is shown instead.
                        if (!TextUtils.isEmpty(oilId)) {
                            huishouOil(oilId);
                        } else {
                            ToastManager.show("回购失败！");
                        }
                    }
                });


                contentView.findViewById(R.id.tev_close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing oilId before dismissing means a later confirm, without a new
                        // message request, shows the toast instead of sending.
                        oilId = "";
                        popup_window_is_hdbc_bc.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming that showPopup applies, however the popup is dismissed: alpha
                // goes back to 1 and FLAG_DIM_BEHIND is removed.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = MineMiningMachinesFragment.this.getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        MineMiningMachinesFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        MineMiningMachinesFragment.this.getActivity().getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    private void showPopup() {
        // No popup is shown while the fragment is being removed.
        if (isRemoving()) {
            return;
        }

        PopupWindow popupWindow = popup_window_is_hdbc_bc.getPopupWindow();

        // Skipping when the popup is already showing avoids a second showAtLocation and a second
        // dimming pass.
        if (!popupWindow.isShowing()) {
            //设置显示动画
            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            //设置窗口外是否可以点击
            popupWindow.setOutsideTouchable(true);

            //设置窗口显示的位置
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            //设置窗口背后的背景
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.5f;//设置透明度
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置有遮罩阴影效果
            getActivity().getWindow().setAttributes(lp);
        }
    }

    @Override
    public void showLoading() {
        // Both checks guard calls that arrive after removal has started or after unbind has nulled
        // the view.
        if (!isRemoving()) {
            if (qmuiLoadingView != null) {
                qmuiLoadingView.setVisibility(View.VISIBLE);
                qmuiLoadingView.start();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (!isRemoving()) {
            if (qmuiLoadingView != null) {
                qmuiLoadingView.stop();
                qmuiLoadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles error strings from the presenter. "-1" opens the log-out dialog, and any other value
     * is shown as a toast. Nothing is shown once the fragment is leaving or its activity is
     * finishing.
     */
    private void connectionError(String error) {
        if (isRemoving() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if ("-1".equals(error)) {
            AlertDialogManager.showLogOutAlertDialog(getActivity());
        } else {
            showToast(error);
        }
    }

    @Override
    public void mineMiningMachinesSuccess(MineMiningMachinesBean.DataBean dataBean) {
        if (!isRemoving()) {
            // tevNoData also serves as a sign that the views are still bound. When it is null, the
            // whole response is ignored.
            if (tevNoData != null) {
                // isStop equal to "1" turns on the adapter's huishou buttons. Any other value,
                // empty or null, turns them off.
                if (!TextUtils.isEmpty(dataBean.getIsStop()) && "1".equals(dataBean.getIsStop())) {
                    mineMiningMachinesAdapter.setIsShowHuishou(true);
                } else {
                    mineMiningMachinesAdapter.setIsShowHuishou(false);
                }

                // For a non-empty page, a page-1 response restarts mineList, then the page is
                // appended. Example: page 1 with 10 rows gives 10 rows and currentPage 2. Load
                // more then sends 2, gets 10 more rows, and gives 20 rows and currentPage 3.
                if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                    if (dataBean.getPage().getCurrentPage() == 1) {
                        mineList.clear();
                        mineMiningMachinesAdapter.clearData();

                    }

                    currentPage = dataBean.getPage().getCurrentPage() + 1;

                    mineList.addAll(dataBean.getList());

                    LogManager.i(TAG, "teamsListSuccess***" + dataBean.getList().toString());

                    // Clearing the adapter and re-adding the whole list keeps adapter rows aligned
                    // with the mineList positions used by onItemClickListener.
                    mineMiningMachinesAdapter.clearData();
                    mineMiningMachinesAdapter.addAllData(mineList);

                    tevNoData.setVisibility(View.GONE);
                } else if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                    if (dataBean.getPage().getCurrentPage() == 1) {
                        mineMiningMachinesAdapter.clearData();

                        tevNoData.setVisibility(View.VISIBLE);
                    } else {
                        tevNoData.setVisibility(View.GONE);

                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }

                // isRefresh picks which indicator to stop: the refresh header or the load-more
                // footer.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }

                HandlerMessage.getInstance();
                // isRefrenshClicken turns true again 1000 ms after this response, on the main
                // handler.
                HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefrenshClicken = true;
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void mineMiningMachinesError(String error) {
        connectionError(error);

        // The null check covers errors that arrive after unbind. The indicator is stopped the same
        // way as on success.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * A renewal changes the list, so after the server message is shown the list reloads from page
     * 1.
     */
    @Override
    public void miningMachineRenewalSuccess(MiningMachineRenewalBean.DataBean dataBean) {
        showToast(dataBean.getMessage());

        currentPage = 1;
        initLoadData();
    }

    @Override
    public void miningMachineRenewalError(String error) {
        connectionError(error);
    }

    @Override
    public void huishouOilMessageSuccess(BaseResponse baseResponse) {
        // A non-empty server message replaces the popup text. The popup is shown either way, and
        // its confirm button uses the oilId stored by huishouOilMessage.
        if (!TextUtils.isEmpty(baseResponse.getMessage())) {
            tev_context.setText(baseResponse.getMessage());
        }

        showPopup();
    }

    @Override
    public void huishouOilMessageError(String error) {
        // Clearing oilId keeps the popup's confirm button from sending for a row whose message
        // request failed.
        oilId = "";

        connectionError(error);
    }

    @Override
    public void huishouOilSuccess(BaseResponse baseResponse) {
        if (!TextUtils.isEmpty(baseResponse.getMessage())) {
            ToastManager.show(baseResponse.getMessage());
        }

        // After a completed huishouOil the popup closes, and refreshData reloads page 1 so the
        // list reflects the change.
        if (popup_window_is_hdbc_bc != null) {
            popup_window_is_hdbc_bc.getPopupWindow().dismiss();
        }

        refreshData();
    }

    @Override
    public void huishouOilError(String error) {
        connectionError(error);
    }

    /**
     * 我的矿机列表
     */
    private void initMineMiningMachine(String type) {
        // Requests one page of the list: userId, currentPage, type and a page size of 10 are
        // serialized to JSON, AES-encrypted and sent as the single data field. If encryption
        // throws, the stack trace is printed and no request is made. Without a network, only a
        // toast is shown.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdOil/userRefinerList";

            // bodyParams is shared by all four request methods, so it is cleared before each body
            // is built.
            bodyParams.clear();

            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("type", type);
            bodyParams.put("showCount", "10");

            String json = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + json);
            try {
                String dataEncrypt = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                // The plain fields are removed so the presenter receives only the encrypted data
                // entry.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The decrypted text is only written to the log.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.mineMiningMachines(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 续费接口
     */
    private void initMiningMachineRenewal(int userRefinerId) {
        // Follows the same encrypted-body steps as the list request, with userId and the row's
        // userRefinerId. The result arrives in miningMachineRenewalSuccess or
        // miningMachineRenewalError.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdOil/renewRefiner";

            bodyParams.clear();

            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("userRefinerId", userRefinerId + "");

            String json = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + json);
            try {
                String dataEncrypt = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.miningMachineRenewal(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 回购弹窗
     */
    private void huishouOilMessage(String oilId) {
        // Follows the same encrypted-body steps with userId and refinerId. On success, the
        // returned message fills the popup and the popup is shown.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdOil/getRepo";

            bodyParams.clear();

            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("refinerId", oilId + "");

            // oilId is stored here, before the request, so that the popup's confirm button later
            // acts on this row. It is stored only when a network is available.
            this.oilId = oilId;

            String json = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + json);
            try {
                String dataEncrypt = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.huishouOilMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 回购
     */
    private void huishouOil(String oilId) {
        // Follows the same encrypted-body steps and is sent from the popup's confirm button with
        // the stored oilId.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdOil/setRepo";

            bodyParams.clear();

            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("refinerId", oilId + "");

            String json = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + json);
            try {
                String dataEncrypt = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.huishouOil(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void onItemClickListener(int position, View v) {
        // Dispatches on the clicked child's id. The renew view asks for confirmation first, and
        // the huishou view requests the popup message for that row's id. Other ids do nothing.
        switch (v.getId()) {
            case R.id.tev_renew:
                showAlertDialog(position);
                break;
            case R.id.tev_huishou:
                huishouOilMessage(mineList.get(position).getId() + "");
                break;
            default:
                break;
        }
    }

    private void showAlertDialog(final int position) {
        // Cancelling first nulls alertDialog, so the check below always builds a fresh dialog. Its
        // message and confirm action therefore use the current position.
        cancelAlertDialog();

        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("确认花费" + mineList.get(position).getExchage() + "HD券续费" + mineList.get(position).getName())
                    .setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is dropped before the renewal request is sent, so a later
                            // tap builds a new one.
                            cancelAlertDialog();
                            initMiningMachineRenewal(mineList.get(position).getId());
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelAlertDialog();
                        }
                    })
                    .create();
        }

        alertDialog.show();
    }

    //取消提示对话框
    public void cancelAlertDialog() {
        // Does nothing when no dialog is held, so it can run before every show and again on
        // destroy.
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Teardown order: HandlerMessage is uninitialised, the dialog is cancelled, and the views
        // are unbound before the superclass destroys the view. Later callbacks then find null
        // views and skip their UI work.
        HandlerMessage.getInstance();
        HandlerMessage.unInit();

        cancelAlertDialog();

        unbinder.unbind();
        super.onDestroyView();
    }
}
