/*
 * Lets the user pick a day on a calendar and a half-hour slot within a shop's business hours, then
 * either hands the chosen time back to the caller or books it for an existing order. The shop and
 * an optional technician arrive as intent extras. Picking a day either asks the presenter for that
 * day's bookings or, for past days, builds empty slots locally; both paths refill the beans list
 * that the adapter shows. Requests carry encrypted JSON in the inherited bodyParams map, and the
 * presenter answers through the success and error callbacks.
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
import com.drasavan.kingbeans.car_lives.adapter.YuyueSearchAdapter;
import com.drasavan.kingbeans.car_lives.bean.AppointmentListBean;
import com.drasavan.kingbeans.car_lives.bean.AppointmentTimeListBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSelectTimeView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe:   汽车服务预约时间列表页
 */
public class CarLifeSelectTimeActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeSelectTimeView, CalendarView.OnYearChangeListener, CalendarView.OnDateSelectedListener {

    private static final String TAG = "CarLifeSelectTimeActivity";

    @BindView(R.id.layout_order_back)
    RelativeLayout layoutOrderBack;
    @BindView(R.id.tev_order_title)
    TextView tevOrderTitle;
    @BindView(R.id.order_topbar)
    QMUITopBar orderTopbar;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.imv_ib_calendar)
    ImageView imvIbCalendar;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.cv_calendarView)
    CalendarView cvCalendarView;
    @BindView(R.id.cl_calendarLayout)
    CalendarLayout clCalendarLayout;
    @BindView(R.id.rv_yuyue_search)
    RecyclerView rvYuyueSearch;
    @BindView(R.id.layout_time_select_shop)
    LinearLayout layout_time_select_shop;
    @BindView(R.id.tev_time_select_shop)
    TextView tev_time_select_shop;
    @BindView(R.id.layout_time_select_technician)
    LinearLayout layout_time_select_technician;
    @BindView(R.id.tev_time_select_technician)
    TextView tev_time_select_technician;

    @BindView(R.id.imv_order_back)
    ImageView imvOrderBack;

    /**
     * Selected year, month and day. They start as the calendar view's current date and are
     * replaced on each selection; the slot click handler reads them to prefix the slot time.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    //返回数据所需基础字段
    private CarLifeShopTitleBean.DataBean.ListBean carLifeShopTitleBean;
    /**
     * Not read or written anywhere in this class.
     */
    private MineOrderListBean.DataBean.ListBean orderBean;
    /**
     * Technician chosen so far: it comes from the launching intent or from the technician picker's
     * result. It is forwarded with the chosen time and sent with a booking; null means no
     * technician, which a booking sends as empty strings.
     */
    private TechnicianBean.DataBean mTechnicianBean;


    /**
     * Adapter over the slot rows; every refresh clears it and then adds the rebuilt beans list.
     */
    private YuyueSearchAdapter adapter;
    private LinearLayoutManager appointmentListManager;

    //预约列表
    private AppointmentListBean appointmentListBean;
    /**
     * Backing list for the slot rows, rebuilt for each selected day. The click handler indexes it
     * by adapter position, so it must stay in the same order as the adapter's data.
     */
    private List<AppointmentListBean> beans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initViews runs before initData, so the shop row is first hidden and then shown again
        // only when a shop extra is present.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_select_time);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    @Override
    protected void initData() {
        //将加载动画添加到界面中
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // loadView is supplied by the base activity; it is overlaid full screen and centred over
        // the layout.
        addContentView(loadView, layoutParams);

        //初始化预约数据
        initAppointmentData();

        //创建presenter
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        //设置QMUI中TopBar的属性，图片与颜色，TopBar的内容
        setTopBar(orderTopbar, R.color.colorWhiteA);
        //设置输入法弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initAppointmentViews();
    }


    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * One handler for three views: back closes the page, the calendar icon scrolls the view to
     * today, and the technician row opens the picker.
     */
    @OnClick({R.id.layout_order_back, R.id.layout_time_select_technician, R.id.imv_ib_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back:
                finish();
                break;

            case R.id.imv_ib_calendar:
                cvCalendarView.scrollToCurrent();
                break;

            case R.id.layout_time_select_technician:
                Intent intent = new Intent(CarLifeSelectTimeActivity.this, CarLifeSelectTechnicianListActivity.class);
                // carLifeShopTitleBean is dereferenced without a check here, so this click assumes
                // the launching intent supplied the shop.
                intent.putExtra("shopId", carLifeShopTitleBean.getId());
                if (mTechnicianBean != null) {
                    intent.putExtra("selectTechnicianBean", mTechnicianBean);
                }
                // 6005 is the request code that onActivityResult matches, and the picker is
                // expected to reply with result code 6005 as well.
                startActivityForResult(intent, 6005);
                break;

        }
    }

    /**
     * describe: 初始化预约数据
     */
    protected void initAppointmentData() {
        // The shop extra is cast to the list-item bean type, so the caller must put exactly that
        // type under this key.
        if (getIntent().getSerializableExtra("carLifeShopTitleBean") != null) {
            carLifeShopTitleBean = (CarLifeShopTitleBean.DataBean.ListBean) getIntent().getSerializableExtra("carLifeShopTitleBean");

            //设置预约的门店名称
            tev_time_select_shop.setText(carLifeShopTitleBean.getFullname());
            layout_time_select_shop.setVisibility(View.VISIBLE);
        }

        if (getIntent().getSerializableExtra("selectTechnicianBean") != null) {

            mTechnicianBean = (TechnicianBean.DataBean) getIntent().getSerializableExtra("selectTechnicianBean");

            //设置预约的技师名称
            tev_time_select_technician.setText(mTechnicianBean.getRealname());
        }

        // Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1 to get a
        // calendar year and a 1-based month.
        Date date = new Date(System.currentTimeMillis());
        int intYear = date.getYear() + 1900;
        int intMonth = date.getMonth() + 1;
        int intDay = date.getDate();
        //设置当天日期
        Map<String, Calendar> map = new HashMap<>();
        // The key is the string form of a today calendar in one color, and the value is a today
        // calendar in another color with scheme text 0; setSchemeDate receives this single entry.
        map.put(getSchemeCalendar(intYear, intMonth, intDay, getResources().getColor(R.color.colorRedA), "1").toString(),
                getSchemeCalendar(intYear, intMonth, intDay, getResources().getColor(R.color.colorBlueA), "0"));

        cvCalendarView.setOnDateSelectedListener(this);
        cvCalendarView.setOnYearChangeListener(this);
        // The header starts on today's date, labelled with fixed text in place of the lunar date.
        tvYear.setText(String.valueOf(cvCalendarView.getCurYear()));
        mYear = cvCalendarView.getCurYear();
        mMonth = cvCalendarView.getCurMonth();
        mDay = cvCalendarView.getCurDay();
        tvMonthDay.setText(mMonth + "月" + mDay + "日");
        tvLunar.setText("今日");

        cvCalendarView.setSchemeDate(map);
    }

    /**
     * describe: 初始化预约视图
     */
    protected void initAppointmentViews() {
        //隐藏门店选择布局
        layout_time_select_shop.setVisibility(View.GONE);

        //创建集合对象
        beans = new ArrayList<>();
        //创建预约布局管理器
        appointmentListManager = new LinearLayoutManager(this);
        //设置预约布局的方向
        appointmentListManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给预约列表添加布局管理器
        rvYuyueSearch.setLayoutManager(appointmentListManager);
        //设置列表动画为默认动画
        rvYuyueSearch.setItemAnimator(new DefaultItemAnimator());
        //创建预约适配器
        adapter = new YuyueSearchAdapter(this);
        //给列表添加适配器
        rvYuyueSearch.setAdapter(adapter);
        //给预约适配器添加数据
        adapter.addAllData(beans);
        //给适配器添加item点击事件
        adapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            // Only the appointment button reacts; the slot's haveNum is not checked before the
            // choice is used.
            @Override
            public void onItemClickListener(int position, View view) {
                switch (view.getId()) {
                    //预约按钮
                    case R.id.tev_item_appointiment_is:
                        //获取当前item的预约时间：例如：08:00-08:30
                        AppointmentListBean appointmentListBean = beans.get(position);
                        String time = appointmentListBean.getTime();
                        // Single-digit month and day get a leading zero, e.g. month 3 and day 7
                        // become 03 and 07, giving year-03-07 followed by a space and the slot
                        // range such as 08:00-08:30.
                        String mM = mMonth + "";
                        String mD = mDay + "";
                        if (Integer.toString(mMonth).length() == 1) {
                            mM = "0" + mMonth;
                        }
                        if (Integer.toString(mDay).length() == 1) {
                            mD = "0" + mDay;
                        }
                        time = mYear + "-" + mM + "-" + mD + " " + appointmentListBean.getTime();
                        //区分页面跳转方式
                        if (TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
                            Intent intent = new Intent(CarLifeSelectTimeActivity.this, CarLifeSetMealOrderActivity.class);
                            intent.putExtra("time", time);
                            if (mTechnicianBean != null) {
                                intent.putExtra("selectTechnicianBean", mTechnicianBean);
                            }
                            setResult(6002, intent);
                            finish();
                        } else {
                            appointmentTime(getIntent().getStringExtra("orderId"), time);
                        }
                        break;
                }
            }
        });

        // Both branches open the year selector at the selected year. When the calendar layout is
        // expanded, the lunar and year labels are also hidden and this label shows the year;
        // onDateSelected shows them again.
        tvMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clCalendarLayout.isExpand()) {
                    cvCalendarView.showYearSelectLayout(mYear);
                } else {
                    cvCalendarView.showYearSelectLayout(mYear);
                    tvLunar.setVisibility(View.GONE);
                    tvYear.setVisibility(View.GONE);
                    tvMonthDay.setText(String.valueOf(mYear));
                }
            }
        });
    }

    /**
     * Builds a calendar for one date that carries a scheme color and text, one default Scheme
     * entry and two more labelled schemes sharing a fixed color.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        Calendar.Scheme scheme = new Calendar.Scheme();
        calendar.addScheme(scheme);
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    /**
     * Refreshes the header and the stored selection, marks the day with addSchemeDate, then loads
     * slots. A day before today gets locally built slots with no free count, and today or later
     * triggers a server request for that day.
     */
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
        cvCalendarView.addSchemeDate(calendar);

        //判断对应月份是 "十月前" 还是 "十月后"，前面加0
        String MM = "";
        String dd = "";
        // Zero-pads to two digits by string length, e.g. month 9 becomes 09 while 11 stays 11, so
        // the request day reads year-MM-dd.
        if ((calendar.getMonth() + "").length() > 1) {
            MM = calendar.getMonth() + "";
        } else {
            MM = "0" + calendar.getMonth();
        }
        if ((calendar.getDay() + "").length() > 1) {
            dd = calendar.getDay() + "";
        } else {
            dd = "0" + calendar.getDay();
        }
        //获取当前日期对象
        int currentYear = cvCalendarView.getCurYear();
        int currentMonth = cvCalendarView.getCurMonth();
        int currentDay = cvCalendarView.getCurDay();

        /**
         * 禁用今天之前的日期
         */
        if (currentYear > mYear) {
            isAfterDay();
        } else if (currentYear == mYear && currentMonth > mMonth) {
            isAfterDay();
        } else if (currentYear == mYear && currentMonth == mMonth && currentDay > mDay) {
            isAfterDay();
        } else {
            //获取对应时间的数据
            getAppointmentData(calendar.getYear() + "-" + MM + "-" + dd);
        }
    }

    /**
     * Builds slots from the shop's business hours with haveNum 0 and makes no network call;
     * onDateSelected uses it for days already past.
     */
    private void isAfterDay() {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        //创建日期类
        Date startTimeValue = null;
        Date endTimeValue = null;
        //清除集合的数据
        beans.clear();
        //清除适配器的数据
        adapter.clearData();
        // Business begin and end are epoch milliseconds stored as strings. Formatting to HH:mm and
        // parsing back keeps only hour and minute in the default zone, so both values become times
        // on a single reference day and can be compared. A non-numeric string throws
        // NumberFormatException, which this ParseException handler does not catch.
        try {
            if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessBegin())) {
                startTimeValue = dateFormat.parse(dateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessBegin())));
            }
            if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessEnd())) {
                endTimeValue = dateFormat.parse(dateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessEnd())));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either business hour is missing, no rows are built and the adapter stays cleared.
        if (startTimeValue != null && endTimeValue != null) {
            //获取营业开始时间
            long timeStart = startTimeValue.getTime();
            boolean isContinue = true;
            // Walks in 30-minute steps (1800000 ms). For example, 09:00 to 10:15 gives
            // 09:00-09:30, 09:30-10:00 and then 10:00-10:15, because the last step overshoots and
            // is clipped to the end. At least one slot is always added, even when end is not after
            // begin.
            while (isContinue) {
                //开始时间+半个小时的循环
                timeStart += 1800000L;
                long timeEnd = timeStart;
                //若开始时间大于等于结束时间，将终止循环
                if (timeStart > endTimeValue.getTime()) {
                    isContinue = false;
                    timeEnd = endTimeValue.getTime();
                }
                appointmentListBean = new AppointmentListBean();
                appointmentListBean.setTime(dateFormat.format(timeStart - 1800000L) + "-" + dateFormat.format(timeEnd));
                appointmentListBean.setHaveNum(0);
                beans.add(appointmentListBean);
                if (timeStart >= endTimeValue.getTime()) {
                    isContinue = false;
                }
            }
            //给预约适配器添加数据
            adapter.addAllData(beans);
        }
    }

    @Override
    public void onYearChange(int year) {
        // While the year selector is showing, the label shows just the year being browsed.
        tvMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * describe: 获取预约列表数据
     */
    private void getAppointmentData(String day) {
        //判断网络是否可用
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getAppointmentList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", carLifeShopTitleBean.getId() + "");
            // day must already be zero-padded year-MM-dd, as built in onDateSelected.
            bodyParams.put("day", day);
            //将params参数转换为Json格式，方便接口加密处理
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            //加密字符串，再通过官方提供的方法进行网络请求
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getAppointmentData(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * describe: 进行预约数据
     */
    private void appointmentTime(String id, String appointment) {
        //判断网络是否可用
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/addAppointment";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", id);
            // Here shopId is put as the raw id value, while getAppointmentData sends it as a
            // string.
            bodyParams.put("shopId", carLifeShopTitleBean.getId());
            bodyParams.put("appointment", appointment);
            // Both technician keys are always present: the real name or an empty string, and the
            // user id as text, or empty strings when no technician is chosen.
            if (mTechnicianBean != null) {
                if (!TextUtils.isEmpty(mTechnicianBean.getRealname())) {
                    bodyParams.put("technicianName", mTechnicianBean.getRealname());
                } else {
                    bodyParams.put("technicianName", "");
                }
                bodyParams.put("technicianId", mTechnicianBean.getUserId() + "");
            } else {
                bodyParams.put("technicianId", "");
                bodyParams.put("technicianName", "");
            }

            //将params参数转换为Json格式，方便接口加密处理
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            //加密字符串，再通过官方提供的方法进行网络请求
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.appointmentTime(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * describe: 进行预约成功
     */
    @Override
    public void appointmentTimeSuccess(String msg) {
        showToast(msg);
        //创建跳转到主界面的意图
        Intent intent = new Intent(CarLifeSelectTimeActivity.this, MainActivity.class);
        //指定跳转到MineFragment
        intent.putExtra("fromToWhichFragment", "MineFragment");
        startActivity(intent);
        //关闭该页面
        finish();
    }

    /**
     * describe: 进行预约失败
     */
    @Override
    public void appointmentTimeError(String error) {
        //判断异常
        if ("-1".equals(error)) {
            if (!isDestroyed()) {
                //提示账号在异地登陆的对话框
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            //若为其它异常
            showToast(error);
        }
    }

    /**
     * describe: 获取预约数据成功
     */
    @Override
    public void getAppointmentDataSuccess(AppointmentTimeListBean appointmentTimeListBean) {
        if (appointmentTimeListBean.getData() != null) {

            carLifeShopTitleBean.getBusinessBegin();

            DateFormat dateFormat = new SimpleDateFormat("HH:mm");
            //创建日期类
            Date startTimeValue = null;
            Date endTimeValue = null;
            //清除集合的数据
            beans.clear();
            //清除适配器的数据
            adapter.clearData();
            try {
                if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessBegin())) {
                    startTimeValue = dateFormat.parse(dateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessBegin())));
                }
                if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessEnd())) {
                    endTimeValue = dateFormat.parse(dateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessEnd())));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (startTimeValue != null && endTimeValue != null) {
                //获取营业开始时间
                long timeStart = startTimeValue.getTime();
                // With no bookings, the else branch gives every slot the full station count.
                if (appointmentTimeListBean.getData().size() > 0) {
                    boolean isContinue = true;
                    while (isContinue) {
                        //开始时间+半个小时的循环
                        timeStart += 1800000L;
                        long timeEnd = timeStart;
                        //若开始时间大于等于结束时间，将终止循环
                        if (timeStart > endTimeValue.getTime()) {
                            isContinue = false;
                            timeEnd = endTimeValue.getTime();
                        }
                        appointmentListBean = new AppointmentListBean();
                        //获取门店工位数
                        int i = Integer.parseInt(carLifeShopTitleBean.getOperationStation());
                        appointmentListBean.setTime(dateFormat.format(timeStart - 1800000L) + "-" + dateFormat.format(timeEnd));
                        for (int index = 0; index < appointmentTimeListBean.getData().size(); index++) {
                            Date appointmentTimeValue = null;
                            //获取预约开始时间
                            String beginTime = appointmentTimeListBean.getData().get(index).getBeginTime();
                            //转换预约开始时间，将其转时间格式
                            try {
                                // Booking begin times are reduced to hour and minute in the same
                                // way as the business hours, so only the time of day is compared.
                                appointmentTimeValue = dateFormat.parse(dateFormat.format(Long.parseLong(beginTime)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (appointmentTimeValue != null) {
                                // The range includes its start and excludes its end. For example,
                                // with 3 stations and bookings at 09:10 and 09:40, the slots
                                // 09:00-09:30 and 09:30-10:00 both get 2, and a booking exactly at
                                // 09:30 counts only toward the second slot.
                                if (timeStart - 1800000L <= appointmentTimeValue.getTime() && appointmentTimeValue.getTime() < timeEnd) {
                                    i--;
                                }
                            }
                        }
                        //筛选出数据
                        appointmentListBean.setHaveNum(i);
                        beans.add(appointmentListBean);
                        if (timeStart >= endTimeValue.getTime()) {
                            isContinue = false;
                        }
                    }
                    //给预约适配器添加数据
                    adapter.addAllData(beans);
                } else {
                    boolean isContinue = true;
                    while (isContinue) {
                        //开始时间+半个小时的循环
                        timeStart += 1800000L;
                        long timeEnd = timeStart;
                        //若开始时间大于等于结束时间，将终止循环
                        if (timeStart > endTimeValue.getTime()) {
                            isContinue = false;
                            timeEnd = endTimeValue.getTime();
                        }
                        appointmentListBean = new AppointmentListBean();
                        //获取门店工位数
                        int i = Integer.parseInt(carLifeShopTitleBean.getOperationStation());
                        appointmentListBean.setTime(dateFormat.format(timeStart - 1800000L) + "-" + dateFormat.format(timeEnd));
                        appointmentListBean.setHaveNum(i);
                        beans.add(appointmentListBean);
                        if (timeStart >= endTimeValue.getTime()) {
                            isContinue = false;
                        }
                    }
                    //给预约适配器添加数据
                    adapter.addAllData(beans);
                }
            }
        }
    }

    @Override
    public void getAppointmentDataError(String error) {
        //判断异常
        if ("-1".equals(error)) {
            if (!isDestroyed()) {
                //提示账号在异地登陆的对话框
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            //若为其它异常
            showToast(error);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 6005 with result code 6005 is handled; a result without a technician extra
        // keeps the previous choice.
        switch (requestCode) {
            //选择技师
            case 6005:
                if (resultCode == 6005) {
                    if (data.getSerializableExtra("selectTechnicianBean") != null) {

                        mTechnicianBean = (TechnicianBean.DataBean) data.getSerializableExtra("selectTechnicianBean");

                        //设置预约的技师名称
                        tev_time_select_technician.setText(mTechnicianBean.getRealname());
                    }
                }
                break;
        }
    }
}
