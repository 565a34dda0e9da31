/*
 * Date helpers built on java.util.Calendar and SimpleDateFormat with Locale.CHINA: parsing and
 * formatting by pattern, durations from two Dates, playback times from milliseconds, and the month
 * arithmetic of the sign-in calendar. The month helpers share the text form "yyyy年M月":
 * getCurrentYearAndMonth produces it, getFirstDayOfMonth(String) parses it, and getYear(int, int,
 * boolean) with getMonth(int, boolean) step the year and month forwards or back. Every call makes
 * its own SimpleDateFormat, so no formatter is shared between threads.
 */
package Fendelix.com.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 按格式解析时间，为空或格式不符时返回null
     */
    public static Date getDate(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing, and parse(String) ignores text after the part that matches.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 按格式输出时间，date为null时返回""
     */
    public static String getTimes(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 从start到end的秒数，end为null时为0
     */
    public static long getDateS(Date start, Date end) {
        // Integer division truncates, e.g. 1999 ms gives 1 s; the result is negative when end is
        // before start.
        return end == null ? 0 : (end.getTime() - start.getTime()) / 1000;
    }

    /**
     * 从start到end的时长，如"1天2小时3分4秒"
     */
    public static String getDateDifference(Date start, Date end) {
        long s = getDateS(start, end);
        // Example: s = 93784 gives 93784 / 86400 = 1 day, 7384 / 3600 = 2 hours, 184 / 60 = 3
        // minutes and 4 seconds, so "1天2小时3分4秒".
        return s / 86400 + "天" + s % 86400 / 3600 + "小时" + s % 3600 / 60 + "分" + s % 60 + "秒";
    }

    /**
     * 与当前时间now(yyyy-MM-dd HH:mm:ss)同一天时显示"HH:mm"，否则显示"yyyy-MM-dd"
     */
    public static String getTimeShort(String now, String time) {
        Date date = getDate(time, "yyyy-MM-dd HH:mm:ss");
        // An unparsable time gives a null date, which is never the same day, and getTimes(null)
        // then returns "".
        if (isSameDay(now, date)) {
            return getTimes(date, "HH:mm");
        }
        return getTimes(date, "yyyy-MM-dd");
    }

    /**
     * time(yyyy-MM-dd HH:mm:ss)是否不在当前时间now的同一天，即今天以前
     */
    public static boolean getTimeShort2(String now, String time) {
        // An unparsable time also counts as before today and returns true.
        return !isSameDay(now, getDate(time, "yyyy-MM-dd HH:mm:ss"));
    }

    private static boolean isSameDay(String now, Date date) {
        // Both sides are compared as "yyyy-MM-dd" strings in the default time zone; if now cannot
        // be parsed, its side is "" and never matches.
        return date != null && getTimes(getDate(now, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd").equals(getTimes(date, "yyyy-MM-dd"));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"的日期部分
     */
    public static String getDateStringHead4(String time) {
        int space = time.indexOf(' ');
        return space < 0 ? time : time.substring(0, space);
    }

    /**
     * 毫秒转为"分:秒"，如 65000 为 "01:05"
     */
    public static String formatMinute(Long millisecond) {
        // Minutes are not capped at 59: 3,725,000 ms gives "62:05".
        long s = millisecond / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * 毫秒转为播放时长，不足一小时为"分:秒"，否则为"时:分:秒"
     */
    public static String getDateByMillisecond(long millisecond) {
        long s = millisecond / 1000;
        // Boundary example: 3,599,999 ms is 3599 s and gives "59:59"; 3,600,000 ms gives
        // "01:00:00".
        if (s < 3600) {
            return formatMinute(millisecond);
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    public static String getYear(Date date) {
        return getTimes(date, "yyyy");
    }

    public static String getMonth(Date date) {
        return getTimes(date, "MM");
    }

    public static String getDay(Date date) {
        return getTimes(date, "dd");
    }

    /**
     * 当前年月，如"2024年5月"，与签到页切换月份时的文字同一格式
     */
    public static String getCurrentYearAndMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, hence the +1; the month is not zero-padded, matching the
        // "yyyy年M月" pattern.
        return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";
    }

    /**
     * 某月的天数
     */
    public static int getMonthOfDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear removes the current time fields and month - 1 converts to Calendar's 0-based
        // months, e.g. (2024, 2) gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 切换到上一个(next为false)或下一个月后的年份
     */
    public static int getYear(int year, int month, boolean next) {
        // Example: (2024, 12, true) gives 2025, and getMonth(12, true) gives 1, so the pair steps
        // to January 2025.
        if (next && month == 12) {
            return year + 1;
        }
        if (!next && month == 1) {
            return year - 1;
        }
        return year;
    }

    /**
     * 上一个(next为false)或下一个月份
     */
    public static int getMonth(int month, boolean next) {
        if (next) {
            return month == 12 ? 1 : month + 1;
        }
        return month == 1 ? 12 : month - 1;
    }

    /**
     * 本月1号是星期几，星期日为1，星期六为7
     */
    public static int getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only the day is changed on today's Calendar; DAY_OF_WEEK runs from 1 for Sunday to 7 for
        // Saturday.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * "yyyy年M月"这个月1号之前的空格数，星期日为0，星期六为6
     */
    public static int getFirstDayOfMonth(String yearAndMonth) {
        Calendar calendar = Calendar.getInstance();
        // The parsed date is the 1st of that month at 00:00; a month starting on Wednesday
        // (DAY_OF_WEEK 4) gives 3 blank cells in a Sunday-first row.
        calendar.setTime(getDate(yearAndMonth, "yyyy年M月"));
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
