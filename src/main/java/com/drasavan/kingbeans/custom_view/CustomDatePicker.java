/*
 * Builds a dialog in code with two rows of NumberPicker wheels, one DateWheels per endpoint. The
 * constructor parses and orders the bounds, then builds the dialog, so showSpecificTime and
 * setIsLoop work at any time after construction. Each wheel change re-runs refreshRanges, which
 * narrows the later wheels so the chosen moment stays within minTime..maxTime. Confirm reads both
 * rows, swaps them if needed and formats them with the pattern chosen by specificTime.
 */
package com.drasavan.kingbeans.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间段选择对话框：上面一排滚轮选开始日期，下面一排选结束日期（可选是否带时、分）。
 * 可选范围由构造参数 startDate ~ endDate 限定（格式 yyyy-MM-dd HH:mm）。
 * 点"确定"回调 handle(开始, 结束)（开始晚于结束时自动对调）；点"重置"回调 handle("", "")；"取消"不回调。
 * 回调的时间格式：showSpecificTime(true) 时 yyyy-MM-dd HH:mm，否则 yyyy-MM-dd。
 */
public class CustomDatePicker {

    /**
     * Every input string must match this pattern, and it is also the output pattern when the hour
     * and minute are shown.
     */
    private static final String INPUT_PATTERN = "yyyy-MM-dd HH:mm";

    /** 选择结果回调 */
    public interface ResultHandler {
        void handle(String startTime, String endTime);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Calendar minTime;
    private final Calendar maxTime;

    /**
     * Both flags are read later rather than at construction: specificTime by getTime and format at
     * confirm time, and loop by setRange on every range update.
     */
    private boolean specificTime = true;
    private boolean loop = true;

    private Dialog dialog;
    private DateWheels startWheels;
    private DateWheels endWheels;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        Calendar now = Calendar.getInstance();
        Calendar min = parse(startDate, null);
        // A missing or unparsable end falls back to now. A missing or unparsable start becomes 30
        // years before the end, so an end in year Y gives a start in year Y-30.
        Calendar max = parse(endDate, now);
        if (min == null) {
            min = (Calendar) max.clone();
            min.add(Calendar.YEAR, -30);
        }
        // Swapping keeps minTime not after maxTime, which every range calculation in DateWheels
        // relies on.
        if (min.after(max)) {
            Calendar t = min;
            min = max;
            max = t;
        }
        minTime = min;
        maxTime = max;
        // This must run last, because the DateWheels constructors read minTime and maxTime.
        initDialog();
    }

    /** 是否显示时和分 */
    public void showSpecificTime(boolean show) {
        specificTime = show;
        // Only visibility changes; getTime ignores the hidden wheels by checking specificTime.
        startWheels.showTime(show);
        endWheels.showTime(show);
    }

    /** 滚轮是否循环滚动 */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
        // refreshRanges passes through setRange, which reapplies the wrap flag to every wheel.
        startWheels.refreshRanges();
        endWheels.refreshRanges();
    }

    /**
     * 显示对话框。time（yyyy-MM-dd HH:mm）为结束时间的初始值，开始时间初始为同月 1 日 00:00。
     */
    public void show(String time) {
        // A null or unparsable time falls back to a clone, so the set calls below never change
        // maxTime.
        Calendar end = parse(time, (Calendar) maxTime.clone());
        Calendar start = (Calendar) end.clone();
        // For example, an end of the 15th at 14:30 gives a start of the 1st at 00:00 of that
        // month, and setTime raises it to minTime if that is later.
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        startWheels.setTime(start);
        endWheels.setTime(end);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog fills the screen width, and its height fits the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static Calendar parse(String time, Calendar fallback) {
        if (time == null) {
            return fallback;
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over into the
            // next unit instead of throwing.
            Date date = new SimpleDateFormat(INPUT_PATTERN, Locale.CHINA).parse(time.trim());
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Seconds and milliseconds are zeroed to match the wheel-built calendars, which have
            // none, so before/after comparisons are not skewed.
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            return cal;
        } catch (ParseException e) {
            return fallback;
        }
    }

    private String format(Calendar cal) {
        // The hour and minute are dropped from the result when their wheels are hidden.
        String pattern = specificTime ? INPUT_PATTERN : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(cal.getTime());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private void initDialog() {
        // The dialog is built once and reused by every show() call, which resets both rows.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(16), dp(12), dp(16), dp(8));

        root.addView(label("开始时间"));
        startWheels = new DateWheels();
        root.addView(startWheels.row);
        root.addView(label("结束时间"));
        endWheels = new DateWheels();
        root.addView(endWheels.row);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.addView(button("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reset reports two empty strings, which the callback can treat as clearing the
                // selection.
                handler.handle("", "");
            }
        }));
        buttons.addView(button("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        buttons.addView(button("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar start = startWheels.getTime();
                Calendar end = endWheels.getTime();
                // Out-of-order picks are swapped; start on the 20th and end on the 10th is
                // reported as 10th..20th.
                if (start.after(end)) {
                    Calendar t = start;
                    start = end;
                    end = t;
                }
                dialog.dismiss();
                handler.handle(format(start), format(end));
            }
        }));
        root.addView(buttons);
        dialog.setContentView(root);
    }

    private TextView label(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF333333);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setPadding(0, dp(8), 0, dp(4));
        return tv;
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF0099CC);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        tv.setOnClickListener(listener);
        return tv;
    }

    /**
     * 一排滚轮：年、月、日、时、分。每个滚轮的范围随前面的值变化，保证结果在 minTime ~ maxTime 之间。
     */
    private final class DateWheels implements NumberPicker.OnValueChangeListener {
        final LinearLayout row;
        final NumberPicker year;
        final NumberPicker month;
        final NumberPicker day;
        final NumberPicker hour;
        final NumberPicker minute;

        /**
         * Each row first shows maxTime, and show() later replaces that.
         */
        DateWheels() {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            year = picker(1.4f);
            month = picker(1f);
            day = picker(1f);
            hour = picker(1f);
            minute = picker(1f);
            year.setMinValue(minTime.get(Calendar.YEAR));
            year.setMaxValue(maxTime.get(Calendar.YEAR));
            setTime((Calendar) maxTime.clone());
        }

        private NumberPicker picker(float weight) {
            NumberPicker p = new NumberPicker(context);
            // Blocking focus keeps each picker's inner text field from taking input focus, so
            // values change only by scrolling.
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            p.setOnValueChangedListener(this);
            // A zero width with a weight splits the row: the year gets 1.4 shares and each other
            // wheel gets 1.
            row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
            return p;
        }

        void showTime(boolean show) {
            hour.setVisibility(show ? View.VISIBLE : View.GONE);
            minute.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        void setTime(Calendar cal) {
            // The incoming time is clamped to the bounds before any wheel is set.
            if (cal.before(minTime)) {
                cal = (Calendar) minTime.clone();
            } else if (cal.after(maxTime)) {
                cal = (Calendar) maxTime.clone();
            }
            // Each wheel first gets its widest range, so setValue is not clamped by a range
            // narrowed for the previous time; for example, day 31 would not fit a leftover 1..28.
            // refreshRanges then narrows the ranges again.
            setRange(year, minTime.get(Calendar.YEAR), maxTime.get(Calendar.YEAR));
            year.setValue(cal.get(Calendar.YEAR));
            setRange(month, 1, 12);
            month.setValue(cal.get(Calendar.MONTH) + 1);
            setRange(day, 1, 31);
            day.setValue(cal.get(Calendar.DAY_OF_MONTH));
            setRange(hour, 0, 23);
            hour.setValue(cal.get(Calendar.HOUR_OF_DAY));
            setRange(minute, 0, 59);
            minute.setValue(cal.get(Calendar.MINUTE));
            refreshRanges();
        }

        Calendar getTime() {
            Calendar cal = Calendar.getInstance();
            // clear() drops leftover fields, months are 0-based in Calendar, and hidden hour and
            // minute wheels give 00:00.
            cal.clear();
            cal.set(year.getValue(), month.getValue() - 1, day.getValue(),
                    specificTime ? hour.getValue() : 0, specificTime ? minute.getValue() : 0, 0);
            return cal;
        }

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // A change on any wheel recomputes the ranges of all the wheels after it.
            refreshRanges();
        }

        // 按已选的年、月、日、时依次收紧后面滚轮的范围
        void refreshRanges() {
            // atMin and atMax stay true only while every earlier wheel equals the bound's field.
            // With a minimum of the 10th of March, picking the minimum year and March starts the
            // day wheel at 10, while April starts it at 1.
            int y = year.getValue();
            boolean atMin = y == minTime.get(Calendar.YEAR);
            boolean atMax = y == maxTime.get(Calendar.YEAR);
            setRange(year, minTime.get(Calendar.YEAR), maxTime.get(Calendar.YEAR));

            setRange(month, atMin ? minTime.get(Calendar.MONTH) + 1 : 1,
                    atMax ? maxTime.get(Calendar.MONTH) + 1 : 12);
            atMin = atMin && month.getValue() == minTime.get(Calendar.MONTH) + 1;
            atMax = atMax && month.getValue() == maxTime.get(Calendar.MONTH) + 1;

            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(y, month.getValue() - 1, 1);
            // The month length comes from the first day of the selected month, so February in a
            // leap year allows 29.
            int daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
            setRange(day, atMin ? minTime.get(Calendar.DAY_OF_MONTH) : 1,
                    atMax ? maxTime.get(Calendar.DAY_OF_MONTH) : daysInMonth);
            atMin = atMin && day.getValue() == minTime.get(Calendar.DAY_OF_MONTH);
            atMax = atMax && day.getValue() == maxTime.get(Calendar.DAY_OF_MONTH);

            setRange(hour, atMin ? minTime.get(Calendar.HOUR_OF_DAY) : 0,
                    atMax ? maxTime.get(Calendar.HOUR_OF_DAY) : 23);
            atMin = atMin && hour.getValue() == minTime.get(Calendar.HOUR_OF_DAY);
            atMax = atMax && hour.getValue() == maxTime.get(Calendar.HOUR_OF_DAY);

            setRange(minute, atMin ? minTime.get(Calendar.MINUTE) : 0,
                    atMax ? maxTime.get(Calendar.MINUTE) : 59);
        }

        // 改范围时保持 min <= max，并把当前值收进新范围
        private void setRange(NumberPicker p, int min, int max) {
            int value = p.getValue();
            // When the new min is above the old max, the max is raised first, so min never exceeds
            // max in between; for example, old range 1..5 and new range 10..31.
            if (min > p.getMaxValue()) {
                p.setMaxValue(max);
                p.setMinValue(min);
            } else {
                p.setMinValue(min);
                p.setMaxValue(max);
            }
            // The value read before the change is clamped into the new range, so 31 becomes 30 in
            // a 30-day month.
            p.setValue(Math.max(min, Math.min(max, value)));
            // The wrap flag is reapplied on every range update, so a setIsLoop change reaches all
            // the wheels.
            p.setWrapSelectorWheel(loop);
        }
    }
}
