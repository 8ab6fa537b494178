/*
 * Turns millisecond durations into day, hour, minute and second fields and padded text, and
 * formats or parses timestamps with SimpleDateFormat. Formatting uses the device's default time
 * zone, while the parsers fix GMT or UTC; each call builds its own formatter, so nothing is shared
 * between calls. The long variants mostly return "/" for 0, the String variants parse then
 * delegate, catching parse failures in some cases but not all, and the Seconds variants multiply
 * by 1000 first. Day arithmetic uses millisPerDay, a fixed 24-hour day.
 */
package app.resource;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.common.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.decimal.DateUtils;
import app.decimal.DecimalUtils;
import app.decimal.NumberFormatter;

/**
 * @comment Time工具
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtils extends DateUtils {

    /**
     * Integer division truncates toward zero: 129,600,000 ms (1.5 days) gives 1, and -129,600,000
     * gives -1.
     */
    public static int millisToDays(long millis) {
        long MILLIS_PER_DAY = millisPerDay();
        return (int) (millis / MILLIS_PER_DAY);
    }

    /**
     * Difference in days to one decimal place, rounded down: 100,000,000 ms / 86,400,000 =
     * 1.157... becomes 1.1. The result then goes through NumberFormatter.stripTrailingZeros. A
     * start after the end gives a negative value.
     */
    public static String daysBetween2(long startDate, long endDate) {
        BigDecimal startDecimal = DecimalUtils.toBigDecimal(Long.toString(startDate));
        BigDecimal endDecimal = DecimalUtils.toBigDecimal(Long.toString(endDate));
        BigDecimal millisPerDayDecimal = DecimalUtils.toBigDecimal(Long.toString(millisPerDay()));
        BigDecimal daysDecimal =
                endDecimal.subtract(startDecimal).divide(millisPerDayDecimal, 1, RoundingMode.DOWN);
        return NumberFormatter.stripTrailingZeros(daysDecimal.toPlainString());
    }

    /**
     * Minutes within the current hour: 5,430,000 ms (1 h 30 min 30 s) % 3,600,000 = 1,830,000, and
     * / 60,000 = 30.
     */
    public static int minutesOfHour(long millis) {
        long MILLIS_PER_HOUR = 3600000;
        return (int) ((millis % MILLIS_PER_HOUR) / 60000);
    }

    /**
     * Same value as minutesOfHour, padded to two characters: 7 becomes "07". Two-character values,
     * including negatives such as "-5", are left as they are.
     */
    public static String formatMinutesPadded(long millis) {
        long MILLIS_PER_HOUR = 3600000;
        String min = Integer.toString((int) ((millis % MILLIS_PER_HOUR) / 60000));
        if (min.length() == 1) min = "0" + min;
        return min;
    }

    /**
     * Seconds within the minute: 5,430,000 % 60,000 = 30,000, and / 1,000 = 30.
     */
    public static int secondsOfMinute(long millis) {
        long MILLIS_PER_MIN = 60000;
        return (int) ((millis % MILLIS_PER_MIN) / 1000);
    }

    public static String formatSecondsPadded(long millis) {
        long MILLIS_PER_MIN = 60000;
        String s = Integer.toString((int) ((millis % MILLIS_PER_MIN) / 1000));
        if (s.length() == 1) s = "0" + s;
        return s;
    }

    /**
     * Total hours, not wrapped at 24: 90,000,000 ms gives "25". Only a single digit gets a leading
     * zero, so 100 or more hours shows three digits.
     */
    public static String formatHoursPadded(long millis) {
        String h = Integer.toString((int) (millis / 3600000));
        if (h.length() == 1) h = "0" + h;
        return h;
    }

    /**
     * Hours within the day: 90,000,000 % 86,400,000 = 3,600,000, which gives 1.
     */
    public static int hoursOfDay(long millis) {
        long MILLIS_PER_DAY = millisPerDay();
        long MILLIS_PER_HOUR = 3600000;
        return (int) ((millis % MILLIS_PER_DAY) / MILLIS_PER_HOUR);

    }

    public static String formatHourOfDay(long millis) {
        long MILLIS_PER_DAY = millisPerDay();
        long MILLIS_PER_HOUR = 3600000;
        String h = Integer.toString((int) ((millis % MILLIS_PER_DAY) / MILLIS_PER_HOUR));
        if (h.length() == 1) h = "0" + h;
        return h;
    }


    /**
     * 返回剩余时间 day/days + hour/hours
     *
     * @param remainingTime data time
     * @return day/days + hour/hours
     */
    public static String formatRemainingTime(@Nullable String remainingTime) {
        // 对输入进行判空处理
        if (TextUtils.isEmpty(remainingTime)) {
            return "";
        }
        // remainingTime is an absolute time in milliseconds, compared with now; non-numeric text
        // makes Long.parseLong throw. day is truncated, and hour is the remainder in whole hours
        // plus one, so a partial hour rounds up: 2 h 30 min left gives "3 hours", and 30 min left
        // gives "1 hour". When a day or more remains only days are shown, so 1 day 5 h gives "1
        // day".
        long EndMillis = Long.parseLong(remainingTime) - System.currentTimeMillis();
        int day = (int) (EndMillis / millisPerDay());
        long hour = (int) (EndMillis - 86400000 * day) / 3600000;
        hour += 1;// 小时数加 1
        if (day <= 0) {
            String hourStr = hour + " " + ResourceUtil.getString(R.string.hour);
            if (hour != 1) {
                hourStr = hour + " " + ResourceUtil.getString(R.string.hours);
            }
            return hourStr;
        }
        String dayStr = day + " " + ResourceUtil.getString(R.string.day);
        if (day != 1) {
            dayStr = day + " " + ResourceUtil.getString(R.string.days);
        }
        return dayStr;
    }


    /**
     * millies must not be null. Hours are millies divided by 3,600,000 to four places and
     * truncated; days are those hours divided by 24 and truncated. For example, 90,000,000 ms
     * gives 25 hours, then 25/24 = 1.04, so 1 day, formatted with lite_home_day. Two or more days
     * use lite_task_days. Under a day, the method returns the hours followed directly by the hours
     * string, with no space between them.
     */
    public static String formatHoursRemaining(Long millies) {
        String hourDecimal = DecimalUtils.divideDown(millies.toString(), String.valueOf(3600000), 4);
        String hours = new BigDecimal(hourDecimal).setScale(0, RoundingMode.DOWN).toString();

        String dayDecimal = DecimalUtils.divideDown(hours, "24", 2);
        String days = new BigDecimal(dayDecimal).setScale(0, RoundingMode.DOWN).toString();
        if (DecimalUtils.compare(days, "0") > 0) {
            if (DecimalUtils.compare(days, "1") == 0) {
                return String.format(ResourceUtil.getString(R.string.lite_home_day), days);
            } else {
                return String.format(ResourceUtil.getString(R.string.lite_task_days), days);
            }
        } else {
            return hours + ResourceUtil.getString(R.string.hours);
        }
    }


    /**
     * Under one day the result is the hour of day, minutes and seconds as HH:mm:ss. Otherwise the
     * day count and unit come first and the hours wrap at 24: 90,061,000 ms gives 1 day, leaving
     * 3,661,000 ms, shown as "01:01:01".
     */
    public static String formatDuration(long millis) {
        int days = millisToDays(millis);
        if (days == 0) {
            return formatHourOfDay(millis)
                    + ":" + formatMinutesPadded(millis)
                    + ":" + formatSecondsPadded(millis);
        } else {


            // The space between the number and the unit is left out only when
            // LangUtil.isBigCNLang() is true.
            String empty = "";
            if (!LangUtil.isBigCNLang()) {
                empty = " ";
            }
            return (days == 1 ? "" + days + empty + ResourceUtil.getString(R.string.day) : "" + days + empty + ResourceUtil.getString(R.string.days))
                    + " " + formatHourOfDay(millis)
                    + ":" + formatMinutesPadded(millis)
                    + ":" + formatSecondsPadded(millis);
        }
    }

    /**
     * Hours are not wrapped, so 90,000,000 ms reads "25:00:00", unlike formatDuration.
     */
    public static String formatClock(long millis) {
        return formatHoursPadded(millis)
                + ":" + formatMinutesPadded(millis)
                + ":" + formatSecondsPadded(millis);
    }

    /**
     * Hours are dropped: 3,660,000 ms (61 min) reads "01:00".
     */
    public static String formatMinutesSeconds(long millis) {
        return formatMinutesPadded(millis)
                + ":" + formatSecondsPadded(millis);
    }

    /**
     * Minutes, seconds and milliseconds are reset, so the result is exactly on the hour.
     */
    public static long todayAtHourMillis(int hour) {
        // Uses today's date in the default time zone. Calendar is lenient by default, so an hour
        // outside 0 to 23 rolls over; 25, for example, gives 1:00 tomorrow.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * futureInMillis is an absolute time; the gap between it and now goes through
     * formatHoursRemaining.
     */
    public static String formatTimeLeft(long futureInMillis) {
        long timeLef = futureInMillis - System.currentTimeMillis();
        return formatHoursRemaining(timeLef);
    }

    public static Long elapsedSince(long startMillis) {
        return System.currentTimeMillis() - startMillis;
    }

    /**
     * Expects text in the EEE, dd MMM yyyy HH:mm:ss form followed by a literal GMT. Locale.US lets
     * English day and month names parse under any device locale. The zone is set to GMT because
     * the literal carries no offset. Any parse error, including null input, returns null.
     */
    public static Date parseGmtDate(String dateStr) {
        java.text.SimpleDateFormat sdf =
                new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return sdf.parse(dateStr);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * timeStamp is in seconds and is scaled to milliseconds. A value equal to now counts as past,
     * and empty or non-numeric text returns false. isPassed below takes milliseconds instead.
     */
    public static boolean isPastTimestamp(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return currentTimeMillis >= (Long.parseLong(timeStamp) * 1000);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Compares the calendar year and day of year in the default time zone, so the result depends
     * on the device's zone for instants near midnight.
     */
    public static boolean isSameDay(long dateTimestamp) {
        // 获取当前日期的 Calendar 实例
        Calendar nowCalendar = Calendar.getInstance();
        // 获取给定时间戳的 Calendar 实例
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(new Date(dateTimestamp));
        // 比较年份和一年中的天数
        return nowCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
                nowCalendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Takes milliseconds as text; parse failures, including null, return false.
     */
    public static boolean isSameDayString(String dateTimestamp) {
        try {
            return isSameDay(Long.parseLong(dateTimestamp));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hours are not wrapped, and %02d pads but never truncates: 360,000,000 ms reads "100:00:00".
     * No Locale is passed, so the default locale formats the digits.
     */
    public static String formatHms(long millis) {
        long h = (millis / (1000 * 60 * 60));
        long m = (millis / (1000 * 60)) % 60;
        long s = (millis / 1000) % 60;
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    /**
     * The Z pattern needs an RFC 822 offset such as +0800 in the text, and that offset decides the
     * instant. Text without one throws ParseException to the caller. The parsed date is also
     * printed to standard output.
     */
    public static Date parseIsoDate(String isoDateTime) throws Exception {
        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // 设置时区为GMT
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date parsedDate = isoDateFormat.parse(isoDateTime);
        System.out.println(parsedDate);
        return parsedDate;
    }

    //把yyyy-MM-dd HH:mm:ss转时间戳
    public static long parseTimestamp(String timestamp) {
        // The text is read as UTC and the result is printed to standard output. A parse failure
        // returns 0, which the formatters below render as "/".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 设置时区为 UTC
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = dateFormat.parse(timestamp);
            long timestampInMillis = date.getTime();
            System.out.println("时间戳: " + timestampInMillis);
            return timestampInMillis;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Formats in the default time zone; 0 is treated as no value and gives "/".
     */
    public static String formatDate(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestamp);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Empty or null input gives "/", but non-numeric text is not caught, so Long.parseLong throws
     * NumberFormatException.
     */
    public static String formatDateFromString(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "/";
        }

        return formatDate(Long.parseLong(timestamp));
    }

    public static String formatDateSlash(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestamp);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    public static String formatDateUs(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestamp);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    /**
     * When LangUtil.isBigCNLang() is true the year comes first (yyyy/MM/dd); otherwise the month
     * comes first (MM/dd/yyyy). Both return "/" for 0.
     */
    public static String formatDateLocalized(long timestamp) {
        if (LangUtil.isBigCNLang()) {
            return formatDateSlash(timestamp);
        } else {
            return formatDateUs(timestamp);
        }
    }

    /**
     * Any parse failure, including null input, returns "/".
     */
    public static String formatDateLocalizedString(String timestamp) {
        try {
            return formatDateLocalized(Long.parseLong(timestamp));
        } catch (Exception e) {
            return "/";
        }
    }

    public static String formatDateTime(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestamp);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Digits-only text is read as milliseconds; anything else goes to formatGmtDateString, which
     * returns "" unless the text contains GMT. Unlike formatDateTime, "0" formats the epoch
     * instead of returning "/". A digit string too long for a long makes parseLong throw.
     */
    public static String formatDateTimeString(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }

        // 检查时间戳是否为纯数字
        if (!TextUtils.isDigitsOnly(timestamp)) {
            // 如果不是纯数字，直接尝试将其作为 GMT 时间字符串进行格式化
            return formatGmtDateString(timestamp);
        }

        long timestampLong = Long.parseLong(timestamp);
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 假设你的时间戳以毫秒为单位

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestampLong);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Also the target of formatDateTimeNoSeconds and of the seconds-based minute formatters below.
     */
    public static String formatDateMinute(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestamp);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Parsed as GMT and reformatted in the default time zone, so the shown hour shifts by the
     * device's offset. Text without GMT, or text that fails to parse, returns "".
     */
    public static String formatGmtDateString(String gmtDateString) {
        if (TextUtils.isEmpty(gmtDateString)) {
            return "";
        }
        if (gmtDateString.contains("GMT")) {
            Date dd = parseGmtDate(gmtDateString);
            if (dd == null) {
                return "";
            }
            SimpleDateFormat mydfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return mydfs.format(dd);
        }
        return "";
    }

    public static String formatMonthDay(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestamp);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    public static String formatMonthDayTime(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestamp);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Month and day only, in the default time zone; the year is dropped.
     */
    public static String formatMonthSlashDay(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestamp);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Seconds as text, scaled to milliseconds. "0" still reaches formatDateTime and returns "/",
     * while empty or non-numeric text returns "".
     */
    public static String formatDateTimeSecondsString(String timestampInSeconds) {
        if (TextUtils.isEmpty(timestampInSeconds)) {
            return "";
        }
        try {
            return formatDateTime(Long.parseLong(timestampInSeconds) * 1000);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Here 0 returns "" rather than the "/" the millisecond formatters use.
     */
    public static String formatMinuteFromSeconds(long timestampInSeconds) {
        if (timestampInSeconds == 0) {
            return "";
        }
        try {
            return formatDateMinute(timestampInSeconds * 1000);
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatMinuteFromSecondsString(String timestampInSeconds) {
        if (TextUtils.isEmpty(timestampInSeconds)) {
            return "";
        }
        try {
            return formatDateMinute(Long.parseLong(timestampInSeconds) * 1000);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Seconds are scaled by 1000 before formatting; 0 gives "/".
     */
    public static String formatDateFromSeconds(long timestampInSeconds) {
        if (timestampInSeconds == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestampInSeconds * 1000);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }

    public static boolean isToday(long timestamp) {
        return com.dornebex.frame.util.DateUtil.isToday(timestamp);
    }

    /**
     * HH:mm:ss in the default time zone, without the date.
     */
    public static String formatTime(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();

        // 将时间戳设置到Calendar对象中
        calendar.setTimeInMillis(timestamp);

        // 创建一个SimpleDateFormat对象，并指定你想要的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");

        // 使用SimpleDateFormat将Calendar转换为指定格式的字符串
        return dateFormat.format(calendar.getTime());
    }
    /**
     * DateFormat.format accepts a Number as milliseconds, so the long is boxed and formatted
     * directly in the default time zone.
     */
    public static String formatHourMinute(long timestamp) {
        if (timestamp == 0) {
            return "/";
        }

        // 使用SimpleDateFormat将时间戳转换为指定格式的字符串
        return new SimpleDateFormat("HH:mm").format(timestamp);
    }

    /**
     * Null, non-numeric text and 0 all return "/".
     */
    public static String formatTimeString(String timestamp) {
        try {
            return formatTime(Long.parseLong(timestamp));
        } catch (Exception e) {
            return "/";
        }
    }

    /**
     * Current date in the default time zone.
     */
    public static String today() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, and the 1000L makes the product a long. The day length is
     * fixed, with no daylight-saving adjustment.
     */
    public static long millisPerDay() {
        return 24 * 60 * 60 * 1000L;
    }

    // The form the callers use.
    public static String formatDateTimeNoSeconds(long timestamp) { return formatDateMinute(timestamp); }
    /**
     * Empty or null input gives "", but non-numeric text throws, unlike formatTimeString, which
     * returns "/". isPassed below likewise throws on non-numeric text; it takes milliseconds and
     * treats a value equal to now as not passed.
     */
    public static String formatTime(String timestamp) { return TextUtils.isEmpty(timestamp) ? "" : formatTime(Long.parseLong(timestamp)); }
    /** Whether the time (milliseconds, as text) is already past. */
    public static boolean isPassed(String timestamp) { return !TextUtils.isEmpty(timestamp) && Long.parseLong(timestamp) < System.currentTimeMillis(); }
}
