package util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.util.UUID;

/**
 * Date helpers for the records, on top of utilcode's TimeUtils.
 */
public class DateUtil {

    /** A new unique record id. */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public static String getCurrentDate(DateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static boolean isLeapYear(String date, DateFormat format) {
        return TimeUtils.isLeapYear(date, format);
    }

    /** The weekday's name, for example "Monday". */
    public static String getWeek(String date, DateFormat format) {
        return TimeUtils.getUSWeek(date, format);
    }

    /** (time of date - time of now) / unit, so a future date gives a positive span. */
    public static long getTimeSpan(String date, String now, DateFormat format, int unit) {
        return TimeUtils.getTimeSpan(date, now, format, unit);
    }
}
