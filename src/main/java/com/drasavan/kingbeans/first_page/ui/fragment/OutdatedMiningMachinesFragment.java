/*
 * Lists the user's own items requested with type "2" and lets the user renew one after a
 * confirmation dialog. onCreateView binds the views, sets up the adapter and starts the load at
 * once. Requests go through helpers that encrypt the fields into one data field before calling the
 * presenter. Each success replaces the whole list instead of appending a page, and a successful
 * renewal reloads it. The presenter interface also carries four huishouOil callbacks, which this
 * screen leaves empty.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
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
import com.qmuiteam.qmui.widget.QMUILoadingView;

import java.util.ArrayList;
import java.util.List;

public class OutdatedMiningMachinesFragment extends BaseMvpFragment<IBaseView, FirstPagePresenterImpl> implements RcvOnItemViewClickListener, IMineMiningMachinesView {

    private static final String TAG = "OutdatedMiningMachinesFragment";

    Unbinder unbinder;
    @BindView(R.id.mine_mining_machines_recycler_view)
    RecyclerView mineMiningMachinesRecyclerView;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    /**
     * Set to 1 and never advanced in this class, so each load asks for page 1.
     */
    private int currentPage;
    private LinearLayoutManager layoutManager;

    private MineMiningMachinesAdapter mineMiningMachinesAdapter;
    private AlertDialog alertDialog;

    /**
     * Items from the latest response only. Click positions index into this list.
     */
    private List<MineMiningMachinesBean.DataBean.ListBean> mineList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_mining_machines, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        // Unlike the shop list, the load starts here directly because there is no refresh layout
        // to trigger it.
        initLoadData();
        return view;
    }

    @Override
    protected void initData() {
        currentPage = 1;
        presenter = initPresenter();
        initHandler();
    }

    @Override
    protected void initViews() {
        qmuiLoadingView.setSize(120);
        initAdapter();
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(getActivity(), this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // Sends "2" as the type field of the list request.
        initMineMiningMachine("2");
    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineMiningMachinesRecyclerView.setLayoutManager(layoutManager);
        mineMiningMachinesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mineMiningMachinesAdapter = new MineMiningMachinesAdapter(getActivity());
        mineMiningMachinesRecyclerView.setAdapter(mineMiningMachinesAdapter);
        mineMiningMachinesAdapter.setRcvOnItemViewClickListener(this);
    }

    private void initHandler() {

    }

    @Override
    public void showLoading() {
        qmuiLoadingView.setVisibility(View.VISIBLE);
        qmuiLoadingView.start();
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

    @Override
    public void mineMiningMachinesSuccess(MineMiningMachinesBean.DataBean data) {
        if (!isRemoving()) {
            // The list is replaced rather than appended. A null list from the server leaves
            // mineList empty, which empties the adapter and shows the no-data text.
            mineList.clear();
            if (data.getList() != null) {
                mineList.addAll(data.getList());
            }
            mineMiningMachinesAdapter.clearData();
            mineMiningMachinesAdapter.addAllData(mineList);
            // tevNoData is null once the views are unbound, so the visibility update is skipped
            // then.
            if (tevNoData != null) {
                if (mineList != null && mineList.size() > 0) {
                    tevNoData.setVisibility(View.GONE);
                } else {
                    tevNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void mineMiningMachinesError(String data) {
        connectionError(data);
    }

    @Override
    public void miningMachineRenewalSuccess(MiningMachineRenewalBean.DataBean data) {
        // After the server's message is shown, the list is reloaded so the renewed item is shown
        // with fresh data.
        showToast(data.getMessage());
        initLoadData();
    }

    @Override
    public void miningMachineRenewalError(String data) {
        connectionError(data);
    }

    /**
     * Left empty: results for this call are ignored by this screen.
     */
    @Override
    public void huishouOilMessageSuccess(BaseResponse data) {

    }

    @Override
    public void huishouOilMessageError(String data) {

    }

    @Override
    public void huishouOilSuccess(BaseResponse data) {

    }

    @Override
    public void huishouOilError(String data) {

    }

    /**
     * "-1" opens the log-out dialog and any other text becomes a toast. Both are skipped while the
     * fragment is being removed or the activity is finishing.
     */
    private void connectionError(String data) {
        if (!isRemoving()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if ("-1".equals(data)) {
                    AlertDialogManager.showLogOutAlertDialog(getActivity());
                } else {
                    showToast(data);
                }
            }
        }
    }

    private void initMineMiningMachine(String type) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://shop-server.example:2202/hdOil/userRefinerList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("type", type);
            // Asks for up to 30 items in one page, since this screen does no paging.
            bodyParams.put("showCount", "30");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // The fields are replaced by one encrypted data field. If encryption throws, only the
            // stack trace is printed and no request is sent.
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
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
     * Sends a renewal request for the given user item id, using the same encrypted data field as
     * the list request.
     */
    private void initMiningMachineRenewal(int userRefinerId) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://shop-server.example:2202/hdOil/renewRefiner";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("userRefinerId", "" + userRefinerId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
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

    @Override
    public void onItemClickListener(int position, View view) {
        // Only taps on the renew view are handled.
        switch (view.getId()) {
            case R.id.tev_renew:
                //丢弃旧对话框，保证提示与所点条目一致
                cancelAlertDialog();
                if (alertDialog == null) {
                    // The message is built from the clicked item's exchange cost and name. Both
                    // button handlers capture this position.
                    alertDialog = new AlertDialog.Builder(getActivity()).setMessage("确认花费" + mineList.get(position).getExchage() + "HD券续费" + mineList.get(position).getName()).setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            cancelAlertDialog();
                            // The dialog is closed first, then the renewal is sent for that item's
                            // id. The list reloads when miningMachineRenewalSuccess runs.
                            initMiningMachineRenewal(mineList.get(position).getId());
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            //取消
                            cancelAlertDialog();
                        }
                    }).create();
                }
                alertDialog.show();
                break;
        }
    }

    /**
     * Nulling the field after cancel makes the next tap build a new dialog.
     */
    public void cancelAlertDialog() {
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        HandlerMessage.getInstance();
        HandlerMessage.unInit();
        unbinder.unbind();
        // Unlike the shop fragment, this one detaches the presenter when its view is destroyed,
        // after unbinding the views.
        if (presenter != null) {
            presenter.dettachView();
        }
        super.onDestroyView();
    }

}
