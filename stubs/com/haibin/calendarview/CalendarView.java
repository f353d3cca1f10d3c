// Stand-in for haibin CalendarView (library not served): a month grid drawn on a canvas. Tap a day to select it,
// swipe left/right for the next/previous month; selections go to OnDateSelectedListener.
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] LUNAR_MONTH = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TEN = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DAY_ONE = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;

    /** 当前显示的年月 */
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;
    /** 当前显示月份的 42 个格子 */
    private final Calendar[] mCells = new Calendar[42];

    private final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private OnDateSelectedListener mDateSelectedListener;
    private OnYearChangeListener mYearChangeListener;

    private final float mDensity;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // The attributes go only to View; none of the library's styling attributes (colors, text
        // sizes, heights, week start) are read, so the look is fixed in onDraw.
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mSelected = create(mCurYear, mCurMonth, mCurDay);
        showMonth(mCurYear, mCurMonth);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar calendar = cellAt(e.getX(), e.getY());
                if (calendar != null) {
                    select(calendar, true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // Months change only on a mostly horizontal fling, with no paging animation: a
                    // leftward fling (negative velocityX) goes to the next month. The library
                    // pages months in a ViewPager.
                    moveMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public int getCurDay() {
        return mCurDay;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurYear() {
        return mCurYear;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    /**
     * 设置后回调一次当前选中的日期（与原库一致，post 到界面之后，调用方此时可以还没准备好）
     */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateSelectedListener = listener;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mDateSelectedListener != null) {
                        mDateSelectedListener.onDateSelected(mSelected, false);
                    }
                }
            });
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates.clear();
        if (schemeDates != null) {
            mSchemeDates.putAll(schemeDates);
        }
        mSelected = create(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay());
        showMonth(mShowYear, mShowMonth);
    }

    public void addSchemeDate(Calendar calendar) {
        if (calendar == null || !calendar.hasScheme()) {
            return;
        }
        mSchemeDates.put(calendar.toString(), calendar);
        showMonth(mShowYear, mShowMonth);
    }

    public void scrollToCurrent() {
        showMonth(mCurYear, mCurMonth);
        select(create(mCurYear, mCurMonth, mCurDay), false);
    }

    /**
     * 年月选择：弹出该年的 12 个月，选中后跳到该月 1 号
     */
    public void showYearSelectLayout(final int year) {
        // The listener fires as soon as a year is shown, again on each previous-year or next-year
        // tap, and the year is shown in a dialog listing its months rather than in the library's
        // year grid inside the layout.
        if (mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = year + "年" + (i + 1) + "月";
        }
        new AlertDialog.Builder(getContext())
                .setTitle(year + "年")
                .setItems(months, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showMonth(year, which + 1);
                        select(create(year, which + 1, 1), false);
                    }
                })
                .setNegativeButton("上一年", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showYearSelectLayout(year - 1);
                    }
                })
                .setPositiveButton("下一年", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showYearSelectLayout(year + 1);
                    }
                })
                .show();
    }

    /**
     * No year range is enforced, so any month can be reached; the library limits dates to a
     * configurable range of years.
     */
    private void moveMonth(int delta) {
        int index = mShowYear * 12 + (mShowMonth - 1) + delta;
        int year = index / 12;
        int month = index % 12 + 1;
        showMonth(year, month);
        if (year == mCurYear && month == mCurMonth) {
            select(create(year, month, mCurDay), false);
        } else {
            select(create(year, month, 1), false);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        if (calendar.getYear() != mShowYear || calendar.getMonth() != mShowMonth) {
            showMonth(calendar.getYear(), calendar.getMonth());
        }
        mSelected = create(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        invalidate();
        if (mDateSelectedListener != null) {
            mDateSelectedListener.onDateSelected(mSelected, isClick);
        }
    }

    private void showMonth(int year, int month) {
        mShowYear = year;
        mShowMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < mCells.length; i++) {
            mCells[i] = create(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /**
     * 新建某天，带上农历和已有的标记
     */
    private Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setLunar(lunarText(year, month, day));
        Calendar scheme = mSchemeDates.get(calendar.toString());
        if (scheme != null) {
            scheme.copySchemeTo(calendar);
        }
        return calendar;
    }

    /**
     * Gives only lunar month and day names from the platform ChineseCalendar, with no festivals or
     * solar terms as the library shows, and returns an empty string when that class cannot be
     * loaded or fails.
     */
    private static String lunarText(int year, int month, int day) {
        try {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, day, 12, 0);
            ChineseCalendar cc = new ChineseCalendar(c.getTime());
            int lunarMonth = cc.get(ChineseCalendar.MONTH);
            int lunarDay = cc.get(ChineseCalendar.DAY_OF_MONTH);
            if (lunarDay == 1) {
                return (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + LUNAR_MONTH[lunarMonth];
            }
            if (lunarDay == 10) {
                return "初十";
            }
            if (lunarDay == 20) {
                return "二十";
            }
            if (lunarDay == 30) {
                return "三十";
            }
            return LUNAR_DAY_TEN[lunarDay / 10] + LUNAR_DAY_ONE[lunarDay % 10];
        } catch (RuntimeException | LinkageError e) {
            return "";
        }
    }

    private float weekBarHeight() {
        return 36 * mDensity;
    }

    private float cellHeight() {
        return (getHeight() - weekBarHeight()) / 6f;
    }

    private Calendar cellAt(float x, float y) {
        if (y < weekBarHeight() || getWidth() == 0) {
            return null;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - weekBarHeight()) / cellHeight());
        if (col < 0 || col > 6 || row < 0 || row > 5) {
            return null;
        }
        return mCells[row * 7 + col];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (weekBarHeight() + 6 * 52 * mDensity);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = cellHeight();
        mTextPaint.setTextSize(13 * mDensity);
        mTextPaint.setColor(0xFF666666);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), weekBarHeight() / 2f + 5 * mDensity, mTextPaint);
        }
        for (int i = 0; i < mCells.length; i++) {
            Calendar day = mCells[i];
            float cx = cellWidth * (i % 7 + 0.5f);
            float top = weekBarHeight() + cellHeight * (i / 7);
            boolean inMonth = day.getMonth() == mShowMonth;
            boolean selected = day.equals(mSelected);
            boolean today = day.isSameDay(mCurYear, mCurMonth, mCurDay);
            if (selected) {
                // The selection circle, scheme dot and text colors are fixed here, where the
                // library takes them from its style settings.
                mFillPaint.setColor(0xFFFFB400);
                canvas.drawCircle(cx, top + cellHeight / 2f, Math.min(cellWidth, cellHeight) / 2f - 2 * mDensity, mFillPaint);
            }
            if (day.hasScheme()) {
                mFillPaint.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : 0xFFFF5722);
                canvas.drawCircle(cx, top + cellHeight - 6 * mDensity, 3 * mDensity, mFillPaint);
            }
            int color = selected ? 0xFFFFFFFF : today ? 0xFFFF5722 : inMonth ? 0xFF333333 : 0xFFCCCCCC;
            mTextPaint.setColor(color);
            mTextPaint.setTextSize(16 * mDensity);
            canvas.drawText(String.valueOf(day.getDay()), cx, top + cellHeight / 2f, mTextPaint);
            mTextPaint.setTextSize(10 * mDensity);
            canvas.drawText(day.getLunar(), cx, top + cellHeight / 2f + 14 * mDensity, mTextPaint);
        }
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }
}
