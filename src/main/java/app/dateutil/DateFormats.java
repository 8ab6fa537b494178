package app.dateutil;

import com.dornebex.frame.util.DateUtil;

import java.util.Date;

/**
 * DateUtil's texts, in the forms the date dialogs call.
 */
public class DateFormats extends DateUtil {

    public static String formatDate(Date date, String pattern) {
        return formatDate(date.getTime(), pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return formatDate(millis, pattern);
    }
}
