/*
 * Screen that loads the user's oil list and totals, then lets the user confirm a conversion
 * through a full-screen popup. onCreate binds views, then initViews adds the loading view, sizes
 * the status-bar spacer and builds the popup, and initData sets up the list and presenter before
 * issuing the first request. Both requests put userId into the shared bodyParams map, turn it into
 * JSON, AES-encrypt it, and send the ciphertext under a single "data" key through
 * ChiDuihuanPresenterImpl. Results return through the IOilToSuanliView callbacks below. Tapping
 * the exchange button opens the popup, whose confirm button sends the conversion; on success the
 * activity toasts and finishes.
 */
package com.drasavan.kingbeans.mine.module.chia.ui;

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
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.chia.adapter.OilListAdatper;
import com.drasavan.kingbeans.mine.module.chia.bean.OilListBean;
import com.drasavan.kingbeans.mine.module.chia.presenter.ChiDuihuanPresenterImpl;
import com.drasavan.kingbeans.mine.module.chia.view.IOilToSuanliView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class OilToSuanliActivity extends BasePopupActivity<IBaseView, ChiDuihuanPresenterImpl> implements IOilToSuanliView {


    /**
     * Log tag for every LogManager call in this class.
     */
    private final static String TAG = "OilToSuanliActivity";

    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_one)
    TextView mTevOne;
    @BindView(R.id.imv_change_to)
    ImageView mImvChangeTo;
    @BindView(R.id.tev_two)
    TextView mTevTwo;
    @BindView(R.id.rv_duihuan_list)
    RecyclerView mRvDuihuanList;
    @BindView(R.id.tev_mine_hd_num)
    TextView mTevMineHdNum;
    @BindView(R.id.layout_hd)
    LinearLayout mLayoutHd;
    @BindView(R.id.tev_duihuan_btn)
    TextView mTevDuihuanBtn;
    @BindView(R.id.layout_keeper_error)
    LinearLayout mLayoutKeeperError;
    @BindView(R.id.tev_mine_suanli_num)
    TextView tev_mine_suanli_num;

    /**
     * Built once in initPopup and reused for every show and dismiss.
     */
    private CommonPopupWindow popup_window_is_hdbc_bc;


    private LinearLayoutManager layoutManager;
    private OilListAdatper mOilListAdatper;
    /**
     * Holds the entries from the latest successful list response; each response clears it first.
     */
    private List<OilListBean.DataBean.ListBean> mineList;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_to_suanli);
        // Must run before initViews and initData, since both use the bound fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }



    /******************************************loading加载相关**************************************************/
    @Override
    public void showLoading() {
        // loadView comes from the base class and is added over the content in initViews.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }





    @Override
    protected void initData() {
        // The adapter is attached before any request is sent, so getOilListSuccess always has an
        // adapter to fill.
        mineList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvDuihuanList.setLayoutManager(layoutManager);
        mRvDuihuanList.setItemAnimator(new DefaultItemAnimator());
        mOilListAdatper = new OilListAdatper(this);
        mRvDuihuanList.setAdapter(mOilListAdatper);

        // Assigned here, before getOilList, so the request below has a presenter to go through.
        presenter = initPresenter();
        getOilList();
    }

    @Override
    protected void initViews() {
        //======加载布局addContentView==============================================================================
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-size, centred params so the loading view covers the whole content area.
        params.gravity = Gravity.CENTER ;
        addContentView(loadView, params);
        // Makes the spacer exactly as tall as the status bar, so content sits below it under the
        // transparent top bar.
        LinearLayout.LayoutParams params_bar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params_bar);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar,R.color.colorTransparentA);

        // Built during initViews, so the popup exists before the exchange button can call
        // showPopup.
        initPopup();
    }

    @Override
    protected ChiDuihuanPresenterImpl initPresenter() {
        return new ChiDuihuanPresenterImpl(this, this);
    }


    private void initPopup() {
        popup_window_is_hdbc_bc = new CommonPopupWindow(this, R.layout.popup_window_is_hdbc_bc, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }
            @Override
            protected void initEvent() {
                // Confirm only sends the request; the popup stays open until oilToSuanliSuccess
                // dismisses it, and it stays open if the request fails.
                View view = getContentView();
                view.findViewById(R.id.tev_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        oilToSuanli();
                    }
                });
                view.findViewById(R.id.tev_close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing only dismisses; the dismiss listener below undoes the dimming.
                        popup_window_is_hdbc_bc.getPopupWindow().dismiss();
                    }
                });
            }
            @Override
            protected void initWindow() {
                // The listener is attached after the base setup, so the window is restored however
                // the popup closes, including an outside touch.
                super.initWindow();
                PopupWindow instance = getPopupWindow();
                instance.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores alpha 1 and clears the dim flag, reversing what showPopup set.
                        WindowManager.LayoutParams lp =  OilToSuanliActivity.this.getWindow().getAttributes();
                        lp.alpha = 1f;
                        OilToSuanliActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        OilToSuanliActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    private void showPopup() {
        // Skips showing a window for an activity that is already finishing.
        if (!isFinishing()) {
            PopupWindow popupWindow = popup_window_is_hdbc_bc.getPopupWindow();
            // Guards against a second show, which would also reapply the dimming.
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams  lp =  getWindow().getAttributes();
                // Half alpha plus FLAG_DIM_BEHIND dims the activity behind the popup until
                // onDismiss resets it.
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }






    //********************************************请求接口*********************************************************
    /**
     * 获取石油列表
     */
    private void getOilList() {
        url = "http://api.example:2202/xchCurrencyConvert/getRefinerToDist";
        // bodyParams and url are shared fields, so clearing the map first keeps entries from an
        // earlier request out of this one.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        // Any exception from encrypting or the decrypt log line is printed and nothing is sent, so
        // no success or error callback follows.
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            // The map now holds a single entry, the ciphertext under "data", replacing the plain
            // userId.
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
            presenter.getOilList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 石油兑算力
     */
    private void oilToSuanli() {
        // Same encode-and-encrypt steps as getOilList; only the endpoint and the presenter method
        // differ.
        url = "http://api.example:2202/xchCurrencyConvert/setRefinerToDist";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
            presenter.oilToSuanli(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***********************************************返回************************************************************/
    @Override
    public void getOilListSuccess(OilListBean data) {
        // Cleared before the null checks, so a null or empty response leaves the list empty rather
        // than stale.
        mineList.clear();
        mOilListAdatper.clearData();
        if (data!=null&&data.getData()!=null){
            // The two totals change only when data and data.getData() are non-null; otherwise they
            // keep their previous text.
            tev_mine_suanli_num.setText(data.getData().getDist()+"算力");
            mTevMineHdNum.setText(data.getData().getOilAll()+"");
            // Items are added only for a non-empty list; a missing list leaves the adapter empty.
            if (data.getData().getList()!=null&&data.getData().getList().size()>0){
                    mineList.addAll(data.getData().getList());
                    mOilListAdatper.addAllData(mineList);
            }
        }
    }

    @Override
    public void getOilListError(String msg) {
        if (!isFinishing()) {
            // A message of "-1" opens the logout dialog; any other message is shown as a toast.
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void oilToSuanliSuccess(BaseResponse data) {
        // A toast appears only if the message is non-empty; the popup is then dismissed and the
        // screen closes in either case.
        if (!TextUtils.isEmpty(data.getMessage())){
            ToastManager.show(data.getMessage());}
        if (popup_window_is_hdbc_bc!=null){popup_window_is_hdbc_bc.getPopupWindow().dismiss();}
        finish();
    }

    @Override
    public void oilToSuanliError(String msg) {
        // The finishing check keeps a dialog or toast from being shown on a closing screen.
        if (!isFinishing()) {
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_duihuan_btn})
    public void onViewClicked(View view) {
        // Both ids reach here through the binding's listeners, so each case must match one bound
        // clickable view.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_duihuan_btn:
                //兑换
                 showPopup();
                break;
        }
    }
}
