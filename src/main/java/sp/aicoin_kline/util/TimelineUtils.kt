/*
 * Picks and tests axis tick spacing for time-based charts. TIME_INTERVAL is an ascending table of
 * candidate spacings in milliseconds, and the index constants mark where the second, minute, hour,
 * day and month entries start in it. Callers pass either an index into that table or a raw
 * interval. The methods turn it into a Calendar field and amount, decide whether a timestamp gets
 * a grid line or label, or count the periods between two times. The date checks share one
 * Calendar, which each method sets with calendar.time before reading fields, and months and years
 * are fixed at 30 and 360 days.
 */
package sp.aicoin_kline.util

import android.annotation.SuppressLint
import sp.aicoin_kline.annotation.Api
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.math.abs

/**
 * 计算时间轴单位
 */
@Api
@SuppressLint("SimpleDateFormat")
object TimelineUtils {
    private const val SEC: Long = 1000            //秒
    private const val MINUTE: Long = 60 * 1000   //分钟
    private const val HOUR: Long = 60 * 60 * 1000   // 小时
    private const val DAY: Long = 24 * 60 * 60 * 1000  // 天
    /**
     * The L suffix is needed because 30 days is 2,592,000,000 ms, which would overflow Int
     * arithmetic. Month and year spacings are therefore fixed lengths that drift against real
     * calendar months and years.
     */
    private const val MONTH: Long = 30L * 24 * 60 * 60 * 1000   // 月
    private const val YEAR: Long = 360L * 24 * 60 * 60 * 1000    // 年



    /**
     * Shared mutable state: every method that reads it first assigns calendar.time, so a field
     * read always refers to the date most recently assigned.
     */
    private val calendar = Calendar.getInstance()
    internal val YEAR_FORMAT = SimpleDateFormat("yyyy")
    internal val YEAR_MONTH_FORMAT = SimpleDateFormat("yyyy年M月")
    internal val MONTH_FORMAT = SimpleDateFormat("M月")
    internal val DATE_FORMAT = SimpleDateFormat("M月d")
    internal val TIME_FORMAT = SimpleDateFormat("HH:mm")
    internal val SEC_FORMAT = SimpleDateFormat("HH:mm:ss")
    internal val DATE_TIME_FORMAT = SimpleDateFormat("M月d日HH:mm")

    /**
     * Positions in TIME_INTERVAL: 3 is 30 s, 4 is 5 min, 8 is 1 h, 12 is 6 h, 14 is 12 h, 15 is 1
     * day, 22 is 16 days, and 23 to 27 are the 1 to 6 month entries.
     */
    const val FIRST_MINUTE_INDEX = 4
    const val LAST_SECOND_INDEX = FIRST_MINUTE_INDEX - 1
    const val ONE_HOUR_INDEX = 8
    const val FIRST_DAY_INTERVAL_INDEX = 15
    const val LAST_HOUR_INDEX = FIRST_DAY_INTERVAL_INDEX - 1
    const val SIX_HOUR_INDEX = 12
    const val TWELVE_HOUR_INDEX = 14

    const val LAST_DAY_INTERVAL_INDEX = 22
    const val FIRST_MONTH_INDEX = 23
    const val LAST_MONTH_INDEX = 27

    /**
     * 时间单位间隔
     */
    internal val TIME_INTERVAL = longArrayOf(
        5 * SEC,                            //0 5秒
        10 * SEC,                           //1 10秒
        15 * SEC,                           //2 15秒
        30 * SEC,                           //3 30秒
        5 * MINUTE,                         //4 5分钟
        10 * MINUTE,                        //5 10分钟
        15 * MINUTE,                        //6 15分钟
        30 * MINUTE,                        //7 30分钟
        1 * HOUR,                           //8 1小时
        2 * HOUR,                           //9 2小时
        3 * HOUR,                           //10 3小时
        4 * HOUR,                           //11 4小时
        6 * HOUR,                           //12 6小时
        8 * HOUR,                           //13 8小时
        12 * HOUR,                          //14 12小时
        1 * DAY,                            //15 1日
        2 * DAY,                            //16 2日
        3 * DAY,                            //17 3日
        5 * DAY,                            //18 5日
        6 * DAY,                            //19 6日
        9 * DAY,                            //20 9日
        15 * DAY,                           //21 十五日
        16 * DAY,                           //22 十六日
        MONTH,                              //23 1 月
        2 * MONTH,                          //2 月
        3 * MONTH,                          //3 月
        4 * MONTH,                          //4 月
        6 * MONTH,                          //6 月
        YEAR,                               //1 年
        2 * YEAR,                           //2 年
        3 * YEAR,                           //3 年
        6 * YEAR,                           //6 年
        12 * YEAR,                          //12 年
        18 * YEAR,                          //18 年
        36 * YEAR,                          //36 年
        72 * YEAR,                          //72 年
        100 * YEAR                          //100 年
    )




    /**
     * The field and the amount come from separate threshold chains, and both are keyed as "field"
     * and "amount" for getPeriodNum. Examples: 6 h gives HOUR and 6, 2 days gives DATE and 2, and
     * 720 days gives YEAR and 2.
     */
    @JvmStatic
    fun getFieldAndNum(timeInterval: Long): Map<String, Int> {
        val field: Int =
            if (timeInterval < SEC * 60) {
                // 时间轴小于1min轴
                Calendar.SECOND

            } else if (timeInterval < MINUTE * 60) {
                // 时间轴大于等于1min小于1h轴
                Calendar.MINUTE

            } else if (timeInterval <= HOUR * 12) {
                // 时间轴大于等于1h小于等于12h轴
                Calendar.HOUR

            } else if (timeInterval > DAY * 15) {
                // Above 15 days the interval splits at the 360-day year into MONTH or YEAR.
                if (timeInterval < YEAR) {
                    Calendar.MONTH
                } else if (timeInterval >= YEAR) {
                    Calendar.YEAR
                } else {
                    Calendar.DATE
                }

            } else {
                Calendar.DATE
            }

        // Up to 30 min the amount is whole minutes, and up to 12 h it is truncated hours. So 45 s
        // gives 0 and 45 min gives 0 hours.
        val amount: Int =
            if (timeInterval <= MINUTE * 30) {
                (timeInterval / MINUTE).toInt()
            } else if (timeInterval <= HOUR * 12) {
                (timeInterval / HOUR).toInt()
            } else if (timeInterval > DAY * 15) {
                if (timeInterval < YEAR) {
                    //按30天一个月换算，余下超过20天时进一个月
                    (timeInterval / DAY).toInt().let {
                        // For example, 51 days gives 51/30 = 1 with remainder 21 > 20, so 2
                        // months. 50 days has remainder 20 and stays at 1.
                        val num = it / 30
                        if (it % 30 > 20) num + 1 else num
                    }
                } else if (timeInterval >= YEAR) {
                    (timeInterval / DAY).toInt() / 360
                } else {
                    1
                }


            } else {
                (timeInterval / DAY).toInt()
            }

        return mapOf<String, Int>("field" to field, "amount" to amount)
    }


    /**
     * Only the hour is checked, so every minute of hour 0, or of hour 8 when considerOpen is true,
     * counts.
     */
    @JvmStatic
    internal fun isFirstHourOfDay(date: Long, considerOpen: Boolean = true): Boolean {
        calendar.time = Date(date)
        return calendar.get(Calendar.HOUR_OF_DAY) == 0 || (calendar.get(Calendar.HOUR_OF_DAY) == 8 && considerOpen)
    }


    @JvmStatic
    internal fun getHourOfDay(date: Long): Int {
        calendar.time = Date(date)
        return calendar.get(Calendar.HOUR_OF_DAY)
    }


    @JvmStatic
    internal fun getMinOfHour(date: Long): Int {
        calendar.time = Date(date)
        return calendar.get(Calendar.MINUTE)
    }


    /**
     * The nested isFirstHourOfDay call reassigns the shared calendar to the same date, so the
     * DAY_OF_MONTH read afterwards still refers to date.
     */
    @JvmStatic
    internal fun isFirstHourOfMonth(date: Long, considerOpen: Boolean = true): Boolean {
        calendar.time = Date(date)
        return isFirstHourOfDay(date, considerOpen) && calendar.get(Calendar.DAY_OF_MONTH) == 1
    }


    @JvmStatic
    internal fun isFirstDayOfMonth(date: Long): Boolean {
        calendar.time = Date(date)
        return calendar.get(Calendar.DAY_OF_MONTH) == 1
    }


    /**
     * Calendar.MONTH is zero-based, so 0 is January.
     */
    @JvmStatic
    internal fun isFirstMonthOfYear(date: Long): Boolean {
        calendar.time = Date(date)
        return calendar.get(Calendar.MONTH) == 0
    }


    @JvmStatic
    internal fun isFirstDayOfYear(date: Long): Boolean {
        calendar.time = Date(date)
        return calendar.get(Calendar.DAY_OF_YEAR) == 1
    }


    /**
     * Second spacings (index ≤ 3) need exactly 00:00. Index 6 or 8 (15 min, 1 h) accepts hour 0 or
     * 2. Indexes 10 to 17 (3 h to 3 days) accept hour 0 or 8. Every other index, including 4, 5, 7
     * and 9, accepts only hour 0.
     */
    @JvmStatic
    internal fun isFirstTime(date: Long, index: Int): Boolean {
        calendar.time = Date(date)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        return when (index) {
            // 以秒为单位的时间轴；
            in Int.MIN_VALUE..LAST_SECOND_INDEX->{
                hour == 0 && min == 0
            }
            6, ONE_HOUR_INDEX->{
                hour == 0 || hour == 2
            }
            in 10 until 18 -> {
                hour == 0 || hour == 8
            }
            else -> {
                hour == 0
            }
        }
    }

    /**
     * The branches are tested in order. Up to 30 min, any whole hour matches. Exactly 3 h or 6 h
     * matches hour 0 or 2. From 12 h to 15 days inclusive, hour 0 or 8 matches. Anything else
     * needs hour 0, and the hour branches ignore the minute.
     */
    @JvmStatic
    internal fun isFirstTime(date: Long, timeInterval: Long): Boolean {
        calendar.time = Date(date)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        return when {
            // 不超过30分钟的时间轴；
            timeInterval <= 30 * MINUTE ->{
                min == 0

            }
            // 3h,6h 时间轴
            timeInterval==3* HOUR || timeInterval== 6* HOUR->{
                hour == 0 || hour == 2

            }
            // 12h 到 15天的时间轴

            timeInterval >=12 * HOUR && timeInterval<=15*DAY-> {
                hour == 0 || hour == 8
            }
            // 其他
            else -> {
                hour == 0
            }


        }
    }


    /**
     * 是否绘制年时间轴
     * @param date 日期
     * @param index 日期对应的时间轴间隔index
     */
    @JvmStatic
    internal fun canDrawYearLine(date: Long, index: Int): Boolean {
        // An index past the end of the table yields false rather than throwing.
        if (index >= TIME_INTERVAL.size) return false
        // This is the number of whole 360-day years in the spacing, which is 0 for every entry
        // below index 28, so only year entries can draw. Index 29 (2 years) gives 2, so lines fall
        // on even calendar years.
        val yearTemp = (TIME_INTERVAL[index] / YEAR).toInt()
        calendar.time = Date(date)
        return if (yearTemp == 0) {
            false
        } else {
            calendar.get(Calendar.YEAR) % yearTemp == 0
        }
    }


    /**
     * 是否绘制月份时间轴
     * @param date 日期
     * @param index 日期对应的时间轴间隔index
     */
    @JvmStatic
    internal fun canDrawMonthLine(date: Long, index: Int, day: Int = 40): Boolean {
        if (index >= TIME_INTERVAL.size) return false
        // Index 25 (3 months) gives 3, so zero-based months 0, 3, 6 and 9 (January, April, July,
        // October) match. Year entries give multiples of 12, so they match only January. The
        // default day of 40 exceeds any day of the month, so the day filter applies only when a
        // caller passes a smaller value.
        val monthTemp = (TIME_INTERVAL[index] / MONTH).toInt()
        calendar.time = Date(date)
        return if (monthTemp == 0) {
            false
        } else {
            calendar.get(Calendar.MONTH) % monthTemp == 0 && calendar.get(Calendar.DATE) <= day
        }
    }


    /**
     * This is purely arithmetic: true only when date lies an exact whole number of spacings after
     * startDate, with no calendar alignment.
     */
    @JvmStatic
    internal fun canDrawMonthLine(startDate: Long, date: Long, index: Int): Boolean {
        if (index >= TIME_INTERVAL.size) return false
        return (date - startDate) % TIME_INTERVAL[index] == 0L
    }


    /**
     * 是否绘制天时间轴
     * @param date 日期
     * @param index 日期对应的时间轴间隔index
     */
    @JvmStatic
    internal fun canDrawDayLine(startDate: Long, date: Long, index: Int): Boolean {
        // Entries shorter than a day (index < 15) give dayTemp 0 and always return false.
        if (index >= TIME_INTERVAL.size) return false
        val dayTemp = (TIME_INTERVAL[index] / DAY).toInt()
        calendar.time = Date(date)
        return if (dayTemp == 0) {
            false
        } else {
            (date - startDate) % TIME_INTERVAL[index] == 0L
        }
    }

    /**
     * The index sets the step length, while timeInterval sets the alignment. Below 1 h the date
     * must be 00:00; otherwise isFirstTime or hour 0 must hold. isFirstTime reassigns the calendar
     * to the same date, so the HOUR_OF_DAY read after it is still about date.
     */
    @JvmStatic
    internal fun canDrawDayLine(startDate: Long, timeInterval: Long, date: Long, index: Int): Boolean {
        if (index >= TIME_INTERVAL.size) return false
        val dayTemp = (TIME_INTERVAL[index] / DAY).toInt()
        calendar.time = Date(date)
        return if (dayTemp == 0) {
            false
        } else {
            //偏移量为间隔整数倍时：时间间隔小于1小时取每天0点0分，否则取isFirstTime或每天0点
            (date - startDate) % TIME_INTERVAL[index] == 0L && if (timeInterval < TIME_INTERVAL[ONE_HOUR_INDEX]) isFirstMinOfDay(date) else (isFirstTime(date, timeInterval) || calendar.get(Calendar.HOUR_OF_DAY) == 0)
        }
    }


    /**
     * 时间间隔换算成小时数
     */
    @JvmStatic
    internal fun getHour(timeInterval: Long): Int {
        // Truncates, so 90 minutes gives 1.
        return (timeInterval / HOUR).toInt()
    }


    /**
     * 时间间隔换算成分钟数
     */
    @JvmStatic
    internal fun getMinute(timeInterval: Long): Int {
        return (timeInterval / MINUTE).toInt()
    }


    /**
     * 是否是每天的0点0分
     */
    @JvmStatic
    internal fun isFirstMinOfDay(date: Long): Boolean {
        calendar.time = Date(date)
        return calendar.get(Calendar.MINUTE) == 0 && calendar.get(Calendar.HOUR_OF_DAY) == 0
    }


    /**
     * 计算两个时间的时间点的个数
     */
    internal fun getPeriodNum(intervalMs: Long, startTime: Long, endTime: Long): Int {
        // Integer division truncates: a 1 h span at 5 min gives 12, and a 62 min span also gives
        // 12. An intervalMs of 0 throws ArithmeticException.
        return ((endTime - startTime) / intervalMs).toInt()
    }

    /**
     * 计算两个时间的时间点的个数
     */
    internal fun getPeriodNum(timeMap: Map<String, Int>, startTime: Long, endTime: Long): Int {
        // These calendars are local, so this overload leaves the shared calendar untouched.
        val sDate: Calendar = GregorianCalendar()
        val eDate: Calendar = GregorianCalendar()
        sDate.time = Date(startTime)
        eDate.time = Date(endTime)
        val interval = endTime - startTime
        // Missing keys fall back to amount 1 and field SECOND. An amount of 0, as getFieldAndNum
        // returns for some short intervals, is raised to 1 so the divisions below never divide by
        // zero.
        var amount = timeMap["amount"] ?: 1
        if (amount == 0) amount = 1
        val field = timeMap["field"] ?: Calendar.SECOND


        // SECOND, which is the default and what getFieldAndNum gives below one minute, has no
        // branch and yields 0.
        return when (field) {
            Calendar.MINUTE -> (interval / (MINUTE * amount)).toInt()
            Calendar.HOUR -> (interval / (HOUR * amount)).toInt()
            Calendar.DATE -> (interval / (DAY * amount)).toInt()
            //年
            Calendar.YEAR -> {
                // This counts calendar-year boundaries crossed and ignores amount, so the last day
                // of one year to the first day of the next gives 1.
                eDate.get(field) - sDate.get(field)
            }
            //月，可跨年
            Calendar.MONTH -> {
                // This counts calendar-month boundaries and ignores amount. Across years it adds
                // full years × 12, the months left in the start year, and the end month index. For
                // example, November (10) to February (1) two years later gives (2 − 1) × 12 + (12
                // − 10 + 1) = 15.
                if (sDate.get(Calendar.YEAR) == eDate.get(Calendar.YEAR)) {
                    abs(eDate.get(field) - sDate.get(field))
                } else {
                    ((abs(eDate.get(Calendar.YEAR) - sDate.get(Calendar.YEAR)) - 1) * 12 + (12 - sDate.get(field) + eDate.get(field)))
                }
            }
            else -> 0
        }
    }

}
