/*
 * Formats a running time in milliseconds as localized day, hour, minute and second text, reading
 * each part through the time extension functions and each label through Applanga.
 * getShowRunningTime and its abbreviated form round leftover minutes up to a whole hour and always
 * show at least one hour. getShowRunningTimeWithMin rounds up to the next minute instead. In all
 * of them, a carry that reaches 24 hours moves into the day count.
 */
package com.dornebex.mark.model_trade.util

import android.content.Context
import app.common.util.time.ext.hoursOfDay
import app.common.util.time.ext.millisToDays
import app.common.util.time.ext.minutesOfHour
import app.common.util.time.ext.secondsOfMinute
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R

object GridUtil {
    /** 将运行天时转换成A小时B分钟C秒 */
    fun getShowHMSAbbreviation(context: Context?, runningTime: Long): String {
        // A null context or a zero time gives "" here, but "-" in the other methods.
        if (context != null && runningTime != 0L) {
            val stringBuilder = StringBuilder()
            val hour = runningTime.hoursOfDay()
            val minute = runningTime.minutesOfHour()
            val second = runningTime.secondsOfMinute()
            // Zero parts are skipped. For example, 2 hours, 0 minutes and 5 seconds gives "2" plus
            // the hour abbreviation, a space, then "5" plus the second abbreviation; trim removes
            // the trailing space when seconds are zero.
            if (hour != 0) {
                stringBuilder.append("$hour${Applanga.d(context, R.string.hour_abbreviation)} ")
            }
            if (minute != 0) {
                stringBuilder.append("$minute${Applanga.d(context, R.string.minute_abbreviation)} ")
            }
            if (second != 0) {
                stringBuilder.append("$second${Applanga.d(context, R.string.second_abbreviation)}")
            }
            return stringBuilder.toString().trim()
        }
        return ""
    }

    /** 将运行天时转换成A天B小时的显示样式 */
    fun getShowRunningTime(context: Context?, runningTime: Long): String {
        if (context == null || runningTime == 0L) return "-"
        var day = runningTime.millisToDays()
        var hour = runningTime.hoursOfDay()
        val minute = runningTime.minutesOfHour()
        // Rounds up: 3 h 10 min shows 4 hours, and 0 h 0 min shows 1 hour.
        if (minute > 0) hour++ else if (hour == 0) hour = 1
        // e.g. 23 h 30 min rounds up to 24 hours, which becomes one more day and 0 hours.
        if (hour >= 24) {
            day += 1 // 如果大于一天，多一天显示
            hour -= 24
        }
        val sb = StringBuilder()
        // With zero days nothing is added, so the result starts with the space that comes before
        // the hour count.
        if (day == 0)
            sb.append("")
        else if (day == 1)
            sb.append("$day ${Applanga.d(context, R.string.day)}")
        else
            sb.append("$day ${Applanga.d(context, R.string.days)}")

        // The singular label is used only for exactly 1; 0 takes the plural.
        if (hour == 1)
            sb.append(" $hour ${Applanga.d(context, R.string.hour)}")
        else
            sb.append(" $hour ${Applanga.d(context, R.string.hours)}")

        return sb.toString()
    }

    fun getShowRunningTimeAbbreviation(context: Context?, runningTime: Long): String {
        if (context == null || runningTime == 0L) return "-"
        var day = runningTime.millisToDays()
        var hour = runningTime.hoursOfDay()
        val minute = runningTime.minutesOfHour()
        if (minute > 0) hour++ else if (hour == 0) hour = 1
        if (hour >= 24) {
            day += 1 // 如果大于一天，多一天显示
            hour -= 24
        }
        val stringBuilder = StringBuilder()
        if (day == 0)
            stringBuilder.append("")
        else
            stringBuilder.append("$day${Applanga.d(context, R.string.day_abbreviation)}")

        // The abbreviated form has no singular or plural split.
        stringBuilder.append(" $hour${Applanga.d(context, R.string.hour_abbreviation)}")

        return stringBuilder.toString()
    }

    fun getShowRunningTimeWithMin(context: Context?, runningTime: Long): String {
        if (context == null || runningTime == 0L) return "-"
        var day = runningTime.millisToDays()
        var hour = runningTime.hoursOfDay()
        // Always adds one minute, so 5 min shows as 6 minutes and 0 min shows as 1 minute.
        var min = runningTime.minutesOfHour() + 1 //1分钟是最小单位
        // A minute value of 59 becomes 60 here and carries into the hour.
        if (min == 60) {
            hour += 1  // 一小时
            min = 0 // 刷新60min为0min
        }
        // Checks for exactly 24, the value produced when a minute carry lands on 23 hours.
        if (hour == 24) {
            day += 1 // 如果大于一天，多一天显示
            hour = 0
        }
        val sb = StringBuilder()
        if (day == 0)
            sb.append("")
        else if (day == 1)
            sb.append("$day ${Applanga.d(context, R.string.day)}")
        else
            sb.append("$day ${Applanga.d(context, R.string.days)}")

        // Zero hours are left out, but minutes are always shown, with 0 taking the plural.
        if (hour > 0) {
            if (hour == 1)
                sb.append(" $hour ${Applanga.d(context, R.string.hour)}")
            else
                sb.append(" $hour ${Applanga.d(context, R.string.hours)}")
        }

        if (min == 1)
            sb.append(" $min ${Applanga.d(context, R.string.minute)}")
        else
            sb.append(" $min ${Applanga.d(context, R.string.minutes)}")

        return sb.toString()
    }
}
