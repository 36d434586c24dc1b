/*
 * Formats epoch-millisecond times in the default time zone, using Chinese locale names for months
 * and weekdays.
 */
package cn.com.elrotor.mobile.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as 12月15日, 星期一 and 08:30. */
public class DateUtil {
    public static String getDateToDayString(long time) {
        return format("MM月dd日", time);
    }

    public static String getWeek(long time) {
        return format("EEEE", time);
    }

    public static String getDateToHorString(long time) {
        return format("HH:mm", time);
    }

    private static String format(String pattern, long time) {
        // A new formatter on every call avoids sharing SimpleDateFormat, which is not thread-safe.
        // Locale.CHINA makes EEEE produce names such as 星期一.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
