/*
 * Formats the current time and compares or reshapes time strings with SimpleDateFormat in the
 * China locale; the parsing methods log a ParseException and return 0 or the input instead of
 * throwing, and keepTwo formats a number to two decimals. A new formatter is built on every call,
 * so no instance is shared across threads, which SimpleDateFormat does not support.
 */
package com.lanrovio.baselib.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 * <p>
 * Times are exchanged as "yyyy-MM-dd HH:mm:ss" strings, as the server sends them.
 */
public class CalendarUtils {

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Milliseconds per day, 86,400,000; dividing by it turns a difference into whole days.
     */
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getNowTime() {
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * 当前年月，yyyy-MM
     */
    public static String getYearMonthTime() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }

    /**
     * 时间差（毫秒）：endTime减startTime，endTime在前时为负；无法解析时为0
     */
    public static long getTimeDifference(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
        try {
            // Example: an end one minute after the start gives 60000, and swapping them gives
            // -60000.
            return format.parse(endTime).getTime() - format.parse(startTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 按给定格式计算相差的整天数（不足一天不计）；无法解析时为0
     */
    public static long dateDiff(String startTime, String endTime, String format) {
        SimpleDateFormat sd = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // Long division truncates toward zero: 36 hours gives 1, and -36 hours gives -1.
            return (sd.parse(endTime).getTime() - sd.parse(startTime).getTime()) / ONE_DAY;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 两个日期相隔的天数，只比较日期部分（例如今天到明天任意时刻为1）；无法解析时为0
     */
    public static long getDistanceDays(String startTime, String endTime) {
        // Parses only the leading yyyy-MM-dd, so a trailing time of day is ignored.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Both sides parse to midnight of their day, so 23:00 to 01:00 the next day gives 1.
            return (format.parse(endTime).getTime() - format.parse(startTime).getTime()) / ONE_DAY;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss 截取为 MM-dd HH:mm，例如 2019-05-12 18:30:00 得 05-12 18:30；无法解析时原样返回
     */
    public static String subStringMonthOfDayMIN(String time) {
        try {
            // A string missing part of the pattern, such as the seconds, throws here and is
            // returned as given.
            Date date = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).parse(time);
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * 保留两位小数（四舍五入），例如 12.5 得 12.50
     */
    public static String keepTwo(double value) {
        DecimalFormat format = new DecimalFormat("0.00");
        // DecimalFormat defaults to HALF_EVEN, under which 0.125 becomes 0.12; HALF_UP gives 0.13.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
