package com.dornebex.frame.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date texts in the device's time zone. Parsers give 0 (or null) for text they can't read.
 */
public class DateUtil {
    public static final SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    public static final SimpleDateFormat DateFormatMMDD = new SimpleDateFormat("MM-dd", Locale.US);

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    public static String formatYMd(long millis) {
        return formatDate(millis, "yyyy-MM-dd");
    }

    public static String formatYM(long millis) {
        return formatDate(millis, "yyyy-MM");
    }

    public static String formatYMdhms(long millis) {
        return formatDate(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatSHowYMdHM(long millis) {
        return formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatMdhms(long millis) {
        return formatDate(millis, "MM-dd HH:mm:ss");
    }

    public static String formatMdHM(long millis) {
        return formatDate(millis, "MM-dd HH:mm");
    }

    public static String formatHMS(long millis) {
        return formatDate(millis, "HH:mm:ss");
    }

    public static String formatHM(long millis) {
        return formatDate(millis, "HH:mm");
    }

    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private static long parse(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    /** "2024-3-5" and "2024-03-05" both read. */
    public static long getTimeFromYMD(String text) {
        return parse(text, "yyyy-M-d");
    }

    public static long getTimeFromYMDHM(String text) {
        return parse(text, "yyyy-M-d HH:mm");
    }

    /** The time shifted by the device zone's offset from UTC at that time. */
    public static long addZone(long millis) {
        return millis + TimeZone.getDefault().getOffset(millis);
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long millis) {
        return isSameDay(millis, System.currentTimeMillis());
    }
}
