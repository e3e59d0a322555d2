/*
 * Static helpers that turn timestamps and second counts into display strings and convert week days
 * between 1 to 7 and their Chinese names. Every date string goes through format, which uses the
 * default locale and time zone.
 */
package cn.com.velsalia.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for messages, call durations and the week days of the grab settings.
 */
public class TimeUtils {

    /** 1 = 周一 … 7 = 周日 */
    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Time of a message for display: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year,
     * else "yyyy-MM-dd HH:mm". With abbreviate, days before today show the date only.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(milliseconds);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long todayStart = today.getTimeInMillis();
        // Yesterday is taken to start exactly 24 hours before today's midnight.
        long yesterdayStart = todayStart - 24L * 60 * 60 * 1000;
        Date date = new Date(milliseconds);
        String hourMinute = format("HH:mm", date);
        // Timestamps in the future also pass this check and show only HH:mm.
        if (milliseconds >= todayStart) {
            return hourMinute;
        }
        if (milliseconds >= yesterdayStart) {
            return abbreviate ? "昨天" : "昨天 " + hourMinute;
        }
        // Within the same calendar year only month and day are shown. Any other year gets the full
        // yyyy-MM-dd.
        String day = time.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                ? format("MM-dd", date) : format("yyyy-MM-dd", date);
        return abbreviate ? day : day + " " + hourMinute;
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String secToTime(int time) {
        // Zero and negative values both give "00:00". For example, 125 gives "02:05", and 3725
        // gives 1 h, 2 min, 5 s, shown as "01:02:05".
        if (time <= 0) {
            return "00:00";
        }
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int second = time % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * 1…7 to "周一"…"周日"; "" for any other value.
     */
    public static String getWeekDayStr(int day) {
        if (day >= 1 && day <= WEEK_DAYS.length) {
            return WEEK_DAYS[day - 1];
        }
        return "";
    }

    /**
     * "周一"…"周日" to 1…7; 0 for any other text.
     */
    public static int getWeekDayInt(String day) {
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            if (WEEK_DAYS[i].equals(day)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * The current year, e.g. 2026.
     */
    public static long getNowYear() {
        // The year is returned as a long.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Now minus 18 years, in milliseconds.
     */
    public static long getNowOfLast18Year() {
        // Calendar.add rolls back whole years, keeping month, day and time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);
        return calendar.getTimeInMillis();
    }

    /**
     * A new SimpleDateFormat is created on every call, so no formatter instance is shared between
     * calls.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
