/*
 * Shows the signed-in user's invitation counts and two ten-step task progress bars, and decides
 * from those counts whether two actions are open. On each onResume, the user id is AES-encrypted
 * under a data key and sent through the presenter, which replies through getHDUWorkListSuccess or
 * getHDUWorkListError. The success path fills in the counters, sizes each bar after layout, sets
 * isGoHdu and isGoLook, and resets the tab panels with initBtn. onViewClicked reads the two flags,
 * so until the first reply arrives the HDU action stays closed and the video action stays open, as
 * initData sets them.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.first_page.bean.HDUZGWorkListBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IHDUZGSearchView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HDUZGSearchActivity extends BaseMvpAppActivity<IBaseView, FirstPagePresenterImpl> implements IHDUZGSearchView {
    private static String TAG = "HDUZGSearchActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_laxin_all_people_num)
    TextView mTevLaxinAllPeopleNum;
    @BindView(R.id.tev_laxin_duihuan_people_num)
    TextView mTevLaxinDuihuanPeopleNum;
    @BindView(R.id.tev_laxin_duihuan_hdu_num)
    TextView mTevLaxinDuihuanHduNum;
    @BindView(R.id.tev_today_clicke)
    TextView mTevTodayClicke;
    @BindView(R.id.tev_today_close)
    TextView mTevTodayClose;
    @BindView(R.id.tev_today_statue)
    TextView mTevTodayStatue;
    @BindView(R.id.layout_hdu_zg_search_today_all)
    LinearLayout mLayoutHduZgSearchTodayAll;
    @BindView(R.id.layout_hdu_zg_search_tomorrow_all)
    LinearLayout mLayoutHduZgSearchTomorrowAll;
    @BindView(R.id.view_hdu_zg_search_today_now)
    View mViewHduZgSearchTodayNow;
    @BindView(R.id.tev_today_today_over_num)
    TextView mTevTodayTodayOverNum;
    @BindView(R.id.tev_tomorrow_clicke)
    TextView mTevTomorrowClicke;
    @BindView(R.id.tev_tomorrow_close)
    TextView mTevTomorrowClose;
    @BindView(R.id.view_hdu_zg_search_tomorrow_now)
    View mViewHduZgSearchTomorrowNow;
    @BindView(R.id.tev_today_tomorrow_over_num)
    TextView mTevTodayTomorrowOverNum;
    @BindView(R.id.tev_laxin_go)
    TextView mTevLaxinGo;
    @BindView(R.id.include_today)
    View include_today;
    @BindView(R.id.include_tomorrow)
    View include_tomorrow;
    @BindView(R.id.tev_go_hdu)
    TextView mTevGoHdu;
    @BindView(R.id.tev_video_look)
    TextView mTevVideoLook;
    @BindView(R.id.layout_go_hdu)
    LinearLayout mLayoutGoHdu;

    /**
     * Set in initData before any click can arrive, then again by each successful reply.
     * onViewClicked unboxes them, so they must never be left null.
     */
    private Boolean isGoHdu;
    private Boolean isGoLook;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdu_zg_search);
        // Binding has to come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        isGoHdu = false;
        isGoLook = true;
        // The presenter is created during onCreate, and onResume always comes after onCreate, so
        // getHDUWorkList never sees an unset presenter.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        // Gives the spacer view the status bar's height, so that the transparent top bar does not
        // sit under the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewTopBar.setLayoutParams(params);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so the counts are current after returning from the invite
        // or task screens.
        getHDUWorkList();
    }

    /**
     * Switches between the two task panels. It first hides both tab markers, both close labels and
     * both panels. For the today id it then shows the today marker, the tomorrow label, the today
     * panel and the HDU button. For the tomorrow id it shows the mirror set and hides the HDU
     * button. Any other id leaves everything hidden.
     */
    private void initBtn(int id){
        mTevTodayClicke.setVisibility(View.INVISIBLE);
        mTevTomorrowClicke.setVisibility(View.INVISIBLE);
        mTevTodayClose.setVisibility(View.INVISIBLE);
        mTevTomorrowClose.setVisibility(View.INVISIBLE);
        include_today.setVisibility(View.GONE);
        include_tomorrow.setVisibility(View.GONE);

        switch (id){
            case R.id.tev_today_close:
                mTevTodayClicke.setVisibility(View.VISIBLE);
                mTevTomorrowClose.setVisibility(View.VISIBLE);
                include_today.setVisibility(View.VISIBLE);
                mTevGoHdu.setVisibility(View.VISIBLE);
                break;
            case R.id.tev_tomorrow_close:
                mTevTomorrowClicke.setVisibility(View.VISIBLE);
                mTevTodayClose.setVisibility(View.VISIBLE);
                include_tomorrow.setVisibility(View.VISIBLE);
                mTevGoHdu.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Requests the HDU work list; the body carries the AES-encrypted user id.
     */
    private void getHDUWorkList(){
        // With no network, the only result is a toast; no request is sent and the fields keep
        // their current contents.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUsufruct/getWorkList";
            // bodyParams is a shared map. It is first filled with the plain user id to build the
            // JSON, then cleared and refilled with only the encrypted text under the data key, so
            // only the ciphertext is sent.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getHDUWorkList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getHDUWorkListSuccess(final HDUZGWorkListBean bean) {
        // The reply can arrive after finish() has been called, for example after a back press; in
        // that case the views are left untouched.
        if (isFinishing()) return;
        if (bean != null) {
            if (bean.getData() != null) {
                final HDUZGWorkListBean.DataBean data = bean.getData();
                mTevLaxinAllPeopleNum.setText("" + data.getInviteNum());
                mTevLaxinDuihuanPeopleNum.setText("" + data.getUseNum());
                mTevLaxinDuihuanHduNum.setText("" + data.getRestNum());

                // Shows the count against the fixed target of ten, for example "7/10".
                mTevTodayTodayOverNum.setText(data.getTaskYestoday() + "/10");
                // Posting waits until the container has been measured, because before layout
                // getMeasuredWidth returns 0. The division happens before the multiplication: with
                // a width of 725 and 7 tasks, 725 / 10 = 72 and 72 * 7 = 504, so at 10 tasks the
                // bar ends a few pixels short of the full width.
                mLayoutHduZgSearchTodayAll.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = HDUZGSearchActivity.this.mLayoutHduZgSearchTodayAll.getMeasuredWidth();
                        setViewLayoutParams(HDUZGSearchActivity.this.mViewHduZgSearchTodayNow, width / 10 * data.getTaskYestoday());
                    }
                });

                // Reaching ten tasks on this counter is the only thing that opens the HDU action.
                // Below ten, the flag turns false and the button, status text and bar get the grey
                // styling.
                if (data.getTaskYestoday() >= 10){
                    isGoHdu = true;
                    mTevGoHdu.setText("抢兑");
                    mTevGoHdu.setTextColor(getResources().getColor(R.color.colorWhiteA));
                    mTevGoHdu.setBackground(getResources().getDrawable(R.drawable.bg_corners_22_yellow_b));

                    mTevTodayStatue.setText("已完成");
                    mTevTodayStatue.setTextColor(getResources().getColor(R.color.colorYellowB));

                    mViewHduZgSearchTodayNow.setBackground(getResources().getDrawable(R.drawable.bg_hdu_red_zhuli_load));
                    mLayoutHduZgSearchTodayAll.setBackground(getResources().getDrawable(R.drawable.bg_hdu_red_zhuli_load_two));

                }else{
                    isGoHdu = false;
                    mTevGoHdu.setText("无抢兑资格");
                    mTevGoHdu.setTextColor(getResources().getColor(R.color.colorBlackB));
                    mTevGoHdu.setBackground(getResources().getDrawable(R.drawable.bg_corners_22_gray_e7_cir_line));

                    mTevTodayStatue.setText("未完成");
                    mTevTodayStatue.setTextColor(getResources().getColor(R.color.colorBlackF));

                    mViewHduZgSearchTodayNow.setBackground(getResources().getDrawable(R.drawable.bg_hdu_red_zhuli_load_gray));
                    mLayoutHduZgSearchTodayAll.setBackground(getResources().getDrawable(R.drawable.bg_hdu_red_zhuli_load_one));
                }

                // The same sizing as the first bar, driven by the second counter; the integer
                // division gives the same rounding.
                mLayoutHduZgSearchTomorrowAll.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = HDUZGSearchActivity.this.mLayoutHduZgSearchTomorrowAll.getMeasuredWidth();
                        setViewLayoutParams(HDUZGSearchActivity.this.mViewHduZgSearchTomorrowNow, width / 10 * data.getTaskToday());
                    }
                });

                mTevTodayTomorrowOverNum.setText(data.getTaskToday() + "/10");
                // The video action stays open only while the second counter is below ten; at ten
                // or more, clicks on it do nothing.
                if (data.getTaskToday() >= 10){
                    isGoLook = false;
                    mTevVideoLook.setText("已完成");
                    mTevVideoLook.setTextColor(getResources().getColor(R.color.colorBlackB));
                    mTevVideoLook.setBackground(getResources().getDrawable(R.drawable.bg_corners_22_gray_e7_cir_line));
                }else {
                    isGoLook = true;
                    mTevVideoLook.setText("看视频");
                    mTevVideoLook.setTextColor(getResources().getColor(R.color.colorWhiteA));
                    mTevVideoLook.setBackground(getResources().getDrawable(R.drawable.bg_corners_22_yellow_b));
                }

                // Each successful reply resets the panels to the today tab, even if the user had
                // switched to the tomorrow tab.
                initBtn(R.id.tev_today_close);
            }
        }
    }

    /**
     * Reassigns the params only when the width actually changes, which avoids a needless layout
     * request when a refresh returns the same count.
     */
    public static void setViewLayoutParams(View paramsChangeView, int newWidth) {
        ViewGroup.LayoutParams changeParams = paramsChangeView.getLayoutParams();
        if (changeParams.width != newWidth) {
            changeParams.width = newWidth;
            paramsChangeView.setLayoutParams(changeParams);
        }
    }

    @Override
    public void getHDUWorkListError(String msg) {
        if (isFinishing()) return;
        // The message "-1" triggers the logout dialog; any other text is shown as a toast.
        if ("-1".equals(msg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_laxin_go, R.id.tev_today_close, R.id.tev_tomorrow_close, R.id.tev_go_hdu, R.id.tev_video_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_laxin_go:
                startActivity(InviteFriendsActivity.class);
                break;
            case R.id.tev_today_close:
                initBtn(R.id.tev_today_close);
                break;
            case R.id.tev_tomorrow_close:
                initBtn(R.id.tev_tomorrow_close);
                break;
            case R.id.tev_go_hdu:   //去抢兑
                // While the flag is false, the click is ignored without any message.
                if (isGoHdu){
                    startActivity(HDUActivity.class);
                }
                break;
            case R.id.tev_video_look:   //看视频
                // isGoLook starts true in initData, so before the first reply this click opens the
                // task screen.
                if (isGoLook){
                    startActivity(HDUZGWorkActivity.class);
                }
                break;
        }
    }
}
