/*
 * Static helpers that convert between Date objects, millisecond values and date strings, read the
 * current calendar fields, count days in a month and describe how long ago a timestamp was. Most
 * formatting helpers first set the process-wide default zone to GMT+08 and then build a new
 * SimpleDateFormat, so their output is in that zone. The HH:mm:ss pair instead sets GMT+00:00 on
 * its own formatter so it treats values as durations. get24Time, the days-in-month helpers and
 * getDayofWeek use the default zone as it currently stands, which depends on whether a
 * zone-setting helper ran earlier.
 */
package com.drasavan.kingbeans.manager;

import android.util.Log;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具类
 *
 */

public class DateManager {

    private static final String TAG = "DateManager";

    /**
     * 将日期格式化为 yyyy-MM-dd
     *
     * @param date 需要格式化的日期
     * @return 格式化后的日期
     */
    public static String getTime(Date date) {
        String str = "";
        // date must not be null, since this log call dereferences it before any formatting.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // TimeZone.setDefault changes the process-wide default zone, and the SimpleDateFormat
        // created after it picks that zone up. Every helper here that calls it resets the default
        // for all other code, to GMT+08.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        str = sdf.format(date);
        return str;
    }

    /**
     * 自定义格式，格式化日期
     *
     * @param date   需要格式化的日期
     * @param format 日期格式
     * @return 格式化后的日期
     */
    public static String getTime(Date date, String format) {
        String str = "";
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        // format follows SimpleDateFormat pattern syntax; an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        str = sdf.format(date);
        return str;
    }


    /**********************************************************************************/

    /**
     * 毫秒转化时间
     * 提示：表现形式yyyy-MM-dd  ;
     *
     * @param str 需要转化的时间
     * @return 返回的时间
     */
    public static String millisecondConvertedToDate(String str) {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        // Long.parseLong throws NumberFormatException for empty or non-numeric text; "0" is
        // 1970-01-01 08:00 in GMT+08 and so formats as 1970-01-01.
        long lcc = Long.parseLong(str);
        Date date = new Date(lcc);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 时间转换为毫秒
     * 提示：表现形式yyyy-MM-dd  ;
     *
     * @return 该日期的毫秒
     */
    public static long dateStrConvertedToMillisecond(String str) throws ParseException {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        SimpleDateFormat simpleDateFormat
                = new SimpleDateFormat("yyyy-MM-dd");
        // Parsing uses the GMT+08 default just set, so "1970-01-02" returns 57600000, midnight
        // GMT+08 on that day; unparseable text throws ParseException.
        Date date = simpleDateFormat.parse(str);
        return date.getTime();
    }

    /**
     * 毫秒转化时间
     *
     * @return yyyy-MM-dd 格式的时间
     */
    public static String millisecondConvertedToDate(Long s) {
        // Unboxing a null Long throws NullPointerException here, as in the other Long-taking
        // helpers.
        Date date = new Date(s);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 毫秒转化时间
     *
     * @return yyyy-MM-dd HH:mm:ss 格式的时间
     */
    public static String millisecondConvertedToDateSeconds(Long s) {
        Date date = new Date(s);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 毫秒转化时间
     *
     * @return yyyy.MM.dd HH:mm:ss 格式的时间
     */
    public static String millisecondConvertedToDateThreed(Long s) {
        Date date = new Date(s);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return sdf.format(date);
    }

    public static String millisecondConvertedToDateStrTwo(Long s) {
        Date date = new Date(s);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    /**
     * 毫秒转化时间
     *
     * @return yyyy年MM月dd日 HH:mm:ss 格式的时间
     */
    public static String millisecondConvertedToDateStr(Long s) {
        Date date = new Date(s);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return sdf.format(date);
    }


    /**
     * 毫秒转换为时分秒
     * 提示：表现形式HH:mm:ss ;
     *
     * @param value 毫秒数
     * @return HH:mm:ss 格式的时间
     */
    public static String millisecondConvertedToHourMinSecond(long value) {
        LogManager.i(TAG, "millisecondConvertedToHourMinSecond*****" + value);
        Date date=new Date(value);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        // GMT+00:00 makes the hour field equal the whole hours of the value: 3723000 ms gives
        // 01:02:03, while values of 24 hours or more wrap, so 90000000 ms (25 h) gives 01:00:00.
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return format.format(date);
    }

    /**
     * 时间转换为毫秒
     * 提示：表现形式HH:mm:ss ;
     *
     * @return 该时分秒对应的毫秒
     */
    public static Long stringToDate(String time) throws ParseException {
        // Inverse of millisecondConvertedToHourMinSecond: with the formatter in GMT+00:00 and the
        // date fields defaulting to 1970-01-01, "01:02:03" parses to 3723000.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        Date date = format.parse(time);
        return date.getTime();
    }


    /**
     * 将时间值（按毫秒处理）转换成日期
     *
     * @param value 即将转换的日期
     * @return String
     */
    public static String secondConvertedToDate(long value) {
        // The value goes straight into Date, so it is read as milliseconds; a 10-digit seconds
        // value lands in January 1970.
        Date date = new Date(value);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 毫秒转化为 yyyy/MM/dd 格式的时间
     *
     * @return yyyy/MM/dd 格式的时间
     */
    public static String millisecondSwitchToDate(Long s) {
        Date date = new Date(s);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // The yyyy-MM-dd text splits into exactly three parts, so 2024-03-05 becomes 2024/03/05.
        String[] timeStr = sdf.format(date).split("-");
        return timeStr[0] + "/" + timeStr[1] + "/" + timeStr[2];
    }


    /**
     * 将 yyyy-MM-dd 日期转换为 yyyy/MM/dd
     *
     * @param date yyyy-MM-dd 格式的日期
     * @return yyyy/MM/dd 格式的日期
     */
    public static String millisecondSwitchToDate(String date) {
        // Input without two '-' separators throws ArrayIndexOutOfBoundsException when dateStr[1]
        // or dateStr[2] is read.
        String[] dateStr = date.split("-");
        return dateStr[0] + "/" + dateStr[1] + "/" + dateStr[2];
    }


    /**
     * 取凌晨30秒的时间戳:yyyy-MM-dd HH:mm:ss
     *
     * @return 该时间的秒级时间戳
     */
    public static int get24Time() {
        Calendar daySixth = Calendar.getInstance();
        // Calendar is lenient by default, so hour 24 rolls over to 00 of the next day; with the
        // fields below, the result is the coming midnight plus 30 seconds in the default zone.
        daySixth.set(Calendar.HOUR_OF_DAY, 24);// 小时
        daySixth.set(Calendar.SECOND, 30);
        daySixth.set(Calendar.MINUTE, 0);// 分
        daySixth.set(Calendar.MILLISECOND, 0);// 毫秒
        // Seconds since the epoch are cast to int, which overflows once they exceed
        // Integer.MAX_VALUE.
        return (int) (daySixth.getTimeInMillis() / 1000);
    }




    /**
     * 计算时间差
     *
     * @param timeStampStr
     * @return
     */
    public static long getTimeStateNewLong(String timeStampStr) {
        long result = 0;
        // Values of 13 or more digits give tenTimes of at least 1 and stay as milliseconds; values
        // of 10 to 12 digits get three zeros appended, so 1700000000 becomes 1700000000000.
        long tenTimes = Long.valueOf((timeStampStr)) / Long.valueOf(("1000000000000"));

        // 10位秒级时间戳补齐为13位毫秒时间戳
        if ((tenTimes < 1)
                && (Long.valueOf((timeStampStr)) / Long.valueOf(("1000000000")) >= 1)) {
            timeStampStr = timeStampStr + "000";
        }
        java.sql.Timestamp timeStamp = new java.sql.Timestamp(
                Long.valueOf(timeStampStr));//获得时间戳对象
        java.sql.Timestamp curTime = new java.sql.Timestamp(System
                .currentTimeMillis());//获得系统当前的时间戳
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Elapsed milliseconds from the timestamp to now; a future timestamp gives a negative
        // value that fails every branch below and leaves 0.
        long time = curTime.getTime() - timeStamp.getTime();
        // The result is in hours: 1 or 2 whole days give 24 or 48, so 36 hours elapsed gives 24;
        // under a day, or from 3 days on, whole hours are returned, so 5 h 40 min gives 5 and 80
        // hours gives 80.
        if (time / (1000 * 60 * 60 * 24) <= 2 && time / (1000 * 60 * 60 * 24) >= 1) {
            result = 24 * (time / (1000 * 60 * 60 * 24));
        } else if (time / (1000 * 60 * 60) >= 1) {
            result = 1 * (time / (1000 * 60 * 60));
        } else if (time / (1000 * 60) >= 1) {
            result = time / (1000 * 60 * 60);
        }
        return result;
    }


    /**
     * 获取时间戳距现在的描述，如“3小时前”
     *
     * @param timeStampStr 10位或13位的时间戳
     * @return
     */
    public static String getTimeStateNew(String timeStampStr) {
        String result = "";
        // Same 10-to-12-digit seconds normalization as in getTimeStateNewLong.
        long tenTimes = Long.valueOf((timeStampStr)) / Long.valueOf(("1000000000000"));

        // 10位秒级时间戳补齐为13位毫秒时间戳
        if ((tenTimes < 1)
                && (Long.valueOf((timeStampStr)) / Long.valueOf(("1000000000")) >= 1)) {
            timeStampStr = timeStampStr + "000";
        }
        java.sql.Timestamp timeStamp = new java.sql.Timestamp(
                Long.valueOf(timeStampStr));//获得时间戳对象
        java.sql.Timestamp curTime = new java.sql.Timestamp(System
                .currentTimeMillis());//获得系统当前的时间戳
        // No zone is set here, so dates for older timestamps come out in whatever the default zone
        // currently is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        long time = curTime.getTime() - timeStamp.getTime();
        // Branches on whole days first: 3 or more days shows the date, 1 or 2 days gives "N天前",
        // then whole hours, then whole minutes, else "刚刚". For example, 26 hours gives "1天前", 90
        // minutes gives "1小时前", and 59 seconds or a future timestamp gives "刚刚".
        if (time / (1000 * 60 * 60 * 24) >= 3) {
            //三天及以上，则返回日期
            result = simpleDateFormat.format(timeStamp);
        } else if (time / (1000 * 60 * 60 * 24) <= 2 && time / (1000 * 60 * 60 * 24) >= 1) {
            result = (time / (1000 * 60 * 60 * 24)) + "天前";
        } else if (time / (1000 * 60 * 60) >= 1) {
            result = (time / (1000 * 60 * 60)) + "小时前";
        } else if (time / (1000 * 60) >= 1) {
            result = (time / (1000 * 60)) + "分钟前";
        } else {
            result = "刚刚";
        }
        return result;
    }


    /**
     * 获取当前时间戳
     *
     * @return
     */
    public static long getNowDate() {
        long time = System.currentTimeMillis();
        return time;
    }

    /**
     * 获取当前时间小时数
     *
     * @return
     */
    public static int getNowHourDate() {
        int date = 0;
        Calendar c = Calendar.getInstance();// 可以对每个时间域单独修改
        // The zone is set on this Calendar only, which recomputes its fields in GMT+08 and leaves
        // the process default unchanged.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int hour = c.get(Calendar.HOUR_OF_DAY);
        date = hour;
        return date;
    }

    /**
     * 获取当前时间的年份
     *
     * @return
     */
    public static int getNowYearDate() {
        int date = 0;
        Calendar c = Calendar.getInstance();// 可以对每个时间域单独修改
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int year = c.get(Calendar.YEAR);
        date = year;
        return date;
    }

    /**
     * 获取当前时间的月份
     *
     * @return
     */
    public static int getNowMonthDate() {
        int date = 0;
        Calendar c = Calendar.getInstance();// 可以对每个时间域单独修改
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12.
        int month = c.get(Calendar.MONTH) + 1;
        date = month;
        return date;
    }

    /**
     * 获取当前时间多少号
     *
     * @return
     */
    public static int getNowDateDate() {
        int date = 0;
        Calendar c = Calendar.getInstance();// 可以对每个时间域单独修改
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int day = c.get(Calendar.DAY_OF_MONTH);
        date = day;
        return date;
    }


    /**
     * 获取当月的天数
     *
     * @return
     */
    public static int getDaysByMonth() {
        Calendar mCalendar = Calendar.getInstance();
        // Rolling DAY_OF_MONTH back from 1 wraps to the last day of the same month without
        // changing the month, so in February of a leap year this reads 29.
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDate = mCalendar.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 获取当年当月的天数
     *
     * @return
     */
    public static int getDaysByMonth(int month) {
        Calendar mCalendar = Calendar.getInstance();
        // month is 1 to 12 and is converted to Calendar's 0-based value; the year stays the
        // current one.
        mCalendar.set(Calendar.MONTH, month - 1); //0-11
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDate = mCalendar.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Same roll technique with an explicit year: (2023, 2) gives 28 and (2024, 2) gives 29.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, 1);
        cal.roll(Calendar.DATE, -1);
        int maxDate = cal.get(Calendar.DATE);
        return maxDate;
    }


    public static int getDayofWeek(String mbirth) {
        Date date = null;
        Calendar cal = Calendar.getInstance();
        // An empty string means today; mbirth must not be null because equals is called on it.
        if (mbirth.equals("")) {
            Date currentDate = new Date(System.currentTimeMillis());//获得当前时间
            cal.setTime(currentDate);

        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                // On a parse failure date stays null and the calendar keeps the current time, so
                // today's weekday is returned.
                date = formatter.parse(mbirth);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date != null) {
                Date d = new Date(date.getTime());
                cal.setTime(d);
            }
        }

        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7.
        int i = cal.get(Calendar.DAY_OF_WEEK);      //获取指定日期转换成星期几
        return i;
    }


}
