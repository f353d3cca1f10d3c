/*
 * Shows a calendar above a list of half-hour booking slots for one shop, and rebuilds the list
 * whenever a day is picked or the list is pulled down. Picking a day stores it in mYear, mMonth
 * and mDay. loadSelectedDay then either fills the list with zero counts or sends an AES-wrapped
 * request through the presenter, whose success callback feeds showSlots. onCreateView binds the
 * views and then runs initData before initViews, because the list setup reads beans and the first
 * date callback needs the presenter.
 */
package com.drasavan.kingbeans.car_lives.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.YuyueSearchAdapter;
import com.drasavan.kingbeans.car_lives.bean.AppointmentListBean;
import com.drasavan.kingbeans.car_lives.bean.AppointmentTimeListBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSelectTimeView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 门店页----预约 tab：日历选日期，按门店营业时间每半小时一个时段，显示每个时段剩余工位数
 * （operationStation 减去当天已有的预约，/hdMaintain/getAppointmentList）。今天以前的日期不请求，全部为 0。
 * <p>
 * arguments：carLifeShopTitleBean（门店，必需）；可选 bundleBean（含 changeBeanList：已选的门店套餐）
 * 和 selectTechnicianBean。点某个时段时，有已选套餐才进入 CarLifeSetMealOrderActivity，否则提示先选套餐。
 * 没有 _ViewBinding，控件用 findViewById 取。
 */
public class AppointmentFragment extends BaseMvpFragment<IBaseView, CarLifePresenterImpl> implements ICarLifeSelectTimeView,
        CalendarView.OnDateSelectedListener {

    private static final String TAG = "AppointmentFragment";

    /**
     * These header and list views are null until onCreateView finds them. Every method that
     * touches them assumes the view exists, except hideLoading, which checks refreshLayout.
     */
    TextView tvMonthDay;
    TextView tvYear;
    TextView tvLunar;
    CalendarView cvCalendarView;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvYuyueSearch;

    /**
     * Read once in initData. When it is null, no request is sent and showSlots returns with an
     * empty list.
     */
    private CarLifeShopTitleBean.DataBean.ListBean carLifeShopTitleBean;//门店
    private YuyueSearchAdapter adapter;
    private LinearLayoutManager appointmentListManager;
    /**
     * Slot rows in display order. The click handler picks a row with beans.get(position), so this
     * list must hold the same rows, in the same order, as the adapter.
     */
    private List<AppointmentListBean> beans;

    /**
     * The selected day, set to today in initViews and updated by onDateSelected. It is used
     * unchanged both in the header text and in the request date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment, container, false);
        tvMonthDay = (TextView) view.findViewById(R.id.tv_month_day);
        tvYear = (TextView) view.findViewById(R.id.tv_year);
        tvLunar = (TextView) view.findViewById(R.id.tv_lunar);
        cvCalendarView = (CalendarView) view.findViewById(R.id.cv_calendarView);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        rvYuyueSearch = (RecyclerView) view.findViewById(R.id.rv_yuyue_search);
        initData();
        initViews();
        return view;
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(getActivity(), this);
    }

    @Override
    protected void initData() {
        if (getArguments() != null && getArguments().getSerializable("carLifeShopTitleBean") != null) {
            carLifeShopTitleBean = (CarLifeShopTitleBean.DataBean.ListBean) getArguments().getSerializable("carLifeShopTitleBean");
        }
        beans = new ArrayList<>();
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        appointmentListManager = new LinearLayoutManager(getActivity());
        appointmentListManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvYuyueSearch.setLayoutManager(appointmentListManager);
        rvYuyueSearch.setItemAnimator(new DefaultItemAnimator());
        adapter = new YuyueSearchAdapter(getActivity());
        rvYuyueSearch.setAdapter(adapter);
        adapter.addAllData(beans);
        adapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                switch (view.getId()) {
                    case R.id.tev_item_appointiment_is://预约
                        goSetMealOrder(beans.get(position));
                        break;
                }
            }
        });

        // 只下拉刷新当天的时段，没有分页
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG, "onRefresh");
                loadSelectedDay();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLayout.finishLoadMore();
            }
        });

        // The header starts at the calendar's current day, and the selected date is seeded with it
        // so that loadSelectedDay has a value before the first callback.
        tvYear.setText(String.valueOf(cvCalendarView.getCurYear()));
        mYear = cvCalendarView.getCurYear();
        mMonth = cvCalendarView.getCurMonth();
        mDay = cvCalendarView.getCurDay();
        tvMonthDay.setText(mMonth + "月" + mDay + "日");
        tvLunar.setText("今日");
        // 设置监听后日历会回调一次当前选中的日期（今天），由 onDateSelected 加载
        cvCalendarView.setOnDateSelectedListener(this);
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        loadSelectedDay();
    }

    /**
     * 加载选中日期的时段：今天以前的日期不请求，所有时段为 0；否则请求当天的预约
     */
    private void loadSelectedDay() {
        // These values are today's date from the calendar, not the selection, so the test below is
        // true only when today is later than the selected day. For example, in the same year and
        // month, today the 10th and selected the 9th gives 10 > 9, so every slot shows 0 and no
        // request is sent. Selecting the 10th or later takes the network branch.
        int year = cvCalendarView.getCurYear();
        int month = cvCalendarView.getCurMonth();
        int day = cvCalendarView.getCurDay();
        if (year > mYear || (year == mYear && month > mMonth) || (year == mYear && month == mMonth && day > mDay)) {
            showSlots(null, true);
            // The past branch finishes the pull-down here itself, because no callback will.
            refreshLayout.finishRefresh();
        } else {
            getAppointmentData(getSelectedDay());
        }
    }

    /**
     * 选中日期：yyyy-MM-dd
     */
    private String getSelectedDay() {
        // Month and day are zero-padded to two digits, so month 3, day 7 becomes mYear-03-07;
        // values of 10 and above are used as they are.
        String myMonth = mMonth < 10 ? "0" + mMonth : "" + mMonth;
        String myDay = mDay < 10 ? "0" + mDay : "" + mDay;
        return mYear + "-" + myMonth + "-" + myDay;
    }

    private void getAppointmentData(String day) {
        if (carLifeShopTitleBean == null) {
            // Finishing the refresh before returning stops the pull-down indicator from spinning
            // with no request behind it.
            refreshLayout.finishRefresh();
            return;
        }
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/getAppointmentList";
            // The map is cleared first so that keys left by an earlier request are not sent.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", carLifeShopTitleBean.getId() + "");
            bodyParams.put("day", day);
            // The plain fields are turned into JSON and encrypted. The map is then refilled with
            // that ciphertext under the single key data, which is what the presenter posts.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                // The result comes back through getAppointmentDataSuccess or
                // getAppointmentDataError.
                presenter.getAppointmentData(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
                refreshLayout.finishRefresh();
            }
        } else {
            // With no network, the indicator is closed and a toast is shown, and the current rows
            // are left unchanged.
            refreshLayout.finishRefresh();
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 按营业时间每半小时一个时段（最后一段截到打烊时间）。每段从工位数开始，预约开始时间落在
     * (段开始, 段结束] 内的每条预约减 1；isPast 为 true 时每段都是 0。
     */
    private void showSlots(List<AppointmentTimeListBean.DataBean> taken, boolean isPast) {
        // Old rows are dropped first, so every early return below leaves an empty list instead of
        // the previous day's slots.
        beans.clear();
        adapter.clearData();
        if (carLifeShopTitleBean == null) {
            return;
        }
        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date operationBegin = null;
        Date operationEnd = null;
        try {
            // 营业时间是毫秒时间戳字符串，格式化成 HH:mm 再解析回来，只比较一天里的时刻
            if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessBegin())) {
                operationBegin = simpleDateFormat.parse(simpleDateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessBegin())));
            }
            if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessEnd())) {
                operationEnd = simpleDateFormat.parse(simpleDateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessEnd())));
            }
        } catch (ParseException | NumberFormatException e) {
            e.printStackTrace();
            // An empty or malformed time leaves a bound null, so the check below returns with no
            // rows.
            operationEnd = null;
        }
        if (operationBegin == null || operationEnd == null) {
            return;
        }
        // station stays 0 for a past day, and also when operationStation is not a number, so such
        // shops show every slot as 0.
        int station = 0;
        if (!isPast) {
            try {
                station = Integer.parseInt(carLifeShopTitleBean.getOperationStation());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        long businessBegin = operationBegin.getTime();
        boolean isRunning = true;
        while (isRunning) {
            // 1800000 ms is thirty minutes. If the shop opens at 09:00 and closes at 10:15, the
            // loop makes 09:00-09:30 and 09:30-10:00, then clips 10:00-10:30 to 10:00-10:15 and
            // stops. If it closes at 10:00, the loop stops after the second slot.
            long businessBeginEnd = businessBegin + 1800000;
            if (businessBeginEnd > operationEnd.getTime()) {
                businessBeginEnd = operationEnd.getTime();
                isRunning = false;
            }
            int haveNum = station;
            if (!isPast && taken != null) {
                for (int i = 0; i < taken.size(); i++) {
                    Date date1 = null;
                    try {
                        date1 = simpleDateFormat.parse(simpleDateFormat.format(Long.parseLong(taken.get(i).getBeginTime())));
                    } catch (ParseException | NumberFormatException e) {
                        // A booking whose start cannot be parsed leaves date1 null and is not
                        // counted.
                        e.printStackTrace();
                    }
                    // With 3 stations and bookings at 09:15 and 09:30, both fall in (09:00,
                    // 09:30], so that slot shows 1, while 09:30-10:00 shows 3.
                    if (date1 != null && businessBegin < date1.getTime() && date1.getTime() <= businessBeginEnd) {
                        haveNum--;
                    }
                }
            }
            AppointmentListBean appointmentListBean = new AppointmentListBean();
            appointmentListBean.setTime(simpleDateFormat.format(businessBegin) + "-" + simpleDateFormat.format(businessBeginEnd));
            appointmentListBean.setHaveNum(haveNum);
            beans.add(appointmentListBean);
            // The next start moves a full thirty minutes from the unclipped start, so slot starts
            // stay on the half-hour grid set by the opening time.
            businessBegin += 1800000;
            if (businessBegin >= operationEnd.getTime()) {
                isRunning = false;
            }
        }
        adapter.addAllData(beans);
    }

    /**
     * 预约某个时段：需要已选的门店套餐（arguments 的 bundleBean/changeBeanList），否则提示先选套餐
     */
    private void goSetMealOrder(AppointmentListBean bean) {
        // Both lookups guard against null, so a missing arguments bundle, bundleBean or
        // changeBeanList all end in the toast below.
        Bundle bundle = getArguments() != null ? getArguments().getBundle("bundleBean") : null;
        List<?> changeBeanList = bundle != null ? (List<?>) bundle.getSerializable("changeBeanList") : null;
        if (changeBeanList == null || changeBeanList.isEmpty()) {
            showToast(getResources().getString(R.string.car_life_change_shop));
            return;
        }
        Intent intent = new Intent(getActivity(), CarLifeSetMealOrderActivity.class);
        // getArguments() is non-null here because a non-null bundle could only have come from it.
        if (getArguments().getSerializable("selectTechnicianBean") != null) {
            intent.putExtra("selectTechnicianBean", getArguments().getSerializable("selectTechnicianBean"));
        }
        // time joins the padded date and the row label, for example mYear-03-07 09:00-09:30.
        intent.putExtra("time", getSelectedDay() + " " + bean.getTime());
        intent.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
        intent.putExtra("bundleBean", bundle);
        String carId = mineApplication.getMineCarId();
        intent.putExtra("carId", carId == null ? "" : carId);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // refreshLayout is null until onCreateView runs, so this check lets the method be called
        // before that.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getAppointmentDataSuccess(AppointmentTimeListBean appointmentTimeListBean) {
        // 数据为空时保留原来的时段
        if (isAdded() && appointmentTimeListBean != null && appointmentTimeListBean.getData() != null) {
            // The isAdded check skips the rebuild when the reply arrives after the fragment has
            // left its activity.
            showSlots(appointmentTimeListBean.getData(), false);
        }
    }

    @Override
    public void getAppointmentDataError(String errorMsg) {
        error(errorMsg);
    }

    @Override
    public void appointmentTimeSuccess(String msg) {
        showToast(msg);
    }

    @Override
    public void appointmentTimeError(String errorMsg) {
        error(errorMsg);
    }

    private void error(String msg) {
        // Only the message -1 opens the logout dialog, and only while the fragment is added and
        // not being removed; any other text is shown as a toast.
        if ("-1".equals(msg)) {
            if (isAdded() && !isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(msg);
        }
    }
}
