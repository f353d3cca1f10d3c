/*
 * Shows a month of sign-in records as a seven-column calendar grid. The user can move between the
 * current month and the month before it, by arrow or by horizontal swipe, and can send a make-up
 * sign-in for a tapped day. Each request puts its parameters in a map, turns the map into JSON,
 * AES-encrypts it and passes a single "data" field to the presenter, which answers through the
 * ISinginMessageView callbacks. getSinginListSuccess rebuilds the day cells from nowYearDate,
 * nowMonthDate, daysByYearMonth and dayofWeek, so these fields must be updated before
 * getSinginList is called. Tapping a day either opens the sign-in popup at once or first asks the
 * server for the day's amount; confirming in the popup sends the sign-in, and success code 0
 * reloads the month.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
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
import com.drasavan.kingbeans.base.BaseMvpActivity;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.sing_in.adapter.SinginRiLiAdapter;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginDateBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginListBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginOilBean;
import com.drasavan.kingbeans.mine.module.sing_in.presenter.SinginPresenterImpl;
import com.drasavan.kingbeans.mine.module.sing_in.view.ISinginMessageView;
import com.drasavan.kingbeans.mine.module.vip.ui.OpenVIPActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity serving as the MVP view for SinginPresenterImpl; the displayed month, the tapped day
 * and the three popups are state shared between click handlers and presenter callbacks.
 */
public class SinginMessageActivity extends BaseMvpActivity<IBaseView, SinginPresenterImpl>
        implements ISinginMessageView {

    private static final String TAG = "SinginMessageActivity";

    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.layout_top_bar)
    LinearLayout mLayoutTopBar;
    @BindView(R.id.rv_sing_in_rili)
    RecyclerView mRvSingInRili;
    @BindView(R.id.imv_left_month)
    ImageView mImvLeftMonth;
    @BindView(R.id.tev_select_month)
    TextView mTevSelectMonth;
    @BindView(R.id.imv_right_month)
    ImageView mImvRightMonth;

    //当月1号是星期几
    private int dayofWeek;
    //某年某月的天数
    private int daysByYearMonth;
    /**
     * Displayed year and month; they start at today's values, are moved only by onViewClicked, and
     * every request body and date comparison builds its date strings from them.
     */
    private int nowYearDate;
    private int nowMonthDate;
    private int nowDateDate;
    //布尔值：是否可以进行月份切换
    private boolean isDelete;
    /**
     * isDelete and isAdd are always opposite; starting true/false, one step back is allowed and
     * then only the step forward, so the calendar covers just the current month and the month
     * before it.
     */
    private boolean isAdd;
    /**
     * Grid cells in position order: an optional placeholder at index 0, then one bean per day, so
     * an adapter position is also an index into this list.
     */
    private List<SinginDateBean> mSinginDateBeans;
    private SinginDateBean singinDateBean = null;
    private SinginRiLiAdapter mSinginRiLiAdapter = null;
    // 签到框弹窗
    private CommonPopupWindow singInWindow;
    private CommonPopupWindow notHaveCardWindow;
    private CommonPopupWindow notVipWindow;

    /**
     * Amount label inside the sign-in popup, assigned by that popup's initEvent and rewritten on
     * every showSingInWindow call.
     */
    private TextView tev_sing_in_oil_num;

    /**
     * Day cell last tapped; singInOil, singInOilSuccess and singIn all read or update it, so it
     * must be set before any of them runs.
     */
    private SinginDateBean singInClickenBean = null;

    private String singInOil;

    //触屏左右滑动
    private float curPosX, curPosY;
    /**
     * Position where the finger went down; curPosX and curPosY hold the last move position, and
     * the two pairs are compared when the finger lifts.
     */
    private float posX, posY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sing_in_message);
        // Binding must come first because both init methods use the bound views.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The presenter has to exist before getSinginList at the end of this method uses it.
        presenter = initPresenter();

        nowYearDate = DateManager.getNowYearDate();
        nowMonthDate = DateManager.getNowMonthDate();
        nowDateDate = DateManager.getNowDateDate();

        // The day count and first-day value feed both the span lookup below and the cell builder
        // in getSinginListSuccess.
        daysByYearMonth = DateManager.getDaysByYearMonth(nowYearDate, nowMonthDate);
        dayofWeek = DateManager.getDayofWeek(nowYearDate + "-" + nowMonthDate + "-01");

        mTevSelectMonth.setText(nowYearDate + "年" + nowMonthDate + "月");

        GridLayoutManager mLayoutManager = new GridLayoutManager(this,
                7,  //每行显示个数
                LinearLayoutManager.VERTICAL,  //竖直方向
                false); //false为正序
        mRvSingInRili.setLayoutManager(mLayoutManager);

        // The lookup reads dayofWeek on every layout pass, so a month switch takes effect without
        // a new lookup. With dayofWeek 4, position 0 is the placeholder spanning 3 columns and day
        // 1 sits in column 4; with dayofWeek 1 there is no placeholder and every cell spans one
        // column.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0 && dayofWeek != 1) ? dayofWeek - 1 : 1;
            }
        });

        mSinginRiLiAdapter = new SinginRiLiAdapter(this);
        mRvSingInRili.setAdapter(mSinginRiLiAdapter);
        mSinginRiLiAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int pos, View view) {
                switch (view.getId()) {
                    case R.id.tev_day_sing_in:
                        // Guards against taps while the cell list is still empty.
                        if (mSinginDateBeans.size() > 0) {
                            singInClickenBean = mSinginDateBeans.get(pos);
                            // A day with no stored amount first asks the server for it, and
                            // singInOilSuccess then opens the popup; a day that already has an
                            // amount opens the popup directly.
                            if (TextUtils.isEmpty(singInClickenBean.getOil())) {
                                singInOil();
                            } else {
                                showSingInWindow(isEmpty(singInClickenBean.getOil()));
                            }
                        }
                        break;

                }

            }
        });

        // The swipe listener is only registered on Android M and later; on older devices months
        // change through the arrows only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRvSingInRili.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            posX = event.getX();
                            posY = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            curPosX = event.getX();
                            curPosY = event.getY();
                            break;

                        case MotionEvent.ACTION_UP:
                            // A swipe counts when horizontal travel is over 15 pixels and vertical
                            // travel is under 15. Example: down at x=100, last move at x=140, y
                            // change 5 gives dx 40, so the previous month is shown. Calling
                            // onViewClicked with the arrow views applies the same month limits as
                            // the arrows.
                            if (curPosX - posX > 0 && Math.abs(curPosX - posX) > 15 && Math.abs(curPosY - posY) < 15) {
                                //向右滑动，切换到上一个月
                                onViewClicked(mImvLeftMonth);
                                return true;
                            } else if (curPosX - posX < 0 && Math.abs(curPosX - posX) > 15 && Math.abs(curPosY - posY) < 15) {
                                //向左滑动，切换到下一个月
                                onViewClicked(mImvRightMonth);
                                return true;
                            }
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves down and move events to the RecyclerView for normal
                    // scrolling and taps.
                    return false;
                }
            });
        }

        mSinginDateBeans = new ArrayList<>();
        // Start on the current month, with only the backward switch allowed.
        isDelete = true;
        isAdd = false;
        getSinginList();
    }

    @Override
    protected void initViews() {
        // The spacer view takes the status bar's height, so the top bar content sits below the
        // status bar.
        LinearLayout.LayoutParams mLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(mLayoutParams);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);

        initPopuopWindows();
    }

    /**
     * The three popups differ only in layout and buttons; each dismiss listener undoes the dimming
     * that the matching show method applies.
     */
    private void initPopuopWindows() {
        notHaveCardWindow = new CommonPopupWindow(this, R.layout.popup_window_have_not_sing_in_card,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View popupWindowView = getContentView();
                TextView tevKeeperOkGo = popupWindowView.findViewById(R.id.tev_keeper_ok_go);
                ImageView imvKeeperOkClose = popupWindowView.findViewById(R.id.imv_keeper_ok_close);

                tevKeeperOkGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The go button opens OpenVIPActivity and closes the popup, and the
                        // dismiss listener then restores the window.
                        SinginMessageActivity.this.startActivity(OpenVIPActivity.class);
                        notHaveCardWindow.getPopupWindow().dismiss();
                    }
                });

                imvKeeperOkClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notHaveCardWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity and clears the dim flag set by the show method;
                        // closing by a button or by an outside touch both pass through here.
                        final WindowManager.LayoutParams mLayoutParams = SinginMessageActivity.this.getWindow().getAttributes();
                        mLayoutParams.alpha = 1.0f;
                        SinginMessageActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        SinginMessageActivity.this.getWindow().setAttributes(mLayoutParams);
                    }
                });
            }
        };

        notVipWindow = new CommonPopupWindow(this, R.layout.popup_window_not_vip,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View popupWindowView = getContentView();
                TextView tevKeeperOkGo = popupWindowView.findViewById(R.id.tev_keeper_ok_go);
                ImageView imvKeeperOkClose = popupWindowView.findViewById(R.id.imv_keeper_ok_close);

                tevKeeperOkGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SinginMessageActivity.this.startActivity(OpenVIPActivity.class);
                        notVipWindow.getPopupWindow().dismiss();
                    }
                });

                imvKeeperOkClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notVipWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        final WindowManager.LayoutParams mLayoutParams = SinginMessageActivity.this.getWindow().getAttributes();
                        mLayoutParams.alpha = 1.0f;
                        SinginMessageActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        SinginMessageActivity.this.getWindow().setAttributes(mLayoutParams);
                    }
                });
            }
        };

        singInWindow = new CommonPopupWindow(this, R.layout.popup_window_sing_in,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View popupWindowView = getContentView();
                // Stored in a field so that showSingInWindow can change the amount before each
                // display.
                tev_sing_in_oil_num = popupWindowView.findViewById(R.id.tev_sing_in_oil_num);
                TextView tevGoSingIn = popupWindowView.findViewById(R.id.tev_go_sing_in);
                ImageView imvSingInClose = popupWindowView.findViewById(R.id.imv_sing_in_close);

                tevGoSingIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the sign-in for singInClickenBean and closes the popup without
                        // waiting for the reply.
                        singIn();
                        singInWindow.getPopupWindow().dismiss();
                    }
                });

                imvSingInClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singInWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        final WindowManager.LayoutParams mLayoutParams = SinginMessageActivity.this.getWindow().getAttributes();
                        mLayoutParams.alpha = 1.0f;
                        SinginMessageActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        SinginMessageActivity.this.getWindow().setAttributes(mLayoutParams);
                    }
                });
            }

        };

    }

    /**
     * Shows only when not already showing, so a repeated call neither stacks the popup nor dims
     * twice; alpha 0.5 plus FLAG_DIM_BEHIND darkens the activity until the dismiss listener resets
     * it. showBotVipWindow and showSingInWindow follow the same pattern.
     */
    private void showNotHaveCardWindow() {
        if (notHaveCardWindow != null) {
            final PopupWindow popupWindow = notHaveCardWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(SinginMessageActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams mLayoutParams = SinginMessageActivity.this.getWindow().getAttributes();
                mLayoutParams.alpha = 0.5F;
                SinginMessageActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                SinginMessageActivity.this.getWindow().setAttributes(mLayoutParams);
            }
        }
    }

    private void showBotVipWindow() {
        if (notVipWindow != null) {
            final PopupWindow popupWindow = notVipWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(SinginMessageActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams mLayoutParams = SinginMessageActivity.this.getWindow().getAttributes();
                mLayoutParams.alpha = 0.5F;
                SinginMessageActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                SinginMessageActivity.this.getWindow().setAttributes(mLayoutParams);
            }
        }
    }

    /**
     * The text is set before the isShowing check, so a call while the popup is open still updates
     * the amount; the label is the argument followed by "HD券".
     */
    private void showSingInWindow(String oilNum) {
        if (singInWindow != null) {
            final PopupWindow popupWindow = singInWindow.getPopupWindow();
            tev_sing_in_oil_num.setText(oilNum + "HD券");
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(SinginMessageActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams mLayoutParams = SinginMessageActivity.this.getWindow().getAttributes();
                mLayoutParams.alpha = 0.5F;
                SinginMessageActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                SinginMessageActivity.this.getWindow().setAttributes(mLayoutParams);
            }
        }
    }

    @Override
    protected SinginPresenterImpl initPresenter() {
        // The activity passes itself as both constructor arguments.
        return new SinginPresenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Needs singInClickenBean with an id, taken from the list or from singInOilSuccess, which is
     * sent as miningId; without network it only shows a toast.
     */
    private void singIn() {
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }

        url = "http://api.server.example:2202/hdOil/repairSign";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("miningId", singInClickenBean.getId());

        // An empty address is sent as an empty city string.
        if (TextUtils.isEmpty(mineApplication.getAddress())) {
            bodyParams.put("city", "");
        } else {
            bodyParams.put("city", mineApplication.getAddress());
        }

        // Same pipeline as the other two requests: map to JSON, AES-encrypt, then replace the
        // map's contents with the ciphertext under "data"; any exception is printed and no request
        // is sent.
        final String jsonStr = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonStr);
        String dataEncrypt = null;
        try {
            dataEncrypt = AESManager.aesEncrypt(jsonStr);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            // The decrypted text is only logged; the request body keeps the ciphertext.
            final String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);

            presenter.singIn(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void singInOil() {
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }

        // Asks the server about the tapped day of the displayed month.
        url = "http://api.server.example:2202/hdOil/querySign";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        String nowYearDateStr = nowYearDate + "";
        String nowMonthDateStr = nowMonthDate + "";
        int nowMonthDateLength = nowMonthDateStr.length();
        // The day comes from the tapped cell as a string, so padding tests its length rather than
        // its value.
        int nowDateDateLength = singInClickenBean.getDay().length();

        if (nowMonthDateLength > 1) {
            nowMonthDateStr = nowMonthDate + "";
        } else {
            nowMonthDateStr = "0" + nowMonthDate;
        }

        String nowDateDateStr;
        if (nowDateDateLength > 1) {
            nowDateDateStr = singInClickenBean.getDay();
        } else {
            nowDateDateStr = "0" + singInClickenBean.getDay();
        }

        // signTime is the year, the month padded to two digits and the day padded to two digits;
        // month 3 and day 7 of year Y give "Y-03-07".
        bodyParams.put("signTime", nowYearDateStr + "-" + nowMonthDateStr + "-" + nowDateDateStr);

        final String jsonStr = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonStr);
        String dataEncrypt = null;
        try {
            dataEncrypt = AESManager.aesEncrypt(jsonStr);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            final String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);

            presenter.singInOil(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSinginList() {
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }

        url = "http://api.server.example:2202/hdOil/signList";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        String nowMonthDateStr = nowMonthDate + "";
        int nowMonthDateLength = nowMonthDateStr.length();

        // yearMonth pads the month the same way: month 11 gives "Y-11", month 3 gives "Y-03".
        if (nowMonthDateLength > 1) {
            nowMonthDateStr = nowYearDate + "-" + nowMonthDate;
        } else {
            nowMonthDateStr = nowYearDate + "-" + "0" + nowMonthDate;
        }

        bodyParams.put("yearMonth", nowMonthDateStr);

        final String jsonStr = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonStr);
        String dataEncrypt = null;
        try {
            dataEncrypt = AESManager.aesEncrypt(jsonStr);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            final String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);

            presenter.getSinginList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSinginListSuccess(SinginListBean singinListBean) {
        // The response may arrive after the activity began finishing; in that case no views are
        // touched.
        if (isFinishing()) {
            return;
        }

        mSinginDateBeans.clear();
        int i = 0;
        // i is 1 when a placeholder cell exists and 0 otherwise; the matching loop uses it to size
        // and offset its scan.
        if (dayofWeek != 1) {
            singinDateBean = new SinginDateBean();
            singinDateBean.setDay("");
            mSinginDateBeans.add(singinDateBean);
            i = 1;
        }

        int dayNum = 1;
        // Example: 30 days with dayofWeek 4 gives 31 cells, with day 1 at index 1 and day 30 at
        // index 30.
        for (int j = 0; j < daysByYearMonth; j++) {
            singinDateBean = new SinginDateBean();
            singinDateBean.setDay(dayNum + "");

            // 添加签到状态
            if (nowYearDate == DateManager.getNowYearDate() && nowMonthDate == DateManager.getNowMonthDate()) {
                if (dayNum >= DateManager.getNowDateDate()) {
                    singinDateBean.setSingin(3);
                }
            }

            dayNum++;
            mSinginDateBeans.add(singinDateBean);
        }

        // 获取成功
        if (singinListBean != null && singinListBean.getData() != null && singinListBean.getData().size() > 0) {
            // 修改签到显示的数据
            for (int j = 0; j < singinListBean.getData().size(); j++) {
                SinginListBean.DataBean signInfoBean = singinListBean.getData().get(j);
                // The start time goes through DateManager's string form and back, so it can be
                // compared with each cell's millis, which are also built from a date string.
                String time = DateManager.millisecondConvertedToDate(Long.valueOf(signInfoBean.getStartTime()));
                try {
                    long signTime = DateManager.dateStrConvertedToMillisecond(time);
                    int isSing = signInfoBean.getIsSign();
                    double oil = signInfoBean.getOil();
                    // Every cell is checked against each record; a ParseException stops the checks
                    // for that record only.
                    for (int k = 0; k < daysByYearMonth + i; k++) {

                        if (i == 0) {
                            // 从周日开始
                            //从1号开始
                            SinginDateBean dayClickeBean = mSinginDateBeans.get(k);
                            if (signTime == Long.valueOf(DateManager.dateStrConvertedToMillisecond(nowYearDate
                                    + "-" + nowMonthDate + "-" + dayClickeBean.getDay()))) {
                                if (dayClickeBean.getIsSingin() != 3) {
                                    dayClickeBean.setSingin(isSing);
                                    dayClickeBean.setId(signInfoBean.getId() + "");
                                    // The amount is stored as a string only when positive; an
                                    // empty string marks "no amount", and tapping such a day
                                    // queries the server.
                                    if (oil > 0) {
                                        dayClickeBean.setOil(oil + "");
                                    } else {
                                        dayClickeBean.setOil("");
                                    }
                                }
                            }

                        } else {
                            // 1号不在周日，跳过首个占位格
                            if (k > 0) {
                                //从1号开始
                                SinginDateBean dayClickeBean = mSinginDateBeans.get(k);
                                if (signTime == Long.valueOf(DateManager.dateStrConvertedToMillisecond(nowYearDate + "-"
                                        + nowMonthDate + "-" + dayClickeBean.getDay()))) {
                                    if (dayClickeBean.getIsSingin() != 3) {
                                        dayClickeBean.setSingin(isSing);
                                        dayClickeBean.setId(signInfoBean.getId() + "");
                                        if (oil > 0) {
                                            dayClickeBean.setOil(oil + "");
                                        } else {
                                            dayClickeBean.setOil("");
                                        }

                                    }
                                }

                            }
                        }

                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        }
        // The adapter gets the rebuilt list even when the response has no records, so such a month
        // shows plain days.
        mSinginRiLiAdapter.clearData();
        mSinginRiLiAdapter.addAllData(mSinginDateBeans);

    }

    @Override
    public void getSinginListError(String s) {
        if (isFinishing()) {
            return;
        }
        // "-1" from the presenter opens showLogOutAlertDialog, and any other text is shown as a
        // toast; the other two error callbacks do the same.
        if ("-1".equals(s)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(s);
        }
    }

    @Override
    public void singInSuccess(BaseResponse baseResponse) {
        if (isFinishing()) {
            return;
        }

        if (baseResponse != null) {
            // The server message is shown for every code, then the code picks the follow-up: 0
            // reloads the month, 2 opens the not-VIP popup, 3 opens the no-card popup, and 1, 4 or
            // any other code does nothing more.
            showToast(baseResponse.getMessage());

            switch (baseResponse.getCode()) {
                case 0:
                    // 签到成功
                    getSinginList();
                    break;
                case 1:
                case 4:

                    break;

                case 2:
                    // 非会员
                    showBotVipWindow();
                    break;

                case 3:
                    // 无补签卡
                    showNotHaveCardWindow();
                    break;


            }

        }
    }

    @Override
    public void singInError(String s) {
        if (isFinishing()) {
            return;
        }
        if ("-1".equals(s)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(s);
        }
    }

    @Override
    public void singInOilSuccess(SinginOilBean singinOilBean) {
        if (isFinishing()) {
            return;
        }
        if (singinOilBean != null && singinOilBean.getData() != null) {
            // The returned id is stored on the tapped day so that singIn can send it as miningId.
            singInClickenBean.setId(singinOilBean.getData().getId() + "");
            // The numeric amount is turned into a string before being passed to isEmpty for the
            // popup label.
            showSingInWindow(isEmpty(singinOilBean.getData().getOil() + ""));
        }
    }

    @Override
    public void singInOilError(String s) {
        if (isFinishing()) {
            return;
        }
        if ("-1".equals(s)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(s);
        }
    }

    @OnClick({R.id.layout_back, R.id.imv_left_month, R.id.imv_right_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.imv_left_month:
                // Example: on the current month isDelete is true, so the arrow moves back one
                // month and flips both flags; a second press only shows the "已是前一个月" toast until
                // the right arrow returns. Month 1 wraps to month 12 of the previous year.
                if (isDelete) {
                    isDelete = false;
                    isAdd = true;
                    nowMonthDate--;
                    // 跨年：一月的上一个月是去年十二月
                    if (nowMonthDate < 1) {
                        nowMonthDate = 12;
                        nowYearDate--;
                    }

                    // Month fields are updated before getSinginList, because both the request and
                    // the cell rebuild read them.
                    daysByYearMonth = DateManager.getDaysByYearMonth(nowYearDate, nowMonthDate);
                    dayofWeek = DateManager.getDayofWeek(nowYearDate + "-" + nowMonthDate + "-01");

                    mTevSelectMonth.setText(nowYearDate + "年" + nowMonthDate + "月");

                    getSinginList();
                } else {
                    ToastManager.show("已是前一个月");
                }

                break;
            case R.id.imv_right_month:
                // Allowed only after a backward step; month 12 wraps to month 1 of the next year,
                // and otherwise the "已是当前月" toast is shown.
                if (isAdd) {
                    isDelete = true;
                    isAdd = false;
                    nowMonthDate++;
                    // 跨年：十二月的下一个月是明年一月
                    if (nowMonthDate > 12) {
                        nowMonthDate = 1;
                        nowYearDate++;
                    }

                    daysByYearMonth = DateManager.getDaysByYearMonth(nowYearDate, nowMonthDate);
                    dayofWeek = DateManager.getDayofWeek(nowYearDate + "-" + nowMonthDate + "-01");

                    mTevSelectMonth.setText(nowYearDate + "年" + nowMonthDate + "月");

                    getSinginList();
                } else {
                    ToastManager.show("已是当前月");
                }

                break;
        }
    }
}
