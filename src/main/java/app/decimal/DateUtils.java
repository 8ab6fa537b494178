/*
 * Counts calendar days between two millisecond timestamps with Joda-Time in the Asia/Shanghai
 * zone, and renders that count as text with a minimum of one.
 */
package app.decimal;

import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class DateUtils {

    /**
     * Compares whole local dates, so 23:59 and 00:01 on the next day count as 1. A start after the
     * end gives a negative count, and any failure gives 0.
     */
    public static long daysBetween(long startTimestampMillis, long endTimestampMillis) {
        try {
            DateTimeZone timeZone = DateTimeZone.forID("Asia/Shanghai");
            LocalDate left = new LocalDate(startTimestampMillis, timeZone);
            LocalDate right = new LocalDate(endTimestampMillis, timeZone);
            return Days.daysBetween(left, right).getDays();
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public static String daysBetweenText(long startTimestampMillis, long endTimestampMillis) {
        // Zero becomes "1", so a same-day span shows one day. Negative counts pass through
        // unchanged.
        int days = (int) daysBetween(startTimestampMillis, endTimestampMillis);
        if (days == 0) {
            days = 1;
        }
        return Integer.toString(days);
    }

    // The form the callers use.
    public static long getDaysBetween(long startTimestampMillis, long endTimestampMillis) { return daysBetween(startTimestampMillis, endTimestampMillis); }
}
