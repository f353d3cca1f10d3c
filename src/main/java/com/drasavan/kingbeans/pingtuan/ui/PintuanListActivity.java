/*
 * Shows a user's group-buy profit summary and two switchable lists, one of yesterday's profit rows
 * and one of total profit rows. onCreate binds the views, initViews sets up the status-bar spacer,
 * top bar and loading view, and initData builds both RecyclerViews and adapters before calling
 * getPintuanList. getPintuanList encrypts the request and hands it to the presenter. The presenter
 * answers through getPintuanListSuccess, which refills both adapters and seven summary TextViews,
 * or through getPintuanListError. Both tabs share onViewClicked, which resets them with
 * initBtnView and then highlights one.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.pingtuan.adapter.PintuanAllListAdatper;
import com.drasavan.kingbeans.pingtuan.adapter.PintuanYesterdayListAdapter;
import com.drasavan.kingbeans.pingtuan.bean.PintuanListBean;
import com.drasavan.kingbeans.pingtuan.presenter.list.PintuanListPresenterImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanListView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class PintuanListActivity extends BaseMvpAppActivity<IBaseView, PintuanListPresenterImpl> implements IPintuanListView {
    private static final String TAG = "PintuanListActivity";
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_order_back)
    ImageView mImvOrderBack;
    @BindView(R.id.layout_order_back)
    RelativeLayout mLayoutOrderBack;
    @BindView(R.id.order_topbar)
    QMUITopBar mOrderTopbar;
    @BindView(R.id.imv_yesterday_logo)
    ImageView mImvYesterdayLogo;
    @BindView(R.id.tev_yesterday_all)
    TextView mTevYesterdayAll;
    @BindView(R.id.tev_pintuan_list_red_page_num)
    TextView mTevPintuanListRedPageNum;
    @BindView(R.id.tev_suocang_num)
    TextView mTevSuocangNum;
    @BindView(R.id.tev_hdu_num)
    TextView mTevHduNum;
    @BindView(R.id.tev_zhitui_num)
    TextView mTevZhituiNum;
    @BindView(R.id.tev_zhitui_jiangli_num)
    TextView mTevZhituiJiangliNum;
    @BindView(R.id.tev_team_jiangli_num)
    TextView mTevTeamJiangliNum;
    @BindView(R.id.tev_yesterday_shouyi_list)
    TextView mTevYesterdayShouyiList;
    @BindView(R.id.tev_all_shouyi_list)
    TextView mTevAllShouyiList;
    @BindView(R.id.recycler_yesterday)
    RecyclerView recycler_yesterday;
    @BindView(R.id.recycler_all)
    RecyclerView recycler_all;
    /**
     * Puts both tabs into the unselected state: grey text, a transparent background and the
     * matching list hidden. Each tab click calls this first, so after any tab click exactly one
     * list is visible.
     */
    private void initBtnView(){
        mTevYesterdayShouyiList.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevYesterdayShouyiList.setBackgroundResource(R.color.colorTransparentA);
        recycler_yesterday.setVisibility(View.GONE);
        mTevAllShouyiList.setTextColor(getResources().getColor(R.color.colorGrayG));
        mTevAllShouyiList.setBackgroundResource(R.color.colorTransparentA);
        recycler_all.setVisibility(View.GONE);
    }



    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_list);
        // Binding must come before initViews and initData, which both use the bound fields.
        // initViews runs first, so loadView is already in the hierarchy before any request is
        // sent.
        ButterKnife.bind(this);
        initViews();
        initData();
    }






    /**
     * The isShown guard keeps repeated calls from restarting the animation. Nothing happens if the
     * inherited loadView is null.
     */
    @Override public void showLoading() {
        if (null != loadView && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }








    /**
     * Stops and hides only while the view is shown, so a call when nothing is loading has no
     * effect.
     */
    @Override public void hideLoading() {
        if (null != loadView && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }


    }
    @OnClick({R.id.layout_order_back, R.id.tev_yesterday_shouyi_list, R.id.tev_all_shouyi_list
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back:
                finish();
                break;
            case R.id.tev_yesterday_shouyi_list:
                initBtnView();
                mTevYesterdayShouyiList.setTextColor(getResources().getColor(R.color.colorWhiteA));
                mTevYesterdayShouyiList.setBackgroundResource(R.drawable.bg_corners_18_red_f);
                recycler_yesterday.setVisibility(View.VISIBLE);
                break;
            case R.id.tev_all_shouyi_list:
                initBtnView();
                mTevAllShouyiList.setTextColor(getResources().getColor(R.color.colorWhiteA));
                mTevAllShouyiList.setBackgroundResource(R.drawable.bg_corners_18_red_f);
                recycler_all.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override protected void initData() {
        // getPintuanList at the end of this method uses presenter, so it must be assigned first.
        presenter = initPresenter();
        // Lists and adapters are created before the request goes out, because the success callback
        // clears and fills them.
        mProfitDayBeans = new ArrayList<>();
        mYesterdayManager = new LinearLayoutManager(this);
        mYesterdayManager.setOrientation(RecyclerView.VERTICAL);//竖直方向
        recycler_yesterday.setLayoutManager(mYesterdayManager);
        recycler_yesterday.setItemAnimator( new DefaultItemAnimator());//添加动画
        mPintuanYesterdayListAdapter = new PintuanYesterdayListAdapter(this);
        recycler_yesterday.setAdapter(mPintuanYesterdayListAdapter);
        mProfitTotalBeans = new ArrayList<>();
        mAllManager = new LinearLayoutManager(this);
        mAllManager.setOrientation(RecyclerView.VERTICAL);//竖直方向
        recycler_all.setLayoutManager(mAllManager);
        recycler_all.setItemAnimator( new DefaultItemAnimator());//添加动画
        mPintuanAllListAdatper = new PintuanAllListAdatper(this);
        recycler_all.setAdapter(mPintuanAllListAdatper);
        getPintuanList();
    }

    @Override protected void initViews() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        setTopBar(mOrderTopbar,R.color.colorTransparentA);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        p.gravity = Gravity.CENTER;
        addContentView(loadView, p);
        mImvOrderBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
    }

    @Override protected PintuanListPresenterImpl initPresenter() {
        return new PintuanListPresenterImpl(this,this);
    }

    /**
     * Activity-side copies of the last response's rows. They are cleared and refilled on every
     * success, so a repeated load replaces rows rather than appending them.
     */
    private List<PintuanListBean.DataBean.ProfitDayBean> mProfitDayBeans;
    private List<PintuanListBean.DataBean.ProfitTotalBean> mProfitTotalBeans;
    private PintuanYesterdayListAdapter mPintuanYesterdayListAdapter;
    private PintuanAllListAdatper mPintuanAllListAdatper;
    private LinearLayoutManager mYesterdayManager;
    private LinearLayoutManager mAllManager;
    //获取拼团列表
    private void getPintuanList(){
        // With no network, only a toast is shown and no request is made. Otherwise userId is put
        // into the inherited bodyParams map and serialized to JSON, and the map then carries only
        // the AES-encrypted form of that JSON under the "data" key.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/spellRedGroup/getSpellProfit";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String str = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "getSpellShopList*****" + str);
            // If encryption throws, the exception is only printed: no request is sent and the user
            // sees no message.
            try {
                str = AESManager.aesEncrypt(str);
                LogManager.i(TAG, "getSpellShopList*****" + str);
                // Clearing again removes userId, so the plain value is not sent alongside the
                // encrypted one.
                bodyParams.clear();
                bodyParams.put("data", str);
                str = AESManager.aesDecrypt(str);
                LogManager.i(TAG, "getSpellShopList*****" + str);
                presenter.getPintuanList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getPintuanListSuccess(PintuanListBean bean) {
        // A null response or null data leaves both lists and the summary exactly as they were.
        if(bean!=null&&bean.getData()!=null){
            mProfitDayBeans.clear();
            mPintuanYesterdayListAdapter.clearData();
            // When this row list is null or empty, the adapter has still been cleared, so the
            // screen shows no rows rather than stale ones.
            if(bean.getData().getProfitDay()!=null&&bean.getData().getProfitDay().size()>0){
                mProfitDayBeans.addAll(bean.getData().getProfitDay());
                mPintuanYesterdayListAdapter.addAllData(mProfitDayBeans);
            }
            mProfitTotalBeans.clear();
            mPintuanAllListAdatper.clearData();
            if(bean.getData().getProfitTotal()!=null&&bean.getData().getProfitTotal().size()>0){
                mProfitTotalBeans.addAll(bean.getData().getProfitTotal());
                mPintuanAllListAdatper.addAllData(mProfitTotalBeans);
            }
            // Concatenation turns each total into text. If a getter returns an int, passing it
            // bare to setText would be read as a string resource id; for example, a total of 5
            // displays as "5".
            if(bean.getData().getTotalProfit()!=null){
                PintuanListBean.DataBean.TotalProfitBean totalProfitBean = bean.getData().getTotalProfit();
                mTevYesterdayAll.setText(""+totalProfitBean.getGroupTotal());
                mTevPintuanListRedPageNum.setText(""+totalProfitBean.getRedTotal());
                mTevSuocangNum.setText(""+totalProfitBean.getHdBonusTotal());
                mTevHduNum.setText(""+totalProfitBean.getHduBonusTotal());
                mTevZhituiJiangliNum.setText(""+totalProfitBean.getInviteBonusTotal());
                mTevZhituiNum.setText(""+totalProfitBean.getIntiveProfitTotal());
                mTevTeamJiangliNum.setText(""+totalProfitBean.getTeamProfitTotal());
            }
        }
    }

    @Override
    public void getPintuanListError(String errStr) {
        // Skips the dialog or toast once the activity is finishing, since showing a dialog on a
        // finishing window can fail.
        if (!isFinishing()) {
            // An error string of "-1" brings up the logout dialog; any other string is shown as a
            // toast unchanged.
            if ("-1".equals(errStr)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errStr);
            }
        }
    }
}
